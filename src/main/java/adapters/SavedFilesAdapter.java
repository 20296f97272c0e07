package adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.mediagrid.FileOperations;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_DownloadStatusActivity;

import java.util.ArrayList;

import model.MediaFile;

/**
 * Grid of saved statuses: a square thumbnail, a play badge on videos and a checkbox. A tap opens
 * the saved-status viewer under request code 10, which it answers with 10 after a delete.
 */
abstract class SavedFilesAdapter extends BaseAdapter {
    final Fragment fragment;
    final ArrayList<MediaFile> items;

    SavedFilesAdapter(Fragment fragment, ArrayList<MediaFile> items) {
        this.fragment = fragment;
        this.items = items;
    }

    /** Rebuilds the fragment's selection after a checkbox changed. */
    abstract void onSelectionChanged();

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Ids are plain positions, so they are not stable across list changes.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh cell is inflated every call and the recycled view is ignored, so no old checkbox
        // listener can act on another item.
        View cell = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.file_row_recent, viewGroup, false);
        MediaFile item = items.get(i);
        cell.findViewById(R.id.play).setVisibility(FileOperations.listNoMedia(item.path).isEmpty() ? View.GONE : View.VISIBLE);
        // The same square cell as the status grids: 32% of the screen width.
        int side = fragment.getResources().getDisplayMetrics().widthPixels * 320 / 1000;
        // Square cells: a 1080-px-wide screen gives 1080 * 320 / 1000 = 345 px each way, after
        // integer truncation.
        cell.setLayoutParams(new AbsListView.LayoutParams(side, side));
        Glide.with(fragment).load(item.path).into((ImageView) cell.findViewById(R.id.gridImage));
        CheckBox checkBox = cell.findViewById(R.id.checkbox);
        // The box is set before the listener is attached, so restoring the state does not fire
        // onSelectionChanged.
        checkBox.setChecked(item.selected);
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            // The item's flag is what onSelectionChanged reads to rebuild the fragment's
            // selection.
            item.selected = checked;
            onSelectionChanged();
        });
        cell.setOnClickListener(v -> {
            Intent intent = new Intent(fragment.getActivity(), Filled_DownloadStatusActivity.class);
            // The whole list goes with the tapped position, so the viewer can page through every
            // saved status.
            intent.putParcelableArrayListExtra("images", items);
            intent.putExtra("position", i);
            intent.putExtra("statusdownload", "download");
            // Started through the fragment, so result 10 comes back to the fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, 10);
        });
        return cell;
    }
}
