// Stand-in for the autoimageslider library's SliderView (com.smarteist:autoimageslider, which no package
// registry serves): a frame holding an AndroidX ViewPager that pages a SliderViewAdapter, with optional
// auto-cycling and the simple/fade page transformations the app asks for.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class SliderView extends FrameLayout {
    private final ViewPager pager;
    private boolean autoCycle;
    private int scrollTimeInSec = 2;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (!autoCycle || pager.getAdapter() == null || pager.getAdapter().getCount() < 2) return;
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount(), true);
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        pager.setAdapter(adapter);
    }

    public SliderViewAdapter getSliderAdapter() {
        return (SliderViewAdapter) pager.getAdapter();
    }

    /** Wrapping from the last page to the first while swiping; this pager pages in a line. */
    public void setInfiniteAdapterEnabled(boolean enabled) {
    }

    /** The pager that shows the pages. */
    public ViewPager getSliderPager() {
        return pager;
    }

    public void setCurrentPagePosition(int position) {
        pager.setCurrentItem(position, false);
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = Math.max(1, seconds);
    }

    public void setAutoCycle(boolean autoCycle) {
        this.autoCycle = autoCycle;
        removeCallbacks(cycle);
        if (autoCycle) postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    public boolean isAutoCycle() {
        return autoCycle;
    }

    public void startAutoCycle() {
        setAutoCycle(true);
    }

    public void stopAutoCycle() {
        setAutoCycle(false);
    }

    /**
     * This stub only gives FADETRANSFORMATION a page transformer. DEPTHTRANSFORMATION and
     * ZOOMOUTTRANSFORMATION reach the else branch, which clears the transformer, so their pages
     * slide plainly. The library has its own transformer for each of them.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        if (animation == SliderAnimations.FADETRANSFORMATION) {
            pager.setPageTransformer(false, (page, position) -> page.setAlpha(1f - Math.min(1f, Math.abs(position))));
        } else {
            pager.setPageTransformer(false, null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }
}
