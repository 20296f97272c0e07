package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;
import com.velvatra.filego.adapter.ZipHeaderListAdapter;

/**
 * Keeps the zip activity for adapter callbacks and adds no handler of its own.
 */
public final class ZipHeaderItemListener implements ZipHeaderListAdapter.ItemListener {

    public final Filled_OpenZipFileActivity activity;

    public ZipHeaderItemListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

}
