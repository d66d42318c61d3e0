/*
 * A coroutine body that recounts the filter options for one filter type. invokeSuspend copies the
 * owning fragment's current filtered hotels into a new ArrayList and passes it, with the stored
 * filter type, to HotelFilterFragment.Companion.updateFilterCounts. create builds a new instance
 * bound to the same fragment and type. invoke runs that new instance to completion in one step and
 * returns Unit, because the body has no suspension points.
 */
package app.hotel;

import app.hotel.filter2.FilterType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterType filterType;
    public final HotelFilterFragment owner;

    public ApplyFilterCoroutine(HotelFilterFragment hotelFilterFragment, FilterType filterType, Continuation continuation) {
        super(2, continuation);
        this.owner = hotelFilterFragment;
        this.filterType = filterType;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyFilterCoroutine(this.owner, this.filterType, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on the fresh instance from create, so this instance is never started
        // itself and stays a template.
        ApplyFilterCoroutine applyFilterCoroutine = (ApplyFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyFilterCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before any counting is done.
        ResultKt.throwOnFailure(obj);
        // toMutableList and the ArrayList constructor both build new lists, so updateFilterCounts
        // gets its own mutable list and not the list that getFiltered() returned.
        HotelFilterFragment.Companion.updateFilterCounts(this.owner, new java.util.ArrayList(CollectionsKt.toMutableList(this.owner.getFiltered())), this.filterType);
        return Unit.INSTANCE;
    }
}
