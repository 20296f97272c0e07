package u9;

/** Stand-in for Firebase Realtime Database's DatabaseError (minified name). */
public final class a_2 {
    public final String message;

    public a_2(String message) {
        this.message = message;
    }
}
