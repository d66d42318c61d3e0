/*
 * Applies a filter item by passing it to the town-filter update.
 */
package app.hotel

import app.pricing2.FilterItem

internal suspend fun HotelFilterFragment.filterApplyCoroutine(filter: FilterItem) {
    updateTownFilter(filter)
}
