package app.payment4;

import kotlin.Unit;

import com.stripe.android.model.ConsumerPaymentDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference that forwards the selected payment details to the view model.
public final class CancelReasonItem extends FunctionReferenceImpl implements Function1 {
    /**
     * Constructor arguments pass straight to the superclass unchanged.
     */
    public CancelReasonItem(int i2, int i3, Class cls, Object obj, String str, String str2) {
        super(i2, obj, cls, str, str2, i3);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast unchecked; anything but PaymentDetails throws ClassCastException.
        ConsumerPaymentDetails.PaymentDetails p0 = (ConsumerPaymentDetails.PaymentDetails) obj;
        // The bound receiver is cast to TicketViewModel, so binding any other receiver type
        // throws ClassCastException on the first invoke.
        TicketViewModel ticketViewModel = (TicketViewModel) receiver;
        ticketViewModel.onPaymentDetailsSelected(p0);
        return Unit.INSTANCE;
    }
}
