/*
 * On click, offers the image at the image activity's current pager page to other apps through an
 * ATTACH_DATA chooser titled Set as:, typed image/jpeg, and then hides the activity's menus.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.mediagrid.FileOperations;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;

import java.io.File;

public final class SetAsClickListener implements View.OnClickListener {
    public final Filled_ImageActivityDuplicate activity;

    @Override
    public final void onClick(View view) {
        Filled_ImageActivityDuplicate activity = this.activity;
        String str = Filled_ImageActivityDuplicate.savePath;
        try {
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            intent.addCategory("android.intent.category.DEFAULT");
            // From API 24 the URI comes from FileOperations.getUri, and flag 1 grants the receiver
            // read access to it. Older versions get a plain file URI built from the path.
            if (Build.VERSION.SDK_INT >= 24) {
                intent.setDataAndType(FileOperations.getUri(activity.getApplicationContext(), activity.items.get(activity.viewPager.getCurrentItem()).path), "image/jpeg");
                intent.addFlags(1);
            } else {
                intent.setDataAndType(Uri.fromFile(new File(activity.items.get(activity.viewPager.getCurrentItem()).path)), "image/jpeg");
            }
            intent.putExtra("mimeType", "image/jpeg");
            activity.startActivity(Intent.createChooser(intent, "Set as:"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The menus are hidden whether or not the chooser started, since exceptions are caught
        // above.
        activity.animateMenusOut();
    }

    public SetAsClickListener(Filled_ImageActivityDuplicate filled_ImageActivityDuplicate) {
        this.activity = filled_ImageActivityDuplicate;
    }
}
