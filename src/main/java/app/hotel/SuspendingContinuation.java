/*
 * Continuation for HotelFilterFragment.collectFilteredHotels. On resume it stores the result, sets
 * the top bit of state and calls that method again with itself, so the method continues where it
 * suspended.
 */
package app.hotel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public HotelFilterFragment viewModel;
    public Object result;
    public int state;
    public final HotelFilterFragment owner;

    public SuspendingContinuation(HotelFilterFragment hotelFilterFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hotelFilterFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectFilteredHotels(this);
    }
}
