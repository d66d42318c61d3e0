/*
 * Loads journeys for the session's last search. The origin id, destination id and formatted date
 * make up the request, and JourneysFlowCollector supplies the flow body. Each emitted state then
 * goes to a DispatchCollector bound to the view model.
 */
package app.bus.journeys

import app.currency2.DateUtils2
import app.ui.collect.DispatchCollector
import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** Builds the journeys request from the last search and collects the journeys flow on the IO dispatcher. */
class JourneysLoader(private val store: GaldaVikViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = store.galdaVikRepository
        // Session fields are read when invoke runs, so the request reflects the search stored at
        // that moment.
        val requestModel = BusJourneysRequestDataModel(store.session.lastSearchedOriginBusLocation.id, store.session.lastSearchedDestinationBusLocation.id, DateUtils2.formatIsoCalendar(store.session.lastSearchedGaldaVikDate))
        // flowOn(IO) shifts only the upstream, so the API call runs on IO while collect stays in
        // the caller's context.
        flow(JourneysFlowCollector(repository, requestModel))
            .flowOn(Dispatchers.IO)
            .collect(DispatchCollector(23, store))
    }
}
