package app.ads;

import com.velvatra.filego.R;

/**
 * Same once-a-second poll as ConnectionPollTask, driven from an AdViewHolder. It shows the
 * no-internet dialog on every offline check.
 */
public final class ConnectionStatusUpdater implements Runnable {
    public final AdViewHolder holder;

    public ConnectionStatusUpdater(AdViewHolder adViewHolder) {
        this.holder = adViewHolder;
    }

    @Override
    public final void run() {
        if (holder.owner.isNetworkAvailable()) {
            holder.owner.isConnected = true;
            holder.titleView.setText(holder.activity.getString(R.string.retry));
        } else {
            holder.owner.noInternetDialog.show();
            holder.owner.isConnected = false;
            holder.titleView.setText(holder.activity.getString(R.string.connect_internet));
        }

        holder.owner.handler.postDelayed(this, 1000L);
    }
}
