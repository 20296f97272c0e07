/*
 * Resolves the app's primary color resource against the given theme and returns it as a packed
 * color int.
 */
package app.ui;

import com.velvatra.filego.R;

public final class PrimaryColorHelper {

    public static int getPrimaryColor(
              android.content.res.Resources resources,
              android.content.res.Resources.Theme theme) {
        return resources.getColor(R.color.colorPrimary, theme);
    }

}
