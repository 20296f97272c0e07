package ga;

/** Stand-in for Firebase Realtime Database's IndexedNode (minified name): q = the node, whose getValue() is the stored value. */
public final class i_2 {
    public final Node q;

    public i_2(Object value) {
        this.q = new Node(value);
    }

    /** A node holding one value. */
    public static final class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
