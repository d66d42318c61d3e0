package app.hotel;

import app.hotel.filter.HotelFilterManager;
import fj.ValueProvider;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import vj.FilterNumberState;
import vj.FilterSelectedState;

public final class DeferredAction extends Lambda implements ValueProvider {
    public final int kind;

    public final HotelFilterFragment owner;

    public DeferredAction(HotelFilterFragment hotelFilterFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = hotelFilterFragment;
    }

    /**
     * Case 0 sets the filter count to the number of popular filters. Any other kind applies the
     * price change.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HotelFilterFragment hotelFilterFragment = this.owner;
                FilterNumberState filterNumberState = hotelFilterFragment.getFilterNumberState();
                hotelFilterFragment.getFiltersUtil().getClass();
                ((FilterSelectedState) filterNumberState).update(null, Integer.valueOf(HotelFilterManager.collectPopularFilters().size()));
                return Unit.INSTANCE;
            default:
                HotelFilterFragment.applyPriceChange(this.owner);
                return Unit.INSTANCE;
        }
    }
}
