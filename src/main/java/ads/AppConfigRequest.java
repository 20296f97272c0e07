/*
 * Volley string request that POSTs the app-config form. The package name and the visit code go as
 * form fields, and the server's answer or any failure goes to the listeners given at construction.
 */
package ads;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.velvatra.filego.Ui.Actvity.Filled_SplashActivity;

import java.util.HashMap;
import java.util.Map;

/** The app-config request: a POST naming the app's package and the kind of launch (visit code). */
public final class AppConfigRequest extends StringRequest {
    public final Filled_SplashActivity activity;
    public final Context context;
    public final int visitCode;

    public AppConfigRequest(Filled_SplashActivity activity, String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener, Context context, int visitCode) {
        super(Method.POST, url, listener, errorListener);
        this.activity = activity;
        this.context = context;
        this.visitCode = visitCode;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("package_name", context.getPackageName());
        params.put("visit_code", String.valueOf(visitCode));
        return params;
    }
}
