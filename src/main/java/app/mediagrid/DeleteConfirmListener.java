/*
 * Deletes each selected status item through the documents provider and removes the deleted ones
 * from the fragment's list. It then clears the selection, redraws the grid and reports the result
 * with a toast. A three-state flag records whether nothing was tried, every deletion worked, or at
 * least one failed.
 */
package app.mediagrid;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.Toast;

import com.velvatra.filego.R;

import java.util.ArrayList;
import java.util.Iterator;

import documents.DocumentsUtil;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {

    public final RecentStatusFragment fragment;

    public DeleteConfirmListener(RecentStatusFragment recentStatusFragment) {
        this.fragment = recentStatusFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        RecentStatusFragment recentStatusFragment = this.fragment;
        recentStatusFragment.getClass();

        // The flag is 65535 when no item has been tried, 1 when every try so far worked, and 0
        // once any item fails. The guard below keeps it at 0 after a failure. With an empty
        // selection it stays 65535, so no toast is shown.
        int i2 = 65535;
        ArrayList arrayList = new ArrayList();

        for (StatusItem statusItem : recentStatusFragment.selectedItems) {
            Context context = recentStatusFragment.getActivity();
            Uri parse = Uri.parse(statusItem.path);

            // An item that canDelete rejects, or whose delete returns false, falls through and
            // sets the flag to 0.
            if (DocumentsUtil.canDelete(context, parse)) {
                boolean z = false;
                try {
                    z = DocumentsContract.deleteDocument(context.getContentResolver(), parse);
                } catch (Exception e) {
                    // uma falha conta como item não excluído
                }
                if (z) {
                    arrayList.add(statusItem);
                    if (i2 != 0) {
                        i2 = 1;
                    }
                    continue;
                }
            }
            i2 = 0;
        }

        // Removal uses the separate list of deleted items, so clearing the selection first is
        // fine. Items that failed stay in statusItems.
        recentStatusFragment.selectedItems.clear();
        Iterator it = arrayList.iterator();

        while (it.hasNext()) {
            recentStatusFragment.statusItems.remove((StatusItem) it.next());
        }

        recentStatusFragment.adapter.notifyDataSetChanged();

        // Example: with three selected items where the second fails, the first and third are
        // removed and the error toast appears.
        if (i2 == 0) {
            Toast.makeText(recentStatusFragment.getContext(), recentStatusFragment.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
        } else if (i2 == 1) {
            Toast.makeText(recentStatusFragment.getActivity(), recentStatusFragment.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        }

        recentStatusFragment.actionLayout.setVisibility(8);
        recentStatusFragment.selectAllBox.setChecked(false);
    }
}
