package u9;

/** Stand-in for Firebase Realtime Database's ValueEventListener (minified name): a = onDataChange, b = onCancelled. */
public interface k_2 {
    void a(d7.tc_2 snapshot);

    void b(a_2 error);
}
