package s7;

/** Stand-in for Google Play services Tasks' Task (minified name): p = isSuccessful,
 * l = getResult, k = getException. */
public abstract class i_2 {
    public abstract boolean p();

    public abstract Object l();

    public abstract Exception k();
}
