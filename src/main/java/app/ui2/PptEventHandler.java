/*
 * Re-sorts the Filled_PptFragment's files using the sortMode carried by each task-result event;
 * any other event type throws ClassCastException.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import io.reactivex.functions.Consumer;

public final class PptEventHandler implements Consumer<Object> {
    public final Filled_PptFragment fragment;

    public PptEventHandler(Filled_PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        events.TaskResult taskResult = (events.TaskResult) obj;
        this.fragment.sortFiles(taskResult.sortMode);
    }
}
