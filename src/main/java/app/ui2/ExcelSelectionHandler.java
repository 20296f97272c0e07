/*
 * Observer that resets the Excel fragment's selection when a TypeSelected event names the "Excel"
 * category. Every item loses its selected and selectionMode flags, the list redraws, the bottom
 * option bar hides and the selected count goes to zero.
 */
package app.ui2;

import android.view.View;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.TypeSelected;

public final class ExcelSelectionHandler implements Observer {
    public final Filled_ExcelFragment fragment;

    public ExcelSelectionHandler(Filled_ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override // callbacks2.Observer
    public final void accept(Object obj) {
        TypeSelected typeSelected = (TypeSelected) obj;
        // Case-insensitive, so "excel" also matches; events for any other category change nothing.
        if (typeSelected.category.equalsIgnoreCase("Excel")) {
            if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                for (int i = 0; i < fragment.fileItems.size(); i++) {
                    fragment.fileItems.get(i).selected = false;
                    fragment.fileItems.get(i).selectionMode = false;
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.llBottomOption.setVisibility(View.GONE);
            fragment.selectedCount = 0;
        }
    }
}
