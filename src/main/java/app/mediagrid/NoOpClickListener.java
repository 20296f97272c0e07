/*
 * A click handler that changes nothing. Its body only reads RecentStatusFragment.NO_ACTION and
 * touches the stored fragment, so a click routed to it has no visible effect.
 */
package app.mediagrid;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public final RecentStatusFragment fragment;

    public NoOpClickListener(RecentStatusFragment recentStatusFragment) {
        this.fragment = recentStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        RecentStatusFragment recentStatusFragment = this.fragment;
        int i = RecentStatusFragment.NO_ACTION;
        recentStatusFragment.getClass();
    }
}
