/*
 * Runs a CarDetailFlow built from the manager's repository and request, and hands each emitted
 * value to a CarDetailEventCollector bound to that manager.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.CarDetailRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class CarDetailFlowLambda(private val manager: RentCarDetailViewModel, private val request: CarDetailRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // flowOn moves only the upstream work to IO, so the collector runs in the caller's context
        // and receives 4.
        CarDetailFlow(manager.rentCarDetailRepository, request)()
            .flowOn(Dispatchers.IO).collect(CarDetailEventCollector(manager, 4))
    }
}
