// Stand-in for a Google Play services flag-loader interface (not served) that R8 merged into app
// classes such as app.ui2.ParcelHelper: loadConfig returns a flag's current value.
package values;

public interface ValueLoader {
    Object loadConfig();
}
