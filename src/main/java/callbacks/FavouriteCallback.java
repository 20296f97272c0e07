package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import callbacks2.Observer;

import java.util.ArrayList;

import events.FileSelectState;

/**
 * On a non-empty path event, clears fileList and reloads it at the last entry of pathHistory.
 */
public final class FavouriteCallback implements Observer {

    public final Filled_FavouriteActivity activity;

    public FavouriteCallback(Filled_FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FileSelectState fileSelectState = (FileSelectState) obj;
        String sPath = fileSelectState.path;
        if (sPath != null && !sPath.equalsIgnoreCase("")) {
            activity.fileList.clear();
            Filled_FavouriteActivity filled_favouriteactivity = activity;
            ArrayList<String> arrayList = filled_favouriteactivity.pathHistory;
            // pathHistory must be non-empty here, since its last entry is the one reloaded.
            filled_favouriteactivity.loadFiles(arrayList.get(arrayList.size() - 1));
        }
    }
}
