package app.ui.collect

import app.carui.rentCarDetailFlow
import app.network.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the finished car reservation of the payment success screen (rentacar/getreservationdetail)
 * into the view model's reservation LiveData: loading first, then the detail or the error.
 */
class LoadPaymentSuccessDetails(
    private val viewModel: RentCarReservationViewModel,
    private val orderCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow<Any?> { rentCarDetailFlow(RentCarReservationViewModel.getRentCarCheckOutRepository(viewModel), orderCode) }
            .flowOn(Dispatchers.IO)
            .collect { state ->
                RentCarReservationViewModel.getMutableReservationLiveData(viewModel).value = state as ResourceState<*>
            }
    }
}
