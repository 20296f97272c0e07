// Stand-in: Google Play services type that R8 merged into the app (minified name); only the member
// called.
package d7;

public interface dt0 {
    void a();
}
