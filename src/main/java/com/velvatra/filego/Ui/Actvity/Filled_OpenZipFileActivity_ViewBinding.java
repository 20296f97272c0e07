/*
 * Looks up each view the zip-opening screen needs inside a root view and checks its type. Each
 * view either goes into a field of the target activity or is kept here so a click listener can be
 * attached. All the work happens in the constructor, which fails unless every id is present in the
 * source view; unbind does nothing.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;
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

public class Filled_OpenZipFileActivity_ViewBinding implements Unbinder {
    /**
     * These views are kept only as holders for the click listeners set on them; each is assigned
     * once, in the constructor.
     */
    public View cancelButton;
    public View extractButton;
    public View backButton;
    public View closeButton;
    public View checkAllLayout;

    public Filled_OpenZipFileActivity_ViewBinding(Filled_OpenZipFileActivity target, View source) {
        // If btn_cancel is absent from source, findRequiredView throws an exception whose message
        // includes this description string, so a layout without this view cannot be bound.
        View cancelView = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
        // The cast result is discarded: the call only checks that the view is an AppCompatTextView
        // and throws otherwise, while the field keeps the plain View type.
        Utils.castView(cancelView, R.id.btn_cancel, "field 'btnCancel'", AppCompatTextView.class);
        this.cancelButton = cancelView;
        this.cancelButton.setOnClickListener(new CancelClickListener(target));

        View extractView = Utils.findRequiredView(source, R.id.btn_extract, "field 'btnExtract' and method 'onClick'");
        Utils.castView(extractView, R.id.btn_extract, "field 'btnExtract'", AppCompatTextView.class);
        this.extractButton = extractView;
        // ExtractClickListener accepts any OnClickListener, so the activity is passed in as that
        // interface.
        this.extractButton.setOnClickListener(new ExtractClickListener(target));

        View backView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        Utils.castView(backView, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.backButton = backView;
        this.backButton.setOnClickListener(new BackClickListener(target));

        // Views with no click handler are looked up, type-checked and assigned directly to the
        // activity's field in one expression.
        target.ivCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);

        View closeView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        // The close icon is the only clickable view whose cast result is also written to the
        // activity, so it is held both there and here.
        target.ivClose = Utils.castView(closeView, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
        this.closeButton = closeView;
        this.closeButton.setOnClickListener(new CloseClickListener(target));

        target.ivUncheck = Utils.castView(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);

        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);

        View checkAllView = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
        Utils.castView(checkAllView, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
        this.checkAllLayout = checkAllView;
        this.checkAllLayout.setOnClickListener(new CheckAllClickListener(target));

        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

        target.llFavourite = Utils.castView(Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite'"), R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);

        target.loutSelected = Utils.castView(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);

        target.loutToolbar = Utils.castView(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);

        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

        target.rvHeader = Utils.castView(Utils.findRequiredView(source, R.id.rv_header, "field 'rvHeader'"), R.id.rv_header, "field 'rvHeader'", RecyclerView.class);

        target.txtHeaderTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_header_title, "field 'txtHeaderTitle'"), R.id.txt_header_title, "field 'txtHeaderTitle'", TextView.class);

        // The lookups run in order, so a missing or mistyped view stops the constructor and leaves
        // every field after it unassigned.
        target.txtSelect = Utils.castView(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    }

    /**
     * This method has no body, so the listeners and activity fields set in the constructor remain
     * after it is called.
     */
    @Override
    public void unbind() {
    }
}
