/*
 * Wires Filled_StorageActivity to its inflated layout. The constructor looks up each view by
 * resource id under source and checks its class, storing most of them in the activity's fields. It
 * attaches one debouncing listener to each clickable view. Every listener created here forwards to
 * the same target.onClick, so the activity can tell the twenty clickable views apart only by the
 * View it receives. Each lookup is required and throws on a missing id, so the constructor can
 * only succeed once the layout holding all these ids is in place.
 */
package com.velvatra.filego.Storage;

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

import butterknife.Unbinder;

import com.velvatra.filego.R;

import butterknife.internal.Utils;

public class Filled_StorageActivity_ViewBinding implements Unbinder {
   /**
    * References to the twenty clickable views, one field per listener attached in the constructor,
    * including views the activity itself does not store. They are set in constructor order, and
    * nothing in this class reads them again.
    */
   public View viewBtnInternalStorage;

   public View viewBtnSdCard;

   public View viewIvClear;

   public View viewIvClose;

   public View viewIvListGrid;

   public View viewIvMore;

   public View viewLlCheckAll;

   public View viewLlFavourite;

   public View viewLoutCompress;

   public View viewLoutCopy;

   public View viewLoutDelete;

   public View viewLoutExtract;

   public View viewLoutMore;

   public View viewLoutMove;

   public View viewLoutPast;

   public View viewLoutSend;

   public View viewIvBack;

   public View viewIvBackSearch;

   public View viewIvSearch;

   public View viewLoutPastCancel;

   /**
    * Binds in a fixed sequence and stops at the first failure. Utils.findRequiredView throws
    * IllegalStateException, naming the description string, when the id is absent, and
    * Utils.castView throws when the view's class does not match. Anything assigned before the
    * throw stays assigned. For example, a layout lacking R.id.iv_clear leaves the two
    * storage-button listeners and the image fields up to ivCheckAll set, but ivClear and
    * everything after it unbound.
    */
   public Filled_StorageActivity_ViewBinding(final Filled_StorageActivity target, View source) {
      View view;
      // The description text only feeds the exception message. It names both the field and the
      // handler because this view is both cast and given a click listener.
      view = Utils.findRequiredView(source, R.id.btn_internal_storage, "field 'btnInternalStorage' and method 'onClick'");
      // type check only, the activity keeps no field for this view
      Utils.castView(view, R.id.btn_internal_storage, "field 'btnInternalStorage'", TextView.class);
      viewBtnInternalStorage = view;
      // Each clickable view gets its own listener instance. A view holds one click listener, so
      // binding a second target to the same source replaces this one and only the second target
      // receives clicks.
      view.setOnClickListener(new InternalStorageClickListener(target));
      view = Utils.findRequiredView(source, R.id.btn_sd_card, "field 'btnSdCard' and method 'onClick'");
      // type check only, the activity keeps no field for this view
      Utils.castView(view, R.id.btn_sd_card, "field 'btnSdCard'", TextView.class);
      viewBtnSdCard = view;
      view.setOnClickListener(new SdCardClickListener(target));
      // Display-only views take a single nested lookup-and-cast and get no listener. If this id
      // resolved to a plain TextView rather than an EditText, the cast would throw here.
      target.edtSearch = Utils.castView(Utils.findRequiredView(source, R.id.edt_search, "field 'edtSearch'"), R.id.edt_search, "field 'edtSearch'", EditText.class);
      target.imgCompress = Utils.castView(Utils.findRequiredView(source, R.id.img_compress, "field 'imgCompress'"), R.id.img_compress, "field 'imgCompress'", ImageView.class);
      target.imgCopy = Utils.castView(Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy'"), R.id.img_copy, "field 'imgCopy'", ImageView.class);
      target.imgDelete = Utils.castView(Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
      target.imgExtract = Utils.castView(Utils.findRequiredView(source, R.id.img_extract, "field 'imgExtract'"), R.id.img_extract, "field 'imgExtract'", ImageView.class);
      target.imgMore = Utils.castView(Utils.findRequiredView(source, R.id.img_more, "field 'imgMore'"), R.id.img_more, "field 'imgMore'", ImageView.class);
      target.imgMove = Utils.castView(Utils.findRequiredView(source, R.id.img_move, "field 'imgMove'"), R.id.img_move, "field 'imgMove'", ImageView.class);
      // type check only, the activity keeps no field for this view
      Utils.castView(Utils.findRequiredView(source, R.id.img_past, "field 'imgPast'"), R.id.img_past, "field 'imgPast'", ImageView.class);
      target.imgSend = Utils.castView(Utils.findRequiredView(source, R.id.img_send, "field 'imgSend'"), R.id.img_send, "field 'imgSend'", ImageView.class);
      target.ivCheckAll = Utils.castView(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
      // When a view is both kept and clickable, the same View object is written to the activity
      // field and to this binding's field, then given the listener, so all three refer to one
      // instance.
      view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
      target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
      viewIvClear = view;
      view.setOnClickListener(new IvClearClickListener(target));
      view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
      // type check only, the activity keeps no field for this view
      Utils.castView(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
      viewIvClose = view;
      view.setOnClickListener(new IvCloseClickListener(target));
      target.ivFavFill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
      target.ivFavUnfill = Utils.castView(Utils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
      view = Utils.findRequiredView(source, R.id.iv_list_grid, "field 'ivListGrid' and method 'onClick'");
      // R.id.iv_list_grid, iv_close and iv_more are checked against AppCompatImageView rather than
      // ImageView. A plain ImageView at these ids fails the cast, although it would pass for the
      // other image ids.
      target.ivListGrid = Utils.castView(view, R.id.iv_list_grid, "field 'ivListGrid'", AppCompatImageView.class);
      viewIvListGrid = view;
      view.setOnClickListener(new ListGridClickListener(target));
      view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
      target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
      viewIvMore = view;
      view.setOnClickListener(new IvMoreClickListener(target));
      target.ivUncheck = Utils.castView(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
      target.llBottomOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom_option, "field 'llBottomOption'"), R.id.ll_bottom_option, "field 'llBottomOption'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
      // type check only, the activity keeps no field for this view
      Utils.castView(view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
      viewLlCheckAll = view;
      view.setOnClickListener(new CheckAllClickListener(target));
      target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"), R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
      target.llFavourite = Utils.castView(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
      viewLlFavourite = view;
      view.setOnClickListener(new FavouriteClickListener(target));
      target.llPasteOption = Utils.castView(Utils.findRequiredView(source, R.id.ll_paste_option, "field 'llPasteOption'"), R.id.ll_paste_option, "field 'llPasteOption'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.lout_compress, "field 'loutCompress' and method 'onClick'");
      target.loutCompress = Utils.castView(view, R.id.lout_compress, "field 'loutCompress'", LinearLayout.class);
      viewLoutCompress = view;
      view.setOnClickListener(new CompressClickListener(target));
      view = Utils.findRequiredView(source, R.id.lout_copy, "field 'loutCopy' and method 'onClick'");
      target.loutCopy = Utils.castView(view, R.id.lout_copy, "field 'loutCopy'", LinearLayout.class);
      viewLoutCopy = view;
      view.setOnClickListener(new CopyClickListener(target));
      view = Utils.findRequiredView(source, R.id.lout_delete, "field 'loutDelete' and method 'onClick'");
      target.loutDelete = Utils.castView(view, R.id.lout_delete, "field 'loutDelete'", LinearLayout.class);
      viewLoutDelete = view;
      view.setOnClickListener(new DeleteClickListener(target));
      view = Utils.findRequiredView(source, R.id.lout_extract, "field 'loutExtract' and method 'onClick'");
      target.loutExtract = Utils.castView(view, R.id.lout_extract, "field 'loutExtract'", LinearLayout.class);
      viewLoutExtract = view;
      view.setOnClickListener(new ExtractClickListener(target));
      view = Utils.findRequiredView(source, R.id.lout_more, "field 'loutMore' and method 'onClick'");
      target.loutMore = Utils.castView(view, R.id.lout_more, "field 'loutMore'", LinearLayout.class);
      viewLoutMore = view;
      view.setOnClickListener(new MoreClickListener(target));
      view = Utils.findRequiredView(source, R.id.lout_move, "field 'loutMove' and method 'onClick'");
      target.loutMove = Utils.castView(view, R.id.lout_move, "field 'loutMove'", LinearLayout.class);
      viewLoutMove = view;
      view.setOnClickListener(new MoveClickListener(target));
      view = Utils.findRequiredView(source, R.id.lout_past, "field 'loutPast' and method 'onClick'");
      // type check only, the activity keeps no field for this view
      Utils.castView(view, R.id.lout_past, "field 'loutPast'", LinearLayout.class);
      viewLoutPast = view;
      view.setOnClickListener(new PastClickListener(target));
      target.loutSearchBar = Utils.castView(Utils.findRequiredView(source, R.id.lout_search_bar, "field 'loutSearchBar'"), R.id.lout_search_bar, "field 'loutSearchBar'", RelativeLayout.class);
      target.loutSelected = Utils.castView(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
      view = Utils.findRequiredView(source, R.id.lout_send, "field 'loutSend' and method 'onClick'");
      target.loutSend = Utils.castView(view, R.id.lout_send, "field 'loutSend'", LinearLayout.class);
      viewLoutSend = view;
      view.setOnClickListener(new SendClickListener(target));
      target.loutStorageOption = Utils.castView(Utils.findRequiredView(source, R.id.lout_storage_option, "field 'loutStorageOption'"), R.id.lout_storage_option, "field 'loutStorageOption'", LinearLayout.class);
      target.loutToolbar = Utils.castView(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
      target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
      // recyclerView and rvHeader are both required RecyclerView instances. The binding only
      // stores them and sets no adapter or layout manager.
      target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
      target.rvHeader = Utils.castView(Utils.findRequiredView(source, R.id.rv_header, "field 'rvHeader'"), R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
      target.txtSelect = Utils.castView(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
      target.txtTextCompress = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_compress, "field 'txtTextCompress'"), R.id.txt_text_compress, "field 'txtTextCompress'", TextView.class);
      target.txtTextCopy = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_copy, "field 'txtTextCopy'"), R.id.txt_text_copy, "field 'txtTextCopy'", TextView.class);
      target.txtTextDelete = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_delete, "field 'txtTextDelete'"), R.id.txt_text_delete, "field 'txtTextDelete'", TextView.class);
      target.txtTextExtract = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_extract, "field 'txtTextExtract'"), R.id.txt_text_extract, "field 'txtTextExtract'", TextView.class);
      target.txtTextMore = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_more, "field 'txtTextMore'"), R.id.txt_text_more, "field 'txtTextMore'", TextView.class);
      target.txtTextMove = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_move, "field 'txtTextMove'"), R.id.txt_text_move, "field 'txtTextMove'", TextView.class);
      // type check only, the activity keeps no field for this view
      Utils.castView(Utils.findRequiredView(source, R.id.txt_text_past, "field 'txtTextPast'"), R.id.txt_text_past, "field 'txtTextPast'", TextView.class);
      target.txtTextSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_text_send, "field 'txtTextSend'"), R.id.txt_text_send, "field 'txtTextSend'", TextView.class);
      target.native_container = Utils.castView(Utils.findRequiredView(source, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
      target.native_ads = Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
      // The last four views are looked up but never passed through castView, so any View subclass
      // is accepted for them. Their description names only the handler because the activity keeps
      // no field for them.
      view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      viewIvBack = view;
      view.setOnClickListener(new IvBackClickListener(target));
      view = Utils.findRequiredView(source, R.id.iv_back_search, "method 'onClick'");
      viewIvBackSearch = view;
      view.setOnClickListener(new IvBackSearchClickListener(target));
      view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
      viewIvSearch = view;
      view.setOnClickListener(new IvSearchClickListener(target));
      view = Utils.findRequiredView(source, R.id.lout_past_cancel, "method 'onClick'");
      viewLoutPastCancel = view;
      // Final step. Once the constructor returns, every listener is attached, and each activity
      // field it assigned is non-null because a missing view would already have thrown.
      view.setOnClickListener(new PastCancelClickListener(target));
   }

   public void unbind() {
   }
}
