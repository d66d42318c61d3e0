/*
 * Continuation for the static a_2 method j; it saves nothing beyond the resumed value and label.
 */
package paymentsheet.loader;

public final class FetchElementsContinuation extends suspending.SearchContext {

    public final com.stripe.android.paymentsheet.state.a_2 loader;
    public Object result;
    public int label;

    public FetchElementsContinuation(com.stripe.android.paymentsheet.state.a_2 loader, suspending.SearchContext continuation) {
        super(continuation);
        this.loader = loader;
    }

    /**
     * Stores the value, sets label's sign bit, and calls j with the held a_2, null and this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return com.stripe.android.paymentsheet.state.a_2.j(this.loader, null, this);
    }
}
