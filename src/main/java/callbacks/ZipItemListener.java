/*
 * Implements ZipStorageAdapter.ItemListener but declares no fields or methods of its own.
 */
package callbacks;

import com.velvatra.filego.adapter.ZipStorageAdapter;

public final class ZipItemListener implements ZipStorageAdapter.ItemListener {

}
