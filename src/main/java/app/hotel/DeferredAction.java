/*
 * Deferred no-argument action for a hotel filter fragment. Kind 0 publishes the number of popular
 * filters into the fragment's filter count flow, and any other kind applies the price change.
 */
package app.hotel;

import app.hotel.filter.HotelFilterManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeferredAction extends Lambda implements Function0 {
    public final int kind;

    public final HotelFilterFragment owner;

    public DeferredAction(HotelFilterFragment hotelFilterFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = hotelFilterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HotelFilterFragment hotelFilterFragment = this.owner;
                MutableStateFlow filterNumberState = hotelFilterFragment.getFilterNumberState();
                // The count is the size of the list collectPopularFilters returns when invoke
                // runs, not when the action was created.
                hotelFilterFragment.getFiltersUtil().getClass();
                filterNumberState.setValue(Integer.valueOf(HotelFilterManager.Companion.collectPopularFilters().size()));
                return Unit.INSTANCE;
            default:
                this.owner.applyPriceChange();
                return Unit.INSTANCE;
        }
    }
}
