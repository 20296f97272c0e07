// Stand-in: RxJava 2's Consumer under the minified name R8 gave it, whose accept is a_6 here; the
// app's event handlers and error consumers implement it.
package cd;

public interface b_2 extends io.reactivex.functions.Consumer<Object> {
    void a_6(Object obj);

    @Override
    default void accept(Object obj) {
        a_6(obj);
    }
}
