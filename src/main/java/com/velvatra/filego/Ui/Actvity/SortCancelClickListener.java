/*
 * Dismisses the sort dialog without posting a sort event or saving a sort type.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import storage.SortDialog;

public final class SortCancelClickListener implements View.OnClickListener {
    public final SortDialog sortDialog;

    public SortCancelClickListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        this.sortDialog.dismiss();
    }
}
