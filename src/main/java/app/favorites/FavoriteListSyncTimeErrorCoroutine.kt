package app.favorites

import io.reactivex.Single
import io.reactivex.SingleEmitter
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx2.await

/**
 * The favorite sync that FavoriteListManager.launchFavoriteSync starts (one at a time): sends the
 * given list requests to the server and hands the answer, or the failure, to the rx emitter of
 * the waiting Single. Java starts it with CoroutineLauncher.launch as a
 * `suspend CoroutineScope.() -> Unit` block; the fourth constructor argument is the unused
 * completion of the decompiled form.
 */
class FavoriteListSyncTimeErrorCoroutine @JvmOverloads constructor(
    private val manager: FavoriteListManager,
    private val list: List<*>?,
    private val emitter: SingleEmitter<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    suspend fun run() {
        try {
            val request: Single<*> = FavoriteListManager.getHotelApiService(manager).fetchHotelsByIds(list ?: emptyList<Any>())
            val result = request.await()
            // Persisting the answer is left to the subscriber (FavoriteViewModel saves it).
            emitter.onSuccess(result)
        } catch (e: Exception) {
            // tryOnError: the Single may be disposed already when a newer sync cancelled this one.
            emitter.tryOnError(e)
        }
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
