/*
 * Continuation for the a_2 method n that wraps results that did not suspend in
 * runtime.ResultValue, as the h continuation does.
 */
package paymentsheet.loader;

public final class WrapResultContinuation extends suspending.SearchContext {

    public final com.stripe.android.paymentsheet.state.a_2 loader;
    public Object result;
    public int label;

    public WrapResultContinuation(com.stripe.android.paymentsheet.state.a_2 loader, suspending.SearchContext continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;

        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        value = this.loader.n(null, null, false, false, this);
        // A suspended call hands back the COROUTINE_SUSPENDED marker unchanged; any real value
        // from n is wrapped before it is returned.
        if (value == intrinsic.CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        } else {
            return new runtime.ResultValue(value);
        }
    }
}
