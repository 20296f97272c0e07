/*
 * Click handler for the custom native ad's icon. It opens the entry's packageName as a web address
 * when it contains "http", and otherwise as the store listing for that package id, through
 * AdManager.appContext.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class NativeIconClickListener implements View.OnClickListener {
    public final AdEntry entry;

    public NativeIconClickListener(AdEntry entry) {
        this.entry = entry;
    }

    @Override
    public final void onClick(View view) {
        String str = this.entry.packageName;
        if (str.contains("http")) {
            AdManager.appContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            return;
        }
        AdManager.appContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
    }
}
