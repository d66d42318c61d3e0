/*
 * ViewPager2 page-change callback whose two overrides, a and c, ignore the page index and do
 * nothing.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final void a(int i) {
    }

    public final void c(int i) {
    }
}
