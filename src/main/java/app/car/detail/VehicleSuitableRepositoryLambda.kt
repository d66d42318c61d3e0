/*
 * Builds a cold flow whose body emits LoadingState and then the guarded vehicle-suitability
 * result, and feeds both emissions to a CarDetailEventCollector bound to the manager.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixIsVehicleSuitableRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class VehicleSuitableRepositoryLambda(private val manager: RentCarDetailViewModel, private val request: ValsanixIsVehicleSuitableRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The flow body and its API call run on IO through flowOn, while the collector built with
        // 3 receives both emissions in order in the caller's context.
        flow(VehicleSuitableFlowLambda(manager.rentCarDetailRepository, request))
            .flowOn(Dispatchers.IO).collect(CarDetailEventCollector(manager, 3))
    }
}
