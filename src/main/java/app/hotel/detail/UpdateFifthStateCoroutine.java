/*
 * Coroutine body that replaces the view model's search availability state with the state captured
 * at construction. Each call to create copies the view model and the new state into a fresh
 * instance. The replaced value is never used, so the outcome does not depend on what the flow held
 * before.
 */
package app.hotel.detail;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Replaces the search availability result state of the view model.
 */
public final class UpdateFifthStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HotelDetailViewModel viewModel;

	/**
	 * The complete state to install; the current value does not affect it.
	 */
	public final HotelDetailViewModel.SearchAvailabilityResultState newState;

	public UpdateFifthStateCoroutine(HotelDetailViewModel hotelDetailViewModel, HotelDetailViewModel.SearchAvailabilityResultState newState, Continuation continuation) {
		super(2, continuation);
		this.viewModel = hotelDetailViewModel;
		this.newState = newState;
	}

	/**
	 * The scope argument is not needed, because only the captured view model and state are used.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new UpdateFifthStateCoroutine(this.viewModel, this.newState, continuation);
	}

	/**
	 * Makes a new instance for the given continuation and runs its body at once with Unit.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((UpdateFifthStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Propagates a failed resume value before touching the flow.
		ResultKt.throwOnFailure(obj);
		MutableStateFlow stateFlow = this.viewModel.getMutableSearchAvailabilityResult();
		Object value;
		// Retries only if another writer changes the value between getValue and compareAndSet, so
		// when the loop exits the flow holds newState.
		do {
			value = stateFlow.getValue();
			HotelDetailViewModel.SearchAvailabilityResultState current = (HotelDetailViewModel.SearchAvailabilityResultState) value;
		} while (!stateFlow.compareAndSet(value, this.newState));
		return Unit.INSTANCE;
	}

}
