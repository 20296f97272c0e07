/*
 * Error consumer for the filter editor's save pipeline: it logs the throwable under the
 * FilterActivity tag and shows a long "Save error" toast, taking the Context from the presenter's
 * activity; any exception raised by those steps is printed instead of propagated.
 */
package edit.listeners;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

public final class FilterSaveErrorConsumer implements Consumer {
    public final FilterPresenter presenter;

    public FilterSaveErrorConsumer(FilterPresenter filterPresenter) {
        this.presenter = filterPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FilterPresenter filterPresenter = this.presenter;
        try {
            // Any exception while logging or toasting is printed and swallowed.
            Throwable th = (Throwable) obj;
            Context context = filterPresenter.activity;
            Log.d("FilterActivity", "showSaveErrorToast: " + th);
            Toast.makeText(context.getApplicationContext(), "Save error", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
