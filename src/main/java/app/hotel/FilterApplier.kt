/*
 * Suspending wrapper that passes the filter item to the fragment's score-filter handler.
 */
package app.hotel

import app.pricing2.FilterItem

class FilterApplier(private val outer: HotelFilterFragment, private val filterItem: FilterItem) {

    suspend fun start() {
        
        HotelFilterFragment.handleScoreFilter(outer, filterItem)
    }
}
