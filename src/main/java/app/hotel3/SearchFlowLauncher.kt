/*
 * Awaits a search request, then hands its availability response to AvailabilityCollector in the
 * same scope; any failure other than cancellation sends a failed, empty response instead.
 */
package app.hotel3

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.rx2.await
import kotlin.coroutines.cancellation.CancellationException

class SearchFlowLauncher(
    private val viewModel: HotelSearchViewModel,
    private val request: Single<*>
) {
    suspend fun run(scope: CoroutineScope) {
        val deferred = scope.async { request }
        val response = try {
            // The Single is subscribed only here; a result of another type fails the cast, and the
            // catch below turns that into the failed response.
            deferred.await().await() as HotelSearchAvabilityResponseModel
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed search sends an empty, failed response (ClearSearchResultsSuspend kind 0).
            viewModel.sendEvent(SetSearchAvailableResponseAction(null, false))
            return
        }
        AvailabilityCollector(viewModel, scope).emit(response)
    }
}
