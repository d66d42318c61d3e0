package app.hotel

import app.hotel.filter2.FilterOption
import app.hotel3.HotelSearchViewModel
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel
import com.cytavex.androidside.domain.model.hotel.PriceRangeType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds the result screen's quick-filter tabs for a search answer (a quick filter is shown when
 * at least one hotel of the answer has one of its options), then hands the answer's hotels, the
 * answer and a price item with no bounds on to the screen.
 */
fun HotelSearchViewModel.buildQuickFilterList(
    response: HotelSearchAvabilityResponseModel,
    onResult: (ArrayList<HotelSearchHotelResponseModel>, HotelSearchAvabilityResponseModel, PriceFilterItemModel) -> Unit
) {
    buildQuickFilters(response) { filter, count, hotels ->
        @Suppress("UNCHECKED_CAST")
        val matching = (hotels as? List<HotelSearchHotelResponseModel>)?.count { hasFilterOption(it, filter as HotelFiltersModel) } ?: 0
        @Suppress("UNCHECKED_CAST")
        (count as MutableStateFlow<Int>).value += matching
        Unit
    }
    val hotels = ArrayList<HotelSearchHotelResponseModel>(response.searchHotel ?: emptyList())
    onResult(hotels, response, PriceFilterItemModel(maxPerNight = Int.MAX_VALUE, minPerNight = 0, priceRangeType = PriceRangeType.NULL))
}

/** Whether a hotel of the results has the option a quick filter stands for. */
private fun hasFilterOption(hotel: HotelSearchHotelResponseModel, filter: HotelFiltersModel): Boolean {
    val id = filter.id
    return when (FilterOption.entries.firstOrNull { it.type == filter.filterType }) {
        FilterOption.FREE_CANCELLATION -> hotel.offers?.any { it.isRefundable } == true
        FilterOption.PAY_IN_HOTEL -> hotel.offers?.any { it.isPayInHotel } == true
        FilterOption.AVAILABLE -> hotel.isDisabled != true
        FilterOption.BOARD_ITEMS -> hotel.boardCategoryFilterIds?.contains(id) == true
        FilterOption.FACILITIES -> hotel.facilityIds?.contains(id) == true
        FilterOption.THEMES -> hotel.themeIds?.contains(id) == true
        FilterOption.LOCATIONS -> hotel.geoBasedLocations?.any { it.id.toString() == id.toString() } == true
        FilterOption.VOTE -> (hotel.averageScore ?: 0.0) >= id
        FilterOption.STAR -> (hotel.stars ?: 0.0).toInt() == id
        else -> true
    }
}
