/*
 * Coroutine body that replaces the view model's comment result state with a state captured at
 * construction. create copies both captured values into a fresh instance per run. The previous
 * state is read only for the atomic swap.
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
 * Replaces the comment result state of the view model.
 */
public final class UpdateSecondStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HotelDetailViewModel viewModel;

	/**
	 * The replacement value, installed as is.
	 */
	public final HotelDetailViewModel.CommentResultState newState;

	public UpdateSecondStateCoroutine(HotelDetailViewModel hotelDetailViewModel, HotelDetailViewModel.CommentResultState newState, Continuation continuation) {
		super(2, continuation);

		this.viewModel = hotelDetailViewModel;
		this.newState = newState;
	}

	/**
	 * The scope argument is not used, because all the inputs are captured fields.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new UpdateSecondStateCoroutine(this.viewModel, this.newState, continuation);
	}

	/**
	 * Builds a continuation-bound copy and runs its body at once with Unit.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((UpdateSecondStateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows a failed resume value first.
		ResultKt.throwOnFailure(obj);
		MutableStateFlow stateFlow = this.viewModel.getMutableCommentResult();
		Object value;
		// The loop retries only if a concurrent writer changes the value between the read and
		// compareAndSet; on exit the flow holds newState.
		do {
			value = stateFlow.getValue();
			HotelDetailViewModel.CommentResultState current = (HotelDetailViewModel.CommentResultState) value;
		} while (!stateFlow.compareAndSet(value, this.newState));
		return Unit.INSTANCE;
	}

}
