/*
 * A bottom-sheet dialog that holds hotel filter state and reconciles the user's selected filters
 * with the filters currently offered in AvailableFilters. Construction resets HotelFilterManager's
 * shared hotel lists and builds a manager instance that all later methods use through filtersUtil.
 * Releasing the price slider reschedules a debounced price update on the manager's handler, and
 * the two price text fields are parsed and formatted through the same manager.
 * updateSelectedFilters walks FilterRepository's selected filters from newest to oldest and keeps
 * only those that still validate. It then rebuilds the recent list and the history list, and
 * finally rewrites the repository's selected list.
 */
package app.hotel

import app.binding.HotelFilterBinding
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter.HotelFilterManager
import app.hotel.filter2.AvailableFilters
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.hotel.filter2.FilterOption
import app.pricing2.FilterItem
import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel
import com.cytavex.androidside.domain.model.hotel.PriceRangeType
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import java.util.ArrayList
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implements both RangeSlider listener interfaces, but only the stop-tracking callback does any
 * work.
 */
class HotelFilterFragment : app.dialog.BaseBottomSheetDialog(),
    com.google.android.material.slider.RangeSlider.OnChangeListener, com.google.android.material.slider.RangeSlider.OnSliderTouchListener {

    /**
     * Starts with all three counts at zero.
     */
    val filterNumberState = MutableStateFlow(FilterNumberState(0, 0, 0))

    var defaultSearchList: ArrayList<SelectedSearchHotelModel> = ArrayList()

    var filtered: ArrayList<HotelSearchHotelResponseModel>? = null

    var facilities: ArrayList<FilterItem> = ArrayList()
    var themes: ArrayList<FilterItem> = ArrayList()
    /**
     * History of recent filters that persists across calls to updateSelectedFilters, with the most
     * recently placed entries at index 0; entries still on offer are merged back in on the next
     * call.
     */
    val previousSelectedFilterLastList: ArrayList<HotelSelectedFilter> = ArrayList()

    var filtersUtil: HotelFilterManager? = null

    private lateinit var filterNumberStateUpdated: FilterNumberStateUpdated
    /**
     * Reading or invoking this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var addToAllSelectedFilters: ((Any) -> Unit)

    init {

        // Runs on every construction, so each new fragment clears the manager's shared hotel lists
        // before a fresh instance is initialised with the lists returned by the getters.
        HotelFilterManager.clearHotelLists()
        filtersUtil = HotelFilterManager()
        filtersUtil!!.initializeInstance(
            HotelFilterManager.getHotelsWithPopular(),
            HotelFilterManager.getHotelsWithFacilities(),
            HotelFilterManager.getHotelsWithThemes(),
            HotelFilterManager.getHotelsWithPension(),
            HotelFilterManager.getHotelsWithTown(),
            HotelFilterManager.getGuestScoreList(),
            HotelFilterManager.getCityCenterFarList()
        )

        // Called only after the instance above has been initialised, keeping the order of the two
        // setup steps.
        HotelFilterManager.initScoreAndDistanceFilters()


    }


    // Adds the popular filter only when none of the selected popular filters already holds the id.
    fun addPopularFilterIfAbsent(id: Int, popularFilter: SelectedPopularFilters): Boolean {
        if (!FilterRepository.selectedPopularFilters().flatMap { it.filterIds }.map { it.first }
                .toSet().contains(id)
        ) {
            FilterRepository.selectedPopularFilters().add(popularFilter)
            return true
        }
        // A false result means the id was already covered and the selected popular list is left
        // unchanged.
        return false
    }

    override fun onValueChange(slider: com.google.android.material.slider.RangeSlider, value: Float, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(slider: com.google.android.material.slider.RangeSlider) {
    }

    /**
     * Removing any pending runnable before posting it again means several releases within
     * priceFilterUpdateDelay produce a single price update, timed from the last release.
     */
    override fun onStopTrackingTouch(slider: com.google.android.material.slider.RangeSlider) {

        mIgnoreTextChanges = false


        filtersUtil!!.handler.removeCallbacks(filtersUtil!!.debounceRunnableForPriceChanges)
        filtersUtil!!.handler.postDelayed(
            filtersUtil!!.debounceRunnableForPriceChanges,
            filtersUtil!!.priceFilterUpdateDelay
        )

    }


    /**
     * Both texts are null when binding is not a HotelFilterBinding; parsePriceBounds receives them
     * as they are, and its two bounds are formatted with CurrencyFormatter.formatIntegerTr.
     */
    fun getPriceRangeFromInputs(): Pair<String, String> {
        val priceLow = (binding as? HotelFilterBinding)?.titleHotelAvarageLowestEdittext?.text?.toString()
        val priceHigh = (binding as? HotelFilterBinding)?.titleHotelAvarageHighestEdittext?.text?.toString()

        val (minPrice, maxPrice) = filtersUtil!!.parsePriceBounds(
            priceLow, priceHigh
        )
        return Pair(
            CurrencyFormatter.formatIntegerTr(minPrice.toDouble()),
            CurrencyFormatter.formatIntegerTr(maxPrice.toDouble()))
    }

    /**
     * Builds a price model from the first PRICE entry in the selection, or returns null when there
     * is none. A parsed maximum equal to sliderMaxValue is treated as open-ended: a range parsed
     * as 500 to sliderMaxValue yields minValue 500 and maxValue Int.MAX_VALUE.
     */
    fun findPriceFilterItem(): PriceFilterItemModel? {
        val selectedPriceFilter =
            FilterRepository.allSelectedFilters().find { it.filterType == FilterType.PRICE }
        return selectedPriceFilter?.let {
            val (min, max) = filtersUtil!!.parsePriceRange(it.name)
            val overRange = max == filtersUtil!!.sliderMaxValue
            val priceRangeType = PriceRangeType.BETWEEN
            PriceFilterItemModel(
                minValue = min,
                maxValue = if (overRange) Int.MAX_VALUE else max,
                id = 0,
                priceRangeType = priceRangeType,
                selected = MutableStateFlow(true)
            )

        }


    }


    fun updateSelectedFilters(
    ) {

        // Collects the filters that pass validation below; this list becomes the repository's new
        // selected list.
        val previousSelectedFilterIndexList: ArrayList<HotelSelectedFilter> = ArrayList()
        FilterRepository.selectedFilterMap()


        val handleSelection: (HotelSelectedFilter) -> Unit = { filter ->
            previousSelectedFilterIndexList.add(filter)
        }

        // The selected list is stored newest-last, so the reversed view visits the newest filters
        // first. Types without a branch never reach handleSelection and are dropped from the
        // rebuilt list.
        FilterRepository.allSelectedFilters().asReversed().forEach { item ->
            when (item.filterType) {


                FilterType.TOWN -> {

                    val townFilterIds = AvailableFilters.towns()
                        .map { it.id }

                    // The manager receives the item, the ids currently offered for its type and
                    // the repository's selection for that type, and records the item through
                    // handleSelection.
                    filtersUtil!!.checkFilterSelection(
                        item,
                        townFilterIds,

                        FilterRepository.selectedTowns(),
                        handleSelection
                    )

                }

                FilterType.PENSION -> {
                    val pensionFilterIds = AvailableFilters.pensions()
                        .map { it.id }


                    filtersUtil!!.checkFilterSelection(
                        item,
                        pensionFilterIds,
                        FilterRepository.selectedPensions(),
                        handleSelection
                    )
                }

                FilterType.FACILITY -> {
                    val facilityFilterIds = AvailableFilters.facilities()
                        .map { it.id }
                    filtersUtil!!.checkFilterSelection(
                        item,
                        facilityFilterIds,
                        FilterRepository.selectedFacilities(),
                        handleSelection
                    )
                }

                FilterType.THEME -> {
                    val themeFilterIds = AvailableFilters.themes()
                        .map { it.id }

                    filtersUtil!!.checkFilterSelection(
                        item,
                        themeFilterIds,
                        FilterRepository.selectedThemes(),
                        handleSelection
                    )

                }

                FilterType.CITYCENTER -> {

                    val cityCenterFilterIds = AvailableFilters.cityCenterDistances()
                        .map { it.id }

                    // The membership guard keeps an item from being recorded twice if the manager
                    // invokes the callback more than once for it.
                    filtersUtil!!.checkFilterSubSelection(
                        item,
                        cityCenterFilterIds,
                        FilterRepository.selectedCityCenterDistances(),
                        {
                            if (item !in previousSelectedFilterIndexList) handleSelection(item)
                        }
                    )


                }

                FilterType.SCORE -> {
                    val guestScoreFilterIds = AvailableFilters.scores()
                        .map { it.id }

                    filtersUtil!!.checkFilterSubSelection(
                        item,
                        guestScoreFilterIds,
                        FilterRepository.selectedScores(),
                        {
                            if (item !in previousSelectedFilterIndexList) handleSelection(item)
                        }
                    )

                }

                // An item is kept only if some available popular group contains its id; otherwise
                // it is dropped.
                FilterType.POPULAR -> {
                    val existingFilters = FilterRepository.selectedPopularFilters()
                    val matchedPopularFilter =
                        AvailableFilters.popularFilters().find { popular -> popular.filters.any { it.id == item.id } }

                    if (matchedPopularFilter != null) {
                        handleSelection(item)

                        if (!existingFilters.flatMap { it.filterIds.map { it.first } }
                                .contains(item.id)) {
                            // Each filter in the matched group becomes one pair holding the item's
                            // own id and the FilterOption whose type matches that filter's type,
                            // or DEFAULT when none matches. For example, a group with two filters
                            // gives two pairs that both carry item.id.
                            existingFilters.add(SelectedPopularFilters(
                                id = matchedPopularFilter.id,
                                name = item.name,
                                filterIds = matchedPopularFilter.filters.map { model ->
                                    Pair(
                                        item.id,
                                        FilterOption.entries.firstOrNull { it.type == model.filterType }
                                            ?: FilterOption.DEFAULT

                                    )
                                }.toMutableList()
                            ))
                        }
                    }
                }

                FilterType.PRICE -> {

                    // The parsed range is read by index, with the low value first and the high
                    // value second.
                    val priceRange = filtersUtil!!.parsePriceRange(item.name)
                    val lowest = priceRange[0]
                    val highest = priceRange[1]



                    if (filtersUtil!!.isPriceFiltered(
                            lowest, highest
                        )
                    ) {
                        handleSelection(item)
                        // Only this branch sets the repository's price-range flag, and only when
                        // the range counts as filtered.
                        FilterRepository.setPriceRangeFiltered(true)
                    }


                }

                else -> {
                }
            }
        }


        // Newest selections first, followed by previously selected filters that are still available.
        val mergedFilters = FilterRepository.allSelectedFilters().toMutableList()
        // Reversing the copy puts the newest selections first, ahead of the history entries
        // appended below.
        Collections.reverse(mergedFilters)
        val availablePreviousFilters: ArrayList<HotelSelectedFilter> = ArrayList()
        // Earlier filters are kept only while their id is still offered for their type. Price
        // filters are always kept, and any other type is discarded.
        for (filter in previousSelectedFilterLastList) {
            val isInFiltersList = when (filter.filterType) {
                FilterType.PRICE -> true
                FilterType.THEME -> AvailableFilters.themes().map { it.id }
                    .contains(filter.id)

                FilterType.TOWN -> AvailableFilters.towns().map { it.id }
                    .contains(filter.id)

                FilterType.FACILITY -> AvailableFilters.facilities().map { it.id }
                    .contains(filter.id)

                FilterType.PENSION -> AvailableFilters.pensions().map { it.id }
                    .contains(filter.id)

                FilterType.SCORE -> AvailableFilters.scores().map { it.id }
                    .contains(filter.id)

                FilterType.CITYCENTER -> AvailableFilters.cityCenterDistances().map { it.id }
                    .contains(filter.id)

                FilterType.POPULAR -> AvailableFilters.popularFilters()
                    .flatMap { it.filters }.map { it.id }.contains(filter.id)
                else -> {

                    false
                }


            }


            if (isInFiltersList) {
                availablePreviousFilters.add(filter)
            }
        }
        // The id check ignores type, so a history entry is skipped whenever any filter in the
        // merged list already uses the same id.
        mergedFilters.addAll(
            availablePreviousFilters.filter { previous -> mergedFilters.none { it.id == previous.id } }
        )

        // The price filter is always kept at the end.
        val priceFilter = mergedFilters.firstOrNull { it.filterType == FilterType.PRICE }
        // Only the first price filter found survives; every other PRICE entry is removed.
        if (priceFilter != null) {
            mergedFilters.removeAll { it.filterType == FilterType.PRICE }
            mergedFilters.add(priceFilter)
        }

        val recentSelectedFilters = FilterRepository.recentSelectedFilters()
        // The list is cleared before it is filled, so it holds exactly the merged result. With
        // nine distinct non-price filters ahead of the price filter, take(8) cuts the price filter
        // from the recent list.
        recentSelectedFilters.clear()
        // At most 8 filters, one per id.
        recentSelectedFilters.addAll(mergedFilters.distinctBy { it.id }.take(8))

        // Each recent filter is moved to index 0 in turn, so their order is reversed at the front
        // of the history: recent [A, B, C] with an empty history gives [C, B, A].
        for (recentFilter in FilterRepository.recentSelectedFilters()) {
            if (!previousSelectedFilterLastList.map { it.id }.contains(recentFilter.id)) {
                previousSelectedFilterLastList.add(0, recentFilter)
                continue
            }
            previousSelectedFilterLastList.removeAll { it.id == recentFilter.id }
            previousSelectedFilterLastList.add(0, recentFilter)
        }

        // The repository's selected list is rebuilt only from the filters validated above, with
        // the newest at the end.
        val allSelectedFilterIds = FilterRepository.allSelectedFilters()
        allSelectedFilterIds.clear()
        // The validated list was gathered newest-first, so adding it reversed stores the newest at
        // the end, which is the order the next call's reversed walk relies on.
        allSelectedFilterIds.addAll(previousSelectedFilterIndexList.asReversed())

        // The lateinit value is never assigned in this class, so it is invoked only when it has
        // been set beforehand.
        if (::filterNumberStateUpdated.isInitialized) filterNumberStateUpdated.invoke()


    }

    /**
     * Returns a copy of the model whose selected filters are the repository's current selection
     * without any PRICE entries.
     */
    fun updateAllSelectedFilterState(selectedSearchHotelModel: SelectedSearchHotelModel): SelectedSearchHotelModel {
        return selectedSearchHotelModel.copy(
            allSelectedFilters = FilterRepository.allSelectedFilters()
                .filter { it.filterType != FilterType.PRICE })
    }

    /**
     * Ten score options, from highest to lowest. The first label maps to 10, and each of the
     * others maps to the number shown in its label.
     */
    fun filtersScore(): Array<HotelFilterScoreModel> {
        return arrayOf(
            HotelFilterScoreModel("9,6+", 10),
            HotelFilterScoreModel("9+", 9),
            HotelFilterScoreModel("8+", 8),
            HotelFilterScoreModel("7+", 7),
            HotelFilterScoreModel("6+", 6),
            HotelFilterScoreModel("5+", 5),
            HotelFilterScoreModel("4+", 4),
            HotelFilterScoreModel("3+", 3),
            HotelFilterScoreModel("2+", 2),
            HotelFilterScoreModel("1+", 1),
        )

    }


    /**
     * Set to false in onStopTrackingTouch when the slider is released.
     */
    private var mIgnoreTextChanges = false
}
