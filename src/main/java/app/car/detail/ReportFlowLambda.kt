/*
 * Runs a ValsanixReportFlow for the request on the manager's repository and delivers each emission
 * to a CarDetailEventCollector bound to the manager.
 */
package app.car.detail

import com.cytavex.androidside.car.data.model.ValsanixReportRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class ReportFlowLambda(private val manager: RentCarDetailViewModel, private val request: ValsanixReportRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // flowOn shifts only the upstream work to IO; the collector, built with 2, runs in the
        // calling coroutine's context.
        ValsanixReportFlow(manager.rentCarDetailRepository, request)()
            .flowOn(Dispatchers.IO).collect(CarDetailEventCollector(manager, 2))
    }
}
