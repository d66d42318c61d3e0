/*
 * Sends one event request through the view model's DWH repository on the IO dispatcher. invoke
 * suspends until that single result has been collected and discarded.
 */
package app.carlist

import com.cytavex.androidside.domain.model.DWREventRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RentCarEventFlow(private val repository: RentCarListViewModel, private val request: DWREventRequest) {
    suspend operator fun invoke() = flow {
        emit(repository.getDwhRepository().sendDwrEvent(request))
    }.flowOn(Dispatchers.IO).collect()
}
