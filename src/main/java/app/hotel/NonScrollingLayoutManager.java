/*
 * A smooth scroller whose vertical snap preference is -1, which is LinearSmoothScroller's
 * SNAP_TO_START, so the target item stops aligned to the top.
 */
package app.hotel;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class NonScrollingLayoutManager extends LinearSmoothScroller {
    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }

    public NonScrollingLayoutManager(Context context) {
        super(context);
    }
}
