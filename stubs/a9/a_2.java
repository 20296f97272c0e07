package a9;

/** Stand-in for Firebase Analytics' connector (minified name): b registers a listener under an origin. */
public interface a_2 {
    b_2 b(String origin, h9.d listener);
}
