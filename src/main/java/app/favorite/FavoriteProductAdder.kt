/*
 * Adds an optional product to one favorite list in a coroutine, then saves and publishes the
 * updated lists. invoke builds a fresh instance through create and starts invokeSuspend with a
 * success result. invokeSuspend is a state machine keyed on label. State 0 rebuilds the lists,
 * sets label to 1 and awaits handleFavoriteCollectStateFlow. State 1 only resumes after that wait.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.favorite

import app.hotel.map.HotelAnalyticsEvent
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

internal class FavoriteProductAdder(
    @JvmField
    val viewModel: FavoriteViewModel,
    @JvmField
    val currentLists: ArrayList<FavoriteListModel>,
    @JvmField
    val targetList: FavoriteListModel,
    @JvmField
    val productModel: FavoriteProductModel?,
    @JvmField
    val source: HotelAnalyticsEvent,
    completion: Continuation<Unit>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Holds 0 before the first run and 1 once the collect call has started; any other value
     * throws.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                run {
                    viewModel.getFavoriteProductsUseCase()
                    // For example, if targetList holds [a] and productModel is c, this gives [a,
                    // c]; it is used only when no list with the same code exists yet.
                    val newProducts = if (productModel != null) targetList.products + listOf(productModel) else targetList.products
                    // Edits go to this copy, so currentLists itself is left unchanged.
                    val mutable = ArrayList(currentLists)
                    val existing = mutable.find { item ->
                        item.code == targetList.code
                    }
                    // A list with the same code is replaced by the updated copy
                    val updatedProducts = if (existing != null) {
                        // Builds on the existing list's products, not targetList's: existing [a,
                        // b] plus c gives [a, b, c].
                        if (productModel != null) {
                            existing.products + listOf(productModel)
                        } else {
                            existing.products
                        }
                    } else {
                        newProducts
                    }
                    if (existing != null) {
                        mutable.remove(existing)
                    }
                    // The updated list is appended, so it ends up last, and a null name becomes an
                    // empty string.
                    mutable.add(
                        targetList.copy(
                            name = targetList.name ?: "",
                            products = updatedProducts,
                        ),
                    )
                    viewModel.saveFavoriteListsWithLastSeen(mutable)
                    viewModel.setHotelFavorites(mutable)
                    // Takes a snapshot of the current list state, or an empty list when the
                    // LiveData has no value.
                    val currentListState = viewModel.getFavoriteListModelLiveData().value?.toList() ?: emptyList()
                    val missing = viewModel.findNewFavoriteList(mutable, currentListState)
                    if (missing != null) viewModel.onFavoriteListResult(source, true, missing)
                    // Set before the call so that a later resume enters state 1.
                    label = 1
                    val collectResult = viewModel.handleFavoriteCollectStateFlow(this)
                    // Passes the suspension marker up; otherwise it falls through and returns
                    // Unit.
                    if (collectResult === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
            1 -> {
                // On resume, a failed result is rethrown; otherwise the coroutine completes with
                // Unit.
                result.throwOnFailure()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; the new instance reuses the same captured arguments.
        return FavoriteProductAdder(viewModel, currentLists, targetList, productModel, source, completion as Continuation<kotlin.Unit>)
    }

    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as FavoriteProductAdder).invokeSuspend(Result.success(Unit))
    }
}
