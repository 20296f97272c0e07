/*
 * Hosts seven document-type tabs in a ViewPager, and each tab pairs a category string with its
 * fragment at the same index of categories and fragments. Toolbar selection actions never call a
 * fragment directly: they post events tagged with categories.get(currentTab), so only the fragment
 * that owns that category reacts. Fragments call back through updateSelection and
 * showSelectedCount to switch between the normal toolbar and the selection bar. currentItems reads
 * the current tab's rows so the right favourite star shows. The SD-card folder grant is the only
 * activity result passed on to a fragment.
 */
package com.velvatra.filego.Ui.Actvity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvatra.filego.FramgmentPro.DocumentTabFragment;
import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;
import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;
import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;
import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import com.velvatra.filego.FramgmentPro.Filled_TextFragment;
import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;
import com.velvatra.filego.R;

import java.util.ArrayList;

import base.BaseActivity;
import callbacks.AdsHelper;
import callbacks.DocumentTabListener;
import events.CategoryToggle;
import events.SelectAllEvent;
import events.TypeSelected;
import listeners.DocumentListener;
import listeners.FragmentHost;
import listeners.SelectionHost;
import model.MediaItem;
import storage.EventBus;
import storage.FileOperationUtil;

/**
 * The documents screen: one tab per document kind, each a fragment that lists its files. The
 * toolbar's selection bar (close, "N selected", favourite, check all) acts on the current tab
 * through the event bus, by the tab's category.
 */
public class Filled_DocumentActivity extends BaseActivity implements View.OnClickListener, SelectionHost, FragmentHost, DocumentListener {
    public ImageView ivCheckAll;
    public ImageView ivUncheck;
    public ImageView ivFavFill;
    public ImageView ivFavUnfill;
    public AppCompatImageView ivMore;
    public RelativeLayout llFavourite;
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public FrameLayout banner_container;
    public TabLayout tabLayout;
    public AppCompatTextView txtSelect;
    public ViewPager viewpager;

    /**
     * Index into categories and fragments for the tab whose category every toolbar action posts,
     * so it has to stay within the seven tabs added in onCreate.
     */
    public int currentTab;
    /**
     * Mirrors whether the selection bar is showing; only updateSelection sets it.
     */
    public boolean selectionMode;

    /** The tabs' categories, in tab order; each tab's events carry its category. */
    public final ArrayList<String> categories = new ArrayList<>();
    /**
     * Holds each tab's fragment at the same index as its category; instantiateItem replaces an
     * entry with the instance the pager actually attaches.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        new Filled_DocumentActivity_ViewBinding(this, getWindow().getDecorView());
        addTab("ALLDoc", new Filled_AllDocumentFragment(this));
        addTab("Pdf", new Filled_PdfFragment(this));
        addTab("Word", new Filled_WordFragment(this));
        addTab("Excel", new Filled_ExcelFragment(this));
        addTab("Ppt", new Filled_PptFragment(this));
        addTab("Text", new Filled_TextFragment(this));
        addTab("Xml", new Filled_XmlFragment(this));
        // A limit equal to the tab count keeps every tab's fragment alive, so none is torn down
        // while another tab is shown.
        viewpager.setOffscreenPageLimit(fragments.size());
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore the FragmentManager can return a fragment it recreated instead
                // of the one getItem returned. Storing that instance keeps fragments pointing at
                // the fragment on screen, which currentItems and onActivityResult both read.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        for (String category : categories) {
            // Tab labels follow the order of categories; ALLDoc is the only category shown under a
            // different label, All.
            tabLayout.addTab(tabLayout.newTab().setText(category.equals("ALLDoc") ? "All" : category));
        }
        tabLayout.addOnTabSelectedListener(new DocumentTabListener(this));
        // Keeps the tab strip in step when the user swipes between pages instead of tapping tabs.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }

    private void addTab(String category, Fragment fragment) {
        categories.add(category);
        fragments.add(fragment);
    }

    @Override
    public void onBackPressed() {
        // With the selection bar up, back posts TypeSelected for the current category and returns
        // to the normal toolbar instead of leaving the screen.
        if (loutSelected.getVisibility() == View.VISIBLE) {
            EventBus.getInstance().post(new TypeSelected(categories.get(currentTab)));
            hideSelectionBar();
            return;
        }
        AdsHelper.showInterstitialThenFinish(this);
    }

    /** The SD-card folder grant (asked by the current tab's delete or compress) goes back to that tab. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the base class; the grant goes to the fragment at
        // currentTab, the tab whose delete or compress asked for it.
        if (requestCode == FileOperationUtil.REQUEST_TREE) {
            fragments.get(currentTab).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters every tab's fragment from the shared bus, off-screen ones too, so none keeps
        // receiving category events after the screen is gone.
        for (Fragment fragment : fragments) {
            EventBus.getInstance().unregister(fragment);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_close:
                EventBus.getInstance().post(new TypeSelected(categories.get(currentTab)));
                hideSelectionBar();
                break;
            case R.id.iv_more: {
                PopupMenu popupMenu = new PopupMenu(this, ivMore);
                popupMenu.getMenuInflater().inflate(R.menu.docs_sort_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new DocumentSortMenuListener(this));
                popupMenu.show();
                break;
            }
            case R.id.ll_check_all: {
                // The icon itself carries the state: a hidden check icon means select all. For
                // example, with the check icon hidden, selectAll is true, the check icon appears,
                // and SelectAllEvent(category, true) is posted.
                boolean selectAll = ivCheckAll.getVisibility() != View.VISIBLE;
                ivCheckAll.setVisibility(selectAll ? View.VISIBLE : View.GONE);
                ivUncheck.setVisibility(selectAll ? View.GONE : View.VISIBLE);
                EventBus.getInstance().post(new SelectAllEvent(categories.get(currentTab), selectAll));
                break;
            }
            case R.id.ll_favourite:
                // The filled star shows when every selected row is a favourite: then they are removed.
                EventBus.getInstance().post(new CategoryToggle(categories.get(currentTab), ivFavFill.getVisibility() != View.VISIBLE));
                break;
        }
    }

    /**
     * count feeds the "N selected" label; showToolbar shows the normal toolbar, showSelectedBar the
     * selection bar.
     */
    public void updateSelection(int count, boolean showToolbar, boolean showSelectedBar) {
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(showSelectedBar ? View.VISIBLE : View.GONE);
        // The label is rewritten even when the bar is hidden, so after hideSelectionBar it reads 0
        // selected.
        txtSelect.setText(count + " selected");
        selectionMode = showSelectedBar;
        // Leaving the bar resets check-all to unchecked, so the next selection starts from
        // select-all.
        if (!showSelectedBar) {
            ivCheckAll.setVisibility(View.GONE);
            ivUncheck.setVisibility(View.VISIBLE);
        }
    }

    /** Shows the selection bar for count selected rows of the current tab. */
    public void showSelectedCount(int count) {
        updateSelection(count, false, true);
        boolean allFavourite = true;
        ArrayList<MediaItem> items = currentItems();
        // A null list from currentItems skips the loop. allFavourite only turns false when a
        // selected row is not a favourite, so with no rows or nothing selected it stays true and
        // the filled star shows.
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).selected && !items.get(i).favourite) {
                allFavourite = false;
            }
        }
        ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
    }

    public void hideSelectionBar() {
        updateSelection(0, true, false);
    }

    /** The rows of the current tab. */
    public ArrayList<MediaItem> currentItems() {
        Fragment fragment = fragments.get(currentTab);
        // Each fragment class exposes its rows under its own field name. A fragment of none of
        // these types yields null, which showSelectedCount treats as no rows.
        if (fragment instanceof DocumentTabFragment) {
            return ((DocumentTabFragment) fragment).fileItems;
        } else if (fragment instanceof Filled_PdfFragment) {
            return ((Filled_PdfFragment) fragment).fileItems;
        } else if (fragment instanceof Filled_PptFragment) {
            return ((Filled_PptFragment) fragment).files;
        } else if (fragment instanceof Filled_TextFragment) {
            return ((Filled_TextFragment) fragment).items;
        }
        return null;
    }
}
