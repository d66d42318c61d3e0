/*
 * Kotlin Function0 that builds one scroll helper or one value for a HorizontalNestedScrollView,
 * chosen by mode. Modes 0 and 5 create nested-scrolling child and parent helpers and enable nested
 * scrolling. Modes 1 and 2 each make an EdgeEffect. Modes 3, 4 and 7 read fling velocities and
 * touch slop from the view's ViewConfiguration. Mode 6 makes an OverScroller, and any other mode
 * fetches ViewConfiguration itself. Nothing is cached here, so each invoke repeats the work.
 */
package app.seat.ui;

import android.view.ViewConfiguration;
import android.widget.EdgeEffect;
import android.widget.OverScroller;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.NestedScrollingParentHelper;

import com.cytavex.androidside.presentation.widget.HorizontalNestedScrollView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Lazily creates the scroll helpers and values of a HorizontalNestedScrollView, selected by mode.
 */
public final class LazyScrollHelperFactory extends Lambda implements Function0 {
    public final int mode;
    public final HorizontalNestedScrollView scrollView;

    public LazyScrollHelperFactory(HorizontalNestedScrollView scrollView, int mode) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.mode = mode;
        this.scrollView = scrollView;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(scrollView);
                childHelper.setNestedScrollingEnabled(true);
                return childHelper;
            case 1:
                return new EdgeEffect(scrollView.getContext());
            case 2:
                return new EdgeEffect(scrollView.getContext());
            case 3:
                // Integer results come back boxed, because invoke returns Object.
                return HorizontalNestedScrollView.getViewConfiguration(scrollView).getScaledMaximumFlingVelocity();
            case 4:
                return HorizontalNestedScrollView.getViewConfiguration(scrollView).getScaledMinimumFlingVelocity();
            case 5:
                NestedScrollingParentHelper parentHelper = new NestedScrollingParentHelper(scrollView);
                // Unlike mode 0, which enables nested scrolling on the child helper, this enables
                // it on the view itself.
                scrollView.setNestedScrollingEnabled(true);
                return parentHelper;
            case 6:
                return new OverScroller(scrollView.getContext());
            case 7:
                return HorizontalNestedScrollView.getViewConfiguration(scrollView).getScaledTouchSlop();
            default:
                return ViewConfiguration.get(scrollView.getContext());
        }
    }
}
