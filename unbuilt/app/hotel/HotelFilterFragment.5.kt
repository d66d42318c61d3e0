/*
 * Backs a bottom-sheet dialog that filters hotel search results. handleSearchResponse loads the
 * full result list, refills the shared category, town, facility and theme lists in
 * filter2.HotelFilterManager, and redraws the price graph. Selections are stored in
 * FilterRepository's shared lists. rebuildFilteredList copies the full list into filtered, narrows
 * it one filter group at a time, and then invokes filterNumberStateUpdated. Every lateinit field
 * must be assigned before a method that reads it runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package app.hotel

import android.view.View
import app.binding.HotelFilterBinding
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter.FiltersModel
import app.hotel.filter.HotelFilterManager
import app.hotel.filter.HotelSearchTarget
import app.hotel.filter.IdMatchPredicate
import app.hotel.filter.PriceFilterMode
import app.hotel.filter2.FilterOption
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters
import app.res.ResourceLoader.DrawableLoader
import app.util.applyFilter
import app.util.parseTurkishInt
import com.google.android.material.slider.RangeSlider
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.Parameters
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Implements both the change and the touch listener interfaces of RangeSlider, so the fragment
 * itself can be registered on a price slider.
 */
class HotelFilterFragment : BaseBottomSheetDialog<HotelFilterBinding>(), RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener {

    /**
     * Invoked at the start and end of rebuildFilteredList, and once by collectFilteredHotels when
     * nothing is selected.
     */
    private lateinit var filterNumberStateUpdated: () -> Unit
    private lateinit var parametersList: List<Parameters>
    private lateinit var filtersUtil: HotelFilterManager
    /**
     * Set to true only by handleSearchResponse, when FilterRepository already holds selected or
     * theme filters, and never reset in this class.
     */
    private var firstCreatePreviousFilter = false
    /**
     * Working list that each rebuild refills from defaultSearchList and narrows in place;
     * collectFilteredHotels returns this same instance, so later rebuilds change lists already
     * handed out.
     */
    private lateinit var filtered: ArrayList<HotelSearchHotelResponseModel>
    /**
     * Full results with available hotels first and unavailable ones after; it is the reset source
     * for every rebuild.
     */
    private lateinit var defaultSearchList: ArrayList<SelectedSearchHotelModel>
    /**
     * Receives only filters for which HotelFilterManager.getFilterName returned a non-null display
     * name.
     */
    private lateinit var addToAllSelectedFilters: (HotelSelectedFilter) -> Unit
    /**
     * Passed to getPerNightPriceAfterFilter during the price step, so it must be set before a
     * price filter is applied.
     */
    private lateinit var priceChangeType: PriceFilterMode

    /**
     * Does nothing while the fragment has no context; the chevron and list visibility change
     * together.
     */
    fun hideSelectedFilters() {
        context?.let {
            binding.selectedFilterImage.setImageDrawable(
                DrawableLoader.load(it, R.drawable.icon_chevron_down_new)
            )
            binding.recyclerViewHotelSelectedFilters.visibility = View.GONE
        }
    }

    fun showSelectedFilters() {
        context?.let {
            binding.selectedFilterImage.setImageDrawable(
                DrawableLoader.load(it, R.drawable.icon_chevron_up_new)
            )
            binding.recyclerViewHotelSelectedFilters.visibility = View.VISIBLE
        }
    }

    fun bindReservationContainer(reservationContainerView: HotelSearchTarget) {
        filtersUtil.setAnalyticsCategory(reservationContainerView)
    }

    fun handleSearchResponse(searchAvailableResponse: HotelSearchAvabilityResponseModel) {
        // Clearing first makes each response replace the previous one; null or empty hotel lists
        // add nothing, so two empty lists leave an empty result.
        defaultSearchList.clear()
        if (searchAvailableResponse.searchHotel != null && searchAvailableResponse.searchHotel.isNotEmpty()) {
            defaultSearchList.addAll(searchAvailableResponse.searchHotel)
        }
        if (searchAvailableResponse.unavailableSearchHotel != null && searchAvailableResponse.unavailableSearchHotel.isNotEmpty()) {
            defaultSearchList.addAll(searchAvailableResponse.unavailableSearchHotel)
        }

        // The shared lists are emptied before refilling; without this, entries from an earlier
        // search would pile up.
        app.hotel.filter2.HotelFilterManager.clearHotelLists()

        // Rebuild the category, town, facility and theme lists from the current results.
        defaultSearchList?.asSequence()
            ?.map(HotelCategorySelector)?.filterNotNull()?.distinct()
            ?.filter(SearchResponseSelector(searchAvailableResponse, 1))
            ?.let { app.hotel.filter2.HotelFilterManager.getHotelsWithCategory().addAll(it) }

        // flatMap expands each hotel's town value into several entries, and distinctBy keeps the
        // first entry per TownIdSelector key.
        defaultSearchList?.asSequence()
            ?.map(HotelTownSelector)?.filterNotNull()
            ?.flatMap(SearchResponseSelector(searchAvailableResponse, 2))
            ?.distinctBy(TownIdSelector)
            ?.let { app.hotel.filter2.HotelFilterManager.getHotelsWithTown().addAll(it) }

        defaultSearchList?.asSequence()
            ?.map(HotelFacilitySelector)?.filterNotNull()?.distinct()
            ?.filter(SearchResponseSelector(searchAvailableResponse, 3))?.toList()
            ?.let { app.hotel.filter2.HotelFilterManager.getHotelsWithFacilities().addAll(it) }

        defaultSearchList?.asSequence()
            ?.map(HotelThemeSelector)?.filterNotNull()?.distinct()
            ?.filter(SearchResponseSelector(searchAvailableResponse, 0))?.toList()
            ?.let { app.hotel.filter2.HotelFilterManager.getHotelsWithThemes().addAll(it) }

        // The graph is built from the whole list, including unavailable hotels, together with the
        // night count and parametersList.
        filtersUtil.updatePriceGraph(
            allHotels = defaultSearchList,
            nights = searchAvailableResponse.night,
            parameters = parametersList
        )

        updateSelectedFilters()

        if (FilterRepository.selectedFilters.isNotEmpty() || FilterRepository.themeFilters.isNotEmpty()) {
            firstCreatePreviousFilter = true
        }
    }

    fun setPriceChangeType(priceChangeType: PriceFilterMode) {
        this.priceChangeType = priceChangeType
    }

    /**
     * If either text is empty, both labels keep their old values.
     */
    fun setPriceRangeText(minPriceText: String, maxPriceText: String) {
        if (minPriceText.isNotEmpty() && maxPriceText.isNotEmpty()) {
            binding.textPriceMinPerNight.text = String.format(
                "%s%s",
                minPriceText,
                filtersUtil.currencySymbol
            )

            // With the graph enabled and a maximum of "5000" equal to sliderMaxValue 5000, the
            // label shows 5000, the currency symbol and a trailing plus, matching the widened
            // bound in rebuildFilteredList.
            if (filtersUtil.isGraphEnabled && parseTurkishInt(maxPriceText) == filtersUtil.sliderMaxValue) {
                binding.textPriceMaxPerNight.text = String.format(
                    "%s%s+",
                    maxPriceText,
                    filtersUtil.currencySymbol
                )
            } else {
                binding.textPriceMaxPerNight.text = String.format(
                    "%s%s",
                    maxPriceText,
                    filtersUtil.currencySymbol
                )
            }
        }
    }

    /**
     * Each filter becomes a pair of its id and the FilterOption whose typeName equals its
     * filterType; unknown types fall back to DEFAULT.
     */
    suspend fun applyHotelFilters(filtersModel: FiltersModel) {
        val popularFilters = SelectedPopularFilters(
            filtersModel.id,
            filtersModel.name,
            ArrayList(filtersModel.filters.map { filter ->
                Pair(
                    filter.id,
                    FilterOption.entries.firstOrNull { it.typeName == filter.filterType }
                        ?: FilterOption.DEFAULT
                )
            })
        )

        // Selecting adds the popular group and refreshes its selections; deselecting removes the
        // matching entries from FilterRepository.popularFilters by this group's filter ids.
        if (filtersModel.isSelected.value) {
            filtersUtil.addPopularFilter(popularFilters)
            filtersUtil.updatePopularSelections(FilterRepository.popularSelections)
        } else {
            val filterIds = filtersModel.filters.map { it.id }
            FilterRepository.popularFilters.removeAll(FilterMatchPredicate(7, filterIds))
        }

        applyPopularFilters(filtersModel.filters, popularFilters, filtersModel.isSelected.value)
        rebuildFilteredList(FilterType.QUICK_FILTER)
    }

    suspend fun collectFilteredHotels(): ArrayList<HotelSearchHotelResponseModel> {

        // With no selection, filtered becomes a plain copy of the full list, no predicates run,
        // and the callback fires on the caller's dispatcher.
        if (FilterRepository.selectedFilters.isEmpty()) {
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
        filterNumberStateUpdated.invoke()
        defaultSearchList?.let {
            filtered.clear()
            filtered.addAll(it)
        }

        // Each group keeps only the selected filters whose ids belong to that group and applies
        // one predicate to all of them together; an empty intersection skips the group.
        FilterRepository.quickFilters.map { it.id }.toSet().let { quickFilterIds ->
            FilterRepository.selectedFilters.filter { it.id in quickFilterIds }
        }.let {
            if (it.isNotEmpty()) {
                filtered.applyFilter(FilterMatchPredicate(3, it))
            }
        }

        FilterRepository.guestScoreFilters.map { it.id }.toSet().let { guestScoreIds ->
            FilterRepository.selectedFilters.filter { it.id in guestScoreIds }
        }.let {
            if (it.isNotEmpty()) {
                filtered.applyFilter(FilterMatchPredicate(2, it))
            }
        }

        // Board filters differ from the other groups: each selected board id is applied as its own
        // pass, so every pass narrows the result of the one before.
        FilterRepository.boardFilters.map { it.id }.toSet().let { boardIds ->
            FilterRepository.selectedFilters.filter { it.id in boardIds }
        }.forEach {
            filtered.applyFilter(IdMatchPredicate(it, 1))
        }

        FilterRepository.facilityFilters.map { it.id }.toSet().let { facilityIds ->
            FilterRepository.selectedFilters.filter { it.id in facilityIds }
        }.let {
            if (it.isNotEmpty()) {
                filtered.applyFilter(FilterMatchPredicate(1, it))
            }
        }

        // Hotel score and city-center filters run whenever their repository lists are non-empty,
        // regardless of selectedFilters.
        if (FilterRepository.hotelScoreFilters.isNotEmpty()) {
            filtered.applyFilter(HotelScorePredicate)
        }

        if (FilterRepository.nearCityCenterFilters.isNotEmpty()) {
            filtered.applyFilter(NearCityCenterPredicate)
        }

        // Pools the id and option pairs of all popular groups into a set, then applies a predicate
        // only for pairs whose id is currently selected; options other than the three listed are
        // ignored.
        FilterRepository.popularFilters.takeIf { it.isNotEmpty() }?.let {
            val mutableList = mutableListOf<Pair<Int, FilterOption>>()
            it.forEach { popular ->
                mutableList.addAll(popular.filterIds)
            }
            mutableList.toSet()
        }?.let { popularId ->
            popularId.forEach {
                if (it.first in FilterRepository.selectedFilters.map { selected -> selected.id }) {
                    when (it.second) {
                        FilterOption.FREE_CANCELLATION -> filtered.applyFilter(FreeCancellationPredicate)

                        FilterOption.PAY_IN_HOTEL -> filtered.applyFilter(PayInHotelPredicate)

                        FilterOption.AVAILABLE -> filtered.applyFilter(AvailableProductPredicate)

                        else -> {}
                    }
                }
            }
        }

        if (FilterRepository.hasPriceFilter) {
            FilterRepository.selectedFilters.firstOrNull { it.filterType == FilterType.PRICE }
                ?.let {
                    // The parsed range must yield at least two values, because destructuring a
                    // shorter list throws IndexOutOfBoundsException.
                    val priceRange = listOf(*filtersUtil.parsePriceRange(it.name))
                    val (min, max) = priceRange

                    // The top slider value stands for "and above", so the upper bound is widened.
                    val effectiveMax = if (max == filtersUtil.sliderMaxValue) {
                        // With sliderMaxValue 5000 and graphMaxValue 7340.6, effectiveMax is 7340
                        // + 5 = 7345, so hotels priced above the slider's top still match.
                        filtersUtil.graphMaxValue.toInt() + 5
                    } else {
                        max
                    }

                    // The range is inclusive; a hotel with a null entry or no price counts as 0
                    // and passes only when min is 0 or less.
                    filtered.applyFilter { response ->
                        val price =
                            response?.getPerNightPriceAfterFilter(priceChangeType)?.toInt() ?: 0
                        price in min..effectiveMax
                    }
                }
        }

        // The final callback is switched to the main dispatcher because the rebuild itself may run
        // on a background dispatcher.
        withContext(Dispatchers.Main) {
            filterNumberStateUpdated.invoke()
        }
    }

    fun selectFilterOption(
        popularFilters: SelectedPopularFilters?,
        isFirstApplyId: Boolean,
        filter: HotelFiltersModel,
        selectedFilterList: ArrayList<HotelSelectedFilter>,
        filterType: FilterType,
        option: FilterOption
    ) {
        // A false flag removes the filter from selectedFilterList; otherwise the filter is added
        // only if its id is absent and its filterType string is non-empty. The label is the
        // popular group's name when one is given, else that filterType string.
        if (!isFirstApplyId) {
            removeFilterById(filter.id, selectedFilterList)
        } else if ((selectedFilterList.map { it.id }.toSet()).contains(filter.id).not() && filter.filterType.isNotEmpty()) {
            selectedFilterList.add(
                HotelSelectedFilter(
                    filter.id,
                    filterType,
                    popularFilters?.name ?: filter.filterType
                )
            )

            // The popular entry is narrowed to this single id and option before it is registered.
            popularFilters?.let { popular ->
                addFilterIfNotSelected(
                    filter.id,
                    popular.copyWithFilters(
                        mutableListOf(
                            Pair(
                                filter.id,
                                option
                            )
                        )
                    )
                )
            }

            app.hotel.filter2.HotelFilterManager.getFilterName(filterType, filter.id)?.let {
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
     * A false flag removes the filter by id; otherwise popularFilters must be non-null, or the !!
     * throws NullPointerException.
     */
    fun updateFilterSelection(
        popularFilters: SelectedPopularFilters?,
        isFirstApplyId: Boolean,
        filter: HotelFiltersModel,
        filterType: FilterType,
        option: FilterOption
    ) {
        if (!isFirstApplyId) {
            // Passing null means no local selection list is updated, unlike selectFilterOption.
            removeFilterById(filter.id, null)
        } else if (addFilterIfNotSelected(
                filter.id,
                popularFilters!!.copyWithFilters(
                    mutableListOf(
                        Pair(
                            filter.id,
                            option
                        )
                    )
                )
            )
        ) {
            // The callback is reached only when addFilterIfNotSelected returns true, so an id that
            // is already selected is not reported again.
            app.hotel.filter2.HotelFilterManager.getFilterName(filterType, filter.id)?.let {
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
}
