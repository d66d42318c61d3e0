/*
 * A page change callback whose two handlers are empty, so registering it has no effect on scrolls
 * or page selections.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.rentcar;

import androidx.viewpager2.widget.ViewPager2;

public final class RentCarPageChangeListener extends ViewPager2.OnPageChangeCallback {

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
