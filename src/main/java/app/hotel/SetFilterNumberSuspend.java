/*
 * Suspend lambda that takes an int and sets it as the filter count on the host's filter tab
 * layout.
 */
package app.hotel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SetFilterNumberSuspend extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Filled by create from the received value and read once in invokeSuspend.
     */
    public int filterNumber;
    public final HotelReservationFragment host;

    public SetFilterNumberSuspend(HotelReservationFragment host, Continuation completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SetFilterNumberSuspend suspend = new SetFilterNumberSuspend(this.host, completion);
        // The value must be a Number, or the cast throws.
        suspend.filterNumber = ((Number)value).intValue();
        return suspend;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int intValue = ((Number)value).intValue();
        Continuation continuation = (Continuation)completion;
        // Each call builds a fresh instance carrying the value, so separate calls never share
        // filterNumber.
        return ((app.hotel.SetFilterNumberSuspend)this.create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure result, before the view is touched.
        kotlin.ResultKt.throwOnFailure(result);
        int it = this.filterNumber;
        this.host.binding.hotelFilterTabLayout.setFilterNumber(it);
        return Unit.INSTANCE;
    }
}
