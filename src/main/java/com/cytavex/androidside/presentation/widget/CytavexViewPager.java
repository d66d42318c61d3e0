package com.cytavex.androidside.presentation.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's view pager. Swiping between pages can be turned off (setSwipeable(false)), for pagers
 * that move only when the code selects a page, such as step-by-step forms; setCurrentItem still
 * works then.
 */
public class CytavexViewPager extends ViewPager {

    private boolean swipeable = true;

    public CytavexViewPager(Context context) {
        super(context);
    }

    public CytavexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwipeable() {
        return swipeable;
    }

    public void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeable && super.onTouchEvent(ev);
    }

    /** Short name some screens call: setCurrentItem(item, smoothScroll). */
    public final void y(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }
}
