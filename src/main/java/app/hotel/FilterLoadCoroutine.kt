/*
 * Loads a filter item by passing it to the theme-filter update.
 */
package app.hotel

import app.pricing2.FilterItem

internal suspend fun HotelFilterFragment.filterLoadCoroutine(filter: FilterItem) {
    updateThemeFilter(filter)
}
