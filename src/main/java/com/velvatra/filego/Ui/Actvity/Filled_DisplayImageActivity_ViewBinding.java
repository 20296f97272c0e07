/*
 * Binds the image-viewer activity's layout views to fields on that activity and sends taps from
 * six controls (back, more, delete, edit, favourite and share) to its one onClick method. The
 * constructor looks up each id inside the given root view and checks its type. It assigns the
 * results straight to the activity's fields. It also keeps every clickable view in a public field
 * here. All six listeners call the same handler, so onClick must tell them apart by the view it is
 * given.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvatra.filego.R;

/**
 * The six fields hold only the views that were given click listeners; the views bound only as
 * activity fields are not kept here.
 */
public class Filled_DisplayImageActivity_ViewBinding implements Unbinder {
    public View viewBack;
    public View viewMore;
    public View viewDelete;
    public View viewEdit;
    public View viewFav;
    public View viewShare;

    /**
     * The root view must contain every id used below, because a missing id or a view of the wrong
     * type makes the lookup throw. The quoted description strings only go into that error message.
     */
    public Filled_DisplayImageActivity_ViewBinding(final Filled_DisplayImageActivity displayImageActivity, View view) {
        View backView = Utils.findRequiredView(view, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        // Only the type is checked; the back view is not stored on the activity
        Utils.castView(backView, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        this.viewBack = backView;
        // ButterKnife's debouncing listener ignores a click that comes before its posted re-enable
        // has run. That flag is shared by all such listeners, so one tap also briefly blocks taps
        // on the other five controls.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                displayImageActivity.onClick(view2);
            }
        });
        // The favourite icon gets no listener; taps in that area reach onClick through the
        // lout_fav container bound further down.
        displayImageActivity.ivFav = Utils.castView(Utils.findRequiredView(view, R.id.iv_favourite, "field 'ivFav'"), R.id.iv_favourite, "field 'ivFav'", ImageView.class);
        View moreView = Utils.findRequiredView(view, R.id.iv_more, "field 'ivMore' and method 'onClick'");
        // Unlike the back view, the more view is both stored on the activity and made clickable,
        // using the same object for both.
        displayImageActivity.ivMore = Utils.castView(moreView, R.id.iv_more, "field 'ivMore'", ImageView.class);
        this.viewMore = moreView;
        moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                displayImageActivity.onClick(view2);
            }
        });
        displayImageActivity.llBottom = Utils.castView(Utils.findRequiredView(view, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        displayImageActivity.toolbar = Utils.castView(Utils.findRequiredView(view, R.id.lout_toolbar, "field 'toolbar'"), R.id.lout_toolbar, "field 'toolbar'", RelativeLayout.class);
        displayImageActivity.txtFav = Utils.castView(Utils.findRequiredView(view, R.id.txt_favourite, "field 'txtFav'"), R.id.txt_favourite, "field 'txtFav'", TextView.class);
        displayImageActivity.txtTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_header_title, "field 'txtTitle'"), R.id.txt_header_title, "field 'txtTitle'", TextView.class);
        displayImageActivity.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'", ViewPager.class);
        displayImageActivity.native_container = Utils.castView(Utils.findRequiredView(view, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
        displayImageActivity.native_ads = Utils.castView(Utils.findRequiredView(view, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
        // The four lout_ containers are bound only for clicks and no activity field refers to
        // them, so onClick has to tell them apart by id.
        View findRequiredView = Utils.findRequiredView(view, R.id.lout_delete, "method 'onClick'");
        this.viewDelete = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                displayImageActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.lout_edit, "method 'onClick'");
        this.viewEdit = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                displayImageActivity.onClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.lout_fav, "method 'onClick'");
        this.viewFav = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                displayImageActivity.onClick(view2);
            }
        });
        // Lookups run in this order, so if one throws, the activity fields and listeners set
        // before it stay in place while later ones are never set.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.lout_share, "method 'onClick'");
        this.viewShare = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                displayImageActivity.onClick(view2);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
