package edit.listeners;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

/** The filter screen that the filter run's result and error consumers report to. */
public final class FilterPresenter {
    /**
     * Kept so the consumers can reach the screen when a filter run ends.
     */
    public final Filled_EditFilterActivity activity;

    public FilterPresenter(Filled_EditFilterActivity activity) {
        this.activity = activity;
    }
}
