/*
 * Shows audio files in a RecyclerView, one row per FileItem, with a thumbnail or audio icon,
 * extension, name, date, size, selection mark and favourite badge. Rows are bound from the
 * adapter's fileItems list. Taps go through the two static listener fields, which the row holder
 * casts to Filled_AudioActivity handlers before reading and editing that activity's audioList. A
 * tap either toggles selection or opens the file in another app, and a long press switches every
 * row into selection mode; both redraw through notifyDataSetChanged and the activity's
 * refreshList.
 */
package com.velvatra.filego.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import model.FileItem;
import storage.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class AudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so it is shared by every AudioAdapter instance; onClick casts it to
     * Filled_AudioActivity.ItemClickHandler, so it must hold one of those before any row is
     * tapped.
     */
    public static OnItemClickListener itemClickListener;
    /**
     * Also shared, and cast to Filled_AudioActivity.ItemLongClickHandler on a long press.
     */
    public static OnItemLongClickListener itemLongClickListener;
    public Context context;
    public ArrayList<FileItem> fileItems = new ArrayList();

    /**
     * Declares no methods; the holder reaches the activity only by casting the stored listener to
     * a concrete handler type.
     */
    public interface OnItemClickListener {
    }

    public interface OnItemLongClickListener {
    }

    public AudioAdapter(Context context, ArrayList<FileItem> mData) {
        this.context = context;
        // Keeps the caller's list itself, replacing the empty list from the field initializer, so
        // the caller's later edits show up after the next notify call.
        this.fileItems = mData;
    }

    @Override
    public final int getItemCount() {
        return this.fileItems.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 0 is inflated; a null entry reports type 1 from getItemViewType, and this
        // switch rejects it with a RuntimeException.
        switch (viewType) {
            case 0:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_list, parent, false));
            default:
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    @Override
    public final int getItemViewType(int position) {
        return this.fileItems.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Rows of any other type are left as inflated; both catch blocks only print the stack
            // trace, so a failure partway leaves the row partly updated.
            if (getItemViewType(position) == 0) {
                try {
                    ViewHolder viewHolder = (ViewHolder) holder;
                    // Takes the text after the last dot: "track.mp3" gives "mp3"; with no dot,
                    // lastIndexOf returns -1, so substring(0) returns the whole name.
                    String substring = this.fileItems.get(position).name.substring(this.fileItems.get(position).name.lastIndexOf(".") + 1);
                    viewHolder.txtMimeType.setText(substring);
                    // 0 and 8 are View.VISIBLE and View.GONE. The image starts hidden, so a
                    // recycled row shows no earlier item's thumbnail when this item has none.
                    viewHolder.iv_image.setVisibility(8);
                    if (this.fileItems.get(position).thumbnail != null) {
                        viewHolder.iv_image.setVisibility(0);
                        viewHolder.ivFolder.setVisibility(8);
                        viewHolder.cardView.setVisibility(8);
                        Glide.with(this.context).load(this.fileItems.get(position).thumbnail).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).placeholder(R.drawable.ic_image_placeholder).listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable data, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure the audio icon appears in ivFolder instead; returning
                                // false lets Glide continue its own failure handling for the
                                // target.
                                Context context = AudioAdapter.this.context;
                                viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_audio_file));
                                viewHolder.ivFolder.setVisibility(0);
                                viewHolder.cardView.setVisibility(8);
                                return false;
                            }
                        }).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(viewHolder.iv_image);
                    } else {
                        viewHolder.ivFolder.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_audio_file));
                        viewHolder.ivFolder.setVisibility(0);
                        viewHolder.cardView.setVisibility(8);
                    }
                    viewHolder.txtFolderName.setText(this.fileItems.get(position).name);
                    // ll_check holds the selection marks and appears only in selection mode;
                    // ivCheck shows within it only for selected items.
                    if (this.fileItems.get(position).selectable) {
                        viewHolder.ll_check.setVisibility(0);
                        if (this.fileItems.get(position).selected) {
                            viewHolder.ivCheck.setVisibility(0);
                        } else {
                            viewHolder.ivCheck.setVisibility(8);
                        }
                    } else {
                        viewHolder.ll_check.setVisibility(8);
                    }
                    if (this.fileItems.get(position).favourite) {
                        // The badge depends on ivFolder's visibility at this moment: with a
                        // thumbnail it was just hidden, so iv_fav_image shows; without one the
                        // audio icon is visible, so iv_fav_other_file shows. A later load failure
                        // does not change this choice.
                        if (viewHolder.ivFolder.getVisibility() == 0) {
                            viewHolder.iv_fav_file.setVisibility(8);
                            viewHolder.iv_fav_image.setVisibility(8);
                            viewHolder.iv_fav_other_file.setVisibility(0);
                        } else {
                            viewHolder.iv_fav_image.setVisibility(0);
                            viewHolder.iv_fav_file.setVisibility(8);
                            viewHolder.iv_fav_other_file.setVisibility(8);
                        }
                    } else {
                        viewHolder.iv_fav_image.setVisibility(8);
                        viewHolder.iv_fav_file.setVisibility(8);
                        viewHolder.iv_fav_other_file.setVisibility(8);
                    }
                    // Formats dateModified as epoch milliseconds in the default locale and time
                    // zone: abbreviated month, two-digit day, year and 24-hour time.
                    viewHolder.txtDateTime.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(Long.valueOf(this.fileItems.get(position).dateModified)));
                    viewHolder.txtFolderItem.setText(FileUtils.formatSize(this.fileItems.get(position).size));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Non-static inner class, so it can reach the adapter's context for drawables.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.iv_check)
        public AppCompatImageView ivCheck;
        @BindView(R.id.iv_folder)
        public AppCompatImageView ivFolder;
        @BindView(R.id.iv_uncheck)
        public AppCompatImageView ivUncheck;
        @BindView(R.id.iv_fav_file)
        public ImageView iv_fav_file;
        @BindView(R.id.iv_fav_image)
        public ImageView iv_fav_image;
        @BindView(R.id.iv_fav_other_file)
        public ImageView iv_fav_other_file;
        @BindView(R.id.iv_image)
        public AppCompatImageView iv_image;
        @BindView(R.id.ll_check)
        public RelativeLayout ll_check;
        @BindView(R.id.txt_date_time)
        public AppCompatTextView txtDateTime;
        @BindView(R.id.txt_folder_item)
        public AppCompatTextView txtFolderItem;
        @BindView(R.id.txt_folder_name)
        public AppCompatTextView txtFolderName;
        @BindView(R.id.txt_mime_type)
        public AppCompatTextView txtMimeType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Context context = AudioAdapter.this.context;
            this.ivUncheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_btn_unseleted));
            context = AudioAdapter.this.context;
            this.ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_btn_selected));
            this.iv_fav_image.setImageDrawable(AudioAdapter.this.context.getResources().getDrawable(R.drawable.ic_fav_fill));
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // This position indexes the activity's audioList, not this adapter's fileItems, so
            // both lists must share order for a tap to hit the right item.
            int position = getAdapterPosition();
            OnItemClickListener onItemClickListener = AudioAdapter.itemClickListener;
            Filled_AudioActivity.ItemClickHandler handler = (Filled_AudioActivity.ItemClickHandler) onItemClickListener;
            // In selection mode a tap flips the item's selected flag and redraws every row instead
            // of opening the file.
            if (handler.activity.audioList.get(position).selectable) {
                if (handler.activity.audioList.get(position).selected) {
                    handler.activity.audioList.get(position).selected = false;
                } else {
                    handler.activity.audioList.get(position).selected = true;
                }
                handler.activity.adapter.notifyDataSetChanged();
                handler.activity.refreshList();
                return;
            }
            File file = new File(handler.activity.audioList.get(position).path);
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for this app, or getUriForFile fails.
            Uri contentUri = FileProvider.getUriForFile(handler.activity, handler.activity.getPackageName() + ".provider", file);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(contentUri, FileUtils.getMimeType(file.getPath()));
            // Lets the chosen app read the content URI without storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The chooser titled "Open with" appears even when a default app for the type is set.
            handler.activity.startActivity(Intent.createChooser(intent, "Open with"));
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            Filled_AudioActivity.ItemLongClickHandler handler = (Filled_AudioActivity.ItemLongClickHandler) AudioAdapter.itemLongClickListener;
            // The pressed item becomes selected and every non-null item becomes selectable, which
            // turns on selection mode for both onClick and onBindViewHolder.
            handler.activity.audioList.get(position).selected = true;
            for (int i = 0; i < handler.activity.audioList.size(); i++) {
                if (handler.activity.audioList.get(i) != null) {
                    handler.activity.audioList.get(i).selectable = true;
                }
            }
            handler.activity.adapter.notifyDataSetChanged();
            handler.activity.refreshList();
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
