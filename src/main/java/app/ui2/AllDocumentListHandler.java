package app.ui2;

import cd.b_2;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import events.TaskResult;

/**
 * Re-sorts the document list using the sortMode carried by the TaskResult.
 */
public final class AllDocumentListHandler implements b_2 {
    public final Filled_AllDocumentFragment fragment;

    public AllDocumentListHandler(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a_6(Object obj) {
        fragment.sortFiles(((TaskResult) obj).sortMode);
    }
}
