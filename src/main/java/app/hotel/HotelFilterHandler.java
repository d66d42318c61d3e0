/*
 * Holds the reservation list's item and filter callbacks as one Function1. Its kind value chooses
 * among four callbacks: open a hotel's detail, select a hotel, apply a price filter, or set the
 * favourite state. Each callback reaches the parent screen through the list fragment's reservation
 * listener, which must be a HotelReservationFragment, and does nothing when that listener is null.
 * invoke always returns Unit.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel;

import analytics.AnalyticsMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HotelFilterHandler extends Lambda implements Function1 {
    // selects which list callback this instance serves
    public final int kind;
    /**
     * The list fragment whose listener and selected item are used.
     */
    public final HotelReservationListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0, 1 and 2 have their own case. Every other value, including a negative one,
        // reaches default, which expects a Boolean argument.
        switch (this.kind) {
            case 0:
                HotelSearchHotelResponseModel hotelSearchHotelResponseModel = (HotelSearchHotelResponseModel) obj;
                Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel, "hotelItem");
                // A listener that is not a HotelReservationFragment throws ClassCastException at
                // the cast below.
                AnalyticsMarker hotelReservationListener = HotelReservationListFragment.getHotelReservationListener(this.fragment);
                if (hotelReservationListener != null) {
                    ((HotelReservationFragment) hotelReservationListener).showHotelDetail(hotelSearchHotelResponseModel);
                }
                // The selected item is recorded even when no listener is set, so the list's
                // selection does not depend on the detail screen.
                HotelReservationListFragment.setSelectedItem(this.fragment, hotelSearchHotelResponseModel);
                break;
            case 1:
                HotelSearchHotelResponseModel hotelSearchHotelResponseModel2 = (HotelSearchHotelResponseModel) obj;
                Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel2, "it");
                AnalyticsMarker hotelReservationListener2 = HotelReservationListFragment.getHotelReservationListener(this.fragment);
                if (hotelReservationListener2 != null) {
                    ((HotelReservationFragment) hotelReservationListener2).getHotelReservationDetailViewModel().selectHotel(hotelSearchHotelResponseModel2);
                    break;
                }
                break;
            case 2:
                PriceFilterItemModel priceFilterItemModel = (PriceFilterItemModel) obj;
                Intrinsics.checkNotNullParameter(priceFilterItemModel, "it");
                AnalyticsMarker hotelReservationListener3 = HotelReservationListFragment.getHotelReservationListener(this.fragment);
                if (hotelReservationListener3 != null) {
                    HotelReservationFragment hotelReservationFragment = (HotelReservationFragment) hotelReservationListener3;
                    // The job is tied to the reservation fragment's lifecycle scope, not to this
                    // list fragment's scope.
                    androidx.lifecycle.LifecycleCoroutineScope scope = app.common.ErrorMessageFormatter.getLifecycleScope(hotelReservationFragment);
                    // PriceFilterApplier2 applies the chosen price filter off the main thread on
                    // the IO dispatcher. invoke returns without waiting for it to finish.
                    app.coroutines.CoroutineLauncher.launch(scope, app.coroutines.io.IODispatcher.INSTANCE, null, new PriceFilterApplier2(hotelReservationFragment, priceFilterItemModel, null), 2);
                    break;
                }
                break;
            default:
                // A null or non-Boolean argument throws here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AnalyticsMarker hotelReservationListener4 = HotelReservationListFragment.getHotelReservationListener(this.fragment);
                if (hotelReservationListener4 != null) {
                    ((HotelReservationFragment) hotelReservationListener4).getHotelReservationDetailViewModel().setFavoriteState(booleanValue);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public HotelFilterHandler(HotelReservationListFragment hotelSearchListFragment, int i) {
        // Arity 1 marks this as a one-argument function.
        super(1);
        this.kind = i;
        this.fragment = hotelSearchListFragment;
    }
}
