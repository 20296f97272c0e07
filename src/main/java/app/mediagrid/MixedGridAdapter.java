/*
 * Grid adapter for status items where a tap opens either an image viewer or a video player,
 * depending on viewType. Tiles are built the same way as the image grid: a square Glide thumbnail,
 * a play badge and a checkbox wired to MixedCheckListener. That listener reports the selection to
 * a StatusFragment. Every launch goes through AdsHelper with the full list and the tapped index.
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
import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;

import java.util.ArrayList;

public final class MixedGridAdapter extends BaseAdapter {
    public Activity activity;
    public ArrayList items;
    public LayoutInflater inflater;
    public int itemWidth;
    public MixedSelectionCallback selectionCallback;
    /**
     * Picks the tap target: 1 opens the image viewer and any other value opens the video activity.
     * The constructor sets 2, so taps open the video activity unless this public field is changed.
     */
    public int viewType;

    /**
     * Empty marker interface; MixedCheckListener casts it to StatusFragment.
     */
    public interface MixedSelectionCallback {
    }

    public MixedGridAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, MixedSelectionCallback mixedSelectionCallback) {
        this.activity = fragmentActivity;
        this.items = arrayList;
        this.viewType = 2;
        this.inflater = (LayoutInflater) fragmentActivity.getSystemService("layout_inflater");
        this.itemWidth = fragmentActivity.getResources().getDisplayMetrics().widthPixels;
        this.selectionCallback = mixedSelectionCallback;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        // Returns the boxed position rather than the item.
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call, and convertView is never reused.
        View inflate = this.inflater.inflate(R.layout.file_row_recent, (ViewGroup) null);
        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.play);
        // The play badge shows only when FileOperations.listNoMedia gives a non-empty result for
        // the path.
        if (!FileOperations.listNoMedia(((StatusItem) this.items.get(i)).path).isEmpty()) {
            relativeLayout.setVisibility(0);
        } else {
            relativeLayout.setVisibility(8);
        }
        // Side length is itemWidth * 320 / 1000 in integer math, so a 720 px screen gives 230 px
        // tiles.
        ViewGroup.LayoutParams layoutParams = new AbsListView.LayoutParams((this.itemWidth * 320) / 1000, (this.itemWidth * 320) / 1000);
        inflate.setLayoutParams(layoutParams);
        Glide.with(this.activity).load(((StatusItem) this.items.get(i)).path).into((ImageView) inflate.findViewById(R.id.gridImage));
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
        // Because the listener is attached before setChecked, a state change from setChecked goes
        // through MixedCheckListener and resyncs the fragment at once.
        checkBox.setOnCheckedChangeListener(new MixedCheckListener(this, i));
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
                    // viewType is read at tap time, not when the row is built, so a change applies
                    // to existing tiles on their next tap.
                    if (MixedGridAdapter.this.viewType == 1) {
                        Intent intent = new Intent(MixedGridAdapter.this.activity, Filled_ImageActivityDuplicate.class);
                        intent.putParcelableArrayListExtra("images", MixedGridAdapter.this.items);
                        intent.putExtra("currentposition", i);
                        intent.putExtra("statusdownload", "");
                        AdsHelper.showInterstitialThenOpen(MixedGridAdapter.this.activity, intent);
                        return;
                    }
                    Intent intent2 = new Intent(MixedGridAdapter.this.activity, Filled_StatusVideoActivity.class);
                    intent2.putParcelableArrayListExtra("images", MixedGridAdapter.this.items);
                    intent2.putExtra("currentposition", i);
                    intent2.putExtra("statusdownload", "");
                    AdsHelper.showInterstitialThenOpen(MixedGridAdapter.this.activity, intent2);
                } catch (Exception e) {
                    Log.e("Tag", "Exception Status " + e.getMessage());
                }
            }
        });
        return inflate;
    }
}
