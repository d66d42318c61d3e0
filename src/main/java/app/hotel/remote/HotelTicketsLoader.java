/*
 * Two small suspend actions that stand in for a failed load. Case 0 posts to a view model a
 * reservation list holding just a blank model; any other case sets a BooleanRef to true. invoke
 * ignores the collector and error, copies target into a new loader and runs invokeSuspend at once.
 */
package app.hotel.remote;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Ref;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;

import java.util.ArrayList;

public final class HotelTicketsLoader extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    /**
     * Must be a HotelReservationViewModel for case 0 and a Ref.BooleanRef for any other case; the
     * casts throw ClassCastException on a mismatch.
     */
    public final Object target;

    public HotelTicketsLoader(Object target, Continuation continuation, int caseIndex) {
        super(3, continuation);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object continuation) {
        switch (caseIndex) {
            case 0: {
                HotelTicketsLoader loader = new HotelTicketsLoader((HotelReservationViewModel) target, (Continuation) continuation, 0);
                return loader.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any index other than 0 becomes 1 in the copy.
                HotelTicketsLoader loader = new HotelTicketsLoader((Ref.BooleanRef) target, (Continuation) continuation, 1);
                return loader.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // Post a list holding only the header item
                HotelReservationModel hotelReservationModel = new HotelReservationModel();
                // A one-item list with a blank model, the same result the collector gives for an
                // empty reservation list.
                ArrayList reservations = new ArrayList();
                reservations.add(hotelReservationModel);
                ((HotelReservationViewModel) target).postEvent(new HotelReservationListState(reservations));
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ((Ref.BooleanRef) target).element = true;
                return Unit.INSTANCE;
            }
        }
    }
}
