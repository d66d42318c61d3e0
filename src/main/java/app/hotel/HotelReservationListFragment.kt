/*
 * Shows hotel search results in a RecyclerView and rebuilds its rows each time a search or filter
 * result arrives. showSearchResults creates a fresh adapter and scroll listener and stores the
 * location context and banner index. It then calls updateSearchHotelList, which refills the shared
 * searchHotel list in this order: selected hotels, sorted available hotels (split by an optional
 * location information row), then disabled hotels, with an optional price filter row inserted into
 * that list. onDataReady must run first: it registers the no-room receiver, takes the favourite
 * view model and starts its collectors. onDestroyView undoes the registration and drops
 * references, and the companion exposes private state to the row handlers and holds the sorting
 * logic.
 */
package app.hotel

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HotelReservationListBinding
import app.currency2.FlightTextUtils
import app.currency2.TextFormatter
import app.favorite.FavoriteViewModel
import app.hotel.filter.HotelFilterManager
import app.hotel.filter.HotelSortOption
import app.hotel.list.HotelSearchAdapter
import app.insurance.BaseFragment
import app.pricing2.HotelListType
import analytics.AnalyticsMarker
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchPriceFilterModel
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HotelReservationListFragment :
    BaseFragment<HotelReservationListBinding>() {
    /**
     * Cleared and refilled in place, never reassigned, so the object passed to initSearchHotelList
     * in onDataReady is the one later rebuilt; it also survives onDestroyView, which lets onResume
     * test it.
     */
    private var searchHotel = arrayListOf<HotelSearchHotelResponseModel>()
    /**
     * Set only through the companion's setSelectedItem; read by moveSelectedItemToTop.
     */
    private var selectedItem: HotelSearchHotelResponseModel? = null
    /**
     * Taken from the host activity in onDataReady and null until then, so calls made earlier
     * through ?. do nothing.
     */
    var hotelFavoriteViewModel: FavoriteViewModel? = null
        private set
    /**
     * Replaced on every showSearchResults call that has a context, and nulled in onDestroyView.
     */
    private var adapter: HotelSearchAdapter? = null

    /** The result list adapter (null before the first search); the favourite collector updates it. */
    fun getSearchAdapter(): HotelSearchAdapter? = adapter
    /**
     * Registered in onDataReady and unregistered in onDestroyView; kept so the same instance can
     * be unregistered.
     */
    private var roomBroadcastReceiver: BroadcastReceiver? = null
    private var hotelReservationListener: AnalyticsMarker? = null
    private var stickyScrollSignal: signal.UpsellSignal<Boolean>? = null
    /**
     * Copied from each search response; when non-null, updateSearchHotelList splits available
     * hotels by rank around it.
     */
    private var nearByHotelBannerIndex: Int? = null
    /**
     * Read as the first choice for the information row title; an empty value makes the title fall
     * back to the first primary hotel's locations.
     */
    private var selectedLocationName: String = ""
    /**
     * Compared with geoBasedLocations levels when the title falls back to a hotel location.
     */
    private var selectedLocationLevel: Int = 0
    private var selectedLocationIsCityCenter: Boolean = false
    /**
     * When non-null at the end of updateSearchHotelList, the list scrolls to the hotel with this
     * id instead of to the top.
     */
    private var previousSavedSearchHotelModel: HotelSearchHotelResponseModel? = null
    /**
     * Lets scrollToPosition clear the caller's own saved copy as well as this field.
     */
    private var clearSavedSearchHotelModel: (() -> Unit)? = null
    /**
     * Kept so the next showSearchResults can remove it before adding a new one.
     */
    private var scrollToTopListener: ScrollToTopListener? = null

    /**
     * Also pushes false to the sticky scroll signal, if one was set.
     */
    fun scrollToTop() {
        binding.hotelReservationListRecyclerView.scrollToPosition(0)
        stickyScrollSignal?.onNext(false)
    }

    /**
     * After scrolling, the saved hotel is forgotten both here and at the caller, so the next
     * rebuild scrolls to the top instead of back to this hotel.
     */
    fun scrollToPosition(position: Int) {
        binding.hotelReservationListRecyclerView.scrollToPosition(position)
        previousSavedSearchHotelModel = null
        clearSavedSearchHotelModel?.invoke()
    }

    /**
     * Updates the session flags first, then loads favourite lists on the IO dispatcher in the view
     * model's scope, so the load is not tied to this fragment's view lifecycle.
     */
    fun onLoggedIn() {
        session.isLogin = true
        session.isLoginClick = false
        hotelFavoriteViewModel?.let { viewModel ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.loadFavoriteLists()
            }
        }
    }

    /**
     * remove relies on equality; if the item is not in the list, nothing is removed but the item
     * is still inserted at index 0. All rows are rebound because every position may have shifted.
     */
    fun moveSelectedItemToTop() {
        selectedItem?.let { item ->
            searchHotel.remove(item)
            searchHotel.add(0, item)
            adapter?.notifyDataSetChanged()
            binding.hotelReservationListRecyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Stored as AnalyticsMarker; updateSearchHotelList casts it back to HotelReservationFragment
     * to reach its detail view model.
     */
    fun setHotelReservationListener(hotelReservationListener: HotelReservationFragment?) {
        this.hotelReservationListener = hotelReservationListener
    }

    /**
     * Read by scrollToTop and, through the companion, by the list's scroll listener.
     */
    fun setStickyScrollSignal(stickyScrollSignal: signal.UpsellSignal<Boolean>?) {
        this.stickyScrollSignal = stickyScrollSignal
    }

    /**
     * Order matters: the receiver is registered, the favourite view model is fetched and seeded
     * with searchHotel, then two collectors run in the view lifecycle scope, so they are cancelled
     * when the view is destroyed.
     */
    override fun onDataReady() {
        roomBroadcastReceiver = NoRoomBroadcastReceiver(1, this)
        // Only local broadcasts with this action reach the receiver.
        val filter = IntentFilter("no_room_broadcast_intent")
        roomBroadcastReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(receiver, filter)
        }
        // The cast throws ClassCastException if the host activity is any other type.
        hotelFavoriteViewModel =
            (activity as HotelReservationDetailActivity).hotelFavoriteViewModel

        // Receives the current searchHotel object, which may still be empty when no search has
        // been shown yet.
        hotelFavoriteViewModel?.initSearchHotelList(session, searchHotel)
        viewLifecycleOwner.lifecycleScope.launch {
            SelectedListObserveCoroutine(this@HotelReservationListFragment).invoke()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            OffersSourceCollector(this@HotelReservationListFragment).invoke()
        }
    }

    /**
     * Stores the saved hotel and location context before calling updateSearchHotelList, because
     * that method reads them for the row title and the final scroll. Without a context, the
     * previous adapter and listener stay in place but the list is still rebuilt.
     */
    fun showSearchResults(
        selectedLocationName: String,
        selectedLocationLevel: Int,
        selectedLocationIsCityCenter: Boolean,
        response: HotelSearchAvabilityResponseModel,
        hotels: ArrayList<HotelSearchHotelResponseModel>?,
        oldSearchHotelPriceFilterModel: PriceFilterItemModel?,
        selectedOrderFilter: HotelSortOption,
        filter: HotelFilterFragment?,
        previousSavedSearchHotelModel: HotelSearchHotelResponseModel?,
        clearSavedSearchHotelModel: (() -> Unit)?
    ) {
        this.previousSavedSearchHotelModel = previousSavedSearchHotelModel
        this.clearSavedSearchHotelModel = clearSavedSearchHotelModel
        context?.let {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            // hotelFacilities and passengerRoomModelList are force-unwrapped, so a session missing
            // either throws here.
            adapter = HotelSearchAdapter(
                it,
                session,
                session.hotelFacilities!!,
                session.passengerRoomModelList!!,
                response.searchAvailableDates?.items,
                HotelFilterHandler(this, 0),
                HotelFilterHandler(this, 1),
                HotelSearchResultHandler2(this, 0),
                HotelFilterHandler(this, 2),
                HotelSearchResultHandler2(this, 1),
                HotelFilterHandler(this, 3),
            )
            binding.hotelReservationListRecyclerView.layoutManager = linearLayoutManager
            binding.hotelReservationListRecyclerView.adapter = adapter
            // The previous scroll listener is replaced on each call, so only one is attached.
            scrollToTopListener?.let { binding.hotelReservationListRecyclerView.removeOnScrollListener(it) }
            scrollToTopListener = ScrollToTopListener(this).also {
                binding.hotelReservationListRecyclerView.addOnScrollListener(it)
            }
        }
        this.selectedLocationName = selectedLocationName
        this.selectedLocationLevel = selectedLocationLevel
        this.selectedLocationIsCityCenter = selectedLocationIsCityCenter
        // Must be set before updateSearchHotelList, which decides the primary and backup split
        // from it.
        nearByHotelBannerIndex = response.nearByHotelBannerIndex
        updateSearchHotelList(
            hotels,
            filter?.getDefaultSearchList(),
            oldSearchHotelPriceFilterModel,
            selectedOrderFilter,
            filter?.filtersUtil
        )
        // The text is only made visible here; a false or null flag leaves its visibility as it
        // was. The format string receives the session's selected location name.
        if (response.isRecommendation == true) {
            binding.hotelRecommendationText.visibility = View.VISIBLE
            binding.hotelRecommendationText.text =
                TextFormatter.formatTextToHtmlText(
                    String.format(
                        FlightTextUtils.getString("hotel_recommendation_search_text"),
                        session.selectedHotelLocation.name
                    )
                )
        }
    }

    /** Rebuilds the shown list (the result screen's name for updateSearchHotelList). */
    fun buildHotelList(
        hotels: List<HotelSearchHotelResponseModel>?,
        defaultUnFilteredList: List<SelectedSearchHotelModel>?,
        priceFilterItem: PriceFilterItemModel?,
        sortBy: HotelSortOption,
        filtersUtil: HotelFilterManager?,
    ) = updateSearchHotelList(hotels, defaultUnFilteredList, priceFilterItem, sortBy, filtersUtil)

    /**
     * Builds the final row order in searchHotel, reports whether a price filter row exists, hands
     * the list on, and scrolls. roomSearchList supplies the selected hotels and
     * defaultSearchHotelList the rest.
     */
    fun updateSearchHotelList(
        defaultSearchHotelList: List<HotelSearchHotelResponseModel>?,
        roomSearchList: List<SelectedSearchHotelModel>?,
        oldSearchHotelPriceFilterModel: PriceFilterItemModel?,
        selectionOrderFilter: HotelSortOption,
        filtersUtil: HotelFilterManager?,
    ) {
        // Selected hotels always come first in the rebuilt list.
        val selectedHotels = roomSearchList?.filter { it.isSearchHotel } ?: emptyList()
        val defaultList = defaultSearchHotelList?.toMutableList() ?: ArrayList<HotelSearchHotelResponseModel>()
        // Drops a default hotel when a selected hotel has the same id and either the same disabled
        // flag or the default copy is disabled. For example, selected id 7 enabled with default id
        // 7 disabled is removed, while selected id 7 disabled with default id 7 enabled is kept.
        defaultList.removeAll {
            selectedHotels.any { hotel ->
                hotel.id == it.id && (hotel.isDisabled == it.isDisabled || it.isDisabled == true)
            }
        }
        // At this point searchHotel holds only the selected hotels, and the price filter check
        // below depends on that.
        searchHotel.clear()
        searchHotel.addAll(selectedHotels)
        // If partition throws, the whole default list is treated as the disabled part and the
        // available part is empty.
        val (disabledHotels, availableHotels) = runCatching {
            defaultList.partition { it.hotelReservationTypes == HotelListType.DISABLE_HOTELS }
        }.getOrDefault(Pair(defaultList, emptyList()))
        // Disabled hotels are appended after the available ones and are not sorted; with no
        // available hotels, the result is only the disabled ones or an empty list.
        val finalDefaultList: MutableList<HotelSearchHotelResponseModel> = if (availableHotels.isNotEmpty()) {
            val result: List<HotelSearchHotelResponseModel> = if (nearByHotelBannerIndex != null) {
                // Hotels ranked after the banner index are listed below a location information row
                val (primaryResults, backupResults) = runCatching {
                    // With banner index 3, ranks 1 to 4 are primary and rank 5 and above are
                    // backup. If rank conversion throws, every hotel counts as primary, no row is
                    // added and everything is sorted together.
                    availableHotels.partition { hotel ->
                        hotel.rank.toInt() <= (nearByHotelBannerIndex ?: 0) + 1
                    }
                }.getOrDefault(Pair(availableHotels, emptyList()))
                // Each group is sorted on its own, so sorting never moves a hotel across the
                // information row.
                val sortedPrimaryResults = sortHotels(primaryResults, selectionOrderFilter)
                val sortedBackupResults = sortHotels(backupResults, selectionOrderFilter)
                // The information row is added only when at least one hotel ranks past the banner
                // index.
                if (sortedBackupResults.isNotEmpty()) {
                    // The row title falls back in order: the chosen location name, the first
                    // primary hotel's location at the selected level, its level-4 location, its
                    // nearest city centre, then an empty string. The first primary hotel is read
                    // only if the chosen name is empty, and is skipped if no hotel ranked within
                    // the banner index.
                    val locationName = selectedLocationName.takeIf { it.isNotEmpty() }
                        ?: sortedPrimaryResults.firstOrNull()?.geoBasedLocations?.firstOrNull {
                            it.level == selectedLocationLevel
                        }?.name?.takeIf { it.isNotEmpty() }
                        ?: sortedPrimaryResults.firstOrNull()?.geoBasedLocations?.firstOrNull {
                            it.level == 4
                        }?.name?.takeIf { it.isNotEmpty() }
                        ?: sortedPrimaryResults.firstOrNull()?.nearestCityCenter?.locationName?.takeIf { it.isNotEmpty() }
                        ?: ""
                    // A placeholder model with only its name and type set; the type tells the
                    // adapter to draw it as the information row.
                    val photoSpecialTypeChange = HotelSearchHotelResponseModel()
                    photoSpecialTypeChange.name = locationName
                    photoSpecialTypeChange.hotelReservationTypes = HotelListType.HOTEL_INFORMATION_TEXT
                    sortedPrimaryResults + listOf(photoSpecialTypeChange) + sortedBackupResults
                } else {
                    sortHotels(availableHotels, selectionOrderFilter)
                }
            } else {
                sortHotels(availableHotels, selectionOrderFilter)
            }
            result + disabledHotels
        } else {
            if (disabledHotels.isNotEmpty()) {
                disabledHotels
            } else {
                emptyList()
            }
        }.toMutableList()
        // The price filter row is built only when the session has price ranges and there are no
        // selected hotels, since searchHotel holds just those so far.
        session.calculatePriceFilters?.let { calculatePriceFilters ->
            if (!calculatePriceFilters.priceRangeList.isNullOrEmpty() && searchHotel.isEmpty()) {
                val priceRangeList = calculatePriceFilters.priceRangeList!!
                val priceFilterList = mutableListOf<PriceFilterItemModel?>()
                priceRangeList.let {
                    // With a null filtersUtil each entry is null, so nothing survives
                    // filterNotNull and no row is added.
                    it.forEach { priceRange ->
                        priceFilterList.add(filtersUtil?.createPriceRangeFilter(priceRange))
                    }
                    val newSearchPriceFilter = priceFilterList.filterNotNull()
                    if (newSearchPriceFilter.isNotEmpty()) {
                        val searchHotelPriceFilterModel = HotelSearchPriceFilterModel(newSearchPriceFilter)
                        searchHotelPriceFilterModel.hotelReservationTypes =
                            HotelListType.HOTEL_PRICE_FILTER
                        var isOldFilterAdded = false
                        // A previously clicked filter is restored by equality with the new items;
                        // if any match, the row goes to index 0 whatever the configured order.
                        if (oldSearchHotelPriceFilterModel != null && oldSearchHotelPriceFilterModel.isClicked.value == true) {
                            searchHotelPriceFilterModel.calculatePriceFilters.map { priceFilterItem ->
                                if (priceFilterItem == oldSearchHotelPriceFilterModel) {
                                    priceFilterItem.isClicked.value = true
                                }
                            }
                            if (searchHotelPriceFilterModel.calculatePriceFilters
                                    .any { it.isClicked.value == true }
                            ) {
                                finalDefaultList.add(0, searchHotelPriceFilterModel)
                                isOldFilterAdded = true
                            }
                        }
                        // Otherwise the row goes to the configured order, with -1 or null counted
                        // as 0 for the disabled check below.
                        if (!isOldFilterAdded) {
                            val priceFilterOrder: Int = if (session.calculatePriceFilters
                                    ?.order == -1
                            ) 0 else session.calculatePriceFilters?.order ?: 0
                            // Checks the rows before the insertion point for disabled hotels; a
                            // list shorter than the order is checked in full.
                            if (finalDefaultList.size < priceFilterOrder) {
                                finalDefaultList
                            } else {
                                finalDefaultList.subList(0, priceFilterOrder)
                            }.none { it.hotelReservationTypes == HotelListType.DISABLE_HOTELS }
                                .let { hasNoDisabledHotels ->
                                    session.calculatePriceFilters?.order
                                        ?.let { priceFilterOrder ->
                                            if (finalDefaultList.size >= priceFilterOrder &&
                                                session.calculatePriceFilters
                                                    ?.order != -1 &&
                                                hasNoDisabledHotels
                                            ) {
                                                // Both branches insert at priceFilterOrder; 0 puts
                                                // the row at the very top.
                                                when (priceFilterOrder) {
                                                    0 -> finalDefaultList.add(
                                                        0,
                                                        searchHotelPriceFilterModel
                                                    )

                                                    else -> finalDefaultList.add(
                                                        priceFilterOrder,
                                                        searchHotelPriceFilterModel
                                                    )
                                                }
                                            }
                                        }
                                }
                        }
                    }
                }
            }
        }
        // The built rows follow the selected hotels.
        searchHotel.addAll(finalDefaultList)
        val hasPriceFilter =
            searchHotel.any { it.hotelReservationTypes == HotelListType.HOTEL_PRICE_FILTER }
        // Tells the host screen's detail view model whether a price filter row is shown; skipped
        // when no listener is set.
        hotelReservationListener?.let { (it as HotelReservationFragment).hotelReservationDetailViewModel.setHasPriceFilter(hasPriceFilter) }
        // When logged in, setDataList is not called here; favourites are reloaded instead.
        if (session.isLogin) {
            searchHotel.let {
                hotelFavoriteViewModel?.reloadFavorites()
            }
        } else {
            adapter?.setDataList(searchHotel)
        }
        // True when at least one selected hotel leads the list.
        adapter?.setSearchHotelAction(searchHotel.any { it.isSearchHotel })
        when (previousSavedSearchHotelModel) {
            null -> {
                // Posting defers the scroll until after the view has handled the new data.
                binding.hotelReservationListRecyclerView.post {
                    scrollToTop()
                }
            }

            else -> previousSavedSearchHotelModel?.id?.let { hotelId ->
                val targetHotelIndex: Int = searchHotel.indexOfFirst { it.id == hotelId }
                // A saved hotel that is no longer in the list causes no scroll at all, neither to
                // it nor to the top.
                if (targetHotelIndex != -1) {
                    binding.hotelReservationListRecyclerView.post { scrollToPosition(targetHotelIndex) }
                }
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewBinding = HotelReservationListBinding.inflate(layoutInflater, viewGroup, false)

    /**
     * Unregisters the receiver from onDataReady and drops view-bound references; searchHotel and
     * the favourite view model are kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        roomBroadcastReceiver?.let { receiver ->
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
        }
        roomBroadcastReceiver = null
        adapter = null
        hotelReservationListener = null
        stickyScrollSignal = null
    }

    override fun onResume() {
        super.onResume()
        // Favourites are refetched only when results exist and the feature is enabled.
        if (searchHotel.isNotEmpty()) {
            hotelFavoriteViewModel?.let { viewModel ->
                if (viewModel.isFavoriteEnabled()) {
                    viewModel.fetchUserFavorites()
                }
            }
        }
    }

    companion object {
        /** The Java runnable's form of scrollToTop (ActionRunnable kind 1). */
        @JvmStatic
        fun scrollToTop(fragment: HotelReservationListFragment) = fragment.scrollToTop()

        /** The result list adapter, as the Java search-result handler reads it. */
        @JvmStatic
        fun getAdapter(fragment: HotelReservationListFragment): HotelSearchAdapter? = fragment.adapter

        /** The result screen that hosts this list, if attached (for the row click handlers). */
        @JvmStatic
        fun getHotelReservationListener(fragment: HotelReservationListFragment): AnalyticsMarker? =
            fragment.hotelReservationListener

        /** Remembers the hotel opened from the list, so the list can return to it. */
        /** The sticky header's scroll signal (null when the list has none), for the list's scroll listener. */
        @JvmStatic
        fun getStickyScrollSignal(fragment: HotelReservationListFragment): signal.UpsellSignal<Boolean>? =
            fragment.stickyScrollSignal

        /**
         * Remembers the hotel opened from the list; moveSelectedItemToTop later moves this hotel
         * to index 0.
         */
        @JvmStatic
        fun setSelectedItem(fragment: HotelReservationListFragment, hotel: HotelSearchHotelResponseModel?) {
            fragment.selectedItem = hotel
        }

        /**
         * Sort list of hotels based on sort option
         * Pure function - only depends on parameters
         * 
         * @param hotels List of hotels to sort
         * @param sortOption Sort option to apply
         * @return Sorted list of hotels
         */
        fun sortHotels(
            hotels: List<HotelSearchHotelResponseModel>,
            sortOption: HotelSortOption
        ): List<HotelSearchHotelResponseModel> {
            // Every branch except the last returns a new list; an option not matched here returns
            // the input list unchanged. sortedWith is stable, so equal hotels keep their incoming
            // order.
            return when (sortOption) {
                app.hotel.filter.HotelSortOption.PRICE_LOW_TO_HIGH -> hotels.sortedWith(PriceAscendingComparator())
                app.hotel.filter.HotelSortOption.PRICE_HIGH_TO_LOW -> hotels.sortedWith(PriceDescendingComparator())
                app.hotel.filter.HotelSortOption.GUEST_SCORE -> hotels.sortedWith(AverageScoreComparator())
                app.hotel.filter.HotelSortOption.CITY_CENTER_FAR -> hotels.sortedWith(DistanceComparator())
                app.hotel.filter.HotelSortOption.HIGH_SCORE_LOWEST_PRICE -> {
                    // Group by score ranges and sort within each group
                    val groupedByScore = mutableMapOf<String, MutableList<HotelSearchHotelResponseModel>>()
                
                    // A hotel without a score goes to the "0-7" group.
                    hotels.forEach { hotel ->
                        val score = hotel.averageScore
                        // Boundaries are inclusive at the lower end: 9.0 goes to "9-10", 8.99 to
                        // "8-9", 7.0 to "7-8" and 6.9 to "0-7".
                        val scoreRange = when {
                            score == null -> "0-7"
                            score >= 9.0 -> "9-10"
                            score >= 8.0 -> "8-9"
                            score >= 7.0 -> "7-8"
                            else -> "0-7"
                        }
                        // Hotels keep their input order inside each group until the group is
                        // sorted.
                        groupedByScore.getOrPut(scoreRange) { mutableListOf() }.add(hotel)
                    }
                
                    val result = mutableListOf<HotelSearchHotelResponseModel>()
                
                    // The 9-10, 8-9, 7-8 and 0-7 groups are added, in that order
                    val orderedGroups = mapOf(
                        "9-10" to (groupedByScore["9-10"] ?: emptyList()),
                        "8-9" to (groupedByScore["8-9"] ?: emptyList()),
                        "7-8" to (groupedByScore["7-8"] ?: emptyList()),
                        "0-7" to (groupedByScore["0-7"] ?: emptyList())
                    )
                
                    // mapOf keeps insertion order, so groups are emitted 9-10, then 8-9, then 7-8,
                    // then 0-7, each sorted by OfferPriceComparator.
                    orderedGroups.values.forEach { group ->
                        val sortedGroup = group.sortedWith(OfferPriceComparator())
                        // Each group is sorted separately, so a cheaper hotel never moves ahead of
                        // a hotel from a higher score group.
                        result.addAll(sortedGroup)
                    }
                
                    // Holds every input hotel exactly once, because each score falls into exactly
                    // one group.
                    result
                }
                else -> hotels
            }
        }
    }
}
