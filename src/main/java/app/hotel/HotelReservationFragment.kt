/*
 * Runs a hotel search results screen: it builds two fragment-scoped view models, then either
 * starts a search or shows the answer stored on the session again, and presents hotels on a list
 * page and a map page held in a pager. Each answer from the search view model's flow passes
 * through handleSearchAvailabilityResponse, which completes per-hotel fields and stores the answer
 * on the session, and then, via the quick filter callback, through handleSearchAvailability, which
 * fills both pages and logs analytics. A filter sheet kept across view rebuilds shares a count
 * flow with the tab row and feeds refreshResults. Session fields carry search state between all of
 * these.
 */
package app.hotel

import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.ViewSkeletonScreen
import com.annimon.stream.Stream

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.binding.HotelReservationBinding
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.ImageLoader
import app.currency2.TextFormatter
import app.hotel.ErrorDialogFragment as ErrorDialog
import app.hotel.room.HotelRoomCallbacks
import app.hotel.filter.HotelSearchTarget
import app.hotel.filter.HotelSortOption
import app.hotel.filter2.HotelLocationLevel
import app.hotel.filter2.HotelLocationType
import app.insurance.BaseFragment
import signal.UpsellSignal
import app.hotel3.HotelSearchViewModel
import app.hotel3.HotelSearchViewModelFactory
import app.hotel3.QuickFilterAction
import app.hotel3.SetQuickFilterAction
import app.hotel3.updateLoadingMessage
import app.localstorage.StorageKeys
import app.pricing2.HotelListType
import app.pricing2.HotelSelectedFilter
import app.settings.RemoteConfigKeys
import app.skeleton.SkeletonStepParameter
import app.ui.adapter.TabPagerAdapter
import app.ui.filter.formatToSpanned
import app.veldavex.ClickBlocker
import analytics.AnalyticsEvent
import analytics.AnalyticsMarker
import analytics.InsiderEventTracker
import analytics.LocationType
import hotel.callback.HotelPaymentViewModel
import hotel.callback.HotelDetailViewModelFactory
import ui.adapter.SelectableListAdapter
import com.cytavex.androidside.R
import app.hotel.filter.FiltersModel as HotelFilterGroupResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityBoardItemResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityGeoBasedLocations
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityPriceResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel
import com.cytavex.androidside.domain.model.hotel.PriceFilterItemModel
import com.cytavex.androidside.domain.entity.hotel.SearchTerm
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity
import com.google.android.gms.maps.model.LatLng
import com.useinsider.insider.Insider
import javax.inject.Inject
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * All view model, view and collector setup happens in onDataReady rather than at construction, and
 * the list and map pages call back into this fragment through the reservation listener it
 * implements.
 */
class HotelReservationFragment : BaseFragment<HotelReservationBinding>(), AnalyticsMarker, app.hotel.listener.HotelReservationListener {

    /**
     * Injected factories; the view models built from them in onDataReady are scoped to this
     * fragment through ViewModelProvider(this, ...).
     */
    @Inject
    lateinit var hotelDetailViewModelFactory: HotelDetailViewModelFactory
    
    @Inject
    lateinit var hotelReservationDetailViewModelFactory: HotelSearchViewModelFactory
    
    /**
     * Both are lateinit and set at the start of onDataReady, so any method that reads them before
     * then throws.
     */
    lateinit var hotelDetailViewModel : HotelPaymentViewModel
    lateinit var hotelReservationDetailViewModel : HotelSearchViewModel

    /**
     * Set by startSearch and passed to the map page in handleSearchAvailability; while it is
     * false, a new answer's city becomes the session's selected location.
     */
    private var initialHotelSearch : Boolean = true
    
    /**
     * Built once in onDataReady and kept when the view is rebuilt, until clearBottomSheet drops
     * it. Every use is null-checked because it may not exist yet.
     */
    var bottomSheet: HotelFilterFragment? = null
        private set
    /**
     * openFilterBottomSheet acts only when tryClick(1000) returns false, which stops repeated taps
     * from opening the sheet again.
     */
    private val blocker: ClickBlocker = ClickBlocker()

    /**
     * Null until setupPageAdapterView runs and again after onDestroyView. Almost every use goes
     * through ?., so calls made without a view do nothing; showMapView's cast is the exception.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Tracks the page that is showing, LIST or MAP. The page change listener sets it, and
     * setupFilterTabs, updateFilterTabs and the filter sheet read it.
     */
    private var reservationContainerView : HotelSearchTarget = HotelSearchTarget.LIST
    /**
     * Count of active filters, passed into the filter sheet's constructor and collected in
     * onDataReady to drive the tab row badge.
     */
    private val filterNumberState = MutableStateFlow(0)
    
    /**
     * Kept so that setOrderSelection can move its highlight.
     */
    private var orderListAdapter: SelectableListAdapter? = null
    private var skeletonScreen1: SkeletonScreen? = null
    private var skeletonScreen2: SkeletonScreen? = null
    /**
     * Derived from the session's skeleton parameters in onDataReady; showProgress passes it to the
     * view model's loading message.
     */
    private var skeletonParameters = SkeletonStepParameter()

    /**
     * Removed from the base fragment's disposables in onDestroyView.
     */
    private var stickyScrollDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Cancelled before each restart and in onDestroyView, so at most one delayed reveal of the
     * support button is pending.
     */
    private var fabTimerJob: Job? = null
    private var fabDisposables: io.reactivex.disposables.Disposable? = null
    /**
     * Hotel whose detail page was opened. While it is non-null, onDataReady shows the stored
     * answer again instead of searching; clearPreviousSavedModel resets it.
     */
    private var previousSavedSearchHotelModel: HotelSearchHotelResponseModel? = null

    /**
     * The inflater is forced non-null, and attach is false because the fragment framework adds the
     * returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): ViewBinding {
        return HotelReservationBinding.inflate(inflater!!, container, false)
    }

    /**
     * Setup order matters. The view models come first because the pager, the titles and the
     * collectors read them; then the sheet, timings and skeletons are built; the search or replay
     * comes last because it relies on everything before it.
     */
    override fun onDataReady() {
        hotelDetailViewModel = ViewModelProvider(this, hotelDetailViewModelFactory)[HotelPaymentViewModel::class.java]
        hotelReservationDetailViewModel = ViewModelProvider(this, hotelReservationDetailViewModelFactory)[HotelSearchViewModel::class.java]
        subscribeToEvents(hotelDetailViewModel, false)
        subscribeToEvents(hotelReservationDetailViewModel, false)

        // Runs before setupPageAdapterView and updateLocationTitle, both of which call
        // getReservationTitle on this view model.
        hotelReservationDetailViewModel.initialize(session, arguments)
        session.favoriteListModel = null
        // Without an attached activity the pager is not built, pagerAdapter stays null, and every
        // later pagerAdapter?. call is skipped.
        if (activity != null) {
            setupPageAdapterView()
        }

        // The info container opens the edit-search dialog; the back arrow returns a result and
        // closes the activity.
        binding.editReservationInfoContainer.setOnClickListener { 
            showFilterSheet()
        }

        binding.backArrowToolbar.setOnClickListener { 
            finishWithResult()
        }

        // Fills the title and dates before the first search; startSearch refreshes them again.
        updateLocationTitle()

        context?.let {
            // Sort titles come from a string array. The spinner position is the index passed to
            // onOrderSelected, and position 0 is the one startSearch resets to.
            val data = resources.getStringArray(R.array.hotel_order_title).toList()
            orderListAdapter = SelectableListAdapter(it, data)
            binding.quickFilterOrderSpinner.adapter = orderListAdapter
            binding.quickFilterOrderSpinner.setSelection(0)
            // The listener is attached only after setSelection(0), so that call is not handled by
            // the listener below.
            binding.quickFilterOrderSpinner.onItemSelectedListener = null
            val viewModel = hotelReservationDetailViewModel
            binding.quickFilterOrderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The view model records the chosen sort first, so getSelectedOrderFilter
                    // below already returns it.
                    viewModel.onOrderSelected(position)
                    // The shown hotels (once an answer has come) are listed again in the chosen order, as
                    // HotelSearchStateCollector lists an answer
                    if (viewModel.getFilteredList().isNotEmpty()) {
                        (pagerAdapter?.getFragment(0) as? HotelReservationListFragment)?.buildHotelList(viewModel.getFilteredList() as List<HotelSearchHotelResponseModel>,
                            bottomSheet?.getDefaultSearchList(), bottomSheet?.findPriceFilterItem(), viewModel.getSelectedOrderFilter(), bottomSheet?.filtersUtil)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        binding.quickFilterOrderMapTextView.text = FlightTextUtils.getLocalizedHtml("map_label")
        binding.quickFilterHotelMapButton.setOnClickListener {
            performQuickFilterOrderClick()
        }

        // Collected on viewLifecycleOwner's lifecycleScope, so the collector ends with the view.
        // Each onDataReady adds a collector for the new view.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Every emitted answer goes to handleSearchAvailabilityResponse, including null, which
            // shows the error dialog.
            hotelReservationDetailViewModel.searchResponse.collect { response ->
                handleSearchAvailabilityResponse(response)
            }
        }
        // The view model's screen events: an answer asks for the popular filters, the quick
        // filters built for it fill the result list's tab row, and a search edited on the edit
        // sheet is searched again
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            hotelReservationDetailViewModel.fragmentEvents.collect { action ->
                if (action is QuickFilterAction.GetPopularFiltersAction) hotelDetailViewModel.fetchPopularFilters()
                if (action is SetQuickFilterAction) setupFilterTabs(action.quickFilterList)
                if (action is QuickFilterAction.UpdateListAction) {
                    // The pages are emptied and the loading view is shown before the new search
                    // starts, so the old hotels are not visible while it runs.
                    resetToFirstPage()
                    showProgress()
                    // Uses target LIST, no map centre and isInitial true, so the answer's city
                    // does not overwrite the selected location.
                    startSearch(HotelSearchTarget.LIST, null, true)
                }
            }
        }

        // Built only once: when the view is rebuilt, the existing sheet keeps its filters and
        // count.
        if (bottomSheet == null) {
            // The flag goes to updateFilterTabs: null does nothing, true shows the sticky banner,
            // and false restores the tab row in list view.
            val filterCallback = HotelFilterTabsUpdater { showFilter ->
                updateFilterTabs(showFilter)
                // The sheet's apply button: the list shows the hotels its filters leave
                bottomSheet?.let { refreshResults(it) }
            }
            val parametersList = session.parametersList
            // filterNumberState is shared, so a count the sheet sets reaches the tab row badge
            // through the collector below.
            bottomSheet = HotelFilterFragment(filterCallback, filterNumberState, parametersList)
        }

        // The popular filters (GetPopularFilters, not tab models) go to the filter sheet's popular list
        hotelDetailViewModel.popularFilters.observe(viewLifecycleOwner) { result ->
            FilterModelHandler(this, 1).invoke(result)
        }

        // A StateFlow replays its current value to a new collector, so a rebuilt view shows the
        // saved count at once.
        viewLifecycleOwner.lifecycleScope.launch {
            filterNumberState.collect { filterCount ->
                binding.hotelFilterTabLayout.setFilterNumber(filterCount)
            }
        }

        // Only a non-null state that has finished loading and carries data opens the detail page;
        // a null or loading state does nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            hotelDetailViewModel.hotelDetailState.collect { state ->
                if (state == null) return@collect
                if (!state.isLoading) {
                    state.data?.let { showHotelDetail(it) }
                }
            }
        }

        // Prices fetched after an answer are merged into the hotels currently in the result list.
        // States that are still loading or carry an error are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            hotelDetailViewModel.hotelPriceState.collect { state ->
                if(state == null) return@collect
                
                if(!state.isLoading && state.error == null) {
                    state.data?.let {
                        val hotels = hotelReservationDetailViewModel.getFilteredList()
                        hotelDetailViewModel.updateListWithDynamicPrices(hotels, it)
                    }
                }
            }
        }

        ImageLoader.loadImageAutomatic(binding.adsImage, session.hotelAdsImageUrl)
        
        // Timings are looked up by parameter name. A missing parameter falls back to 0 for either
        // speed and to 1 for the step.
        val skeletonParamResponse = session.skeletonParametersList
        
        val slowSpeedModel = skeletonParamResponse.firstOrNull { it.name == "SlowSpeed" }
        val normalSpeedModel = skeletonParamResponse.firstOrNull { it.name == "NormalSpeed" }
        val slowStepModel = skeletonParamResponse.firstOrNull { it.name == "SlowStep" }
        
        val slowSpeed = slowSpeedModel?.value?.toInt() ?: 0
        val normalSpeed = normalSpeedModel?.value?.toInt() ?: 0
        val slowStep = slowStepModel?.value?.toInt() ?: 1
        
        // Example: SlowSpeed 3000, NormalSpeed 2000 and SlowStep 10 give totalSpeedInt 5000,
        // progressStepSlow 300 and progressStepNormal 200. A speed of 0 leaves its step at the
        // default and sets slowStepInt to 60. With SlowStep 0, the first else sets slowStepInt to
        // 60 before the normal step is computed, so the normal step becomes 2000 / 60 = 33 after
        // integer division.
        skeletonParameters = SkeletonStepParameter().apply {
            slowStepInt = slowStep
            totalSpeedInt = slowSpeed + normalSpeed
            
            if (slowSpeed != 0 && slowStepInt != 0) {
                progressStepSlow = (slowSpeed / slowStepInt).toLong()
            } else {
                slowStepInt = 60
            }
            
            if (normalSpeed != 0 && slowStepInt != 0) {
                progressStepNormal = (normalSpeed / slowStepInt).toLong()
            } else {
                slowStepInt = 60
            }
        }
        
        // Two shimmer placeholders cover the first and second result rows and are shown at once.
        // Their duration is the sum of both speeds, and they are kept so the companion accessors
        // can hand them to ShowResultsSuspendLambda.
        val firstLineSkeleton = ViewSkeletonScreen.Builder(binding.itemShimmerFirstLine.root)
        firstLineSkeleton.load(R.layout.layout_hotel_empty_search)
        firstLineSkeleton.duration(skeletonParameters.totalSpeedInt)
        firstLineSkeleton.shimmer(true)
        val firstLineScreen = ViewSkeletonScreen(firstLineSkeleton)
        firstLineScreen.show()
        skeletonScreen1 = firstLineScreen
        
        val secondLineSkeleton = ViewSkeletonScreen.Builder(binding.itemShimmerSecondLine.root)
        secondLineSkeleton.load(R.layout.layout_hotel_empty_search)
        secondLineSkeleton.duration(skeletonParameters.totalSpeedInt)
        secondLineSkeleton.shimmer(true)
        val secondLineScreen = ViewSkeletonScreen(secondLineSkeleton)
        secondLineScreen.show()
        skeletonScreen2 = secondLineScreen

        // With no opened hotel, a fresh search runs. Otherwise a detail page was opened from here,
        // so the session's stored answer is shown again, with the pager invisible until
        // handleSearchAvailability shows it.
        if (previousSavedSearchHotelModel == null) {
            showProgress()
            startSearch(HotelSearchTarget.LIST, null, true)
        } else {
            binding.reservationViewPager.setVisibility(View.INVISIBLE)
            val hotelSearchResponseModel = session.hotelListDefaultSearchAvailabilityResponse
            handleSearchAvailabilityResponse(hotelSearchResponseModel)
        }
    }

    /**
     * Builds the pages in a fixed order, list at index 0 and map at index 1. Every getPage and
     * getFragment index elsewhere depends on that order.
     */
    private fun setupPageAdapterView(){
        pagerAdapter = TabPagerAdapter(childFragmentManager)

        val (_, stickyText) = hotelReservationDetailViewModel.getReservationTitle()

        binding.txtReservationInfoSticky.text = stickyText
        binding.root.setOnKeyListener{ _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                false
            } else {
                false
            }
        }
        binding.btnChangeDateInformation.setOnClickListener {
            updateLocationTitle()
            showFilterSheet()
        }
        // Tapping the sticky banner goes back to the list page and empties both pages.
        binding.topStickyBannerContainer.setOnClickListener { resetToFirstPage() }

        // The list page receives this signal through setStickyScrollSignal, and its Boolean values
        // drive updateFilterTabs. They are observed on the main thread because that method changes
        // views, and the disposable is also kept so onDestroyView can remove it.
        val signal = UpsellSignal<Boolean>()
        val disposable = signal.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { visible ->
            updateFilterTabs(visible)
        }
        stickyScrollDisposable = disposable
        addDisposable(disposable)

        val hotelReservationListFragment = HotelReservationListFragment()
        hotelReservationListFragment.setHotelReservationListener(this)
        hotelReservationListFragment.setStickyScrollSignal(signal)
        val hotelMapFragment = HotelMapFragment()
        hotelMapFragment.setHotelReservationListener(this)
        pagerAdapter?.setItems(listOf<BaseFragment<*>>(hotelReservationListFragment, hotelMapFragment))

        binding.reservationViewPager.adapter = pagerAdapter
        // Swiping is off, so pages change only when currentItem is set. The offscreen limit equals
        // the page count, 2, which keeps both pages attached.
        binding.reservationViewPager.setSwipeable(false)
        pagerAdapter?.items?.let {
            binding.reservationViewPager.offscreenPageLimit = it.size
        }
        
        // Keeps reservationContainerView in step with the visible page and sends the matching
        // tracking call.
        binding.reservationViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    showListView()
                } else if (position == 1) {
                    showMapView()
                }
            }
        })
    }

    /**
     * Receives the hotels from buildQuickFilterList's callback. It shows them on both pages,
     * copies them into the view model's filtered list, sends the search-results analytics event
     * and ends the loading view. The reordering and the list page update happen only when a
     * location is selected; everything after runs either way.
     */
    fun handleSearchAvailability(filteredHotels: ArrayList<HotelSearchHotelResponseModel>, hotelSearchAvabilityResponseModel: HotelSearchAvabilityResponseModel, priceFilterItemModel: PriceFilterItemModel?) {
        session.selectedHotelLocation?.let { location ->
            // The searched hotel is kept at the top of the list
            filteredHotels.find { it.id == location.externalId }?.let {
                // Example: with hotels [A, B, C] and a selected externalId equal to C's id, the
                // list becomes [C, A, B]; with no match it stays unchanged.
                filteredHotels.remove(it)
                filteredHotels.add(0, it)
            }

            // The list page receives the sheet, the opened hotel and a callback that sets
            // previousSavedSearchHotelModel back to null.
            val currentListFragment = pagerAdapter?.getPage(0) as HotelReservationListFragment?
            currentListFragment?.showSearchResults(
                location.name, 
                location.level, 
                location.isCityCenter, 
                hotelSearchAvabilityResponseModel, 
                filteredHotels, 
                priceFilterItemModel, 
                hotelReservationDetailViewModel.getSelectedOrderFilter(), 
                bottomSheet, 
                previousSavedSearchHotelModel, 
                { clearPreviousSavedModel() }
            )
        }

        // The view model's filtered list is cleared and refilled with these hotels. The sort
        // spinner, the price merge and performQuickFilterOrderClick all read that list.
        hotelReservationDetailViewModel.getFilteredList().apply {
            clear()
            addAll(filteredHotels)
        }

        val searchViewModel = hotelReservationDetailViewModel
        // The answer's first hotel supplies the locations for the event; this is null when there
        // are no hotels.
        val lastSelectedHotel = hotelSearchAvabilityResponseModel.searchHotel?.takeIf { it.size > 0 }?.get(0)
        val isLogin = searchViewModel.session.isLogin
        // The user id is used only for a logged-in user; a visitor's empty string is never added
        // to the event.
        val userId = if (searchViewModel.session.isLogin) searchViewModel.session.user.id.toString() else ""
        val passengerRoomModelList = searchViewModel.session.passengerRoomModelList
        val checkInDate = searchViewModel.session.selectedHotelJoinDate.time
        val checkOutDate = searchViewModel.session.selectedHotelExitDate.time
        // Counts the nights between the session's check-in and check-out dates; the value is sent
        // as dayofwk_2.
        val nightCount = DateUtils2.daysBetween(searchViewModel.session.selectedHotelJoinDate.time, searchViewModel.session.selectedHotelExitDate.time)
        val productCount = hotelSearchAvabilityResponseModel.searchHotel.size

        // The event name is the HOTEL_SEARCH_RESULTS value in lower case with hyphens removed;
        // build() closes the event with every parameter added here.
        Insider.Instance.tagEvent(AnalyticsEvent.HOTEL_SEARCH_RESULTS.value.lowercase(Locale.getDefault()).replace("-", "")).apply {
            addParameterWithString("pagetype_2", AnalyticsEvent.HOTEL_PAGE_TYPE_SEARCH.value)
            if (isLogin) {
                addParameterWithString("usertype_2", "subscriber")
                addParameterWithString("user_id_2", userId)
            } else {
                addParameterWithString("usertype_2", "visitor")
            }
            addParameterWithString("devicetype_2", "android")

            // Each location level is added only when findLocationByLevel finds it among the first
            // hotel's locations, so an event may carry any number of the four, from none to all.
            lastSelectedHotel?.geoBasedLocations?.let { geoBasedLocations ->
                InsiderEventTracker.findLocationByLevel(LocationType.getValue(LocationType.country), geoBasedLocations)?.let {
                    addParameterWithString("country_name_2", it.name)
                    addParameterWithInt("country_id_2", it.id)
                }

                InsiderEventTracker.findLocationByLevel(LocationType.getValue(LocationType.region), geoBasedLocations)?.let {
                    addParameterWithString("region_name_2", it.name)
                    addParameterWithInt("region_id_2", it.id)
                }

                InsiderEventTracker.findLocationByLevel(LocationType.getValue(LocationType.city), geoBasedLocations)?.let {
                    addParameterWithString("city_name_2", it.name)
                    addParameterWithInt("city_id_2", it.id)
                }

                InsiderEventTracker.findLocationByLevel(LocationType.getValue(LocationType.location), geoBasedLocations)?.let {
                    addParameterWithString("location_name_2", it.name)
                    addParameterWithInt("location_id_2", it.id)
                }
            }

            // Sums passengers over all rooms. If countOf gives 2 adults and 1 child for one room
            // and 1 adult for another, the event gets 3 adults, 1 child and 2 rooms.
            var totalAdults = 0
            var totalChildren = 0
            for (room in passengerRoomModelList) {
                totalAdults += room.passengerCounts.countOf("Adult")
                totalChildren += room.passengerCounts.countOf("Child")
            }

            addParameterWithInt("number_of_adults_2", totalAdults)
            addParameterWithInt("number_of_children_2", totalChildren)
            addParameterWithInt("number_of_room_2", passengerRoomModelList.size)
            addParameterWithDate("date_in_2", checkInDate)
            addParameterWithDate("date_out_2", checkOutDate)
            addParameterWithInt("dayofwk_2", nightCount)

            val currentDate = Date()
            // Days from now until check-in, as counted by daysBetween.
            addParameterWithInt("hotel_recencydaycount_2", DateUtils2.daysBetween(currentDate, checkInDate))
            addParameterWithInt("product_count_2", productCount)
            build()
        }

        // The map page receives the whole answer and initialHotelSearch, not just the filtered
        // hotels.
        val currentMapFragment = pagerAdapter?.getPage(1) as HotelMapFragment?
        currentMapFragment?.showSearchResults(hotelSearchAvabilityResponseModel, initialHotelSearch)
        binding.findTextContainer.text = hotelReservationDetailViewModel.formatHotelCount(filteredHotels.size)
        // The search is over: the loading view gives way to the results (showProgress hid them)
        binding.progressBarContainer.visibility = View.GONE
        binding.reservationViewPager.visibility = View.VISIBLE
        // The support button is set up only while the activity is not finishing, on a coroutine
        // tied to the fragment's lifecycle.
        activity?.let {
            if (!it.isFinishing) {
                lifecycleScope.launch(Dispatchers.Main) {
                    setupConnectToSupportFab()
                }
            }
        }
    }

    /**
     * Switches to the list page and empties both pages: the list is rebuilt with no hotels and the
     * recommended sort, and the map clusters are cleared. New results must come afterwards, as in
     * the UpdateListAction handler, which searches again.
     */
    fun resetToFirstPage() {
        binding.reservationViewPager.currentItem = 0
        val fragment = pagerAdapter?.getFragment(0)
        (fragment as? HotelReservationListFragment)?.buildHotelList(
            hotels = emptyList(),
            defaultUnFilteredList = null,
            priceFilterItem = null,
            sortBy = HotelSortOption.RECOMMENDED,
            filtersUtil = null
        )
        val fragment1 = pagerAdapter?.getFragment(1)
        (fragment1 as? HotelMapFragment)?.clearClusters()
    }

    /**
     * Fills the quick filter tab row with the groups ordered by ScoreComparator and shows it
     * together with the hotel count. In map view the fixed last item is shown; otherwise the tab
     * row's saved state is restored. The badge reads the sheet's shared count, or 0 when there is
     * no sheet.
     */
    fun setupFilterTabs(filterGroups: List<HotelFilterGroupResponseModel>) {
        val sortedFilters = filterGroups.sortedWith(ScoreComparator())
        binding.hotelFilterTabLayout.setTabLayoutList(sortedFilters)
        if (reservationContainerView == HotelSearchTarget.MAP) {
            binding.hotelFilterTabLayout.showFixedLastItem()
        } else {
            binding.hotelFilterTabLayout.restoreTabLayoutState()
        }
        binding.findTextContainer.visibility = View.VISIBLE
        binding.hotelFilterTabLayout.visibility = View.VISIBLE

        val savedFilterCount = bottomSheet?.filterNumberState?.value ?: 0
        binding.hotelFilterTabLayout.setFilterNumber(savedFilterCount)
        @Suppress("UNCHECKED_CAST")
        binding.hotelFilterTabLayout.setFilterListener(FilterModelHandler(this, 2) as (HotelFilterGroupResponseModel) -> Unit)
    }

    /**
     * Opens the sheet only when tryClick(1000) returns false. A sheet that already has a dialog
     * shows that dialog again; otherwise the sheet is shown on the activity's fragment manager. In
     * both cases it is told whether the list or the map is in front, and with no sheet nothing
     * happens.
     */
    fun openFilterBottomSheet() {
        if (!blocker.tryClick(1000)) {
            val dialog = bottomSheet?.dialog
            if (dialog != null) {
                dialog.show()
            } else {
                activity?.let { activity ->
                    bottomSheet?.show(activity.supportFragmentManager, "HotelFilterBottomSheet")
                }
            }
            bottomSheet?.updateContainerView(reservationContainerView)
        }
    }

    /**
     * null is ignored. true selects the map item, hides the filter and order texts, and shows the
     * sticky banner with a fresh title. false undoes this only in list view; in map view a false
     * leaves the tab row as it is.
     */
    fun updateFilterTabs(showBanner: Boolean?) {
        if (showBanner == null) return
        if (showBanner) {
            binding.hotelFilterTabLayout.selectMapItem()
            binding.hotelFilterTabLayout.setFilterText(false)
            binding.hotelFilterTabLayout.setOrderText(false)
            showStickyBanner()
            val (_, stickyText) = hotelReservationDetailViewModel.getReservationTitle()
            binding.txtReservationInfoSticky.text = stickyText
        } else if (reservationContainerView == HotelSearchTarget.LIST) {
            binding.hotelFilterTabLayout.deselectMapItem()
            binding.hotelFilterTabLayout.setFilterText(true)
            binding.hotelFilterTabLayout.setOrderText(true)
            binding.hotelFilterTabLayout.resetTabScroll()

            hideStickyBanner()
        }
    }

    /**
     * The sort spinner opens only when the result list shows at least one hotel (the filter sheet's
     * own list is filled only once the sheet filters).
     */
    fun performQuickFilterOrderClick() {
        if (hotelReservationDetailViewModel.getFilteredList().isNotEmpty()) {
            binding.quickFilterOrderSpinner.performClick()
        }
    }

    /**
     * Passed to the list page as a callback; once it runs, the next onDataReady searches afresh
     * instead of showing the stored answer.
     */
    fun clearPreviousSavedModel() {
        previousSavedSearchHotelModel = null
    }

    /**
     * Applies the sheet's filtered hotels. The selected location's hotel moves first, the view
     * model's list is refilled, the list page is rebuilt with the sheet's defaults, price item and
     * current sort, the map gets the same hotels, and the count text is updated. Unlike
     * handleSearchAvailability, it leaves the loading view and analytics alone.
     */
    fun refreshResults(hotelFilterFragment: HotelFilterFragment) {
        // toMutableList makes a new list, so the reordering below leaves the sheet's own
        // collection unchanged.
        val filtered = hotelFilterFragment.filtered.toMutableList()

        session.selectedHotelLocation?.let { location ->
            filtered.find { it.id == location.externalId }?.let {
                filtered.remove(it)
                filtered.add(0, it)
            }
        }

        hotelReservationDetailViewModel.getFilteredList().apply {
            clear()
            addAll(filtered)
        }

        val fragment = pagerAdapter?.getFragment(0)
        if (fragment is HotelReservationListFragment) {
            fragment.buildHotelList(
                filtered,
                bottomSheet?.getDefaultSearchList(),
                bottomSheet?.findPriceFilterItem(),
                hotelReservationDetailViewModel.getSelectedOrderFilter(),
                bottomSheet?.filtersUtil
            )
        }

        val mapFragment = pagerAdapter?.getFragment(1)
        if (mapFragment is HotelMapFragment) {
            mapFragment.setHotels(filtered)
        }
        binding.findTextContainer.text = hotelReservationDetailViewModel.formatHotelCount(filtered.size)
    }

    /**
     * The delay in seconds comes from a remote config parameter; a missing value or 0 hides the
     * button. Otherwise any earlier timer is cancelled, and a new one shows the button after the
     * delay, so 30 means 30000 ms. The wait runs on IO and switches to Main for the view change.
     */
    fun setupConnectToSupportFab() {
        binding.messageCounter.text = FlightTextUtils.getLocalizedHtml("flight_payment_message_counter_text")

        val timer = session.getParameters(RemoteConfigKeys.ZOPIM).parameters[RemoteConfigKeys.ZOPIM_BUTTON_HOTEL_SEARCH_LIST_INT]?.toInt()
        if (timer == null || timer == 0) {
            binding.connectToSupportFab.visibility = View.GONE
        } else {
            fabTimerJob?.cancel(null)
            fabTimerJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(timer * 1000L)
                withContext(Dispatchers.Main) {
                    binding.connectToSupportFab.visibility = View.VISIBLE
                }
            }
            binding.connectToSupportFab.setOnClickListener {
                HotelSearchListSupportNumber().show(childFragmentManager, HotelSearchListSupportNumber::class.java.simpleName)
            }
        }
    }

    /**
     * Keeps the spinner, the adapter highlight and the tab colour in step; the colour marks any
     * sort other than position 0. Changing the spinner selection can fire the listener set in
     * onDataReady, which sorts a non-empty list again.
     */
    fun setOrderSelection(position: Int) {
        binding.quickFilterOrderSpinner.setSelection(position)
        binding.hotelFilterTabLayout.setOrderSelectionColor(position != 0)
        orderListAdapter?.setSelectedPosition(position)
    }

    /**
     * Releases what belongs to the view: both disposables are removed from the shared set, the
     * support timer is cancelled, and the pager and skeletons are dropped so the next view
     * rebuilds them. bottomSheet and previousSavedSearchHotelModel are kept for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stickyScrollDisposable?.let { disposables.remove(it) }
        fabDisposables?.let { disposables.remove(it) }
        fabTimerJob?.cancel(null)
        fabTimerJob = null
        pagerAdapter = null
        skeletonScreen1 = null
        skeletonScreen2 = null
    }

    override fun onResume() {
        super.onResume()
        // Replaces the session's selected filters with the stored list. Nothing changes if either
        // the stored list or the session's list is null; onDestroy writes the same key.
        localStorage.getList(HotelSelectedFilter::class.java, StorageKeys.LAST_SELECTED_FILTER_LIST)?.let {
            session?.let { session ->
                session.previousSelectedFilterIds?.let { previousFilters ->
                    previousFilters.clear()
                    // filterIsInstance drops any stored element that is not a HotelSelectedFilter.
                    previousFilters.addAll(it.filterIsInstance<HotelSelectedFilter>())
                }
            }
        }
    }

    /**
     * Saves the session's selected filters under the key onResume reads; a null list saves
     * nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        session?.let { sessionInstance ->
            sessionInstance.previousSelectedFilterIds?.let { filterIds ->
                localStorage.putObject(filterIds, StorageKeys.LAST_SELECTED_FILTER_LIST)
            }
        }
    }

    /**
     * Hides the loading view, the pages and the support button, then shows an error dialog that
     * cannot be cancelled. Without an activity no dialog appears, and the screen shows neither
     * results nor progress.
     */
    fun showSearchError() {
        binding.progressBarContainer.visibility = View.GONE
        binding.reservationViewPager.visibility = View.GONE
        binding.connectToSupportFab.visibility = View.GONE

        val errorMessage = FlightTextUtils.getLocalizedHtml("search_avability_error_message")
        val closeText = FlightTextUtils.getLocalizedHtml("close")
        val errorDialog = ErrorDialog(errorMessage, closeText)
        errorDialog.isCancelable = false
        activity?.let { activity ->
            errorDialog.show(activity.supportFragmentManager, errorDialog.tag)
        }
    }

    /**
     * The banner takes the place of the toolbar, the title and the hotel count; hideStickyBanner
     * reverses each of these four changes.
     */
    fun showStickyBanner() {
        binding.topStickyBannerContainer.visibility = View.VISIBLE
        binding.hotelReservationToolbar.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.findTextContainer.visibility = View.GONE
    }

    fun hideStickyBanner() {
        binding.topStickyBannerContainer.visibility = View.GONE
        binding.hotelReservationToolbar.visibility = View.VISIBLE
        binding.titleText.visibility = View.VISIBLE
        binding.findTextContainer.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the pager laid out while it is hidden. handleSearchAvailability reverses
     * this on success, and showSearchError hides everything on failure.
     */
    fun showProgress() {
        binding.progressBarContainer.visibility = View.VISIBLE
        binding.findTextContainer.visibility = View.GONE
        binding.hotelFilterTabLayout.visibility = View.GONE
        binding.reservationViewPager.visibility = View.INVISIBLE
        hotelReservationDetailViewModel.updateLoadingMessage(skeletonParameters)
    }

    /**
     * Refreshes the title, clears session.collerationId, records whether this is the first search,
     * resets the sort to position 0, and hides the count and tabs until setupFilterTabs shows them
     * again. The answer arrives later through searchResponse.
     */
    fun startSearch(view: HotelSearchTarget, centerCoordinate: LatLng?, isInitial: Boolean) {
        updateLocationTitle()
        session.collerationId = null
        initialHotelSearch = isInitial
        setOrderSelection(0)
        binding.findTextContainer.visibility = View.GONE
        binding.hotelFilterTabLayout.visibility = View.GONE
        hotelReservationDetailViewModel.search(view, centerCoordinate)
        hotelReservationDetailViewModel.updateHotelCategory()
    }

    /**
     * The next onDataReady builds a new sheet.
     */
    fun clearBottomSheet() {
        bottomSheet = null
    }

    /**
     * Called for page 0, so later reads of reservationContainerView see list mode.
     */
    fun showListView() {
        reservationContainerView = HotelSearchTarget.LIST
        hotelReservationDetailViewModel.trackSearchStarted()
    }

    /**
     * Shows the fixed last tab item and fits the camera to the hotels. Page 1 must exist and be a
     * HotelMapFragment, or the cast throws.
     */
    fun showMapView() {
        reservationContainerView = HotelSearchTarget.MAP
        binding.hotelFilterTabLayout.showFixedLastItem()
        hotelReservationDetailViewModel.trackSearchCompleted()
        val currentMapFragment = pagerAdapter?.getFragment(1)
        (currentMapFragment as HotelMapFragment).fitCameraToHotels()
    }

    /**
     * A null answer, or one with no available hotels, shows the error dialog. Otherwise every
     * available and unavailable hotel gets the answer's dates, nights, badges and city; the answer
     * is stored on the session; after a non-initial search the first hotel's city becomes the
     * selected location; then the sheet, the quick filters, the prices and the saved search are
     * updated. The hotels are displayed only through buildQuickFilterList's callback.
     */
    fun handleSearchAvailabilityResponse(hotelSearchAvabilityResponseModel: HotelSearchAvabilityResponseModel?) {
        if (hotelSearchAvabilityResponseModel == null || hotelSearchAvabilityResponseModel.searchHotel.isNullOrEmpty()) {
            showSearchError()
        } else {
            // Copies the answer's dates and nights onto each hotel and its offers; offers get only
            // the check-in date and the nights.
            for (searchHotelResponse in hotelSearchAvabilityResponseModel.searchHotel) {
                searchHotelResponse.checkInDate = hotelSearchAvabilityResponseModel.checkInDate
                searchHotelResponse.checkOutDate = hotelSearchAvabilityResponseModel.checkOutDate
                searchHotelResponse.night = hotelSearchAvabilityResponseModel.night

                if (!searchHotelResponse.BadgeIds.isNullOrEmpty()) {
                    // Each badge id is looked up in the answer's hotelBadges. Ids with no match
                    // are skipped, and a repeated id adds the same badge twice.
                    for (badgeId in searchHotelResponse.BadgeIds) {
                        val optional = Stream.of(hotelSearchAvabilityResponseModel.hotelBadges)
                                .filter { hotelBadge -> hotelBadge.id == badgeId }
                                .findFirst()

                        if (optional.isPresent()) {
                            searchHotelResponse.badgeList.add(optional.get())
                        }
                    }
                }

                for (hotelOffersResponse in searchHotelResponse.offers) {
                    hotelOffersResponse.checkInDate = hotelSearchAvabilityResponseModel.checkInDate
                    hotelOffersResponse.night = hotelSearchAvabilityResponseModel.night
                }

                // The first CITY-level location, if there is one, fills geoCity's name and its id
                // as a string; a hotel with no geoCity is left unchanged.
                val geoCityOptional = Stream.of(searchHotelResponse.geoBasedLocations)
                        .filter { location -> location.level == HotelLocationLevel.CITY.value }.findFirst()

                if (geoCityOptional.isPresent()) {
                    if (searchHotelResponse.geoCity != null) {
                        searchHotelResponse.geoCity.name =
                                (geoCityOptional.get() as HotelSearchAvabilityGeoBasedLocations).name
                    }
                    if (searchHotelResponse.geoCity != null) {
                        searchHotelResponse.geoCity.id =
                                (geoCityOptional.get() as HotelSearchAvabilityGeoBasedLocations).id.toString()
                    }
                }
            }

            // Besides dates and badges, each unavailable hotel's offers are replaced by one
            // placeholder offer with a zero fake amount, zero discounts and blank board names, so
            // each has exactly one offer.
            if (!hotelSearchAvabilityResponseModel.unavailableSearchHotel.isNullOrEmpty()) {
                for (unavailableSearchHotelResponse in hotelSearchAvabilityResponseModel.unavailableSearchHotel) {
                    unavailableSearchHotelResponse.checkInDate = hotelSearchAvabilityResponseModel.checkInDate
                    unavailableSearchHotelResponse.checkOutDate = hotelSearchAvabilityResponseModel.checkOutDate
                    unavailableSearchHotelResponse.night = hotelSearchAvabilityResponseModel.night
                    var hotelSearchAvabilityOffersResponseModel: HotelSearchAvabilityOffersResponseModel = HotelSearchAvabilityOffersResponseModel()
                    var hotelSearchAvabilityPriceResponseModel: HotelSearchAvabilityPriceResponseModel = HotelSearchAvabilityPriceResponseModel()
                    var hotelSearchAvabilityBoardItemResponseModel: HotelSearchAvabilityBoardItemResponseModel = HotelSearchAvabilityBoardItemResponseModel()
                    hotelSearchAvabilityPriceResponseModel.fakeAmount = 0.0
                    hotelSearchAvabilityPriceResponseModel.discount = 0
                    hotelSearchAvabilityPriceResponseModel.discountRatio = 0
                    hotelSearchAvabilityBoardItemResponseModel.name = " "
                    hotelSearchAvabilityBoardItemResponseModel.boardCategoryName = " "
                    hotelSearchAvabilityOffersResponseModel.price = hotelSearchAvabilityPriceResponseModel
                    hotelSearchAvabilityOffersResponseModel.boardItem = hotelSearchAvabilityBoardItemResponseModel
                    unavailableSearchHotelResponse.offers = ArrayList()
                    unavailableSearchHotelResponse.offers.add(hotelSearchAvabilityOffersResponseModel)

                    if (!unavailableSearchHotelResponse.BadgeIds.isNullOrEmpty()) {
                        for (badgeId2 in unavailableSearchHotelResponse.BadgeIds) {
                            val optional = Stream.of(hotelSearchAvabilityResponseModel.hotelBadges)
                                    .filter { hotelBadge -> hotelBadge.id == badgeId2 }
                                    .findFirst()

                            if (optional.isPresent()) {
                                unavailableSearchHotelResponse.badgeList.add(optional.get())
                            }
                        }
                    }

                    // A missing average score or star count becomes 0.0.
                    var star = 0.0
                    unavailableSearchHotelResponse.averageScore = unavailableSearchHotelResponse.averageScore ?: star
                    unavailableSearchHotelResponse.stars = unavailableSearchHotelResponse.stars ?: star

                    val geoCityOptional2 = Stream.of(unavailableSearchHotelResponse.geoBasedLocations)
                            .filter { location -> location.level == HotelLocationLevel.CITY.value }.findFirst()

                    if (geoCityOptional2.isPresent()) {
                        unavailableSearchHotelResponse.geoCity?.name =
                                (geoCityOptional2.get() as HotelSearchAvabilityGeoBasedLocations).name
                        unavailableSearchHotelResponse.geoCity?.id =
                                (geoCityOptional2.get() as HotelSearchAvabilityGeoBasedLocations).id.toString()
                    }
                }
            }

            var hotelSearchViewModel: HotelSearchViewModel = hotelReservationDetailViewModel

            // isSearchHotel is true only for the hotel whose id equals the selected location's
            // externalId; with no selected location or externalId, every hotel gets false.
            if (hotelSearchAvabilityResponseModel.searchHotel != null) {
                for (hotel in hotelSearchAvabilityResponseModel.searchHotel) {
                    val externalId = hotelSearchViewModel.session.selectedHotelLocation?.externalId
                    val isHotelSelectedForSearch = externalId != null && hotel.id == externalId

                    hotel.isSearchHotel = isHotelSelectedForSearch
                }
            }

            if (hotelSearchAvabilityResponseModel.unavailableSearchHotel != null) {
                for (disableHotel in hotelSearchAvabilityResponseModel.unavailableSearchHotel) {
                    // Unavailable hotels are tagged DISABLE_HOTELS and then marked like the
                    // available ones.
                    disableHotel.hotelReservationTypes = HotelListType.DISABLE_HOTELS

                    val externalId = hotelSearchViewModel.session.selectedHotelLocation?.externalId
                    val isHotelSelectedForSearch = externalId != null && disableHotel.id == externalId
                    disableHotel.isSearchHotel = isHotelSelectedForSearch
                }
            }

            // Stored under two session fields. hotelListDefaultSearchAvailabilityResponse is the
            // one onDataReady shows again after a detail page has been opened.
            hotelSearchViewModel.session.searchAvabilityResponse = hotelSearchAvabilityResponseModel
            hotelSearchViewModel.session.hotelListDefaultSearchAvailabilityResponse = hotelSearchAvabilityResponseModel

            if (!TextUtils.isEmpty(hotelSearchAvabilityResponseModel.checkInDate)) {
                hotelSearchViewModel.session.searchAvabilityResponse.checkInDate =
                        hotelSearchAvabilityResponseModel.checkInDate
            }

            // A non-empty checkOut takes priority over checkOutDate for the stored check-out date.
            if (!TextUtils.isEmpty(hotelSearchAvabilityResponseModel.checkOut)) {
                hotelSearchViewModel.session.searchAvabilityResponse.checkOutDate =
                        hotelSearchAvabilityResponseModel.checkOut
            } else {
                hotelSearchViewModel.session.searchAvabilityResponse.checkOutDate =
                        hotelSearchAvabilityResponseModel.checkOutDate
            }

            hotelSearchViewModel.session.searchExpireOn = hotelSearchAvabilityResponseModel.searchExpireOn
            hotelSearchViewModel.session.searchExpireOn = hotelSearchAvabilityResponseModel.searchExpireOn
            hotelSearchViewModel.session.hotelSearchId = hotelSearchAvabilityResponseModel.searchId.toString()
            hotelSearchViewModel.session.hotelFacilities = hotelSearchAvabilityResponseModel.hotelFacilities
            hotelSearchViewModel.session.hotelThemes = hotelSearchAvabilityResponseModel.hotelThemes
            hotelSearchViewModel.session.calculatePriceFilters =
                    hotelSearchAvabilityResponseModel.calculatePriceFilters

            // Only after a non-initial search does each CITY-level location of the first hotel
            // become a SearchTerm, saved to local storage and set on the session; if there are
            // several, the last one wins. A providerLocations list that is present must not be
            // empty, because first() throws on an empty list.
            if (!initialHotelSearch) {
                if (!hotelSearchAvabilityResponseModel.searchHotel.isNullOrEmpty()) {
                    for (geoLocation in hotelSearchAvabilityResponseModel.searchHotel.first().geoBasedLocations) {
                        val cityLevel = HotelLocationLevel.CITY
                        if (geoLocation.level == cityLevel.value) {
                            val locationModel = SearchTerm().apply {
                                name = geoLocation.name
                                id = geoLocation.id.toString()
                                itemGroup = 0
                                longitude = geoLocation.longitude.toFloat()
                                latitude = geoLocation.latitude.toFloat()
                                type = HotelLocationType.MAP.value
                                level = cityLevel.value
                            }

                            geoLocation.providerLocations?.let { providerLocations ->
                                locationModel.externalId = providerLocations.first().toString()
                            }

                            localStorage.putObject(locationModel, StorageKeys.LAST_SEARCHED_HOTEL_LOCATION)
                            session.selectedHotelLocation = locationModel
                        }
                    }
                }
            }

            // The sheet, if it has been built, receives the answer stored on the session.
            if (bottomSheet != null) {
                bottomSheet?.handleSearchResponse(session.searchAvabilityResponse)
            }

            // The view model builds the quick filter list and calls back with the filtered hotels,
            // the answer and a price filter item; display happens only inside this callback.
            hotelReservationDetailViewModel.buildQuickFilterList(hotelSearchAvabilityResponseModel) { filteredHotelList, searchResponse, priceFilterItem ->
                handleSearchAvailability(filteredHotelList, searchResponse, priceFilterItem)
            }

            // Prices are fetched off the main thread, and the result returns through
            // hotelPriceState, which onDataReady collects.
            lifecycleScope.launch(Dispatchers.IO) {
                hotelDetailViewModel.fetchHotelPrices(hotelSearchAvabilityResponseModel)
            }

            // The last search is saved with the sheet's default list, which is null before the
            // sheet exists.
            hotelReservationDetailViewModel.saveLastSearch(bottomSheet?.getDefaultSearchList(), localStorage)
        }
    }

    /**
     * Opens the full-height edit-search dialog on the child fragment manager and tracks the edit;
     * the filter sheet itself is opened by openFilterBottomSheet.
     */
    fun showFilterSheet() {
        val viewModel = hotelReservationDetailViewModel
        val editDialog = EditHotelReservationFragment(false, false, HotelRoomCallbacks(20, viewModel))
        editDialog.setupFullHeight()
        editDialog.show(childFragmentManager, editDialog.tag)

        hotelReservationDetailViewModel.trackEditSearch()
    }

    /**
     * Returns RESULT_OK with a fixed extra to the caller and closes the activity; without an
     * activity nothing happens.
     */
    fun finishWithResult() {
        val intent = Intent().apply {
            putExtra("activityResultKey", "hotelReservationActivityResult")
        }
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    /**
     * Opens the hotel's detail page in the host activity's container and sends the select-hotel
     * analytics event. The hotel is remembered, so a rebuilt view shows the stored answer instead
     * of searching. The host must be a HotelReservationDetailActivity, or the cast throws.
     */
    fun showHotelDetail(hotelItem: HotelSearchHotelResponseModel) {
        showStickyBanner()
        previousSavedSearchHotelModel = hotelItem

        activity?.let {
            (it as HotelReservationDetailActivity).replaceFragment(R.id.hotel_reservation_detail_container, 
                    HotelDetailFragment.newInstance(
                            (activity as HotelReservationDetailActivity).getHotelFavoriteViewModel(), 
                            hotelItem, 
                            hotelReservationDetailViewModel.isTravelBusiness()), true)
        }

        val viewModel = hotelReservationDetailViewModel
        // Uses the same session values as the search event: login state, the user id only when
        // logged in, rooms, dates and the night count.
        InsiderEventTracker.trackHotelEvent(
            hotelItem, 
            AnalyticsEvent.HOTEL_SELECTHOTEL, 
            AnalyticsEvent.HOTEL_PAGE_TYPE_SELECT_HOTEL.value, 
            viewModel.session.isLogin, 
            if (viewModel.session.isLogin) viewModel.session.user.id.toString() else "", 
            viewModel.session.passengerRoomModelList, 
            viewModel.session.hotelFacilities, 
            viewModel.session.selectedHotelJoinDate.time, 
            viewModel.session.selectedHotelExitDate.time, 
            DateUtils2.daysBetween(
                viewModel.session.selectedHotelJoinDate.time, 
                viewModel.session.selectedHotelExitDate.time
            ), 
            viewModel.session.currencyReferenceCode, 
            viewModel.session.hotelThemes, 
            viewModel.session.voucherResponse, 
            null, 
            null
        )
    }

    /**
     * Moves forward and wraps after the last page: with 2 pages, 0 goes to 1 and 1 goes back to 0.
     * Without an adapter the limit is 0, so page 0 is always set.
     */
    fun goToNextPage() {
        val currentItem = binding.reservationViewPager.currentItem
        if (currentItem < (pagerAdapter?.count?.minus(1) ?: 0)) {
            binding.reservationViewPager.currentItem = currentItem + 1
        } else {
            binding.reservationViewPager.currentItem = 0
        }
    }

    /**
     * Writes the location name, page title, date line and sticky title from the session. A
     * CITY-level location with a name and an itemGroup other than -1 is its own city; otherwise
     * the CITY entry in its geoLocation list is used. The date and passenger part runs even when
     * no location is selected.
     */
    fun updateLocationTitle() {
        if (session.selectedHotelLocation != null) {
            var capitalCity: String? = null
            
            if (session.selectedHotelLocation != null) {
                if (session.selectedHotelLocation.level == HotelLocationLevel.CITY.value && session.selectedHotelLocation.name.isNotEmpty() && session.selectedHotelLocation.itemGroup != -1) {
                    capitalCity = session.selectedHotelLocation.name
                } else if (session.selectedHotelLocation.geoLocation != null) {
                    val geoLocation = session.selectedHotelLocation.geoLocation.find { it.level == HotelLocationLevel.CITY.value }
                    if (geoLocation != null) {
                        capitalCity = geoLocation.name
                    }
                }
            }
            
            // Example: a named location with itemGroup 0 shows its own name; itemGroup -1 with no
            // city found shows the near-me text; an empty name with no city shows the where-to
            // header.
            binding.locationNameText.text = 
                    if (session.selectedHotelLocation.name.isNotEmpty() && session.selectedHotelLocation.itemGroup != -1) 
                            session.selectedHotelLocation.name 
                    else 
                            capitalCity 
                                    ?: if (session.selectedHotelLocation != null && session.selectedHotelLocation.itemGroup == -1) 
                                            FlightTextUtils.getLocalizedHtml("hotels_near_me") 
                                    else 
                                            FlightTextUtils.getLocalizedHtml("hotel_to_where_hotels_header")
            
            // The title is the city name, a space and the localized word for hotels; without a
            // city it falls back to the near-me text or the header, as above.
            binding.titleText.text = 
                    capitalCity?.let { it + " " + FlightTextUtils.getLocalizedHtml("hotels") }
                            ?: if (session.selectedHotelLocation != null && session.selectedHotelLocation.itemGroup == -1) 
                                    FlightTextUtils.getLocalizedHtml("hotels_near_me") 
                            else 
                                    FlightTextUtils.getLocalizedHtml("hotel_to_where_hotels_header")
        }

        val editDate = FlightTextUtils.getLocalizedHtml("edit_date_hotel")
        val checkInStr = TextFormatter.formatShortDate(session.selectedHotelJoinDate)
        val checkOutStr = TextFormatter.formatShortDate(session.selectedHotelExitDate)
        val durationStr = TextFormatter.formatNightCount(session.selectedHotelJoinDate, session.selectedHotelExitDate)
        // The three parts fill the localized edit-date template through formatToSpanned; the
        // per-room passenger counts are then added with short child and adult labels.
        val baseText = arrayOf<Any>(checkInStr, checkOutStr, durationStr).formatToSpanned(3, editDate)

        binding.reservationDateText.text = TextFormatter.appendPassengerCounts(
                baseText, 
                FlightTextUtils.getLocalizedHtml("travellers_count_title_child_short_style"), 
                FlightTextUtils.getLocalizedHtml("travellers_count_title_adult_short_style"), 
                session.passengerRoomModelList
        )

        val (_, stickyText) = hotelReservationDetailViewModel.getReservationTitle()
        binding.txtReservationInfoSticky.text = stickyText
    }

    /**
     * Gives private state to collaborators outside the class without widening the fields'
     * visibility.
     */
    companion object {
        // The loading skeletons, for the suspend lambda that hides them (ShowResultsSuspendLambda)
        @JvmStatic
        fun getSkeletonScreen1(fragment: HotelReservationFragment): SkeletonScreen? = fragment.skeletonScreen1

        @JvmStatic
        fun getSkeletonScreen2(fragment: HotelReservationFragment): SkeletonScreen? = fragment.skeletonScreen2

        // The pager, for HotelSearchStateCollector (page 0 is the list)
        @JvmStatic
        fun getPagerAdapter(fragment: HotelReservationFragment): TabPagerAdapter? = fragment.pagerAdapter

        // The search progress reached its end: the skeletons give way to the results
        @JvmStatic
        fun onProgressCompleted(fragment: HotelReservationFragment) {
            // ShowResultsSuspendLambda runs on the fragment's lifecycleScope, so it is cancelled
            // if the fragment is destroyed.
            fragment.lifecycleScope.launch(
                block = ShowResultsSuspendLambda(fragment, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
            )
        }
    }

    // A quick-filter action with no filters empties the filter tab row
    fun clearQuickFilter() {
        setupFilterTabs(emptyList())
    }
}
