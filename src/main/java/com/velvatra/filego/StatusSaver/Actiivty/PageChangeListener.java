package com.velvatra.filego.StatusSaver.Actiivty;

import androidx.viewpager.widget.ViewPager;

/**
 * All three callbacks are empty, so registering this listener changes nothing.
 */
public final class PageChangeListener implements ViewPager.i_2 {


    public PageChangeListener() {
    }

    @Override
    public final void a(float v, int i) {
    }

    @Override
    public final void c(int i) {
    }

    @Override
    public final void b(int i) {
    }
}
