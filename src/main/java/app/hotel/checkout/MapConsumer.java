/*
 * Result callback that hands a map to one of two HotelPaymentViewModel billing handlers, chosen by
 * the index it was built with: 0 goes to the added handler, and any other value goes to the result
 * handler.
 */
package app.hotel.checkout;

import analytics.ResultCallback;

import java.util.Map;

public final class MapConsumer implements ResultCallback {
    public final int index;
    public final HotelPaymentViewModel viewModel;

    public MapConsumer(final HotelPaymentViewModel hotelPaymentViewModel, int n) {
        this.index = n;
        this.viewModel = hotelPaymentViewModel;
    }

    @Override
    public final void onResult(Map map) {
        switch (this.index) {
            case 0: {
                HotelPaymentViewModel.onBillingInformationAdded(viewModel, map);
                return;
            }
        }

        HotelPaymentViewModel.onBillingInformationResult(viewModel, map);
    }
}
