/*
 * Coroutine body that first schedules a replacement of the hotel product info state and then
 * passes the offers response to the view model's updateFacilityNotes. Its three captured values
 * are copied into each instance that create builds. The product info state is read from a shared
 * Ref at run time, so a value stored in that Ref after construction is the one published.
 */
package app.hotel.detail;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;

import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

/**
 * Publishes the product info state and then applies the received offers.
 */
public final class LoadOffersCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final HotelDetailViewModel viewModel;

	/**
	 * A shared holder, not a snapshot: its element is read only when the body runs.
	 */
	public final Ref.ObjectRef<HotelDetailViewModel.HotelProductInfoResultState> resultRef;

	/**
	 * Passed unchanged to updateFacilityNotes.
	 */
	public final HotelOffersResponseModel offersResponse;

	public LoadOffersCoroutine(HotelDetailViewModel hotelDetailViewModel, Ref.ObjectRef<HotelDetailViewModel.HotelProductInfoResultState> objectRef, HotelOffersResponseModel hotelOffersResponseModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = hotelDetailViewModel;
		this.resultRef = objectRef;
		this.offersResponse = hotelOffersResponseModel;
	}

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new LoadOffersCoroutine(this.viewModel, this.resultRef, this.offersResponse, continuation);
	}

	/**
	 * Creates a fresh instance for the continuation and runs its body immediately with Unit.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((LoadOffersCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		// The element is read once here, so both uses below see the same state object even if the
		// Ref is reassigned later.
		HotelDetailViewModel.HotelProductInfoResultState element = this.resultRef.element;
		HotelDetailViewModel hotelDetailViewModel = this.viewModel;
		// The product info update is started as its own coroutine in the view model's scope. This
		// happens before updateFacilityNotes is called, so it is requested first.
		CoroutineLauncher.launch(ViewModelKt.getViewModelScope(hotelDetailViewModel), null, null, new UpdateFourthStateCoroutine(hotelDetailViewModel, element, null), 3);
		// Called right after the launch, with the response captured at construction.
		hotelDetailViewModel.updateFacilityNotes(this.offersResponse);
		return Unit.INSTANCE;
	}

}
