/*
 * Binds the widgets of an inflated fragment layout into that fragment's fields and sends taps on
 * six action layouts to the fragment's shared onClick method. The constructor does all the work in
 * one pass: each id under the root is found, type-checked against its widget class, and assigned
 * directly to the fragment, whose fields must be reachable from this package. The clickable
 * layouts are also kept in this object's own fields, and unbind clears nothing.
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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class Filled_XmlFragment_ViewBinding implements Unbinder {
  /**
   * These six fields refer to the same views that were stored in the fragment's lout fields, the
   * ones with click listeners attached.
   */
  public View compressView;

  public View copyView;

  public View deleteView;

  public View moreView;

  public View moveView;

  public View sendView;

  /**
   * Call this only after the layout holding every id below has been inflated under view. Any
   * lookup or type check that fails throws IllegalStateException at that point, so earlier
   * assignments remain and the later ones never happen.
   */
  public Filled_XmlFragment_ViewBinding(final Filled_XmlFragment fragment, View view) {
    // The string argument appears only in an error message. For example, if img_compress is
    // absent, the exception names field 'imgCompress' so the failing binding can be found.
    fragment.imgCompress = Utils.castView(Utils.findRequiredView(view, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
    fragment.imgCopy = Utils.castView(Utils.findRequiredView(view, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
    fragment.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
    fragment.imgMore = Utils.castView(Utils.findRequiredView(view, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
    fragment.imgMove = Utils.castView(Utils.findRequiredView(view, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
    fragment.imgSend = Utils.castView(Utils.findRequiredView(view, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
    fragment.llBottomOption = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
    fragment.llEmpty = Utils.castView(Utils.findRequiredView(view, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // One lookup serves the cast, the stored reference and the listener, so they all share one
    // view. A failure here is described as affecting both the field and the onClick method.
    View compressLayout = Utils.findRequiredView(view, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
    fragment.loutCompress = Utils.castView(compressLayout, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
    compressView = compressLayout;
    // The debouncing listener ignores a click that comes before an earlier debounced click has
    // been re-enabled on the main thread. That state is shared by all such listeners, so a quick
    // second tap on any action is lost.
    compressLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // Every action layout calls this same handler and passes the tapped view, so the fragment
        // can tell compress, copy, delete, more, move and send apart only through v, for example
        // by its id.
        fragment.onClick(v);
      }
    });

    View copyLayout = Utils.findRequiredView(view, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
    fragment.loutCopy = Utils.castView(copyLayout, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
    copyView = copyLayout;
    copyLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.onClick(v);
      }
    });

    View deleteLayout = Utils.findRequiredView(view, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
    fragment.loutDelete = Utils.castView(deleteLayout, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
    deleteView = deleteLayout;
    deleteLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.onClick(v);
      }
    });

    View moreLayout = Utils.findRequiredView(view, R.id.lout_more, "field 'loutMore' and method 'onClick'");
    fragment.loutMore = Utils.castView(moreLayout, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
    moreView = moreLayout;
    moreLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.onClick(v);
      }
    });

    View moveLayout = Utils.findRequiredView(view, R.id.lout_move, "field 'loutMove' and method 'onClick'");
    fragment.loutMove = Utils.castView(moveLayout, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
    moveView = moveLayout;
    moveLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.onClick(v);
      }
    });

    View sendLayout = Utils.findRequiredView(view, R.id.lout_send, "field 'loutSend' and method 'onClick'");
    fragment.loutSend = Utils.castView(sendLayout, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
    sendView = sendLayout;
    sendLayout.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        fragment.onClick(v);
      }
    });

    fragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    fragment.recyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    fragment.txtTextCompress = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
    fragment.txtTextCopy = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
    fragment.txtTextDelete = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
    fragment.txtTextMore = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
    fragment.txtTextMove = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
    fragment.txtTextSend = Utils.castView(Utils.findRequiredView(view, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
    // The view with id native_ads must be a RelativeLayout or a subclass of it, or the type check
    // fails and throws.
    fragment.native_ads = Utils.castView(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
  }

  /**
   * Releases nothing: the fragment keeps its bound fields and all six layouts keep their listeners
   * after this call.
   */
  public void unbind() {
  }
}
