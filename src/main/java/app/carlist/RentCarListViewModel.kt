package app.carlist

import analytics.AnalyticsEvent
import analytics2.AnalyticsLogger
import analytics2.SessionRepository
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bus.SingleEventLiveData
import app.common.model.IntentKeys
import app.network.ResourceState
import com.cytavex.androidside.car.data.model.CarListResponseModel
import com.cytavex.androidside.car.data.model.CarListUiModel
import com.cytavex.androidside.car.data.model.FilterItemModel
import com.cytavex.androidside.car.data.model.FilterModel
import com.cytavex.androidside.car.data.model.OrderOption
import com.cytavex.androidside.car.data.model.Popup
import com.cytavex.androidside.car.data.model.RangeType
import com.cytavex.androidside.car.data.model.RentCarSearchInfoDataHolder
import com.cytavex.androidside.car.data.model.Vehicle
import com.cytavex.androidside.car.data.model.VehiclesRequestModel
import com.cytavex.androidside.data.common.CytavexSession
import com.cytavex.androidside.domain.entity.RentCarLocation
import com.cytavex.androidside.domain.model.DWREventRequest
import com.cytavex.androidside.domain.model.CytavexRequestModel
import com.google.gson.Gson
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * View model of the car list screens (list, map, filters, location search), shared through the
 * activity: it runs the vehicle search (rentacar/SearchVehicles), keeps the last response, and
 * filters and sorts its vehicles on the device.
 */
class RentCarListViewModel @Inject constructor(
    private val carListRepository: CarListRepository,
    private val eventHandler: AnalyticsLogger,
    private val cytavexSession: CytavexSession,
    private val dwhRepository: SessionRepository
) : ViewModel() {

    private val mutableRentCarSearchInfoLiveData = MutableLiveData<RentCarSearchInfoDataHolder>()
    private val mutableCarListLiveData = MutableLiveData<ResourceState<List<CarListUiModel>>>()
    private val mutableFastFiltersLiveData = MutableLiveData<Pair<ArrayList<FilterItemModel>, List<OrderOption>>>()
    private val mutableSearchLocationLiveData = SingleEventLiveData<Any?>()

    /** True while the campaign popup of the last response waits to be shown. */
    val campaignPopupShowed = MutableLiveData<Boolean>()

    /** Popup that came with the last response, if any. */
    var popupModel: Popup? = null

    /** Last search response; the filters, the sort and the map all work on its vehicles. */
    @get:JvmName("getCarListResponseModelOrNull")
    var carListResponseModel: CarListResponseModel? = null
        private set

    private var selectedFilters: List<FilterItemModel> = emptyList()
    private var selectedOrderOption: OrderOption? = null
    private var selectedVendorName: String? = null
    private var shownVehicles: List<Vehicle> = emptyList()

    val rentCarSearchInfoLiveData: LiveData<RentCarSearchInfoDataHolder>
        get() = mutableRentCarSearchInfoLiveData

    val carListLiveData: LiveData<ResourceState<List<CarListUiModel>>>
        get() = mutableCarListLiveData

    val fastFiltersLiveData: LiveData<Pair<ArrayList<FilterItemModel>, List<OrderOption>>>
        get() = mutableFastFiltersLiveData

    val searchLocationLiveData: LiveData<Any?>
        get() = mutableSearchLocationLiveData

    fun getCarListRepository(): CarListRepository = carListRepository

    fun getDwhRepository(): SessionRepository = dwhRepository

    /** The locations the app loaded at start, offered before the user types a search. */
    fun getRentCarLocations(): List<RentCarLocation> = cytavexSession.rentCarLocations

    fun getCarListResponseModel(): CarListResponseModel = carListResponseModel!!

    fun getSelectedFilters(): List<FilterItemModel> = selectedFilters

    fun setCampaignPopupShowed(showed: Boolean) {
        campaignPopupShowed.value = showed
    }

    /**
     * Reads the search the activity was started with (RENT_CAR_SEARCH_INFO_KEY, as JSON) and
     * starts the vehicle search for it. A view model that already holds a search keeps it.
     */
    fun init(intent: Intent) {
        if (mutableRentCarSearchInfoLiveData.value != null) return
        val json = intent.getStringExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY) ?: return
        val searchInfo = Gson().fromJson(json, RentCarSearchInfoDataHolder::class.java) ?: return
        mutableRentCarSearchInfoLiveData.value = searchInfo
        searchVehicles(searchInfo)
    }

    /** Runs rentacar/SearchVehicles for the given search; CarListStateCollector takes the result. */
    fun searchVehicles(searchInfo: RentCarSearchInfoDataHolder) {
        mutableRentCarSearchInfoLiveData.value = searchInfo
        val request = VehiclesRequestModel(
            searchInfo.rentCarPickupLocation.id,
            searchInfo.rentCarDropLocation.id,
            searchInfo.rentCarPickupDate,
            searchInfo.rentCarDropDate,
            searchInfo.rentCarPickUpHour,
            searchInfo.rentCarDropHour
        )
        viewModelScope.launch { VehiclesRequestFlow(this@RentCarListViewModel, request).invoke() }
    }

    /** Searches rental locations by name (rentacar/searchlocationresult) for the location dialog. */
    fun searchLocations(request: com.cytavex.androidside.domain.model.FindRentCarLocationRequestModel) {
        viewModelScope.launch { RentCarLocationFlow(this@RentCarListViewModel, request)() }
    }

    /** Runs the current search again (after a failed search). */
    fun retrySearch() {
        mutableRentCarSearchInfoLiveData.value?.let { searchVehicles(it) }
    }

    // ---------------------------------------------------------------------------------------------
    // Filters
    // ---------------------------------------------------------------------------------------------

    fun hasSelectedFilters(): Boolean = selectedFilters.isNotEmpty() || selectedVendorName != null

    /** Replaces the selected filters (and drops a vendor filter); apply = true redraws the list. */
    fun setSelectedFilters(filters: List<FilterItemModel>, apply: Boolean) {
        selectedFilters = ArrayList(filters)
        selectedVendorName = null
        if (filters.isNotEmpty()) carListRepository.saveSelectedFilters(ArrayList(filters))
        if (apply) refreshCarList()
    }

    fun addFilter(filter: FilterItemModel) {
        if (selectedFilters.none { sameFilter(it, filter) }) {
            selectedFilters = selectedFilters + filter
        }
    }

    fun removeFilter(filter: FilterItemModel) {
        selectedFilters = selectedFilters.filterNot { sameFilter(it, filter) }
    }

    fun applyFilters() {
        if (selectedFilters.isNotEmpty()) carListRepository.saveSelectedFilters(ArrayList(selectedFilters))
        refreshCarList()
    }

    fun clearFilters() {
        selectedFilters = emptyList()
        selectedVendorName = null
        for (item in allFilterItems()) item.isSelected = false
        refreshCarList()
    }

    /** Filters again with the current selection, without touching the sort order. */
    fun reapplyFilters() {
        refreshCarList()
    }

    /** Shows only the vehicles of one vendor (map marker selection). */
    fun filterByVendor(vendorName: String) {
        selectedVendorName = vendorName
        refreshCarList()
    }

    /**
     * Counts, for each item, the vehicles that would show when it is added to the selection, and
     * returns how many vehicles the selection shows now (all of them for no selection).
     */
    fun updateFilterCounts(items: List<FilterItemModel>, selected: List<FilterItemModel>?): Int {
        val vehicles = carListResponseModel?.vehicles ?: return 0
        val selection = selected ?: emptyList()
        for (item in items) {
            if (item.rangeType != null) continue
            val others = selection.filterNot { it.rangeType == null && it.type == item.type }
            item.itemCount = vehicles.count { matches(it, others + item) }
        }
        return vehicles.count { matches(it, selection) }
    }

    /**
     * The rows of the filter sheet: the selected filters first (when there are any), then each
     * price/km range under its title, then the option groups of the response.
     */
    fun buildFilterList(): ArrayList<Any> {
        val result = ArrayList<Any>()
        val response = carListResponseModel ?: return result
        if (selectedFilters.isNotEmpty()) {
            result.add(FilterModel("", selectedFilters.filter { it.rangeType == null }, isSelectedFilters = true))
        }
        for (rangeType in RangeType.values()) {
            val values = response.vehicles.mapNotNull { rangeValue(it, rangeType) }
            if (values.isEmpty()) continue
            val min = Math.floor(values.minOrNull()!!).toInt()
            val max = Math.ceil(values.maxOrNull()!!).toInt()
            if (min == max) continue
            val selected = selectedFilters.firstOrNull { it.rangeType == rangeType }
            result.add(rangeType.name)
            result.add(
                FilterItemModel(
                    type = rangeType.name, title = rangeType.name, isSelected = selected != null,
                    rangeType = rangeType, min = min, max = max,
                    selectedMin = selected?.selectedMin ?: min, selectedMax = selected?.selectedMax ?: max
                )
            )
        }
        for (filter in response.filters.sortedBy { it.order ?: Int.MAX_VALUE }) {
            val items = filterItems(filter)
            if (items.isEmpty()) continue
            result.add(FilterModel(filter.header ?: "", items, showLine = true, isCollapsable = items.size > 5))
        }
        return result
    }

    private fun filterItems(filter: com.cytavex.androidside.car.data.model.Filter): List<FilterItemModel> =
        (filter.children ?: emptyList()).map { child ->
            FilterItemModel(
                type = filter.type, value = child.value, icon = child.icon ?: filter.icon, title = child.title,
                isSelected = selectedFilters.any { it.rangeType == null && it.type == filter.type && it.value == child.value }
            )
        }

    private fun allFilterItems(): List<FilterItemModel> = mutableFastFiltersLiveData.value?.first ?: emptyList()

    private fun sameFilter(first: FilterItemModel, second: FilterItemModel): Boolean =
        if (first.rangeType != null || second.rangeType != null) first.rangeType == second.rangeType
        else first.type == second.type && first.value == second.value

    private fun rangeValue(vehicle: Vehicle, rangeType: RangeType): Double? = when (rangeType) {
        RangeType.CAR_PRICE -> vehicle.totalPrice
        RangeType.DAILY_PRICE -> vehicle.dailyPrice
        RangeType.DEPOSIT_PRICE -> vehicle.depositPrice
        RangeType.TOTAL_KM_LIMIT -> vehicle.totalKmLimit?.toDouble()
    }

    /**
     * A vehicle shows when it is in every selected range and, for each filter type, has one of
     * the values selected under that type.
     */
    private fun matches(vehicle: Vehicle, filters: List<FilterItemModel>): Boolean {
        for (range in filters.filter { it.rangeType != null }) {
            val value = rangeValue(vehicle, range.rangeType!!) ?: return false
            if (range.selectedMin != null && value < range.selectedMin!!) return false
            if (range.selectedMax != null && value > range.selectedMax!!) return false
        }
        val parameters = vehicle.mobileFilterParameters ?: emptyList()
        for ((type, group) in filters.filter { it.rangeType == null }.groupBy { it.type }) {
            if (group.none { item -> parameters.any { it.type == type && it.value == item.value } }) return false
        }
        return true
    }

    // ---------------------------------------------------------------------------------------------
    // List
    // ---------------------------------------------------------------------------------------------

    /** Filters and sorts the vehicles of the last response and posts the rows. */
    fun refreshCarList() {
        val response = carListResponseModel ?: return
        var vehicles = response.vehicles.filter { matches(it, selectedFilters) }
        selectedVendorName?.let { vendor -> vehicles = vehicles.filter { it.vendor?.name == vendor } }
        postVehicles(vehicles)
    }

    fun setSortOrder(orderOption: OrderOption) {
        selectedOrderOption = orderOption
        reapplySortOrder()
        eventHandler.logEventWithMap(
            AnalyticsEvent.CAR_RENTAL_SORTING.eventName,
            linkedMapOf<String, Any?>("sorting_type" to orderOption.valueName, "sort_order" to orderOption.sortType)
        )
    }

    /** Sorts the rows on show again by the chosen (or the response's selected) order option. */
    fun reapplySortOrder() {
        if (carListResponseModel == null) return
        postVehicles(shownVehicles)
    }

    private fun currentOrderOption(): OrderOption? =
        selectedOrderOption ?: carListResponseModel?.orderOptions?.firstOrNull { it.isSelected }

    private fun postVehicles(vehicles: List<Vehicle>) {
        val orderOption = currentOrderOption()
        val sorted = if (orderOption != null) {
            vehicles.sortedWith(OrderOptionComparator(orderOption, if (orderOption.sortType == 1) 0 else 1))
        } else vehicles
        shownVehicles = sorted
        val rows = ArrayList<CarListUiModel>()
        sorted.mapTo(rows) { CarListUiModel.Default(it) }
        if (selectedVendorName != null) {
            rows.add(0, CarListUiModel.LocationResultText(android.text.SpannedString(selectedVendorName)))
        }
        insertBanners(rows)
        mutableCarListLiveData.value = ResourceState.SuccessState(rows)
    }

    /**
     * Puts the banners of the response between the rows: each at its start index, then again
     * every repeat interval, at most max repeat count times, in priority order.
     */
    fun insertBanners(items: MutableList<CarListUiModel>) {
        val banner = carListResponseModel?.banner ?: return
        if (items.none { it is CarListUiModel.Default }) return
        val details = banner.bannerDetail ?: return
        for (detail in details.sortedBy { it.priority }) {
            val start = detail.startIndex ?: continue
            val interval = detail.repeatInterval ?: 0
            val maxCount = detail.maxRepeatCount ?: 1
            var index = start
            var count = 0
            while (index <= items.size && count < maxOf(maxCount, 1)) {
                items.add(index, CarListUiModel.Banner(detail))
                count++
                if (interval <= 0) break
                index += interval + 1
            }
        }
    }

    /** One vehicle per vendor office that has a position, from the rows on show. */
    fun getOfficeLocations(): List<Vehicle> =
        shownVehicles.filter { it.vendor?.officeLocation?.latitude != null && it.vendor?.officeLocation?.longitude != null }
            .distinctBy { it.vendor?.name }

    /** Number of offers and the lowest total price of one vendor, or null when it has none. */
    fun getVendorPriceSummary(vendorName: String): Pair<Int, Double>? {
        val vehicles = (carListResponseModel?.vehicles ?: return null).filter { it.vendor?.name == vendorName }
        if (vehicles.isEmpty()) return null
        return Pair(vehicles.size, vehicles.mapNotNull { it.totalPrice }.minOrNull() ?: 0.0)
    }

    /** The fast filter chips: the response's fast filters, then the filters used last time. */
    private fun fastFilterItems(): ArrayList<FilterItemModel> {
        val result = ArrayList<FilterItemModel>()
        val response = carListResponseModel ?: return result
        for (fastFilter in response.fastFilters) {
            val filter = response.filters.getOrNull(fastFilter.filterIndex) ?: continue
            val item = filterItems(filter).getOrNull(fastFilter.childIndex) ?: continue
            if (fastFilter.icon != null) item.icon = fastFilter.icon
            result.add(item)
        }
        for (local in carListRepository.getLocalFilterOptions()) {
            if (result.none { sameFilter(it, local) } &&
                response.vehicles.any { vehicle -> vehicle.mobileFilterParameters?.any { it.type == local.type && it.value == local.value } == true }) {
                local.isSelected = selectedFilters.any { sameFilter(it, local) }
                result.add(local)
            }
        }
        return result
    }

    fun onCarListLoaded() {
        val searchInfo = mutableRentCarSearchInfoLiveData.value ?: return
        val eventMap: MutableMap<String, Any?> = LinkedHashMap()
        eventMap["pagetype"] = "searchresults"
        eventMap["usertype"] = if (cytavexSession.isLogin) "login" else "guest"
        eventMap["pickup_location"] = searchInfo.rentCarPickupLocation.name
        eventMap["dropoff_location"] = searchInfo.rentCarDropLocation.name
        eventMap["pickup_date"] = searchInfo.rentCarPickupDate
        eventMap["dropoff_date"] = searchInfo.rentCarDropDate
        eventMap["result_count"] = shownVehicles.size
        eventHandler.logEventWithMap(AnalyticsEvent.CAR_RENTAL_SEARCH_RESULT.eventName, eventMap)
    }

    fun trackAddToCart(vehicle: Vehicle) {
        val bundle = Bundle()
        bundle.putString("item_id", vehicle.id.toString())
        bundle.putString("item_name", vehicle.name)
        bundle.putString("item_brand", vehicle.vendor?.name)
        bundle.putString("item_category", vehicle.category?.name)
        bundle.putString("currency", vehicle.currencyCode)
        bundle.putDouble("value", vehicle.totalPrice ?: 0.0)
        eventHandler.logEventWithBundle(AnalyticsEvent.ADD_TO_CART.eventName, bundle)
    }

    /** Sends a data-warehouse event (datawarehouse/event) in the view model's scope. */
    fun sendDwrEvent(category: String, action: String, label: String?) {
        val request = DWREventRequest()
        request.category = category
        request.action = action
        request.label = label
        viewModelScope.launch { RentCarEventFlow(this@RentCarListViewModel, request).invoke() }
    }

    companion object {
        @JvmStatic
        fun setCarListResponseModel(viewModel: RentCarListViewModel, model: CarListResponseModel) {
            viewModel.carListResponseModel = model
            viewModel.selectedOrderOption = null
            viewModel.selectedVendorName = null
            viewModel.shownVehicles = model.vehicles
        }

        /** Counts each filter option of the new response against the current selection. */
        @JvmStatic
        fun updateItemCounts(viewModel: RentCarListViewModel) {
            val response = viewModel.carListResponseModel ?: return
            val items = response.filters.flatMap { viewModel.filterItems(it) }
            viewModel.updateFilterCounts(items, viewModel.selectedFilters)
        }

        @JvmStatic
        fun buildFastFilterItems(viewModel: RentCarListViewModel): ArrayList<FilterItemModel> {
            val items = viewModel.fastFilterItems()
            viewModel.updateFilterCounts(items, viewModel.selectedFilters)
            return items
        }

        @JvmStatic
        fun getMutableFastFiltersLiveData(viewModel: RentCarListViewModel) = viewModel.mutableFastFiltersLiveData

        @JvmStatic
        fun getMutableRentCarSearchInfoLiveData(viewModel: RentCarListViewModel) = viewModel.mutableRentCarSearchInfoLiveData

        @JvmStatic
        fun getMutableCarListLiveData(viewModel: RentCarListViewModel) = viewModel.mutableCarListLiveData

        @JvmStatic
        fun getMutableSearchLocationLiveData(viewModel: RentCarListViewModel) = viewModel.mutableSearchLocationLiveData
    }
}

/** Sends one data-warehouse event through datawarehouse/event. */
suspend fun SessionRepository.sendDwrEvent(request: DWREventRequest): ResourceState<Boolean> =
    safeApiCall { SessionRepository.getApiService(this).sendDwhEventSuspend(CytavexRequestModel(request)) }
