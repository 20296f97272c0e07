package selection;

import androidx.fragment.app.Fragment;

import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;

import painting.PaintEditFragment;
import palette.ItemListAdapter;

/** Takes a palette pick to the paint screen: the palette closes, then the colour is applied. */
public final class ListenerHolder implements ItemListAdapter.ItemSelectListener {
    public final Fragment fragment;

    public ListenerHolder(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int color) {
        // The cast requires a PaintEditFragment; PaintEditFragment is the one that creates this
        // holder.
        PaintEditFragment paintFragment = (PaintEditFragment) fragment;
        // Without a paintActivity, the pick is dropped.
        if (paintFragment.paintActivity != null) {
            // The palette closes before the colour is applied.
            paintFragment.closePalette();
            Filled_EditPaintActivity paintActivity = (Filled_EditPaintActivity) paintFragment.paintActivity;
            // Set before applyColor() is called.
            paintActivity.selectedColor = color;
            paintActivity.applyColor();
        }
    }
}
