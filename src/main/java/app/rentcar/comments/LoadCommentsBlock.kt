/*
 * Runs the comments flow for one request and sets each emitted state as the value of the view
 * model's mutable comments LiveData, reached through its static accessors.
 */
package app.rentcar.comments

import app.car.detail.GetCommentsFlow
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.GetCommentsRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Loads a vendor's comments (rentacar/getvendorcomments) into the comments view model's LiveData. */
class LoadCommentsBlock(
    private val viewModel: RentCarCommentsViewModel,
    private val request: GetCommentsRequestModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // flowOn moves only the upstream work to IO, so collection, and with it the LiveData value
        // assignment, runs in the caller's coroutine context until the flow completes.
        GetCommentsFlow(RentCarCommentsViewModel.getRentCarDetailRepository(viewModel), request)()
            .flowOn(Dispatchers.IO)
            .collect { state ->
                @Suppress("UNCHECKED_CAST")
                (RentCarCommentsViewModel.getMutableCommentsLiveData(viewModel) as androidx.lifecycle.MutableLiveData<Any?>).value = state as ResourceState<*>
            }
    }
}
