package app.hotel

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.currency2.CurrencyFormatter
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter.HotelFilterManager
import app.hotel.filter.IdMatchPredicate
import app.hotel.filter.PriceFilterMode
import app.hotel.filter2.FilterOption
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.hotel.filter2.PopularFilterStore
import app.pricing2.FilterItem
import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters
import com.google.android.material.slider.RangeSlider
import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotelFilterFragment() : BaseBottomSheetDialog(), RangeSlider.OnChangeListener, RangeSlider.OnSliderTouchListener {

    private val addToAllSelectedFilters: (HotelSelectedFilter) -> Unit = {
        FilterRepository.getAllSelectedFilters().add(it)
    }

    private lateinit var filtersUtil: HotelFilterManager
    private lateinit var priceChangeType: PriceFilterMode
    private var mIgnoreTextChanges = false

    fun applyPriceChange() {
        val charRange = getPriceRangeFromInputs()
        val lowestPrice = charRange.first
        val highestPrice = charRange.second

        when (priceChangeType) {
            PriceFilterMode.LOWEST_MANUEL -> filtersUtil.logPriceRangeManualMin(lowestPrice, highestPrice)
            PriceFilterMode.HIGHEST_MANUEL -> filtersUtil.logPriceRangeManualMax(lowestPrice, highestPrice)
            PriceFilterMode.LOWEST_GRAPHIC -> filtersUtil.logPriceRangeGraphMin(lowestPrice, highestPrice)
            PriceFilterMode.HIGHEST_GRAPHIC -> filtersUtil.logPriceRangeGraphMax(lowestPrice, highestPrice)
            else -> {}
        }
        // The old price entry is always removed first, so at most one price filter sits in the
        // selected list; a new one is added only when the range differs from the default.
        FilterRepository.getAllSelectedFilters().removeAll(PriceFilterPredicate2)

        // An empty bound leaves the price filter removed and the changed flag untouched, so
        // clearing either input drops the price chip.
        if (lowestPrice.length > 0 && highestPrice.length > 0) {
            // The price counts as changed unless both bounds still equal the default range
            FilterRepository.setPriceChanged(
                !(CurrencyFormatter.parsePrice(lowestPrice) == filtersUtil.getLowestPrice() &&
                    CurrencyFormatter.parsePrice(highestPrice) == filtersUtil.getHighestPrice())
            )
            if (FilterRepository.isPriceChanged()) {
                // Only a non-default range becomes a filter; moving both bounds back to the
                // default range removes the chip without adding a new one.
                addToAllSelectedFilters(filtersUtil.createPriceFilterItem(lowestPrice, highestPrice))
            }
            lifecycleScope.launch(Dispatchers.IO) {

            }
        }
    }

    suspend fun updateThemeFilter(f_: FilterItem) {
        // Any earlier entry for this item is removed before its state is checked, so toggling the
        // same theme twice never leaves a duplicate in the selected lists.
        FilterRepository.getAllSelectedFilters().removeAll(FilterItemMatcher(f_, 12))
        removeFilteredItems(FilterItemMatcher(f_, 13))
        // An already selected theme is only removed when it is now unchecked; a checked theme that
        // is already present stays removed from the combined list, and the rebuild below runs
        // either way.
        if (FilterRepository.getSelectedThemeFilters().map { it.id }.contains(f_.id)) {
            // Remove filter
            if (!f_.selectedState.value) {
                FilterRepository.getSelectedThemeFilters().removeAll(FilterItemMatcher(f_, 14))
                filtersUtil.dispatchPopularFilter(f_.id)
            }
        } else if (f_.selectedState.value && !TextUtils.isEmpty(f_.name)) {
            // If checked
            // Add new filter to filter list
            f_.filterType = FilterType.THEME
            val selectedFilter = filtersUtil.createSelectedFilter(f_)
            addToAllSelectedFilters(selectedFilter)
            FilterRepository.getSelectedThemeFilters().add(selectedFilter)
            filtersUtil.logThemes(FilterRepository.getSelectedThemeFilters())
            val popularFilter = SelectedPopularFilters(f_.id, f_.name, arrayListOf(Pair(f_.id, FilterOption.THEMES)))
            filtersUtil.registerFilterListener(popularFilter)
            updateSelectedFilters()
        }
        // Runs on every path, including no change, so the filtered list always reflects the
        // current selections for this type.
        rebuildFilteredList(FilterType.THEME)
    }

    suspend fun updateTownFilter(f_: FilterItem) {
        // Same order as the theme path: clear the old entry first, then add back only if checked,
        // so repeated toggles stay idempotent.
        FilterRepository.getAllSelectedFilters().removeAll(FilterItemMatcher(f_, 15))
        removeFilteredItems(FilterItemMatcher(f_, 16))

        if (FilterRepository.getSelectedTownFilters().map { it.id }.contains(f_.id)) {
            // Remove filter
            if (!f_.selectedState.value) {
                FilterRepository.getSelectedTownFilters().removeAll(FilterItemMatcher(f_, 17))
                filtersUtil.dispatchPopularFilter(f_.id)
            }
        } else if (f_.selectedState.value && !TextUtils.isEmpty(f_.name)) {
            // If checked
            // Add new filter to filter list
            f_.filterType = FilterType.TOWN
            val selectedFilter = filtersUtil.createSelectedFilter(f_)
            addToAllSelectedFilters(selectedFilter)
            FilterRepository.getSelectedTownFilters().add(selectedFilter)
            filtersUtil.logTownFilters(FilterRepository.getSelectedTownFilters())
            val newFilter = SelectedPopularFilters(f_.id, f_.name, arrayListOf(Pair(f_.id, FilterOption.LOCATIONS)))
            filtersUtil.registerFilterListener(newFilter)
            updateSelectedFilters()
        }
        rebuildFilteredList(FilterType.TOWN)
    }

    suspend fun updatePopularFilters(filter: FilterItem, filterList: List<HotelFiltersModel>?) {
        // When the popular filter groups other filters, their current application is undone and
        // any popular entry built from those ids is dropped before a possible re-add.
        if (filterList != null) {
            applyPopularFilters(filterList, null, false)
            val filterIds = filterList.map { it.id }
            FilterRepository.getSelectedPopularFilters().removeAll(FilterMatchPredicate(0, filterIds))
        }

        // If the filter's selected state is true add it to the popular filters
        if (filter.selectedState.value && !TextUtils.isEmpty(filter.name)) {
            // Each grouped model maps to the option whose filterType matches, or DEFAULT when none
            // does; a null list gives an empty pair list.
            val filterPairs = ArrayList(
                filterList?.map { model ->
                    Pair(model.id, FilterOption.entries.find { option -> option.filterType == model.filterType } ?: FilterOption.DEFAULT)
                } ?: emptyList()
            )
            val popularFilter = SelectedPopularFilters(filter.id, filter.name, filterPairs)
            filtersUtil.registerFilterListener(popularFilter)
            applyPopularFilters(filterList, popularFilter, true)
            // The listener and the application of the grouped filters happen before the popular
            // entry is stored, so the stored entry always has its filters already applied.
            FilterRepository.getSelectedPopularFilters().add(popularFilter)
            filtersUtil.logPopularFilters(FilterRepository.getSelectedPopularFilters())
            updateSelectedFilters()
        }
        rebuildFilteredList(FilterType.POPULAR)
    }


    fun removeFilter(filter: FilterItem) {
        if (FilterRepository.isPriceChanged() && filter.filterType == FilterType.PRICE) {
            // Dropping the price entry here and clearing the flag keeps them in step; otherwise
            // applyPriceChange would still treat the range as changed and the chip would reappear
            // on the next price edit.
            FilterRepository.getAllSelectedFilters().removeAll(PriceFilterPredicate3)
            FilterRepository.setPriceChanged(false) // Mark price as unchanged because removed
        }
        FilterRepository.getAllSelectedFilters().removeAll(FilterItemMatcher(filter, 18))
        FilterRepository.getSelectedFilterItems().removeAll(FilterItemMatcher(filter, 19))
        FilterRepository.getSelectedTownFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedTownFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 5))
        }
        FilterRepository.getSelectedFacilityFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedFacilityFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 6))
        }
        FilterRepository.getSelectedThemeFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedThemeFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 7))
        }
        FilterRepository.getSelectedBoardTypeFilters().find { it.id == filter.id }?.let { found ->
            FilterRepository.getSelectedBoardTypeFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 2))
        }
        // Star ids are parsed as Int, so a non-numeric id here throws; only ids of 1 or more are
        // removed.
        FilterRepository.getSelectedStarFilters().find { it.id == filter.id && it.id.toInt() >= 1 }?.let { found ->
            FilterRepository.getSelectedStarFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 3))
        }
        // Score ids are parsed the same way; only ids of 9 or less are removed.
        FilterRepository.getSelectedScoreFilters().find { it.id == filter.id && it.id.toInt() <= 9 }?.let { found ->
            FilterRepository.getSelectedScoreFilters().remove(found)
            removeFilteredItems(IdMatchPredicate(found, 4))
        }

        val selectedFilterItem = filter.id
        // Popular filters that contain one of the filters grouped under the removed popular filter
        val impactedPopular = FilterRepository.getSelectedPopularFilters().filter { popular ->
            popular.filterPairs.any { filterPair ->
                val popularFilterIds = PopularFilterStore.getPopularFilters()
                    .find { it.id == selectedFilterItem }?.filters?.map { it.id } ?: emptyList()
                popularFilterIds.contains(filterPair.first)
            }
        }
        if (impactedPopular.isNotEmpty()) {
            FilterRepository.getSelectedPopularFilters().removeAll(impactedPopular)
            removeFilteredItems(FilterMatchPredicate(5, impactedPopular))
        }

        // This second pass catches popular entries that list the removed id directly among their
        // pairs, which the group-based pass above misses.
        FilterRepository.getSelectedPopularFilters().filter { popular ->
            popular.filterPairs.any { it.first == selectedFilterItem }
        }.takeIf { it.isNotEmpty() }?.let {
            FilterRepository.getSelectedPopularFilters().removeAll(it)
            removeFilteredItems(FilterMatchPredicate(6, it))
        }
    }

    fun isIgnoreTextChanges(): Boolean {
        return mIgnoreTextChanges
    }

}
