/*
 * Continuation for CancelReasonItem.loadItems that keeps a list across a suspension. Resuming
 * stores the value, sets label's sign bit and calls loadItems with this object last.
 */
package paymentsheet.loader;

import java.util.List;

public final class ElementsListContinuation extends suspending.SearchContext {

    public List items;
    public Object result;
    public int label;

    public ElementsListContinuation(coroutines.SuspendContinuation parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return CancelReasonItem.loadItems(null, null, false, null, this);
    }
}
