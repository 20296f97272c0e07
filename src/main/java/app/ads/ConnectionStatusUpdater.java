package app.ads;

import com.velvatra.filego.R;

/**
 * Same once-a-second poll as ConnectionPollTask, driven from a ConnectionCheckTask. It shows the
 * no-internet dialog on every offline check.
 */
public final class ConnectionStatusUpdater implements Runnable {
    public final ConnectionCheckTask holder;

    public ConnectionStatusUpdater(ConnectionCheckTask adViewHolder) {
        this.holder = adViewHolder;
    }

    @Override
    public final void run() {
        if (holder.splash.isNetworkAvailable()) {
            holder.splash.isConnected = true;
            holder.statusText.setText(holder.activity.getString(R.string.retry));
        } else {
            holder.splash.noInternetDialog.show();
            holder.splash.isConnected = false;
            holder.statusText.setText(holder.activity.getString(R.string.connect_internet));
        }

        holder.splash.handler.postDelayed(this, 1000L);
    }
}
