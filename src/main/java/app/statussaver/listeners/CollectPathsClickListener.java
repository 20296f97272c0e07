/*
 * Handles a click on the image activity by reading its items list and building a local list that
 * holds each item's path, in item order.
 */
package app.statussaver.listeners;

import android.view.View;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;

import java.util.ArrayList;

public final class CollectPathsClickListener implements View.OnClickListener {
    public final Filled_ImageActivityDuplicate activity;

    @Override
    public final void onClick(View view) {
        Filled_ImageActivityDuplicate activity = this.activity;
        String str = Filled_ImageActivityDuplicate.savePath;
        ArrayList list = new ArrayList();
        // An empty items list leaves the list empty.
        for (int i = 0; i < activity.items.size(); i++) {
            list.add((activity.items.get(i)).path);
        }
    }

    public CollectPathsClickListener(Filled_ImageActivityDuplicate filled_ImageActivityDuplicate) {
        this.activity = filled_ImageActivityDuplicate;
    }
}
