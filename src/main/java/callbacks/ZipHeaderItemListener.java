package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;
import com.velvatra.filego.adapter.ZipHeaderListAdapter;

/**
 * Takes a tap on a breadcrumb entry to the zip activity, which opens that folder.
 */
public final class ZipHeaderItemListener implements ZipHeaderListAdapter.ItemListener {

    public final Filled_OpenZipFileActivity activity;

    public ZipHeaderItemListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHeaderClick(int position) {
        activity.openHeader(position);
    }

}
