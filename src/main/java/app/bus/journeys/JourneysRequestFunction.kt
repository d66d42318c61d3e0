/*
 * Wraps one suspend API call as a function object, so JourneysFlowCollector can hand it to
 * safeApiCall as the request to run.
 */
package app.bus.journeys

import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel
import com.cytavex.androidside.domain.model.BusJourneysRequest
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.model.CytavexResponseModel
import retrofit2.Response

/** Calls the API service with a journeys request built from the request model. */
class JourneysRequestFunction(private val repository: GaldaVikRepository, private val requestModel: BusJourneysRequestDataModel) : suspend () -> Response<CytavexResponseModel<List<GaldaVik>>> {
    override suspend fun invoke(): Response<CytavexResponseModel<List<GaldaVik>>> {
        // A new BusJourneysRequest is built from the request model on each call, and the raw
        // Retrofit Response is returned for the caller to inspect.
        return repository.getApiService().getBusJourneysSuspend(BusJourneysRequest(requestModel))
    }
}
