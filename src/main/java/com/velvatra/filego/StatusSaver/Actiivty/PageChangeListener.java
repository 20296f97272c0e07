/*
 * Implements ViewPager.OnPageChangeListener with all three callbacks empty, so attaching it
 * changes nothing about paging.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {


    public PageChangeListener() {
    }

    @Override
    public final void onPageScrolled(int position, float v, int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
