/*
 * No-argument callback that dispatches a RetryEvent carrying false to the hotel payment view model
 * and returns Unit.
 */
package app.hotel.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableRetryAction extends Lambda implements Function0 {
    public final HotelPaymentViewModel this$0;

    public DisableRetryAction(HotelPaymentViewModel hotelPaymentViewModel) {
        super(0);
        this.this$0 = hotelPaymentViewModel;
    }

    @Override
    public final Object invoke() {
        // Differs from EnableRetryAction only in this flag, which is true there.
        PaymentEvent.RetryEvent event = new PaymentEvent.RetryEvent(false);
        this.this$0.dispatchEvent(event);
        return Unit.INSTANCE;
    }
}
