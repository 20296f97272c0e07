package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import java.io.File;

import storage.FileOperationUtil;

public final class AudioConfirmClickListener implements View.OnClickListener {
    public final Filled_AudioActivity audioActivity;
    public final Dialog dialog;

    public AudioConfirmClickListener(Filled_AudioActivity activity, Dialog dialog) {
        this.audioActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes first. When requiresPermission is set, operationType is set to 1, and
        // a checkAccess result of 2 shows a permission toast instead of running the operation.
        this.dialog.cancel();
        if (audioActivity.requiresPermission) {
            audioActivity.operationType = 1;
            if (FileOperationUtil.checkAccess(new File(audioActivity.sourcePath), audioActivity) == 2) {
                // A toast duration of 1 is Toast.LENGTH_LONG.
                Toast.makeText(audioActivity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
            } else {
                audioActivity.performOperation();
            }
        } else {
            audioActivity.performOperation();
        }
    }
}
