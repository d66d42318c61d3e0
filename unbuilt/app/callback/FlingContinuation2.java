/*
 * Holds the suspended state of an onPostFling call on an OverscrollConnection: a saved velocity,
 * the last result and a label. When resumed, it calls target.onPostFling again with two zero longs
 * and itself.
 */
package app.callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation2 extends ContinuationImpl {
    public long savedVelocity;
    public Object result;
    /**
     * invokeSuspend adds the high bit to label.
     */
    public int label;
    public final OverscrollConnection target;

    public FlingContinuation2(OverscrollConnection connection, ContinuationImpl completion) {
        super(completion);
        this.target = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.target.onPostFling(0L, 0L, this);
    }
}
