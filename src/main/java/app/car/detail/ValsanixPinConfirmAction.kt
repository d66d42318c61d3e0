/*
 * Sends a PIN confirmation by building a flow from the view model's repository and the request.
 * The flow's upstream work runs on the IO dispatcher, and each emitted value goes to
 * CarDetailEventCollector, which is given 5 here where the renew action gives 6.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinConfirmRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ValsanixPinConfirmAction(private val manager: RentCarDetailViewModel, private val requestModel: ValsanixPinConfirmRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow(PinConfirmFlowLambda(manager.rentCarDetailRepository, requestModel))
            .flowOn(Dispatchers.IO)
            .collect(CarDetailEventCollector(manager, 5))
    }
}
