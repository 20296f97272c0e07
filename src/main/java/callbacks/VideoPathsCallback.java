/*
 * Observer that takes a DeleteResult and removes its paths from the video screen's list. A null or
 * empty path list leaves the list untouched. Any other event type fails the cast.
 */
package callbacks;

import callbacks2.Observer;
import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;
import events.DeleteResult;

public final class VideoPathsCallback implements Observer {

    private final Filled_VideoActivity activity;

    public VideoPathsCallback(Filled_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object cryptoFileEvent) {
        DeleteResult DeleteResult = (DeleteResult) cryptoFileEvent;
        if (DeleteResult.paths != null) {
            if (DeleteResult.paths.size() != 0) {
                activity.removeItemsFromList(DeleteResult.paths);
            }
        }
    }
}
