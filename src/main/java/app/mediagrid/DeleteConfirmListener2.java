/*
 * Handles the confirm button of a delete dialog for StatusFragment. Each selected item's URI is
 * deleted through DocumentsContract, and deleted items are removed from statusItems. The selection
 * and action bar are then reset, and a toast reports the combined outcome.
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

public final class DeleteConfirmListener2 implements DialogInterface.OnClickListener {
    public final StatusFragment fragment;

    public DeleteConfirmListener2(StatusFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StatusFragment statusFragment = this.fragment;
        statusFragment.getClass();
        // Holds the deleted items so statusItems is changed only after the loop over selectedItems
        // ends.
        ArrayList arrayList = new ArrayList();
        // 1 while every deletion succeeded, 0 after a failure; stays 65535 when nothing was selected
        int result = 65535;
        for (StatusItem next : statusFragment.selectedItems) {
            Context context = statusFragment.getActivity();
            Uri uri = Uri.parse(next.path);
            // An item counts as a failure (result 0) if DocumentsUtil.canDelete rejects it, or if
            // its delete throws or returns false.
            if (DocumentsUtil.canDelete(context, uri)) {
                boolean deleted = false;
                try {
                    deleted = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                } catch (Exception unused) {
                }
                if (deleted) {
                    arrayList.add(next);
                    // A later success never lifts result back from 0, so success, failure, success
                    // ends at 0 and shows the error toast.
                    if (result != 0) {
                        result = 1;
                    }
                    continue;
                }
            }
            result = 0;
        }
        // Failed items are dropped from the selection too, but they stay in the grid.
        statusFragment.selectedItems.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            statusFragment.statusItems.remove((StatusItem) it.next());
        }
        statusFragment.adapter.notifyDataSetChanged();
        // Neither toast appears when the loop never ran.
        if (result == 0) {
            Toast.makeText(statusFragment.getContext(), statusFragment.getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
        } else if (result == 1) {
            Toast.makeText(statusFragment.getActivity(), statusFragment.getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
        }
        // 8 is View.GONE; hiding the action bar and unchecking select-all match the now empty
        // selection.
        statusFragment.actionLayout.setVisibility(8);
        statusFragment.selectAllBox.setChecked(false);
    }
}
