/*
 * Handles the sort dialog's apply button. It reads the two radio groups and turns them into one
 * sort code, then posts that code in a TaskResult on the shared EventBus. It then saves the code
 * through FavouriteStore for the dialog's activity and dismisses the dialog.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import com.velvatra.filego.R;

import events.TaskResult;

import storage.EventBus;
import storage.FavouriteStore;
import storage.SortDialog;

public final class SortApplyClickListener implements View.OnClickListener {
    public final SortDialog sortDialog;

    public SortApplyClickListener(SortDialog sortDialog) {
        this.sortDialog = sortDialog;
    }

    @Override
    public final void onClick(View view) {
        int checkedOrderId = this.sortDialog.orderGroup.getCheckedRadioButtonId();
        int checkedRadioButtonId = this.sortDialog.sortByGroup.getCheckedRadioButtonId();
        // Any order choice other than the ascending radio counts as descending, including the case
        // where nothing is checked (-1).
        boolean isAscending = checkedOrderId == R.id.radio_ascending;
        // Sort codes (ascending/descending): name 1/2, time 6/5, size 4/3; 0 when no sort field is selected
        int sortType;
        if (checkedRadioButtonId == R.id.radio_Name_Asc) {
            sortType = isAscending ? 1 : 2;
        } else if (checkedRadioButtonId == R.id.radio_Time_Asc) {
            sortType = isAscending ? 6 : 5;
        } else if (checkedRadioButtonId == R.id.radio_Size_Asc) {
            sortType = isAscending ? 4 : 3;
        } else {
            // Example: Size with descending gives 3, and no sort field checked gives 0 whatever
            // the order.
            sortType = 0;
        }
        EventBus.getInstance().post(new TaskResult(sortType));
        FavouriteStore.setSortType(this.sortDialog.getActivity(), sortType);
        this.sortDialog.dismiss();
    }
}
