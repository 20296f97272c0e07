/*
 * Binds the search screen's views into Filled_SearchActivity's fields and wires its buttons to the
 * activity's single onClick handler. The constructor looks up every view by id and fails fast
 * through ButterKnife's required-view and cast checks if a view is missing or has the wrong type.
 * Each clickable view gets its own debounced listener class that forwards to onClick, and that
 * view is also kept in a field here. unbind later uses those fields to detach the listeners and
 * drop the references, so construction must come first and unbind must run only once.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Implementing Unbinder lets callers release these bindings through that interface without knowing
 * this class.
 */
public class Filled_SearchActivity_ViewBinding implements Unbinder {
    /**
     * These hold only the views that got a click listener, so that unbind can remove it; views
     * bound purely as activity fields are not tracked here.
     */
    public View ivClearView;
    public View ivCloseView;
    public View llCheckAllView;
    public View llFavouriteView;
    public View loutCompressView;
    public View loutCopyView;
    public View loutDeleteView;
    public View loutMoreView;
    public View loutMoveView;
    public View loutSendView;
    public View ivBackSearchView;

    /**
     * The view must contain every id used below. findRequiredView throws instead of returning
     * null, so a layout lacking any of them stops binding at that line and leaves every later
     * field unset.
     */
    public Filled_SearchActivity_ViewBinding(Filled_SearchActivity activity, View view) {
        // The quoted text names the field being bound; ButterKnife puts it in the exception
        // message when a lookup or cast fails, which identifies the broken view.
        activity.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        activity.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        activity.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        activity.imgExtract = Utils.castView(Utils.findRequiredView(view, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
        activity.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        activity.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        activity.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        activity.ivCheckAll = Utils.castView(Utils.findRequiredView(view, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        // Clickable views follow one pattern: find into $view, cast into the activity field,
        // remember the raw view for unbind, then attach a forwarding listener. $view is reused for
        // each such view, so its field must be stored before it is overwritten.
        View $view = Utils.findRequiredView(view, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        activity.ivClear = Utils.castView($view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = $view;
        // All eleven listeners call the same activity onClick with the clicked view, so the
        // activity has to tell the sources apart from that view.
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_ClearClickListener(activity));
        $view = Utils.findRequiredView(view, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        // The cast result stays in a local rather than an activity field; the cast still checks
        // that the view is an AppCompatImageView before the listener is attached.
        AppCompatImageView aCompatImageView = Utils.castView($view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        ivCloseView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_CloseClickListener(activity));
        // ivFavFill and ivFavUnfill are two separate ImageView fields, bound apart from the
        // ll_favourite layout that receives the favourite clicks.
        activity.ivFavFill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        activity.ivFavUnfill = Utils.castView(Utils.findRequiredView(view, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        activity.ivUncheck = Utils.castView(Utils.findRequiredView(view, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        activity.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        $view = Utils.findRequiredView(view, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        // As with the close button, the cast only checks the view's type; llCheckAllView keeps the
        // reference that unbind needs.
        RelativeLayout rLayout = Utils.castView($view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
        llCheckAllView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_CheckAllClickListener(activity));
        activity.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        $view = Utils.findRequiredView(view, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        activity.llFavourite = Utils.castView($view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        llFavouriteView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_FavouriteClickListener(activity));
        activity.native_ads = Utils.castView(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        $view = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        activity.loutCompress = Utils.castView($view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        loutCompressView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_CompressClickListener(activity));
        $view = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        activity.loutCopy = Utils.castView($view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        loutCopyView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_CopyClickListener(activity));
        $view = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        activity.loutDelete = Utils.castView($view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        loutDeleteView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_DeleteClickListener(activity));
        // loutExtract, with its icon and label, is bound as a field but gets no click listener
        // here, unlike the other action layouts.
        activity.loutExtract = Utils.castView(Utils.findRequiredView(view, R.id.lout_extract, "field 'loutExtract'"), R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
        $view = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        activity.loutMore = Utils.castView($view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        loutMoreView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_MoreClickListener(activity));
        $view = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        activity.loutMove = Utils.castView($view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        loutMoveView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_MoveClickListener(activity));
        activity.loutSelected = Utils.castView(Utils.findRequiredView(view, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        $view = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        activity.loutSend = Utils.castView($view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        loutSendView = $view;
        $view.setOnClickListener(new Filled_SearchActivity_ViewBinding_SendClickListener(activity));
        // progressBar, recyclerView and llEmpty are plain field bindings with no listeners, so
        // unbind has nothing to undo for them.
        activity.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        activity.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        activity.txtSelect = Utils.castView(Utils.findRequiredView(view, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        activity.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        activity.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        activity.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        activity.txtTextExtract = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
        activity.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        activity.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        activity.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // edtSearch is only bound as a field; no text listener is attached here.
        activity.edtSearch = Utils.castView(Utils.findRequiredView(view, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
        activity.loutToolbar = Utils.castView(Utils.findRequiredView(view, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        activity.native_container = Utils.castView(Utils.findRequiredView(view, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        // This view is bound for its click only, so there is no cast and no activity field, and
        // its description mentions just the method.
        View $view2 = Utils.findRequiredView(view, R.id.iv_back_search, "method 'onClick'");
        ivBackSearchView = $view2;
        $view2.setOnClickListener(new Filled_SearchActivity_ViewBinding_BackClickListener(activity));
    }

    /**
     * Detaches every listener attached in the constructor and nulls the stored views, so the views
     * stop holding listeners that reference the activity. A second call would throw, since the
     * fields are already null.
     */
    @Override
    public void unbind() {
        // Each pair clears the listener first and then the field; reversing the two would
        // dereference null.
        ivClearView.setOnClickListener(null);
        ivClearView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        llCheckAllView.setOnClickListener(null);
        llCheckAllView = null;
        llFavouriteView.setOnClickListener(null);
        llFavouriteView = null;
        loutCompressView.setOnClickListener(null);
        loutCompressView = null;
        loutCopyView.setOnClickListener(null);
        loutCopyView = null;
        loutDeleteView.setOnClickListener(null);
        loutDeleteView = null;
        loutMoreView.setOnClickListener(null);
        loutMoreView = null;
        loutMoveView.setOnClickListener(null);
        loutMoveView = null;
        loutSendView.setOnClickListener(null);
        loutSendView = null;
        ivBackSearchView.setOnClickListener(null);
        ivBackSearchView = null;
    }
}
