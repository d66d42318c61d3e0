/*
 * Runs one of two actions on a HotelCardHolder, chosen by variant. Variant 0 reports that no
 * nearby dates are available: it sets the day text, hides the recommended-dates list and sends
 * false to the holder's availability event. Any other variant builds a
 * HotelRecommendedDatesAdapter over the holder's date list and passes it a new variant-0 instance,
 * or returns null when the list is null.
 */
package app.hotel.roomselection;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import java.util.List;

import app.currency2.FlightTextUtils;
import app.hotel.list.HotelRecommendedDatesAdapter;

public final class RecommendedDatesAction extends Lambda implements Function0 {
    public final HotelCardHolder holder;
    /**
     * 0 selects the "no dates" action, and every other value selects building the adapter.
     */
    public final int variant;

    public RecommendedDatesAction(HotelCardHolder hotelCardHolder, int variant) {
        super(0);
        this.variant = variant;
        this.holder = hotelCardHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                HotelCardHolder hotelCardHolder = this.holder;
                hotelCardHolder.getViewBinding().dayText.setText(FlightTextUtils.getLocalizedHtml("hotel_nearest_unavailable_dates"));
                hotelCardHolder.getViewBinding().recommendedDateRecyclerview.setVisibility(View.GONE);
                HotelCardHolder.getRecommendedDateAvailableEvent(hotelCardHolder).invoke(Boolean.FALSE);
                // Returns Unit so that the Function0 call always yields a value.
                return Unit.INSTANCE;
            default:
                HotelCardHolder cardHolder = this.holder;
                List list = HotelCardHolder.getRecommendedDateList(cardHolder);
                if (list != null) {
                    return new HotelRecommendedDatesAdapter(cardHolder.getContext(), list, HotelCardHolder.getRecommendedDateClickListener(cardHolder), new RecommendedDatesAction(cardHolder, 0));
                }
                return null;
        }
    }
}
