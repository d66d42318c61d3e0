/*
 * Holds the state of the hotel-list price filter and sends the analytics events for filter
 * changes. updatePriceGraph must run first with the search results. It stores them, works out
 * per-night prices, builds the histogram columns and sets the slider bounds. parsePriceBounds,
 * createPriceFilterItem, isPriceFiltered and createPriceRangeFilter then clamp to those bounds or
 * count against them. Two callbacks, given at construction or through setters, receive the
 * analytics events and the debounced price check, which callers schedule with the exposed handler,
 * runnable and delay. The companion functions work on the shared filter stores and on lists passed
 * in, not on an instance.
 */
package app.hotel.filter

import app.pricing2.FilterItem
import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters
import app.currency2.CurrencyFormatter
import app.currency2.ParameterUtils
import app.hotel.filter2.HotelConstants
import app.hotel.filter2.FilterType
import app.hotel.filter2.FilterOption
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.HotelFilterManager as HotelFilterStore
import analytics.InsiderEventTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel
import com.cytavex.androidside.domain.model.hotel.HotelFilterObjectModel
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel
import com.cytavex.androidside.domain.model.hotel.PriceRange
import com.cytavex.androidside.domain.model.hotel.PriceRangeType
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The two callbacks are the only constructor state; everything else starts from the field defaults
 * below.
 */
class HotelFilterManager private constructor(
    private var checkPriceRange: () -> Unit,
    private var logEventWithGA: (String, String, String) -> Unit,
) {
    /**
     * The public constructor starts with no-op callbacks, so events and price checks do nothing
     * until setLogEventWithGA and setCheckPriceRange are called.
     */
    constructor() : this({}, { _, _, _ -> })

    /**
     * Both cursor positions are only stored and returned here; no calculation in this class reads
     * them.
     */
    private var cursorHighPriceSelectionPosition = 0
    private var cursorLowPriceSelectionPosition = 0
    private var currencySymbol = "TL"
    /**
     * Width in price units of each histogram column, truncated to Int; updatePriceGraph recomputes
     * it whenever it has prices.
     */
    private var graphColumnInterval = 50
    private var graphDynamicParameters = GraphDynamicParameters()
    private var graphIsAvailable = true
    /**
     * Until updatePriceGraph sees a nonzero price, the graph range stays at 0.0 to 1.0.
     */
    private var graphMaxValue = 1.0
    private var graphMinValue = 0.0
    private var selectedNight = 1
    /**
     * The slider bounds are the clamp limits for every price parsed or counted below, and
     * updatePriceGraph rounds them to whole price steps.
     */
    private var sliderMaxValue = 1
    private var sliderMinValue = 0

    private val priceFilterUpdateDelay = 500L
    private var analyticsCategory = HotelConstants.ANALYTICS_CATEGORY_HOTEL_LIST
    /**
     * Last non-null result list passed to updatePriceGraph, kept so createPriceRangeFilter can
     * count hotels later without being given them again.
     */
    private var defaultSearchHotels: ArrayList<SelectedSearchHotelModel> = ArrayList()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The lambda reads the checkPriceRange field when it runs, so a callback replaced later
     * through setCheckPriceRange is the one called.
     */
    private val debounceRunnableForPriceChanges = Runnable {
        checkPriceRange()
    }
    /**
     * Pairs of (column midpoint price, hotel count). The getter hands out this same list, which is
     * cleared and refilled in place, so holders see each rebuild.
     */
    private var priceListForGraph: ArrayList<Pair<Float, Float>> = arrayListOf()

    // Analytics
    fun logCityCenterDistance(cityCenterDistanceIds: ArrayList<Int>) {
        // Each log method sends one GA event with the category chosen by setAnalyticsCategory and
        // a comma-joined id list, e.g. [3, 7] gives "3,7", then an Insider event under the same
        // action name.
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_distance",
            cityCenterDistanceIds.joinToString(",") { it.toString() }
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_distance")
    }

    fun logHotelFacilities(facilityIds: ArrayList<Int>) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_hotelFacilities",
            facilityIds.joinToString(",") { it.toString() }
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_hotelFacilities")
    }

    fun logDeleteGuestReviewScore(i: Int) {
        // The deletion case sends the single index in its label, unlike the selection case below,
        // which sends the joined list.
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_guestReviewScore",
            "deleteFilterForGuestReviewScore-$i"
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_guestReviewScore")
    }

    fun logSelectGuestReviewScore(selectedScoreIds: ArrayList<Int>) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_guestReviewScore",
            "selectFilterForGuestReviewScore-${selectedScoreIds.joinToString(",") { it.toString() }}"
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_guestReviewScore")
    }

    fun logPriceRangeGraphMax(lowest: String, highest: String) {
        // The price-range logs pass the two strings through unchanged as "lowest-highest", e.g.
        // "100-950".
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_priceRangeFromGraphicChangeMax",
            "$lowest-$highest"
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_priceRangeFromGraphicChangeMax")
    }

    fun logPriceRangeGraphMin(lowest: String, highest: String) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_priceRangeFromGraphicChangeMin",
            "$lowest-$highest"
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_priceRangeFromGraphicChangeMin")
    }

    fun logPriceRangeManualMax(lowest: String, highest: String) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_priceRangeFromManuelEntryChangeMax",
            "$lowest-$highest"
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_priceRangeFromManuelEntryChangeMax")
    }

    fun logPriceRangeManualMin(lowest: String, highest: String) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_priceRangeFromManuelEntryChangeMin",
            "$lowest-$highest"
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_priceRangeFromManuelEntryChangeMin")
    }

    fun logHostelType(pensionIds: ArrayList<Int>) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_hostelType",
            pensionIds.joinToString(",") { it.toString() }
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_hostelType")
    }

    fun logPopularFilters(popularIds: ArrayList<Int>) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_populerFilters",
            popularIds.joinToString(",") { it.toString() }
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_populerFilters")
    }

    fun logQuickFilters(quickFiltersIds: ArrayList<Int>) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_selectQuickFilter",
            quickFiltersIds.joinToString(",") { it.toString() }
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_selectQuickFilter")
    }

    fun logThemes(themeIds: ArrayList<Int>) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_hotelTheme",
            themeIds.joinToString(",") { it.toString() }
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_hotelTheme")
    }

    fun logTownFilters(townIds: ArrayList<Int>) {
        logEventWithGA.invoke(
            analyticsCategory,
            "filterHotel_subLocation",
            townIds.joinToString(",") { it.toString() }
        )
        InsiderEventTracker.trackHotelFilter("filterHotel_subLocation")
    }

    // Config / state updates
    fun setAnalyticsCategory(reservationContainerView: HotelSearchTarget) {
        // Only the map target switches the category; any other target uses the hotel-list
        // category.
        analyticsCategory = when (reservationContainerView) {
            HotelSearchTarget.MAP -> HotelConstants.ANALYTICS_CATEGORY_LISTING_MAP_VIEW
            else -> HotelConstants.ANALYTICS_CATEGORY_HOTEL_LIST
        }
    }

    fun setCheckPriceRange(checkPriceRange: () -> Unit) {
        this.checkPriceRange = checkPriceRange
    }

    fun setCurrencySymbol(currencySymbol: String) {
        this.currencySymbol = currencySymbol
    }

    fun setCursorHighPriceSelectionPosition(cursorHighPriceSelectionPosition: Int) {
        this.cursorHighPriceSelectionPosition = cursorHighPriceSelectionPosition
    }

    fun setCursorLowPriceSelectionPosition(cursorLowPriceSelectionPosition: Int) {
        this.cursorLowPriceSelectionPosition = cursorLowPriceSelectionPosition
    }

    fun setLogEventWithGA(logEventWithGA: (String, String, String) -> Unit) {
        this.logEventWithGA = logEventWithGA
    }

    fun isPriceFiltered(
        cursorLowPrice: Int,
        cursorHighPrice: Int,
    ): Boolean {
        // True when either cursor has moved inside the slider range, e.g. with bounds 100..950 a
        // low cursor of 150 counts as filtered even if the high cursor is still at 950.
        return cursorLowPrice > this@HotelFilterManager.sliderMinValue || cursorHighPrice < this@HotelFilterManager.sliderMaxValue
    }

    fun updatePriceGraph(
        searchHotels: ArrayList<SelectedSearchHotelModel>?,
        nightCount: Int,
        parametersList: List<*>,
    ) {
        // The night count is stored even when searchHotels is null. Prices are divided by it here
        // and again in createPriceRangeFilter.
        this@HotelFilterManager.selectedNight = nightCount

        if (searchHotels != null) {
            defaultSearchHotels.apply {
                clear()
                addAll(searchHotels)
            }
        }

        // With a null list nothing below runs, so the previous graph, stored hotels and slider
        // bounds stay as they were.
        if (searchHotels != null) {
            val loadedHotels = searchHotels.filter { it.offers.isNotEmpty() }

            // Each hotel's price is the first offer's amount divided by the nights, so 900 over 3
            // nights gives 300; missing and zero prices are dropped.
            val priceList: List<Double> = loadedHotels
                .mapNotNull { it.offers.firstOrNull()?.price?.amount?.toDouble()?.div(selectedNight) }
                .filter { it != 0.0 }

            graphMinValue = priceList.minByOrNull { it } ?: 0.0
            graphMaxValue = priceList.maxByOrNull { it } ?: 1.0

            // Dynamic parameters parsing
            ParameterUtils.getParameterValue("HotelFilters", "MobileBrowserFilter", parametersList)?.let {
                // Unparseable JSON gives null here, which leaves graphDynamicParameters unchanged
                // from the previous call.
                val parsedParameters: Any? = try {
                    Gson().fromJson<Any?>(it, object : TypeToken<GraphDynamicParameters>() {}.type)
                } catch (e: Exception) {
                    null
                }
                val nonNullableParameters = parsedParameters as? GraphDynamicParameters
                nonNullableParameters?.let {
                    // Only these four fields are taken from the parsed JSON; the bin count and
                    // step used below come from the object already held.
                    graphDynamicParameters = GraphDynamicParameters.copy(
                        graphDynamicParameters,
                        nonNullableParameters.isPriceRangeHistogram,
                        nonNullableParameters.priceRangeMax,
                        nonNullableParameters.isPriceRangeDynamicMax,
                        nonNullableParameters.priceRangeDynamicMaxPercentile
                    )
                }
            }

            if (priceList.isNotEmpty()) {
                priceList.sorted().let { sortedPriceList ->
                    val countOfBins = graphDynamicParameters.priceRangeHistogramBinCount
                    val priceRange = sortedPriceList.last() - sortedPriceList.first()
                    // Example: sorted prices 100, 200, 300, 400, 500 with 4 bins give a range of
                    // 400 and an interval of 100.
                    graphColumnInterval = (priceRange / countOfBins).toInt()

                    var priceCount: Double = sortedPriceList.first()
                    val tempList = arrayListOf<Pair<Float, Float>>()

                    // Each column counts prices in the half-open range [start, start + interval)
                    // and records its midpoint. In the example the columns are 150, 250, 350 and
                    // 450, each with one hotel.
                    for (index in 0 until countOfBins) {
                        var counter = 0
                        sortedPriceList.forEach { number ->
                            if (number >= priceCount && number < priceCount + graphColumnInterval) {
                                counter++
                            }
                        }

                        tempList.add(
                            Pair(
                                (((priceCount + priceCount + graphColumnInterval) / 2.0).toFloat()),
                                counter.toFloat()
                            )
                        )

                        priceCount += graphColumnInterval
                    }

                    // Prices at or past the last column's end, such as 500 in the example or ones
                    // left over by the truncated interval, go into one extra column. It is added
                    // only when it holds at least one price.
                    var lastRangeCount = 0
                    sortedPriceList.forEach { priceLine ->
                        if (priceLine >= priceCount) {
                            lastRangeCount++
                        }
                    }
                    if (lastRangeCount > 0) {
                        tempList.add(
                            Pair(
                                (
                                        ((((sortedPriceList.last() + priceCount) / 2) - graphColumnInterval)).toFloat()
                                        ), lastRangeCount.toFloat()
                                )
                        )
                    }

                    var availableGraphColumns = 0
                    tempList.forEach {
                        if (it.second != 0f) availableGraphColumns++
                    }

                    // The graph counts as usable when at least a third of the columns are
                    // non-empty, using integer division; 5 columns need at least 1.
                    graphIsAvailable = availableGraphColumns >= tempList.size / 3
                    priceListForGraph.clear()
                    // The columns are kept only when the graph is enabled, so a disabled graph
                    // leaves priceListForGraph empty.
                    if (isGraphEnabled()) priceListForGraph.addAll(tempList)
                }
            } else {
                graphIsAvailable = false
                priceListForGraph.clear()
            }

            // With the graph on, the slider top is the configured percentile of the highest price,
            // e.g. 90 and 1000 give 900. With the dynamic max on but too few hotels for the graph,
            // it is the highest price of the results. Otherwise the fixed priceRangeMax is used,
            // capped at the highest price.
            val productMax = if (isGraphEnabled()) {
                (graphDynamicParameters.priceRangeDynamicMaxPercentile / 100.0) * graphMaxValue
            } else if (graphDynamicParameters.isPriceRangeDynamicMax) {
                graphMaxValue
            } else {
                graphDynamicParameters.priceRangeMax.toDouble().let { dynamicMax ->
                    if (dynamicMax > graphMaxValue) graphMaxValue else dynamicMax
                }
            }

            // The ceiling amount goes through a format and parse round trip so the bound is a
            // whole number as CurrencyFormatter reads it back.
            val minValue = CurrencyFormatter
                .parseIntegerTr(CurrencyFormatter.formatIntegerTr(CurrencyFormatter.toCeilingAmount(graphMinValue)))
            val maxValue = CurrencyFormatter
                .parseIntegerTr(CurrencyFormatter.formatIntegerTr(CurrencyFormatter.toCeilingAmount(productMax)))
            val productStep: Double = graphDynamicParameters.priceRangeStep.toDouble()

            // The bounds snap outward to the step: with a step of 50, a minimum of 137 becomes 100
            // and a maximum of 912 becomes 950.
            val roundedMin = floor(minValue / productStep) * productStep
            val roundedMax = ceil(maxValue / productStep) * productStep

            this@HotelFilterManager.sliderMinValue = roundedMin.toInt()
            this@HotelFilterManager.sliderMaxValue = roundedMax.toInt()
        }
    }

    fun parsePriceBounds(minText: String?, maxText: String?): Array<Int> {
        // A null text falls back to the matching slider bound; parsed values are then clamped into
        // the slider range.
        var minVal = minText?.let { CurrencyFormatter.parseIntegerTr(it) } ?: this.sliderMinValue
        var maxVal = maxText?.let { CurrencyFormatter.parseIntegerTr(it) } ?: this.sliderMaxValue

        if (minVal < this.sliderMinValue) minVal = this.sliderMinValue
        if (maxVal > this.sliderMaxValue) maxVal = this.sliderMaxValue

        // An inverted range falls back to the slider bounds
        if (minVal > maxVal) {
            minVal = sliderMinValue
            if (sliderMinValue > maxVal) maxVal = sliderMaxValue
        }

        return arrayOf(minVal, maxVal)
    }

    /**
     * Price items are rebuilt from their label. An item that is not a FilterItem reaches
     * createPriceFilterItem as null and so gets the default full-range label.
     */
    fun toFilterItem(item: HotelFilterObjectModel): HotelSelectedFilter = when (item.filterType) {
        FilterType.PRICE -> {
            createPriceFilterItem(filter = item as? FilterItem)
        }

        else -> HotelSelectedFilter(item.id, item.filterType, item.name)

    }

    /**
     * The defaults are the current slider bounds, so a call without arguments describes the whole
     * range.
     */
    fun createPriceFilterItem(
        defaultLowest: String = CurrencyFormatter.formatIntegerTr(sliderMinValue.toDouble()),
        defaultHighest: String = CurrencyFormatter.formatIntegerTr(sliderMaxValue.toDouble()),
        filter: FilterItem? = null,
    ): HotelSelectedFilter {

        // With no filter, the new item gets id Int.MAX_VALUE and a label built from the raw ints,
        // e.g. "100 - 950 TL".
        if (filter == null) {
            val priceBounds = this@HotelFilterManager.parsePriceBounds(defaultLowest, defaultHighest)
            var cursorLowPrice = priceBounds[0]
            var cursorHighPrice = priceBounds[1]
            cursorLowPrice = if (cursorLowPrice < this@HotelFilterManager.sliderMinValue) this@HotelFilterManager.sliderMinValue else cursorLowPrice
            cursorHighPrice = if (cursorHighPrice > this@HotelFilterManager.sliderMaxValue) this@HotelFilterManager.sliderMaxValue else cursorHighPrice

            // The "low - high symbol" layout is what parsePriceRange splits when the item comes
            // back.
            val priceRange = "$cursorLowPrice - $cursorHighPrice ${this@HotelFilterManager.currencySymbol}"

            val filterItem = HotelSelectedFilter(
                Int.MAX_VALUE,
                FilterType.PRICE,
                priceRange,
            )
            return filterItem
        } else {
            // With a filter, the bounds are read back from its label and then reformatted, while
            // the item keeps its own id and type.
            val priceBounds = this@HotelFilterManager.parsePriceRange(filter.name)
            var cursorLowPrice = priceBounds[0]
            var cursorHighPrice = priceBounds[1]
            cursorLowPrice = if (cursorLowPrice < this@HotelFilterManager.sliderMinValue) this@HotelFilterManager.sliderMinValue else cursorLowPrice
            cursorHighPrice = if (cursorHighPrice > this@HotelFilterManager.sliderMaxValue) this@HotelFilterManager.sliderMaxValue else cursorHighPrice
            val newHighPrice = CurrencyFormatter.formatIntegerTr(cursorHighPrice.toDouble())
            val newLowPrice = CurrencyFormatter.formatIntegerTr(cursorLowPrice.toDouble())
            return HotelSelectedFilter(filter.id, filter.filterType, "$newLowPrice - $newHighPrice ${this@HotelFilterManager.currencySymbol}")
        }
    }

    // Equality / debugging
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HotelFilterManager) return false

        if (checkPriceRange != other.checkPriceRange) return false
        if (logEventWithGA != other.logEventWithGA) return false

        return true
    }

    fun getCurrencySymbol(): String = currencySymbol

    fun getCursorHighPriceSelectionPosition(): Int = cursorHighPriceSelectionPosition

    fun getCursorLowPriceSelectionPosition(): Int = cursorLowPriceSelectionPosition

    override fun hashCode(): Int {
        var result = checkPriceRange.hashCode()
        result = 31 * result + logEventWithGA.hashCode()

        return result
    }
    /**
     * The handler, this runnable and the 500 ms delay are exposed so callers can post the
     * debounced price check and cancel it themselves.
     */
    fun getDebounceRunnableForPriceChanges(): java.lang.Runnable = debounceRunnableForPriceChanges

    fun getGraphColumnInterval(): Int = graphColumnInterval

    fun getGraphDynamicParameters(): GraphDynamicParameters = graphDynamicParameters
    fun getGraphMaxValue(): Double = graphMaxValue

    fun getGraphMinValue(): Double = graphMinValue

    fun getHandler(): Handler = handler

    fun getPriceFilterUpdateDelay(): Long = priceFilterUpdateDelay

    /**
     * Example: min 200 and no max gives OVER, while no min or min 0 with a max of 500 gives UNDER.
     * Min 200 with max 500 gives BETWEEN, and no min with no max gives NULL, which returns null.
     */
    fun createPriceRangeFilter(priceRange: PriceRange): PriceFilterItemModel? {
        val minPerNight = priceRange.min
        val maxPerNight = priceRange.max
        var priceRangeType = PriceRangeType.NULL
        // Without a max the range is OVER when a min is given, or NULL when both are missing. With
        // a min of 0 or no min and a max it is UNDER, and any other min with a max is BETWEEN.
        if ((minPerNight != null && minPerNight != 0) || maxPerNight == null) {
            if (priceRange.min != null && priceRange.max != null) {
                priceRangeType = PriceRangeType.BETWEEN
            } else if (priceRange.min != null) {
                priceRangeType = PriceRangeType.OVER
            }
        } else {
            priceRangeType = PriceRangeType.UNDER
        }
        // Missing bounds become 0 and Int.MAX_VALUE, and the count starts at 0 and is filled in by
        // the copy at the end.
        val priceFilterItemModel = PriceFilterItemModel(
            priceRange.max ?: Int.MAX_VALUE,
            priceRange.min ?: 0,
            priceRange.max ?: Int.MAX_VALUE,
            priceRange.min ?: 0,
            0,
            priceRangeType,
        )
        // Count hotels matching the price range
        var count = 0
        // The per-night prices are rebuilt the same way as in updatePriceGraph, from the hotels
        // stored there and the stored night count.
        val priceList: List<Double> = defaultSearchHotels
            .filter { it.offers.isNotEmpty() }
            .mapNotNull { it.offers.firstOrNull()?.price?.amount?.toDouble()?.div(selectedNight) }
            .filter { it != 0.0 }
        when (priceRangeType) {
            PriceRangeType.NULL -> {
                return null
            }

            PriceRangeType.UNDER -> {
                priceList.forEach {
                    // UNDER counts prices from the slider minimum up to the given maximum, both
                    // ends included.
                    if (it >= sliderMinValue && it <= priceFilterItemModel.maxPerNight) {
                        count++
                    }

                }
            }

            PriceRangeType.BETWEEN -> {
                // BETWEEN raises the lower end to at least the slider minimum and caps the upper
                // end at the highest graph price.
                val minTemp = if (priceFilterItemModel.minPerNight > sliderMinValue) priceFilterItemModel.minPerNight else sliderMinValue
                val maxTemp: Number =
                    if (priceFilterItemModel.maxPerNight.toDouble() >= graphMaxValue) graphMaxValue else priceFilterItemModel.maxPerNight
                priceList.forEach {
                    if (it >= minTemp && it <= maxTemp.toDouble()) {
                        count++
                    }
                }
            }

            PriceRangeType.OVER -> {
                // OVER caps its lower end at the highest graph price, so a minimum above every
                // price still counts the hotels at that top price.
                val minTemp: Number = if (priceFilterItemModel.minPerNight.toDouble() >= graphMaxValue) graphMaxValue else priceFilterItemModel.minPerNight
                priceList.forEach {
                    if (it >= minTemp.toDouble()) {
                        count++
                    }
                }
            }
        }

        // Only the count changes in the returned copy; the bounds and type stay as built above.
        return priceFilterItemModel.copy(priceCount = count)
    }

    fun getPriceListForGraph(): ArrayList<Pair<Float, Float>> = priceListForGraph

    fun getSelectedNight(): Int = selectedNight

    override fun toString(): String {
        return "FiltersUtil(checkPriceRange=$checkPriceRange, logEventWithGA=$logEventWithGA)"
    }

    fun parsePriceRange(name: String): Array<Int> {
        // Example: "200 - 500 TL" splits on "TL" to "200 - 500 ", then on "-" to "200" and "500";
        // a missing part becomes null and falls back to a slider bound.
        val splitRange = name.split(currencySymbol).firstOrNull()
            ?.split("-")?.map { it.trim() } ?: emptyList()
        return parsePriceBounds(splitRange.getOrNull(0), splitRange.getOrNull(1))
    }

    fun getSliderMaxValue(): Int = sliderMaxValue

    fun getSliderMinValue(): Int = sliderMinValue

    /**
     * All four settings must hold, including a percentile below 100, and the histogram must have
     * passed its density check in updatePriceGraph.
     */
    fun isGraphEnabled(): Boolean {
        return graphDynamicParameters.isPriceRangeDynamicMax &&
                graphIsAvailable &&
                graphDynamicParameters.isPriceRangeHistogram &&
                graphDynamicParameters.priceRangeDynamicMaxPercentile < 100
    }

    companion object {
        /** The debounced price check, as the Java runnable (ActionRunnable kind 0) runs it. */
        @JvmStatic
        fun invokeCheckPriceRange(manager: HotelFilterManager) = manager.checkPriceRange()

        /**
         * Adds to count.value rather than setting it, so repeated calls accumulate; a null filter
         * or a filter type with no matching option leaves the count unchanged.
         */
        fun dispatchFilterItems(
            filter: HotelFiltersModel?,
            count: MutableStateFlow<Int>,
            hotels: List<HotelSearchHotelResponseModel>?,
        ) {
            // Adds the number of hotels matching the given condition to the count
            val countMatching: ((HotelSearchHotelResponseModel) -> Boolean) -> Unit = { predicate ->
                count.value += hotels?.count(predicate) ?: 0
            }
            if (filter == null) return

            // The option is matched on its type string without regard to case.
            val selectedFilterOption =
                FilterOption.entries.find {
                    it.type.equals(filter.filterType, ignoreCase = true)
                }

            when (selectedFilterOption) {
                FilterOption.AVAILABLE -> countMatching { !it.offers.isNullOrEmpty() }

                FilterOption.FREE_CANCELLATION -> countMatching { hotel -> hotel.offers?.any { it.isRefundable } == true }

                FilterOption.PAY_IN_HOTEL -> countMatching { hotel -> hotel.offers?.any { it.isPayInHotel } == true }

                // Each store entry adds hotels only when its id equals the filter id, so only the
                // selected location counts; an id listed twice in the store is counted twice.
                FilterOption.LOCATIONS -> HotelFilterStore.getHotelsWithTown().forEach { location ->
                    countMatching { hotel -> location.id == filter.id && hotel.geoBasedLocations?.any { it.id == location.id } == true }
                }

                FilterOption.BOARD_ITEMS -> HotelFilterStore.getHotelsWithCategory().forEach { category ->
                    countMatching { hotel -> category.id == filter.id && hotel.boardCategoryFilterIds?.contains(category.id) == true }
                }

                FilterOption.FACILITIES -> HotelFilterStore.getHotelsWithFacilities().forEach { facility ->
                    countMatching { hotel -> facility.id == filter.id && hotel.facilityIds?.contains(facility.id) == true }
                }

                FilterOption.THEMES -> HotelFilterStore.getHotelsWithThemes().forEach { theme ->
                    countMatching { hotel -> theme.id == filter.id && hotel.themeIds?.contains(theme.id) == true }
                }

                // Stars are truncated to Int before comparing, so 4.5 matches filter id 4.
                FilterOption.STAR -> countMatching { hotel -> hotel.stars?.toInt() == filter.id }

                // A missing score counts as 0.0, and the filter id acts as the minimum score, e.g.
                // id 8 counts hotels scoring 8.0 or more.
                FilterOption.VOTE -> countMatching { hotel -> (hotel.averageScore ?: 0.0) >= filter.id }

                else -> {}
            }
        }

        /**
         * Returns a copy of the selected filters in which the CITYCENTER and SCORE entries are
         * reduced to one each and moved to the end.
         */
        fun collectPopularFilters(): ArrayList<HotelSelectedFilter> {
            val filters = ArrayList(FilterRepository.getAllSelectedFilters())
            filters.removeAll { it.filterType == FilterType.CITYCENTER }
            filters.removeAll { it.filterType == FilterType.SCORE }

            // Of the CITYCENTER entries only the one with the largest id is kept, e.g. ids 2 and 5
            // leave 5.
            val expensiveFilter = FilterRepository.getAllSelectedFilters()
                .filter { it.filterType == FilterType.CITYCENTER }
                .maxByOrNull { it.id }
            expensiveFilter?.let { filters.add(it) }

            // Of the SCORE entries only the one with the smallest id is kept, so ids 7 and 9 leave
            // 7.
            val goodScoreFilter = FilterRepository.getAllSelectedFilters()
                .filter { it.filterType == FilterType.SCORE }
                .minByOrNull { it.id }
            goodScoreFilter?.let { filters.add(it) }

            return filters
        }

        fun applySelectedFilter(
            filter: HotelSelectedFilter,
            popularFilterIds: List<Int>,
            selectedFilterIds: ArrayList<HotelSelectedFilter>,
            callback: () -> Unit,
        ) {
            // Ids outside the popular list are ignored. For a popular id the callback always runs,
            // and the filter is added only when no entry with the same id is present.
            if (filter.id in popularFilterIds) {
                if (selectedFilterIds.find { it.id == filter.id } != null) {
                    callback.invoke()
                } else {
                    selectedFilterIds.add(filter)
                    callback.invoke()
                }
            }
        }

        fun applySelectedFilterWithCallback(
            filter: HotelSelectedFilter,
            popularFilterIds: List<Int>,
            selectedFilterIds: ArrayList<HotelSelectedFilter>,
            callback: (HotelSelectedFilter) -> Unit,
        ) {
            // Here the callback runs before the add and gets the filter; duplicates by id are
            // skipped the same way.
            if (filter.id in popularFilterIds) {
                callback.invoke(filter)

                if (selectedFilterIds.find { it.id == filter.id } == null) {
                    selectedFilterIds.add(filter)
                }
            }
        }

        fun dispatchPopularFilter(id: Int) {
            // Only ids found in some popular group trigger removal, and then every selected
            // popular entry holding a pair whose first value is that id is dropped.
            if (HotelFilterStore.getHotelsWithPopular().find { it.filters.map { it1 -> it1.id }.contains(id) } != null) {
                FilterRepository.getSelectedPopularFilters().removeAll { popular -> popular.filterIds.any { it.first == id } }
            }
        }

        fun registerFilterListener(listener: SelectedPopularFilters) {

            // Appends without checking for an equal entry already in the list.
            FilterRepository.getSelectedPopularFilters().add(listener)
            // The popular-filter entries hold (id, option) pairs only, so no price entry can sit
            // among them.
        }
    }
}
