package s7;

/** Stand-in for Google Play services Tasks' Continuation (minified name): c = then. */
public interface a_2 {
    Object c(i_2 task) throws Exception;
}
