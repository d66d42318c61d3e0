package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A horizontal scroll view that takes part in nested scrolling (for rows of quick filters inside a
 * vertically scrolling screen), so that a horizontal drag on it does not also scroll its parent.
 */
public class HorizontalNestedScrollView extends HorizontalScrollView {

    public HorizontalNestedScrollView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    public HorizontalNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
