/*
 * Feeds a RecyclerView with FileItem2 entries and draws each one as a list row or a grid cell,
 * according to the single gridMode flag. getItemViewType picks the layout kind, onCreateViewHolder
 * inflates it, and the holder constructors bind the views through ButterKnife. onBindViewHolder
 * then fills each recycled holder from the file on disk: name, date, item count or size, a
 * selection overlay, an icon or Glide thumbnail chosen by directory status, MIME type and
 * extension, and a favourite badge. Clicks and long clicks go through the two static listener
 * fields, which every adapter instance shares, to the favourites activity's handlers, so those
 * fields must be set before the user can tap.
 */
package com.velvatra.filego.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;


import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.FileItem2;
import storage.FileUtils;

/**
 * Declared over the base RecyclerView.ViewHolder so that one adapter can return either holder
 * class; onBindViewHolder casts the holder according to the view type.
 */
public final class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so the last value assigned is shared by all adapter instances and all holders. It
     * must hold a Filled_FavouriteActivity.ItemClickHandler before any row is tapped, because each
     * click casts it to that type.
     */
    public static OnItemClickListener clickListener;
    /**
     * Also static and shared. Every long press casts it to
     * Filled_FavouriteActivity.ItemLongClickHandler, so it must be set to that type before the
     * first long press.
     */
    public static OnItemLongClickListener longClickListener;
    /**
     * Used for resources, Glide requests and PackageManager lookups, and read by the ViewHolder
     * constructor, which as a non-static inner class sees the adapter's fields.
     */
    public Context context;
    /**
     * These constants are compared in onBindViewHolder and returned by getItemViewType, while
     * onCreateViewHolder tests the literal values 0 and 1, so the numbers must stay in step.
     */
    public final int VIEW_TYPE_ITEM = 0;
    public final int VIEW_TYPE_GRID = 1;
    public final int VIEW_TYPE_PLACEHOLDER = 2;
    /**
     * The caller's list itself, not a copy: getItemCount and every bind read it directly, so
     * changes the caller makes show up only after a notify call on this adapter.
     */
    public ArrayList<FileItem2> items;
    /**
     * One flag for the whole adapter, read by getItemViewType. A change therefore reaches only the
     * rows that are rebound afterwards, for example after notifyDataSetChanged.
     */
    public boolean gridMode;

    /**
     * Stores references only; no view or file work happens until the RecyclerView asks for
     * holders.
     */
    public FavouriteAdapter(Context context, ArrayList<FileItem2> fileItem2s, boolean gridMode) {
        this.context = context;
        this.items = fileItem2s;
        this.gridMode = gridMode;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent with attachToRoot false, so the parent's layout params apply
        // but RecyclerView adds the view itself. Only types 0 and 1 are built; any other type,
        // VIEW_TYPE_PLACEHOLDER included, reaches the RuntimeException below.
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_list, viewGroup, false));
        } else if (viewType == 1) {
            return new GridHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_storage_grid, viewGroup, false));
        }
        throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The whole bind sits in one try block. Any exception from the file, package or Glide
        // calls is printed and swallowed, which leaves the holder with whatever state it already
        // had from this bind or an earlier one.
        try {
            int MEDIA_TYPE = getItemViewType(position);
            FileItem2 fileItem2 = items.get(position);

            if (MEDIA_TYPE == VIEW_TYPE_ITEM) {
                ViewHolder viewHolder = (ViewHolder) holder;
                FileItem2 cursor2 = items.get(position);
                viewHolder.txtFolderName.setText(cursor2.getName());

                // Directory status, size and date come from the file at the item's path rather
                // than from the FileItem2, so they reflect the file system at bind time.
                File dir = new File(cursor2.getPath());

                String ext = FileUtils.getExtension(dir.getName());
                // Holders are recycled, so the thumbnail view is hidden first and only the
                // branches that load a thumbnail or an APK icon show it again.
                viewHolder.iv_image.setVisibility(View.GONE);

                // In selection mode the check overlay shows, and the check mark appears only for
                // selected items. Outside selection mode the whole overlay is hidden whatever the
                // selected flag says.
                if (items.get(position).isSelectionMode()) {
                    viewHolder.ll_check.setVisibility(View.VISIBLE);
                    if (items.get(position).isSelected()) {
                        viewHolder.ivCheck.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivCheck.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.ll_check.setVisibility(View.GONE);
                }

                // Directories show a child count from countFilesIn; for example, a folder holding
                // 3 entries reads "3 item". Files show their formatted size further down instead.
                if (dir.isDirectory()) {
                    int nFiles = countFilesIn(dir.getPath());
                    viewHolder.txtFolderItem.setText(nFiles + " item");
                    viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_folder));
                    viewHolder.ivFolder.setVisibility(View.VISIBLE);
                    viewHolder.cardView.setVisibility(View.GONE);
                } else {
                    // Classification goes by MIME type first: images, videos, audio, zip, rar and
                    // APK are matched on the item's MIME type, and the file extension is checked
                    // only if none of these match. With a null MIME type the extension is never
                    // consulted. For example, report.pdf with no MIME type gets the generic icon,
                    // while with application/pdf it falls through to the pdf branch.
                    String type = fileItem2.getMimeType();

                    if (type != null) {
                        // Logs at error level for every bound file that has a MIME type, giving
                        // its type and name.
                        Log.e("storage", "type: " + type + "  name: " + dir.getName());
                        if (type.equalsIgnoreCase("image/jpeg") || type.equalsIgnoreCase("image/png") || type.equalsIgnoreCase("image/webp")) {

                            // Images load from a file Uri and show a placeholder until Glide
                            // finishes. DiskCacheStrategy.ALL keeps both the source data and the
                            // resized result in Glide's disk cache for later binds.
                            RequestBuilder build = (RequestBuilder) Glide.with(context).load(Uri.fromFile(new File(cursor2.getPath()))).placeholder(R.drawable.ic_image_placeholder);
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                            build.apply(options).into(viewHolder.iv_image);
                            viewHolder.iv_image.setVisibility(View.VISIBLE);
                            viewHolder.ivFolder.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (type.equalsIgnoreCase("video/mp4") || type.equalsIgnoreCase("video/x-matroska")) {

                            // Videos load from the plain path, and Glide decodes a frame of the
                            // local video file as the thumbnail.
                            RequestBuilder build = (RequestBuilder) Glide.with(context).load(dir.getPath()).placeholder(R.drawable.ic_video_placeholder);
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                            build.apply(options).into(viewHolder.iv_image);
                            viewHolder.iv_image.setVisibility(View.VISIBLE);
                            viewHolder.ivFolder.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);

                        } else if (type.equalsIgnoreCase("audio/mpeg") || type.equalsIgnoreCase("audio/aac") || type.equalsIgnoreCase("audio/ogg") || type.equalsIgnoreCase("video/3gpp")) {
                            // Audio types, and video/3gpp, get the audio icon and also put the
                            // file extension into txtMimeType.
                            viewHolder.txtMimeType.setText(ext);
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_audio_file));

                        } else if (type.equalsIgnoreCase("application/zip")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zip_file));
                        } else if (type.equalsIgnoreCase("application/rar")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rar_file));
                        } else if (type.equalsIgnoreCase("application/vnd.android.package-archive")) {
                            // For an APK, the thumbnail view shows the app icon read from the
                            // archive instead of a file-type icon.
                            viewHolder.iv_image.setVisibility(View.VISIBLE);
                            viewHolder.ivFolder.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            PackageManager manager = context.getPackageManager();
                            // Parses the archive's manifest. If the file cannot be parsed the
                            // result is null, the next line throws, and the outer catch ends the
                            // bind.
                            PackageInfo info = manager.getPackageArchiveInfo(cursor2.getPath(), 0);
                            // Pointing both source paths at the archive makes the icon load from
                            // the archive file's own resources rather than from an installed
                            // package.
                            info.applicationInfo.sourceDir = cursor2.getPath();
                            info.applicationInfo.publicSourceDir = cursor2.getPath();
                            Drawable drawable = context.getPackageManager().getApplicationIcon(info.applicationInfo);
                            viewHolder.iv_image.setImageDrawable(drawable);
                            // The icon from loadIcon is set after the one from getApplicationIcon,
                            // so it is the one the row finally shows.
                            Drawable icon = info.applicationInfo.loadIcon(manager);
                            viewHolder.iv_image.setImageDrawable(icon);
                        } else if (ext.equalsIgnoreCase("pdf")) {
                            viewHolder.txtMimeType.setText(ext);
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf_file));
                        } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_file));
                        } else if (ext.equalsIgnoreCase("xlsx") || ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlc") || ext.equalsIgnoreCase("xld")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls_file));
                        } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx") || ext.equalsIgnoreCase("ppsx") || ext.equalsIgnoreCase("pptm")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ppt_file));
                        } else if (ext.equalsIgnoreCase("txt") || ext.equalsIgnoreCase("tex") || ext.equalsIgnoreCase("text") || ext.equalsIgnoreCase("pptm")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_text_file));
                        } else if ((ext.equalsIgnoreCase("xml"))) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xml_file));
                        } else if ((ext.equalsIgnoreCase("html") || ext.equalsIgnoreCase("htm"))) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_html_file));
                        } else if (ext.equalsIgnoreCase("java")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                        } else if (ext.equalsIgnoreCase("php")) {
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                        } else {
                            // Any other extension gets the generic document icon, the same one
                            // used for java and php above.
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.cardView.setVisibility(View.GONE);

                        }
                    } else {
                        viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                        viewHolder.ivFolder.setVisibility(View.VISIBLE);
                        viewHolder.cardView.setVisibility(View.GONE);
                    }

                    // The size is File.length of the path at bind time, passed to
                    // FileUtils.formatSize for display.
                    viewHolder.txtFolderItem.setText(FileUtils.formatSize(dir.length()));
                }

                // The badge is decided after the icon branches because it reads ivFolder's
                // visibility. A shown icon gets iv_fav_file for plain files and iv_fav_other_file
                // otherwise, and a thumbnail (ivFolder hidden) gets iv_fav_image. Exactly one
                // badge shows for a favourite, and none for other items.
                if (!items.get(position).isFavourite()) {
                    viewHolder.iv_fav_image.setVisibility(View.GONE);
                    viewHolder.iv_fav_file.setVisibility(View.GONE);
                    viewHolder.iv_fav_other_file.setVisibility(View.GONE);
                } else {

                    if (viewHolder.ivFolder.getVisibility() == View.VISIBLE) {
                        if (items.get(position).isPlainFile()) {
                            viewHolder.iv_fav_file.setVisibility(View.VISIBLE);
                            viewHolder.iv_fav_image.setVisibility(View.GONE);
                            viewHolder.iv_fav_other_file.setVisibility(View.GONE);

                        } else {
                            viewHolder.iv_fav_file.setVisibility(View.GONE);
                            viewHolder.iv_fav_image.setVisibility(View.GONE);
                            viewHolder.iv_fav_other_file.setVisibility(View.VISIBLE);
                        }
                    } else {
                        viewHolder.iv_fav_file.setVisibility(View.GONE);
                        viewHolder.iv_fav_other_file.setVisibility(View.GONE);
                        viewHolder.iv_fav_image.setVisibility(View.VISIBLE);
                    }
                }
                // Formats lastModified in the default locale and time zone as abbreviated month,
                // day, year and 24-hour time. A missing file has lastModified 0, so it shows the
                // epoch.
                SimpleDateFormat sdfDate = new SimpleDateFormat("MMM dd, yyyy HH:mm");
                viewHolder.txtDateTime.setText(sdfDate.format(dir.lastModified()));

            } else if (MEDIA_TYPE == VIEW_TYPE_GRID) {
                // Grid cells follow the same order of steps as list rows, but they put thumbnails
                // into iv_folder_image, keep ivImage and both card views hidden, and show no item
                // count or size.
                GridHolder viewHolder = (GridHolder) holder;
                FileItem2 cursor2 = items.get(position);
                viewHolder.txtFolderName.setText(cursor2.getName());
                File dir = new File(cursor2.getPath());

                // Date only: day, abbreviated month and year.
                SimpleDateFormat sdfDate = new SimpleDateFormat("dd MMM yyyy");
                viewHolder.txtDate.setText(sdfDate.format(dir.lastModified()));
                // Hidden up front; only the image, video and APK branches make it visible again.
                viewHolder.iv_folder_image.setVisibility(View.GONE);


                String ext = FileUtils.getExtension(dir.getName());


                if (items.get(position).isSelectionMode()) {
                    viewHolder.ll_check_grid.setVisibility(View.VISIBLE);
                    if (items.get(position).isSelected()) {
                        viewHolder.ivCheck.setVisibility(View.VISIBLE);

                    } else {
                        viewHolder.ivCheck.setVisibility(View.GONE);

                    }
                } else {
                    viewHolder.ll_check_grid.setVisibility(View.GONE);
                }
                // Directories in the grid get the folder icon but, unlike list rows, no child
                // count.
                if (dir.isDirectory()) {
                    viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_folder));
                    viewHolder.ivFolder.setVisibility(View.VISIBLE);
                    viewHolder.ivImage.setVisibility(View.GONE);
                    viewHolder.cardViewImage.setVisibility(View.GONE);
                    viewHolder.cardView.setVisibility(View.GONE);
                } else {
                    String type = fileItem2.getMimeType();
                    if (type != null) {
                        if (type.equalsIgnoreCase("image/jpeg") || type.equalsIgnoreCase("image/png") || type.equalsIgnoreCase("image/webp")) {

                            Uri uri = Uri.fromFile(new File(cursor2.getPath()));
                            RequestBuilder build = (RequestBuilder) Glide.with(context).load(uri).placeholder(R.drawable.ic_image_placeholder);
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                            build.apply(options).into(viewHolder.iv_folder_image);
                            viewHolder.ivFolder.setVisibility(View.GONE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.iv_folder_image.setVisibility(View.VISIBLE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (type.equalsIgnoreCase("video/mp4") || type.equalsIgnoreCase("video/x-matroska")) {
                            RequestBuilder build = (RequestBuilder) Glide.with(context).load(dir.getPath()).placeholder(R.drawable.ic_video_placeholder);
                            RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                            build.apply(options).into(viewHolder.iv_folder_image);
                            viewHolder.ivFolder.setVisibility(View.GONE);
                            viewHolder.iv_folder_image.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (type.equalsIgnoreCase("audio/mpeg") || type.equalsIgnoreCase("audio/aac") || type.equalsIgnoreCase("audio/ogg") || type.equalsIgnoreCase("video/3gpp")) {

                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_audio_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (type.equalsIgnoreCase("application/zip")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_zip_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (type.equalsIgnoreCase("application/rar")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_rar_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (type.equalsIgnoreCase("application/vnd.android.package-archive")) {
                            viewHolder.ivFolder.setVisibility(View.GONE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.iv_folder_image.setVisibility(View.VISIBLE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);

                            PackageManager packageManager=context.getPackageManager();
                            // Same archive parsing as in the list branch: a null result from a
                            // file that cannot be parsed throws on the next line and is caught by
                            // the outer handler.
                            PackageInfo packageInfo=packageManager.getPackageArchiveInfo(cursor2.getPath(),0);
                            packageInfo.applicationInfo.sourceDir = cursor2.getPath();
                            packageInfo.applicationInfo.publicSourceDir = cursor2.getPath();
                            Drawable drawable = context.getPackageManager().getApplicationIcon(packageInfo.applicationInfo);
                            viewHolder.iv_folder_image.setImageDrawable(drawable);

                            Drawable icon = packageInfo.applicationInfo.loadIcon(packageManager);
                            // The result of loadIcon overwrites the drawable set a few lines
                            // earlier.
                            viewHolder.iv_folder_image.setImageDrawable(icon);
                        } else if (ext.equalsIgnoreCase("pdf")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pdf_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_doc_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (ext.equalsIgnoreCase("xlsx") || ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlc") || ext.equalsIgnoreCase("xld")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xls_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx") || ext.equalsIgnoreCase("ppsx") || ext.equalsIgnoreCase("pptm")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_ppt_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (ext.equalsIgnoreCase("txt") || ext.equalsIgnoreCase("tex") || ext.equalsIgnoreCase("text") || ext.equalsIgnoreCase("pptm")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_text_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if ((ext.equalsIgnoreCase("xml"))) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_xml_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if ((ext.equalsIgnoreCase("html") || ext.equalsIgnoreCase("htm"))) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_html_file));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (ext.equalsIgnoreCase("java")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else if (ext.equalsIgnoreCase("php")) {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);
                        } else {
                            viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                            viewHolder.ivFolder.setVisibility(View.VISIBLE);
                            viewHolder.ivImage.setVisibility(View.GONE);
                            viewHolder.cardViewImage.setVisibility(View.GONE);
                            viewHolder.cardView.setVisibility(View.GONE);

                        }
                    } else {
                        // Files with no MIME type get the generic icon without any extension
                        // check.
                        viewHolder.ivFolder.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_all_type_document));
                        viewHolder.ivFolder.setVisibility(View.VISIBLE);
                        viewHolder.ivImage.setVisibility(View.GONE);
                        viewHolder.cardViewImage.setVisibility(View.GONE);
                        viewHolder.cardView.setVisibility(View.GONE);
                    }
                }
                // Grid badge: a shown icon uses iv_fav_image_file for plain files and iv_fav_image
                // otherwise, while thumbnails, APK icons included, always use iv_fav_image.
                if (!items.get(position).isFavourite()) {
                    viewHolder.iv_fav_image.setVisibility(View.GONE);
                    viewHolder.iv_fav_image_file.setVisibility(View.GONE);
                } else {
                    if (viewHolder.ivFolder.getVisibility()==View.VISIBLE){
                        if (items.get(position).isPlainFile()) {
                            viewHolder.iv_fav_image_file.setVisibility(View.VISIBLE);
                            viewHolder.iv_fav_image.setVisibility(View.GONE);
                        } else {
                            viewHolder.iv_fav_image_file.setVisibility(View.GONE);
                            viewHolder.iv_fav_image.setVisibility(View.VISIBLE);
                        }
                    }else {
                        viewHolder.iv_fav_image_file.setVisibility(View.GONE);
                        viewHolder.iv_fav_image.setVisibility(View.VISIBLE);
                    }

                }

            } else if (MEDIA_TYPE == VIEW_TYPE_PLACEHOLDER) {
                // Placeholder rows get no data bound.
                PlaceholderHolder holder2 = (PlaceholderHolder) holder;
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns the number of direct entries, not a recursive count. listFiles gives null when the
     * path is not a readable directory, and that case is reported as 0.
     */
    public final int countFilesIn(String dirpath) {
        File f = new File(dirpath);
        File[] files = f.listFiles();
        if (files != null)
            return files.length;
        else
            return 0;
    }

    @Override
    public final int getItemCount() {
        // Null entries are counted too, since they become placeholder rows.
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // a null entry is shown as a placeholder row
        if (items.get(position) == null) {
            return VIEW_TYPE_PLACEHOLDER;
        }
        // Every non-null entry gets the same layout kind, taken from gridMode at the moment of the
        // call.
        return gridMode ? VIEW_TYPE_GRID : VIEW_TYPE_ITEM;
    }

    /**
     * Declares no methods, so the holders cast the static field to
     * Filled_FavouriteActivity.ItemClickHandler to reach onItemClick; that is the type that must
     * be stored.
     */
    public interface OnItemClickListener {

    }

    /**
     * Declares no methods either; long presses reach onItemLongClick only through the cast to
     * Filled_FavouriteActivity.ItemLongClickHandler.
     */
    public interface OnItemLongClickListener {

    }

    /**
     * Holder class for VIEW_TYPE_PLACEHOLDER; onBindViewHolder only casts to it and binds nothing.
     */
    public final class PlaceholderHolder extends RecyclerView.ViewHolder {
        protected PlaceholderHolder() {
            super(null);
        }
    }

    /**
     * List-row holder. As a non-static inner class it reaches the adapter's context and the static
     * listeners, and it registers itself for click and long click on the whole row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @BindView(R.id.card_view)
        public CardView cardView;
        @BindView(R.id.iv_folder)
        public AppCompatImageView ivFolder;

        @BindView(R.id.txt_folder_name)
        public AppCompatTextView txtFolderName;
        @BindView(R.id.txt_mime_type)
        public AppCompatTextView txtMimeType;

        @BindView(R.id.txt_folder_item)
        public AppCompatTextView txtFolderItem;
        @BindView(R.id.iv_check)
        public ImageView ivCheck;
        @BindView(R.id.iv_uncheck)
        public ImageView ivUncheck;
        @BindView(R.id.iv_image)
        public AppCompatImageView iv_image;
        @BindView(R.id.txt_date_time)
        public AppCompatTextView txtDateTime;
        @BindView(R.id.iv_fav_image)
        public ImageView iv_fav_image;
        @BindView(R.id.iv_fav_file)
        public ImageView iv_fav_file;
        @BindView(R.id.iv_fav_other_file)
        public ImageView iv_fav_other_file;

        @BindView(R.id.ll_check)
        public RelativeLayout ll_check;

        public ViewHolder(View view) {
            super(view);

            // Binding must come first: the fields are null until ButterKnife fills them, and the
            // three drawables set next depend on them.
            ButterKnife.bind(this, view);
            // These drawables never change from row to row, so they are set once per holder rather
            // than on every bind.
            ivUncheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_btn_unseleted));
            ivCheck.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_radio_btn_selected));
            iv_fav_image.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_fav_fill));

            // The whole row view is clickable; the holder receives both events and forwards the
            // position.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        /**
         * getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
         * removed or before layout, and that value is forwarded unchanged to the handler.
         */
        @Override
        public final void onClick(View view) {
            ((Filled_FavouriteActivity.ItemClickHandler) clickListener).onItemClick(getAdapterPosition());
        }

        @Override
        public final boolean onLongClick(View view) {
            ((Filled_FavouriteActivity.ItemLongClickHandler) longClickListener).onItemLongClick(getAdapterPosition());
            // Returning true consumes the long press, so no click is delivered for the same
            // gesture.
            return true;
        }
    }


    /**
     * Grid-cell holder. Unlike ViewHolder, its constructor sets no drawables after binding.
     */
    public class GridHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @BindView(R.id.card_view_grid)
        public CardView cardView;
        @BindView(R.id.iv_folder_grid)
        public AppCompatImageView ivFolder;
        /**
         * Bound to the shared iv_image id; every branch of the grid bind keeps it hidden.
         */
        @BindView(R.id.iv_image)

        public AppCompatImageView ivImage;

        @BindView(R.id.iv_folder_image)
        public AppCompatImageView iv_folder_image;
        @BindView(R.id.txt_folder_name_grid)
        public AppCompatTextView txtFolderName;
        @BindView(R.id.txt_date_grid)
        public AppCompatTextView txtDate;
        @BindView(R.id.iv_check_grid)
        public AppCompatImageView ivCheck;
        @BindView(R.id.iv_fav_image)
        public ImageView iv_fav_image;
        @BindView(R.id.iv_fav_image_file)
        public ImageView iv_fav_image_file;
        @BindView(R.id.card_view_image)
        public CardView cardViewImage;

        @BindView(R.id.ll_check_grid)
        public RelativeLayout ll_check_grid;
        public GridHolder(View view) {
            super(view);
            // ButterKnife.bind fills every @BindView field before the listeners are attached.
            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        /**
         * Same forwarding as the list holder: the adapter position, possibly NO_POSITION, goes to
         * the activity's handler.
         */
        @Override
        public final void onClick(View view) {
            ((Filled_FavouriteActivity.ItemClickHandler) clickListener).onItemClick(getAdapterPosition());
        }

        @Override
        public final boolean onLongClick(View view) {
            ((Filled_FavouriteActivity.ItemLongClickHandler) longClickListener).onItemLongClick(getAdapterPosition());
            // Consumes the long press, so onClick does not also fire.
            return true;
        }
    }
}
