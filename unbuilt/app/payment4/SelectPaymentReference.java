/*
 * Function reference bound to a TicketViewModel receiver: invoking it forwards a payment-details
 * value to selectPaymentDetails and returns Unit.
 */
package app.payment4;

import com.stripe.android.model.ConsumerPaymentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SelectPaymentReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object details) {
        ConsumerPaymentDetails.PaymentDetails payment = (ConsumerPaymentDetails.PaymentDetails) details;
        // Null details fail this check before the view model is reached.
        Intrinsics.checkNotNullParameter(payment, "p0");
        ((TicketViewModel) receiver).selectPaymentDetails(payment);
        return Unit.INSTANCE;
    }

    public SelectPaymentReference(int tag, int day, Class cls, Object receiver, String selector, String name) {
        // Arguments are reordered for the superclass: receiver and class swap places and day moves
        // to the end.
        super(tag, receiver, cls, selector, name, day);
    }
}
