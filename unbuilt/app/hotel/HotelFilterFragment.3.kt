package app.hotel

import android.view.View
import app.binding.HotelFilterBinding
import app.currency2.CurrencyFormatter
import app.currency2.FlightTextUtils
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.hotel.filter2.HotelFilterOptions
import app.hotel.list.MinimizableAdapter
import app.hotel.util.HotelFilterManager
import app.pricing2.FilterItem
import app.state.FilterSelectedState
import app.state.FlagFactory
import com.cytavex.androidside.domain.entity.hotel.GetPopularFilters
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel

class HotelFilterFragment : BaseBottomSheetDialog(),
    com.google.android.material.slider.RangeSlider.OnChangeListener,
    com.google.android.material.slider.RangeSlider.OnSliderTouchListener {

    private lateinit var filtersUtil: HotelFilterManager
    private var mIgnoreTextChanges = false

    private var facilityAdapter: MinimizableAdapter? = null
    private var themesAdapter: MinimizableAdapter? = null
    private var pensionAdapter: MinimizableAdapter? = null
    private var townAdapter: MinimizableAdapter? = null
    private var cityCenterFarAdapter: MinimizableAdapter? = null
    private var guestScoreAdapter: MinimizableAdapter? = null
    private var popularAdapter: MinimizableAdapter? = null
    private var allSelectedFiltersAdapter: MinimizableAdapter? = null
    private var previousSelectedFiltersAdapter: MinimizableAdapter? = null

    private lateinit var facilities: ArrayList<FilterItem>
    private lateinit var themes: ArrayList<FilterItem>
    private lateinit var pensions: ArrayList<FilterItem>
    private lateinit var towns: ArrayList<FilterItem>
    private lateinit var populars: ArrayList<FilterItem>
    private lateinit var cityCenterFars: ArrayList<FilterItem>
    private lateinit var guestScores: ArrayList<FilterItem>

    companion object {
        /**
         * Refreshes the filter lists, their counts and selected states from the hotel search results,
         * and updates the selected-filter views and the price slider.
         */
        fun updateFilterCounts(
            fragment: HotelFilterFragment,
            hotels: ArrayList<HotelSearchHotelResponseModel>,
            filterType: FilterType
        ) {
            fragment.let { currentFragment ->
                (currentFragment.binding as HotelFilterBinding?)?.let {
                    // The button label is a localized format string filled in with the number of
                    // matching hotels.
                    it.hotelApplyFiltersButton.text = String.format(
                        FlightTextUtils.getLocalizedHtml("filter_hotel_show_button_label"), hotels.size
                    )

                    // Hotels with null facility ids count as having none rather than failing.
                    val facilityCounts = HotelFilterOptions.getHotelsWithFacilities().associateWith { facility ->
                        hotels.count { hotel -> hotel.facilityIds?.contains(facility.id) == true }
                    }
                    // Only items already in the fragment's list are updated. Options with no
                    // matching id are ignored, and no new items are added here.
                    facilityCounts.forEach { (facility, count) ->
                        currentFragment.facilities.find { it.id == facility.id }?.apply {
                            name = facility.name
                            this.count = count
                            (state as FilterSelectedState).update(null, FilterRepository.getFacilityFilters().any { it.id == facility.id })
                        }
                    }
                    currentFragment.facilityAdapter?.notifyDataSetChanged()

                    // The list for the filter type being changed is skipped entirely, so its
                    // counts, names and selection states stay as they were while the other lists
                    // are recounted.
                    if (filterType != FilterType.THEME) {
                        val themeCounts = HotelFilterOptions.getHotelsWithThemes().associateWith { theme ->
                            hotels.count { hotel -> hotel.themeIds?.contains(theme.id) == true }
                        }
                        themeCounts.forEach { (theme, count) ->
                            currentFragment.themes.find { it.id == theme.id }?.apply {
                                name = theme.name
                                this.count = count
                                (state as FilterSelectedState).update(null, FilterRepository.getThemeFilters().any { it.id == theme.id })
                            }
                        }
                        currentFragment.themesAdapter?.notifyDataSetChanged()
                    }

                    if (filterType != FilterType.TOWN) {
                        val townCounts = HotelFilterOptions.getHotelsWithTown().associateWith { town ->
                            hotels.count { hotel -> hotel.geoBasedLocations?.any { it.id == town.id } == true }
                        }
                        townCounts.forEach { (town, count) ->
                            currentFragment.towns.find { it.id == town.id }?.apply {
                                name = town.name
                                this.count = count
                                (state as FilterSelectedState).update(null, FilterRepository.getTownFilters().any { it.id == town.id })
                            }
                        }
                        currentFragment.townAdapter?.notifyDataSetChanged()
                    }

                    if (filterType != FilterType.PENSION) {
                        val pensionCounts = HotelFilterOptions.getHotelsWithCategory().associateWith { pension ->
                            hotels.count { hotel -> hotel.boardCategoryFilterIds?.contains(pension.id) == true }
                        }
                        pensionCounts.forEach { (pension, count) ->
                            currentFragment.pensions.find { it.id == pension.id }?.apply {
                                name = pension.name
                                this.count = count
                                (state as FilterSelectedState).update(null, FilterRepository.getPensionFilters().any { it.id == pension.id })
                            }
                        }
                        currentFragment.pensionAdapter?.notifyDataSetChanged()
                    }

                    // Counts are cumulative: a hotel counts toward every threshold its distance
                    // falls within. For example, a hotel 3 km from the center counts for the 5 km
                    // and 10 km options but not for 1 km. Hotels without a known distance count
                    // for none.
                    val cityCenterFarCounts = HotelFilterOptions.getCityCenterFarList().associateWith { cityCenterFar ->
                        hotels.count { hotel ->
                            hotel.nearestCityCenter?.distanceKm?.let { distanceKm -> distanceKm <= cityCenterFar.id } == true
                        }
                    }
                    cityCenterFarCounts.forEach { (cityCenterFar, count) ->
                        currentFragment.cityCenterFars.find { it.id == cityCenterFar.id }?.apply {
                            name = cityCenterFar.name
                            // The list of the filter type being changed keeps its current counts
                            this.count = if (filterType == FilterType.CITYCENTER) this.count else count
                            (state as FilterSelectedState).update(
                                null,
                                FilterRepository.getCityCenterFilters().map { it.id }.contains(cityCenterFar.id)
                            )
                        }
                    }
                    currentFragment.cityCenterFarAdapter?.notifyDataSetChanged()

                    // Also cumulative: a hotel scoring 8.2 counts toward the 7 and 8 options but
                    // not 9.
                    val guestScoreCounts = HotelFilterOptions.getGuestScoreList().associateWith { guestScore ->
                        hotels.count { hotel -> hotel.averageScore.toDouble() >= guestScore.id }
                    }
                    guestScoreCounts.forEach { (guestScore, count) ->
                        currentFragment.guestScores.find { it.id == guestScore.id }?.apply {
                            name = guestScore.name
                            this.count = if (filterType == FilterType.SCORE) this.count else count
                            (state as FilterSelectedState).update(
                                null,
                                FilterRepository.getGuestScoreFilters().map { it.id }.contains(guestScore.id)
                            )
                        }
                    }
                    currentFragment.guestScoreAdapter?.notifyDataSetChanged()

                    // Each popular filter groups several sub-filters. The flag starts at 0 and is
                    // passed to dispatchFilterItems for every sub-filter against the same hotels.
                    // Its final value becomes that popular filter's count.
                    val popularFiltersCount = HashMap<GetPopularFilters, Int>()
                    HotelFilterOptions.getHotelsWithPopular().forEach {
                        val flag = FlagFactory.create(0)
                        it.filters.forEach { subItem ->
                            currentFragment.filtersUtil.dispatchFilterItems(subItem, flag, hotels)
                        }
                        popularFiltersCount[it] = flag.value
                    }
                    popularFiltersCount.forEach { (popularItem, count) ->
                        currentFragment.populars.find { it.id == popularItem.id }?.apply {
                            name = popularItem.name
                            this.count = count
                            (state as FilterSelectedState).update(null, FilterRepository.getPopularFilters().any { selectedFilter ->
                                    selectedFilter.filterIds.any { it.id in popularItem.filters.map { filter -> filter.id } }
                                }
                            )
                        }
                    }
                    currentFragment.popularAdapter?.notifyDataSetChanged()

                    // The selected-filter list is rebuilt from scratch on every refresh. Items use
                    // -1 as their count and start in the selected state.
                    currentFragment.allSelectedFiltersAdapter?.dataList?.clear()
                    val selectedFilters = currentFragment.filtersUtil.collectPopularFilters()
                    selectedFilters.forEach {
                        currentFragment.allSelectedFiltersAdapter?.dataList?.add(
                            FilterItem(it.id, it.name, it.filterType, -1, FlagFactory.create(true))
                        )
                    }

                    it.selectedFilterText.text = String.format(
                        "%s (%s)",
                        FlightTextUtils.getLocalizedHtml("selected_filters"),
                        selectedFilters.size.toString()
                    )

                    // The selected-filters header, its divider and the list are hidden when
                    // nothing is selected, and shown again otherwise.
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

                    currentFragment.previousSelectedFiltersAdapter?.dataList?.let { previousFilters ->
                        previousFilters.toList().forEach { existingItem ->
                            (existingItem.state as FilterSelectedState).update(
                                null,
                                when (existingItem.filterType) {
                                    // A price filter has no stable id, so it counts as selected
                                    // only when its parsed min and max both equal those of the
                                    // selected price filter in the repository. With no price
                                    // filter selected, the item is shown as unselected.
                                    FilterType.PRICE -> {
                                        val currentPriceRange = currentFragment.filtersUtil.parsePriceRange(existingItem.name).toList()
                                        FilterRepository.getAllFilters().firstOrNull { item -> item.filterType == FilterType.PRICE }
                                            ?.let { selectedPriceItem ->
                                                val selectedPriceRange = currentFragment.filtersUtil.parsePriceRange(selectedPriceItem.name).toList()
                                                // Both ranges are indexed at 0 and 1, so
                                                // parsePriceRange must yield at least two values for
                                                // each name.
                                                currentPriceRange[0] == selectedPriceRange[0] && currentPriceRange[1] == selectedPriceRange[1]
                                            } ?: false
                                    }
                                    else -> existingItem.id in FilterRepository.getAllFilters().map { item -> item.id }
                                }
                            )
                            // The name is refreshed from the current options when one exists;
                            // otherwise the stored name is kept.
                            existingItem.name = HotelFilterOptions.getFilterName(existingItem.filterType, existingItem.id) ?: existingItem.name
                        }
                    }
                    // These views are only ever hidden here. Nothing in this method makes them
                    // visible again once previous filters appear.
                    if (currentFragment.previousSelectedFiltersAdapter?.dataList.isNullOrEmpty()) {
                        it.titleOldFilters.visibility = View.GONE
                        it.divider01.visibility = View.GONE
                    }
                    currentFragment.previousSelectedFiltersAdapter?.showAll()

                    // Suppresses text-change handling while the slider and price labels are set
                    // from code, so these programmatic updates are not treated as user edits. It
                    // is cleared again only at the end of this block, after the price text is
                    // written.
                    currentFragment.mIgnoreTextChanges = true
                    // The slider defaults to the full min-to-max range. It moves to the selected
                    // price range only when a price filter is selected and one is found in the
                    // repository.
                    var values = listOf(
                        currentFragment.filtersUtil.sliderMinValue.toFloat(),
                        currentFragment.filtersUtil.sliderMaxValue.toFloat()
                    )
                    if (FilterRepository.isPriceSelected()) {
                        FilterRepository.getAllFilters().firstOrNull { item -> item.filterType == FilterType.PRICE }?.let { selectedPriceItem ->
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
