package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import events.TaskResult;

/** Re-sorts the Text tab with the sort code just chosen. */
public final class TextResultHandler implements callbacks2.Observer {
    public final Filled_TextFragment fragment;

    public TextResultHandler(Filled_TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The event must be a TaskResult; any other type throws ClassCastException here.
        fragment.sortItems(((TaskResult) obj).sortMode);
    }
}
