/*
 * Holds the suspended state of h in LinkPassthroughConfirmationDefinition so the coroutine can
 * resume it. result keeps the value delivered on resumption, and label records how far h has got.
 */
package app.stripe.confirmation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.stripe.android.paymentelement.confirmation.link.LinkPassthroughConfirmationDefinition;

public final class LinkPassthroughContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LinkPassthroughConfirmationDefinition this$0;

    public LinkPassthroughContinuation(LinkPassthroughConfirmationDefinition linkPassthroughConfirmationDefinition, ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = linkPassthroughConfirmationDefinition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objH;
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // Whatever h returns, including the COROUTINE_SUSPENDED marker, goes straight back to
        // ContinuationImpl, which keeps waiting on the marker and otherwise completes with the
        // value.
        objH = this.this$0.h(null, this);
        return objH;
    }
}
