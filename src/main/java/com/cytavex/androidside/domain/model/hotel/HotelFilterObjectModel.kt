package com.cytavex.androidside.domain.model.hotel

import app.hotel.filter2.FilterType

/**
 * A hotel search result item that can be chosen as a filter (board type, facility, town, theme,
 * popular filter): its id, its name and the kind of filter it makes.
 */
interface HotelFilterObjectModel {
    val id: Int
    val name: String
    val filterType: FilterType
}
