/*
 * Runs on the search screen when the search box is empty and an adapter exists: it redraws the
 * list, hides the progress bar and, once there are more than ten results, tries to show a native
 * ad one time.
 */
package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

public final class SearchResultsUpdateTask2 implements Runnable {
    public final Filled_SearchActivity activity;

    public SearchResultsUpdateTask2(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter;
        // A non-empty query, or a null adapter, leaves every view untouched.
        if (activity.edtSearch.getText().toString().length() == 0) {
            adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                activity.progressBar.setVisibility(View.GONE);
                if (activity.searchResults != null && activity.searchResults.size() > 10) {
                    if (activity.searchResults != null && activity.searchResults.size() > 10) {
                        Filled_SearchActivity activity2 = this.activity;
                        // nativeAdLoaded is set before the attempt, so the ad is tried at most
                        // once per activity even when it throws; the exception is only printed.
                        if (!activity2.nativeAdLoaded) {
                            activity2.nativeAdLoaded = true;
                            try {
                                AdsHelper.showNativeAdWithFallback(activity, activity.native_container, activity.native_ads);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }
}
