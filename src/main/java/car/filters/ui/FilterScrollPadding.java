/*
 * Sets the recycler view's left padding to the combined widths and start and end margins of two
 * buttons, so list content begins after them. The first pass is posted to the recycler view and
 * then scrolls to position 0. After that, a scroll listener repeats the padding step without
 * scrolling whenever either button's width differs from the widths saved by the last pass. Both
 * callbacks share those widths through two IntRef holders.
 */
package car.filters.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;


/**
 * Keeps the recycler view's left padding clear of the two action views.
 */
public final class FilterScrollPadding {
    private final RecyclerView recyclerView;

    private final View firstView;

    private final View secondView;

    public FilterScrollPadding(RecyclerView recyclerView, MaterialButton firstView, MaterialButton secondView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(firstView, "firstView");
        Intrinsics.checkNotNullParameter(secondView, "secondView");
        this.recyclerView = recyclerView;
        this.firstView = firstView;
        this.secondView = secondView;
        // Widths of the two views, recorded when the padding is applied
        IntRef intRef = new IntRef();
        IntRef intRef2 = new IntRef();
        // Posting runs the first pass later on the view's message queue, after the constructor
        // returns, instead of measuring widths that may still be 0.
        recyclerView.post(() -> adjustPadding(this, intRef, intRef2));
        // While the list scrolls the buttons can change width (their text collapses); the padding
        // follows them so the first chip never slides under the buttons.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (firstView.getWidth() != intRef.element || secondView.getWidth() != intRef2.element) {
                    applyPadding(FilterScrollPadding.this, intRef, intRef2);
                }
            }
        });
    }

    /**
     * Applies the padding and then jumps to the first item, so the list starts at its beginning
     * with the new padding in place.
     */
    public static void adjustPadding(FilterScrollPadding filterScrollPadding, IntRef intRef, IntRef intRef2) {
        applyPadding(filterScrollPadding, intRef, intRef2);
        filterScrollPadding.recyclerView.scrollToPosition(0);
    }

    private static void applyPadding(FilterScrollPadding filterScrollPadding, IntRef intRef, IntRef intRef2) {
        View view = filterScrollPadding.recyclerView;
        // Example: buttons 100 and 120 px wide with margins 8/8 and 8/0 give 100 + 120 + 8 + 8 + 8
        // + 0 = 244 px; a button whose layout params are not MarginLayoutParams adds no margins.
        int width = filterScrollPadding.firstView.getWidth() + filterScrollPadding.secondView.getWidth();
        int marginStart = width + (filterScrollPadding.firstView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) filterScrollPadding.firstView.getLayoutParams()).getMarginStart() : 0);
        int marginEnd = marginStart + (filterScrollPadding.firstView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) filterScrollPadding.firstView.getLayoutParams()).getMarginEnd() : 0);
        int marginStart2 = marginEnd + (filterScrollPadding.secondView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) filterScrollPadding.secondView.getLayoutParams()).getMarginStart() : 0);
        // Only the left padding changes; top, right and bottom are passed through unchanged.
        view.setPadding(marginStart2 + (filterScrollPadding.secondView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) filterScrollPadding.secondView.getLayoutParams()).getMarginEnd() : 0), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        // Saving the widths lets the scroll listener skip the work until one of them changes.
        intRef.element = filterScrollPadding.firstView.getWidth();
        intRef2.element = filterScrollPadding.secondView.getWidth();
    }

    public static final View getFirstView(FilterScrollPadding filterScrollPadding) {
        return filterScrollPadding.firstView;
    }

    public static final View getSecondView(FilterScrollPadding filterScrollPadding) {
        return filterScrollPadding.secondView;
    }
}
