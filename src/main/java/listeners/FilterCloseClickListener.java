package listeners;

import android.view.View;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

/** Closing the filter screen leaves it the way the back key does, with no image returned. */
public final class FilterCloseClickListener implements View.OnClickListener {
    public final Filled_EditFilterActivity activity;

    public FilterCloseClickListener(Filled_EditFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Goes through onBackPressed, so the screen's own back handling runs just as it does for
        // the back key.
        activity.onBackPressed();
    }
}
