/*
 * Runs a CouponDetailsFlow for the request on the manager's repository and sends each emitted
 * value to a CarDetailEventCollector bound to the manager.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.CouponDetailsRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class CouponDetailsFlowLambda(private val manager: RentCarDetailViewModel, private val request: CouponDetailsRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // The flow's upstream runs on IO through flowOn, while collection stays in the calling
        // coroutine's context and the collector is given 0.
        CouponDetailsFlow(manager.rentCarDetailRepository, request)()
            .flowOn(Dispatchers.IO).collect(CarDetailEventCollector(manager, 0))
    }
}
