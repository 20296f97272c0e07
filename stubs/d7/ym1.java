// Stand-in: Google Play services callback interface that R8 merged into the app (minified name);
// only the member called.
package d7;

public interface ym1 {
    void d_4(Object obj);
}
