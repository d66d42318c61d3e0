/*
 * Drives a hotel filter bottom sheet. It turns a search answer into option lists (popular, town,
 * board, facility, theme, guest score, city-centre distance, price) and records the user's choices
 * in the shared FilterRepository and HotelFilterStore lists. From those choices it narrows the
 * result list to the hotels that pass every chosen group. handleSearchResponse fills
 * defaultSearchList and the store lists that attachBindingView builds its adapters and counts
 * from. Each option click runs a group handler on an IO coroutine that edits the repository and
 * ends in rebuildFilteredList, which recounts every list on the main thread through
 * updateFilterCounts. updateSelectedFilters revalidates the chips and the recent-filter history,
 * and saveFiltersAndHide stores that history in the session.
 */
package app.hotel

import analytics.InsiderEventTracker
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.core.widget.addTextChangedListener
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.HotelFilterBinding
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.currency2.UiUtils
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter.FiltersModel
import app.hotel.filter.HotelFilterManager
import app.hotel.filter.HotelSearchTarget
import app.hotel.filter.IdMatchPredicate
import app.hotel.filter.PriceFilterMode
import app.hotel.filter.PriceFilterPredicate
import app.hotel.filter2.FilterOption
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.hotel.filter2.HotelFilterManager as HotelFilterStore
import app.hotel.list.MinimizableAdapter
import app.pricing2.FilterItem
import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters
import com.cytavex.androidside.R
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.entity.Parameters
import com.cytavex.androidside.domain.entity.hotel.GetPopularFilters
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel
import com.cytavex.androidside.domain.model.hotel.PriceRangeType
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.screen.hotel.filter.PriceFilterGraph
import com.cytavex.androidside.presentation.widget.CytavexButton
import com.cytavex.androidside.presentation.widget.CytavexEditText
import com.cytavex.androidside.presentation.widget.CytavexImageView
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView
import com.cytavex.androidside.presentation.widget.CytavexTextView
import com.google.android.material.slider.RangeSlider
import java.io.Serializable
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext



/** A decompiled Function1 predicate used as a Kotlin (T) -> Boolean. */
@Suppress("UNCHECKED_CAST")
private fun <T> Function1<*, *>.test(): (T) -> Boolean = { (this as Function1<T, Any?>).invoke(it) == true }

/** Keeps in the list only the hotels the predicate accepts. */
private fun <T> ArrayList<T>.applyFilter(predicate: (T) -> Any?) {
    // A predicate result counts as a match only when it is exactly true, so a null or any
    // non-Boolean result drops the element. Example: a predicate returning null for a hotel
    // removes that hotel, the same as returning false.
    retainAll { predicate(it) == true }
}

// Hotels with at least one refundable offer.
private val FreeCancellationPredicate: (HotelSearchHotelResponseModel) -> Boolean =
    { hotel -> hotel.offers?.any { it.isRefundable } == true }

// Hotels with an offer that is paid at the hotel.
private val PayInHotelPredicate: (HotelSearchHotelResponseModel) -> Boolean =
    { hotel -> hotel.offers?.any { it.isPayInHotel } == true }

// Hotels with any offer on the chosen dates.
private val AvailableProductPredicate: (HotelSearchHotelResponseModel) -> Boolean =
    { hotel -> !hotel.offers.isNullOrEmpty() }

// Hotels no farther from the city centre than the widest selected distance (km).
private val NearCityCenterPredicate: (HotelSearchHotelResponseModel) -> Boolean = { hotel ->
    val maxKm = FilterRepository.getSelectedCityCenterFilters().maxOfOrNull { it.id }
    maxKm == null || (hotel.nearestCityCenter?.let { it.distanceKm <= maxKm } == true)
}

/**
 * A bottom-sheet dialog that also listens to its own RangeSlider, so drags reach onValueChange and
 * the touch start and stop callbacks here. The filter state it reads and writes is reached through
 * static calls on FilterRepository and HotelFilterStore, so it is held outside this instance.
 * Choices made in an earlier sheet are therefore still present when a new one is built. init
 * clears only the store's hotel lists, and updateSelectedFilters drops chips that the new results
 * no longer offer.
 */
class HotelFilterFragment :
    BaseBottomSheetDialog<HotelFilterBinding>,
    com.google.android.material.slider.RangeSlider.OnChangeListener,
    com.google.android.material.slider.RangeSlider.OnSliderTouchListener {

    /**
     * Invoked with true by saveFiltersAndHide just before the sheet dismisses itself. When it is
     * null, saving still happens and nobody is told.
     */
    private val hideListener: HotelFilterTabsUpdater?
    val filterNumberState: MutableStateFlow<Int>
    /**
     * Used only in handleSearchResponse, where it goes to filtersUtil.updatePriceGraph together
     * with the hotels and the night count.
     */
    private val parametersList: List<Parameters>
    /**
     * All the adapters are created in attachBindingView and are null before it. Every use goes
     * through a safe call, so a rebuild that reaches updateFilterCounts before binding simply
     * skips them.
     */
    private var popularAdapter: MinimizableAdapter? = null
    private var townAdapter: MinimizableAdapter? = null
    private var facilityAdapter: MinimizableAdapter? = null
    private var themesAdapter: MinimizableAdapter? = null
    private var pensionAdapter: MinimizableAdapter? = null
    private var cityCenterFarAdapter: MinimizableAdapter? = null
    private var guestScoreAdapter: MinimizableAdapter? = null
    /**
     * Both chip lists send clicks to filterToggleCoroutine. Their data lists are edited by hand
     * from the repository, not through setDataList.
     */
    private var previousSelectedFiltersAdapter: MinimizableAdapter? = null
    private var allSelectedFiltersAdapter: MinimizableAdapter? = null

    /**
     * Set true by handleSearchResponse when, after revalidation, any chip or theme selection
     * remains. Nothing in this class sets it back to false.
     */
    internal var firstCreatePreviousFilter: Boolean = false
    /**
     * The full hotel list of the last search answer: available hotels first, then unavailable
     * ones. attachBindingView sorts it in place, and every rebuild starts by copying it into
     * filtered.
     */
    private var defaultSearchList: ArrayList<SelectedSearchHotelModel> = arrayListOf()

    /** Every hotel of the search answer, available ones first, before any filter. */
    fun getDefaultSearchList(): ArrayList<SelectedSearchHotelModel> = defaultSearchList
    /**
     * The narrowed result list. rebuildFilteredList clears and refills this same instance, and
     * collectFilteredHotels returns it, so a caller holding the list sees later rebuilds.
     */
    var filtered: ArrayList<HotelSearchHotelResponseModel> = arrayListOf()
    /**
     * Row lists behind the option adapters, built in attachBindingView. updateFilterCounts finds
     * entries here by id and edits their count, name and selectedState in place before notifying
     * the adapter.
     */
    private var facilities: ArrayList<FilterItem> = arrayListOf()
    private var themes: ArrayList<FilterItem> = arrayListOf()
    private var pensions: ArrayList<FilterItem> = arrayListOf()
    private var towns: ArrayList<FilterItem> = arrayListOf()
    private var populars: ArrayList<FilterItem> = arrayListOf()
    private var cityCenterFars: ArrayList<FilterItem> = arrayListOf()
    private var guestScores: ArrayList<FilterItem> = arrayListOf()

    /**
     * Local history of recently used filters, newest first. attachBindingView loads it from the
     * session, updateSelectedFilters reorders it, and saveFiltersAndHide writes it back to the
     * session.
     */
    private val previousSelectedFilterLastList: ArrayList<HotelSelectedFilter> = arrayListOf()
    /**
     * True while a slider drag is in progress (from onStartTrackingTouch to onStopTrackingTouch)
     * and while updateFilterCounts assigns slider values. onValueChange copies the thumbs into the
     * text fields only while it is true.
     */
    private var mIgnoreTextChanges: Boolean = false
    /**
     * Holds the slider bounds, graph data, currency symbol, night count, cursor positions and
     * debounce handler that this class reads. init replaces the instance created here.
     */
    var filtersUtil: HotelFilterManager = HotelFilterManager()
    /**
     * How the price was last changed. onValueChange and setPriceChangeType set it, and
     * removeAllFilters resets it to DEFAULT. It chooses the log call in applyPriceChange and is
     * passed to the per-night price lookup.
     */
    private var priceChangeType: PriceFilterMode = PriceFilterMode.DEFAULT

    /**
     * Invoked at the start and end of each rebuild, after updateSelectedFilters, and when
     * collectFilteredHotels finds no selection. Whatever it does is defined by DeferredAction.
     */
    private val filterNumberStateUpdated: () -> Any? = DeferredAction(this, 0)

    /**
     * Appends to the shared chip list, so the newest chip is always last. updateSelectedFilters
     * walks the list reversed so that it sees the newest first.
     */
    val addToAllSelectedFilters: (HotelSelectedFilter) -> Unit = { FilterRepository.getAllSelectedFilters().add(it) }

    /**
     * The class has no primary constructor, so the property initializers and the init block run
     * before this body. This means filterNumberStateUpdated and init are set up before these three
     * vals are assigned.
     */
    constructor(
        hideListener: HotelFilterTabsUpdater?,
        filterNumberState: MutableStateFlow<Int>,
        parametersList: List<Parameters>
    ) {
        this.hideListener = hideListener
        this.filterNumberState = filterNumberState
        this.parametersList = parametersList
    }


    // ---- merged from HotelFilterFragment.2.kt ----
    fun applyPriceChange() {
        // Called by the apply button and by either price field losing focus. The two strings come
        // back re-formatted by getPriceRangeFromInputs, not as the user typed them.
        val charRange = getPriceRangeFromInputs()
        val lowestPrice = charRange.first
        val highestPrice = charRange.second

        when (priceChangeType) {
            // The log call depends on whether a field or a slider thumb moved last, and which one.
            // DEFAULT logs nothing.
            PriceFilterMode.LOWEST_MANUEL -> filtersUtil.logPriceRangeManualMin(lowestPrice, highestPrice)
            PriceFilterMode.HIGHEST_MANUEL -> filtersUtil.logPriceRangeManualMax(lowestPrice, highestPrice)
            PriceFilterMode.LOWEST_GRAPHIC -> filtersUtil.logPriceRangeGraphMin(lowestPrice, highestPrice)
            PriceFilterMode.HIGHEST_GRAPHIC -> filtersUtil.logPriceRangeGraphMax(lowestPrice, highestPrice)
            else -> {}
        }
        // Entries PriceFilterPredicate2 accepts are removed before a new price chip may be added,
        // so repeated applies of the same range do not stack chips.
        FilterRepository.getAllSelectedFilters().removeAll(PriceFilterPredicate2.INSTANCE.test())

        // Example: with slider bounds 0 and 5000, fields holding exactly those bounds leave
        // isPriceFilterSet false and add no chip. Raising the lower field to 1000 sets the flag
        // and adds the chip that createPriceFilterItem builds from both strings.
        if (lowestPrice.length > 0 && highestPrice.length > 0) {
            // The price counts as changed unless both bounds still equal the default range
            FilterRepository.isPriceFilterSet = (
                !(CurrencyFormatter.parseIntegerTr(lowestPrice) == filtersUtil.getSliderMinValue() &&
                    CurrencyFormatter.parseIntegerTr(highestPrice) == filtersUtil.getSliderMaxValue())
            )
            if (FilterRepository.isPriceFilterSet) {
                addToAllSelectedFilters(filtersUtil.createPriceFilterItem(lowestPrice, highestPrice))
            }
            // the list is narrowed by the new range before the apply button's callback reads it
            lifecycleScope.launch(Dispatchers.Main.immediate) {
                rebuildFilteredList(FilterType.PRICE)
            }
        }
    }

    /**
     * Theme click handler. Both removals built from f_ run on every click, whichever branch
     * follows. The theme is dropped from the group only when the theme list holds f_.id and f_ is
     * no longer selected.
     */
    suspend fun updateThemeFilter(f_: FilterItem) {
        FilterRepository.getAllSelectedFilters().removeAll(FilterIdMatcher(f_, 12).test())
        removeFilteredItems(FilterIdMatcher(f_, 13).test())
        // A checked, named theme takes the adding branch. It is typed THEME, converted to a chip,
        // added to the chip list and the theme list, and logged with every selected theme id. It
        // is also registered as a one-pair popular filter under THEMES. A click matching neither
        // branch only rebuilds.
        if (FilterRepository.getSelectedThemeFilters().map { it.id }.contains(f_.id)) {
            // Remove filter
            if (!f_.selectedState.value) {
                FilterRepository.getSelectedThemeFilters().removeAll(FilterIdMatcher(f_, 14).test())
                HotelFilterManager.dispatchPopularFilter(f_.id)
            }
        } else if (f_.selectedState.value && !TextUtils.isEmpty(f_.name)) {
            // If checked
            // Add new filter to filter list
            f_.filterType = FilterType.THEME
            val selectedFilter = filtersUtil.toFilterItem(f_)
            addToAllSelectedFilters(selectedFilter)
            FilterRepository.getSelectedThemeFilters().add(selectedFilter)
            filtersUtil.logThemes(ArrayList(FilterRepository.getSelectedThemeFilters().map { it.id }))
            val popularFilter = SelectedPopularFilters(f_.id, f_.name, arrayListOf(Pair(f_.id, FilterOption.THEMES)))
            HotelFilterManager.registerFilterListener(popularFilter)
            updateSelectedFilters()
        }
        // Passing THEME makes updateFilterCounts skip the theme list, so its counts and checks
        // stay as they are while every other list is recounted.
        rebuildFilteredList(FilterType.THEME)
    }

    /**
     * Same flow as updateThemeFilter, but for towns: the popular option is LOCATIONS, the log call
     * is logTownFilters, and TOWN is passed to the rebuild so the town list keeps its counts.
     */
    suspend fun updateTownFilter(f_: FilterItem) {
        FilterRepository.getAllSelectedFilters().removeAll(FilterIdMatcher(f_, 15).test())
        removeFilteredItems(FilterIdMatcher(f_, 16).test())

        if (FilterRepository.getSelectedTownFilters().map { it.id }.contains(f_.id)) {
            // Remove filter
            if (!f_.selectedState.value) {
                FilterRepository.getSelectedTownFilters().removeAll(FilterIdMatcher(f_, 17).test())
                HotelFilterManager.dispatchPopularFilter(f_.id)
            }
        } else if (f_.selectedState.value && !TextUtils.isEmpty(f_.name)) {
            // If checked
            // Add new filter to filter list
            f_.filterType = FilterType.TOWN
            val selectedFilter = filtersUtil.toFilterItem(f_)
            addToAllSelectedFilters(selectedFilter)
            FilterRepository.getSelectedTownFilters().add(selectedFilter)
            filtersUtil.logTownFilters(ArrayList(FilterRepository.getSelectedTownFilters().map { it.id }))
            val newFilter = SelectedPopularFilters(f_.id, f_.name, arrayListOf(Pair(f_.id, FilterOption.LOCATIONS)))
            HotelFilterManager.registerFilterListener(newFilter)
            updateSelectedFilters()
        }
        rebuildFilteredList(FilterType.TOWN)
    }

    /**
     * Click on a popular option, which groups filters of other kinds. First every grouped filter
     * is deselected through applyPopularFilters with reset false, and popular entries holding any
     * grouped id are dropped. The option is rebuilt only when it is checked and named, and each
     * grouped model's type is matched exactly against FilterOption.type, falling back to DEFAULT.
     */
    suspend fun updatePopularFilters(filter: FilterItem, filterList: List<HotelFiltersModel>?) {
        if (filterList != null) {
            // null is passed as the popular filter. selectFilterOption and updateFilterSelection
            // dereference it only on the adding path, and reset false never takes that path.
            applyPopularFilters(filterList, null, false)
            val filterIds = filterList.map { it.id }
            FilterRepository.getSelectedPopularFilters().removeAll(FilterMatchPredicate(0, ArrayList(filterIds)).test())
        }

        // If the filter's selected state is true add it to the popular filters
        if (filter.selectedState.value && !TextUtils.isEmpty(filter.name)) {
            val filterPairs = ArrayList(
                filterList?.map { model ->
                    Pair(model.id, FilterOption.entries.find { option -> option.type == model.filterType } ?: FilterOption.DEFAULT)
                } ?: emptyList()
            )
            val popularFilter = SelectedPopularFilters(filter.id, filter.name, filterPairs)
            HotelFilterManager.registerFilterListener(popularFilter)
            // With reset true, each grouped item is added to its group list and to the chips, and
            // a one-pair copy of popularFilter is stored when no entry holds its id. The whole
            // popularFilter is only added on the next line, after those copies.
            applyPopularFilters(filterList, popularFilter, true)
            FilterRepository.getSelectedPopularFilters().add(popularFilter)
            filtersUtil.logPopularFilters(ArrayList(FilterRepository.getSelectedPopularFilters().map { it.parentId }))
            updateSelectedFilters()
        }
        rebuildFilteredList(FilterType.POPULAR)
    }


    /**
     * Removes one chip by id from every place the selection is kept: the chip and history lists,
     * whichever group lists hold the id, and the popular entries linked to it. A price chip also
     * clears isPriceFilterSet. Unlike the click handlers, this neither rebuilds the list nor
     * recounts.
     */
    fun removeFilter(filter: FilterItem) {
        if (FilterRepository.isPriceFilterSet && filter.filterType == FilterType.PRICE) {
            FilterRepository.getAllSelectedFilters().removeAll(PriceFilterPredicate3.INSTANCE.test())
            FilterRepository.isPriceFilterSet = (false) // Mark price as unchanged because removed
        }
        FilterRepository.getAllSelectedFilters().removeAll(FilterIdMatcher(filter, 18).test())
        FilterRepository.getPreviousSelectedFilters().removeAll(FilterIdMatcher(filter, 19).test())
        FilterRepository.getSelectedTownFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedTownFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 5).test())
        }
        FilterRepository.getSelectedFacilityFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedFacilityFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 6).test())
        }
        FilterRepository.getSelectedThemeFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedThemeFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 7).test())
        }
        FilterRepository.getSelectedPensionFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedPensionFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 2).test())
        }
        // A star entry is removed only when its id is also at least 1. Other matches stay in the
        // star list.
        FilterRepository.getSelectedStarFilters().find { it.id == filter.id && it.id.toInt() >= 1 }?.let { found ->
            FilterRepository.getSelectedStarFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 3).test())
        }
        // A score entry is removed only when its id is also at most 9. Other matches stay in the
        // score list.
        FilterRepository.getSelectedScoreFilters().find { it.id == filter.id && it.id.toInt() <= 9 }?.let { found ->
            FilterRepository.getSelectedScoreFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 4).test())
        }

        // Example: if the store's popular entry with the removed id groups filters 4 and 7, every
        // selected popular entry holding a pair with id 4 or 7 is removed. When no store entry has
        // the removed id, the lookup yields an empty list and nothing matches.
        val selectedFilterItem = filter.id
        // Popular filters that contain one of the filters grouped under the removed popular filter
        val impactedPopular = FilterRepository.getSelectedPopularFilters().filter { popular ->
            popular.filterIds.any { filterPair ->
                val popularFilterIds = HotelFilterStore.getHotelsWithPopular()
                    .find { it.id == selectedFilterItem }?.filters?.map { it.id } ?: emptyList()
                popularFilterIds.contains(filterPair.first)
            }
        }
        if (impactedPopular.isNotEmpty()) {
            FilterRepository.getSelectedPopularFilters().removeAll(impactedPopular)
            removeFilteredItems(FilterMatchPredicate(5, ArrayList(impactedPopular)).test())
        }

        // Second pass: popular entries that name the removed id directly in one of their pairs are
        // removed, such as the one-pair copies that selectFilterOption stores.
        FilterRepository.getSelectedPopularFilters().filter { popular ->
            popular.filterIds.any { it.first == selectedFilterItem }
        }.takeIf { it.isNotEmpty() }?.let {
            FilterRepository.getSelectedPopularFilters().removeAll(it)
            removeFilteredItems(FilterMatchPredicate(6, ArrayList(it)).test())
        }
    }

    /**
     * True during a slider drag and while updateFilterCounts sets the slider values.
     */
    fun isIgnoreTextChanges(): Boolean {
        return mIgnoreTextChanges
    }


    // ---- merged from HotelFilterFragment.4.kt ----
    init {

        // This runs before the constructor body assigns hideListener, filterNumberState and
        // parametersList, so none of those can be used here.
        HotelFilterStore.clearHotelLists()
        // Replaces the manager created by the property initializer. The earlier instance is no
        // longer referenced.
        filtersUtil = HotelFilterManager()
        // The manager reads the hotel lists straight from HotelFilterStore, so it needs no copy
        // of them here.

        HotelFilterStore.initScoreAndDistanceFilters()


    }


    // Adds the popular filter only when none of the selected popular filters already holds the id.
    fun addPopularFilterIfAbsent(id: Int, popularFilter: SelectedPopularFilters): Boolean {
        // The check flattens the pairs of all selected popular entries. Example: with entries
        // holding ids {3, 8} and {5}, id 5 returns false and adds nothing, while id 6 adds the
        // entry and returns true.
        if (!FilterRepository.getSelectedPopularFilters().flatMap { it.filterIds }.map { it.first }
                .toSet().contains(id)
        ) {
            FilterRepository.getSelectedPopularFilters().add(popularFilter)
            return true
        }
        return false
    }

    /**
     * Ending a drag stops onValueChange from writing the fields and restarts the debounce. Any
     * pending price update is cancelled and posted again with the manager's delay, so several
     * releases closer together than that delay run it only once.
     */
    override fun onStopTrackingTouch(slider: com.google.android.material.slider.RangeSlider) {

        mIgnoreTextChanges = false


        filtersUtil.getHandler().removeCallbacks(filtersUtil.getDebounceRunnableForPriceChanges())
        filtersUtil.getHandler().postDelayed(
            filtersUtil.getDebounceRunnableForPriceChanges(),
            filtersUtil.getPriceFilterUpdateDelay()
        )

    }


    /**
     * Reads both field texts; either is null when the binding is not a HotelFilterBinding. Both go
     * to parsePriceBounds, and the two bounds it returns are re-formatted, so callers get
     * formatted strings however the fields were typed.
     */
    fun getPriceRangeFromInputs(): Pair<String, String> {
        val priceLow = (binding as? HotelFilterBinding)?.titleHotelAvarageLowestEdittext?.text?.toString()
        val priceHigh = (binding as? HotelFilterBinding)?.titleHotelAvarageHighestEdittext?.text?.toString()

        val (minPrice, maxPrice) = filtersUtil.parsePriceBounds(
            priceLow, priceHigh
        )
        return Pair(
            CurrencyFormatter.formatIntegerTr(minPrice.toDouble()),
            CurrencyFormatter.formatIntegerTr(maxPrice.toDouble()))
    }

    /**
     * Turns the current price chip back into a price model. The chip name is parsed into min and
     * max, a max equal to the slider top becomes Int.MAX_VALUE, the type is always BETWEEN and the
     * model is marked clicked. applyPriceFilterItem maps Int.MAX_VALUE back to the slider top.
     * Returns null when no PRICE chip is selected.
     */
    fun findPriceFilterItem(): PriceFilterItemModel? {
        val selectedPriceFilter =
            FilterRepository.getAllSelectedFilters().find { it.filterType == FilterType.PRICE }
        return selectedPriceFilter?.let {
            val (min, max) = filtersUtil.parsePriceRange(it.name)
            val overRange = max == filtersUtil.getSliderMaxValue()
            val priceRangeType = PriceRangeType.BETWEEN
            PriceFilterItemModel(
                minPerNight = min,
                maxPerNight = if (overRange) Int.MAX_VALUE else max,
                priceRangeType = priceRangeType,
                isClicked = MutableStateFlow(true)
            )

        }


    }


    /**
     * Revalidates the chips and the recent-filter history against what the current results offer.
     * Chips are walked newest first, and each one that passes its group's check is collected by
     * handleSelection. At the end the chip list is rebuilt from only the collected chips, so chips
     * of unlisted types, or whose option is gone, are dropped.
     */
    fun updateSelectedFilters(
    ) {

        val previousSelectedFilterIndexList: ArrayList<HotelSelectedFilter> = ArrayList()
        FilterRepository.getAllSelectedFilters()


        // Collects the chips that survive. It fills newest first, which is why it is reversed when
        // the chip list is rebuilt.
        val handleSelection: (HotelSelectedFilter) -> Unit = { filter ->
            previousSelectedFilterIndexList.add(filter)
        }

        FilterRepository.getAllSelectedFilters().asReversed().forEach { item ->
            when (item.filterType) {


                // Town, board, facility and theme chips are handed, with the ids their group
                // currently offers and the group's selection list, to
                // HotelFilterManager.applySelectedFilterWithCallback. A chip is kept only if that
                // call invokes handleSelection.
                FilterType.TOWN -> {

                    val townFilterIds = HotelFilterStore.getHotelsWithTown()
                        .map { it.id }

                    HotelFilterManager.applySelectedFilterWithCallback(
                        item,
                        townFilterIds,

                        FilterRepository.getSelectedTownFilters(),
                        handleSelection
                    )

                }

                FilterType.PENSION -> {
                    val pensionFilterIds = HotelFilterStore.getHotelsWithCategory()
                        .map { it.id }


                    HotelFilterManager.applySelectedFilterWithCallback(
                        item,
                        pensionFilterIds,
                        FilterRepository.getSelectedPensionFilters(),
                        handleSelection
                    )
                }

                FilterType.FACILITY -> {
                    val facilityFilterIds = HotelFilterStore.getHotelsWithFacilities()
                        .map { it.id }
                    HotelFilterManager.applySelectedFilterWithCallback(
                        item,
                        facilityFilterIds,
                        FilterRepository.getSelectedFacilityFilters(),
                        handleSelection
                    )
                }

                FilterType.THEME -> {
                    val themeFilterIds = HotelFilterStore.getHotelsWithThemes()
                        .map { it.id }

                    HotelFilterManager.applySelectedFilterWithCallback(
                        item,
                        themeFilterIds,
                        FilterRepository.getSelectedThemeFilters(),
                        handleSelection
                    )

                }

                FilterType.CITYCENTER -> {

                    val cityCenterFilterIds = HotelFilterStore.getCityCenterFarList()
                        .map { it.id }

                    // City-centre and score chips use applySelectedFilter instead. The guard in
                    // the callback keeps the same chip from being collected twice.
                    HotelFilterManager.applySelectedFilter(
                        item,
                        cityCenterFilterIds,
                        FilterRepository.getSelectedCityCenterFilters(),
                        {
                            if (item !in previousSelectedFilterIndexList) handleSelection(item)
                        }
                    )


                }

                FilterType.SCORE -> {
                    val guestScoreFilterIds = HotelFilterStore.getGuestScoreList()
                        .map { it.id }

                    HotelFilterManager.applySelectedFilter(
                        item,
                        guestScoreFilterIds,
                        FilterRepository.getSelectedScoreFilters(),
                        {
                            if (item !in previousSelectedFilterIndexList) handleSelection(item)
                        }
                    )

                }

                // A popular chip is kept when some store popular entry groups a filter with its
                // id. If no selected popular entry holds that id yet, one is rebuilt from the
                // store entry, with each pair's option found by exact type match and DEFAULT as
                // the fallback.
                FilterType.POPULAR -> {
                    val existingFilters = FilterRepository.getSelectedPopularFilters()
                    val matchedPopularFilter =
                        HotelFilterStore.getHotelsWithPopular().find { popular -> popular.filters.any { it.id == item.id } }

                    if (matchedPopularFilter != null) {
                        handleSelection(item)

                        if (!existingFilters.flatMap { it.filterIds.map { it.first } }
                                .contains(item.id)) {
                            existingFilters.add(SelectedPopularFilters(
                                matchedPopularFilter.id,
                                item.name,
                                ArrayList(matchedPopularFilter.filters.map { model ->
                                    Pair(
                                        model.id,
                                        FilterOption.entries.firstOrNull { it.type == model.filterType }
                                            ?: FilterOption.DEFAULT

                                    )
                                })
                            ))
                        }
                    }
                }

                // A price chip is kept only when isPriceFiltered accepts its parsed bounds, and
                // keeping it sets isPriceFilterSet true. A rejected price chip is dropped and the
                // flag is left as it was.
                FilterType.PRICE -> {

                    val priceRange = filtersUtil.parsePriceRange(item.name)
                    val lowest = priceRange[0]
                    val highest = priceRange[1]



                    if (filtersUtil.isPriceFiltered(
                            lowest, highest
                        )
                    ) {
                        handleSelection(item)
                        FilterRepository.isPriceFilterSet = true
                    }


                }

                else -> {
                }
            }
        }


        // Newest selections first, followed by previously selected filters that are still available.
        val mergedFilters = FilterRepository.getAllSelectedFilters().toMutableList()
        Collections.reverse(mergedFilters)
        val availablePreviousFilters: ArrayList<HotelSelectedFilter> = ArrayList()
        // History entries are kept only while the store still offers their option. PRICE entries
        // always pass, and types not listed here never do.
        for (filter in previousSelectedFilterLastList) {
            val isInFiltersList = when (filter.filterType) {
                FilterType.PRICE -> true
                FilterType.THEME -> HotelFilterStore.getHotelsWithThemes().map { it.id }
                    .contains(filter.id)

                FilterType.TOWN -> HotelFilterStore.getHotelsWithTown().map { it.id }
                    .contains(filter.id)

                FilterType.FACILITY -> HotelFilterStore.getHotelsWithFacilities().map { it.id }
                    .contains(filter.id)

                FilterType.PENSION -> HotelFilterStore.getHotelsWithCategory().map { it.id }
                    .contains(filter.id)

                FilterType.SCORE -> HotelFilterStore.getGuestScoreList().map { it.id }
                    .contains(filter.id)

                FilterType.CITYCENTER -> HotelFilterStore.getCityCenterFarList().map { it.id }
                    .contains(filter.id)

                FilterType.POPULAR -> HotelFilterStore.getHotelsWithPopular()
                    .flatMap { it.filters }.map { it.id }.contains(filter.id)
                else -> {

                    false
                }


            }


            if (isInFiltersList) {
                availablePreviousFilters.add(filter)
            }
        }
        // A history entry is appended only when no chip with its id is already in the merged list.
        // Example: chips [B, A] newest first and history [A, C], with C still offered, give [B, A,
        // C].
        mergedFilters.addAll(
            availablePreviousFilters.filter { previous -> mergedFilters.none { it.id == previous.id } }
        )

        // The price filter is always kept at the end.
        val priceFilter = mergedFilters.firstOrNull { it.filterType == FilterType.PRICE }
        if (priceFilter != null) {
            mergedFilters.removeAll { it.filterType == FilterType.PRICE }
            mergedFilters.add(priceFilter)
        }

        // The repository history is replaced outright, capped at eight distinct ids as below.
        val recentSelectedFilters = FilterRepository.getPreviousSelectedFilters()
        recentSelectedFilters.clear()
        // At most 8 filters, one per id.
        recentSelectedFilters.addAll(mergedFilters.distinctBy { it.id }.take(8))

        // Each new history entry is moved to the front of the local history in turn, so the local
        // list starts with them reversed. Example: history [X, Y, Z] leaves the local list
        // starting Z, Y, X, followed by older entries that are not in the history.
        for (recentFilter in FilterRepository.getPreviousSelectedFilters()) {
            if (!previousSelectedFilterLastList.map { it.id }.contains(recentFilter.id)) {
                previousSelectedFilterLastList.add(0, recentFilter)
                continue
            }
            previousSelectedFilterLastList.removeAll { it.id == recentFilter.id }
            previousSelectedFilterLastList.add(0, recentFilter)
        }

        // The repository's selected list is rebuilt only from the filters validated above, with
        // the newest at the end.
        val allSelectedFilterIds = FilterRepository.getAllSelectedFilters()
        allSelectedFilterIds.clear()
        allSelectedFilterIds.addAll(previousSelectedFilterIndexList.asReversed())

        // Runs only after the chip list has been rebuilt from the validated chips.
        filterNumberStateUpdated!!.invoke()


    }

    /**
     * Sets the non-price chips on the given model and returns that same instance. The price chip
     * is left out of its allSelectedFilters.
     */
    fun updateAllSelectedFilterState(selectedSearchHotelModel: SelectedSearchHotelModel): SelectedSearchHotelModel {
        return selectedSearchHotelModel.also {
            it.allSelectedFilters = FilterRepository.getAllSelectedFilters()
                .filter { filter -> filter.filterType != FilterType.PRICE }
        }
    }

    /**
     * Ten fixed label and value pairs, in descending order of value.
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



    // ---- merged from HotelFilterFragment.5.kt ----
    fun hideSelectedFilters() {
        // Does nothing when the fragment has no context. Otherwise it shows the down chevron and
        // hides the chip list; showSelectedFilters below does the reverse.
        context?.let {
            binding.selectedFilterImage.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.icon_chevron_down_new)
            )
            binding.recyclerViewHotelSelectedFilters.visibility = View.GONE
        }
    }

    fun showSelectedFilters() {
        context?.let {
            binding.selectedFilterImage.setImageDrawable(
                ContextCompat.getDrawable(it, R.drawable.icon_chevron_up_new)
            )
            binding.recyclerViewHotelSelectedFilters.visibility = View.VISIBLE
        }
    }

    /** The result screen's name for bindReservationContainer. */
    fun updateContainerView(reservationContainerView: HotelSearchTarget) = bindReservationContainer(reservationContainerView)

    /**
     * Only passes the target to the manager as its analytics category. updateContainerView
     * forwards here.
     */
    fun bindReservationContainer(reservationContainerView: HotelSearchTarget) {
        filtersUtil.setAnalyticsCategory(reservationContainerView)
    }

    /**
     * Rebuilds the full list and the store's option lists from a new answer. Available hotels are
     * added first, then unavailable ones, and each part is skipped when it is null or empty.
     */
    fun handleSearchResponse(searchAvailableResponse: HotelSearchAvabilityResponseModel) {
        defaultSearchList.clear()
        if (searchAvailableResponse.searchHotel != null && searchAvailableResponse.searchHotel.isNotEmpty()) {
            defaultSearchList.addAll(searchAvailableResponse.searchHotel)
        }
        if (searchAvailableResponse.unavailableSearchHotel != null && searchAvailableResponse.unavailableSearchHotel.isNotEmpty()) {
            defaultSearchList.addAll(searchAvailableResponse.unavailableSearchHotel)
        }

        // The store lists are emptied before being refilled, so options from an earlier search do
        // not carry over.
        HotelFilterStore.clearHotelLists()

        // Rebuild the category, town, facility and theme lists from the current results: an
        // option of the search answer is offered when at least one listed hotel has it.
        defaultSearchList.asSequence()
            .flatMap { (it.boardCategoryFilterIds ?: emptyList()).asSequence() }.distinct()
            .mapNotNull { id -> searchAvailableResponse.boardCategories?.firstOrNull { it.id == id } }
            .toList()
            .let { HotelFilterStore.getHotelsWithCategory().addAll(it) }

        // Towns come straight from the hotels' own location objects, deduplicated by id, rather
        // than from a lookup table like the other three lists.
        defaultSearchList.asSequence()
            .flatMap { (it.geoBasedLocations ?: emptyList()).asSequence() }
            .distinctBy { it.id }
            .toList()
            .let { HotelFilterStore.getHotelsWithTown().addAll(it) }

        // Example: facility ids [1, 2] on one hotel and [2, 3] on another give 1, 2, 3. Each is
        // looked up in hotelFacilities, and an id missing from that table, or a null table, adds
        // nothing.
        defaultSearchList.asSequence()
            .flatMap { (it.facilityIds ?: emptyList()).asSequence() }.distinct()
            .mapNotNull { id -> searchAvailableResponse.hotelFacilities?.firstOrNull { it.id == id } }
            .toList()
            .let { HotelFilterStore.getHotelsWithFacilities().addAll(it) }

        defaultSearchList.asSequence()
            .flatMap { (it.themeIds ?: emptyList()).asSequence() }.distinct()
            .mapNotNull { id -> searchAvailableResponse.hotelThemes?.firstOrNull { it.id == id } }
            .toList()
            .let { HotelFilterStore.getHotelsWithThemes().addAll(it) }

        // The price graph and slider bounds are computed from every listed hotel, available or
        // not, together with the night count and parameters.
        filtersUtil.updatePriceGraph(
            searchHotels = defaultSearchList,
            nightCount = searchAvailableResponse.night,
            parametersList = parametersList
        )

        // Revalidation runs against the freshly filled store lists, so chips whose option this
        // search no longer offers are dropped now.
        updateSelectedFilters()

        // Checked after revalidation, so the flag reflects only the selections that survived.
        if (FilterRepository.getAllSelectedFilters().isNotEmpty() || FilterRepository.getSelectedThemeFilters().isNotEmpty()) {
            firstCreatePreviousFilter = true
        }
    }

    fun setPriceChangeType(priceChangeType: PriceFilterMode) {
        this.priceChangeType = priceChangeType
    }

    /**
     * Updates the two per-night labels only when both strings are non-empty. The max label gets a
     * trailing + when the graph is enabled and the max equals the slider top, marking an open
     * upper end. Example: with currency TL and a slider top of 5000, a max of 5000 shows 5000TL+
     * while 4000 shows 4000TL.
     */
    fun setPriceRangeText(minPriceText: String, maxPriceText: String) {
        if (minPriceText.isNotEmpty() && maxPriceText.isNotEmpty()) {
            binding.textPriceMinPerNight.text = String.format(
                "%s%s",
                minPriceText,
                filtersUtil.getCurrencySymbol()
            )

            if (filtersUtil.isGraphEnabled() && CurrencyFormatter.parseIntegerTr(maxPriceText) == filtersUtil.getSliderMaxValue()) {
                binding.textPriceMaxPerNight.text = String.format(
                    "%s%s+",
                    maxPriceText,
                    filtersUtil.getCurrencySymbol()
                )
            } else {
                binding.textPriceMaxPerNight.text = String.format(
                    "%s%s",
                    maxPriceText,
                    filtersUtil.getCurrencySymbol()
                )
            }
        }
    }

    /**
     * Quick-filter toggle. The popular entry is built from all grouped filters, with unmatched
     * types becoming DEFAULT. When the filter is selected the entry is registered and logged;
     * otherwise entries holding any grouped id are removed. applyPopularFilters then adds or
     * removes each grouped filter with the same flag.
     */
    suspend fun applyHotelFilters(filtersModel: FiltersModel) {
        val popularFilters = SelectedPopularFilters(
            filtersModel.id,
            filtersModel.name,
            ArrayList(filtersModel.filters.map { filter ->
                Pair(
                    filter.id,
                    FilterOption.entries.firstOrNull { it.type == filter.filterType }
                        ?: FilterOption.DEFAULT
                )
            })
        )

        if (filtersModel.isSelected().value) {
            HotelFilterManager.registerFilterListener(popularFilters)
            filtersUtil.logQuickFilters(ArrayList(FilterRepository.getSelectedPopularFilters().map { it.parentId }))
        } else {
            val filterIds = filtersModel.filters.map { it.id }
            FilterRepository.getSelectedPopularFilters().removeAll(FilterMatchPredicate(7, ArrayList(filterIds)).test())
        }

        applyPopularFilters(filtersModel.filters, popularFilters, filtersModel.isSelected().value)
        // QUICK_FILTER matches none of the lists that updateFilterCounts holds back, so every list
        // is recounted.
        rebuildFilteredList(FilterType.QUICK_FILTER)
    }

    /**
     * With no chips, filtered becomes a copy of the full list and no rebuild runs, so the option
     * lists are not recounted. Otherwise a full rebuild runs. Either way, the shared filtered
     * instance is returned.
     */
    suspend fun collectFilteredHotels(): ArrayList<HotelSearchHotelResponseModel> {

        if (FilterRepository.getAllSelectedFilters().isEmpty()) {
            defaultSearchList?.let {
                filtered.clear()
                filtered.addAll(it)
            }
            filterNumberStateUpdated.invoke()
        } else {
            rebuildFilteredList(FilterType.ALL_SELECTED)
        }

        return filtered
    }

    // Starts from the full result list and narrows it by every selected filter group.
    suspend fun rebuildFilteredList(filterType: FilterType) {
        // filterType only decides which list keeps its counts in updateFilterCounts; the narrowing
        // below always applies every group. Each call restarts from defaultSearchList, so
        // narrowing from earlier calls is never carried over.
        filterNumberStateUpdated.invoke()
        defaultSearchList?.let {
            filtered.clear()
            filtered.addAll(it)
        }

        // Selected filters are split by the repository group that selected them (the groups' ids
        // come from separate tables, so a theme may share its id with a facility or a town); each
        // group narrows the list on its own, so a hotel has to pass every group that has a selection.
        FilterRepository.getSelectedTownFilters().map { it.id }.toSet().let { quickFilterIds ->
            FilterRepository.getAllSelectedFilters().filter { it.id in quickFilterIds }
        }.let {
            // Town chips are handed to FilterMatchPredicate as one list, and themes and facilities
            // are handled the same way below. Board chips are applied one at a time instead.
            if (it.isNotEmpty()) {
                filtered.applyFilter(FilterMatchPredicate(3, ArrayList(it)))
            }
        }

        FilterRepository.getSelectedThemeFilters().map { it.id }.toSet().let { themeIds ->
            FilterRepository.getAllSelectedFilters().filter { it.id in themeIds }
        }.let {
            if (it.isNotEmpty()) {
                filtered.applyFilter(FilterMatchPredicate(2, ArrayList(it)))
            }
        }

        FilterRepository.getSelectedPensionFilters().map { it.id }.toSet().let { boardIds ->
            FilterRepository.getAllSelectedFilters().filter { it.id in boardIds }
        }.forEach {
            // Example: with two board chips, the first pass keeps the hotels that IdMatchPredicate
            // accepts for the first chip, and the second pass narrows that result by the second
            // chip.
            filtered.applyFilter(IdMatchPredicate(it, 1).test())
        }

        FilterRepository.getSelectedFacilityFilters().map { it.id }.toSet().let { facilityIds ->
            FilterRepository.getAllSelectedFilters().filter { it.id in facilityIds }
        }.let {
            if (it.isNotEmpty()) {
                filtered.applyFilter(FilterMatchPredicate(1, ArrayList(it)))
            }
        }

        // Only the non-empty check is made here. The distance predicate reads its own selection
        // from the repository, and HotelScoreFilter is created with no arguments.
        if (FilterRepository.getSelectedScoreFilters().isNotEmpty()) {
            filtered.applyFilter(HotelScoreFilter())
        }

        // Example: with 1 km and 5 km selected, the widest distance, 5, applies. A hotel 3.2 km
        // away stays, and a hotel with no nearestCityCenter is dropped.
        if (FilterRepository.getSelectedCityCenterFilters().isNotEmpty()) {
            filtered.applyFilter(NearCityCenterPredicate)
        }

        // The pairs of all selected popular entries are pooled into a set, so a pair held by two
        // entries is applied once. A pair takes effect only while a chip with its id is selected,
        // and only the cancellation, pay-at-hotel and availability options narrow the list in this
        // step.
        FilterRepository.getSelectedPopularFilters().takeIf { it.isNotEmpty() }?.let {
            val mutableList = mutableListOf<Pair<Int, FilterOption>>()
            it.forEach { popular ->
                mutableList.addAll(popular.filterIds)
            }
            mutableList.toSet()
        }?.let { popularId ->
            popularId.forEach {
                if (it.first in FilterRepository.getAllSelectedFilters().map { selected -> selected.id }) {
                    when (it.second) {
                        FilterOption.FREE_CANCELLATION -> filtered.applyFilter(FreeCancellationPredicate)

                        FilterOption.PAY_IN_HOTEL -> filtered.applyFilter(PayInHotelPredicate)

                        FilterOption.AVAILABLE -> filtered.applyFilter(AvailableProductPredicate)

                        else -> {}
                    }
                }
            }
        }

        // A hotel's price is its first offer's amount divided by the searched nights (at least 1),
        // truncated to an integer: 3000 over 3 nights is 1000. A hotel with no offer or amount
        // counts as 0 and stays only when the minimum is 0 or less. With the max at the slider top
        // and a graph max of 7200, hotels up to 7205 stay.
        if (FilterRepository.isPriceFilterSet) {
            FilterRepository.getAllSelectedFilters().firstOrNull { it.filterType == FilterType.PRICE }
                ?.let {
                    val priceRange = listOf(*filtersUtil.parsePriceRange(it.name))
                    val (min, max) = priceRange

                    // The top slider value stands for "and above", so the upper bound is widened.
                    val effectiveMax = if (max == filtersUtil.getSliderMaxValue()) {
                        filtersUtil.getGraphMaxValue().toInt() + 5
                    } else {
                        max
                    }

                    filtered.applyFilter { response ->
                        val price =
                            response?.getPerNightPriceAfterFilter(priceChangeType)?.toInt() ?: 0
                        price in min..effectiveMax
                    }
                }
        }

        // The final counter update is switched to the main dispatcher because this function may
        // run on a background dispatcher; the lists' counts and the apply button's count are
        // recounted there from the hotels the filters keep (ApplyFilterCoroutine), but for a price
        // just typed or slid, whose slider already shows it.
        withContext(Dispatchers.Main) {
            filterNumberStateUpdated.invoke()
            if (filterType != FilterType.PRICE) {
                updateFilterCounts(this@HotelFilterFragment, ArrayList(filtered), filterType)
            }
        }
    }

    /**
     * Adds or removes one grouped filter of a popular or quick option in its group list.
     * isFirstApplyId carries applyPopularFilters' reset flag: false removes the id everywhere
     * through removeFilterById. True adds the filter, but only when the group list lacks the id
     * and the model names a type. popularFilters must be non-null on that adding path.
     */
    fun selectFilterOption(
        popularFilters: SelectedPopularFilters?,
        isFirstApplyId: Boolean,
        filter: HotelFiltersModel,
        selectedFilterList: ArrayList<HotelSelectedFilter>,
        filterType: FilterType,
        option: FilterOption
    ) {
        if (!isFirstApplyId) {
            removeFilterById(filter.id, selectedFilterList)
        } else if ((selectedFilterList.map { it.id }.toSet()).contains(filter.id).not() && filter.filterType.isNotEmpty()) {
            // The group entry is named after the popular option when one is given, otherwise after
            // the model's type string. The chip below is added only when the store knows a display
            // name for the id.
            selectedFilterList.add(
                HotelSelectedFilter(
                    filter.id,
                    filterType,
                    popularFilters?.name ?: filter.filterType
                )
            )

            addPopularFilterIfAbsent(
                filter.id,
                SelectedPopularFilters.copyWithFilters(popularFilters!!,
                    arrayListOf(
                        Pair(
                            filter.id,
                            option
                        )
                    )
                )
            )

            HotelFilterStore.getFilterName(filterType, filter.id)?.let {
                addToAllSelectedFilters(
                    HotelSelectedFilter(
                        filter.id,
                        filterType,
                        it
                    )
                )
            }
        }
    }

    /**
     * The same add-or-remove step for options that have no group list; their chips are POPULAR.
     * When adding, a chip is created if a one-pair copy was stored or if no chip with the id
     * exists. Example: with entry {4} present and a chip 4 already selected, nothing is added.
     */
    fun updateFilterSelection(
        popularFilters: SelectedPopularFilters?,
        isFirstApplyId: Boolean,
        filter: HotelFiltersModel,
        filterType: FilterType,
        option: FilterOption
    ) {
        if (!isFirstApplyId) {
            removeFilterById(filter.id, null)
        } else if (addPopularFilterIfAbsent(
                filter.id,
                SelectedPopularFilters.copyWithFilters(popularFilters!!,
                    arrayListOf(
                        Pair(
                            filter.id,
                            option
                        )
                    )
                )
            // the callers register the whole popular filter first, so the chip is added while none holds the id
            ) || FilterRepository.getAllSelectedFilters().none { it.id == filter.id }
        ) {
            HotelFilterStore.getFilterName(filterType, filter.id)?.let {
                addToAllSelectedFilters(
                    HotelSelectedFilter(
                        filter.id,
                        filterType,
                        it
                    )
                )
            }
        }
    }

    // ---- merged from HotelFilterFragment.6.kt ----

    fun applyPopularFilters(items: List<HotelFiltersModel>?, filters: SelectedPopularFilters?, reset : Boolean) {

        // Each filter type is routed to the updater that handles its items
        val map = mapOf(
                FilterOption.LOCATIONS to ::updateLocationItemsForPopularFilters,
                FilterOption.BOARD_ITEMS to ::updateBoardItemsItemsForPopularFilters,
                FilterOption.FACILITIES to ::updateFacilityItemsForPopularFilters,
                FilterOption.THEMES to ::updateThemeItemsForPopularFilters,
                FilterOption.FREE_CANCELLATION to ::updateFreeCancellationItemsForPopularFilters,
                FilterOption.PAY_IN_HOTEL to ::updatePayInHotelItemsForPopularFilters,
                FilterOption.AVAILABLE to ::updateAvailableItemsForPopularFilters,
                FilterOption.VOTE to ::updateVoteItemsForPopularFilters
        )

        // Each model's type string is matched to a FilterOption ignoring case, while the other
        // lookups in this class match exactly. A model with no matching option, or whose option
        // has no updater in the map (such as CITY_CENTER or DEFAULT), is skipped.
        items?.forEach { item ->
            val filterOption = FilterOption.entries.find {
                it.type.equals(item.filterType, true)
            }

            filterOption?.let {
                // reset reaches the updater as its isFirstApplyId argument: true adds the filter
                // and false removes it.
                map[it]?.invoke(filters, reset, item)
            }
        }
    }

    // The updaters applyPopularFilters routes each grouped filter to, by its option.
    private fun updateLocationItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        selectFilterOption(filters, reset, item, FilterRepository.getSelectedTownFilters(), FilterType.TOWN, FilterOption.LOCATIONS)

    /**
     * Board items go to the pension group list, and VOTE items further down go to the score list.
     */
    private fun updateBoardItemsItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        selectFilterOption(filters, reset, item, FilterRepository.getSelectedPensionFilters(), FilterType.PENSION, FilterOption.BOARD_ITEMS)

    private fun updateFacilityItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        selectFilterOption(filters, reset, item, FilterRepository.getSelectedFacilityFilters(), FilterType.FACILITY, FilterOption.FACILITIES)

    private fun updateThemeItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        selectFilterOption(filters, reset, item, FilterRepository.getSelectedThemeFilters(), FilterType.THEME, FilterOption.THEMES)

    /**
     * Cancellation, pay-at-hotel and availability items have no group list, so they go through
     * updateFilterSelection and become POPULAR chips.
     */
    private fun updateFreeCancellationItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        updateFilterSelection(filters, reset, item, FilterType.POPULAR, FilterOption.FREE_CANCELLATION)

    private fun updatePayInHotelItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        updateFilterSelection(filters, reset, item, FilterType.POPULAR, FilterOption.PAY_IN_HOTEL)

    private fun updateAvailableItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        updateFilterSelection(filters, reset, item, FilterType.POPULAR, FilterOption.AVAILABLE)

    private fun updateVoteItemsForPopularFilters(filters: SelectedPopularFilters?, reset: Boolean, item: HotelFiltersModel) =
        selectFilterOption(filters, reset, item, FilterRepository.getSelectedScoreFilters(), FilterType.SCORE, FilterOption.VOTE)

    /**
     * Returns UiUtils.getScreenHeight for the activity, converted to Int.
     */
    override fun getDialogTheme(): Int =
            (UiUtils.getScreenHeight(activity) * 1F).toInt()

    /**
     * Inflates without attaching to the container, then looks up each child by id. The arguments
     * are positional, so their order must match HotelFilterBinding's constructor; each find call's
     * view type is inferred from the parameter it fills.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HotelFilterBinding {
        val rootView = inflater.inflate(R.layout.hotel_filter_fragment, container, false)
        // A view missing from the layout throws, naming the id, on first inflation.
        fun <V : View> find(id: Int): V = ViewBindings.findChildViewById<V>(rootView, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        return HotelFilterBinding(
            rootView as ConstraintLayout,
            find(R.id.clear_filter_button),
            find(R.id.close_bottom_sheet_room_info_bottom),
            find(R.id.divider0),
            find(R.id.divider004),
            find(R.id.divider01),
            find(R.id.divider04),
            find(R.id.divider1),
            find(R.id.divider3),
            find(R.id.divider4),
            find(R.id.divider5),
            find(R.id.divider6),
            find(R.id.filters_label_textview),
            find(R.id.hotel_apply_filters_button),
            find(R.id.hotel_category_see_more),
            find(R.id.hotel_category_shadow_view),
            find(R.id.hotel_facility_see_more),
            find(R.id.hotel_facility_shadow_view),
            find(R.id.hotel_pension_see_more),
            find(R.id.hotel_pension_shadow_view),
            find(R.id.hotel_popular_see_more),
            find(R.id.hotel_popular_shadow_view),
            find(R.id.hotel_town_see_more),
            find(R.id.hotel_town_shadow_view),
            find(R.id.price_average_container),
            find(R.id.price_filter_graph),
            find(R.id.range_slider),
            find(R.id.recycler_view_hotel_category),
            find(R.id.recycler_view_hotel_city_center_far),
            find(R.id.recycler_view_hotel_facility_features),
            find(R.id.recycler_view_hotel_guest_score),
            find(R.id.recycler_view_hotel_old_filters),
            find(R.id.recycler_view_hotel_pension_type),
            find(R.id.recycler_view_hotel_popular_filters),
            find(R.id.recycler_view_hotel_selected_filters),
            find(R.id.recycler_view_hotel_town_type),
            find(R.id.requestedit),
            find(R.id.room_selection_container),
            find(R.id.root),
            find(R.id.selected_filter_image),
            find(R.id.selected_filter_text),
            find(R.id.selected_filters_item),
            find(R.id.text_price_change),
            find(R.id.text_price_max_per_night),
            find(R.id.text_price_min_per_night),
            find(R.id.title_hotel_avarage_highest_container),
            find(R.id.title_hotel_avarage_highest_edittext),
            find(R.id.title_hotel_avarage_lowest_container),
            find(R.id.title_hotel_avarage_lowest_edittext),
            find(R.id.title_hotel_categories),
            find(R.id.title_hotel_city_center_far),
            find(R.id.title_hotel_city_center_far_clean),
            find(R.id.title_hotel_customer_point),
            find(R.id.title_hotel_customer_point_clean),
            find(R.id.title_hotel_facility_features),
            find(R.id.title_hotel_pension_type),
            find(R.id.title_hotel_price_range),
            find(R.id.title_hotel_town_type),
            find(R.id.title_old_filters),
            find(R.id.title_popular_filters),
            find(R.id.toolbar_room_info_bottom)
        )
    }

    // ---- merged from HotelFilterFragment.7.kt ----
    override fun attachBindingView(view: View?) {
        // Binds the sheet in this order: labels, currency and history state, listeners, slider,
        // graph, adapters, option counts, and finally the chip lists. The counts come from
        // defaultSearchList and the store lists, so they are empty unless handleSearchResponse has
        // run.
        binding.filtersLabelTextview.text =
            FlightTextUtils.getLocalizedHtml("hotel_filters_title_label")
        binding.clearFilterButton.text =
            FlightTextUtils.getLocalizedHtml("hotel_filters_clean_all_label")
        binding.titlePopularFilters.text =
            FlightTextUtils.getLocalizedHtml("hotel_filters_populer_label")
        // price
        binding.titleHotelPriceRange.text =
            FlightTextUtils.getLocalizedHtml("hotel_filters_price_range_label_per_night")
        // guest score
        binding.titleHotelCustomerPoint.text =
            FlightTextUtils.getLocalizedHtml("title_hotel_customer_point_label")
        binding.titleHotelCustomerPointClean.text =
            FlightTextUtils.getLocalizedHtml("clear_label")
        // pensions
        binding.titleHotelPensionType.text =
            FlightTextUtils.getLocalizedHtml("title_hotel_pension_type_label")
        // towns
        binding.titleHotelTownType.text =
            FlightTextUtils.getLocalizedHtml("hotel_filter_town_label")
        binding.titleHotelFacilityFeatures.text =
            FlightTextUtils.getLocalizedHtml("tesis_zellikleri")
        // categories/themes
        binding.titleHotelCategories.text =
            FlightTextUtils.getLocalizedHtml("title_hotel_categories_text")

        // The score and distance option lists are set up again on every bind.
        HotelFilterStore.initScoreAndDistanceFilters()
        // Falls back to "TL" when the activity is not an CytavexActivity or has no session.
        filtersUtil.setCurrencySymbol( (requireActivity() as? CytavexActivity<*>)?.session?.currencySymbol ?: "TL")

        // When the currency differs from the last one recorded, price history entries are dropped
        // and the new symbol is stored in the repository.
        if (filtersUtil.getCurrencySymbol() != FilterRepository.getLastCurrencySymbol()) {
            FilterRepository.getPreviousSelectedFilters().removeAll { it.filterType == FilterType.PRICE }
            FilterRepository.setLastCurrencySymbol(filtersUtil.getCurrencySymbol())
        }

        // The repository history is emptied on each bind, and updateSelectedFilters later refills
        // it from the chips and from the local history reloaded here from the session.
        FilterRepository.getPreviousSelectedFilters().clear()
        previousSelectedFilterLastList.apply {
            clear()
            (requireActivity() as? CytavexActivity<*>)?.session?.previousSelectedFilterIds?.let {
                previousSelectedFilterLastList.addAll(it)
            }
        }

        binding.apply {
            // The count starts at the full list size. updateFilterCounts rewrites it with the
            // filtered size after each rebuild.
            hotelApplyFiltersButton.text = String.format(
                FlightTextUtils.getLocalizedHtml("filter_hotel_show_button_label"),
                defaultSearchList.size
            )
            root.setOnTouchListener { _, _ -> false }
            selectedFiltersItem.setOnClickListener(View.OnClickListener {})
            // Each See more link shows every row of its adapter and then re-runs the visibility
            // rule with that adapter's item count.
            hotelPopularSeeMore.setOnClickListener(View.OnClickListener {
                popularAdapter?.let {
                    it.showAll()
                    updateSeeMoreVisibility(it, hotelPopularSeeMore, hotelPopularShadowView, it.itemCount)
                }
            })
            hotelTownSeeMore.setOnClickListener(View.OnClickListener {
                townAdapter?.let {
                    it.showAll()
                    updateSeeMoreVisibility(it, hotelTownSeeMore, hotelTownShadowView, it.itemCount)
                }
            })
            hotelFacilitySeeMore.setOnClickListener(View.OnClickListener {
                facilityAdapter?.let {
                    it.showAll()
                    updateSeeMoreVisibility(it, hotelFacilitySeeMore, hotelFacilityShadowView, it.itemCount)
                }
            })
            hotelPensionSeeMore.setOnClickListener(View.OnClickListener {
                pensionAdapter?.let {
                    it.showAll()
                    updateSeeMoreVisibility(it, hotelPensionSeeMore, hotelPensionShadowView, it.itemCount)
                }
            })
            hotelCategorySeeMore.setOnClickListener(View.OnClickListener {
                themesAdapter?.let {
                    it.showAll()
                    updateSeeMoreVisibility(it, hotelCategorySeeMore, hotelCategoryShadowView, it.itemCount)
                }
            })

            // Tapping a price container empties that field, focuses it and asks the input method
            // manager to show the keyboard. Emptying the field fires the text listener set up
            // below, which refreshes the labels.
            titleHotelAvarageLowestContainer.setOnClickListener(
                View.OnClickListener {
                    titleHotelAvarageLowestEdittext.text = null
                    titleHotelAvarageLowestEdittext.requestFocus()
                    ContextCompat.getSystemService(root.context, android.view.inputmethod.InputMethodManager::class.java)?.showSoftInput(titleHotelAvarageLowestEdittext, 0)
                },
            )
            titleHotelAvarageHighestContainer.setOnClickListener(
                View.OnClickListener {
                    titleHotelAvarageHighestEdittext.text = null
                    titleHotelAvarageHighestEdittext.requestFocus()
                    ContextCompat.getSystemService(root.context, android.view.inputmethod.InputMethodManager::class.java)?.showSoftInput(titleHotelAvarageHighestEdittext, 0)
                },
            )
            closeBottomSheetRoomInfoBottom.setOnClickListener(
                View.OnClickListener {
                    dismiss()
                },
            )
            clearFilterButton.setOnClickListener(
                View.OnClickListener {
                    removeAllFilters(this@HotelFilterFragment)
                    updateSelectedFilters()
                },
            )
            hotelApplyFiltersButton.setOnClickListener(
                View.OnClickListener {
                    // The price range is stored and the list narrowed by it before the sheet is
                    // dismissed and the callback fires.
                    applyPriceChange()
                    saveFiltersAndHide()

                },
            )

            rangeSlider.addOnChangeListener(this@HotelFilterFragment)
            rangeSlider.addOnSliderTouchListener(this@HotelFilterFragment)
            // The bounds pass through 0 to 1 before taking the manager's values, and the thumbs
            // are assigned only after valueFrom, valueTo and stepSize. The Material slider rejects
            // values outside its range or off its step.
            rangeSlider.valueFrom = 0F
            rangeSlider.valueTo = 1F
            rangeSlider.valueTo = filtersUtil.getSliderMaxValue().toFloat()
            rangeSlider.valueFrom = filtersUtil.getSliderMinValue().toFloat()
            rangeSlider.stepSize = filtersUtil.getGraphDynamicParameters().priceRangeStep.toFloat()
            rangeSlider.values = listOf(filtersUtil.getSliderMinValue().toFloat(), filtersUtil.getSliderMaxValue().toFloat())

            titleHotelAvarageLowestContainer.suffixText = filtersUtil.getCurrencySymbol()
            titleHotelAvarageHighestContainer.suffixText = filtersUtil.getCurrencySymbol()

            // The fields start at the slider bounds, and the labels are then filled from the
            // re-formatted field values.
            titleHotelAvarageLowestEdittext.setText(CurrencyFormatter.formatIntegerTr(filtersUtil.getSliderMinValue().toDouble()))
            titleHotelAvarageHighestEdittext.setText(CurrencyFormatter.formatIntegerTr(filtersUtil.getSliderMaxValue().toDouble()))

            val (min, max) = getPriceRangeFromInputs()
            setPriceRangeText(min, max)

            // Leaving the max field applies the range through applyPriceChange and then
            // revalidates the chips with updateSelectedFilters. The min field's listener below
            // does the same.
            titleHotelAvarageHighestEdittext.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    getPriceRangeFromInputs().let {
                        if (!FilterRepository.getPreviousSelectedFilters().any { f -> f.filterType == FilterType.PRICE }) {
                            applyPriceChange()
                        } else {
                            applyPriceChange()
                        }
                    }
                    updateSelectedFilters()
                }
            }
            // Every edit only refreshes the per-night labels. The range is applied on focus loss
            // or by the apply button.
            titleHotelAvarageHighestEdittext.addTextChangedListener {
                val (min, max) = getPriceRangeFromInputs()
                setPriceRangeText(min, max)
            }

            titleHotelAvarageLowestEdittext.addTextChangedListener {
                val (min, max) = getPriceRangeFromInputs()
                setPriceRangeText(min, max)
            }
            titleHotelAvarageLowestEdittext.onFocusChangeListener = View.OnFocusChangeListener {_, hasFocus ->
                if (!hasFocus) {
                    getPriceRangeFromInputs().let {
                        if (!FilterRepository.getPreviousSelectedFilters().any { f -> f.filterType == FilterType.PRICE }) {
                            applyPriceChange()
                        } else {
                            applyPriceChange()
                        }
                    }
                    updateSelectedFilters()
                }
            }



            // The graph is shown only when the manager produced price data for it.
            if (filtersUtil.getPriceListForGraph().isEmpty()) {
                priceFilterGraph.visibility = View.GONE
            } else {
                priceFilterGraph.visibility = View.VISIBLE
                priceFilterGraph.setPriceData(filtersUtil.getPriceListForGraph(), filtersUtil.getGraphMinValue(), filtersUtil.getGraphMaxValue(), filtersUtil.getGraphColumnInterval())
            }

            // Sorts the full list in place, so filtered, which is copied from it below, starts in
            // the same order.
            if (defaultSearchList.size > 1) {
                defaultSearchList.sortWith(HotelRankComparator())
            }

            // Every option click runs its handler on Dispatchers.IO. The handlers end in
            // rebuildFilteredList, which switches to the main thread for the view updates. The
            // popular click passes the grouped filters of the store entry with the clicked id, or
            // null when there is no such entry.
            popularAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { updatePopularFilters(filterItem, HotelFilterStore.getHotelsWithPopular().find { it.id == filterItem.id }?.filters) } },
                6,
            ).also {
                binding.recyclerViewHotelPopularFilters.adapter = it
            }

            townAdapter = MinimizableAdapter(
                requireContext(),
                {
                            item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { filterApplyCoroutine(filterItem) }
                },
                2,
            ).also {
                binding.recyclerViewHotelTownType.adapter = it
            }

            themesAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { filterLoadCoroutine(filterItem) } },
                2,
            ).also {
                binding.recyclerViewHotelCategory.adapter = it
            }

            pensionAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { handlePensionFilter(this@HotelFilterFragment, filterItem) } },
                2,
            ).also {
                binding.recyclerViewHotelPensionType.adapter = it
            }

            facilityAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { handleFacilityFilter(this@HotelFilterFragment, filterItem) } },
                2,
            ).also {
                binding.recyclerViewHotelFacilityFeatures.adapter = it
            }

            cityCenterFarAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { handleCityCenterFilter(this@HotelFilterFragment, filterItem) } },
                6,
            ).also {
                binding.recyclerViewHotelCityCenterFar.adapter = it
            }

            guestScoreAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { FilterApplier(this@HotelFilterFragment, filterItem).start() } },
                6,
            ).also {
                binding.recyclerViewHotelGuestScore.adapter = it
            }

            // Chips in the selected list and the history list both go to filterToggleCoroutine.
            allSelectedFiltersAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { filterToggleCoroutine(filterItem) } },
                6,
            ).also {
                binding.recyclerViewHotelSelectedFilters.adapter = it
            }

            previousSelectedFiltersAdapter = MinimizableAdapter(
                requireContext(),
                { item -> val filterItem = item as FilterItem; lifecycleScope.launch(Dispatchers.IO) { filterToggleCoroutine(filterItem) } },
                6,
            ).also {
                binding.recyclerViewHotelOldFilters.adapter = it
            }

            // filtered starts as the full list, already sorted.
            filtered.clear()
            filtered.addAll(defaultSearchList)

            populars.apply {
                clear()
                HotelFilterStore.getHotelsWithPopular().forEach {
                    // counts the hotels matching any of the popular filter's items
                    val flag = MutableStateFlow(0)

                    it.filters.forEach { model ->
                        HotelFilterManager.dispatchFilterItems(model, flag, defaultSearchList)
                    }
                    it.count =  flag.value
                }
                // Entries none of whose grouped filters names a known option are dropped from the
                // shared list itself. This removal lasts into later binds.
                HotelFilterStore.getHotelsWithPopular().removeAll { popular -> popular.filters.none { f -> FilterOption.entries.any { it.type.equals(f.filterType, true) } } }

                // Only entries with at least one matching hotel become rows. A row is checked when
                // a selected popular entry has its id as parentId.
                val listForUpperCounting = HotelFilterStore.getHotelsWithPopular().filter { it.count > 0 }

                populars.addAll(
                    listForUpperCounting.map {
                        FilterItem(it.id, it.name, FilterType.POPULAR, it.count, MutableStateFlow(FilterRepository.getSelectedPopularFilters().any { fi -> fi.parentId == it.id }))
                    },
                )

                val sortedPopularFilters = populars.sortedWith(ItemValueComparator2())
                updateSeeMoreVisibility(popularAdapter, hotelPopularSeeMore, hotelPopularShadowView, sortedPopularFilters.size)
                popularAdapter?.setDataList(sortedPopularFilters)
                // With no rows to show, the whole popular section is hidden, title included.
                if (sortedPopularFilters.isEmpty()) {
                    titlePopularFilters.visibility = View.GONE
                    hotelPopularShadowView.visibility = View.GONE
                    hotelPopularSeeMore.visibility = View.GONE
                    recyclerViewHotelPopularFilters.visibility = View.GONE
                }
            }


            pensions.apply {
                clear()
                // A board option counts the hotels whose board ids include its id, over the full
                // list. Options with no hotel are left out of the rows.
                HotelFilterStore.getHotelsWithCategory().forEach { model ->
                   model.count =  defaultSearchList.count { sit -> (sit.boardCategoryFilterIds ?: emptyList()).any { id -> id == model.id } }
                }
                val listForUpperCounting = HotelFilterStore.getHotelsWithCategory().filter { it.count > 0 }
                listForUpperCounting.map {
                    // Board and theme rows are checked by matching names against the selection,
                    // while town and facility rows are matched by id.
                    FilterItem(it.id, it.name, FilterType.PENSION, it.count, MutableStateFlow(FilterRepository.getSelectedPensionFilters().any { ft -> ft.name == it.name }))
                }.also {
                    addAll(it)
                }
                val sortedPensionFilters = pensions.sortedWith(ItemValueComparator1())
                updateSeeMoreVisibility(pensionAdapter, hotelPensionSeeMore, hotelPensionShadowView, sortedPensionFilters.size)
                pensionAdapter?.setDataList(sortedPensionFilters)
            }

            towns.apply {
                clear()
                HotelFilterStore.getHotelsWithTown().forEach { town ->
                    town.count =  defaultSearchList.count { sit -> (sit.geoBasedLocations ?: emptyList()).any { location -> location.id == town.id } }
                }
                val listForUpperCounting = HotelFilterStore.getHotelsWithTown().filter { it.count > 0 }
                listForUpperCounting.map {
                    FilterItem(it.id, it.name, FilterType.TOWN, it.count, MutableStateFlow(FilterRepository.getSelectedTownFilters().any { ft -> ft.id == it.id }))
                }.also {
                    addAll(it)
                }
                // Town and facility rows are ordered by count, highest first.
                val sortedTownFilters = towns.sortedWith(compareByDescending<FilterItem> { it.count })
                updateSeeMoreVisibility(townAdapter, hotelTownSeeMore, hotelTownShadowView, sortedTownFilters.size)
                townAdapter?.setDataList(sortedTownFilters)
            }

            facilities.apply {
                clear()
                HotelFilterStore.getHotelsWithFacilities().forEach { facility ->
                    facility.count =  defaultSearchList.count { sit -> (sit.facilityIds ?: emptyList()).any { id -> id == facility.id } }
                }
                val listForUpperCounting = HotelFilterStore.getHotelsWithFacilities().filter { it.count > 0 }
                listForUpperCounting.map {
                    FilterItem(it.id, it.name, FilterType.FACILITY, it.count, MutableStateFlow(FilterRepository.getSelectedFacilityFilters().any { ft -> ft.id == it.id }))
                }.also {
                    addAll(it)
                }
                val sortedFacilityFilters = facilities.sortedWith(compareByDescending<FilterItem> { it.count })
                updateSeeMoreVisibility(facilityAdapter, hotelFacilitySeeMore, hotelFacilityShadowView, sortedFacilityFilters.size)
                facilityAdapter?.setDataList(sortedFacilityFilters)
            }

            themes.apply {
                clear()
                HotelFilterStore.getHotelsWithThemes().forEach { theme ->
                    theme.count =  defaultSearchList.count { sit -> (sit.themeIds ?: emptyList()).any { id -> id == theme.id } }
                }
                val listForUpperCounting = HotelFilterStore.getHotelsWithThemes().filter { it.count > 0 }
                listForUpperCounting.map {
                    FilterItem(it.id, it.name, FilterType.THEME, it.count, MutableStateFlow(FilterRepository.getSelectedThemeFilters().any { ft -> ft.name == it.name }))
                }.also {
                    addAll(it)
                }
                val sortedThemeFilters = themes.sortedWith(ItemValueComparator3())
                updateSeeMoreVisibility(themesAdapter, hotelCategorySeeMore, hotelCategoryShadowView, sortedThemeFilters.size)
                themesAdapter?.setDataList(sortedThemeFilters)
            }

            guestScores.apply {
                clear()
                HotelFilterStore.getGuestScoreList().forEach {
                    // A score entry counts hotels whose averageScore reaches the entry id (as
                    // HotelScoreFilter keeps them), so a lower threshold never counts fewer hotels.
                    it.count = defaultSearchList.count { sit -> sit.averageScore.toDouble() >= it.id }
                }

                // Score and distance rows include every entry, even with a zero count, and they
                // are the store's own objects. Count and check updates in updateFilterCounts
                // therefore change the store entries too.
                addAll(HotelFilterStore.getGuestScoreList())
                guestScoreAdapter?.setDataList(this)
            }

            cityCenterFars.apply {
                clear()
                HotelFilterStore.getCityCenterFarList().forEach {
                    // Example: a 3 km entry counts hotels whose nearest city centre is at most 3
                    // km away. Hotels with no nearestCityCenter are never counted.
                    it.count = defaultSearchList.count {  sit -> sit.nearestCityCenter?.let { ncc -> ncc.distanceKm <= it.id } ?: false  }
                }

                addAll(HotelFilterStore.getCityCenterFarList())
                cityCenterFarAdapter?.setDataList(this)
            }



            // Runs after all rows exist, so the chip validation sees the store lists that were
            // just counted.
            updateSelectedFilters()

            previousSelectedFiltersAdapter?.run {
                dataList?.clear()
            }
            // History rows are rebuilt from the repository history with count -1, all checked.
            // updateFilterCounts later sets each row's check from the current chips.
            FilterRepository.getPreviousSelectedFilters().forEach { oldSelectedHotelFilterItem ->
                previousSelectedFiltersAdapter?.run {
                    dataList?.add(
                        FilterItem(
                            oldSelectedHotelFilterItem.id,
                            oldSelectedHotelFilterItem.name,
                            oldSelectedHotelFilterItem.filterType,
                            -1,
                            MutableStateFlow(true),
                        ),
                    )
                }
            }

            if (FilterRepository.getPreviousSelectedFilters().isEmpty()) {
                titleOldFilters.visibility = View.GONE
                divider01.visibility = View.GONE
            } else {
                titleOldFilters.visibility = View.VISIBLE
                divider01.visibility = View.VISIBLE
            }
            previousSelectedFiltersAdapter?.showAll()

        }

        // The callback handed to the manager refreshes the labels from the fields and revalidates
        // the chips.
        filtersUtil.setCheckPriceRange {
            val (min, max) = getPriceRangeFromInputs()
            setPriceRangeText(min, max)
            updateSelectedFilters()
        }

        // Lets the manager report events through logEventWithGA, which forwards them to the
        // activity's trackEvent.
        filtersUtil.setLogEventWithGA(::logEventWithGA)

    }


    // ---- merged from HotelFilterFragment.8.kt ----
    override fun onResume() {
        // On every resume the slider bounds are set again from the manager, passing through 0 to 1
        // as in attachBindingView. Without a price filter, the fields are reset to the bounds and
        // the labels follow; with one, the fields keep their text.
        super.onResume()
        // Reset the bounds before applying the filter's range
        binding.rangeSlider.apply {
            valueFrom = 0f
            valueTo = 1f
            valueTo = filtersUtil.getSliderMaxValue().toFloat()
            valueFrom = filtersUtil.getSliderMinValue().toFloat()
        }

        if (!FilterRepository.isPriceFilterSet) {
            binding.titleHotelAvarageLowestEdittext.setText(
                CurrencyFormatter.formatIntegerTr(filtersUtil.getSliderMinValue().toDouble())
            )
            binding.titleHotelAvarageHighestEdittext.setText(
                CurrencyFormatter.formatIntegerTr(filtersUtil.getSliderMaxValue().toDouble())
            )

            val priceRange = getPriceRangeFromInputs()
            setPriceRangeText(priceRange.first, priceRange.second)
        }


        // This only collapses the chip list. The row and divider visibilities below follow the
        // chip list, and the history title follows the local history.
        if (FilterRepository.getAllSelectedFilters().isEmpty()) {
            hideSelectedFilters()
        }

        binding.selectedFiltersItem.visibility =
            if (FilterRepository.getAllSelectedFilters().isEmpty()) View.GONE else View.VISIBLE
        binding.divider0.visibility =
            if (FilterRepository.getAllSelectedFilters().isEmpty()) View.GONE else View.VISIBLE

        binding.titleOldFilters.visibility =
            if (previousSelectedFilterLastList.isEmpty()) View.GONE else View.VISIBLE
        binding.divider01.visibility =
            if (previousSelectedFilterLastList.isEmpty()) View.GONE else View.VISIBLE
    }

    /* --------------- RangeSlider callback’leri --------------- */
    override fun onValueChange(
        slider: RangeSlider,
        value: Float,
        fromUser: Boolean
    ) {
        // Acts only during a drag or during updateFilterCounts' slider update; any other change is
        // ignored here.
        if (mIgnoreTextChanges) {
            binding.titleHotelAvarageLowestEdittext.setText(
                CurrencyFormatter.formatIntegerTr(slider.values[0].toDouble())
            )
            // The stored cursor position only ever moves left. If the rewritten field's selection
            // is before it, the stored value is lowered, and the selection is then set to the
            // stored value.
            if (binding.titleHotelAvarageLowestEdittext.selectionStart < filtersUtil.getCursorLowPriceSelectionPosition()) {
                filtersUtil.setCursorLowPriceSelectionPosition(binding.titleHotelAvarageLowestEdittext.selectionStart)
            }
            binding.titleHotelAvarageLowestEdittext.setSelection(filtersUtil.getCursorLowPriceSelectionPosition())

            binding.titleHotelAvarageHighestEdittext.setText(
                CurrencyFormatter.formatIntegerTr(slider.values[1].toDouble())
            )
            if (binding.titleHotelAvarageHighestEdittext.selectionStart < filtersUtil.getCursorHighPriceSelectionPosition()) {
                filtersUtil.setCursorHighPriceSelectionPosition(binding.titleHotelAvarageHighestEdittext.selectionStart)
            }
            binding.titleHotelAvarageHighestEdittext.setSelection(filtersUtil.getCursorHighPriceSelectionPosition())

            setPriceRangeText(
                CurrencyFormatter.formatIntegerTr(slider.values[0].toDouble()),
                CurrencyFormatter.formatIntegerTr(slider.values[1].toDouble())
            )
            // The moving thumb is found by value. Example: with thumbs [1000, 4000] and value
            // 4000, the mode is HIGHEST_GRAPHIC; if both thumbs sit at 2000, the change is read as
            // the lower one.
            priceChangeType =
                if (value == slider.values[0]) PriceFilterMode.LOWEST_GRAPHIC else PriceFilterMode.HIGHEST_GRAPHIC
        }
    }

    /**
     * From here until the drag ends, onValueChange copies the thumbs into the text fields.
     */
    override fun onStartTrackingTouch(slider: RangeSlider) {
        mIgnoreTextChanges = true
    }

    /* ================== PRICE RANGE FILTRELERİ ================= */
    suspend fun applyPriceFilterItem(
        model: PriceFilterItemModel
    ) : ArrayList<HotelSearchHotelResponseModel> {

        // isPriceFilterSet first takes the model's click state, so an unclicked model only removes
        // the price chip. A max of Int.MAX_VALUE means an open top and is replaced by the slider
        // top, matching findPriceFilterItem.
        FilterRepository.isPriceFilterSet = model.isClicked.value

        FilterRepository.getAllSelectedFilters().removeAll(PriceFilterPredicate.INSTANCE.test())
        val priceMin = model.minPerNight.toString()
        val max = if (model.maxPerNight == Int.MAX_VALUE)
            filtersUtil.getSliderMaxValue().toString()
        else model.maxPerNight.toString()

        if (FilterRepository.isPriceFilterSet && priceMin.isNotEmpty() && max.isNotEmpty()) {

            // Each range type checks different bounds before the chip is added. UNDER needs the
            // max inside the slider range. BETWEEN needs the min not below the slider min and the
            // max not above the slider max. OVER needs the min between the slider min and the
            // graph max. Example: with a 0 to 5000 slider, BETWEEN 1000 to Int.MAX_VALUE becomes
            // 1000 to 5000 and passes.
            if (model.priceRangeType == PriceRangeType.UNDER) {
                FilterRepository.isPriceFilterSet =
                    CurrencyFormatter.parseIntegerTr(max) >= filtersUtil.getSliderMinValue() &&
                            CurrencyFormatter.parseIntegerTr(max) <= filtersUtil.getSliderMaxValue()

                if (FilterRepository.isPriceFilterSet) {
                    addToAllSelectedFilters(
                        filtersUtil.createPriceFilterItem(
                            priceMin, max
                        )
                    )
                }
            } else if (model.priceRangeType == PriceRangeType.BETWEEN) {
                FilterRepository.isPriceFilterSet =
                    CurrencyFormatter.parseIntegerTr(priceMin) >= filtersUtil.getSliderMinValue() &&
                            CurrencyFormatter.parseIntegerTr(max) <= filtersUtil.getSliderMaxValue()

                if (FilterRepository.isPriceFilterSet) {
                    addToAllSelectedFilters(
                        filtersUtil.createPriceFilterItem(
                            priceMin, max
                        )
                    )
                }
            } else if (model.priceRangeType == PriceRangeType.OVER) {
                FilterRepository.isPriceFilterSet =
                    CurrencyFormatter.parseIntegerTr(priceMin) >= filtersUtil.getSliderMinValue() &&
                            CurrencyFormatter.parseIntegerTr(priceMin) <= filtersUtil.getGraphMaxValue()

                if (FilterRepository.isPriceFilterSet) {
                    addToAllSelectedFilters(
                        filtersUtil.createPriceFilterItem(
                            priceMin, max
                        )
                    )
                }
            }
        }

        // Returns the shared filtered list: rebuilt when a chip remains, otherwise the full list.
        return collectFilteredHotels()
    }

    /* ================== KAYDET & GİZLE ================== */
    fun saveFiltersAndHide() {
        // The session history is overwritten with the local history so the next attachBindingView
        // can reload it. When the activity is not the expected type or has no session, nothing is
        // saved, but the listener call and dismiss still run.
        val activity = requireActivity() as? CytavexActivity<*>
        val session: CytavexSession? = activity?.session


        val previousSelectedFilterIds = session?.previousSelectedFilterIds
        previousSelectedFilterIds?.clear()
        previousSelectedFilterIds?.addAll(previousSelectedFilterLastList)

        hideListener?.invoke(true)
        dismiss()
    }
    /**
     * The hotel's price per night as the price filter compares it: its first offer's amount over
     * the searched nights, the same figure the price graph is built from.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun HotelSearchHotelResponseModel.getPerNightPriceAfterFilter(mode: PriceFilterMode): Double? =
        offers?.firstOrNull()?.price?.amount?.div(filtersUtil.getSelectedNight().coerceAtLeast(1))

    /** Reports a filter event to the hosting activity's analytics tracker. */
    private fun logEventWithGA(category: String, action: String, label: String) {
        (activity as? CytavexActivity<*>)?.trackEvent(category, action, label)
    }

    /**
     * These helpers take the fragment as an argument and reach its private adapters, lists and
     * priceChangeType directly.
     */
    companion object {
        private const val MAX_NUMBER_LIST_ITEM = 7

        @JvmStatic
        fun updateSeeMoreVisibility(adapter: MinimizableAdapter?, seeMore: TextView, shadowView: View, itemCount: Int) {
            // Example: 6 rows hide the link and shadow. 7 or more rows show them and cap the
            // adapter at 7 rows.
            if (itemCount < MAX_NUMBER_LIST_ITEM) {
                seeMore.visibility = View.GONE
                shadowView.visibility = View.GONE
            } else {
                seeMore.visibility = View.VISIBLE
                shadowView.visibility = View.VISIBLE
                adapter?.maxItemCount = MAX_NUMBER_LIST_ITEM
            }
        }

        /**
         * The link's isSelected flag holds the expanded state. Each call flips it, then either
         * shows every row with the see-less text, or collapses to the minimized list and brings
         * the shadow back. The four toggles below follow the same pattern for their own lists.
         */
        @JvmStatic
        fun toggleFacilitiesSeeMore(fragment: HotelFilterFragment) {
            fragment.binding.hotelFacilitySeeMore.isSelected = !fragment.binding.hotelFacilitySeeMore.isSelected
            if (fragment.binding.hotelFacilitySeeMore.isSelected) {
                fragment.binding.hotelFacilityShadowView.visibility = View.GONE
                fragment.facilityAdapter?.showAll()
                fragment.binding.hotelFacilitySeeMore.text = FlightTextUtils.getLocalizedHtml("see_less")
            } else {
                fragment.binding.hotelFacilityShadowView.visibility = View.VISIBLE
                fragment.facilityAdapter?.showMinimized()
                fragment.binding.hotelFacilitySeeMore.text = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_see_all_detail_text")
            }
        }

        @JvmStatic
        fun toggleThemesSeeMore(fragment: HotelFilterFragment) {
            fragment.binding.hotelCategorySeeMore.isSelected = !fragment.binding.hotelCategorySeeMore.isSelected
            if (fragment.binding.hotelCategorySeeMore.isSelected) {
                fragment.binding.hotelCategoryShadowView.visibility = View.GONE
                fragment.themesAdapter?.showAll()
                fragment.binding.hotelCategorySeeMore.text = FlightTextUtils.getLocalizedHtml("see_less")
            } else {
                fragment.binding.hotelCategoryShadowView.visibility = View.VISIBLE
                fragment.themesAdapter?.showMinimized()
                fragment.binding.hotelCategorySeeMore.text = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_see_all_detail_text")
            }
        }

        @JvmStatic
        fun togglePensionsSeeMore(fragment: HotelFilterFragment) {
            fragment.binding.hotelPensionSeeMore.isSelected = !fragment.binding.hotelPensionSeeMore.isSelected
            if (fragment.binding.hotelPensionSeeMore.isSelected) {
                fragment.binding.hotelPensionShadowView.visibility = View.GONE
                fragment.pensionAdapter?.showAll()
                fragment.binding.hotelPensionSeeMore.text = FlightTextUtils.getLocalizedHtml("see_less")
            } else {
                fragment.binding.hotelPensionShadowView.visibility = View.VISIBLE
                fragment.pensionAdapter?.showMinimized()
                fragment.binding.hotelPensionSeeMore.text = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_see_all_detail_text")
            }
        }

        @JvmStatic
        fun toggleTownsSeeMore(fragment: HotelFilterFragment) {
            fragment.binding.hotelTownSeeMore.isSelected = !fragment.binding.hotelTownSeeMore.isSelected
            if (fragment.binding.hotelTownSeeMore.isSelected) {
                fragment.binding.hotelTownShadowView.visibility = View.GONE
                fragment.townAdapter?.showAll()
                fragment.binding.hotelTownSeeMore.text = FlightTextUtils.getLocalizedHtml("see_less")
            } else {
                fragment.binding.hotelTownShadowView.visibility = View.VISIBLE
                fragment.townAdapter?.showMinimized()
                fragment.binding.hotelTownSeeMore.text = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_see_all_detail_text")
            }
        }

        @JvmStatic
        fun togglePopularsSeeMore(fragment: HotelFilterFragment) {
            fragment.binding.hotelPopularSeeMore.isSelected = !fragment.binding.hotelPopularSeeMore.isSelected
            if (fragment.binding.hotelPopularSeeMore.isSelected) {
                fragment.binding.hotelPopularShadowView.visibility = View.GONE
                fragment.popularAdapter?.showAll()
                fragment.binding.hotelPopularSeeMore.text = FlightTextUtils.getLocalizedHtml("see_less")
            } else {
                fragment.binding.hotelPopularShadowView.visibility = View.VISIBLE
                fragment.popularAdapter?.showMinimized()
                fragment.binding.hotelPopularSeeMore.text = FlightTextUtils.getLocalizedHtml("hotel_facility_notes_see_all_detail_text")
            }
        }

        @JvmStatic
        fun removeAllFilters(fragment: HotelFilterFragment) {
            InsiderEventTracker.trackHotelFilter("filterHotel_removeFilters")
            // Clearing runs at once on the main thread inside the fragment's lifecycle scope, before
            // the caller rebuilds the selected filters from the repository (on another thread it
            // ran after that, which put the chosen filters back).
            fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
                // The chosen filters (themes among them) and the popular, town, city center,
                // facility, pension and score selections are cleared here; the previous-selection
                // list is left as it is.
                FilterRepository.getAllSelectedFilters().removeAll { true }
                FilterRepository.getSelectedThemeFilters().removeAll { true }
                FilterRepository.getSelectedTownFilters().removeAll { true }
                FilterRepository.getSelectedPopularFilters().removeAll { true }

                // The price chip goes away with the chip list. isPriceFilterSet is not touched,
                // but the rebuild finds no PRICE chip and so applies no price range.
                fragment.priceChangeType = PriceFilterMode.DEFAULT
                FilterRepository.getSelectedCityCenterFilters().removeAll { true }
                FilterRepository.getSelectedFacilityFilters().removeAll { true }
                FilterRepository.getSelectedPensionFilters().removeAll { true }
                FilterRepository.getSelectedScoreFilters().removeAll { true }
                // the list, the options' checks and the counts follow the cleared choices
                fragment.rebuildFilteredList(FilterType.ALL_SELECTED)
            }
        }

        /**
         * City-centre click. The clicked id first leaves the repository history and any popular
         * entry. Then the item is either removed from the group (its id is already there and it is
         * no longer selected) or added (it is checked and named). Unlike the theme and town
         * handlers, the chip list is not edited before the branch.
         */
        @JvmStatic
        suspend fun handleCityCenterFilter(fragment: HotelFilterFragment, item: FilterItem) {
            FilterRepository.getPreviousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }

            removeFilteredItems { id: Int -> item.id == id }
            if (FilterRepository.getSelectedCityCenterFilters().map { it.id }.contains(item.id)) {
                if (!item.selectedState.value) {
                    FilterRepository.getSelectedCityCenterFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }

                    HotelFilterManager.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState.value) && !TextUtils.isEmpty(item.name)) {
                // An added item is typed CITYCENTER, converted, appended to the chips and the
                // group, logged with every selected distance, and registered as a one-pair
                // CITY_CENTER popular filter. The chips are then revalidated.
                item.filterType = FilterType.CITYCENTER
                val selected = fragment.filtersUtil.toFilterItem(item)
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.getSelectedCityCenterFilters().add(selected)
                fragment.filtersUtil.logCityCenterDistance(ArrayList(FilterRepository.getSelectedCityCenterFilters().map { it.id }))
                HotelFilterManager.registerFilterListener(
                    SelectedPopularFilters(
                        item.id,
                        item.name,
                        arrayListOf(
                            Pair(
                                item.id,
                                FilterOption.CITY_CENTER
                            )
                        )
                    )
                )
                fragment.updateSelectedFilters()
            }
            // Passing CITYCENTER makes updateFilterCounts keep this list's counts while still
            // refreshing its checks.
            fragment.rebuildFilteredList(FilterType.CITYCENTER)
        }

        /**
         * Same shape as handleCityCenterFilter for facilities, with FACILITIES as the popular
         * option and logHotelFacilities as the log call.
         */
        @JvmStatic
        suspend fun handleFacilityFilter(fragment: HotelFilterFragment, item: FilterItem) {
            FilterRepository.getPreviousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }
            removeFilteredItems { id: Int -> item.id == id }
            if (FilterRepository.getSelectedFacilityFilters().map { it.id }.contains(item.id)) {
                if (!item.selectedState.value) {
                    FilterRepository.getSelectedFacilityFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }
                    HotelFilterManager.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState.value) && !TextUtils.isEmpty(item.name)) {
                item.filterType = FilterType.FACILITY
                val selected = fragment.filtersUtil.toFilterItem(item)
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.getSelectedFacilityFilters().add(selected)
                fragment.filtersUtil.logHotelFacilities(ArrayList(FilterRepository.getSelectedFacilityFilters().map { it.id }))
                HotelFilterManager.registerFilterListener(
                    SelectedPopularFilters(
                        item.id,
                        item.name,
                        arrayListOf(
                            Pair(
                                item.id,
                                FilterOption.FACILITIES
                            )
                        )
                    )
                )
                fragment.updateSelectedFilters()
            }
            fragment.rebuildFilteredList(FilterType.FACILITY)
        }

        @JvmStatic
        suspend fun handleScoreFilter(fragment: HotelFilterFragment, item: FilterItem) {
            FilterRepository.getPreviousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }

            // Unlike the other handlers, the score handler needs no non-empty name, since the
            // display name can come from HotelFilterStore.
            removeFilteredItems { id: Int -> item.id == id }
            if (FilterRepository.getSelectedScoreFilters().map { it.id }.contains(item.id)) {
                if (!item.selectedState.value) {
                    FilterRepository.getSelectedScoreFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }
                    // Only the score group logs a deselection.
                    fragment.filtersUtil.logDeleteGuestReviewScore(item.id)
                    HotelFilterManager.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState.value)) {
                item.filterType = FilterType.SCORE
                val selected = fragment.filtersUtil.toFilterItem(item)
                // The display name comes from the store when it knows the id, so the chip and the
                // popular entry use the same label as the score row.
                selected.name = HotelFilterStore.getFilterName(FilterType.SCORE, item.id) ?: item.name
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.getSelectedScoreFilters().add(selected)
                fragment.filtersUtil.logSelectGuestReviewScore(ArrayList(FilterRepository.getSelectedScoreFilters().map { it.id }))
                HotelFilterManager.registerFilterListener(
                    SelectedPopularFilters(
                        item.id,
                        selected.name,
                        arrayListOf(
                            Pair(
                                item.id,
                                FilterOption.VOTE
                            )
                        )
                    )
                )
                fragment.updateSelectedFilters()
            }
            fragment.rebuildFilteredList(FilterType.SCORE)
        }

        /**
         * Same shape as handleCityCenterFilter for board types, with BOARD_ITEMS as the popular
         * option and logHostelType as the log call.
         */
        @JvmStatic
        suspend fun handlePensionFilter(fragment: HotelFilterFragment, item: FilterItem) {
            FilterRepository.getPreviousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }

            removeFilteredItems { id: Int -> item.id == id }
            if (FilterRepository.getSelectedPensionFilters().map { it.id }.contains(item.id)) {
                if (!item.selectedState.value) {
                    FilterRepository.getSelectedPensionFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }
                    HotelFilterManager.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState.value) && !TextUtils.isEmpty(item.name)) {
                item.filterType = FilterType.PENSION
                val selected = fragment.filtersUtil.toFilterItem(item)
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.getSelectedPensionFilters().add(selected)
                fragment.filtersUtil.logHostelType(ArrayList(FilterRepository.getSelectedPensionFilters().map { it.id }))
                HotelFilterManager.registerFilterListener(
                    SelectedPopularFilters(
                        item.id,
                        item.name,
                        arrayListOf(
                            Pair(
                                item.id,
                                FilterOption.BOARD_ITEMS
                            )
                        )
                    )
                )
                fragment.updateSelectedFilters()
            }
            fragment.rebuildFilteredList(FilterType.PENSION)
        }

        // Removes every popular filter entry that holds an id accepted by the predicate.
        @JvmStatic
        fun removeFilteredItems(predicate: (Int) -> Boolean) {
            // Example: with entries {3, 8} and {5}, a predicate accepting 8 removes the first
            // entry whole, including its pair for 3.
            val matching = FilterRepository.getSelectedPopularFilters().filter { popular ->
                popular.filterIds.any { predicate(it.first) }
            }
            FilterRepository.getSelectedPopularFilters().removeAll(matching)
        }

        /**
         * Only the first matching entry is removed from the given group list, and that step is
         * skipped when the list is null.
         */
        @JvmStatic
        fun removeFilterById(filterId: Int, parentList: MutableList<HotelSelectedFilter>?) {
            removeFilteredItems { it == filterId }
            parentList?.firstOrNull { it.id == filterId }?.also { parentList.remove(it) }
            FilterRepository.getPreviousSelectedFilters().removeAll { it.id == filterId }
            // and its chip, which rebuildFilteredList and updateSelectedFilters read the selection from
            FilterRepository.getAllSelectedFilters().removeAll { it.id == filterId }
        }


        // ---- merged from HotelFilterFragment.3.kt ----
        /**
         * Refreshes the filter lists, their counts and selected states from the hotel search results,
         * and updates the selected-filter views and the price slider.
         */
        fun updateFilterCounts(
            fragment: HotelFilterFragment,
            hotels: ArrayList<HotelSearchHotelResponseModel>,
            filterType: FilterType
        ) {
            // Called on the main thread from rebuildFilteredList with a copy of the filtered
            // hotels. The cast allows a null binding, in which case everything is skipped.
            fragment.let { currentFragment ->
                (currentFragment.binding as HotelFilterBinding?)?.let {
                    it.hotelApplyFiltersButton.text = String.format(
                        FlightTextUtils.getLocalizedHtml("filter_hotel_show_button_label"), hotels.size
                    )

                    // Facility rows take the new count unless filterType is FACILITY, and their
                    // names and checks are refreshed either way. Example: if the chosen filters
                    // keep 12 of 40 hotels, each row counts only among those 12.
                    val facilityCounts = HotelFilterStore.getHotelsWithFacilities().associateWith { facility ->
                        hotels.count { hotel -> hotel.facilityIds?.contains(facility.id) == true }
                    }
                    facilityCounts.forEach { (facility, count) ->
                        currentFragment.facilities.find { it.id == facility.id }?.apply {
                            name = facility.name
                            this.count = if (filterType == FilterType.FACILITY) this.count else count
                            selectedState.value = (FilterRepository.getSelectedFacilityFilters().any { it.id == facility.id })
                        }
                    }
                    currentFragment.facilityAdapter?.notifyDataSetChanged()

                    // Theme, town and board lists are skipped entirely when their own type
                    // triggered the rebuild, so their checks are not refreshed either. Facility,
                    // distance and score lists only hold back their counts.
                    if (filterType != FilterType.THEME) {
                        val themeCounts = HotelFilterStore.getHotelsWithThemes().associateWith { theme ->
                            hotels.count { hotel -> hotel.themeIds?.contains(theme.id) == true }
                        }
                        themeCounts.forEach { (theme, count) ->
                            currentFragment.themes.find { it.id == theme.id }?.apply {
                                name = theme.name
                                this.count = count
                                selectedState.value = (FilterRepository.getSelectedThemeFilters().any { it.id == theme.id })
                            }
                        }
                        currentFragment.themesAdapter?.notifyDataSetChanged()
                    }

                    if (filterType != FilterType.TOWN) {
                        val townCounts = HotelFilterStore.getHotelsWithTown().associateWith { town ->
                            hotels.count { hotel -> hotel.geoBasedLocations?.any { it.id == town.id } == true }
                        }
                        townCounts.forEach { (town, count) ->
                            currentFragment.towns.find { it.id == town.id }?.apply {
                                name = town.name
                                this.count = count
                                selectedState.value = (FilterRepository.getSelectedTownFilters().any { it.id == town.id })
                            }
                        }
                        currentFragment.townAdapter?.notifyDataSetChanged()
                    }

                    if (filterType != FilterType.PENSION) {
                        val pensionCounts = HotelFilterStore.getHotelsWithCategory().associateWith { pension ->
                            hotels.count { hotel -> hotel.boardCategoryFilterIds?.contains(pension.id) == true }
                        }
                        pensionCounts.forEach { (pension, count) ->
                            currentFragment.pensions.find { it.id == pension.id }?.apply {
                                name = pension.name
                                this.count = count
                                selectedState.value = (FilterRepository.getSelectedPensionFilters().any { it.id == pension.id })
                            }
                        }
                        currentFragment.pensionAdapter?.notifyDataSetChanged()
                    }

                    val cityCenterFarCounts = HotelFilterStore.getCityCenterFarList().associateWith { cityCenterFar ->
                        hotels.count { hotel ->
                            hotel.nearestCityCenter?.distanceKm?.let { distanceKm -> distanceKm <= cityCenterFar.id } == true
                        }
                    }
                    cityCenterFarCounts.forEach { (cityCenterFar, count) ->
                        currentFragment.cityCenterFars.find { it.id == cityCenterFar.id }?.apply {
                            name = cityCenterFar.name
                            // The list of the filter type being changed keeps its current counts
                            this.count = if (filterType == FilterType.CITYCENTER) this.count else count
                            selectedState.value = (
                                FilterRepository.getSelectedCityCenterFilters().map { it.id }.contains(cityCenterFar.id)
                            )
                        }
                    }
                    currentFragment.cityCenterFarAdapter?.notifyDataSetChanged()

                    val guestScoreCounts = HotelFilterStore.getGuestScoreList().associateWith { guestScore ->
                        hotels.count { hotel -> hotel.averageScore.toDouble() >= guestScore.id }
                    }
                    guestScoreCounts.forEach { (guestScore, count) ->
                        currentFragment.guestScores.find { it.id == guestScore.id }?.apply {
                            name = guestScore.name
                            this.count = if (filterType == FilterType.SCORE) this.count else count
                            selectedState.value = (
                                FilterRepository.getSelectedScoreFilters().map { it.id }.contains(guestScore.id)
                            )
                        }
                    }
                    currentFragment.guestScoreAdapter?.notifyDataSetChanged()

                    // Each popular row is counted again from the filtered hotels, with a fresh
                    // accumulator per entry passed to dispatchFilterItems.
                    val popularFiltersCount = HashMap<GetPopularFilters, Int>()
                    HotelFilterStore.getHotelsWithPopular().forEach {
                        val flag = MutableStateFlow(0)
                        it.filters.forEach { subItem ->
                            HotelFilterManager.dispatchFilterItems(subItem, flag, hotels)
                        }
                        popularFiltersCount[it] = flag.value
                    }
                    popularFiltersCount.forEach { (popularItem, count) ->
                        currentFragment.populars.find { it.id == popularItem.id }?.apply {
                            name = popularItem.name
                            this.count = count
                            // A popular row is checked when any selected popular entry holds a
                            // pair whose id is among the row's grouped filter ids.
                            selectedState.value = (FilterRepository.getSelectedPopularFilters().any { selectedFilter ->
                                    selectedFilter.filterIds.any { it.first in popularItem.filters.map { filter -> filter.id } }
                                }
                            )
                        }
                    }
                    currentFragment.popularAdapter?.notifyDataSetChanged()

                    // The chip list is rebuilt from collectPopularFilters with count -1, and the
                    // header shows how many chips there are.
                    currentFragment.allSelectedFiltersAdapter?.dataList?.clear()
                    val selectedFilters = HotelFilterManager.collectPopularFilters()
                    selectedFilters.forEach {
                        currentFragment.allSelectedFiltersAdapter?.dataList?.add(
                            FilterItem(it.id, it.name, it.filterType, -1, MutableStateFlow(true))
                        )
                    }

                    it.selectedFilterText.text = String.format(
                        "%s (%s)",
                        FlightTextUtils.getLocalizedHtml("selected_filters"),
                        selectedFilters.size.toString()
                    )

                    if (selectedFilters.isEmpty()) {
                        it.selectedFiltersItem.visibility = View.GONE
                        it.divider0.visibility = View.GONE
                        currentFragment.hideSelectedFilters()
                    } else {
                        it.selectedFiltersItem.visibility = View.VISIBLE
                        it.divider0.visibility = View.VISIBLE
                        currentFragment.showSelectedFilters()
                    }
                    currentFragment.allSelectedFiltersAdapter?.showAll()

                    // A history price row is checked only while the price chip parses to the same
                    // min and max, for example both 1000 and 3000. Other rows are checked while a
                    // chip with their id is selected.
                    currentFragment.previousSelectedFiltersAdapter?.dataList?.let { previousFilters ->
                        previousFilters.toList().filterIsInstance<FilterItem>().forEach { existingItem ->
                            existingItem.selectedState.value = (
                                when (existingItem.filterType) {
                                    FilterType.PRICE -> {
                                        val currentPriceRange = currentFragment.filtersUtil.parsePriceRange(existingItem.name).toList()
                                        FilterRepository.getAllSelectedFilters().firstOrNull { item -> item.filterType == FilterType.PRICE }
                                            ?.let { selectedPriceItem ->
                                                val selectedPriceRange = currentFragment.filtersUtil.parsePriceRange(selectedPriceItem.name).toList()
                                                currentPriceRange[0] == selectedPriceRange[0] && currentPriceRange[1] == selectedPriceRange[1]
                                            } ?: false
                                    }
                                    else -> existingItem.id in FilterRepository.getAllSelectedFilters().map { item -> item.id }
                                }
                            )
                            // History names are refreshed from the store when it knows the id;
                            // otherwise they keep their old name.
                            existingItem.name = HotelFilterStore.getFilterName(existingItem.filterType, existingItem.id) ?: existingItem.name
                        }
                    }
                    // The history title is hidden here when the rows are empty, but is not shown
                    // again here when they are not.
                    if (currentFragment.previousSelectedFiltersAdapter?.dataList.isNullOrEmpty()) {
                        it.titleOldFilters.visibility = View.GONE
                        it.divider01.visibility = View.GONE
                    }
                    currentFragment.previousSelectedFiltersAdapter?.showAll()

                    // Raised while the slider values are assigned, so any onValueChange call
                    // during the assignment writes the values into the text fields.
                    currentFragment.mIgnoreTextChanges = true
                    var values = listOf(
                        currentFragment.filtersUtil.getSliderMinValue().toFloat(),
                        currentFragment.filtersUtil.getSliderMaxValue().toFloat()
                    )
                    // The values default to the slider bounds and take the price chip's parsed
                    // range only while isPriceFilterSet is true.
                    if (FilterRepository.isPriceFilterSet) {
                        FilterRepository.getAllSelectedFilters().firstOrNull { item -> item.filterType == FilterType.PRICE }?.let { selectedPriceItem ->
                            values = currentFragment.filtersUtil.parsePriceRange(selectedPriceItem.name).toList()
                                .map { item -> item.toFloat() }
                        }
                    }
                    it.rangeSlider.values = values
                    currentFragment.setPriceRangeText(
                        CurrencyFormatter.formatIntegerTr(values[0].toDouble()),
                        CurrencyFormatter.formatIntegerTr(values[1].toDouble())
                    )
                    currentFragment.mIgnoreTextChanges = false
                }
            }
        }
    }
}
