/*
 * Runnable that polls the splash's network once a second through its holder, setting isConnected
 * and the status text, and showing the no-internet dialog on each offline check.
 */
package app.ads;

import com.velvatra.filego.R;

public final class ConnectionPollTask implements Runnable {

    public final ConnectionCheckTask holder;

    public ConnectionPollTask(ConnectionCheckTask connectionCheckTask) {
        this.holder = connectionCheckTask;
    }


    @Override
    public final void run() {
        if (this.holder.splash.isNetworkAvailable()) {
            this.holder.splash.isConnected = true;
            this.holder.statusText.setText(this.holder.activity.getString(R.string.retry));
        } else {
            this.holder.splash.noInternetDialog.show();
            this.holder.splash.isConnected = false;
            this.holder.statusText.setText(this.holder.activity.getString(R.string.connect_internet));
        }
        // Reposts itself unconditionally, so it keeps running until removed from the handler.
        this.holder.splash.handler.postDelayed(this, 1000L);
    }
}
