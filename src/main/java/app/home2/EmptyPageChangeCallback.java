/*
 * Page change callback that ignores scroll state changes and page selections.
 */
package app.home2;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
