/*
 * Callback that, on a true result, refreshes the hotel payment data and then hides the Masterpass
 * suggestion card.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaymentSuccessCallback extends Lambda implements Function1 {
    public final HotelPaymentViewModel viewModel;

    public PaymentSuccessCallback(HotelPaymentViewModel hotelPaymentViewModel) {
        super(1);
        this.viewModel = hotelPaymentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null obj throws NullPointerException on unboxing; false does nothing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (booleanValue) {
            // The refresh is requested before the hide event is dispatched.
            this.viewModel.refreshPaymentData();
            this.viewModel.dispatchEvent(PaymentEvent.HideMasterPassSuggestionCardViewEvent.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
