package app.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

/**
 * Styles a dialog's window (background colour, gravity) and looks up one of its views.
 */
public final class DialogUtil {
    public static View setupWindowAndFindView(int color, Window window, Dialog dialog, int gravity, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.setGravity(gravity);
        // This returns null when the layout has no view with that id.
        return dialog.findViewById(id);
    }

    /** Sets up a dialog with layout, transparent and centred, and returns its view id. */
    public static View dialogView(Dialog dialog, int layout, int id) {
        // This must come before setContentView, or Android throws AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        // The window background is transparent, so only the layout's own drawing shows.
        return setupWindowAndFindView(Color.TRANSPARENT, dialog.getWindow(), dialog, Gravity.CENTER, id);
    }
}
