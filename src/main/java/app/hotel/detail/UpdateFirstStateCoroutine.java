/*
 * Coroutine body that swaps the view model's search bar title state for the state captured at
 * construction. create repeats the captured view model and state in a new instance for each run.
 * The previous title state is only read for the compare step, and the stored result is always
 * newState.
 */
package app.hotel.detail;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Replaces the search bar title state of the view model.
 */
public final class UpdateFirstStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HotelDetailViewModel viewModel;
    /**
     * The exact value that ends up in the flow.
     */
    public final HotelDetailViewModel.SearchBarTitleState newState;

    public UpdateFirstStateCoroutine(HotelDetailViewModel hotelDetailViewModel, HotelDetailViewModel.SearchBarTitleState newState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = hotelDetailViewModel;
        this.newState = newState;
    }

    /**
     * The scope object is ignored, because the body relies on captured fields only.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFirstStateCoroutine(this.viewModel, this.newState, continuation);
    }

    /**
     * Each call builds a fresh instance tied to the continuation and runs its body immediately
     * with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateFirstStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before touching the flow.
        ResultKt.throwOnFailure(obj);
        MutableStateFlow stateFlow = this.viewModel.getMutableSearchBarTitle();
        Object value;
        // The compare-and-set loop repeats only when a concurrent write changes the value between
        // the read and the set. A successful compareAndSet leaves newState in place.
        do {
            value = stateFlow.getValue();
            HotelDetailViewModel.SearchBarTitleState current = (HotelDetailViewModel.SearchBarTitleState) value;
        } while (!stateFlow.compareAndSet(value, this.newState));
        return Unit.INSTANCE;
    }
}
