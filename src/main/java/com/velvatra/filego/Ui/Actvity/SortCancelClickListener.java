package com.velvatra.filego.Ui.Actvity;

import android.view.View;

/**
 * Cancel button of the sort dialog that closes it without posting or saving a sort code.
 */
public final class SortCancelClickListener implements View.OnClickListener {
    public final Filled_DocumentActivity.SortDialog sortDialog;

    public SortCancelClickListener(Filled_DocumentActivity.SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        this.sortDialog.a0();
    }
}
