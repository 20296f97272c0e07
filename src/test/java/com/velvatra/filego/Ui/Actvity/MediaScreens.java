/*
 * Helpers shared by the screen tests: scanned writes a file under external storage with a chosen
 * modification time and then calls MediaFilesProvider.register, while waitUntil, click, menu, the
 * dialog helpers and select drive a screen and then run the main looper so that posted work
 * finishes before the caller asserts. row lays a RecyclerView out at a fixed size so its view
 * holders exist. sort chains click, menu and the sort dialog to go from the toolbar's more button
 * to a reordered list.
 */
package com.velvatra.filego.Ui.Actvity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import storage.SortDialog;

/**
 * The screens' tests: files for the media store (MediaFilesProvider), waiting for the screens'
 * worker threads, and the taps a user makes.
 */
public final class MediaScreens {
    /** Writes size bytes to path under external storage, dated modifiedSeconds, for the media store. */
    public static File scanned(String path, int size, long modifiedSeconds) throws Exception {
        // The file holds size zero bytes, and its time is stored in milliseconds: for example,
        // modifiedSeconds 1000 becomes 1000000.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modifiedSeconds * 1000);
        // This runs after the file exists, so the provider is registered with the file already on
        // disk.
        MediaFilesProvider.register();
        return file;
    }

    /**
     * Gives the condition up to 30 seconds. Each round advances the main looper by 100 ms and then
     * sleeps 10 ms so worker threads can make progress; the final idle flushes anything they
     * posted, and the assertion fails if the condition is still false after that.
     */
    public static void waitUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Idling after the click runs any handlers the click posted, so the caller sees their effect
     * straight away.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls the listener of the most recently shown popup directly, so a popup must already have
     * been opened; findItem returns null for an id that is not in the menu.
     */
    public static void menu(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types text into the latest dialog's name field and taps its OK button. */
    public static Dialog dialogWithText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText(text);
        okOnLatestDialog();
        return dialog;
    }

    public static void okOnLatestDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measuring and laying out at exactly 1080 by 5000 pixels makes the RecyclerView bind holders
     * for the rows that fit. A position of -1 (a name not in the list), or a row below that
     * height, has no holder, so itemView throws NullPointerException.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Long-presses the first position given, then taps the others. */
    public static void select(RecyclerView list, int... positions) {
        row(list, positions[0]).performLongClick();
        for (int i = 1; i < positions.length; i++) {
            row(list, positions[i]).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Chooses a sort field and order in the sort dialog the toolbar menu opens. */
    public static void sort(FragmentActivity activity, int field, int order) {
        // The sort item is reached through the popup from the more button, and the dialog is then
        // looked up by SortDialog.TAG because it is a fragment.
        click(activity, R.id.iv_more);
        menu(R.id.menu_sort);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SortDialog.TAG);
        ((RadioButton) dialog.getView().findViewById(field)).setChecked(true);
        ((RadioButton) dialog.getView().findViewById(order)).setChecked(true);
        // The radios are checked before OK, so the dialog applies both the field and the order.
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
