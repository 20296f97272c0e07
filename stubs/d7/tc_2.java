package d7;

/** Stand-in for Firebase Realtime Database's DataSnapshot (minified name): r = its node (a ga.i_2). */
public final class tc_2 {
    public final Object r;

    public tc_2(Object node) {
        this.r = node;
    }
}
