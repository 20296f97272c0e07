/*
 * Looks up the activity's views by resource id inside the given root view, stores them into the
 * activity's fields and attaches click listeners to eleven of them. Each found view passes through
 * Utils.castView, which checks it against the named widget class before it is assigned, so a
 * layout whose view has a different type fails here rather than later. Every listener forwards to
 * the activity's single onClick with the clicked view, so that view is the only thing telling the
 * eleven controls apart. Construction needs the layout holding these ids to already be inside the
 * root view, or the first lookup throws.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.velvatra.filego.R;

public class Filled_ApkActivity_ViewBinding implements Unbinder {
    /**
     * Each of these fields records one view that received a click listener in the constructor;
     * each is written once, at the point its listener is attached.
     */
    public View backView;
    public View moreView;
    public View favouriteView;
    public View compressView;
    public View copyView;
    public View deleteView;
    public View moreOptionView;
    public View moveView;
    public View sendView;
    public View closeView;
    public View checkAllView;

    /**
     * Binding runs top to bottom: findRequiredView throws IllegalStateException carrying the
     * description string when an id is missing, and castView throws when the type differs. A
     * failure partway therefore leaves earlier activity fields set and earlier listeners attached
     * while later ones stay unset.
     */
    public Filled_ApkActivity_ViewBinding(Filled_ApkActivity filled_ApkActivity, View view) {
        // This and the next five lines bind the img_ icons, each checked as a plain ImageView,
        // with no click listener attached.
        filled_ApkActivity.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        filled_ApkActivity.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        filled_ApkActivity.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        filled_ApkActivity.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        filled_ApkActivity.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        filled_ApkActivity.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        // The description names both a field and onClick because this view is type-checked and
        // wired to a listener; the string only surfaces in the exception message if iv_back is
        // missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // Only verifies the view type; the cast view is not kept.
        Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.backView = findRequiredView;
        // Each listener holds the activity strongly, so the view keeps the activity reachable for
        // as long as the listener stays attached.
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$BackClickListener(filled_ApkActivity));
        filled_ApkActivity.ivCheckAll = Utils.castView(Utils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        filled_ApkActivity.ivFavFill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        filled_ApkActivity.ivFavUnfill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // iv_more is a separate id from img_more bound above; this one is checked as
        // AppCompatImageView, stored in ivMore, and also receives the more listener.
        findRequiredView = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        filled_ApkActivity.ivMore = Utils.castView(findRequiredView, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.moreView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$MoreClickListener(filled_ApkActivity));
        filled_ApkActivity.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        filled_ApkActivity.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        filled_ApkActivity.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The favourite row is checked as a RelativeLayout and routes its click to onClick, while
        // the fill and unfill icons bound just above get no listener of their own.
        findRequiredView = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        filled_ApkActivity.llFavourite = Utils.castView(findRequiredView, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.favouriteView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$FavouriteClickListener(filled_ApkActivity));
        filled_ApkActivity.native_container = Utils.castView(Utils.findRequiredView(view, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        // The six lout_ action rows from here through send follow one pattern: find, cast to
        // LinearLayout, store in the activity, remember the view, attach a listener; loutSelected
        // in between is bound without a listener.
        findRequiredView = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        filled_ApkActivity.loutCompress = Utils.castView(findRequiredView, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.compressView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$CompressClickListener(filled_ApkActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        filled_ApkActivity.loutCopy = Utils.castView(findRequiredView, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.copyView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$CopyClickListener(filled_ApkActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        filled_ApkActivity.loutDelete = Utils.castView(findRequiredView, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.deleteView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$DeleteClickListener(filled_ApkActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        filled_ApkActivity.loutMore = Utils.castView(findRequiredView, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.moreOptionView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$MoreOptionClickListener(filled_ApkActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        filled_ApkActivity.loutMove = Utils.castView(findRequiredView, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.moveView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$MoveClickListener(filled_ApkActivity));
        filled_ApkActivity.loutSelected = Utils.castView(Utils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        findRequiredView = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        filled_ApkActivity.loutSend = Utils.castView(findRequiredView, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.sendView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$SendClickListener(filled_ApkActivity));
        filled_ApkActivity.loutToolbar = Utils.castView(Utils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        filled_ApkActivity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        filled_ApkActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Only verifies the view type; the cast view is not kept.
        Utils.castView(Utils.findRequiredView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txtSelect is the only text view checked as AppCompatTextView; the ones below are checked
        // as TextView, which also accepts AppCompatTextView since it is a subclass.
        filled_ApkActivity.txtSelect = Utils.castView(Utils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        filled_ApkActivity.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        filled_ApkActivity.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        filled_ApkActivity.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        filled_ApkActivity.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        filled_ApkActivity.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        filled_ApkActivity.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // native_ads is a different view from native_container bound earlier; this one must be a
        // RelativeLayout, the container a FrameLayout.
        filled_ApkActivity.native_ads = Utils.castView(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        // iv_close and ll_check_all are bound for clicks only: their descriptions name just the
        // method, no cast is made and no activity field is set, so any view type is accepted.
        findRequiredView = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        this.closeView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$CloseClickListener(filled_ApkActivity));
        findRequiredView = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'");
        this.checkAllView = findRequiredView;
        findRequiredView.setOnClickListener(new Filled_ApkActivity_ViewBinding$CheckAllClickListener(filled_ApkActivity));
    }

    // Bound views and listeners are left in place.
    @Override
    public void unbind() {
    }
}
