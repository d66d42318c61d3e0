package app.pricing2

import app.hotel.filter2.FilterType
import com.cytavex.androidside.domain.model.hotel.HotelFilterObjectModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One row of a hotel filter list (town, board type, facility, theme, popular, score, distance):
 * its id and name, the kind of filter, how many hotels match it (-1 when not known) and whether
 * it is ticked.
 */
data class FilterItem @JvmOverloads constructor(
    override val id: Int,
    override var name: String,
    override var filterType: FilterType,
    var count: Int = 0,
    val selectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
) : HotelFilterObjectModel
