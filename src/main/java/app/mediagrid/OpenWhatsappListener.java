/*
 * Click handler that calls openWhatsapp on the Filled_SaverActivity given at construction, passing
 * along the clicked view; it holds no other state.
 */
package app.mediagrid;

import android.view.View;

import com.velvatra.filego.StatusSaver.Filled_SaverActivity;

public final class OpenWhatsappListener implements View.OnClickListener {
    public final Filled_SaverActivity activity;

    public OpenWhatsappListener(Filled_SaverActivity filled_SaverActivity) {
        this.activity = filled_SaverActivity;
    }

    @Override
    public final void onClick(View view) {
        Filled_SaverActivity filled_SaverActivity = this.activity;
        int i = Filled_SaverActivity.NO_FLAG;
        filled_SaverActivity.openWhatsapp(view);
    }
}
