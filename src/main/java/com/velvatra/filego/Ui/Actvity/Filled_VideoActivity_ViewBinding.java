/*
 * Connects a Filled_VideoActivity to its inflated layout. The constructor looks up each view by
 * resource id under the given root and checks its widget type. It assigns most of the views to the
 * activity's fields and attaches click listeners that hold the activity. Each view that gets a
 * listener is also kept in this binder's own fields, so unbind() can later detach the listener and
 * drop the reference. The activity's bound fields are set only once the constructor has returned.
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

/**
 * Implements ButterKnife's Unbinder so the owner can call unbind() once it is finished with the
 * views; the constructor does all of the binding.
 */
public class Filled_VideoActivity_ViewBinding implements Unbinder {
    /**
     * These are the eleven views that receive a click listener, kept so unbind() can reach each of
     * them; they are public and become null after unbind().
     */
    public View backView;
    public View moreView;
    public View favouriteView;
    public View compressView;
    public View copyView;
    public View deleteView;
    public View overflowView;
    public View moveView;
    public View sendView;
    public View closeView;
    public View checkAllView;

    /**
     * view is the root searched for every id. A lookup that finds no view, or finds a view of
     * another type, throws IllegalStateException with the quoted field description, and any
     * activity fields assigned before that point stay set.
     */
    public Filled_VideoActivity_ViewBinding(Filled_VideoActivity filled_VideoActivity, View view) {
        // Each plain field follows one pattern: find the required view, cast it to the field's
        // declared widget type, and assign it straight to the activity.
        filled_VideoActivity.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        filled_VideoActivity.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        filled_VideoActivity.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        filled_VideoActivity.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        filled_VideoActivity.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        filled_VideoActivity.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        // The description names both the field and onClick, so if iv_back is missing the exception
        // message reports both uses.
        View back = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // Only the view type is checked; the result is not kept
        Utils.castView(back, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.backView = back;
        // The listener holds the activity, so this view keeps a reference to the activity until
        // unbind() clears its listener.
        back.setOnClickListener(new BackClickListener(filled_VideoActivity));
        filled_VideoActivity.ivCheckAll = Utils.castView(Utils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        filled_VideoActivity.ivFavFill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        filled_VideoActivity.ivFavUnfill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        View more = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // iv_more is a different id from img_more above; both are looked up, but only iv_more gets
        // a click listener.
        filled_VideoActivity.ivMore = Utils.castView(more, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.moreView = more;
        more.setOnClickListener(new MoreClickListener(filled_VideoActivity));
        filled_VideoActivity.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        filled_VideoActivity.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        filled_VideoActivity.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // ll_favourite is cast to RelativeLayout while the other action buttons are LinearLayouts,
        // so it must stay a RelativeLayout in the layout.
        View favourite = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        filled_VideoActivity.llFavourite = Utils.castView(favourite, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.favouriteView = favourite;
        favourite.setOnClickListener(new FavouriteClickListener(filled_VideoActivity));
        filled_VideoActivity.native_ads = Utils.castView(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        View compress = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        filled_VideoActivity.loutCompress = Utils.castView(compress, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.compressView = compress;
        compress.setOnClickListener(new CompressClickListener(filled_VideoActivity));
        View copy = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        filled_VideoActivity.loutCopy = Utils.castView(copy, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.copyView = copy;
        copy.setOnClickListener(new CopyClickListener(filled_VideoActivity));
        View delete = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        filled_VideoActivity.loutDelete = Utils.castView(delete, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.deleteView = delete;
        delete.setOnClickListener(new DeleteClickListener(filled_VideoActivity));
        // The lout_more view is stored as overflowView and given OverflowClickListener, which
        // passes each click on to the activity's onClick with this view.
        View overflow = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        filled_VideoActivity.loutMore = Utils.castView(overflow, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.overflowView = overflow;
        overflow.setOnClickListener(new OverflowClickListener(filled_VideoActivity));
        View move = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        filled_VideoActivity.loutMove = Utils.castView(move, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.moveView = move;
        move.setOnClickListener(new MoveClickListener(filled_VideoActivity));
        filled_VideoActivity.loutSelected = Utils.castView(Utils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View send = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        filled_VideoActivity.loutSend = Utils.castView(send, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.sendView = send;
        send.setOnClickListener(new SendClickListener(filled_VideoActivity));
        filled_VideoActivity.loutToolbar = Utils.castView(Utils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        // progressBar and recyclerView are assigned with their exact types, so the activity can
        // call ProgressBar and RecyclerView methods on them without casting.
        filled_VideoActivity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        filled_VideoActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // Only the view type is checked; the result is not kept
        Utils.castView(Utils.findRequiredView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // txtSelect is checked against AppCompatTextView while the other text fields use TextView,
        // so a view here that is not an AppCompatTextView fails the cast.
        filled_VideoActivity.txtSelect = Utils.castView(Utils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        filled_VideoActivity.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        filled_VideoActivity.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        filled_VideoActivity.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        filled_VideoActivity.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        filled_VideoActivity.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        filled_VideoActivity.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        filled_VideoActivity.native_container = Utils.castView(Utils.findRequiredView(view, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        // iv_close and ll_check_all are bound for clicks only: the description names just the
        // method, nothing is cast, any View type is accepted, and the activity gets no field for
        // them.
        View close = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        this.closeView = close;
        close.setOnClickListener(new CloseClickListener(filled_VideoActivity));
        View checkAll = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'");
        this.checkAllView = checkAll;
        // This is the last listener set; all eleven clickable views are now stored, matching the
        // eleven detach steps in unbind().
        checkAll.setOnClickListener(new CheckAllClickListener(filled_VideoActivity));
    }

    /**
     * Detaches and drops each listener view in constructor order; the activity's own fields set in
     * the constructor are left as they are.
     */
    @Override
    public void unbind() {
        // Detach the click listeners registered in the constructor
        backView.setOnClickListener(null);
        // Each field is nulled after it is detached, so a second unbind() dereferences null and
        // throws NullPointerException; call it at most once per binder.
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        favouriteView.setOnClickListener(null);
        favouriteView = null;
        compressView.setOnClickListener(null);
        compressView = null;
        copyView.setOnClickListener(null);
        copyView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        overflowView.setOnClickListener(null);
        overflowView = null;
        moveView.setOnClickListener(null);
        moveView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        checkAllView.setOnClickListener(null);
        checkAllView = null;
    }
}
