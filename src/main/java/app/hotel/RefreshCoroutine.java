/*
 * Coroutine body that, when launched, refreshes the hotel reservation results from the fragment's
 * filter bottom sheet.
 */
package app.hotel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelReservationFragment fragment;

    public RefreshCoroutine(HotelReservationFragment hotelReservationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = hotelReservationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the given continuation and the same fragment.
        return new RefreshCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast, but the body does not use it.
        return ((RefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it runs to completion in one step.
        ResultKt.throwOnFailure(obj);
        HotelReservationFragment fragment = this.fragment;
        HotelFilterFragment bottomSheet = fragment.getBottomSheet();
        // When the fragment has no bottom sheet, nothing is refreshed.
        if (bottomSheet != null) {
            fragment.refreshResults(bottomSheet);
        }
        return Unit.INSTANCE;
    }
}
