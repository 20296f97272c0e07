/*
 * Removes favourites whose paths appear in a delete event from the favourite screen, then redraws
 * and switches to the empty view if nothing remains. Paths are matched ignoring case, and the
 * activity's fileList is edited in place.
 */
package callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import java.util.ArrayList;

import callbacks2.Observer;
import events.DeleteResult;
import model.FileItem2;

public final class FavouriteRemoveCallback implements Observer {
    public final Filled_FavouriteActivity activity;

    public FavouriteRemoveCallback(Filled_FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        DeleteResult filesEventType = (DeleteResult) obj;
        ArrayList<String>arrayList = filesEventType.paths;
        // A null or empty path list changes nothing, not even the views.
        if (arrayList == null || arrayList.size() == 0) {
        } else {
            ArrayList<String> scratch = new ArrayList();
            Filled_FavouriteActivity favouriteActivity = this.activity;
            ArrayList<String> deletedPaths = filesEventType.paths;

            ArrayList<FileItem2> favouriteFileItemArrayList =favouriteActivity.fileList;
            // An empty favourites list also skips both the adapter refresh and the empty-view
            // toggle.
            if (favouriteFileItemArrayList != null && favouriteFileItemArrayList.size() != 0) {
                int length = deletedPaths.size();

                // Each deleted path gets its own scan, and the list size is read again each time
                // because earlier removals shorten it.
                for (int i = 0; i < length; ++i) {
                    int length2 = favouriteFileItemArrayList.size();

                    for (int i2 = 0; i2 < length2; ++i2) {
                        if (favouriteFileItemArrayList.get(i2).path.equalsIgnoreCase(deletedPaths.get(i))) {
                            favouriteFileItemArrayList.remove(i2);

                            try {
                                // After the match is removed, index 1 and then index 0 are also
                                // checked against the same path and dropped if they match. For
                                // example, a match at index 3 while index 0 holds the same path
                                // removes both entries. A match at any other index stays.
                                if (favouriteFileItemArrayList.size() != 1 && 1 < favouriteFileItemArrayList.size() && favouriteFileItemArrayList.get(1).path.equalsIgnoreCase(deletedPaths.get(i))) {
                                    favouriteFileItemArrayList.remove(1);
                                }

                                if (favouriteFileItemArrayList.size() != 0 && favouriteFileItemArrayList.get(0).path.equalsIgnoreCase(deletedPaths.get(i))) {
                                    favouriteFileItemArrayList.remove(0);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Stops after the first match for this path; the inner bound is now
                            // stale because the list has shrunk.
                            break;
                        }
                    }
                }
                RecyclerView.Adapter<?> favouriteAdapter = this.activity.adapter;
                if (favouriteAdapter != null) {
                    favouriteAdapter.notifyDataSetChanged();
                }

                // The visibility follows whatever remains once every path has been processed.
                if (favouriteFileItemArrayList == null || favouriteFileItemArrayList.size() == 0) {
                    this.activity.recyclerView.setVisibility(View.GONE);
                    this.activity.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.activity.recyclerView.setVisibility(View.VISIBLE);
                    this.activity.llEmpty.setVisibility(View.GONE);
                }
            }

        }
    }
}
