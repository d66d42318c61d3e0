/*
 * Collects the view model's log event flow for the favourites fragment. A login-back event opens a
 * FavoriteCreateDialog2 with a listener. On a back press, the listener clears
 * needToOpenFavoriteListDialog and starts HotelActivity flagged with FAVORITE_LIST_DIALOG,
 * carrying the host intent's action and data. Otherwise it shows a plain create dialog, and both
 * paths then post DismissFavoriteShowDialog. Fetched lists are cached and redrawn, and a
 * previous-list event opens the lists dialog and refreshes it on each true state.
 */
package app.hotel

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal suspend fun HotelFavoriteFragment2.favoriteListObserveCoroutine() { hotelFavoriteViewModel.logEventFlow.collect { event ->
            when (event) {
                is BaseViewModel.Event.FavoriteListEventState.LoginBackShowDialog -> {
                    FavoriteCreateDialog2(this@favoriteListObserveCoroutine, listener = { isBackPressed ->
                        if (isBackPressed) {
                            hotelFavoriteViewModel.needToOpenFavoriteListDialog = false

                            Intent(context, HotelActivity::class.java).apply {
                                putExtra(Constants.FAVORITE_LIST_DIALOG, true)
                                action = activity?.intent?.action
                                data = activity?.intent?.data
                                this@favoriteListObserveCoroutine.startActivity(this)
                            }

                        } else {
                            FavoriteCreateDialog2(this@favoriteListObserveCoroutine).show(parentFragmentManager, FavoriteCreateDialog2.TAG)
                        }
                        hotelFavoriteViewModel.favoriteEventState(BaseViewModel.Event.FavoriteListEventState.DismissFavoriteShowDialog)
                    }).show(parentFragmentManager, FavoriteCreateDialog2.TAG)
                }
                is BaseViewModel.Event.FavoriteListEventState.FavoriteListsFetched -> {
                    // return@collect drops only this event while the fragment is hidden, and
                    // collection goes on.
                    if (!isVisible) return@collect

                    // clear and addAll keep the same collection object, which onResume later
                    // redraws from.
                    hotelFavoriteViewModel.favoriteProducts.clear()
                    hotelFavoriteViewModel.favoriteProducts.addAll(event.lists)
                    refreshFavoriteList(event.lists)
                }
                is BaseViewModel.Event.FavoriteListEventState.IsPreviousFavoriteList -> {
                    mFragment.childFragmentManager.showFavoriteListsDialog()?.let {
                        // UNDISPATCHED starts collecting on the current thread before launch
                        // returns. If no dialog is returned, nothing is collected.
                        lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                            it.getFavoriteListByHotelCodeState().collect { s ->
                                if (s) it.onRefresh()
                            }
                        }
                    }
                }
                else -> {}
            }
        }
}
