package app.hotel

import app.hotel.filter2.HotelFilterManager
import app.pricing2.FilterItem

class PopularFiltersLoader(private val outer: HotelFilterFragment, private val filterItem: FilterItem) {

    suspend fun start() {
        // Popular filter group whose id matches the selected filter, if any
        val element = HotelFilterManager.getHotelsWithPopular()
            .firstOrNull { it.id == filterItem.id }
        // Null when no group id matches or the matched group has no filters; both reach
        // updatePopularFilters as null.
        val result = element?.filters
        outer.updatePopularFilters(filterItem, result)
    }
}
