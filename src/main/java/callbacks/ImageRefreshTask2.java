/*
 * Reloads a Filled_ImageActivity's list from ImageDataService.groupedImages: it empties the rows,
 * points groupedItems at that map, rebuilds rows with populateItems, sets the list up again and
 * then shows the native ad.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;
import com.velvatra.filego.service.ImageDataService;

import java.util.ArrayList;

public final class ImageRefreshTask2 implements Runnable {
    public final Filled_ImageActivity activity;

    public ImageRefreshTask2(Filled_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.items = new ArrayList();
        this.activity.groupedItems.clear();
        Filled_ImageActivity filled_ImageActivity = this.activity;
        // The activity now holds the same map object as the service, so later changes through
        // either reference show up in both.
        filled_ImageActivity.groupedItems = ImageDataService.groupedImages;
        filled_ImageActivity.populateItems();
        this.activity.setupRecyclerView();
        ArrayList arrayList = this.activity.items;
        if (arrayList != null) {
            arrayList.size();
        }
        try {
            AdsHelper.showNativeFeedIfEnabled(this.activity, this.activity.native_container, this.activity.native_ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
