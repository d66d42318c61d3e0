/*
 * A two-argument callback for HotelReservationListFragment whose action depends on kind. Kind 0
 * handles a favorite toggle on a search result: it tells the list adapter, then asks the favorite
 * view model to toggle the product. Every other kind handles a pick of recommended dates. It
 * converts both dates to Calendars and stores them in the shared session with the detail flag set.
 * It then updates the reservation screen's selected dates and opens that hotel's detail.
 */
package app.hotel;

import analytics.AnalyticsMarker;
import app.currency2.TextFormatter;
import app.favorite.FavoriteViewModel;
import app.hotel.list.HotelSearchAdapter;
import app.hotel.map.HotelAnalyticsEvent;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.hotel.HotelRecommendedDateModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;

public final class HotelSearchResultHandler2 extends Lambda implements Function2 {
    public final int kind;
    public final HotelReservationListFragment owner;

    public HotelSearchResultHandler2(HotelReservationListFragment hotelReservationListFragment, int kind) {
        super(2);
        this.kind = kind;
        this.owner = hotelReservationListFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                HotelSearchHotelResponseModel hotelResponseModel = (HotelSearchHotelResponseModel) p0;
                // p1 is cast to Boolean and unboxed, so a null second argument throws here.
                boolean isFavorite = ((Boolean) p1).booleanValue();
                Intrinsics.checkNotNullParameter(hotelResponseModel, "model");
                HotelSearchAdapter adapter = HotelReservationListFragment.getAdapter(this.owner);
                if (adapter != null) {
                    adapter.getFavSelectedHotel(isFavorite);
                }
                FavoriteViewModel favoriteViewModel = this.owner.getHotelFavoriteViewModel();
                // Without a favorite view model the toggle is not sent on, although the adapter
                // above has already been updated.
                if (favoriteViewModel != null) {
                    favoriteViewModel.toggleFavoriteProduct(HotelAnalyticsEvent.HOTEL_LIST, TextFormatter.toFavoriteProduct(hotelResponseModel), isFavorite, null, false, false);
                }
                return Unit.INSTANCE;
            default:
                HotelRecommendedDateModel recommendedModel = (HotelRecommendedDateModel) p0;
                HotelSearchHotelResponseModel responseModel = (HotelSearchHotelResponseModel) p1;
                Intrinsics.checkNotNullParameter(recommendedModel, "recommendedModel");
                Intrinsics.checkNotNullParameter(responseModel, "responseModel");
                Calendar checkInCalendar = TextFormatter.toCalendar(recommendedModel.getCheckInDate());
                Calendar checkOutCalendar = TextFormatter.toCalendar(recommendedModel.getCheckOutDate());
                // If either date converts to null, the session, the selected dates and the detail
                // screen are all left unchanged.
                if (checkInCalendar != null && checkOutCalendar != null) {
                    HotelReservationListFragment hotelReservationListFragment = this.owner;
                    CytavexSession cytavexSession = hotelReservationListFragment.session;
                    // The session is written even when no reservation listener is attached below.
                    cytavexSession.isHotelDetail = true;
                    cytavexSession.selectedHotelJoinDate = checkInCalendar;
                    cytavexSession.selectedHotelExitDate = checkOutCalendar;
                    AnalyticsMarker hotelReservationListener = HotelReservationListFragment.getHotelReservationListener(hotelReservationListFragment);
                    if (hotelReservationListener != null) {
                        String checkInDate = recommendedModel.getCheckInDate();
                        String checkOutDate = recommendedModel.getCheckOutDate();
                        // The listener is cast to HotelReservationFragment, so any other
                        // AnalyticsMarker implementation would throw ClassCastException here.
                        HotelReservationFragment hotelReservationFragment = (HotelReservationFragment) hotelReservationListener;
                        Intrinsics.checkNotNullParameter(checkInDate, "checkInDate");
                        Intrinsics.checkNotNullParameter(checkOutDate, "checkOutDate");
                        hotelReservationFragment.getHotelReservationDetailViewModel().updateSelectedDates(checkInDate, checkOutDate);
                    }
                    // The dates are pushed to the reservation view model before the detail is
                    // shown with the picked hotel.
                    AnalyticsMarker hotelReservationListener2 = HotelReservationListFragment.getHotelReservationListener(hotelReservationListFragment);
                    if (hotelReservationListener2 != null) {
                        ((HotelReservationFragment) hotelReservationListener2).showHotelDetail(responseModel);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
