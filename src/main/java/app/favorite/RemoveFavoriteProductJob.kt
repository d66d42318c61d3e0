/*
 * Removes a product from one favorite list, then saves and publishes the updated lists. It finds
 * the changed list against the live data's previous value to update the session, notify and
 * reload.
 */
package app.favorite

import app.hotel.map.HotelAnalyticsEvent
import com.cytavex.androidside.domain.model.hotel.FavoriteListModel
import com.cytavex.androidside.domain.model.hotel.FavoriteProductModel

suspend fun removeFavoriteProductJob(
    viewModel: FavoriteViewModel,
    lists: ArrayList<FavoriteListModel>,
    listModel: FavoriteListModel,
    productModel: FavoriteProductModel,
    state: HotelAnalyticsEvent
) {
        val variant = listModel
        val productModelId = productModel;
        val list = variant.products.toMutableList()
        // Only the first product with a matching id is removed; if none matches, the list is
        // unchanged.
        list.firstOrNull { it.id == productModelId.id }?.let { list.remove(it) }

        var copyOfLists = ArrayList(lists)
        // listModel's code must occur in lists; otherwise _index is -1 and the next line throws.
        val _index = copyOfLists.indexOfFirst { it.code == variant.code }
        // The copy shares its elements with lists, so this also changes the entry inside lists.
        copyOfLists[_index].products = list
        viewModel.saveFavoriteListsWithLastSeen(copyOfLists)
        viewModel.setHotelFavorites(copyOfLists)


        val oldList = viewModel.getFavoriteListModelLiveData().value?.toList() ?: listOf()
        val difList = viewModel.findNewFavoriteList(lists, oldList)
        // Keep the session's selected list in step with the changed one
        difList?.id?.toInt()?.let {
            if (viewModel.session.favoriteListModel != null && it == viewModel.session.favoriteListModel.id) {
                viewModel.session.favoriteListModel = difList
            }
        }

        if (difList != null) viewModel.notifyFavoriteChange(
            difList,
            state,
            favoriteChecked = false,
            favoriteProductList = false,
            showDialog = false
        )

        viewModel.loadFavoriteLists()

}
