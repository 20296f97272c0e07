/*
 * Shows a list of APK files in a RecyclerView, one row per ApkItem with its name, last-modified
 * time, size, a selection check and a favourite mark. Icons are resolved during binding: a bitmap
 * already cached on the item is used first, else the item's drawable, else the icon read from the
 * archive through the PackageManager, and whatever is rendered is stored back on the item so later
 * binds skip the work. Glide then loads that bitmap into the image view, with a generic APK
 * drawable as the fallback. Clicks and long clicks are forwarded by adapter position to two static
 * listeners shared by every instance.
 */
package com.velvatra.filego.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui2.StringSplitter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.velvatra.filego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.ApkItem;

public final class ApkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared by every ApkAdapter instance; both must be set before any row is clicked or
     * long-clicked, since ViewHolder calls them directly.
     */
    public static OnItemClickListener itemClickListener;
    public static OnItemLongClickListener itemLongClickListener;
    public Context context;
    /**
     * Null entries get view type 1; the others are bound from their ApkItem, whose icon and bitmap
     * fields are filled in as a cache during binding.
     */
    public ArrayList<ApkItem> items;

    public ApkAdapter(Context context, ArrayList<ApkItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items.size());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // Rows of type 1 get no binding.
            if (getItemViewType(position) != 0) {

            } else {
                try {
                    ViewHolder viewholder = (ViewHolder) holder;
                    // File.lastModified and length return 0 for a missing file, so such a row
                    // shows the epoch time and a zero size.
                    File apkFile = new File(items.get(position).path);
                    Uri file = Uri.fromFile(apkFile);
                    viewholder.txtFolderName.setText(items.get(position).name);
                    // The pattern gives abbreviated month, two-digit day, four-digit year and
                    // 24-hour time, in the default locale.
                    viewholder.txtDateTime.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(new Date(apkFile.lastModified())));
                    viewholder.txtFolderItem.setText(Formatter.formatShortFileSize(context, apkFile.length()));
                    // The check area shows only in selection mode, and ivCheck inside it only for
                    // checked items; ivUncheck is not changed here.
                    if (items.get(position).selectionMode) {
                        viewholder.ll_check.setVisibility(View.VISIBLE);
                        if (items.get(position).checked
                        ) {
                            viewholder.ivCheck.setVisibility(View.VISIBLE);
                        } else {
                            viewholder.ivCheck.setVisibility(View.GONE);
                        }
                    } else {
                        viewholder.ll_check.setVisibility(View.GONE);
                    }

                    Drawable icon = items.get(position).icon;
                    Bitmap bitmap = items.get(position).bitmap;
                    if (bitmap == null) {
                        if (icon != null) {
                            if (icon.getIntrinsicWidth() <= 0 || icon.getIntrinsicHeight() <= 0) {
                                // Drawables without an intrinsic size are drawn into a 1x1 bitmap
                                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

                                // The cache is set before drawing; the same Bitmap object then
                                // receives the drawing.
                                items.get(position).bitmap = bitmap;
                                Canvas canvas2 = new Canvas(bitmap);
                                icon.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
                                icon.draw(canvas2);
                            } else {
                                try {
                                    // Sized to the drawable, e.g. a 48x48 icon gives a 48x48
                                    // ARGB_8888 bitmap of 48*48*4 = 9216 bytes; if creation
                                    // throws, bitmap stays null and the generic APK drawable is
                                    // used below.
                                    bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                                    items.get(position).bitmap = bitmap;
                                    Canvas canvas = new Canvas(bitmap);
                                    icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                                    icon.draw(canvas);
                                } catch (Exception e2) {
                                    String str = "Exception for " + e2.getMessage();
                                    Log.e("Tag", str);
                                }
                            }
                        } else {
                            Context context2 = context;
                            // Flags 0 ask for no extra package details; a file that cannot be
                            // parsed as a package gives null and leaves icon null.
                            PackageInfo packageInfo = context2.getPackageManager().getPackageArchiveInfo(items.get(position).path, 0);
                            if (packageInfo != null) {
                                try {
                                    // The icon of an archive is only found with its own path as the source.
                                    packageInfo.applicationInfo.sourceDir = items.get(position).path;
                                    packageInfo.applicationInfo.publicSourceDir = items.get(position).path;
                                    items.get(position).icon = packageInfo.applicationInfo.loadIcon(context2.getPackageManager());
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    String str2 = "Exception for e" + e3.getMessage();
                                    Log.e("Tag", str2);
                                }
                            }
                            // Re-read after loading, so icon is null only when the archive gave
                            // none; the rendering below repeats the two sizing cases above.
                            icon = items.get(position).icon;
                            if (icon != null) {
                                if (icon.getIntrinsicWidth() <= 0 || icon.getIntrinsicHeight() <= 0) {
                                    bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

                                    items.get(position).bitmap = bitmap;
                                    Canvas canvas4 = new Canvas(bitmap);
                                    icon.setBounds(0, 0, canvas4.getWidth(), canvas4.getHeight());
                                    icon.draw(canvas4);
                                } else {
                                    bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                                    items.get(position).bitmap = bitmap;

                                    Canvas canvas3 = new Canvas(bitmap);
                                    icon.setBounds(0, 0, canvas3.getWidth(), canvas3.getHeight());
                                    icon.draw(canvas3);
                                }
                            }
                        }
                    }
                    // Both cached and newly rendered icons arrive here as a bitmap; the folder
                    // image and card are hidden while Glide fills iv_image.
                    if (bitmap != null) {
                        viewholder.iv_image.setVisibility(View.VISIBLE);
                        viewholder.ivFolder.setVisibility(View.GONE);
                        viewholder.cardView.setVisibility(View.GONE);
                        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
                        // The listener only acts on failure; the placeholder shows until the
                        // bitmap is set.
                        Glide.with(context).load(bitmap).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).listener(new RequestListener<Drawable>() {

                            @Override
                            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure the generic APK drawable is shown in ivFolder;
                                // returning false lets Glide go on with its own failure handling
                                // for the target.
                                StringSplitter.setDrawable(context, R.drawable.ic_apk_file, viewholder.ivFolder);
                                viewholder.ivFolder.setVisibility(View.VISIBLE);
                                viewholder.cardView.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Returning false lets Glide set the drawable on iv_image itself.
                                return false;
                            }
                        }).apply(new RequestOptions().diskCacheStrategy(cacheStrategy)).placeholder(R.drawable.ic_image_placeholder).into(viewholder.iv_image);
                    } else {
                        // Clearing cancels any load still pending for this recycled view, so an
                        // earlier row's bitmap cannot arrive after the generic icon is shown.
                        Glide.with(context).clear(viewholder.iv_image);
                        viewholder.iv_image.setVisibility(View.GONE);
                        viewholder.ivFolder.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_apk_file));
                        viewholder.ivFolder.setVisibility(View.VISIBLE);
                        viewholder.cardView.setVisibility(View.GONE);
                    }
                    // The favourite marks depend on the image state set just above, so this must
                    // stay after it: a favourite shown with the generic icon gets
                    // iv_fav_other_file, one with a bitmap in iv_image gets iv_fav_image.
                    if (!items.get(position).isFavourite) {
                        viewholder.iv_fav_image.setVisibility(View.GONE);
                        viewholder.iv_fav_file.setVisibility(View.GONE);
                        viewholder.iv_fav_other_file.setVisibility(View.GONE);
                    } else if (viewholder.ivFolder.getVisibility() == View.VISIBLE) {
                        viewholder.iv_fav_file.setVisibility(View.GONE);
                        viewholder.iv_fav_image.setVisibility(View.GONE);
                        viewholder.iv_fav_other_file.setVisibility(View.VISIBLE);
                    } else {
                        viewholder.iv_fav_image.setVisibility(View.VISIBLE);
                        viewholder.iv_fav_file.setVisibility(View.GONE);
                        viewholder.iv_fav_other_file.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure anywhere in the bind is logged, and the row keeps whatever was set
                    // before it.
                    Log.e("apkAdapter", "msg: " + e.getMessage());
                }


            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only type 0 has a layout; any other type throws.
        if (i == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_list, viewGroup, false));
        }
        throw new RuntimeException("there is no type that matches the type " + i + " + make sure your using types correctly");
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Views are bound by ButterKnife, then the radio and favourite drawables are set and the whole
     * row takes clicks and long clicks.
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

        public ViewHolder(View view) {
            super(view);
            // Binding must come first, because the drawable calls below use ivUncheck, ivCheck and
            // iv_fav_image, which bind fills.
            ButterKnife.bind(this, view);

            StringSplitter.setDrawable(ApkAdapter.this.context, R.drawable.ic_radio_btn_unseleted, this.ivUncheck);
            StringSplitter.setDrawable(ApkAdapter.this.context, R.drawable.ic_radio_btn_selected, this.ivCheck);
            this.iv_fav_image.setImageDrawable(ApkAdapter.this.context.getResources().getDrawable(R.drawable.ic_fav_fill));

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending;
            // the listener receives it as is.
            itemClickListener.onItemClick(getAdapterPosition());
        }

        @Override
        public final boolean onLongClick(View view) {
            itemLongClickListener.onItemLongClick(getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
