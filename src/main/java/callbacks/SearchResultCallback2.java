/*
 * Observer that forwards a DeleteResult's path list to Filled_SearchActivity.removePaths. A null
 * or empty list is ignored, so removePaths is only called with at least one path.
 */
package callbacks;

import callbacks2.Observer;
import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

import java.util.ArrayList;

import events.DeleteResult;

public final class SearchResultCallback2 implements Observer {

    public final Filled_SearchActivity activity;

    public SearchResultCallback2(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        DeleteResult deleteResult = (DeleteResult) obj;
        ArrayList<String> arrayList = deleteResult.paths;
        if (arrayList != null && arrayList.size() != 0) {
            activity.removePaths(deleteResult.paths);
        }
    }
}
