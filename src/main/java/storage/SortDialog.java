package storage;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.DialogFragment;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.SortApplyClickListener;
import com.velvatra.filego.Ui.Actvity.SortCancelClickListener;

/**
 * Sort choice shared by the lists: a field (name, time, size) and an order. Apply saves the code
 * through SortApplyClickListener; the current code is checked when the dialog opens.
 */
public class SortDialog extends DialogFragment {
    public static final String TAG = "SortDialog";
    public RadioGroup orderGroup;
    public RadioGroup sortByGroup;

    public SortDialog() {
    }

    /**
     * The activity is not kept; onCreateView reads getActivity() instead.
     */
    public SortDialog(Activity activity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_sort, container, false);
        orderGroup = view.findViewById(R.id.order_group);
        sortByGroup = view.findViewById(R.id.sort_by_group);
        // Read on each creation, so the dialog opens on the saved code and never on an unapplied
        // choice.
        int sortType = FavouriteStore.getSortType(getActivity());
        // Ascending codes: 1 (name A to Z), 4 (smallest first) and 6 (oldest first).
        boolean ascending = sortType == 1 || sortType == 4 || sortType == 6;
        orderGroup.check(ascending ? R.id.radio_ascending : R.id.radio_descending);
        // Codes 5 and 6 are time and 3 and 4 are size; any other code, unknown ones included,
        // falls back to name.
        if (sortType == 5 || sortType == 6) {
            sortByGroup.check(R.id.radio_Time_Asc);
        } else if (sortType == 3 || sortType == 4) {
            sortByGroup.check(R.id.radio_Size_Asc);
        } else {
            sortByGroup.check(R.id.radio_Name_Asc);
        }
        // Both listeners get the dialog itself, so they can read the two groups.
        view.findViewById(R.id.btn_ok).setOnClickListener(new SortApplyClickListener(this));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new SortCancelClickListener(this));
        return view;
    }
}
