/*
 * Handles one filter item's toggle on the hotel filter screen. A deselected item is removed. A
 * selected item first has its matching entries cleared from the list that
 * FilterRepository.getAllSelectedFilters returns. It is then converted, added, registered with
 * HotelFilterManager, and the selection is refreshed. Either way, the list is rebuilt for
 * previously selected filters.
 */
package app.hotel

import app.hotel.filter2.FilterOption
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.hotel.filter.HotelFilterManager
import app.pricing2.FilterItem
import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters

internal suspend fun HotelFilterFragment.filterToggleCoroutine(filterItem: FilterItem) {
    if (!filterItem.selectedState.value) {
        removeFilter(filterItem)
    } else {
        // When a price filter is already set, an incoming price item clears every price entry and
        // the flag, not only entries with its own id.
        if (FilterRepository.isPriceFilterSet && filterItem.filterType == FilterType.PRICE) {
            val availableFilters = FilterRepository.getAllSelectedFilters()
            fun filterCondition2(filter: HotelSelectedFilter) = filter.filterType == FilterType.PRICE
            availableFilters.removeAll(::filterCondition2)
            FilterRepository.isPriceFilterSet = false
        } else {
            val availableFilters = FilterRepository.getAllSelectedFilters()
            fun filterCondition2(filter: HotelSelectedFilter) = filter.id == filterItem.id
            availableFilters.removeAll(::filterCondition2)
        }
        val newFilter = filtersUtil.toFilterItem(filterItem)
        addToAllSelectedFilters(newFilter)
        HotelFilterManager.registerFilterListener(
            SelectedPopularFilters(
                newFilter.id,
                filterItem.name,
                arrayListOf(filterItem.id to FilterOption.DEFAULT)
            )
        )
        updateSelectedFilters()
    }
    rebuildFilteredList(FilterType.PREVIOUS_SELECTED_FILTER)
}
