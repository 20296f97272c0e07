/*
 * Grid adapter over StatusItem entries for the recent-status screen. Each tile shows a
 * Glide-loaded thumbnail, a play badge and a checkbox wired to ImageCheckListener. Tapping a tile
 * opens the image viewer through AdsHelper, passing the whole list and the tapped position.
 */
package app.mediagrid;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import callbacks.AdsHelper;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;

import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
    public Activity activity;
    /**
     * Elements are cast to StatusItem on every access, and the same list object is sent whole to
     * the viewer on a click.
     */
    public ArrayList items;
    public LayoutInflater inflater;
    /**
     * Screen width in pixels, read once at construction; every tile size is derived from it.
     */
    public int itemWidth;
    /**
     * Must be a RecentStatusFragment or null, because ImageCheckListener casts it; null stops
     * selection syncing.
     */
    public ImageSelectionCallback selectionCallback;

    public interface ImageSelectionCallback {
    }

    public ImageGridAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, ImageSelectionCallback imageSelectionCallback) {
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.inflater = (LayoutInflater) fragmentActivity.getSystemService("layout_inflater");
        this.itemWidth = fragmentActivity.getResources().getDisplayMetrics().widthPixels;
        this.selectionCallback = imageSelectionCallback;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and convertView is ignored, so rows are never
        // recycled.
        View inflate = this.inflater.inflate(R.layout.file_row_recent, (ViewGroup) null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.play);
        // The play badge is visible only when FileOperations.listNoMedia returns a non-empty
        // result for the item's path.
        if (!FileOperations.listNoMedia(((StatusItem) this.items.get(i)).path).isEmpty()) {
            relativeLayout.setVisibility(0);
        } else {
            relativeLayout.setVisibility(8);
        }
        // The tile side is 32% of the screen width in integer math: a 1080 px screen gives 1080 *
        // 320 / 1000 = 345 px.
        ViewGroup.LayoutParams layoutParams = new AbsListView.LayoutParams((this.itemWidth * 320) / 1000, (this.itemWidth * 320) / 1000);
        inflate.setLayoutParams(layoutParams);
        Glide.with(this.activity).load(((StatusItem) this.items.get(i)).path).into((ImageView) inflate.findViewById(R.id.gridImage));
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
        // The listener is attached before setChecked runs. So if setChecked changes the box state,
        // ImageCheckListener fires at once and resyncs the fragment from the same flag.
        checkBox.setOnCheckedChangeListener(new ImageCheckListener(this, i));
        if (((StatusItem) this.items.get(i)).selected) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("click", "click");
                try {
                    Intent intent = new Intent(ImageGridAdapter.this.activity, Filled_ImageActivityDuplicate.class);
                    intent.putParcelableArrayListExtra("images", ImageGridAdapter.this.items);
                    intent.putExtra("currentposition", i);
                    intent.putExtra("statusdownload", "");
                    try {
                        // Errors from the ad helper are printed and swallowed; the outer catch
                        // only logs failures while building the intent.
                        AdsHelper.showInterstitialThenOpen(ImageGridAdapter.this.activity, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e2) {
                    Log.e("Tag", "Exception Status " + e2.getMessage());
                }
            }
        });
        return inflate;
    }
}
