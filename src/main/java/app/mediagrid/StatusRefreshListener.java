/*
 * Wraps one object and serves one of two interfaces: as a swipe-refresh listener it reloads a
 * StatusFragment, and in d it logs and stores a provider's value into the target. Each method
 * casts target to its own type, so an instance works only for the role matching the object it was
 * built with.
 */
package app.mediagrid;

import android.util.Log;
import android.widget.BaseAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

public final class StatusRefreshListener implements SwipeRefreshLayout.OnRefreshListener, sa.a_2.a_3 {
    public final Object target;

    public StatusRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onRefresh() {
        StatusFragment statusFragment = (StatusFragment) this.target;
        int i = StatusFragment.NO_ACTION;
        if (!TreeUriStore.getTreeUri(statusFragment.getActivity()).equals("")) {
            // Unticks each selected item before the redraw below, so no stale checks stay on the
            // grid.
            for (StatusItem next : statusFragment.selectedItems) {
                ArrayList<StatusItem> arrayList = statusFragment.statusItems;
                next.selected = false;
                arrayList.contains(false);
            }
            BaseAdapter baseAdapter = statusFragment.adapter;
            if (baseAdapter != null) {
                baseAdapter.notifyDataSetChanged();
            }
            statusFragment.selectedItems.clear();
            statusFragment.selectAllBox.setChecked(false);
            statusFragment.actionLayout.setVisibility(8);
            StatusFragment.StatusLoadTask statusLoadTask = statusFragment.new StatusLoadTask();
            // Stored so StatusFragment.onDestroy can cancel it.
            statusFragment.loadTask = statusLoadTask;
            statusLoadTask.execute(new Void[0]);
        }
        statusFragment.swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void d(sa.b_2 provider) {
        i9.c_2 nativeComponentProxy = (i9.c_2) this.target;
        nativeComponentProxy.getClass();
        // Level 3 is Log.DEBUG; the message is written only when that level is enabled for the
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable) null);
        }
        nativeComponentProxy.b.set((i9.a_2) provider.get());
    }
}
