/*
 * Re-sorts the all-documents fragment's list whenever a task-result event arrives.
 */
package app.ui2;

import io.reactivex.functions.Consumer;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import events.TaskResult;

public final class AllDocumentListHandler implements Consumer<Object> {
    public final Filled_AllDocumentFragment fragment;

    public AllDocumentListHandler(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Anything other than a TaskResult passed in makes this cast throw ClassCastException.
        fragment.sortFiles(((TaskResult) obj).sortMode);
    }
}
