/*
 * Continuation for the a_2 method m, holding only the resumed value and label.
 */
package paymentsheet.loader;

public final class ResolveStateContinuation extends suspending.SearchContext {

    public final com.stripe.android.paymentsheet.state.a_2 loader;
    public Object result;
    public int label;

    public ResolveStateContinuation(com.stripe.android.paymentsheet.state.a_2 loader, suspending.SearchContext continuation) {
        super(continuation);
        this.loader = loader;
    }

    /**
     * Stores the value, sets label's sign bit, and calls m with null and this object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.loader.m(null, this);
    }
}
