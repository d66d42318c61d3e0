package app.hotel

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.binding.HotelFilterBinding
import app.currency2.FlightTextUtils
import app.dialog.BaseBottomSheetDialog
import app.hotel.filter.HotelFilterManager
import app.hotel.filter.PriceFilterMode
import app.hotel.filter2.FilterNames
import app.hotel.filter2.FilterOption
import app.hotel.filter2.FilterRepository
import app.hotel.filter2.FilterType
import app.hotel.list.MinimizableAdapter
import app.pricing2.FilterItem
import app.pricing2.HotelSelectedFilter
import app.pricing2.SelectedPopularFilters
import analytics.InsiderEventTracker
import com.cytavex.androidside.domain.entity.Parameters
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotelFilterFragment :
    BaseBottomSheetDialog<HotelFilterBinding>,
    com.google.android.material.slider.RangeSlider.OnChangeListener,
    com.google.android.material.slider.RangeSlider.OnSliderTouchListener {

    private val hideListener: kotlin.jvm.functions.Function0?
    private val filterNumberState: vj.S_2
    private val parametersList: List<Parameters>
    private var popularAdapter: MinimizableAdapter? = null
    private var townAdapter: MinimizableAdapter? = null
    private var facilityAdapter: MinimizableAdapter? = null
    private var themesAdapter: MinimizableAdapter? = null
    private var pensionAdapter: MinimizableAdapter? = null
    private var cityCenterFarAdapter: MinimizableAdapter? = null
    private var guestScoreAdapter: MinimizableAdapter? = null
    private var previousSelectedFiltersAdapter: MinimizableAdapter? = null
    private var allSelectedFiltersAdapter: MinimizableAdapter? = null

    internal var firstCreatePreviousFilter: Boolean = false
    private var defaultSearchList: ArrayList<SelectedSearchHotelModel> = arrayListOf()
    private var filtered: ArrayList<HotelSearchHotelResponseModel> = arrayListOf()
    private var facilities: ArrayList<FilterItem> = arrayListOf()
    private var themes: ArrayList<FilterItem> = arrayListOf()
    private var pensions: ArrayList<FilterItem> = arrayListOf()
    private var towns: ArrayList<FilterItem> = arrayListOf()
    private var populars: ArrayList<FilterItem> = arrayListOf()
    private var cityCenterFars: ArrayList<FilterItem> = arrayListOf()
    private var guestScores: ArrayList<FilterItem> = arrayListOf()

    private val previousSelectedFilterLastList: ArrayList<HotelSelectedFilter> = arrayListOf()
    private var mIgnoreTextChanges: Boolean = false
    internal var filtersUtil: HotelFilterManager = HotelFilterManager()
    private var priceChangeType: PriceFilterMode = PriceFilterMode.DEFAULT

    private val filterNumberStateUpdated: kotlin.jvm.functions.Function0 = DeferredAction(this)

    private val addToAllSelectedFilters: (HotelSelectedFilter) -> Unit = FilterObserver(this)

    constructor(
        hideListener: HotelFilterTabsUpdater?,
        filterNumberState: vj.S_2,
        parametersList: List<Parameters>
    ) {
        this.hideListener = hideListener
        this.filterNumberState = filterNumberState
        this.parametersList = parametersList
    }

    companion object {
        private const val MAX_NUMBER_LIST_ITEM = 7

        @JvmStatic
        fun updateSeeMoreVisibility(adapter: MinimizableAdapter?, seeMore: TextView, shadowView: View, itemCount: Int) {
            // Lists shorter than 7 items hide the see-more control and shadow and leave the
            // adapter's cap untouched; at 7 or more the adapter is capped to 7 rows, so a list of
            // exactly 7 shows the control even though nothing is hidden.
            if (itemCount < MAX_NUMBER_LIST_ITEM) {
                seeMore.visibility = View.GONE
                shadowView.visibility = View.GONE
            } else {
                seeMore.visibility = View.VISIBLE
                shadowView.visibility = View.VISIBLE
                adapter?.maxItemCount = MAX_NUMBER_LIST_ITEM
            }
        }

        @JvmStatic
        fun toggleFacilitiesSeeMore(fragment: HotelFilterFragment) {
            // The see-more view's selected flag is the only record of whether the list is
            // expanded; each call flips it, and the branch below reads the flipped value, so
            // selected means expanded.
            fragment.binding.hotelFacilitySeeMore.isSelected = !fragment.binding.hotelFacilitySeeMore.isSelected
            if (fragment.binding.hotelFacilitySeeMore.isSelected) {
                // When expanded the shadow is hidden and the label switches to "see less";
                // collapsing restores the shadow, the minimized adapter view and the see-all
                // label.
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
            // Same toggle pattern as facilities, driven by the category see-more view's selected
            // flag and applied to the themes adapter.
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
            // Same toggle pattern, driven by the pension see-more view and applied to the pension
            // adapter.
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
            // Same toggle pattern, driven by the town see-more view and applied to the town
            // adapter.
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
            // Same toggle pattern, driven by the popular see-more view and applied to the popular
            // adapter.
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
            // The event is tracked before the clearing work is launched, so it is recorded even if
            // the coroutine never runs.
            InsiderEventTracker.trackHotelFilter("filterHotel_removeFilters")
            // Clearing runs on the IO dispatcher inside the fragment's lifecycle scope, so it is
            // cancelled if the fragment's lifecycle ends first; the price mode reset also happens
            // on that thread.
            fragment.lifecycleScope.launch(Dispatchers.IO) {
                // Only popular, city center, facility, pension and score selections are cleared
                // here; the previous-selection list is left as it is.
                FilterRepository.selectedPopularFilters().removeAll { true }

                fragment.priceChangeType = PriceFilterMode.DEFAULT
                FilterRepository.cityCenterFilters().removeAll { true }
                FilterRepository.facilityFilters().removeAll { true }
                FilterRepository.pensionFilters().removeAll { true }
                FilterRepository.scoreFilters().removeAll { true }
            }
        }

        @JvmStatic
        suspend fun handleCityCenterFilter(fragment: HotelFilterFragment, item: FilterItem) {
            // Every handler first drops the item from the previous selections and from any popular
            // entry that holds its id, so a toggle never leaves a stale copy there whichever
            // branch follows.
            FilterRepository.previousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }

            removeFilteredItems { id: Int -> item.id == id }
            // Membership is checked by id. An id already stored while the item is still selected
            // leaves the list unchanged, so the same filter is never added twice.
            if (FilterRepository.cityCenterFilters().map { it.id }.contains(item.id)) {
                // Deselecting a stored item removes it and reports its id through
                // dispatchPopularFilter.
                if (!item.selectedState().value) {
                    FilterRepository.cityCenterFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }

                    fragment.filtersUtil.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState().value) && !TextUtils.isEmpty(item.name)) {
                item.setFilterType(FilterType.CITYCENTER)
                val selected = fragment.filtersUtil.toFilterItem(item)
                // The new filter goes into the all-selected list before it is stored and logged,
                // and updateSelectedFilters runs only after registration.
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.cityCenterFilters().add(selected)
                fragment.filtersUtil.logCityCenterDistance(FilterRepository.cityCenterFilters())
                fragment.filtersUtil.registerFilterListener(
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
            // The rebuild runs on every path, including when nothing changed.
            fragment.rebuildFilteredList(FilterType.CITYCENTER)
        }

        @JvmStatic
        suspend fun handleFacilityFilter(fragment: HotelFilterFragment, item: FilterItem) {
            FilterRepository.previousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }
            removeFilteredItems { id: Int -> item.id == id }
            // Same flow as the city center handler, applied to the facility list with the
            // FACILITIES option.
            if (FilterRepository.facilityFilters().map { it.id }.contains(item.id)) {
                if (!item.selectedState().value) {
                    FilterRepository.facilityFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }
                    fragment.filtersUtil.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState().value) && !TextUtils.isEmpty(item.name)) {
                item.setFilterType(FilterType.FACILITY)
                val selected = fragment.filtersUtil.toFilterItem(item)
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.facilityFilters().add(selected)
                fragment.filtersUtil.logHotelFacilities(FilterRepository.facilityFilters())
                fragment.filtersUtil.registerFilterListener(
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
            FilterRepository.previousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }

            // Unlike the other handlers, the score handler needs no non-empty name, since the
            // display name can come from FilterNames.
            removeFilteredItems { id: Int -> item.id == id }
            if (FilterRepository.scoreFilters().map { it.id }.contains(item.id)) {
                if (!item.selectedState().value) {
                    FilterRepository.scoreFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }
                    // Removing a score selection is logged by id before the id is dispatched.
                    fragment.filtersUtil.logDeleteGuestReviewScore(item.id)
                    fragment.filtersUtil.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState().value)) {
                item.setFilterType(FilterType.SCORE)
                val selected = fragment.filtersUtil.toFilterItem(item)
                // The name looked up for the score type and id wins; the item's own name is used
                // only when that lookup returns null. The lookup result is also what gets
                // registered below.
                selected.name = FilterNames.getFilterName(FilterType.SCORE, item.id) ?: item.name
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.scoreFilters().add(selected)
                fragment.filtersUtil.logSelectGuestReviewScore(FilterRepository.scoreFilters())
                fragment.filtersUtil.registerFilterListener(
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

        @JvmStatic
        suspend fun handlePensionFilter(fragment: HotelFilterFragment, item: FilterItem) {
            FilterRepository.previousSelectedFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                selectedFilter.id == item.id
            }

            removeFilteredItems { id: Int -> item.id == id }
            // Same flow as the city center handler, applied to the pension list with the
            // BOARD_ITEMS option.
            if (FilterRepository.pensionFilters().map { it.id }.contains(item.id)) {
                if (!item.selectedState().value) {
                    FilterRepository.pensionFilters().removeAll { selectedFilter: HotelSelectedFilter ->
                        item.id == selectedFilter.id
                    }
                    fragment.filtersUtil.dispatchPopularFilter(item.id)
                }
            } else if ((item.selectedState().value) && !TextUtils.isEmpty(item.name)) {
                item.setFilterType(FilterType.PENSION)
                val selected = fragment.filtersUtil.toFilterItem(item)
                fragment.addToAllSelectedFilters(selected)
                FilterRepository.pensionFilters().add(selected)
                fragment.filtersUtil.logHostelType(FilterRepository.pensionFilters())
                fragment.filtersUtil.registerFilterListener(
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
            // Matches are collected first and removed afterwards, so the list is never changed
            // while it is being iterated. A popular entry is removed if any one of its id pairs
            // matches, even when its other ids do not.
            val matching = FilterRepository.selectedPopularFilters().filter { popular ->
                popular.filterIds.any { predicate(it.first) }
            }
            FilterRepository.selectedPopularFilters().removeAll(matching)
        }

        @JvmStatic
        fun removeFilterById(filterId: Int, parentList: MutableList<HotelSelectedFilter>?) {
            // Removes the id in three places: popular entries containing it, the first match in
            // the given list, and every match in the previous selections.
            removeFilteredItems { it == filterId }
            // Only the first entry with this id is removed from parentList; a null parentList
            // skips this step while the other two removals still happen.
            parentList?.firstOrNull { it.id == filterId }?.also { parentList.remove(it) }
            FilterRepository.previousSelectedFilters().removeAll { it.id == filterId }
        }

    }
}
