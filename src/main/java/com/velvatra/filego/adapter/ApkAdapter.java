package com.velvatra.filego.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;

import cache.CacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.velvatra.filego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.ApkItem;

import request.BaseLoadOptions;
import request.LoadListener;
import request.LoadOptions;

import strings.StringFormatter;

/**
 * Binds ApkItem rows. A null entry gets view type 1, and holder creation only supports type 0.
 */
public final class ApkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These listeners are static, so every adapter instance shares them. They must be set before a
     * row is tapped, because the holder calls them without a null check.
     */
    public static OnItemClickListener itemClickListener;
    public static OnItemLongClickListener itemLongClickListener;
    public Context context;
    public ArrayList<ApkItem> items;

    public ApkAdapter(Context context, ArrayList<ApkItem> items) {
        new ArrayList();
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to view type 1 and all other entries to type 0.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // View type 1 binds nothing.
            if (getItemViewType(position) != 0) {

            } else {
                try {
                    ViewHolder viewholder = (ViewHolder) holder;
                    File apkFile = new File(items.get(position).path);
                    Uri file = Uri.fromFile(apkFile);
                    viewholder.txtFolderName.setText(items.get(position).name);
                    // Shows month abbreviation, day, year and 24-hour time in the default locale.
                    // A missing file has lastModified 0, which shows the epoch.
                    viewholder.txtDateTime.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(new Date(apkFile.lastModified())));
                    // A missing file reports length 0, so the size shows as zero.
                    viewholder.txtFolderItem.setText(Formatter.formatShortFileSize(context, apkFile.length()));
                    // The check marker appears only in selection mode, and ivCheck appears only
                    // for checked items.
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
                    // The rendered icon is cached on the item, so later binds of the same row skip
                    // drawing.
                    if (bitmap == null) {
                        if (icon != null) {
                            if (icon.getIntrinsicWidth() <= 0 || icon.getIntrinsicHeight() <= 0) {
                                // Drawables without an intrinsic size are drawn into a 1x1 bitmap
                                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

                                // The bitmap is stored on the item before drawing, so it stays
                                // cached even if drawing leaves it blank.
                                items.get(position).bitmap = bitmap;
                                Canvas canvas2 = new Canvas(bitmap);
                                icon.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
                                icon.draw(canvas2);
                            } else {
                                // If bitmap creation throws, bitmap stays null and the row falls
                                // back to the generic APK icon.
                                try {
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
                            if (context2.getPackageManager().getPackageArchiveInfo(items.get(position).path, 0) != null) {
                                try {
                                    items.get(position).getClass();
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    String str2 = "Exception for e" + e3.getMessage();
                                    Log.e("Tag", str2);
                                }
                            }
                            icon = items.get(position).icon;
                            if (icon != null) {
                                if (icon.getIntrinsicWidth() <= 0 || icon.getIntrinsicHeight() <= 0) {
                                } else {
                                    Bitmap sizedBitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);

                                    items.get(position).bitmap = sizedBitmap;

                                    Canvas canvas3 = new Canvas(bitmap);
                                    icon.setBounds(0, 0, canvas3.getWidth(), canvas3.getHeight());
                                    icon.draw(canvas3);
                                }
                                Bitmap pixelBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

                                items.get(position).bitmap = pixelBitmap;
                                Canvas canvas4 = new Canvas(bitmap);
                                icon.setBounds(0, 0, canvas4.getWidth(), canvas4.getHeight());
                                icon.draw(canvas4);
                            }
                        }
                    }
                    // When a bitmap exists, Glide shows it in iv_image and the generic icon and
                    // card are hidden.
                    if (bitmap != null) {
                        viewholder.iv_image.setVisibility(View.VISIBLE);
                        viewholder.ivFolder.setVisibility(View.GONE);
                        viewholder.cardView.setVisibility(View.GONE);
                        RequestManager with = Glide.with(context);

                        RequestBuilder val = new RequestBuilder(with.glide, with, Drawable.class, with.context).load(bitmap).apply(LoadOptions.cacheStrategyOf(CacheStrategy.NONE));
                        BaseLoadOptions<LoadOptions> g2 = new LoadOptions();
                        CacheStrategy cacheStrategy = CacheStrategy.ALL;
                        ((RequestBuilder) val.apply(g2.cacheStrategy(cacheStrategy)).v(new LoadListener<Drawable>() {

                            // If the load fails, the generic APK icon is shown in place of the
                            // bitmap.
                            @Override
                            public final void onLoadFailed() {
                                StringSplitter.setDrawable(context, R.drawable.ic_apk_file, viewholder.ivFolder);
                                viewholder.ivFolder.setVisibility(View.VISIBLE);
                                viewholder.cardView.setVisibility(View.GONE);
                            }

                            @Override
                            public final void onResourceReady(Object obj) {
                                Drawable drawable = (Drawable) obj;
                            }
                        }).apply(new LoadOptions().cacheStrategy(cacheStrategy)).k(R.drawable.ic_image_placeholder)).into(viewholder.iv_image);
                    } else {
                        viewholder.ivFolder.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_apk_file));
                        viewholder.ivFolder.setVisibility(View.VISIBLE);
                        viewholder.cardView.setVisibility(View.GONE);
                    }
                    // The favorite marker follows the visible image: iv_fav_other_file sits over
                    // the generic icon and iv_fav_image over a loaded bitmap.
                    if (!items.get(position).favorite) {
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
                    Log.e("apkAdapter", "msg: " + e.getMessage());
                }


            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder g(RecyclerView viewGroup, int i) {
        if (i == 0) {
            return new ViewHolder(InputValidator.inflateView(viewGroup, R.layout.item_storage_list, viewGroup, false));
        }
        throw new RuntimeException(StringFormatter.concat("there is no type that matches the type ", i, " + make sure your using types correctly"));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    /**
     * Row holder that forwards taps and long presses to the adapter's static listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView
        public CardView cardView;
        @BindView
        public AppCompatImageView ivCheck;
        @BindView
        public AppCompatImageView ivFolder;
        @BindView
        public AppCompatImageView ivUncheck;
        @BindView
        public ImageView iv_fav_file;
        @BindView
        public ImageView iv_fav_image;
        @BindView
        public ImageView iv_fav_other_file;
        @BindView
        public AppCompatImageView iv_image;
        @BindView
        public RelativeLayout ll_check;
        @BindView
        public AppCompatTextView txtDateTime;
        @BindView
        public AppCompatTextView txtFolderItem;
        @BindView
        public AppCompatTextView txtFolderName;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.a(view, this);

            // The radio icons are set once per holder, since they do not depend on the bound item.
            StringSplitter.setDrawable(ApkAdapter.this.context, R.drawable.ic_radio_btn_unseleted, this.ivUncheck);
            StringSplitter.setDrawable(ApkAdapter.this.context, R.drawable.ic_radio_btn_selected, this.ivCheck);
            this.iv_fav_image.setImageDrawable(ApkAdapter.this.context.getResources().getDrawable(R.drawable.ic_fav_fill));

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // This throws if itemClickListener has not been set.
            itemClickListener.onItemClick(c());
        }

        @Override
        public final boolean onLongClick(View view) {
            itemLongClickListener.onItemLongClick(c());
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
    }
}
