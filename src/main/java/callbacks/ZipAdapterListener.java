/*
 * ZipAdapter item listener that only holds the zip activity; it declares no methods of its own.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;
import com.velvatra.filego.adapter.ZipAdapter;

public final class ZipAdapterListener implements ZipAdapter.ItemListener {
    public final Filled_ZipActivity activity;

    public ZipAdapterListener(final Filled_ZipActivity activity) {
        this.activity = activity;
    }
}
