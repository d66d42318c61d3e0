package app.hotel.filter2

import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters

/**
 * Process-wide store of the hotel filters the user has chosen: every selected filter, the ones
 * chosen by kind (town, board type, facility, theme, guest score, city-centre distance, star),
 * the popular-filter groups, the filters of the previous search, and whether a price range is set.
 * The lists are live: callers change them in place. Like HotelFilterManager, it does no locking.
 */
object FilterRepository {
    private val allSelected = ArrayList<HotelSelectedFilter>()
    private val previousSelected = ArrayList<HotelSelectedFilter>()
    private val selectedPopular = ArrayList<SelectedPopularFilters>()
    private val selectedTowns = ArrayList<HotelSelectedFilter>()
    private val selectedPensions = ArrayList<HotelSelectedFilter>()
    private val selectedFacilities = ArrayList<HotelSelectedFilter>()
    private val selectedThemes = ArrayList<HotelSelectedFilter>()
    private val selectedScores = ArrayList<HotelSelectedFilter>()
    private val selectedCityCenters = ArrayList<HotelSelectedFilter>()
    private val selectedStars = ArrayList<HotelSelectedFilter>()
    private var lastCurrency = ""

    /** True while a price range filter stands among the selected filters. */
    @JvmStatic
    var isPriceFilterSet: Boolean = false

    @JvmStatic
    fun getAllSelectedFilters(): ArrayList<HotelSelectedFilter> = allSelected

    @JvmStatic
    fun getPreviousSelectedFilters(): ArrayList<HotelSelectedFilter> = previousSelected

    @JvmStatic
    fun getSelectedPopularFilters(): ArrayList<SelectedPopularFilters> = selectedPopular

    @JvmStatic
    fun getSelectedTownFilters(): ArrayList<HotelSelectedFilter> = selectedTowns

    @JvmStatic
    fun getSelectedPensionFilters(): ArrayList<HotelSelectedFilter> = selectedPensions

    @JvmStatic
    fun getSelectedFacilityFilters(): ArrayList<HotelSelectedFilter> = selectedFacilities

    @JvmStatic
    fun getSelectedThemeFilters(): ArrayList<HotelSelectedFilter> = selectedThemes

    @JvmStatic
    fun getSelectedScoreFilters(): ArrayList<HotelSelectedFilter> = selectedScores

    @JvmStatic
    fun getSelectedCityCenterFilters(): ArrayList<HotelSelectedFilter> = selectedCityCenters

    @JvmStatic
    fun getSelectedStarFilters(): ArrayList<HotelSelectedFilter> = selectedStars

    /** The currency symbol the stored price filters were made in. */
    @JvmStatic
    fun getLastCurrencySymbol(): String = lastCurrency

    @JvmStatic
    fun setLastCurrencySymbol(symbol: String) {
        lastCurrency = symbol
    }
}
