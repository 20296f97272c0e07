package a9;

/** Stand-in for Firebase Analytics' connector handle (minified name): what a registration returns. */
public interface b_2 {
}
