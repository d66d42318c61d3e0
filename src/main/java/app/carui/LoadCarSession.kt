/*
 * Collects the flow from reloadLastInstallmentRequest on the IO dispatcher and passes each emitted
 * state to the view model's processInstallmentState.
 */
package app.carui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class LoadCarSession(private val owner: RentCarCheckOutViewModel) {
    suspend operator fun invoke() {
        owner.rentCarCheckOutRepository.reloadLastInstallmentRequest()
            .flowOn(Dispatchers.IO)
            .collect { state ->
                owner.processInstallmentState(state)
            }
    }
}
