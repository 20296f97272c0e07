/*
 * Looks up the home screen's views in a root view, stores some of them on fields of the given
 * Filled_HomeActivity, and attaches one debouncing click listener to each of thirteen buttons.
 * Every listener forwards to the same activity.onClick, so the clicked view is what tells them
 * apart there. The thirteen buttons are also kept on this object's fields so that unbind can
 * remove their listeners and drop the references, after which the binding must not be unbound
 * again.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvatra.filego.R;
import butterknife.internal.Utils;

public class Filled_HomeActivity_ViewBinding implements Unbinder {
    /**
     * Each of these fields holds one clicked view for the lifetime of the binding; unbind reads it
     * to clear its listener, then nulls it.
     */
    public View internalStorageView;
    public View sdCardView;
    public View moreView;
    public View whatsappStatusSaverView;
    public View favouritesView;
    public View apkView;
    public View audioView;
    public View documentView;
    public View downloadView;
    public View imageView;
    public View videoView;
    public View zipView;
    public View searchView;

    /**
     * Runs the lookups in order against the root view; ButterKnife's findRequiredView throws
     * IllegalStateException naming the description string when an id is absent, so a layout
     * lacking any one of these ids fails here before later fields are set.
     */
    public Filled_HomeActivity_ViewBinding(final Filled_HomeActivity activity, View view) {
        View forRes = Utils.findRequiredView(view, R.id.btn_internal_storage, "field 'btnInternalStorage' and method 'onClick'");
        // The typed result is discarded; this call only checks that the view is a LinearLayout,
        // and unlike btnSdCard nothing is assigned on the activity.
        Utils.findRequiredViewAsType(forRes, R.id.btn_internal_storage, "field 'btnInternalStorage'", LinearLayout.class);
        this.internalStorageView = forRes;
        forRes.setOnClickListener(new InternalStorageClickListener(activity));
        View forRes2 = Utils.findRequiredView(view, R.id.btn_sd_card, "field 'btnSdCard' and method 'onClick'");
        // findRequiredViewAsType casts the same view already found above, throwing if it is not a
        // LinearLayout, and the activity keeps that typed reference while this binding keeps the
        // untyped one.
        activity.btnSdCard = Utils.findRequiredViewAsType(forRes2, R.id.btn_sd_card, "field 'btnSdCard'", LinearLayout.class);
        this.sdCardView = forRes2;
        forRes2.setOnClickListener(new SdCardClickListener(activity));
        // Views that only need to be reachable from the activity, with no listener, are looked up
        // and cast in one nested call and are not tracked by unbind.
        activity.native_container = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        activity.native_ads = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        View forRes3 = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        activity.ivMore = Utils.findRequiredViewAsType(forRes3, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.moreView = forRes3;
        forRes3.setOnClickListener(new MoreClickListener(activity));
        activity.loutProgressBar = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.lout_progress_bar, "field 'loutProgressBar'"), R.id.lout_progress_bar, "field 'loutProgressBar'", RelativeLayout.class);
        activity.rvRecent = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.rv_recent, "field 'rvRecent'"), R.id.rv_recent, "field 'rvRecent'", RecyclerView.class);
        // Like the internal storage button, the header title is only type-checked as a TextView;
        // no field receives it.
        Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        activity.txtInternalStorage = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_internal_storage, "field 'txtInternalStorage'"), R.id.txt_internal_storage, "field 'txtInternalStorage'", TextView.class);
        activity.txtRecentFile = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_recent_file, "field 'txtRecentFile'"), R.id.txt_recent_file, "field 'txtRecentFile'", TextView.class);
        activity.txtSdCard = Utils.findRequiredViewAsType(Utils.findRequiredView(view, R.id.txt_sd_card, "field 'txtSdCard'"), R.id.txt_sd_card, "field 'txtSdCard'", TextView.class);
        View forRes4 = Utils.findRequiredView(view, R.id.btn_whatsapp_status_saver, "field 'btn_whatsapp_status_saver' and method 'onClick'");
        Utils.findRequiredViewAsType(forRes4, R.id.btn_whatsapp_status_saver, "field 'btn_whatsapp_status_saver'", LinearLayout.class);
        this.whatsappStatusSaverView = forRes4;
        forRes4.setOnClickListener(new WhatsappStatusSaverClickListener(activity));
        // From here on the description names only the method, because no activity field receives
        // these buttons; they are found with findRequiredView alone and never cast, so any View
        // type is accepted.
        View forRes5 = Utils.findRequiredView(view, R.id.btn_Favourites, "method 'onClick'");
        favouritesView = forRes5;forRes5.setOnClickListener(new FavouritesClickListener(activity));
        View forRes6 = Utils.findRequiredView(view, R.id.btn_apk, "method 'onClick'");
        apkView = forRes6;forRes6.setOnClickListener(new ApkClickListener(activity));
        View forRes7 = Utils.findRequiredView(view, R.id.btn_audio, "method 'onClick'");
        audioView = forRes7;forRes7.setOnClickListener(new AudioClickListener(activity));
        View forRes8 = Utils.findRequiredView(view, R.id.btn_document, "method 'onClick'");
        documentView = forRes8;forRes8.setOnClickListener(new DocumentClickListener(activity));
        View forRes9 = Utils.findRequiredView(view, R.id.btn_download, "method 'onClick'");
        downloadView = forRes9;forRes9.setOnClickListener(new DownloadClickListener(activity));
        View forRes10 = Utils.findRequiredView(view, R.id.btn_image, "method 'onClick'");
        imageView = forRes10;forRes10.setOnClickListener(new ImageClickListener(activity));
        View forRes11 = Utils.findRequiredView(view, R.id.btn_video, "method 'onClick'");
        videoView = forRes11;forRes11.setOnClickListener(new VideoClickListener(activity));
        View forRes12 = Utils.findRequiredView(view, R.id.btn_zip, "method 'onClick'");
        zipView = forRes12;forRes12.setOnClickListener(new ZipClickListener(activity));
        View forRes13 = Utils.findRequiredView(view, R.id.iv_search, "method 'onClick'");
        searchView = forRes13;forRes13.setOnClickListener(new SearchClickListener(activity));
    }

    /**
     * Must be called at most once: each field is dereferenced before it is cleared, so a second
     * call throws NullPointerException on internalStorageView. Fields set on the activity in the
     * constructor are left as they are.
     */
    @Override
    public void unbind() {
        // Detach the click listeners set in the constructor
        internalStorageView.setOnClickListener(null);
        // Nulling after detaching lets the binding stop holding the view, and the detached
        // listener, which held the activity, is no longer reachable from the view.
        internalStorageView = null;
        sdCardView.setOnClickListener(null);
        sdCardView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        whatsappStatusSaverView.setOnClickListener(null);
        whatsappStatusSaverView = null;
        favouritesView.setOnClickListener(null);
        favouritesView = null;
        apkView.setOnClickListener(null);
        apkView = null;
        audioView.setOnClickListener(null);
        audioView = null;
        documentView.setOnClickListener(null);
        documentView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        imageView.setOnClickListener(null);
        imageView = null;
        videoView.setOnClickListener(null);
        videoView = null;
        zipView.setOnClickListener(null);
        zipView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
