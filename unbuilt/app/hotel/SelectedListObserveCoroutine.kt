package app.hotel

import androidx.core.os.bundleOf

internal suspend fun HotelReservationListFragment.selectedListObserveCoroutine() {
        // If there is no view model, nothing is collected and the function returns at once.
        hotelFavoriteViewModel?.logEventFlow?.collect { event ->
            when (event) {
                is BaseViewModel.Event.FavoriteListEventState.LoginBackShowDialog -> {
                    FavoriteCreateDialog2(this@selectedListObserveCoroutine, listener = { isBackPressed ->
                        if (isBackPressed) {
                            activity?.startNewActivity(HotelActivity::class.java, bundleOf(Constants.FAVORITE_LIST_DIALOG to true)) {
                                action = activity?.intent?.action
                                data = activity?.intent?.data
                                // Falls back to 0 when there is no activity or the extra is
                                // missing.
                                reservationId = activity?.intent?.getIntExtra(Constants.EXTRA_PRODUCT_ID, 0) ?: 0
                            }
                        } else {
                            FavoriteCreateDialog2(this@selectedListObserveCoroutine).show(parentFragmentManager, FavoriteCreateDialog2.TAG)
                        }
                        hotelFavoriteViewModel?.favoriteEventState(BaseViewModel.Event.FavoriteListEventState.DismissFavoriteShowDialog)
                    }).show(parentFragmentManager, FavoriteCreateDialog2.TAG)
                }
                is BaseViewModel.Event.FavoriteListEventState.IsPreviousFavoriteList -> {
                    // Unlike the favorite fragment, this case only opens the dialog and does not
                    // watch it for refresh signals.
                    mFragment.childFragmentManager.showFavoriteListsDialog()
                }
                else -> {}
            }
        }
}
