package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/**
 * Styles a dialog's window (background colour, gravity) and looks up one of its views.
 */
public final class DialogUtil {
    public static View setupWindowAndFindView(int color, Window window, Dialog dialog, int gravity, int id) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        window.setGravity(gravity);
        return dialog.findViewById(id);
    }
}
