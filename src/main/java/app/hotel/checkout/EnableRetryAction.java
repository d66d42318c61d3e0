/*
 * No-argument callback that dispatches a RetryEvent carrying true to the hotel payment view model
 * and returns Unit.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * PaymentErrorCallback passes an instance as the button action of the dialog it shows for a
 * continued reservation.
 */
public final class EnableRetryAction extends Lambda implements Function0 {
    public final HotelPaymentViewModel this$0;

    public EnableRetryAction(HotelPaymentViewModel hotelPaymentViewModel) {
        super(0);
        this.this$0 = hotelPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        PaymentEvent.RetryEvent event = new PaymentEvent.RetryEvent(true);
        this.this$0.dispatchEvent(event);
        return Unit.INSTANCE;
    }
}
