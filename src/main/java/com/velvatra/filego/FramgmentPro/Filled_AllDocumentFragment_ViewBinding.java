/*
 * Binds a fragment's layout to its fields. The constructor looks up each required view by id under
 * source, casts it to the expected widget class and stores it in the matching field of target. The
 * six tappable layouts are also kept in fields of this binding, and each gets a listener that
 * calls target.onClick with the tapped view. All lookups run once, in the constructor, so source
 * must already hold the inflated layout.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.velvatra.filego.R;

public class Filled_AllDocumentFragment_ViewBinding implements Unbinder {
    /**
     * Views of the six tappable layouts, kept after binding; each has had its click listener set.
     */
    public View loutCompressView;

    public View loutCopyView;

    public View loutDeleteView;

    public View loutMoreView;

    public View loutMoveView;

    public View loutSendView;

    /**
     * Precondition: every id looked up here exists under source with the listed class. Otherwise
     * findRequiredView or castView throws, with the quoted text naming the field in the message,
     * and binding stops at the first missing view.
     */
    public Filled_AllDocumentFragment_ViewBinding(final Filled_AllDocumentFragment target, View source) {
        target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        // This description names both the field and the click method, because the same view feeds
        // both bindings.
        View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        // Each tappable layout follows the same order: find it, cast it into the fragment field,
        // keep it here, then attach a listener; the local view variable is reused for the next
        // one.
        loutCompressView = view;
        // All six listeners call the same target.onClick and differ only in class, so the view
        // passed in is what tells the layouts apart.
        view.setOnClickListener(new CompressClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        loutCopyView = view;
        view.setOnClickListener(new CopyClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        loutDeleteView = view;
        view.setOnClickListener(new DeleteClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        loutMoreView = view;
        view.setOnClickListener(new MoreClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        loutMoveView = view;
        view.setOnClickListener(new MoveClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        loutSendView = view;
        view.setOnClickListener(new SendClickListener(target));
        // The remaining views are bound to fields only, with no listener.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // The native_ads container is bound as a RelativeLayout; a layout that uses another class
        // under that id fails the cast.
        target.native_ads = Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
    }

    /**
     * Clears nothing: target's fields and the listeners set in the constructor stay in place after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
