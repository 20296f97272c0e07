/*
 * Keeps navigation inside the privacy policy WebView, shows a short toast with the error
 * description when a load fails, and closes the activity's progress dialog when a page finishes
 * loading.
 */
package callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_PrivacyPolicy;

/* Načítá odkazy uvnitř WebView a po načtení stránky zavře progress dialog. */
public final class PrivacyPolicyWebViewClient extends WebViewClient {

    public final Filled_PrivacyPolicy activity;

    public PrivacyPolicyWebViewClient(Filled_PrivacyPolicy activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps every link inside this WebView, so nothing
        // is handed to an external browser.
        view.loadUrl(url);
        return true;
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(activity, "Error:" + description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // onPageFinished can fire more than once, and the isShowing check lets later calls pass
        // without dismissing again.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
