/*
 * Result callback that forwards a map, with a stored position, to one of two HotelPaymentViewModel
 * billing handlers, chosen by the index set at construction.
 */
package app.hotel.checkout;

import analytics.ResultCallback;

import java.util.Map;

public final class IndexedMapConsumer implements ResultCallback {
    public final int index;
    public final HotelPaymentViewModel viewModel;
    public final int position;

    /**
     * Mind the argument order: the second int becomes position and the third becomes index.
     */
    public IndexedMapConsumer(final HotelPaymentViewModel hotelPaymentViewModel, int n, int n2) {
        this.index = n2;
        this.viewModel = hotelPaymentViewModel;
        this.position = n;
    }

    @Override
    public final void onResult(Map map) {
        // Index 0 goes to the update handler; any other value falls through to the selection
        // handler.
        switch (this.index) {
            case 0: {
                HotelPaymentViewModel.onBillingInformationUpdated(viewModel, position, map);
                return;
            }
        }
        HotelPaymentViewModel.onBillingInformationSelected(viewModel, position, map);
    }
}
