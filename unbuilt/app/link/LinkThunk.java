/*
 * Zero-argument function that packs one of three deferred calls into a kind code and four untyped
 * slots, so a single class can stand in for several lambdas.
 */
package app.link;

import com.stripe.android.link.LinkPaymentDetails;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.model.ConsumerPaymentDetails;

import vj.o0_2;

public final class LinkThunk implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first, second, third, fourth;

    public LinkThunk(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls the static createForLinkPaymentDetails with first as the manager, and kind
        // 1 calls createForPaymentDetails on first. Any other value, such as 2, takes the default
        // branch. Each slot is cast to the type its branch expects, so a kind that doesn't match
        // its slots throws ClassCastException.
        switch (kind) {
            case 0:
                return LinkAccountManager.createForLinkPaymentDetails((LinkAccountManager) first, (LinkPaymentDetails) second, (LinkAccount) third, (String) fourth);
            case 1:
                return ((LinkAccountManager) first).createForPaymentDetails((ConsumerPaymentDetails.PaymentDetails) second, (LinkAccount) third, (String) fourth);
            default:
                // Here first is a Function3 and the other three slots are o0_2 handles. Their
                // values are read when invoke runs, not when the thunk is built, and are passed to
                // the function in order.
                kotlin.jvm.functions.Function3 function = (kotlin.jvm.functions.Function3) first;
                o0_2 handle1 = (o0_2) second;
                o0_2 handle2 = (o0_2) third;
                o0_2 handle3 = (o0_2) fourth;
                return function.invoke(handle1.getValue(), handle2.getValue(), handle3.getValue());
        }
    }
}
