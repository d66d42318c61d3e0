/*
 * Holds the resumption state for the suspending method i of LinkPassthroughConfirmationDefinition,
 * with the same result and label fields as LinkPassthroughContinuation, but it wraps the finished
 * outcome.
 */
package app.stripe.confirmation;

import stdlib.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.stripe.android.paymentelement.confirmation.link.LinkPassthroughConfirmationDefinition;

public final class LinkPassthroughResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LinkPassthroughConfirmationDefinition this$0;

    public LinkPassthroughResultContinuation(LinkPassthroughConfirmationDefinition linkPassthroughConfirmationDefinition, ContinuationImpl Continuation) {
        super(Continuation);
        this.this$0 = linkPassthroughConfirmationDefinition;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objI;
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        objI = this.this$0.i(null, this);
        // The COROUTINE_SUSPENDED marker must pass through unwrapped so ContinuationImpl keeps
        // waiting; any finished value, null included, is wrapped in a new Result before
        // completion.
        return objI == CoroutineSingletons.COROUTINE_SUSPENDED ? objI : new Result(objI);
    }
}
