/*
 * Looks up the views of the activity's layout by id, assigns most of them to fields on the
 * activity, and attaches click listeners to five of them: close, more, check-all, favourite and
 * back. Every lookup and listener is set in the constructor, so the given root view must already
 * contain every id. A required lookup throws if the view is absent or has the wrong type. Each
 * listener is built around the activity passed in.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.velvatra.filego.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class Filled_DocumentActivity_ViewBinding implements Unbinder {
  /**
   * These fields hold the views that received click listeners, one field per listener. This class
   * keeps them; the activity's own fields are assigned separately.
   */
  public View moreView;

  public View checkAllView;

  public View favouriteView;

  public View closeView;

  public View backView;

  /**
   * Each lookup passes a text naming the field or method it serves, which the library puts in its
   * error when the id is missing or the cast fails. So a layout change that drops or retypes one
   * of these views fails here, at binding time, rather than later.
   */
  public Filled_DocumentActivity_ViewBinding(final Filled_DocumentActivity target, View source) {
    target.ivCheckAll = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_check_all, "field 'ivCheckAll'"), R.id.iv_check_all, "field 'ivCheckAll'", ImageView.class);
    // The one local is reused for each clickable view. It is copied into its matching field before
    // the next lookup reassigns it.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // Type check only; the view is not kept on the activity
    Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'ivClose'", AppCompatImageView.class);
    closeView = view;
    view.setOnClickListener(new CloseClickListener(target));
    target.ivFavFill = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_fav_fill, "field 'ivFavFill'"), R.id.iv_fav_fill, "field 'ivFavFill'", ImageView.class);
    target.ivFavUnfill = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_fav_unfill, "field 'ivFavUnfill'"), R.id.iv_fav_unfill, "field 'ivFavUnfill'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    // The same view object backs both the activity's ivMore field and the click listener stored as
    // moreView.
    target.ivMore = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'ivMore'", AppCompatImageView.class);
    moreView = view;
    view.setOnClickListener(new MoreClickListener(target));
    target.ivUncheck = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.iv_uncheck, "field 'ivUncheck'"), R.id.iv_uncheck, "field 'ivUncheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_all, "field 'llCheckAll' and method 'onClick'");
    // Type check only; the view is not kept on the activity
    Utils.findRequiredViewAsType(view, R.id.ll_check_all, "field 'llCheckAll'", RelativeLayout.class);
    checkAllView = view;
    view.setOnClickListener(new CheckAllClickListener(target));
    view = Utils.findRequiredView(source, R.id.ll_favourite, "field 'llFavourite' and method 'onClick'");
    target.llFavourite = Utils.findRequiredViewAsType(view, R.id.ll_favourite, "field 'llFavourite'", RelativeLayout.class);
    favouriteView = view;
    view.setOnClickListener(new FavouriteClickListener(target));
    // The next six views get fields on the activity but no listener, so they are bound only for
    // the activity's own code to use.
    target.banner_container = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.banner_container, "field 'banner_container'"), R.id.banner_container, "field 'banner_container'", FrameLayout.class);
    target.loutSelected = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.lout_selected, "field 'loutSelected'"), R.id.lout_selected, "field 'loutSelected'", RelativeLayout.class);
    target.loutToolbar = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.lout_toolbar, "field 'loutToolbar'"), R.id.lout_toolbar, "field 'loutToolbar'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'"), R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.txtSelect = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.txt_select, "field 'txtSelect'"), R.id.txt_select, "field 'txtSelect'", AppCompatTextView.class);
    target.viewpager = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // The back view has no field on the activity, only a listener. That is why there is no typed
    // lookup here: any View type passes.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(target));
  }

  @Override
  public void unbind() {
    // Nothing to release.
  }
}
