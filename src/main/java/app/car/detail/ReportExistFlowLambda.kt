/*
 * Marks the report-exist LiveData as loading, waits for the manager's retryDelay, and then asks
 * the manager to check for an existing report with the same request.
 */
package app.car.detail

import app.network.ResourceState
import com.cytavex.androidside.car.data.model.IsActiveValsanixReportExistRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ReportExistFlowLambda(private val manager: RentCarDetailViewModel, private val request: IsActiveValsanixReportExistRequestModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Loading is set before the wait so observers show progress during the delay; assigning
        // LiveData.value requires the main thread.
        manager.isActiveValsanixReportExistLiveData.value = ResourceState.LoadingState
        // delay suspends without blocking the thread; if the coroutine is cancelled here, the
        // check never runs.
        delay(manager.retryDelay)
        manager.checkValsanixReportExist(request)
    }
}
