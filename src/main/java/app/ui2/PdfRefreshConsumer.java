package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import events.TaskResult;
import io.reactivex.functions.Consumer;

/**
 * Consumer that receives a TaskResult and passes its value to the fragment's sortFiles.
 */
public final class PdfRefreshConsumer implements Consumer<Object> {

    public final Filled_PdfFragment fragment;

    public PdfRefreshConsumer(Filled_PdfFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts to TaskResult, so other event types throw ClassCastException. The value goes straight
     * to sortFiles.
     */
    @Override
    public void accept(Object e) {
        TaskResult result = (TaskResult) e;
        fragment.sortFiles(result.sortMode);
    }
}
