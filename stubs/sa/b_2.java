package sa;

/** Stand-in for Firebase components' Provider (minified name): get = the value it holds. */
public interface b_2 {
    Object get();
}
