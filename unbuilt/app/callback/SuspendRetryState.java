/*
 * Holds the suspended state of a LocalizationHelper.resolve call: owner, block, last result and
 * label. When resumed, it re-enters resolve with itself as the continuation.
 */
package app.callback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendRetryState extends ContinuationImpl {
    public loading.LoadScope owner;
    public Function1 block;
    public Object result;

    public int label;

    public SuspendRetryState(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label while keeping its lower bits before resolve is re-entered.
        this.label |= Integer.MIN_VALUE;
        return LocalizationHelper.resolve(null, 0L, null, this);
    }
}
