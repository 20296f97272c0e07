/*
 * Copies the shared image list once at creation, and from then on every action reads the entry at
 * currentPosition in that copy. Favourite state is read from and written back to FavouriteStore,
 * and the shared FileEntry is updated to match. A delete goes through a confirm dialog and, where
 * needed, a storage-access request, and ends in refresh. refresh posts bus events that this
 * activity's own subscription and other screens receive. The subscription is registered under this
 * activity in onCreate and released with it in onDestroy.
 */
package com.velvatra.filego.Ui.Actvity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.filego.R;

import java.io.File;
import java.util.ArrayList;

import adapters.ImagePagerAdapter;
import app.storage.actions.ErrorIgnoreCallback;
import base.BaseActivity;
import callbacks.AdsHelper;
import callbacks.DismissDialogListener;
import callbacks.ImageDeleteCallback;
import callbacks.ImageMenuItemClickListener;
import callbacks.PageChangeListener;
import callbacks.PathPermissionClickListener;
import events.DeleteResult;
import events.FileEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.FileEntry;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

/**
 * The full-screen image viewer: a pager over the images in AppFlags.imageList, opened at the
 * extra "pos", with the image's name as the title, and favourite, share, delete and a menu (copy,
 * move, delete, details, set as wallpaper) for the image shown. A tap on the image hides or shows
 * the bars.
 */
public class Filled_DisplayImageActivity extends BaseActivity implements ImagePagerAdapter.OnImageClickListener {
    public ImageView ivFav;
    public ImageView ivMore;
    public LinearLayout llBottom;
    public RelativeLayout toolbar;
    public TextView txtFav;
    public TextView txtTitle;
    public ViewPager viewPager;
    public FrameLayout native_container;
    public RelativeLayout native_ads;

    public ArrayList<FileEntry> imageList = new ArrayList<>();
    public ImagePagerAdapter pagerAdapter;
    public int currentPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_image);
        new Filled_DisplayImageActivity_ViewBinding(this, getWindow().getDecorView());
        // A new list holding the same FileEntry objects, so later changes to AppFlags.imageList do
        // not reach the pager, while favourite flags set here are seen by anyone else holding
        // those entries.
        imageList = new ArrayList<>(AppFlags.imageList);
        // The extra must index into the copied list. An empty list or an out-of-range value makes
        // the get on the title line throw IndexOutOfBoundsException.
        currentPosition = getIntent().getIntExtra("pos", 0);
        pagerAdapter = new ImagePagerAdapter(this, imageList, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        viewPager.setCurrentItem(currentPosition);
        // Sets the title for the starting image directly, alongside selecting the page.
        txtTitle.setText(imageList.get(currentPosition).name);
        updateActions();
        // Deleted or moved-away images leave the pager.
        EventBus bus = EventBus.getInstance();
        // observeOn moves the callback to the main thread, so it may change the pager and its
        // list. The ErrorIgnoreCallback swallows stream errors instead of letting them reach
        // RxJava's default handler.
        bus.addSubscription(this, bus.toObservable(FileEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageDeleteCallback(this), new ErrorIgnoreCallback()));
        AdsHelper.showNativeFeedIfEnabled(this, native_container, native_ads);
    }

    @Override
    protected void onDestroy() {
        // Releases what onCreate registered under this activity before the activity goes away.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Dispatches on the clicked view's id. Ids not named here do nothing.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_more) {
            PopupMenu popupMenu = new PopupMenu(this, ivMore);
            popupMenu.getMenuInflater().inflate(R.menu.display_image_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ImageMenuItemClickListener(this));
            popupMenu.show();
        } else if (id == R.id.lout_delete) {
            deleteImage();
        } else if (id == R.id.lout_fav) {
            toggleFavourite();
        } else if (id == R.id.lout_share) {
            shareImage();
        } else if (id == R.id.lout_edit) {
            // Passes the current path as "imagePath", which the editor reads. startActivity is
            // used, not startActivityForResult, so nothing the editor returns comes back here.
            startActivity(new Intent(this, Filled_EditActivity.class).putExtra("imagePath", imageList.get(currentPosition).path));
        }
    }

    @Override
    public void onImageClick() {
        // Only the toolbar's state is checked, and both bars get the same value, so they always
        // hide and show together.
        int visibility = toolbar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        toolbar.setVisibility(visibility);
        llBottom.setVisibility(visibility);
    }

    /** Shows whether the image shown is a favourite. */
    public void updateActions() {
        FileEntry entry = imageList.get(currentPosition);
        // Recomputed from the store on every call rather than trusted from the entry, so the icon
        // follows what was last saved. For example, a path that is in the favourites gives the
        // filled icon and the unfavourite label.
        entry.favourite = FavouriteStore.getFavourites(this).contains(entry.path);
        ivFav.setImageResource(entry.favourite ? R.drawable.ic_fav_fill : R.drawable.ic_fav_unfill);
        txtFav.setText(entry.favourite ? R.string.viewer_unfavourite : R.string.storage_favourite);
    }

    public void toggleFavourite() {
        String path = imageList.get(currentPosition).path;
        ArrayList<String> favourites = FavouriteStore.getFavourites(this);
        // remove returns true only if the path was there, so one call both tests and removes.
        // Otherwise the path is added.
        if (favourites.remove(path)) {
            Toast.makeText(this, "1 item removed from Favourites.", Toast.LENGTH_LONG).show();
        } else {
            favourites.add(path);
            Toast.makeText(this, "1 item added to Favourites.", Toast.LENGTH_LONG).show();
        }
        // Saved before updateActions, because updateActions re-reads the store.
        FavouriteStore.saveFavourites(this, favourites);
        updateActions();
    }

    public void shareImage() {
        String path = imageList.get(currentPosition).path;
        // The authority must match a FileProvider declared as packageName + ".provider".
        // getUriForFile throws IllegalArgumentException for a file outside that provider's
        // configured paths.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(FileUtils.getMimeType(path));
        // Lets the receiving app read the content URI, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /** Asks before deleting the image shown; the OK button checks SD card access first. */
    public void deleteImage() {
        Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_delete);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // currentPosition is copied as an int here, so the listener keeps the position the dialog
        // was opened for.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new PathPermissionClickListener(this, dialog, currentPosition));
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    /**
     * Deletes the image shown, once the delete is confirmed and any SD card access granted. The
     * posted FileEvent takes it out of the pager; the other screens drop it too.
     */
    public void refresh() {
        File file = new File(imageList.get(currentPosition).path);
        // On failure it returns before the scan and the events, so the image stays in every list.
        if (!FileOperationUtil.deleteFile(this, file)) {
            Toast.makeText(this, "Delete failed", Toast.LENGTH_LONG).show();
            return;
        }
        // Asks the media scanner to recheck the path, so the media index drops the deleted file.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, null, null);
        ArrayList<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        // The same event type this activity subscribes to, so its own pager also receives it. The
        // file list is empty and only the removed path is carried.
        EventBus.getInstance().post(new FileEvent(new ArrayList<File>(), 0, paths));
        // A DeleteResult carrying the same path, which the home screen subscribes to.
        EventBus.getInstance().post(new DeleteResult(paths));
        Toast.makeText(this, "Delete image successfully", Toast.LENGTH_LONG).show();
    }

    /** Opens the storage browser as the paste target for the image shown (AppFlags.isCopy is set). */
    public void copyOrMoveImage() {
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(imageList.get(currentPosition).path));
        FileUtils.openCopyMove(this, files);
    }

    @Override
    public void onBackPressed() {
        AdsHelper.showInterstitialThenFinish(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result that keepTreeGrant accepts goes on to the delete. Every other result is
        // ignored here.
        if (!FileOperationUtil.keepTreeGrant(this, requestCode, resultCode, data)) {
            return;
        }
        refresh();
    }
}
