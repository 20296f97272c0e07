package app.ui2;

import android.view.View;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.TypeSelected;

/**
 * For an "Excel" type selection (case ignored), clears selection and selection mode on every item
 * and hides the bottom bar.
 */
public final class ExcelSelectionHandler implements Observer {
    public final Filled_ExcelFragment fragment;

    public ExcelSelectionHandler(Filled_ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override // callbacks2.Observer
    public final void accept(Object obj) {
        TypeSelected typeSelected = (TypeSelected) obj;
        if (typeSelected.category.equalsIgnoreCase("Excel")) {
            if (fragment.items != null && fragment.items.size() != 0) {
                for (int i = 0; i < fragment.items.size(); i++) {
                    fragment.items.get(i).selected = false;
                    fragment.items.get(i).selectionMode = false;
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.d();
            }
            fragment.llBottomOption.setVisibility(View.GONE);
        }
        // selectedCount is reset for every category, not only Excel.
        fragment.selectedCount = 0;
    }
}
