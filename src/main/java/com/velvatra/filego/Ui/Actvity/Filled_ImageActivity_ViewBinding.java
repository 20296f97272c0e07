/*
 * Wires a Filled_ImageActivity layout to the activity. The constructor looks up each required view
 * by resource id, checks its class, and assigns most of them to fields on the activity. Twelve of
 * the views also get a click listener built around the activity, and those twelve views are kept
 * in this binder's own fields. unbind uses those fields to detach the listeners and drop the
 * references. unbind works once per binder; a second call throws.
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
 * All binding happens in the constructor; the instance then exists only so that unbind can undo
 * the listener part.
 */
public class Filled_ImageActivity_ViewBinding implements Unbinder {
    /**
     * Each of these twelve fields holds a view that got a click listener in the constructor; they
     * are non-null from construction until unbind nulls them all.
     */
    public View backView;
    public View favFillView;
    public View moreView;
    public View favouriteView;
    public View compressView;
    public View copyView;
    public View deleteView;
    public View moreLayoutView;
    public View moveView;
    public View sendView;
    public View closeView;
    public View checkAllView;

    /**
     * Every lookup uses findRequiredView, so a layout missing any listed id makes construction
     * fail with an exception whose message names the field or method from the description string;
     * castView likewise fails if a view is not of the expected class, for example if img_compress
     * were a TextView.
     */
    public Filled_ImageActivity_ViewBinding(final Filled_ImageActivity filled_ImageActivity, View view) {
        // Plain field bindings: find, cast, assign to the activity, with no listener.
        filled_ImageActivity.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        filled_ImageActivity.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        filled_ImageActivity.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        filled_ImageActivity.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        filled_ImageActivity.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        filled_ImageActivity.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        // Views that are both fields and click targets are looked up once into a local, then cast
        // and assigned, kept in a binder field, and only then given their listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // The view is type-checked but not stored on the activity
        Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        // Keeping the view here is what lets unbind later detach BackClickListener.
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new BackClickListener(filled_ImageActivity));
        // Only the check-all icon is stored here; check-all clicks are taken on the ll_check_all
        // container bound near the end of the constructor.
        filled_ImageActivity.ivCheckAll = Utils.castView(Utils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill' and method 'onClick'");
        filled_ImageActivity.ivFavFill = Utils.castView(findRequiredView2, R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        this.favFillView = findRequiredView2;
        // Only the filled favourite icon gets a listener; the unfilled icon on the next line is a
        // field only.
        findRequiredView2.setOnClickListener(new FavFillClickListener(filled_ImageActivity));
        filled_ImageActivity.ivFavUnfill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // iv_more and lout_more are separate click targets with separate listeners,
        // MoreClickListener here and MoreLayoutClickListener for lout_more.
        filled_ImageActivity.ivMore = Utils.castView(findRequiredView3, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.moreView = findRequiredView3;
        findRequiredView3.setOnClickListener(new MoreClickListener(filled_ImageActivity));
        filled_ImageActivity.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        filled_ImageActivity.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        filled_ImageActivity.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // The cast target is RelativeLayout, so the layout must declare ll_favourite as a
        // RelativeLayout or a subclass, whatever its id prefix suggests.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        filled_ImageActivity.llFavourite = Utils.castView(findRequiredView4, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.favouriteView = findRequiredView4;
        findRequiredView4.setOnClickListener(new FavouriteClickListener(filled_ImageActivity));
        filled_ImageActivity.native_ads = Utils.castView(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        // Six lout_* action layouts (compress, copy, delete, more, move, send) follow the same
        // find, cast, store, listen pattern, each with its own listener class.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        filled_ImageActivity.loutCompress = Utils.castView(findRequiredView5, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.compressView = findRequiredView5;
        findRequiredView5.setOnClickListener(new CompressClickListener(filled_ImageActivity));
        View findRequiredView6 = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        filled_ImageActivity.loutCopy = Utils.castView(findRequiredView6, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.copyView = findRequiredView6;
        findRequiredView6.setOnClickListener(new CopyClickListener(filled_ImageActivity));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        filled_ImageActivity.loutDelete = Utils.castView(findRequiredView7, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.deleteView = findRequiredView7;
        findRequiredView7.setOnClickListener(new DeleteClickListener(filled_ImageActivity));
        View findRequiredView8 = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        filled_ImageActivity.loutMore = Utils.castView(findRequiredView8, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.moreLayoutView = findRequiredView8;
        findRequiredView8.setOnClickListener(new MoreLayoutClickListener(filled_ImageActivity));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        filled_ImageActivity.loutMove = Utils.castView(findRequiredView9, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.moveView = findRequiredView9;
        findRequiredView9.setOnClickListener(new MoveClickListener(filled_ImageActivity));
        // lout_selected gets no listener, so the binder does not track it and unbind leaves it
        // alone.
        filled_ImageActivity.loutSelected = Utils.castView(Utils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        View sendLayout = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        filled_ImageActivity.loutSend = Utils.castView(sendLayout, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.sendView = sendLayout;
        sendLayout.setOnClickListener(new SendClickListener(filled_ImageActivity));
        filled_ImageActivity.loutToolbar = Utils.castView(Utils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        filled_ImageActivity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        filled_ImageActivity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The view is type-checked but not stored on the activity
        Utils.castView(Utils.findRequiredView(view, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);
        // The txt_* labels and native_container are fields only and receive no listener.
        filled_ImageActivity.txtSelect = Utils.castView(Utils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        filled_ImageActivity.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        filled_ImageActivity.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        filled_ImageActivity.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        filled_ImageActivity.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        filled_ImageActivity.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        filled_ImageActivity.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        filled_ImageActivity.native_container = Utils.castView(Utils.findRequiredView(view, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        // iv_close and ll_check_all are bound by method only: there is no castView, so any View
        // class is accepted, and nothing is assigned on the activity.
        View findRequiredView10 = Utils.findRequiredView(view, R.id.iv_close, "method 'onClick'");
        this.closeView = findRequiredView10;
        findRequiredView10.setOnClickListener(new CloseClickListener(filled_ImageActivity));
        View findRequiredView11 = Utils.findRequiredView(view, R.id.ll_check_all, "method 'onClick'");
        this.checkAllView = findRequiredView11;
        findRequiredView11.setOnClickListener(new CheckAllClickListener(filled_ImageActivity));
    }

    /**
     * Undoes only the listener half of the binding; activity fields such as imgCompress and
     * recyclerView still hold their views after this returns.
     */
    @Override
    public void unbind() {
        // backView is the first listener view set in the constructor, so a non-null value here is
        // taken to mean all twelve are set.
        if (this.backView != null) {
            // Clearing the listener drops the view's reference to the listener, and through it the
            // activity; nulling the field then drops the binder's reference to the view.
            this.backView.setOnClickListener(null);
            this.backView = null;
            // The other eleven fields are dereferenced without checks, so this path needs a binder
            // whose constructor completed.
            this.favFillView.setOnClickListener(null);
            this.favFillView = null;
            this.moreView.setOnClickListener(null);
            this.moreView = null;
            this.favouriteView.setOnClickListener(null);
            this.favouriteView = null;
            this.compressView.setOnClickListener(null);
            this.compressView = null;
            this.copyView.setOnClickListener(null);
            this.copyView = null;
            this.deleteView.setOnClickListener(null);
            this.deleteView = null;
            this.moreLayoutView.setOnClickListener(null);
            this.moreLayoutView = null;
            this.moveView.setOnClickListener(null);
            this.moveView = null;
            this.sendView.setOnClickListener(null);
            this.sendView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.checkAllView.setOnClickListener(null);
            this.checkAllView = null;
            // Returning here skips the throw below; after this first call backView is null, so any
            // later call reaches it.
            return;
        }
        // Reached on a repeat call: with unbind() called twice, the second call throws here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
