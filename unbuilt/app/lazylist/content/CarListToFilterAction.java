/*
 * Stores one set of layout arguments in final fields: the constructor hands the base constraints,
 * reverse flag, content provider and measure scope to CampaignObserverWrapper, and keeps the
 * count, spacing, arrangement, alignment, offsets, a second constraints value and the item
 * provider here.
 */
package app.lazylist.content;

import androidx.compose.foundation.lazy.layout.W_2;
import androidx.compose.foundation.lazy.layout.X_2;

public final class CarListToFilterAction extends CampaignObserverWrapper {
    public final boolean reverseLayout;
    public final W_2 measureScope;
    public final int count;
    public final int spacing;
    public final i0.c_2 arrangement;
    public final i0.d_2 alignment;
    public final int mainAxisOffset;
    public final int crossAxisOffset;
    public final long constraints;
    public final LazyItemProvider state;

    public CarListToFilterAction(long baseConstraints, boolean reverseLayout, ItemContentProvider contentProvider, X_2 measureScope, int count, int spacing, i0.c_2 arrangement, i0.d_2 alignment, int mainAxisOffset, int crossAxisOffset, long constraints, LazyItemProvider state) {
        // reverseLayout and measureScope go both to the superclass and into this class's own
        // fields, while baseConstraints reaches only the superclass and constraints only this
        // class.
        super(baseConstraints, reverseLayout, contentProvider, measureScope);
        this.reverseLayout = reverseLayout;
        this.measureScope = measureScope;
        this.count = count;
        this.spacing = spacing;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.mainAxisOffset = mainAxisOffset;
        this.crossAxisOffset = crossAxisOffset;
        this.constraints = constraints;
        this.state = state;
    }
}
