/*
 * Flips the selected flag of one entry in the open-zip screen's fileList when that entry is
 * selectable. It then redraws storageAdapter and calls the activity's updateSelection.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;
import com.velvatra.filego.adapter.ZipStorageAdapter;

public final class ZipItemToggleListener implements ZipStorageAdapter.ItemToggleListener {

    private final Filled_OpenZipFileActivity activity;

    public ZipItemToggleListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    public final void toggleSelection(int i2) {
        // Entries that are not selectable are ignored, with no flag change and no refresh. An
        // index outside fileList throws from get.
        if (activity.fileList.get(i2).selectable) {
            if (activity.fileList.get(i2).selected) {
                activity.fileList.get(i2).selected = false;
            } else {
                activity.fileList.get(i2).selected = true;
            }
            activity.storageAdapter.notifyDataSetChanged();
            activity.updateSelection();
        }
    }
}
