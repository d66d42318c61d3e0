package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A view pager whose height follows its pages: with a wrap_content height it takes the height of
 * its tallest page (the pages, e.g. passenger forms, grow and shrink as fields show), and it
 * measures again whenever another page is selected.
 */
public class CytavexDynamicViewPager extends CytavexViewPager {

    public CytavexDynamicViewPager(Context context) {
        super(context);
        init();
    }

    public CytavexDynamicViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                requestLayout();
            }
        });
    }

    /** Shows the given page, with or without the scroll animation. */
    public void selectPage(int position, boolean smoothScroll) {
        setCurrentItem(position, smoothScroll);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, unspecified);
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                        MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
