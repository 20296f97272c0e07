package listeners;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

import adapters.FilterAdapter;
import edit.listeners.FilterPresenter;
import edit.listeners.FilterPreviewConsumer;
import edit.listeners.FilterSaveErrorConsumer;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the tapped filter on the source picture off the main thread, with the progress dialog up,
 * and shows the result. Runs go one after another on a single thread, since the filter code keeps
 * one pixel buffer.
 */
public final class FilterItemClickListener implements FilterAdapter.OnItemClickListener {
    public final Filled_EditFilterActivity activity;
    public final FilterPresenter presenter;

    public FilterItemClickListener(Filled_EditFilterActivity activity) {
        this.activity = activity;
        this.presenter = new FilterPresenter(activity);
    }

    @Override
    public void onItemClick(final int position) {
        // The run is kept in lifecycleTracker. Schedulers.single() uses one thread for every run,
        // so runs never overlap on the shared pixel buffer. The dialog shows when the run
        // subscribes and is dismissed in doFinally, after a result, an error or disposal.
        activity.lifecycleTracker.add(Single.fromCallable(() -> activity.applyFilter(position))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> activity.progressDialog.show())
                .doFinally(() -> activity.progressDialog.dismiss())
                .subscribe(new FilterPreviewConsumer(presenter), new FilterSaveErrorConsumer(presenter)));
    }
}
