/*
 * Turns price calendar responses into colored calendar items for the flight search fragment's date
 * pickers. Both branches run the shared mapper over the response's prices and store the result on
 * the fragment. One branch keeps a departure list and the other a return list, so the two pickers
 * never share items.
 */
package app.cards;

import kotlin.Unit;

import app.currency2.FlightPriceCalendarMapper;

import com.cytavex.androidside.domain.model.FlightPriceCalendarResponseModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class FlightPriceCalendarHandler extends Lambda implements Function1 {
    public final FlightSearchFragment owner;
    public final int type;
    public final FlightPriceCalendarMapper mapper;

    public FlightPriceCalendarHandler(FlightSearchFragment flightSearchFragment, FlightPriceCalendarMapper flightPriceCalendarMapper, int i) {
        super(1);
        this.type = i;
        this.owner = flightSearchFragment;
        this.mapper = flightPriceCalendarMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only code 0 is the departure branch. Code 1, or any other value, updates the return
        // calendar.
        switch (this.type) {
            case 0:
                FlightPriceCalendarResponseModel flightPriceCalendarResponseModel = (FlightPriceCalendarResponseModel) obj;
                Intrinsics.checkNotNullParameter(flightPriceCalendarResponseModel, "items");
                boolean isEmpty = flightPriceCalendarResponseModel.getPrices().isEmpty();
                FlightSearchFragment flightSearchFragment = this.owner;
                // A non-empty price list replaces the stored departure items with the mapper's
                // output.
                if (!isEmpty) {
                    FlightSearchFragment.setDepartureCalendarItems(flightSearchFragment, this.mapper.buildPriceCalendarColors(flightPriceCalendarResponseModel.getPrices()));
                } else {
                    // An empty price list clears the existing items in place, so colors from an
                    // earlier response are not left behind.
                    FlightSearchFragment.getDepartureCalendarItems(flightSearchFragment).clear();
                }
                return Unit.INSTANCE;
            default:
                FlightPriceCalendarResponseModel flightPriceCalendarResponseModel2 = (FlightPriceCalendarResponseModel) obj;
                Intrinsics.checkNotNullParameter(flightPriceCalendarResponseModel2, "items");
                boolean isEmpty2 = flightPriceCalendarResponseModel2.getPrices().isEmpty();
                FlightSearchFragment flightSearchFragment2 = this.owner;
                // Same rule as the departure branch, applied to the return calendar's items.
                if (!isEmpty2) {
                    FlightSearchFragment.setReturnCalendarItems(flightSearchFragment2, this.mapper.buildPriceCalendarColors(flightPriceCalendarResponseModel2.getPrices()));
                } else {
                    FlightSearchFragment.getReturnCalendarItems(flightSearchFragment2).clear();
                }
                return Unit.INSTANCE;
        }
    }
}
