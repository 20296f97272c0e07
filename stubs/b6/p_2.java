// Stand-in: Google Play services type that R8 merged into the app (minified name); only the member
// called.
package b6;

public interface p_2 {
    void b();
}
