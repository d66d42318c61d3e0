/*
 * Continuation for the static a_2 method i, keeping a CustomerState and a refresh flag across a
 * suspension.
 */
package paymentsheet.loader;

import com.stripe.android.paymentsheet.state.CustomerState;

public final class CustomerStateContinuation extends suspending.SearchContext {

    public final com.stripe.android.paymentsheet.state.a_2 loader;
    public CustomerState customerState;
    public Object result;
    public boolean shouldRefresh;
    public int label;

    public CustomerStateContinuation(com.stripe.android.paymentsheet.state.a_2 loader, suspending.SearchContext continuation) {
        super(continuation);
        this.loader = loader;
    }

    /**
     * Stores the resumed value and sets label's sign bit. It then calls i with the held a_2 and
     * this object; every other argument is null or false.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return com.stripe.android.paymentsheet.state.a_2.i(this.loader, null, null, null, false, this);
    }
}
