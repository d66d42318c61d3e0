/*
 * A ViewPager2 page-change callback that ignores both scroll-state changes and page selections, so
 * registering it has no visible effect.
 */
package app.cards;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageChangeListener extends ViewPager2.OnPageChangeCallback {
    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
    }
}
