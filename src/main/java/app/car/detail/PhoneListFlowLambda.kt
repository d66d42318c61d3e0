/*
 * Runs a ValsanixPhoneListFlow for the request on the manager's repository and passes each
 * emission to a CarDetailEventCollector bound to the manager.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.GetValsanixPhoneListRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class PhoneListFlowLambda(private val manager: RentCarDetailViewModel, private val request: GetValsanixPhoneListRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only the upstream work moves to IO through flowOn; the collector keeps the caller's
        // context and is constructed with 1.
        ValsanixPhoneListFlow(manager.rentCarDetailRepository, request)()
            .flowOn(Dispatchers.IO).collect(CarDetailEventCollector(manager, 1))
    }
}
