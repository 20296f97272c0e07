/*
 * Connects a Filled_AudioActivity to its inflated layout. Each required view is found under the
 * source view by id, checked against the expected widget class and, for most of them, stored in a
 * field of the target. Eleven views also get a debouncing listener that forwards their clicks to
 * the target's onClick. All of this runs once, in the constructor, so the target's fields are
 * usable only after it returns. The binding keeps its own reference to each clickable view.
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

import com.velvatra.filego.R;
import butterknife.internal.Utils;

public class Filled_AudioActivity_ViewBinding implements Unbinder {
    
    /**
     * These fields hold the eleven views that got a click listener in the constructor, one field
     * per listener; nothing else in this class reads them.
     */
    public View backView;
    public View checkAllView;
    public View closeView;
    public View compressView;
    public View copyView;
    public View deleteView;
    public View favouriteView;
    public View moreOptionView;
    public    View moreView;
    public   View moveView;
    public  View sendView;

    /**
     * Utils throws IllegalStateException if an id is missing under source or refers to a view of
     * another class, and its message uses the description string passed in. The layout behind
     * source must therefore contain every id used below. Target fields are assigned in order, so a
     * failure partway through leaves the earlier fields set and the later ones null.
     */
    public Filled_AudioActivity_ViewBinding(final Filled_AudioActivity target, View source) {
        // The action icons are only stored on the target; no listener is attached to them here.
        target.imgCompress = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        // The description names both the field and onClick because the view is needed for its
        // listener, although no ivBack field is assigned on the target.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // type check only
        Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.backView = view;
        // Passing the target works because the activity is itself a View.OnClickListener. Every
        // button here ends in that one onClick, which receives the clicked view and can branch on
        // it.
        view.setOnClickListener(new BackClickListener(target));
        // The check-state and favourite icons are stored for the activity to use and get no
        // listener of their own.
        target.ivCheckAll = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        target.ivFavFill = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        target.ivFavUnfill = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // Unlike iv_back, iv_more is both assigned to a target field and given a listener, and the
        // cast here must succeed as AppCompatImageView.
        target.ivMore = (AppCompatImageView) Utils.castView(view2, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.moreView = view2;
        view2.setOnClickListener(new MoreClickListener(target));
        target.ivUncheck = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        // ll_favourite must be a RelativeLayout in the layout, or castView throws.
        target.llFavourite = (RelativeLayout) Utils.castView(view3, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.favouriteView = view3;
        view3.setOnClickListener(new FavouriteClickListener(target));
        target.native_container = (FrameLayout) Utils.castView(Utils.findRequiredView(source, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        // Each bottom action row (compress, copy, delete, more, move, send) takes the same three
        // steps: it is stored on the target, kept in this binding and given a forwarding listener.
        View view4 = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = (LinearLayout) Utils.castView(view4, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.compressView = view4;
        view4.setOnClickListener(new CompressClickListener(target));
        View view5 = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = (LinearLayout) Utils.castView(view5, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.copyView = view5;
        view5.setOnClickListener(new CopyClickListener(target));
        View view6 = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = (LinearLayout) Utils.castView(view6, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.deleteView = view6;
        view6.setOnClickListener(new DeleteClickListener(target));
        View view7 = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = (LinearLayout) Utils.castView(view7, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.moreOptionView = view7;
        // lout_more uses MoreOptionClickListener, which accepts only a Filled_AudioActivity, while
        // iv_more above uses MoreClickListener, which accepts any OnClickListener.
        view7.setOnClickListener(new MoreOptionClickListener(target));
        View view8 = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = (LinearLayout) Utils.castView(view8, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.moveView = view8;
        view8.setOnClickListener(new MoveClickListener(target));
        // The selection bar, toolbar, progress bar and list are only stored; the activity drives
        // them itself.
        target.loutSelected = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View view9 = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = (LinearLayout) Utils.castView(view9, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.sendView = view9;
        view9.setOnClickListener(new SendClickListener(target));
        target.loutToolbar = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.progressBar = (ProgressBar) Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // type check only
        Utils.castView(Utils.findRequiredView(source, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txtSelect must be an AppCompatTextView, a narrower check than the plain TextView labels
        // that follow.
        target.txtSelect = (AppCompatTextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        target.txtTextCompress = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // The native_ads and native_container views are only stored; nothing in this binding fills
        // them.
        target.native_ads = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        // iv_close and ll_check_all are looked up only for their clicks, so no target field is
        // assigned and no castView check is made; any view class is accepted for these ids.
        View view10 = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.closeView = view10;
        view10.setOnClickListener(new CloseClickListener(target));
        // The listener goes on the ll_check_all view, while iv_check_all and iv_uncheck above are
        // only stored on the target.
        View view11 = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onClick'");
        this.checkAllView = view11;
        view11.setOnClickListener(new CheckAllClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
