/*
 * Opens the sort dialog from a popup menu: when the sort item is clicked, a new SortDialog is
 * shown through the activity's fragment manager, and every other item is ignored.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.velvatra.filego.R;

import storage.SortDialog;

public final class DocumentSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_DocumentActivity documentActivity;

    public DocumentSortMenuListener(Filled_DocumentActivity activity) {
        this.documentActivity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_sort) {
            return false;
        }
        SortDialog sortDialog = new SortDialog();
        sortDialog.show(this.documentActivity.getSupportFragmentManager(), SortDialog.TAG);
        // Returns false even after showing the dialog, so the click is reported as not consumed.
        return false;
    }
}
