/*
 * Binds a Filled_PptFragment to its inflated layout in one constructor pass. Each required child
 * view is found by resource id, checked against its expected widget type and stored in a fragment
 * field. The compress, copy, delete, more, move and send rows also get a debouncing click
 * listener. All six listeners call the same fragment.onClick with the tapped view. The fragment's
 * fields hold views only after this object has been built against a layout containing every id
 * listed.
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

/**
 * Implements Butter Knife's Unbinder, the interface through which a binding is released by calling
 * unbind().
 */
public class Filled_PptFragment_ViewBinding implements Unbinder {
  /**
   * These six fields keep the row views that received click listeners in the constructor. They
   * hold the same objects as the fragment's typed loutX fields.
   */
  public View loutCompressView;
  public View loutCopyView;
  public View loutDeleteView;
  public View loutMoreView;
  public View loutMoveView;
  public View loutSendView;

  /**
   * The constructor writes to target directly, so every bound field on Filled_PptFragment must be
   * reachable from this package. Lookups run top to bottom against source, so a missing or
   * mistyped view throws part way through. The fields above it are then already assigned. For
   * example, if native_ads is absent, every other field is set when the exception escapes.
   */
  public Filled_PptFragment_ViewBinding(Filled_PptFragment target, View source) {
    View view;
    // findRequiredView throws IllegalStateException quoting the description string when the id is
    // not found, and castView throws when the view is not an ImageView. A layout change must keep
    // both the id and the type.
    target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
    target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
    target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
    target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
    target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The local view is reused for each clickable row because the found object is needed three
    // times: cast into the fragment field, kept in the matching loutXView field and given its
    // listener. The description also names onClick, so a failure message mentions the click
    // binding.
    view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    loutCompressView = view;
    // Each row gets its own listener instance, but all of them forward to fragment.onClick, which
    // must tell the actions apart by the view it receives.
    view.setOnClickListener(new PptCompressClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
    target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
    loutCopyView = view;
    view.setOnClickListener(new PptCopyClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
    target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
    loutDeleteView = view;
    view.setOnClickListener(new PptDeleteClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
    target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
    loutMoreView = view;
    view.setOnClickListener(new PptMoreClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
    target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
    loutMoveView = view;
    view.setOnClickListener(new PptMoveClickListener(target));
    view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    loutSendView = view;
    view.setOnClickListener(new PptSendClickListener(target));
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
    target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
    target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
    target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
    target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
    target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    // This lookup expects a RelativeLayout, unlike the LinearLayout containers above. The layout
    // must declare that type for this id, or castView throws.
    target.native_ads = Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
