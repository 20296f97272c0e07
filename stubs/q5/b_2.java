package q5;

/** Stand-in for a Firebase internal scheduling step (minified name): a_2 = a unit of work whose result is a. */
public final class b_2 {
    public interface a_2 {
        Object a();
    }
}
