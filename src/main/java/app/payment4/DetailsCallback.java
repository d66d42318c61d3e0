/*
 * Wraps a no-argument action, a one-argument callback and a payment-details value into a
 * no-argument function: invoking it runs the action first, then hands the details to the callback,
 * and returns Unit.
 */
package app.payment4;

import com.stripe.android.model.ConsumerPaymentDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DetailsCallback implements Function0 {
    public final int kind;
    public final Function0 action;
    public final Function1 callback;
    public final ConsumerPaymentDetails.PaymentDetails details;

    public DetailsCallback(Function0 rawAction, Function1 callback, ConsumerPaymentDetails.PaymentDetails details, int tag) {
        this.kind = tag;
        this.action = rawAction;
        this.callback = callback;
        this.details = details;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Both branches run the same steps in the same order, so the kind given to the constructor
        // does not change the outcome.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                result = Unit.INSTANCE;
                this.callback.invoke(this.details);
                return result;
            default:
                this.action.invoke();
                result = Unit.INSTANCE;
                this.callback.invoke(this.details);
                return result;
        }
    }
}
