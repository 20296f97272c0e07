package sa;

/** Stand-in for Firebase components' Deferred (minified name): a_3 = its handler, called once the value is there. */
public interface a_2 {
    interface a_3 {
        void d(b_2 provider);
    }
}
