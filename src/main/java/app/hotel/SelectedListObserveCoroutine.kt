package app.hotel

import android.content.Context
import app.currency2.TextFormatter
import app.favorite.FavoriteHotelLimitWarning
import app.favorite.FavoriteViewModel
import app.favorite.SetCheckedBox
import app.favorite.SetFavoriteAddOrRemovedInformation
import app.favorite.SetFavoriteDialogBottomSheet
import app.favorite.UpdateAdapter
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel

/**
 * Collects the favourite actions of the shared FavoriteViewModel for the hotel result list and
 * turns each into UI work on the list fragment (what FavoriteEventCollector does for the
 * favourites screen and HotelUiEventCollector for the detail). Launched on the view lifecycle by
 * HotelReservationListFragment.onDataReady; without a view model nothing is collected. Action
 * types it does not know are ignored.
 */
internal class SelectedListObserveCoroutine(private val fragment: HotelReservationListFragment) {

    suspend operator fun invoke() {
        val viewModel = fragment.hotelFavoriteViewModel ?: return
        viewModel.getFavoriteEventFlow().collect { action -> handle(action) }
    }

    private fun handle(action: FavoriteViewModel.FavoriteAction) {
        when (action) {
            is SetFavoriteAddOrRemovedInformation -> {
                val dialog = action.dialog
                if (action.isAvailable) dialog?.show() else dialog?.dismiss()
            }
            is SetFavoriteDialogBottomSheet -> {
                val sheet = action.dialog ?: return
                // The sheet belongs to the fragment, so it goes on the child fragment manager.
                if (action.isAvailable) {
                    sheet.show(fragment.childFragmentManager, sheet.tag)
                } else {
                    sheet.closeDialog()
                }
            }
            is UpdateAdapter -> {
                // A list that comes while there is no adapter yet is dropped.
                action.hotelList?.let { fragment.getSearchAdapter()?.setDataList(it) }
            }
            is SetCheckedBox -> {
                val context: Context = fragment.context ?: return
                val selectedHotel = fragment.getSearchAdapter()?.getFavSelectedHotel(action.checkBoxValue)
                // The callback still runs when no hotel matches; it then gets a null product.
                val product: FavoriteProductModel? = selectedHotel?.let { with(TextFormatter) { it.toFavoriteProduct() } }
                action.checkBoxResult?.invoke(product, context)
            }
            is FavoriteHotelLimitWarning -> {
                val dialog = action.dialog ?: return
                if (dialog.isAdded) dialog.dismissAllowingStateLoss()
                dialog.isCancelable = true
                fragment.activity?.let { dialog.show(it.supportFragmentManager, dialog.tag) }
            }
            else -> {}
        }
    }
}
