/*
 * Finds each view the PDF fragment's layout needs under a given root and assigns it to a field of
 * that fragment during construction. Lookups go through ButterKnife's Utils, which throws
 * IllegalStateException with the field's name if an id is missing or the view is not the expected
 * class. Six action layouts each get their own debounced listener class, yet all six call the one
 * onClick of the fragment. The clickable views are also remembered in six fields here.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velvatra.filego.R;

import butterknife.internal.Utils;

public class Filled_PdfFragment_ViewBinding implements Unbinder {
    /**
     * Each field keeps the raw view that one action's listener was attached to; only the
     * constructor writes them and this class never reads them.
     */
    public View viewCompress;
    public View viewCopy;
    public View viewDelete;
    public View viewMore;
    public View viewMove;
    public View viewSend;

    /**
     * source must be the root of the inflated layout containing all ids used below. Because
     * lookups run in sequence, a missing or mistyped view throws partway through, leaving target
     * with the earlier fields filled and the rest unset.
     */
    public Filled_PdfFragment_ViewBinding(final Filled_PdfFragment target, View source) {
        // The found view is checked to be an ImageView before assignment; the quoted description
        // appears only in the exception text.
        target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

        // One lookup feeds the LinearLayout field, the viewCompress field and the listener, which
        // is why its error text mentions both the field and onClick.
        View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        viewCompress = view;
        // All six listeners pass the clicked view to the same target.onClick, so that view is the
        // only thing that distinguishes compress from copy, delete, more, move and send.
        view.setOnClickListener(new PdfFragmentCompressClick(target));

        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        viewCopy = view;
        view.setOnClickListener(new PdfFragmentCopyClick(target));

        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        viewDelete = view;
        view.setOnClickListener(new PdfFragmentDeleteClick(target));

        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        viewMore = view;
        view.setOnClickListener(new PdfFragmentMoreClick(target));

        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        viewMove = view;
        view.setOnClickListener(new PdfFragmentMoveClick(target));

        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        viewSend = view;
        view.setOnClickListener(new PdfFragmentSendClick(target));

        // The remaining lookups bind views without listeners, checking ProgressBar, RecyclerView
        // and TextView types.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // native_ads is looked up last here, after the text views, so a missing or
        // non-RelativeLayout ad container fails only once every other field is already set.
        target.native_ads = Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
    }

    /**
     * Empty: the fields written into target and the listeners set above stay as they are when this
     * returns.
     */
    @Override
    public void unbind() {
    }
}
