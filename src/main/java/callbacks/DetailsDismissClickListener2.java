/*
 * Click listener that dismisses the Dialog it was built with; which View was clicked does not
 * matter.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;

public final  class DetailsDismissClickListener2 implements View.OnClickListener{
    public final Dialog view;

    public DetailsDismissClickListener2(Dialog view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.dismiss();
    }
}
