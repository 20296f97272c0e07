/*
 * Click handler that passes the refresh to the activity's refresh method and keeps no state other
 * than the activity.
 */
package app.storage.actions;

import android.view.View;

import com.velvatra.filego.Storage.Filled_StorageActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final Filled_StorageActivity activity;

    public RefreshClickListener(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.refresh();
    }
}
