/*
 * Wraps computed price filter items as a hotel search response subtype.
 */
package com.cytavex.androidside.domain.model.hotel

data class HotelSearchPriceFilterModel(
    var calculatePriceFilters: List<PriceFilterItemModel>
) : HotelSearchHotelResponseModel()
