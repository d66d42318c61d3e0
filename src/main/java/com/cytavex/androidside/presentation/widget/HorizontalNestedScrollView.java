package com.cytavex.androidside.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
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

    /** The view's scroll settings (touch slop, fling velocities), as app.seat.ui.LazyScrollHelperFactory reads them. */
    public static ViewConfiguration getViewConfiguration(HorizontalNestedScrollView view) {
        return ViewConfiguration.get(view.getContext());
    }
}
