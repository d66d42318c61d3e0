/*
 * Models one price filter option with total and per-night bounds, a range type and an observable
 * clicked state.
 */
package com.cytavex.androidside.domain.model.hotel

import kotlinx.coroutines.flow.MutableStateFlow

data class PriceFilterItemModel(
    val max: Int = Int.MAX_VALUE,
    val min: Int = 0,
    var maxPerNight: Int,
    var minPerNight: Int,
    val priceCount: Int = 0,
    val priceRangeType: PriceRangeType,
    var isClicked: MutableStateFlow<Boolean> = MutableStateFlow(false)
) {
    // An item counts as equal when its per-night range falls inside this item's range.
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is PriceFilterItemModel -> false
            else -> {
                // For types other than UNDER and BETWEEN, maxPerNight must be equal and the other
                // item's minPerNight must be at or above this one's.
                when (priceRangeType) {
                    // Example: a range of 100..500 matches another item's 200..400, but not
                    // 200..600.
                    PriceRangeType.UNDER, PriceRangeType.BETWEEN -> other.maxPerNight <= maxPerNight && other.minPerNight >= minPerNight
                    else -> other.minPerNight >= minPerNight && maxPerNight == other.maxPerNight
                }
            }
        }
    }
}
