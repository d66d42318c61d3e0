/*
 * Coroutine body that installs a given hotel product info state into the view model's state flow.
 * LoadOffersCoroutine starts it with the state taken from its shared Ref. Each call to create
 * copies the view model and the state into a new instance, and the current flow value is used only
 * for the compare step.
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
 * Replaces the hotel product info result state of the view model.
 */
public final class UpdateFourthStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HotelDetailViewModel viewModel;

	/**
	 * The state that replaces the flow's value; it may come from a Ref that the caller read.
	 */
	public final HotelDetailViewModel.HotelProductInfoResultState newState;

	public UpdateFourthStateCoroutine(HotelDetailViewModel hotelDetailViewModel, HotelDetailViewModel.HotelProductInfoResultState hotelProductInfoResultState, Continuation continuation) {
		super(2, continuation);

		this.viewModel = hotelDetailViewModel;
		this.newState = hotelProductInfoResultState;
	}

	/**
	 * The scope passed in is discarded, because the body works only on the captured fields.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new UpdateFourthStateCoroutine(this.viewModel, this.newState, continuation);
	}

	/**
	 * Creates a new instance for the continuation and runs its body directly with Unit.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((UpdateFourthStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Surfaces a failed resume value before any state change.
		ResultKt.throwOnFailure(obj);
		MutableStateFlow stateFlow = this.viewModel.getMutableHotelProductInfoResult();
		Object value;
		// Loops until compareAndSet succeeds, which only fails when another write changes the
		// value after getValue. The final value is always newState.
		do {
			value = stateFlow.getValue();
			HotelDetailViewModel.HotelProductInfoResultState hotelProductInfoResultState = (HotelDetailViewModel.HotelProductInfoResultState) value;
		} while (!stateFlow.compareAndSet(value, this.newState));
		return Unit.INSTANCE;
	}

}
