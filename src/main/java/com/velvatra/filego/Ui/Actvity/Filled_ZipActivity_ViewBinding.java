/*
 * Connects the zip activity's layout to the activity. The constructor looks up each required child
 * of the given root view by id, casts it to the expected widget type and stores it in a field of
 * the activity. Twelve of those views also get a click listener that wraps the activity, and the
 * binding keeps those twelve views in its own fields. Every lookup is required, so the layout must
 * contain all of these ids before construction.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvatra.filego.R;

public class Filled_ZipActivity_ViewBinding implements Unbinder {
    /**
     * Each of these twelve fields holds a view that received a click listener. They are written
     * only in the constructor.
     */
    public View backView;
    public View moreIconView;
    public View favouriteView;
    public View compressView;
    public View copyView;
    public View deleteView;
    public View moreButtonView;
    public View moveView;
    public View sendView;
    public View extractView;
    public View closeView;
    /**
     * closeView and checkAllView are looked up only for their clicks. They are never cast or
     * stored on the activity, and they are set by the last two statements of the constructor.
     */
    public View checkAllView;

    /**
     * Butter Knife's Utils throws if an id is missing under view or if a found view is not of the
     * requested class. The description string passed to each call is what appears in that error.
     * Fields assigned before a failing lookup stay set on the activity.
     */
    public Filled_ZipActivity_ViewBinding(Filled_ZipActivity filled_ZipActivity, View view) {
        // The six option icons are bound without listeners; click handling is attached to the
        // lout_* layouts further down.
        filled_ZipActivity.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        filled_ZipActivity.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        filled_ZipActivity.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        filled_ZipActivity.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        filled_ZipActivity.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        filled_ZipActivity.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        // The description names both a field and a method, so an error for a missing view reports
        // both uses of this id.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // Only checks the view type; the cast view is not stored on the activity
        Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        // The binding keeps the raw back view even though no activity field receives it.
        this.backView = findRequiredView;
        // Clicks on the back view go to a BackClickListener built around the activity.
        findRequiredView.setOnClickListener(new BackClickListener(filled_ZipActivity));
        // The check-all image and both favourite images are bound for display only; the clickable
        // check-all target is the ll_check_all view attached at the end.
        filled_ZipActivity.ivCheckAll = Utils.castView(Utils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        filled_ZipActivity.ivFavFill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        filled_ZipActivity.ivFavUnfill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // iv_more is stored on the activity as an AppCompatImageView and also given
        // MoreIconClickListener, which passes the click to the activity's onClick after Butter
        // Knife's debounce check.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        filled_ZipActivity.ivMore = Utils.castView(findRequiredView2, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.moreIconView = findRequiredView2;
        findRequiredView2.setOnClickListener(new MoreIconClickListener(filled_ZipActivity));
        filled_ZipActivity.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        // The bottom option bar and the empty-state container are plain layout bindings with no
        // listeners.
        filled_ZipActivity.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        filled_ZipActivity.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The favourite row is cast to RelativeLayout, so its layout element must be a
        // RelativeLayout or a subclass, or the cast throws.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        filled_ZipActivity.llFavourite = Utils.castView(findRequiredView3, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.favouriteView = findRequiredView3;
        findRequiredView3.setOnClickListener(new FavouriteClickListener(filled_ZipActivity));
        // The native_ads view is bound only as a field with no listener, typed as RelativeLayout.
        filled_ZipActivity.native_ads = Utils.castView(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        // Each option row below follows the same steps: look it up, cast and store it on the
        // activity, keep the view in this binding, then attach its listener.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        filled_ZipActivity.loutCompress = Utils.castView(findRequiredView4, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.compressView = findRequiredView4;
        findRequiredView4.setOnClickListener(new CompressClickListener(filled_ZipActivity));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        filled_ZipActivity.loutCopy = Utils.castView(findRequiredView5, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.copyView = findRequiredView5;
        findRequiredView5.setOnClickListener(new CopyClickListener(filled_ZipActivity));
        View findRequiredView6 = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        filled_ZipActivity.loutDelete = Utils.castView(findRequiredView6, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.deleteView = findRequiredView6;
        findRequiredView6.setOnClickListener(new DeleteClickListener(filled_ZipActivity));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        filled_ZipActivity.loutMore = Utils.castView(findRequiredView7, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.moreButtonView = findRequiredView7;
        // lout_more uses MoreButtonClickListener, a separate class from the iv_more listener,
        // although both forward to the activity's onClick.
        findRequiredView7.setOnClickListener(new MoreButtonClickListener(filled_ZipActivity));
        View findRequiredView8 = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        filled_ZipActivity.loutMove = Utils.castView(findRequiredView8, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.moveView = findRequiredView8;
        findRequiredView8.setOnClickListener(new MoveClickListener(filled_ZipActivity));
        // The selection header is bound without a listener.
        filled_ZipActivity.loutSelected = Utils.castView(Utils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View findRequiredView9 = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        filled_ZipActivity.loutSend = Utils.castView(findRequiredView9, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.sendView = findRequiredView9;
        findRequiredView9.setOnClickListener(new SendClickListener(filled_ZipActivity));
        // The toolbar, progress bar and list are bound as fields only; the activity is left to
        // fill and show them.
        filled_ZipActivity.loutToolbar = Utils.castView(Utils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        filled_ZipActivity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        filled_ZipActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        filled_ZipActivity.txtHeaderTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txtSelect is the only text field typed as AppCompatTextView, so the view in the layout
        // must match that class.
        filled_ZipActivity.txtSelect = Utils.castView(Utils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        // The option labels are bound without listeners, in the same order as their icons above.
        filled_ZipActivity.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        filled_ZipActivity.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        filled_ZipActivity.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        filled_ZipActivity.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        filled_ZipActivity.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        filled_ZipActivity.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // The extract row is bound after the labels but follows the same pattern as the other
        // option rows.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
        filled_ZipActivity.loutExtract = Utils.castView(findRequiredView10, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
        this.extractView = findRequiredView10;
        findRequiredView10.setOnClickListener(new ExtractClickListener(filled_ZipActivity));
        filled_ZipActivity.imgExtract = Utils.castView(Utils.findRequiredView(view, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
        filled_ZipActivity.txtTextExtract = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
        // native_container is cast to FrameLayout, unlike native_ads, which is a RelativeLayout.
        filled_ZipActivity.native_container = Utils.castView(Utils.findRequiredView(view, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        (this.closeView = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'")).setOnClickListener(new CloseClickListener(filled_ZipActivity));
        (this.checkAllView = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'")).setOnClickListener(new CheckAllClickListener(filled_ZipActivity));
    }

    // Bound views and listeners are left in place.
    @Override
    public void unbind() {
    }
}
