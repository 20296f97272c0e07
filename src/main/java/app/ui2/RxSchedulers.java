package app.ui2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Delivers an event stream on the main thread, where the documents tabs touch their views. */
public final class RxSchedulers {

    public static <T> Observable<T> observeOnMain(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same as observeOnMain: events after this point are delivered on the Android main thread.
     */
    public static <T> Observable<T> compose(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }
}
