package app.hotel.roomselection;

import androidx.viewpager2.widget.ViewPager2;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.google.android.material.tabs.TabLayout;

import app.hotel.list.ImageUrlAdapter;

/**
 * The hotel card's photo pager (HotelListDetailViewHolder): the images are padded at both ends
 * with the opposite end's image (C,A,B,C,A), so a swipe past either end lands on a copy; once the
 * swipe settles there, the pager jumps without animation to the real image, so it wraps around.
 * The dot of the real image shown is selected in the tab row (one dot per real image).
 */
public final class HotelPagerChangeListener extends ViewPager2.OnPageChangeCallback {
    private final ViewPager2 pager;
    private final ImageUrlAdapter adapter;
    private final CytavexTabLayout tabLayout;
    private final HotelListDetailViewHolder holder;
    private final HotelSearchHotelResponseModel hotel;
    private int currentPosition = 1;

    public HotelPagerChangeListener(ViewPager2 pager, ImageUrlAdapter adapter, CytavexTabLayout tabLayout, HotelListDetailViewHolder holder, HotelSearchHotelResponseModel hotel) {
        this.pager = pager;
        this.adapter = adapter;
        this.tabLayout = tabLayout;
        this.holder = holder;
        this.hotel = hotel;
    }

    /** The number of real images; under 2 there is no padding and nothing wraps. */
    private int realCount() {
        int count = adapter.getItemCount();
        return count > 1 ? count - 2 : count;
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        int real = realCount();
        if (real < 2) {
            return;
        }
        int dot = position == 0 ? real - 1 : position == real + 1 ? 0 : position - 1;
        TabLayout.Tab tab = tabLayout.getTabAt(dot);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager2.SCROLL_STATE_IDLE) {
            return;
        }
        int real = realCount();
        if (real < 2) {
            return;
        }
        if (currentPosition == 0) {
            pager.setCurrentItem(real, false);
        } else if (currentPosition == real + 1) {
            pager.setCurrentItem(1, false);
        }
    }
}
