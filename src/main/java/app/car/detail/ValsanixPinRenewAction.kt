/*
 * Sends a PIN renewal by building a flow from the view model's repository and the request. The
 * flow's upstream work runs on the IO dispatcher, and each emitted value goes to
 * CarDetailEventCollector, which is given 6 here where the confirm action gives 5.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixPinRenewRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ValsanixPinRenewAction(private val manager: RentCarDetailViewModel, private val requestModel: ValsanixPinRenewRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        flow(PinRenewFlowLambda(manager.rentCarDetailRepository, requestModel))
            .flowOn(Dispatchers.IO)
            .collect(CarDetailEventCollector(manager, 6))
    }
}
