/*
 * Wires Filled_FavouriteActivity to its inflated layout. The constructor looks up each required
 * view by resource id, checks its type and stores most of them on the activity. It also gives
 * twelve views a debouncing click listener, and every one of those listeners forwards to the
 * activity's single onClick. Those twelve clickable views are also kept in this object's own
 * fields, so unbind can later detach their listeners. The constructor must run before the activity
 * reads any bound field, and unbind is the matching teardown.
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

public class Filled_FavouriteActivity_ViewBinding implements Unbinder {
    /**
     * Fields b through m each hold one view that got a click listener in the constructor: b
     * iv_back, c iv_more, d ll_favourite, e lout_compress, f lout_copy, g lout_delete, h
     * lout_more, i lout_move, j lout_send, k lout_extract, l iv_close and m ll_check_all.
     */
    public View b;
    public View c;
    public View d;
    public View e;
    public View f;
    public View g;
    public View h;
    public View i;
    public View j;
    public View k;
    public View l;
    public View m;

    /**
     * target receives the views and source is the root searched by id. Utils.findRequiredView
     * throws if an id is absent, naming the quoted field or method, and Utils.castView throws if
     * the view found is not of the given class. A layout missing any of these ids, or using
     * another widget type, therefore fails the whole binding instead of leaving a field null.
     */
    public Filled_FavouriteActivity_ViewBinding(Filled_FavouriteActivity target, View source) {
        target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
        target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
        target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
        target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
        target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
        // A view that is both stored and clickable is held in the local view, so the same instance
        // is cast, remembered in a field and given its listener. Its description names both the
        // field and onClick for the error message.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // The back button is only type-checked; its view is not kept on the activity.
        Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.b = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$BackClickListener(target));
        target.ivCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
        target.ivFavFill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
        target.ivFavUnfill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
        // The local view is reused for each later clickable view; each step overwrites it only
        // after the previous view has been stored in its field.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
        this.c = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$MoreClickListener(target));
        target.ivUncheck = Utils.castView(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
        target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
        // ll_favourite must be a RelativeLayout in the layout, unlike the LinearLayout option rows
        // below it; changing the widget type makes castView throw here.
        target.llFavourite = Utils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
        this.d = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$FavouriteClickListener(target));
        // native_ads is only stored on the activity and gets no click listener, so it needs no
        // field of its own for unbind.
        target.native_ads = Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
        target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
        this.e = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$CompressClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
        target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
        this.f = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$CopyClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
        target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
        this.g = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$DeleteClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
        target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
        this.h = view;
        // lout_more gets MoreOptionClickListener while iv_more above got MoreClickListener; both
        // end at the same activity.onClick and differ only in the view they pass.
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$MoreOptionClickListener(target));
        view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
        target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
        this.i = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$MoveClickListener(target));
        target.loutSelected = Utils.castView(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
        target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
        this.j = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$SendClickListener(target));
        target.loutToolbar = Utils.castView(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
        target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rvHeader = Utils.castView(Utils.findRequiredView(source, R.id.rv_header, "field 'rvHeader'"), R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
        target.txtSelect = Utils.castView(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
        target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
        target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
        target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
        target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
        target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
        target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
        // Each lookup searches source on its own, so binding the extract row after the text fields
        // depends on no earlier step.
        view = Utils.findRequiredView(source, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
        target.loutExtract = Utils.castView(view, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
        this.k = view;
        view.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$ExtractClickListener(target));
        target.imgExtract = Utils.castView(Utils.findRequiredView(source, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
        target.txtTextExtract = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
        target.native_container = Utils.castView(Utils.findRequiredView(source, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        // iv_close and ll_check_all are found only for click handling; no activity field receives
        // them, so l and m are their only references here.
        this.l = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        this.l.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$CloseClickListener(target));
        this.m = Utils.findRequiredView(source, R.id.ll_check_all, "method 'onClick'");
        this.m.setOnClickListener(new Filled_FavouriteActivity_ViewBinding$CheckAllClickListener(target));
    }

    /**
     * Detaches the listener from each of the twelve remembered views and drops the reference, so
     * the views no longer hold listeners pointing back at the activity. Every field must still be
     * set, which fits one call per construction; views stored on the activity itself are left as
     * they are.
     */
    public void unbind() {
        this.b.setOnClickListener(null);
        this.b = null;
        this.c.setOnClickListener(null);
        this.c = null;
        this.d.setOnClickListener(null);
        this.d = null;
        this.e.setOnClickListener(null);
        this.e = null;
        this.f.setOnClickListener(null);
        this.f = null;
        this.g.setOnClickListener(null);
        this.g = null;
        this.h.setOnClickListener(null);
        this.h = null;
        this.i.setOnClickListener(null);
        this.i = null;
        this.j.setOnClickListener(null);
        this.j = null;
        this.k.setOnClickListener(null);
        this.k = null;
        this.l.setOnClickListener(null);
        this.l = null;
        this.m.setOnClickListener(null);
        this.m = null;
    }
}
