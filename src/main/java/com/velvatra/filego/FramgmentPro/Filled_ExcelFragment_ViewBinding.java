/*
 * Finds every view the Excel fragment's layout needs under a given root and writes each one into a
 * field of the fragment, all inside the constructor. Each lookup goes through ButterKnife's Utils,
 * which throws IllegalStateException naming the field when an id is absent or the view has another
 * widget type. Six layouts also get a debounced click listener, one small class per action, and
 * each of those forwards to the same onClick of the fragment. The six clickable views are kept in
 * fields of this object as well.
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

public class Filled_ExcelFragment_ViewBinding implements Unbinder {
    /**
     * These six fields each hold the raw view that received one action's click listener; the
     * constructor assigns them and nothing in this class reads them back.
     */
    public View viewCompress;
    public View viewCopy;
    public View viewDelete;
    public View viewMore;
    public View viewMove;
    public View viewSend;

    /**
     * Expects source to be the root of the already inflated layout that holds every id below. The
     * lookups run top to bottom, so if one id is missing or has the wrong type, the exception
     * stops the constructor with the earlier target fields already set and the later ones still
     * unset.
     */
    public Filled_ExcelFragment_ViewBinding(final Filled_ExcelFragment target, View source) {
        // findRequiredView looks the id up under source and castView then checks it is an
        // ImageView; the quoted text is used only in the error message.
        target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

        // The view is fetched once and used three ways: cast into the typed field, kept in
        // viewCompress, and given the listener; the error text names onClick because this lookup
        // also serves the click binding.
        View view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        viewCompress = view;
        // Every action's listener calls target.onClick with the clicked view, so that view, not
        // the listener class, is what tells compress apart from the other five actions.
        view.setOnClickListener(new ExcelFragmentCompressClick(target));

        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        viewCopy = view;
        view.setOnClickListener(new ExcelFragmentCopyClick(target));

        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        viewDelete = view;
        view.setOnClickListener(new ExcelFragmentDeleteClick(target));

        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        viewMore = view;
        view.setOnClickListener(new ExcelFragmentMoreClick(target));

        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        viewMove = view;
        view.setOnClickListener(new ExcelFragmentMoveClick(target));

        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        viewSend = view;
        view.setOnClickListener(new ExcelFragmentSendClick(target));

        // From here on come plain lookups without listeners, checked against ProgressBar,
        // RecyclerView, RelativeLayout and TextView.
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // native_ads is cast to RelativeLayout, unlike the LinearLayout bars above, so the layout
        // must declare it with that type or the cast throws.
        target.native_ads = Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    }

    /**
     * Does nothing; the target's fields and the listeners set in the constructor remain in place
     * after it returns.
     */
    @Override
    public void unbind() {
    }
}
