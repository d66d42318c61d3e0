/*
 * Suspending wrapper that passes the filter item to the fragment's pension-filter handler.
 */
package app.hotel

import app.pricing2.FilterItem

class FilterReset(private val outer: HotelFilterFragment, private val filterItem: FilterItem) {

    suspend fun start() {
        
        HotelFilterFragment.handlePensionFilter(outer, filterItem)
    }
}
