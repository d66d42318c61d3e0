/*
 * Coroutine body that writes a captured coupon result state into the view model's state flow.
 * create reproduces the captured view model and state for each continuation. The old value plays
 * no part beyond the compare step.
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
 * Replaces the coupon result state of the view model.
 */
public final class UpdateThirdStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HotelDetailViewModel viewModel;

	/**
	 * The coupon state to store, unchanged.
	 */
	public final HotelDetailViewModel.CouponResultState newState;

	public UpdateThirdStateCoroutine(HotelDetailViewModel hotelDetailViewModel, HotelDetailViewModel.CouponResultState newState, Continuation continuation) {
		super(2, continuation);

		this.viewModel = hotelDetailViewModel;
		this.newState = newState;
	}

	/**
	 * The scope parameter is ignored, because only the captured fields are needed.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new UpdateThirdStateCoroutine(this.viewModel, this.newState, continuation);
	}

	/**
	 * Creates the continuation-bound instance and runs it straight away with Unit.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((UpdateThirdStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failed resume value is rethrown here.
		ResultKt.throwOnFailure(obj);
		MutableStateFlow stateFlow = this.viewModel.getMutableCouponResult();
		Object value;
		// The loop retries only when another writer changes the flow between getValue and
		// compareAndSet, and it ends with newState stored.
		do {
			value = stateFlow.getValue();
			HotelDetailViewModel.CouponResultState current = (HotelDetailViewModel.CouponResultState) value;
		} while (!stateFlow.compareAndSet(value, this.newState));
		return Unit.INSTANCE;
	}

}
