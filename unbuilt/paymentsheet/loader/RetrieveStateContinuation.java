/*
 * Continuation for the static a_2 method h; on resumption it wraps any real outcome in
 * runtime.ResultValue.
 */
package paymentsheet.loader;

public final class RetrieveStateContinuation extends suspending.SearchContext {

    public final com.stripe.android.paymentsheet.state.a_2 loader;
    public Object result;
    public int label;

    public RetrieveStateContinuation(com.stripe.android.paymentsheet.state.a_2 loader, suspending.SearchContext continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;

        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        value = com.stripe.android.paymentsheet.state.a_2.h(this.loader, null, null, null, null, this);
        // The COROUTINE_SUSPENDED marker is returned unwrapped so the caller still recognises the
        // suspension; any other value is boxed in a ResultValue.
        if (value == intrinsic.CoroutineState.COROUTINE_SUSPENDED) {
            return value;
        } else {
            return new runtime.ResultValue(value);
        }
    }
}
