package app.hotel.detail

import app.hotel.detail.HotelDetailViewModel.HotelProductInfoResultState
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel
import kotlin.jvm.internal.Ref

/** HotelOffersSetupJob's step on the main thread: the detail's room list shows the room choices of the answer. */
internal fun onOffersReady(viewModel: HotelDetailViewModel) {
    val state = viewModel.getMutableSearchAvailabilityResult()
    state.value = state.value.copy(roomSelectionList = viewModel.hotelOffers)
}

/** HotelOffersSetupJob's last step: the product info state is published and the offers' facility notes applied (LoadOffersCoroutine). */
internal fun loadOffers(viewModel: HotelDetailViewModel, stateRef: Ref.ObjectRef<HotelProductInfoResultState>, response: HotelOffersResponseModel) {
    LoadOffersCoroutine(viewModel, stateRef, response, null).invokeSuspend(Unit)
}
