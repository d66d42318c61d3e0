/*
 * Coroutine body with no suspension points. When run, it reads the view model's current search
 * availability state and its hotel offers. It then builds a copy of that state that carries the
 * offers and two localized texts, and passes the copy to postUiState. The work is taken from the
 * view model when the body runs, not when the coroutine is constructed, so changes made in between
 * are picked up.
 */
package app.hotel.detail;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.currency2.FlightTextUtils;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

/**
 * Copies the hotel offers and the facility notes texts into the search availability state.
 */
public final class LoadFacilityNotesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * The only captured value; create passes it on to every fresh instance.
	 */
	public final HotelDetailViewModel viewModel;

	public LoadFacilityNotesCoroutine(HotelDetailViewModel hotelDetailViewModel, Continuation continuation) {
		super(2, continuation);
		this.viewModel = hotelDetailViewModel;
	}

	/**
	 * The scope argument is ignored, because the body uses only the captured view model.
	 */
	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		return new LoadFacilityNotesCoroutine(this.viewModel, continuation);
	}

	/**
	 * Builds a new instance bound to the given continuation and runs its body at once with Unit as
	 * the resume value.
	 */
	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((LoadFacilityNotesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// Rethrows if the coroutine was resumed with a failure, before any state is read.
		ResultKt.throwOnFailure(obj);
		HotelDetailViewModel hotelDetailViewModel = this.viewModel;
		HotelDetailViewModel.SearchAvailabilityResultState searchAvailabilityResultState = hotelDetailViewModel.getMutableSearchAvailabilityResult().getValue();
		List hotelOffers = hotelDetailViewModel.getHotelOffers();
		String localizedHtml = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_title_text");
		String localizedHtml2 = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_see_all_detail_text");
		// Both texts must exist; a missing localization entry throws here, before anything is
		// posted.
		Intrinsics.checkNotNull(localizedHtml);
		Intrinsics.checkNotNull(localizedHtml2);
		// The copy uses the fixed values 0 and 8 for the first and third fields and sets the
		// offers and the two texts in the sixth to eighth fields. Every other field is carried
		// over from the state read above.
		hotelDetailViewModel.postUiState(searchAvailabilityResultState.copy(0, searchAvailabilityResultState.getHotelPopularFacilitiesRootLayoutVisibility(), 8, searchAvailabilityResultState.getNoRoomText(), searchAvailabilityResultState.getSelectRoomButtonContainerVisible(), hotelOffers, localizedHtml, localizedHtml2, searchAvailabilityResultState.getHotelFacilityNotesVisibility(), searchAvailabilityResultState.getFacilityNotesShadowViewVisibility(), searchAvailabilityResultState.getSeeAllFacilityNotesTextViewVisibility(), searchAvailabilityResultState.getFacilityNotes()));
		return Unit.INSTANCE;
	}

}
