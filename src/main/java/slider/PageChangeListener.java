package slider;

import androidx.viewpager.widget.ViewPager;

/**
 * The page listener of the photo sliders (SliderView.getSliderPager()): ViewPager's listener with
 * the scroll callback taking (offset, position), the form the hotel slider listeners implement.
 */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(float positionOffset, int position);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(positionOffset, position);
    }
}
