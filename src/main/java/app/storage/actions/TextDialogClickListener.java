/*
 * Click handler that passes the text field and the dialog to the activity's submitTextDialog. Any
 * exception from that call is caught and dropped, so the click ends quietly and the dialog stays
 * in whatever state the call left it.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.Storage.Filled_StorageActivity;

public final class TextDialogClickListener implements View.OnClickListener {
    public final Filled_StorageActivity activity;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public TextDialogClickListener(Filled_StorageActivity activity, AppCompatEditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.activity.submitTextDialog(this.text, this.dialog);
        } catch (Exception e) {
        }
    }
}
