/*
 * Builds the hotel filter bottom sheet and fills it with data. It sets the localized labels,
 * resets the price and currency state kept in FilterRepository, and configures the price slider,
 * the two price inputs and the price graph. It then creates one MinimizableAdapter per filter
 * section and loads each with counts computed over defaultSearchList. Selection state comes from
 * the shared FilterRepository and HotelFilterManager objects, and changes go back through
 * filtersUtil callbacks handed to the adapters. filtersUtil, defaultSearchList and filtered are
 * lateinit, so they must be assigned before attachBindingView runs.
 */
package app.hotel

import android.view.View
import androidx.core.widget.addTextChangedListener
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter.HotelFiltersUtil
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.hotel.filter2.HotelFilterManager
import app.hotel.list.MinimizableAdapter
import app.pricing2.FilterItem
import app.pricing2.HotelSelectedFilter
import com.google.android.material.slider.RangeSlider
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import com.cytavex.androidside.presentation.activity.CytavexActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Bottom sheet that builds the hotel filter screen. It implements RangeSlider.OnChangeListener and RangeSlider.OnSliderTouchListener so that it can
 * register itself on rangeSlider.
 */
class HotelFilterFragment : BaseBottomSheetDialog(), RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener {
    /**
     * Must be assigned before attachBindingView, which reads it on almost every step; an
     * unassigned value throws UninitializedPropertyAccessException.
     */
    private lateinit var filtersUtil: HotelFiltersUtil

    /**
     * Rebuilt on every attach from the session's previousSelectedFilterIds; it stays empty when
     * the activity is not a CytavexActivity or has no session.
     */
    private val previousSelectedFilterLastList = arrayListOf<HotelSelectedFilter>()

    /**
     * Each section list is cleared and refilled in attachBindingView, so reopening the sheet never
     * stacks old items on top of new ones.
     */
    private var populars = arrayListOf<FilterItem>()
    private var pensions = arrayListOf<FilterItem>()

    private var guestScores = arrayListOf<FilterItem>()
    private var cityCenterFars = arrayListOf<FilterItem>()
    private var facilities = arrayListOf<FilterItem>()
    private var themes = arrayListOf<FilterItem>()
    private var towns = arrayListOf<FilterItem>()

    private var popularAdapter: MinimizableAdapter? = null

    private var townAdapter: MinimizableAdapter? = null
    private var themesAdapter: MinimizableAdapter? = null

    private var pensionAdapter: MinimizableAdapter? = null

    private var facilityAdapter: MinimizableAdapter? = null
    private var cityCenterFarAdapter: MinimizableAdapter? = null
    private var guestScoreAdapter: MinimizableAdapter? = null
    private var allSelectedFiltersAdapter: MinimizableAdapter? = null
    private var previousSelectedFiltersAdapter: MinimizableAdapter? = null

    /**
     * Hotel list that all counts and adapter callbacks run against; it is sorted in place below,
     * so every holder of this reference sees the new order.
     */
    private lateinit var defaultSearchList: ArrayList<SelectedSearchHotelModel>
    /**
     * Overwritten with a copy of defaultSearchList's contents during attach rather than
     * reassigned, so it must already hold a list instance by then.
     */
    private lateinit var filtered: ArrayList<HotelSearchHotelResponseModel>

    override fun attachBindingView(view: View?) {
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

        // Runs before any section is built, so guestScoreList and cityCenterFarList exist by the
        // time their counts are computed below.
        HotelFilterManager.initScoreAndDistanceFilters()
        // Falls back to "TL" when the activity is not an CytavexActivity or has no session.
        filtersUtil.currencySymbol =  (requireActivity() as? CytavexActivity)?.session?.currencySymbol ?: "TL"

        // A stored price range holds amounts in the previously used currency, so when the symbol
        // differs the PRICE entries are dropped and the new symbol is remembered for the next
        // comparison.
        if (filtersUtil.currencySymbol != FilterRepository.getLastCurrencySymbol()) {
            FilterRepository.getPreviousSelectedFilters().removeAll { it.filterType == FilterType.PRICE }
            FilterRepository.setLastCurrencySymbol(filtersUtil.currencySymbol)
        }

        // Empties the shared previous-filter list that the "old filters" section is later rebuilt
        // from.
        FilterRepository.getPreviousSelectedFilters().clear()
        // apply returns the list itself, so clear and addAll both act on
        // previousSelectedFilterLastList.
        previousSelectedFilterLastList.apply {
            clear()
            (requireActivity() as? CytavexActivity)?.session?.previousSelectedFilterIds?.let {
                previousSelectedFilterLastList.addAll(it)
            }
        }

        binding.apply {
            // The label template receives the size of the unfiltered hotel list; for example, a
            // list of 42 hotels fills the placeholder with 42.
            hotelApplyFiltersButton.text = String.format(
                FlightTextUtils.getLocalizedHtml("filter_hotel_show_button_label"),
                defaultSearchList.size
            )
            // Returning false leaves every touch unconsumed, so child views and the sheet still
            // receive it.
            root.setOnTouchListener { _, _ -> false }
            // The empty listener makes the view clickable, so it takes taps itself instead of
            // passing them to its parent.
            selectedFiltersItem.setOnClickListener(View.OnClickListener {})
            // Each "see more" button expands its adapter and then refreshes its own visibility and
            // shadow using the adapter's new item count.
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

            // Tapping a price field's container clears it, focuses it and opens the keyboard; the
            // cleared text then fires the text listener registered further down.
            titleHotelAvarageLowestContainer.setOnClickListener(
                View.OnClickListener {
                    titleHotelAvarageLowestEdittext.text = null
                    titleHotelAvarageLowestEdittext.requestFocus()
                    KeyBoardHelper.openKeyboard(root.context, titleHotelAvarageLowestEdittext)
                },
            )
            titleHotelAvarageHighestContainer.setOnClickListener(
                View.OnClickListener {
                    titleHotelAvarageHighestEdittext.text = null
                    titleHotelAvarageHighestEdittext.requestFocus()
                    KeyBoardHelper.openKeyboard(root.context, titleHotelAvarageHighestEdittext)
                },
            )
            closeBottomSheetRoomInfoBottom.setOnClickListener(
                View.OnClickListener {
                    dismiss()
                },
            )
            // Clears every filter in HotelFilterManager, then calls filterEvent, while the sheet
            // stays open.
            clearFilterButton.setOnClickListener(
                View.OnClickListener {
                    HotelFilterManager.clearAllHotelFilters()
                    filterEvent()
                },
            )
            // Dismisses the sheet and notifies the optional callback first, and only then records
            // the slider's current range with the currency symbol; a null callback is skipped.
            hotelApplyFiltersButton.setOnClickListener(
                View.OnClickListener {
                    dismiss()
                    callback?.onApplyFilter(false)

                    // Index 0 and 1 exist because the slider is always given exactly two values,
                    // the lower and upper thumb.
                    HotelFilterManager.hotelAddPriceRange(rangeSlider.values[0], rangeSlider.values[1], filtersUtil.currencySymbol)

                },
            )

            rangeSlider.f(this@HotelFilterFragment)
            rangeSlider.e(this@HotelFilterFragment)
            // The bounds and step are set before values, because RangeSlider requires every value
            // to lie within valueFrom..valueTo and on the step grid.
            rangeSlider.valueFrom = 0F
            rangeSlider.valueTo = 1F
            rangeSlider.valueTo = filtersUtil.getSliderMaxValue()
            rangeSlider.valueFrom = filtersUtil.getSliderMinValue()
            rangeSlider.stepSize = filtersUtil.getGraphDynamicParameters().stepSize
            // Both thumbs start at the full range, so nothing is narrowed until the user moves
            // them or edits the inputs.
            rangeSlider.values = listOf(filtersUtil.getSliderMinValue(), filtersUtil.getSliderMaxValue())

            titleHotelAvarageLowestContainer.suffixText = filtersUtil.currencySymbol
            titleHotelAvarageHighestContainer.suffixText = filtersUtil.currencySymbol

            // These setText calls run before the text listeners are attached, so they trigger no
            // listener; that is why the range text is computed explicitly just after.
            titleHotelAvarageLowestEdittext.setText(CurrencyFormatter.formatIntegerTr(filtersUtil.getSliderMinValue().toDouble()))
            titleHotelAvarageHighestEdittext.setText(CurrencyFormatter.formatIntegerTr(filtersUtil.getSliderMaxValue().toDouble()))

            val (min, max) = getPriceRangeFromInputs()
            setPriceRangeText(min, max)

            // Edits only update the displayed range while typing; the range is committed to
            // HotelFilterManager when the field loses focus. It is added when no PRICE filter is
            // stored in the previous-filter list, and updated otherwise.
            titleHotelAvarageHighestEdittext.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    getPriceRangeFromInputs().let {
                        if (!FilterRepository.getPreviousSelectedFilters().any { f -> f.filterType == FilterType.PRICE }) {
                            HotelFilterManager.hotelAddPriceRange(it.first, it.second)
                        } else {
                            HotelFilterManager.hotelUpdatePriceRange(it.first, it.second)
                        }
                    }
                    updateSelectedFilters()
                }
            }
            // Runs on every keystroke and only recomputes the range text from both inputs; no
            // filter is changed here.
            titleHotelAvarageHighestEdittext.addTextChangedListener {
                val (min, max) = getPriceRangeFromInputs()
                setPriceRangeText(min, max)
            }

            titleHotelAvarageLowestEdittext.addTextChangedListener {
                val (min, max) = getPriceRangeFromInputs()
                setPriceRangeText(min, max)
            }
            // Same commit rule as the highest-price field, so leaving either input writes the
            // current pair from both fields.
            titleHotelAvarageLowestEdittext.onFocusChangeListener = View.OnFocusChangeListener {_, hasFocus ->
                if (!hasFocus) {
                    getPriceRangeFromInputs().let {
                        if (!FilterRepository.getPreviousSelectedFilters().any { f -> f.filterType == FilterType.PRICE }) {
                            HotelFilterManager.hotelAddPriceRange(it.first, it.second)
                        } else {
                            HotelFilterManager.hotelUpdatePriceRange(it.first, it.second)
                        }
                    }
                    updateSelectedFilters()
                }
            }



            // The graph is hidden when there is no price data; otherwise it receives the prices
            // together with its min, max and column interval from filtersUtil.
            if (filtersUtil.getPriceListForGraph().isEmpty()) {
                priceFilterGraph.visibility = View.GONE
            } else {
                priceFilterGraph.visibility = View.VISIBLE
                priceFilterGraph.setPriceData(filtersUtil.getPriceListForGraph(), filtersUtil.getGraphMinValue(), filtersUtil.getGraphMaxValue(), filtersUtil.getGraphColumnInterval())
            }

            // Sorting is skipped for zero or one hotel because there is nothing to reorder.
            if (defaultSearchList.size > 1) {
                defaultSearchList.sortWith(HotelRankComparator())
            }

            // Each section's click lambda passes the tapped pair to its own filtersUtil update
            // method together with defaultSearchList; the third argument is 6 for popular,
            // distance, score and the two selected-filter sections, and 2 for the others.
            popularAdapter = MinimizableAdapter(
                requireContext(),
                { filterPair ->  filtersUtil.updatePopularFilters(filterPair, defaultSearchList) },
                6,
            ).also {
                binding.recyclerViewHotelPopularFilters.adapter = it
            }

            townAdapter = MinimizableAdapter(
                requireContext(),
                {
                            filterPair ->  filtersUtil.updateTownFilters(filterPair, defaultSearchList)
                },
                2,
            ).also {
                binding.recyclerViewHotelTownType.adapter = it
            }

            themesAdapter = MinimizableAdapter(
                requireContext(),
                { filterPair ->  filtersUtil.updateThemeFilters(filterPair, defaultSearchList) },
                2,
            ).also {
                binding.recyclerViewHotelCategory.adapter = it
            }

            pensionAdapter = MinimizableAdapter(
                requireContext(),
                { filterPair ->  filtersUtil.updatePensionFilters(filterPair, defaultSearchList) },
                2,
            ).also {
                binding.recyclerViewHotelPensionType.adapter = it
            }

            facilityAdapter = MinimizableAdapter(
                requireContext(),
                { filterPair ->  filtersUtil.updateFacilityFilters(filterPair, defaultSearchList) },
                2,
            ).also {
                binding.recyclerViewHotelFacilityFeatures.adapter = it
            }

            cityCenterFarAdapter = MinimizableAdapter(
                requireContext(),
                { filterPair ->  filtersUtil.updateTotalDistanceFilters(filterPair, defaultSearchList) },
                6,
            ).also {
                binding.recyclerViewHotelCityCenterFar.adapter = it
            }

            guestScoreAdapter = MinimizableAdapter(
                requireContext(),
                { filterPair ->  filtersUtil.updateScoreFilters(filterPair, defaultSearchList) },
                6,
            ).also {
                binding.recyclerViewHotelGuestScore.adapter = it
            }

            // Both the current-selection and the previous-selection adapters route taps to
            // removeHotelSelectedFilter, so tapping a chip in either list removes that filter.
            allSelectedFiltersAdapter = MinimizableAdapter(
                requireContext(),
                { filtersUtil.removeHotelSelectedFilter(it.first, it.second) },
                6,
            ).also {
                binding.recyclerViewHotelSelectedFilters.adapter = it
            }

            previousSelectedFiltersAdapter = MinimizableAdapter(
                requireContext(),
                { filtersUtil.removeHotelSelectedFilter(it.first, it.second) },
                6,
            ).also {
                binding.recyclerViewHotelOldFilters.adapter = it
            }

            // Copies the contents rather than sharing the reference, so later changes to filtered
            // do not reorder or shrink defaultSearchList.
            filtered.clear()
            filtered.addAll(defaultSearchList)

            populars.apply {
                clear()
                // A fresh MutableStateFlow(0) per popular entry serves as the counter that
                // dispatchFilterItems updates for each of the entry's models; its final value
                // becomes the entry's count.
                HotelFilterManager.hotelsWithPopular.forEach {
                    // counts the hotels matching any of the popular filter's items
                    val flag = MutableStateFlow(0)

                    it.filters.forEach { model ->
                        filtersUtil.dispatchFilterItems(model, flag, defaultSearchList)
                    }
                    it.count =  flag.value
                }
                // Entries for which updatePopularFilterCounts returns true are removed from
                // HotelFilterManager's own list, not from a copy.
                HotelFilterManager.hotelsWithPopular.removeAll { filtersUtil.updatePopularFilterCounts(it, defaultSearchList) }

                // Entries matching no hotel are not shown; for example, counts 5, 0 and 2 leave
                // two items.
                val listForUpperCounting = HotelFilterManager.hotelsWithPopular.filter { it.count > 0 }

                populars.addAll(
                    listForUpperCounting.map {
                        // An item starts checked when any selected popular filter has this entry's
                        // id as its parentId.
                        FilterItem(it.id, it.name, FilterType.POPULAR, it.count, MutableStateFlow(FilterRepository.getSelectedPopularFilters().any { fi -> fi.parentId == it.id }))
                    },
                )

                // sortedWith returns a new list, so populars itself keeps its original order; the
                // see-more state is computed from the size before the data is handed over.
                val sortedPopularFilters = populars.sortedWith(ItemValueComparator2())
                updateSeeMoreVisibility(popularAdapter, hotelPopularSeeMore, hotelPopularShadowView, sortedPopularFilters.size)
                popularAdapter?.setDataList(sortedPopularFilters)
                // With no popular entries left, the whole section is hidden: title, shadow,
                // see-more button and list.
                if (sortedPopularFilters.isEmpty()) {
                    titlePopularFilters.visibility = View.GONE
                    hotelPopularShadowView.visibility = View.GONE
                    hotelPopularSeeMore.visibility = View.GONE
                    recyclerViewHotelPopularFilters.visibility = View.GONE
                }
            }


            pensions.apply {
                clear()
                // A board category's count is the number of hotels whose boardCategoryFilterIds
                // contain its id; a null id list counts as no match.
                HotelFilterManager.hotelsWithCategory.forEach { model ->
                   model.count =  defaultSearchList.count { sit -> (sit.boardCategoryFilterIds ?: emptyList()).any { id -> id == model.id } }
                }
                val listForUpperCounting = HotelFilterManager.hotelsWithCategory.filter { it.count > 0 }
                listForUpperCounting.map {
                    // Pension and theme items are matched to saved selections by name, while town
                    // and facility items are matched by id.
                    FilterItem(it.id, it.name, FilterType.PENSION, it.count, MutableStateFlow(FilterRepository.getSelectedPensionFilters().any { ft -> ft.name == it.name }))
                }.also {
                    addAll(it)
                }
                // Each section uses its own comparator, and only the sorted copy reaches the
                // adapter.
                val sortedPensionFilters = pensions.sortedWith(ItemValueComparator1())
                updateSeeMoreVisibility(pensionAdapter, hotelPensionSeeMore, hotelPensionShadowView, sortedPensionFilters.size)
                pensionAdapter?.setDataList(sortedPensionFilters)
            }

            towns.apply {
                clear()
                // A town's count is the number of hotels with a geoBasedLocations entry carrying
                // the town's id; a null list counts as no match.
                HotelFilterManager.hotelsWithTown.forEach { town ->
                    town.count =  defaultSearchList.count { sit -> (sit.geoBasedLocations ?: emptyList()).any { location -> location.id == town.id } }
                }
                val listForUpperCounting = HotelFilterManager.hotelsWithTown.filter { it.count > 0 }
                listForUpperCounting.map {
                    FilterItem(it.id, it.name, FilterType.TOWN, it.count, MutableStateFlow(FilterRepository.getSelectedTownFilters().any { ft -> ft.id == it.id }))
                }.also {
                    addAll(it)
                }
                val sortedTownFilters = towns.sortedWith(DescendingComparator())
                updateSeeMoreVisibility(townAdapter, hotelTownSeeMore, hotelTownShadowView, sortedTownFilters.size)
                townAdapter?.setDataList(sortedTownFilters)
            }

            facilities.apply {
                clear()
                // A facility's count is the number of hotels whose facilityIds include it; a null
                // list counts as no match.
                HotelFilterManager.hotelsWithFacilities.forEach { facility ->
                    facility.count =  defaultSearchList.count { sit -> (sit.facilityIds ?: emptyList()).any { id -> id == facility.id } }
                }
                val listForUpperCounting = HotelFilterManager.hotelsWithFacilities.filter { it.count > 0 }
                listForUpperCounting.map {
                    FilterItem(it.id, it.name, FilterType.FACILITY, it.count, MutableStateFlow(FilterRepository.getSelectedFacilityFilters().any { ft -> ft.id == it.id }))
                }.also {
                    addAll(it)
                }
                val sortedFacilityFilters = facilities.sortedWith(OfferScoreComparator())
                updateSeeMoreVisibility(facilityAdapter, hotelFacilitySeeMore, hotelFacilityShadowView, sortedFacilityFilters.size)
                facilityAdapter?.setDataList(sortedFacilityFilters)
            }

            themes.apply {
                clear()
                // A theme's count is the number of hotels whose themeIds include it; a null list
                // counts as no match.
                HotelFilterManager.hotelsWithThemes.forEach { theme ->
                    theme.count =  defaultSearchList.count { sit -> (sit.themeIds ?: emptyList()).any { id -> id == theme.id } }
                }
                val listForUpperCounting = HotelFilterManager.hotelsWithThemes.filter { it.count > 0 }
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
                HotelFilterManager.guestScoreList.forEach {
                    // The count covers hotels whose average score is at most the entry's id; for
                    // example, with id 8 and scores 7.5, 8.2 and 9, the count is 1.
                    it.count = defaultSearchList.count { sit -> sit.averageScore.toDouble() <= it.id }
                }

                addAll(HotelFilterManager.guestScoreList)
                // Unlike the sections above, guest scores keep zero-count entries, get no sorting
                // or see-more handling, and the adapter receives this field list itself.
                guestScoreAdapter?.setDataList(this)
            }

            cityCenterFars.apply {
                clear()
                HotelFilterManager.cityCenterFarList.forEach {
                    // The count covers hotels whose nearest city centre is at most id kilometres
                    // away; hotels with no city centre are never counted, so distances 2, 7 and
                    // none against id 5 give 1.
                    it.count = defaultSearchList.count {  sit -> sit.nearestCityCenter?.let { ncc -> ncc.distanceKm <= it.id } ?: false  }
                }

                addAll(HotelFilterManager.cityCenterFarList)
                cityCenterFarAdapter?.setDataList(this)
            }



            // Called after every section's adapter has its data.
            updateSelectedFilters()

            previousSelectedFiltersAdapter?.run {
                dataList?.clear()
            }
            // Each stored previous filter is added as an already-checked item with a count of -1,
            // written directly into the adapter's dataList.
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

            // The "old filters" title and its divider are shown only when the repository's
            // previous-filter list has entries.
            if (FilterRepository.getPreviousSelectedFilters().isEmpty()) {
                titleOldFilters.visibility = View.GONE
                divider01.visibility = View.GONE
            } else {
                titleOldFilters.visibility = View.VISIBLE
                divider01.visibility = View.VISIBLE
            }
            previousSelectedFiltersAdapter?.showAll()

        }

        // filtersUtil keeps this lambda and can invoke it later to refresh the range text and the
        // selected-filter list from the current inputs.
        filtersUtil.setCheckPriceRange {
            val (min, max) = getPriceRangeFromInputs()
            setPriceRangeText(min, max)
            updateSelectedFilters()
        }

        // Passes a reference to the sheet's logEventWithGA so that filtersUtil can log events
        // through it.
        filtersUtil.setLogEventWithGA(::logEventWithGA)

    }

}
