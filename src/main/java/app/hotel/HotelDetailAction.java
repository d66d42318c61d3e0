/*
 * Runs one of several hotel-detail screen actions, selected by an integer code, as a no-argument
 * Kotlin lambda that always returns Unit.
 */
package app.hotel;

import android.view.View;
import app.currency2.FlightTextUtils;
import app.hotel.detail.HotelDetailViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HotelDetailAction extends Lambda implements Function0 {
    public final int action;
    public final HotelDetailFragment fragment;

    public HotelDetailAction(HotelDetailFragment fragment, int action) {
        super(0);
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.action;
        HotelDetailFragment fragment = this.fragment;
        switch (i) {
            // Code 0 shows the localized unavailable-dates text, hides the recommended dates list
            // and turns recommended dates off in the room-list view model.
            case 0:
                fragment.binding.dayText.setText(FlightTextUtils.getLocalizedHtml("hotel_nearest_unavailable_dates"));
                fragment.binding.recommendedDateRecyclerview.setVisibility(View.GONE);
                HotelDetailViewModel hotelRoomListViewModel = HotelDetailFragment.hotelRoomListViewModelOf(fragment);
                if (hotelRoomListViewModel != null) {
                    hotelRoomListViewModel.setRecommendedDatesEnabled(false);
                    break;
                } else {
                    // Reached only when the view model property was never set. The helper throws,
                    // so the throw null below never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("hotelRoomListViewModel");
                    throw null;
                }
            // Codes 1 and 2 do exactly the same thing.
            case 1:
                HotelDetailFragment.showCampaignSheet(fragment);
                break;
            case 2:
                HotelDetailFragment.showCampaignSheet(fragment);
                break;
            // Any code other than 0, 1 or 2 scrolls to the room section, including negative codes.
            default:
                fragment.scrollToRoomSection();
                break;
        }
        return unit;
    }
}
