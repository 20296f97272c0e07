/*
 * Click handler shared by two activities and chosen by mode. Mode 0 builds an ATTACH_DATA intent
 * for the image on the current pager page and opens a "Set as:" chooser. It then hides the menus
 * even if building or launching the intent failed. Any other mode dismisses the saver activity's
 * permission dialog and closes that activity.
 */
package app.statussaver.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;


import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.StatusSaver.Filled_SaverActivity;

import java.io.File;

import app.mediagrid.FileOperations;
import base.BaseActivity;

public final class SetAsClickListener2 implements View.OnClickListener {

    public final int mode;
    public final BaseActivity target;

    public SetAsClickListener2(final BaseActivity target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 0: {
                // Offer the currently shown image to "Set as" handlers
                Filled_StatusVideoActivity activity = (Filled_StatusVideoActivity) target;
                try {
                    Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                    intent.addCategory("android.intent.category.DEFAULT");
                    // Below API 24 a plain file URI is used. From 24 on, file URIs handed to other
                    // apps raise FileUriExposedException, so a content URI is used instead: the
                    // status's own, or one under "<package>.provider" for a file.
                    if (Build.VERSION.SDK_INT < 24) {
                        // The path is taken from the item at the pager's current index.
                        intent.setDataAndType(Uri.fromFile(new File(activity.items.get(activity.viewPager.getCurrentItem()).path)), "image/jpeg");
                    } else {
                        Context applicationContext = activity.getApplicationContext();
                        intent.setDataAndType(FileOperations.getUri(applicationContext,
                                activity.items.get(activity.viewPager.getCurrentItem()).path), "image/jpeg");
                        // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen
                        // app read the content URI.
                        intent.addFlags(1);
                    }
                    // The type is fixed as image/jpeg both in the intent data and in this extra.
                    intent.putExtra("mimeType", "image/jpeg");
                    activity.startActivity(Intent.createChooser(intent, "Set as:"));
                } catch (Exception e) {
                    // Any exception here is only logged, so the menus below still close.
                    e.printStackTrace();
                }
                activity.animateMenusOut();
                return;
            }
            default: {
                Filled_SaverActivity activity = (Filled_SaverActivity) target;
                // The dialog is dismissed before finish() so it is not left attached to a
                // finishing activity.
                activity.permissionDialog.dismiss();
                activity.finish();
                return;
            }
        }
    }
}
