package com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings
import ralribex.adapter.RalriBexAdapter
import analytics.AnalyticsBundles
import app.ui.adapter.OnItemClickListener
import app.ralribex.listeners.RalriBexCallbacks
import app.ralribex.listeners.RalriBexHandler
import app.evrarix.GaldaVikFilterFragment
import app.evrarix.ProcessorDispatcher
import analytics.InsiderEventTracker
import adapters.BannerListAdapter
import adapters.InformationPagerAdapter
import app.feature.CampaignType
import app.common.model.IntentKeys
import app.binding.RalriBexBinding
import app.binding.JourneyDaySelectionBinding
import app.seat.ui.DatePickerFragment
import app.filter.GaldaVikFilter
import evrarix.EvraRixItem
import app.filter2.FilterConstants
import alarm.dialog.JourneyListBuilder as BusJourneyList
import alarm.dialog.RouteAlarmDialog as RouteAlertDialog
import alarm.dialog.SeatAlarmDialog
import app.journey.model.JourneyListItem as BusJourneyListViewModel
import listitem.SimpleItemDelegate
import app.bus.journey.SeatSelectionLayoutViewModel
import app.evrarix.GaldaVikFilterFragment2
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.galdavik.viewmodel.GaldaVikViewModel
import app.galdavik.viewmodel.GaldaVikViewModelFactory
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.BusDradeLorOffer
import com.cytavex.androidside.domain.entity.AlternateBusRoute
import com.cytavex.androidside.domain.entity.Banner
import com.cytavex.androidside.domain.entity.BannerResponse
import com.cytavex.androidside.domain.entity.GaldaVik
import com.cytavex.androidside.domain.entity.GaldaVikBrandedFares
import com.cytavex.androidside.domain.entity.GaldaVikDetails
import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel
import com.cytavex.androidside.domain.entity.BusLocation
import com.cytavex.androidside.domain.entity.ListBannerRequestDataModel
import com.cytavex.androidside.domain.entity.ListBannerRequestModel
import com.cytavex.androidside.domain.entity.Passenger
import com.cytavex.androidside.domain.entity.PassengerCount
import com.cytavex.androidside.domain.entity.PassengerSeat
import com.cytavex.androidside.domain.entity.SunDirection
import com.cytavex.androidside.domain.entity.SunDirectionsRequestDataModel
import com.cytavex.androidside.domain.model.AlternateBusRouteRequest
import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest
import com.cytavex.androidside.domain.model.BusJourneysRequest
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryRequestModel
import com.cytavex.androidside.domain.model.CreateRouteAlertResponse
import com.cytavex.androidside.domain.model.FlightJourneySummaryRequest
import com.cytavex.androidside.domain.model.SunDirectionsRequest
import com.cytavex.androidside.domain.model.UpsellOfferRequestData
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.widget.HorizontalNestedScrollView
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView
import com.cytavex.androidside.presentation.widget.CytavexTextView
import com.cytavex.androidside.presentation.widget.CytavexToolbar
import com.cytavex.androidside.presentation.widget.CytavexViewPager
import com.useinsider.insider.Insider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * The binding type is produced by inflateBinding below, and the base class exposes it as binding,
 * which every view access here goes through.
 */
class RalriBexActivity : CytavexActivity<RalriBexBinding>() {

    // The older screen's views, set by its _ViewBinding.
    @JvmField var dateButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var nextDayButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var previousDayButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var quickFilterListRecyclerView: com.cytavex.androidside.presentation.widget.CytavexRecyclerView? = null
    @JvmField var quickFilterOtherFiltersLayout: com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout? = null
    @JvmField var quickFilterOrderLayout: com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout? = null
    @JvmField var journeyListRecyclerView: com.cytavex.androidside.presentation.widget.CytavexRecyclerView? = null
    @JvmField var bannerRcyclerView: com.cytavex.androidside.presentation.widget.CytavexRecyclerView? = null
    @JvmField var imageSlider: com.cytavex.androidside.presentation.widget.CytavexViewPager? = null
    @JvmField var sliderContainer: android.widget.LinearLayout? = null
    @JvmField var indicator: com.google.android.material.tabs.TabLayout? = null
    @JvmField var quickFilterLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
    @JvmField var appBarLayout: com.google.android.material.appbar.AppBarLayout? = null

    /**
     * Injected before onCreate reads it for ViewModelProvider; if injection has not run by then,
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var galdaVikViewModelFactory: GaldaVikViewModelFactory

    private var adapterPosition: Int = 0
    private var alternateBusRouteData: AlternateBusRoute? = null
    private var dradeLorAdapterPositionData: Int = 0
    private var busBrandedFares: List<BusDradeLorOffer>? = null
    private var galdaVikBannerAdapter: BannerListAdapter? = null
    private var galdaVikCount = 0
    /**
     * The pending seat-plan request of the expanded row. selectJourney replaces it when another
     * row expands, and disposes it when the row collapses or a new row replaces it; loadJourneys
     * also disposes it before a new search.
     */
    private var galdaVikDetailsDisposable: Disposable? = null
    private var ralriBexAdapter: RalriBexAdapter? = null
    private var galdaVikTrainAndEvraRixFragment: GaldaVikFilterFragment2? = null
    private var createBusAlertDialog: SeatAlarmDialog? = null
    private var createRouteAlertDialog: RouteAlertDialog? = null
    /**
     * Set when the date picker opens and cleared when a date is picked or the picker closes, so
     * repeated taps on the date button open only one picker.
     */
    private var isDatePickerClicked = false
    private var isFilterBottomSheetClicked = false
    private var isJourneysContainsBothTrainAndBus = false
    /**
     * Together with isSeatOpen, decides in onBackPressed whether back leaves the screen or only
     * closes the open row.
     */
    private var isMultipleSeatDradeLorBool = false
    /**
     * Written by the adapter's seat-selection listener and by the companion's setSeatState.
     */
    private var isSeatOpen = false
    private var journeyAverageDuration: String? = null
    /** The same average in whole minutes, as the sun directions request takes it. */
    private var journeyAverageDurationMinutes = 0
    /** True while the filter sheet is shown, so a second tap does not open another. */
    var isFilterBottomSheetOpen = false
    private var journeyFilterManager: GaldaVikFilter? = null
    private var journeyListManager: BusJourneyList? = null
    private var journeyViewModel: GaldaVikViewModel? = null
    /**
     * Adapter position of the expanded journey row, or DEFAULT_LAST_CLICKED_JOURNEY_INDEX (-1)
     * when none is expanded. collapsePreviousJourney reads dataList at this position, so callers
     * check it is not -1 first.
     */
    private var lastSelectedGaldaVikIndex: Int = 0
    /**
     * The row model last passed to selectJourney. The seat-plan observer writes into it, and the
     * seat-assignment listener dereferences it with !!, so it must be set before either fires;
     * updateToolbar resets it to null.
     */
    private var lastSelectedRalriBexViewModel: BusJourneyListViewModel? = null
    private var lastSelectedOrderFilterModel: EvraRixItem? = null
    private var previousRalriBexViewModel: BusJourneyListViewModel? = null
    private var quickFilterListAdapter: SimpleItemDelegate? = null
    /**
     * The row to reopen when the checkout returns RESULT_OK. It is set when passenger validation
     * answers and reset to -1 in updateToolbar.
     */
    private var refreshGaldaVikIndex = 0
    private var routeAlertResponse: CreateRouteAlertResponse? = null
    private var seatSelectionLayoutViewModel: SeatSelectionLayoutViewModel? = null
    private var selectedDradeLorTicketCount: Int = 0
    private var selectedGaldaVik: GaldaVik? = null
    private var selectedDate: Calendar? = null
    private var selectedFromWhereBusLocation: BusLocation? = null
    private var selectedToWhereBusLocation: BusLocation? = null
    private var selectedValidatePassengerData: ValidatePassengerDraftsRequestData? = null
    private var sliderAdapter: InformationPagerAdapter? = null
    private var sunDirections: List<SunDirection>? = null
    private var toolbarDestinationTextView: CytavexTextView? = null
    private var toolbarOriginTextView: CytavexTextView? = null
    private var toolbarSwapImageView: FrameLayout? = null
    /**
     * Marks "no row expanded" in lastSelectedGaldaVikIndex and refreshGaldaVikIndex.
     */
    private val DEFAULT_LAST_CLICKED_JOURNEY_INDEX = -1
    private var banners: List<BannerResponse> = ArrayList()
    /**
     * Returned by getThemeResId. It starts as the car loading raw resource, and sendUpsellRequest
     * switches it to user_loading before it calls showLoading.
     */
    private var indicatorRaw: Int = R.raw.rent_car_loading
    /**
     * Starts true and is changed through setDomestic. onAllJourneysChanged uses it to choose
     * between quick filters and journey-type filters, and to decide whether the train-and-bus view
     * can appear.
     */
    private var isDomestic: Boolean = true
    /**
     * Holds the journey list only while the train-and-bus fragment is shown; otherwise
     * onAllJourneysChanged sets it to null.
     */
    private var allJourneys: List<GaldaVik>? = emptyList()
    private var allRalriBexViewModels: List<BusJourneyListViewModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Cleared again in onDestroy. Other screens reach the live list through busListActivity or
        // instance.
        busListActivity = this

        // The provider returns the same view model across configuration changes, so requests
        // already sent keep their observers.
        journeyViewModel =
            ViewModelProvider(this, galdaVikViewModelFactory).get(GaldaVikViewModel::class.java)
        observeBaseViewModel(journeyViewModel)
        // Both managers are created before the subscriptions below, which dereference them with
        // !!.
        journeyListManager = BusJourneyList(this)
        journeyFilterManager = GaldaVikFilter(this)

        val session = session
        val currencyResponseList = session.currencyResponseList
        // With no currency list in the session, currentExchangeRate keeps whatever value it had
        // before.
        if (currencyResponseList != null) {
            // The rate from the reference currency to the app's currency (ProcessorDispatcher 29).
            session.currentExchangeRate =
                com.annimon.stream.Stream.of(currencyResponseList).filter(ProcessorDispatcher(29)).findFirst()
        }

        // Both labels come from localized HTML strings rather than layout text.
        binding!!.ralriBexDaySelectionLayout.previousDayButton.text =
            FlightTextUtils.getLocalizedHtml("previous")
        binding!!.ralriBexDaySelectionLayout.nextDayButton.text =
            FlightTextUtils.getLocalizedHtml("next")

        // A non-empty list goes to the handler and returns early. The lines after it run only for
        // an empty or null result.
        journeyViewModel!!.busJourneys.observe(this) { busJourneys ->
            @Suppress("UNCHECKED_CAST")
            val journeys = busJourneys as List<GaldaVik>?
            if (!journeys.isNullOrEmpty()) {
                // The journeys' handler (RalriBexHandler 10): it also runs the two lines below, and asks the
                // route's sun directions, takes the domestic flag and marks the cheapest and fastest journeys.
                RalriBexHandler(this, 10).invoke(journeys)
                return@observe
            }
            // For an empty list, no duration is found, so the earlier average is kept.
            // onAllJourneysChanged then removes any train-and-bus fragment and rebuilds the
            // filters.
            calculateAverageDuration(journeys)
            onAllJourneysChanged(journeys ?: emptyList())
        }

        // Each emission replaces the adapter's data as a whole and redraws every row. Rows without
        // a journey, such as summaries, alternate routes, filter or alarm rows, are kept out of
        // galdaVikCount.
        addDisposable(
            journeyListManager!!
                .getPresenterListUpdateSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updatedList ->
                    @Suppress("UNCHECKED_CAST")
                    val journeyListViewModels = updatedList as List<BusJourneyListViewModel>
                    setAllRalriBexViewModels(journeyListViewModels)
                    // galdaVikCount is the denominator of selectJourney's funnel label. For
                    // example, 5 rows of which 3 carry a journey give 3, and a tap at index 1 is
                    // labelled "2/3".
                    setGaldaVikCount(journeyListViewModels.count { it.galdaVik != null })
                    ralriBexAdapter!!.dataList = journeyListViewModels
                    ralriBexAdapter!!.notifyDataSetChanged()
                    // Banner impressions are tracked again on every list update, not only when
                    // banners load.
                    trackBannersShown()
                })

        // The quick-filter data is swapped on the thread that emits, and the redraw is posted to
        // the main thread.
        addDisposable(
            journeyFilterManager!!
                .filterCreatedSubject
                .doOnNext { quickFilterListAdapter!!.dataList = journeyFilterManager!!.quickFilterList }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { quickFilterListAdapter!!.notifyDataSetChanged() })

        // Each applied filter refreshes the filter count and the quick filters (RalriBexHandler 12).
        addDisposable(
            journeyFilterManager!!
                .filteredBusJourneysUpdateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { filtered -> RalriBexHandler(this, 12).invoke(filtered) })

        // The journeys a filter or order leaves are listed (RalriBexHandler 11).
        addDisposable(
            journeyFilterManager!!
                .filteredBusJourneysUpdateSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { filtered -> RalriBexHandler(this, 11).invoke(filtered) })

        addDisposable(
            // RalriBexBinding keeps the app's swapped names: the "order" field holds the
            // other-filters button and the "other filters" field the order selector.
            binding!!.ralriBexQuickFilterOrderLayout
                .filterClickSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The button only signals a tap: it opens the filter sheet, once (the flag
                    // stops a second sheet on repeated taps; RalriBexCallbacks 10 clears it when
                    // the sheet closes).
                    if (!isFilterBottomSheetOpen) {
                        val filterFragment = GaldaVikFilterFragment()
                        isFilterBottomSheetOpen = true
                        filterFragment.setDismissListener(RalriBexCallbacks(this, 10))
                        filterFragment.show(supportFragmentManager, filterFragment.tag)
                    }
                })

        // The order selector emits the chosen order item. The list scrolls to the top, the order
        // is stored, and a reload sends it with fetchBusJourneys.
        addDisposable(
            binding!!.ralriBexQuickFilterOtherFiltersLayout
                .collapseSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { orderFilterModel ->
                    binding!!.ralriBexRecyclerView.smoothScrollToPosition(0)
                    setLastSelectedOrderFilterModel(orderFilterModel as EvraRixItem?)
                    loadJourneys()
                })

        journeyViewModel!!.galdaVikDetails.observe(this) { galdaVikDetails ->
            // The seat plan of the tapped journey goes into its row's seat selection model.
            val selectedItem = lastSelectedRalriBexViewModel
            if (selectedItem != null) {
                if (selectedItem.seatSelectionLayoutViewModel == null) {
                    selectedItem.seatSelectionLayoutViewModel = SeatSelectionLayoutViewModel()
                }
                selectedItem.seatSelectionLayoutViewModel!!.galdaVikDetails = galdaVikDetails as GaldaVikDetails?
            }
            // Redraws only the expanded row, which now shows its seat plan.
            ralriBexAdapter!!.notifyItemChanged(lastSelectedGaldaVikIndex)
        }
        // The seat plan failed to load. The row that was waiting for it is collapsed and its seat
        // state is dropped, so it does not stay open and empty.
        journeyViewModel!!.galdaVikDetailsError.observe(this) {
            if (lastSelectedGaldaVikIndex != DEFAULT_LAST_CLICKED_JOURNEY_INDEX) {
                collapsePreviousJourney(ralriBexAdapter)
            }
        }
        // The offers are stored before trackDradeLor and the handler run, since both read
        // busBrandedFares.
        journeyViewModel?.busDradeLorOffers?.observe(this) { offers ->
            @Suppress("UNCHECKED_CAST")
            busBrandedFares = offers as List<BusDradeLorOffer>?
            trackDradeLor()
            // The offers' handler (RalriBexHandler 2): the fare dialog, or the passengers straight to validation.
            RalriBexHandler(this, 2).invoke(offers)
        }
        journeyViewModel?.busDradeLorOffersError?.observe(this) {
            // Cleared so that the companion's getBusBrandedFares does not return offers from an
            // earlier request.
            busBrandedFares = null
            RalriBexHandler(this, 3).invoke(it)
        }
        // Banners are stored first so that trackBannersShown and the clear-selection methods walk
        // the new list. A new adapter is built on each emission.
        journeyViewModel!!.busBanners.observe(this) { bannerResponses ->
            @Suppress("UNCHECKED_CAST")
            setBanners(bannerResponses as List<BannerResponse>)
            // The route's banners in their row, each tap going to RalriBexCallbacks (as the flight list shows its own).
            galdaVikBannerAdapter = BannerListAdapter(this).also { it.dataList = bannerResponses; it.bannerClickListener = RalriBexCallbacks(this, 0) }
            // The banner row scrolls horizontally.
            binding!!.galdaVikBannerRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding!!.galdaVikBannerRecyclerView.adapter = galdaVikBannerAdapter
            trackBannersShown()
        }
        // A banner error leaves the banner row as it was.
        journeyViewModel!!.busBannerError.observe(this) { }
        journeyViewModel!!.validatePassengerDrafts.observe(this) {
            // Remembers the expanded row so that onActivityResult can reopen it with the session's
            // passengers after the checkout.
            setRefreshGaldaVikIndex(lastSelectedGaldaVikIndex)
            // The validation's handler (RalriBexHandler 5): on to the checkout, or the partner's checkout page.
            RalriBexHandler(this, 5).invoke(it)
        }
        journeyViewModel!!.sunDirections.observe(this) { sunDirections ->
            // The sun directions' handler (RalriBexHandler 6) also asks the route's banners.
            RalriBexHandler(this, 6).invoke(sunDirections)
            // Redraws every row after the handler has stored the new directions.
            ralriBexAdapter!!.notifyDataSetChanged()
        }
        journeyViewModel!!.createBusAlertResponse.observe(this) {
            // Both alarm dialogs send alerts/createbusalert; the open one's confirmation is shown (RalriBexHandler 8 or 7).
            RalriBexHandler(this, if (createRouteAlertDialog?.isShowing == true) 8 else 7).invoke(it)
        }
        // Stores the route-alarm answer and closes its dialog, if one was created.
        journeyViewModel!!.createRouteAlertResponse.observe(this) { response ->
            routeAlertResponse = response as CreateRouteAlertResponse?
            createRouteAlertDialog?.dismiss()
        }

        // On a return visit, onResume builds the adapters and loads instead, then clears isReturn,
        // so the list is built once on either path.
        if (!session.isReturn) {
            initAdapters()
            loadJourneys()
        }

        Adjust.trackEvent(AdjustEvent(""))
        Adjust.trackEvent(AdjustEvent(""))
    }

    /**
     * The duration is journeyAverageDurationMinutes, which stays 0 until calculateAverageDuration
     * has found at least one usable duration. The date is the session's search date in ISO form.
     */
    fun createSunDirectionsRequest(): SunDirectionsRequest {
        val session = session

        val requestDataModel = SunDirectionsRequestDataModel(
            session.lastSearchedOriginBusLocation.id,
            session.lastSearchedDestinationBusLocation.id,
            journeyAverageDurationMinutes,
            DateUtils2.formatIsoCalendar(session.lastSearchedGaldaVikDate)
        )

        return SunDirectionsRequest(requestDataModel)
    }

    /** A journey row was tapped: selects it and records the select_bus event (the adapter's item click;
     * GaldaVikPassengerListener.onItemClick). */
    fun trackSelectBus(adapter: RalriBexAdapter, position: Int) {
            // selectJourney may clear filters, toggle the row, or leave the screen. The event
            // below is then built from selectedGaldaVik as selectJourney leaves it, and it is
            // skipped while no journey has been selected.
            selectJourney(adapter, position, null)
            if (selectedGaldaVik != null) {
                // The price in the session's reference currency: converted from the journey's
                // currency when the two differ, and taken as it is when they match. It is
                // dereferenced with !! further down.
                val selectedCurrencyPrice: Double? =
                    if (selectedGaldaVik!!.journey.currency != session.currencyReferenceCode) {
                        CurrencyFormatter.convertFromCode(
                            selectedGaldaVik!!.journey.internetPrice,
                            selectedGaldaVik!!.journey.currency
                        )
                    } else {
                        selectedGaldaVik!!.journey.internetPrice
                    }
                val basePrice: Double? = if (selectedGaldaVik!!.journey.currency != "") {
                    CurrencyFormatter.convertFromCode(
                        selectedGaldaVik!!.journey.internetPrice,
                        selectedGaldaVik!!.journey.currency
                    )
                } else {
                    selectedGaldaVik!!.journey.internetPrice
                }
                val productName = AnalyticsBundles.mergeLabels(
                    selectedGaldaVik!!.originLocation,
                    selectedGaldaVik!!.destinationLocation,
                    ""
                )
                val partnerName = selectedGaldaVik!!.partnerName
                val origin = selectedGaldaVik!!.journey.origin
                val destination = selectedGaldaVik!!.journey.destination
                val dateIn = DateUtils2.convertDateFormat(
                    selectedGaldaVik!!.journey.departure,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    ""
                )
                val timeIn = DateUtils2.getTimeOfDay(selectedGaldaVik!!.journey.departure)
                val originLocation = selectedGaldaVik!!.originLocation
                val destinationLocation = selectedGaldaVik!!.destinationLocation
                // Falls back to busTypeName when busType is null or empty.
                val busTypeName =
                    if (FlightTextUtils.isNullOrEmpty(selectedGaldaVik!!.busType)) selectedGaldaVik!!.busTypeName else selectedGaldaVik!!.busType
                // The unconverted ticket price in the journey's own currency, sent next to the
                // converted prices.
                val originalPrice = selectedGaldaVik!!.journey.internetPrice.toDouble()
                val selectedCurrencyPriceValue = selectedCurrencyPrice!!
                val basePriceValue = basePrice!!
                val originalCurrency = selectedGaldaVik!!.journey.currency
                val currencyReferenceCode = session.currencyReferenceCode

                val params = Bundle()
                params.putString("product_name", productName)
                params.putString("product_brand", partnerName)
                params.putString("origin_location", origin)
                params.putString("destination_location", destination)
                params.putString("date_in", dateIn)
                params.putString("time_in", timeIn)
                params.putString("origin", originLocation)
                params.putString("destination", destinationLocation)
                params.putString("cd_category_1", busTypeName)
                params.putString("cd_price", basePriceValue.toString())
                params.putString("cd_currency", "")
                params.putString("selectedcur_price", selectedCurrencyPriceValue.toString())
                params.putString("selectedcur_currency", currencyReferenceCode)
                params.putString("original_price", originalPrice.toString())
                params.putString("original_currency", originalCurrency)
                // Sends the Firebase select_bus event with the bundle filled above.
                trackFirebaseEvent("select_bus", params)
            }
    }

    /** A row's seats were confirmed: keeps the passengers and asks for the fare offers (the adapter's
     * seat confirmation; GaldaVikPassengerListener.onPassengerDraftsValidated). */
    fun sendUpsellRequest(adapter: RalriBexAdapter, selectedValidatePassengerData: ValidatePassengerDraftsRequestData, position: Int) {
            // Kept for validatePassengerDrafts, which sends it once the fare step is done.
            this.selectedValidatePassengerData = selectedValidatePassengerData
            // Switched before showLoading so that the base activity reads the user loading
            // animation through getThemeResId.
            indicatorRaw = R.raw.user_loading
            session.busPassengers = selectedValidatePassengerData.passengers
            // The row at this position must hold a journey. Both the field and the session copy
            // are set because the lines below read the session's copy.
            selectedGaldaVik = (adapter.dataList[position] as BusJourneyListViewModel).galdaVik
            session.selectedGaldaVik = selectedGaldaVik
            showLoading()

            val journeyId = session.selectedGaldaVik.id.toString()
            val busPassengers = session.busPassengers
            val journeyViewModel = journeyViewModel!!
            val passengerCounts = ArrayList<PassengerCount>()
            var adultCount = 0
            var infantCount = 0
            var childCount = 0
            var studentCount = 0
            var elderlyCount = 0
            var veteranCount = 0
            var handicappedCount = 0
            // Each passenger is counted under its type, compared case-insensitively. A type
            // outside the seven names is counted nowhere, yet still gets a seat entry below.
            for (passenger in busPassengers!!) {
                if (passenger.type.equals("Adult", ignoreCase = true)) {
                    adultCount++
                } else if (passenger.type.equals("Infant", ignoreCase = true)) {
                    infantCount++
                } else if (passenger.type.equals("Child", ignoreCase = true)) {
                    childCount++
                } else if (passenger.type.equals("Student", ignoreCase = true)) {
                    studentCount++
                } else if (passenger.type.equals("Elderly", ignoreCase = true)) {
                    elderlyCount++
                } else if (passenger.type.equals("Veteran", ignoreCase = true)) {
                    veteranCount++
                } else if (passenger.type.equals("Handicapped", ignoreCase = true)) {
                    handicappedCount++
                }
            }
            // Only types with a count above zero are sent, always in this fixed order. For
            // example, passengers typed "adult", "Child" and "Adult" give [Adult 2, Child 1].
            if (adultCount > 0) passengerCounts.add(PassengerCount("Adult", adultCount))
            if (infantCount > 0) passengerCounts.add(PassengerCount("Infant", infantCount))
            if (childCount > 0) passengerCounts.add(PassengerCount("Child", childCount))
            if (studentCount > 0) passengerCounts.add(PassengerCount("Student", studentCount))
            if (elderlyCount > 0) passengerCounts.add(PassengerCount("Elderly", elderlyCount))
            if (veteranCount > 0) passengerCounts.add(PassengerCount("Veteran", veteranCount))
            if (handicappedCount > 0) passengerCounts.add(PassengerCount("Handicapped", handicappedCount))

            // One seat entry per passenger, in the session's order, with that passenger's price.
            val passengerSeats = ArrayList<PassengerSeat>()
            for (i in 0 until session.busPassengers.size) {
                val brandedFaresForDetail = session.selectedGaldaVik.brandedFaresForDetail
                // When the journey has branded fares for detail, every entry carries seat 1
                // instead of the passenger's seat. For example, two passengers on seats 14 and 15
                // at 120.0 each give (1, 120.0) twice.
                if (brandedFaresForDetail.isNotEmpty()) {
                    passengerSeats.add(PassengerSeat(1, session.busPassengers[i].price.toDouble()))
                } else {
                    passengerSeats.add(
                        PassengerSeat(
                            session.busPassengers[i].seat.toInt(),
                            session.busPassengers[i].price.toDouble()
                        )
                    )
                }
            }
            // The answer comes back through the busDradeLorOffers observer, or through its error
            // observer.
            journeyViewModel.fetchBusDradeLorOffers(
                UpsellOfferRequestData("Bus", journeyId, passengerCounts, null, passengerSeats)
            )
    }

    /**
     * Builds new row and quick-filter adapters and attaches them, replacing any earlier ones. It
     * is called from onCreate, or from onResume on a return visit, and it must run before
     * loadJourneys, because the list and filter subscribers dereference both adapters with !!.
     */
    fun initAdapters() {
        val adapter = RalriBexAdapter(this)
        ralriBexAdapter = adapter
        adapter.setCarPoolingClickListener(RalriBexCallbacks(this, 0))

        // A row tap goes through trackSelectBus, which selects or toggles the row before it logs
        // the event.
        adapter.onItemClickListener = OnItemClickListener { position ->
            trackSelectBus(adapter, position)
        }
        // Seat confirmation hands the row's passenger data and position to sendUpsellRequest.
        adapter.setSeatSelectionConfirmListener { selectedValidatePassengerData, position ->
            sendUpsellRequest(adapter, selectedValidatePassengerData, position)
        }
        // The journey alarm dialog is opened for the tapped row. Its journey id comes from that
        // row, and the contact fields are filled in when the user is logged in.
        adapter.setCreateBusAlertDialogListener { position ->
            selectedGaldaVik = (adapter.dataList[position] as BusJourneyListViewModel).galdaVik

            trackEvent("Bus Journey List", "No Journey Alarm", "Clicked Set Alarm Button")
            val params = Bundle()
            params.putString("label", "clicked_set_alarm_button")

            val busAlertDialog = SeatAlarmDialog(this, R.style.dialog_theme_bus_cancellation_guarantee_dialog)
            busAlertDialog.source = 1
            createBusAlertDialog = busAlertDialog
            busAlertDialog.journeyId = selectedGaldaVik!!.id
            if (session.isLogin) {
                createBusAlertDialog!!.mail = session.user.email
                createBusAlertDialog!!.phone = session.user.phone
            }
            // Runs when the user submits the dialog. The answer reaches the createBusAlertResponse
            // observer, which shows this dialog's confirmation while the route dialog is not
            // showing.
            createBusAlertDialog!!.host = { request ->
                journeyViewModel!!.createBusAlert(request)

                trackEvent("Bus Journey List", "No Journey Alarm", "Clicked on setting an alarm")
                val hostParams = Bundle()
                hostParams.putString("label", "clicked_on_setting_an_alarm")
            }

            createBusAlertDialog!!.show()
        }
        // Records the positions and ticket count that the adapter reports when a fare row with
        // seat selection opens.
        adapter.setDradeLorWithSeatSelectionExpandListener { adapterPosition, dradeLorAdapterPositionData, selectedDradeLorTicketCount ->
            this.adapterPosition = adapterPosition
            this.dradeLorAdapterPositionData = dradeLorAdapterPositionData
            this.selectedDradeLorTicketCount = selectedDradeLorTicketCount
        }
        // onBackPressed reads these two values.
        adapter.setSeatSelectionOpenListener { isSeatOpen, isMultipleSeatDradeLorBool ->
            this.isSeatOpen = isSeatOpen
            this.isMultipleSeatDradeLorBool = isMultipleSeatDradeLorBool
        }
        // Sends the data that sendUpsellRequest stored, so the seat confirmation has to come
        // first.
        ralriBexAdapter!!.setValidatePassengerListener { validatePassengerDrafts() }
        // The route alarm dialog is filled from the current search: its calendar, its day of the
        // month, both location ids, and the contact fields when the user is logged in.
        ralriBexAdapter!!.setCreateBusRouteAlertDialogListener {
            trackEvent("Bus Journey List", "No Route Alarm", "Clicked set alarm button")
            val params = Bundle()
            params.putString("label", "clicked_on_setting_an_alarm")

            val routeAlertDialog = RouteAlertDialog(this, R.style.dialog_theme_bus_cancellation_guarantee_dialog)
            routeAlertDialog.source = 1
            createRouteAlertDialog = routeAlertDialog
            routeAlertDialog.setSession(session)

            createRouteAlertDialog!!.setCalendar(session.lastSearchedGaldaVikDate)
            createRouteAlertDialog!!.setDay(session.lastSearchedGaldaVikDate.get(Calendar.DAY_OF_MONTH))
            createRouteAlertDialog!!.originLocationId = session.lastSearchedOriginBusLocation.id
            createRouteAlertDialog!!.destinationLocationId = session.lastSearchedDestinationBusLocation.id
            if (session.isLogin) {
                createRouteAlertDialog!!.email = session.user.email
                createRouteAlertDialog!!.phone = session.user.phone
            }

            // Sends the route alarm through the same createBusAlert call as the journey alarm. The
            // open route dialog makes the observer pick the route confirmation.
            createRouteAlertDialog!!.host = { request ->
                journeyViewModel!!.createBusAlert(request)

                trackEvent("Bus Journey List", "No Route Alarm", "Clicked set alarm button")
                val params1 = Bundle()
                params1.putString("label", "clicked_on_setting_an_alarm")
            }

            createRouteAlertDialog!!.show()
        }
        // Redraws the expanded row only when the assignment value actually changes.
        // lastSelectedRalriBexViewModel must already be set by a row tap.
        adapter.setSeatAssignmentClickListener { seatAssignmentValue ->
            if (seatAssignmentValue != lastSelectedRalriBexViewModel!!.seatAssignmentValue) {
                lastSelectedRalriBexViewModel!!.seatAssignmentValue = seatAssignmentValue
                ralriBexAdapter!!.notifyItemChanged(lastSelectedGaldaVikIndex)
            }
        }

        // setHasFixedSize tells the RecyclerView that content changes do not change its own size.
        binding!!.ralriBexRecyclerView.adapter = ralriBexAdapter
        binding!!.ralriBexRecyclerView.setHasFixedSize(true)

        val filterAdapter = SimpleItemDelegate(this)
        quickFilterListAdapter = filterAdapter
        // Each tap flips the item's selection. A newly selected item is tracked and applied, and
        // it clears any banner selection. A deselected item is only removed from the filters.
        filterAdapter.onItemClickListener = OnItemClickListener { position ->
            val evraRixItem = filterAdapter.dataList[position] as EvraRixItem
            val isSelected = evraRixItem.isSelected
            evraRixItem.isSelected = !isSelected

            if (!isSelected) {
                var shortTitle = evraRixItem.shortTitle
                if (shortTitle == null) {
                    shortTitle = evraRixItem.title
                }

                trackEvent("Bus Journey List", "Quick Filters", "Clicked $shortTitle")
                val params = Bundle()
                // Spaces in the tracked title become underscores. For example, "Night Bus" becomes
                // "Night_Bus". The title falls back to title when shortTitle is null.
                params.putString("label", shortTitle!!.replace(" ", "_"))

                journeyFilterManager!!.selectFilters(listOf(evraRixItem))
                clearBannerSelection()
            } else {
                journeyFilterManager!!.requestRemoveFilters(listOf(evraRixItem))
            }

            // Redraws only the tapped chip so that its selected look updates at once.
            filterAdapter.notifyItemChanged(position)
        }

        binding!!.ralriBexQuickFilterRecyclerView.adapter = quickFilterListAdapter

        // The scrolling toolbar's origin, destination and swap views live inside the toolbar's
        // custom view, so they are looked up there rather than through the binding.
        toolbarOriginTextView =
            binding!!.toolbar.findCustomViewById(R.id.ralriBexToolbarScrollingOrigin) as CytavexTextView
        toolbarDestinationTextView =
            binding!!.toolbar.findCustomViewById(R.id.ralriBexToolbarScrollingDestination) as CytavexTextView
        toolbarSwapImageView =
            binding!!.toolbar.findCustomViewById(R.id.ralriBexToolbarScrollingSwapImageView) as FrameLayout

        toolbarSwapImageView!!.setOnClickListener {
            swapLocations()
        }
        binding!!.ralriBexDaySelectionLayout.nextDayButton.setOnClickListener {
            clickNextDay()
        }

        binding!!.ralriBexDaySelectionLayout.previousDayButton.setOnClickListener {
            clickPreviousDay()
        }
        binding!!.ralriBexDaySelectionLayout.dateChangeButton.setOnClickListener {
            clickChangeDate()
        }

        // Fills the toolbar and the date row from the session and resets the selection state.
        updateToolbar()
    }

    fun clickNextDay() {
            // The session date is cloned so that it is not changed before onDatePicked stores the
            // new value. Calendar is lenient, so day 31 plus one rolls into the next month, for
            // example 31 January becomes 1 February.
            val nextDay = session.lastSearchedGaldaVikDate.clone() as Calendar
            nextDay[Calendar.DAY_OF_MONTH] = nextDay[Calendar.DAY_OF_MONTH] + 1

            onDatePicked(nextDay)
    }

    fun clickPreviousDay() {
            // Going back works the same way, with 1 March becoming the last day of February.
            // updateToolbar disables this button when the search date is today.
            val previousDay = session.lastSearchedGaldaVikDate.clone() as Calendar
            previousDay[Calendar.DAY_OF_MONTH] = previousDay[Calendar.DAY_OF_MONTH] - 1

            onDatePicked(previousDay)
    }

    fun clickChangeDate() {
            onDatePickerShow()
    }

    /**
     * The selection state is reset because a new list is about to load, and positions from the old
     * list would point at the wrong rows.
     */
    fun updateToolbar() {
        lastSelectedGaldaVikIndex = DEFAULT_LAST_CLICKED_JOURNEY_INDEX
        refreshGaldaVikIndex = lastSelectedGaldaVikIndex
        lastSelectedRalriBexViewModel = null

        if (session.lastSearchedOriginBusLocation != null) {
            toolbarOriginTextView!!.text = session.lastSearchedOriginBusLocation.name
        }

        if (session.lastSearchedDestinationBusLocation != null) {
            toolbarDestinationTextView!!.text = session.lastSearchedDestinationBusLocation.name
        }

        // Every session field is checked for null on its own, so a missing origin or date leaves
        // its old text in place.
        if (session.lastSearchedGaldaVikDate != null) {
            binding!!.ralriBexDaySelectionLayout.dateChangeButton.text =
                DateUtils2.formatDateFromPattern("", session.lastSearchedGaldaVikDate.time)
        }

        if (session.lastSearchedGaldaVikDate == null) return

        // The previous-day button is disabled when the search date is today in the device's time
        // zone, and enabled for any other day.
        val isPreviousDayEnabled =
            !DateUtils.isToday(session.lastSearchedGaldaVikDate.timeInMillis)
        binding!!.ralriBexDaySelectionLayout.previousDayButton.isEnabled =
            isPreviousDayEnabled
    }

    /**
     * Swaps the session's origin and destination, reloads and refreshes the toolbar, then plays
     * the 180-degree rotation on the swap icon.
     */
    fun swapLocations() {
        val session = session
        val tempLocation =
            session.lastSearchedOriginBusLocation
        session.lastSearchedOriginBusLocation =
            session.lastSearchedDestinationBusLocation
        session.lastSearchedDestinationBusLocation = tempLocation
        loadJourneys()
        updateToolbar()

        toolbarSwapImageView!!.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.rotate_180
            )
        )
    }

    fun onDatePickerShow() {
        // Ignores taps while a picker is already open.
        if (isDatePickerClicked) return

        val maxCalendar = Calendar.getInstance()
        // The latest date the picker allows is 354 days from now.
        maxCalendar.add(Calendar.DAY_OF_YEAR, 354)

        val datePickerFragment = DatePickerFragment()
        isDatePickerClicked = true
        val busLocationBundle = Bundle()
        // Passed to the picker under the "is_bus_location" key.
        busLocationBundle.putBoolean("is_bus_location", true)
        datePickerFragment.arguments = busLocationBundle

        // Both the pick callback and the close callback clear isDatePickerClicked, so a later tap
        // can open the picker again.
        datePickerFragment.setOnSelectedDate { calendar, _ -> onDatePicked(calendar) }
        datePickerFragment.setOnCloseListener { onDatePickerDismissed() }
        datePickerFragment.setMaxDate(maxCalendar)
        datePickerFragment.setInitDate(session.lastSearchedGaldaVikDate)
        datePickerFragment.show(supportFragmentManager, datePickerFragment.tag)
    }

    /**
     * Stores the new date, reloads the journeys and resets the toolbar and selection state. It is
     * also reached through the companion and from the day buttons.
     */
    fun onDatePicked(lastSelectedDate: Calendar) {
        isDatePickerClicked = false
        session.lastSearchedGaldaVikDate = lastSelectedDate
        loadJourneys()
        updateToolbar()
    }

    private fun onDatePickerDismissed() {
        isDatePickerClicked = false
    }

    /**
     * Averages the usable journey durations in whole minutes and stores the average both as
     * minutes and as hour-and-minute text. Journeys with an empty duration, or a duration of 0
     * minutes, are skipped. If none is usable, both fields keep their earlier values. The list
     * must not be null.
     */
    fun calculateAverageDuration(journeys: List<GaldaVik>?) {
        var totalDurationInMinutes = 0
        var journeyCount = 0

        for (journey in journeys!!) {
            val duration = journey.journey.duration
            if (FlightTextUtils.isNullOrEmpty(duration)) continue

            val durationInMinutes = if (FlightTextUtils.isNullOrEmpty(duration)) 0 else {
                // Index 1 of the split parts is read as hours and index 2 as minutes. For example,
                // parts for 2 h 30 give 150 minutes.
                val durationParts = DateUtils2.splitDurationParts(duration)
                val hoursInMinutes = durationParts[1].toInt() * 60
                durationParts[2].toInt() + hoursInMinutes
            }

            if (durationInMinutes == 0) continue

            totalDurationInMinutes += durationInMinutes
            journeyCount++
        }

        if (totalDurationInMinutes == 0 || journeyCount == 0) return

        // Integer division. For example, 150 and 95 minutes give 245 / 2 = 122.
        val averageDurationInMinutes = totalDurationInMinutes / journeyCount
        journeyAverageDurationMinutes = averageDurationInMinutes
        // Hours and minutes are joined without padding, and only the hour gets a leading zero when
        // it is below 10. For example, 122 gives "2:2", which then becomes "02:2".
        journeyAverageDuration =
            "" + averageDurationInMinutes / 60 + ":" + averageDurationInMinutes % 60
        if (averageDurationInMinutes / 60 < 10) {
            journeyAverageDuration = "0$journeyAverageDuration"
        }
    }

    /**
     * Starts a full reload for the session's current search. The pending seat-plan request is
     * stopped first. Journeys, the car-pooling summary and alternate routes are requested
     * together, and their results arrive through the view model's observers and the list manager's
     * subject.
     */
    fun loadJourneys() {
        if (galdaVikDetailsDisposable != null) {
            galdaVikDetailsDisposable!!.dispose()
        }

        // Banners are asked for only when both the destination and the date are set; otherwise the
        // request wraps null.
        val bannerRequestDataModel: ListBannerRequestDataModel? =
            if (session.lastSearchedDestinationBusLocation != null && session.lastSearchedGaldaVikDate != null) ListBannerRequestDataModel(
                false,
                true,
                session.lastSearchedDestinationBusLocation.id,
                DateUtils2.formatIsoDate(session.lastSearchedGaldaVikDate),
                null,
                ListBannerRequestDataModel.HomeRoute.BUS,
                2
            ) else null
        val bannerRequest = ListBannerRequestModel(bannerRequestDataModel)

        // The same origin, destination and date model goes into both the journey request and the
        // flight summary request, together with the order picked last, or null when none has been
        // picked.
        journeyViewModel!!.fetchBusJourneys(
            BusJourneysRequest(
                BusJourneysRequestDataModel(
                    session.lastSearchedOriginBusLocation.id,
                    session.lastSearchedDestinationBusLocation.id,
                    DateUtils2.formatIsoCalendar(session.lastSearchedGaldaVikDate)
                )
            ),
            FlightJourneySummaryRequest(
                BusJourneysRequestDataModel(
                    session.lastSearchedOriginBusLocation.id,
                    session.lastSearchedDestinationBusLocation.id,
                    DateUtils2.formatIsoCalendar(session.lastSearchedGaldaVikDate)
                )
            ),
            bannerRequest,
            journeyListManager,
            journeyFilterManager,
            lastSelectedOrderFilterModel
        )

        // This request takes its arguments as date, destination id, then origin id.
        journeyViewModel!!.fetchJourneySummary(
            CarPoolingGetJourneySummaryRequestModel(
                DateUtils2.formatIsoCalendar(session.lastSearchedGaldaVikDate),
                session.lastSearchedDestinationBusLocation.id,
                session.lastSearchedOriginBusLocation.id
            ),
            journeyListManager
        )

        journeyViewModel!!.fetchAlternateBusRoute(
            AlternateBusRouteRequest(
                BusJourneysRequestDataModel(
                    session.lastSearchedOriginBusLocation.id,
                    session.lastSearchedDestinationBusLocation.id,
                    DateUtils2.formatIsoCalendar(session.lastSearchedGaldaVikDate)
                )
            )
        )
    }

    /**
     * Flips the expanded flag of the row at lastSelectedGaldaVikIndex, drops its seat model and
     * passengers, redraws it, and resets the index to -1. The caller must make sure the index is
     * not -1 and is still a valid position in the adapter's list.
     */
    fun collapsePreviousJourney(galdaVikAdapter: RalriBexAdapter?) {
        // The local copy keeps the position to read from, because the field is reset below.
        val lastSelectedGaldaVikIndex = lastSelectedGaldaVikIndex
        previousRalriBexViewModel = galdaVikAdapter!!.dataList[lastSelectedGaldaVikIndex] as BusJourneyListViewModel?
        previousRalriBexViewModel!!.isExpanded = !previousRalriBexViewModel!!.isExpanded
        previousRalriBexViewModel!!.seatSelectionLayoutViewModel = null
        previousRalriBexViewModel!!.selectedPassengers = null

        galdaVikAdapter.notifyItemChanged(this.lastSelectedGaldaVikIndex)

        this.lastSelectedGaldaVikIndex = DEFAULT_LAST_CLICKED_JOURNEY_INDEX
    }

    /** Logs a tap on a car-pooling row (called off the main thread, before the partner page opens). */
    fun sendCarPoolingClickEvent(originLocationName: String?, destinationLocationName: String?) {
        trackEvent("Bus Journey List", "Car Pooling", "$originLocationName - $destinationLocationName")
    }

    fun selectJourney(
        journeyAdapter: RalriBexAdapter?,
        index: Int,
        selectedPassengers: List<Passenger>?
    ) {
        // Every row tap is counted in the funnel before the kind of row is known.
        trackEventNoLabel("Funnel", "clickJourney")

        // The position is shown 1-based against the number of journey rows. For example, index 0
        // with 12 journeys gives "1/12".
        val label = (index + 1).toString() + "/" + galdaVikCount
        trackEvent("Funnel", "selectJourney", label)
        val params = Bundle()
        params.putString("label", label)

        // The row kinds are tested in this order: an empty-filter row, a row showing the active
        // filters, a journey row, an alternate route, then a journey summary. The first two and
        // the journey row return at once.
        lastSelectedRalriBexViewModel = journeyAdapter!!.dataList[index] as BusJourneyListViewModel?

        if (lastSelectedRalriBexViewModel!!.isEmptyFilter) {
            journeyFilterManager!!.requestClearFilters()
            return
        }
        // A row listing the active filters clears them, clears any banner selection, and hides the
        // image slider.
        if (lastSelectedRalriBexViewModel!!.selectedFilterNames != null) {
            journeyFilterManager!!.requestClearFilters()
            clearBannerSelection()
            binding!!.imageSliderContainer.visibility = View.GONE
            return
        }
        if (lastSelectedRalriBexViewModel!!.galdaVik != null) {
            // A tap toggles the row. The branch below opens it, and the else branch closes it.
            lastSelectedRalriBexViewModel!!.isExpanded = !this.lastSelectedRalriBexViewModel!!.isExpanded

            if (this.lastSelectedRalriBexViewModel!!.isExpanded) {
                selectedGaldaVik = lastSelectedRalriBexViewModel!!.galdaVik
                lastSelectedRalriBexViewModel!!.selectedPassengers = selectedPassengers

                // Closes the row that was open before, and stops its seat-plan request. That
                // disposable is not null, because it was set when that row expanded.
                if (lastSelectedGaldaVikIndex != DEFAULT_LAST_CLICKED_JOURNEY_INDEX) {
                    collapsePreviousJourney(journeyAdapter)
                    galdaVikDetailsDisposable!!.dispose()
                }
                // The seat plan arrives in the galdaVikDetails observer, which writes it into
                // lastSelectedRalriBexViewModel and redraws the row at lastSelectedGaldaVikIndex.
                galdaVikDetailsDisposable =
                    journeyViewModel!!.fetchGaldaVikDetails(GaldaVikDetailsRequest(selectedGaldaVik!!.id))

                lastSelectedGaldaVikIndex = index

                // Scroll recyclerView to selected journey
                (binding!!.ralriBexRecyclerView.layoutManager as LinearLayoutManager?)!!.scrollToPosition(
                    index
                )
                // Collapses the app bar with animation so that the expanded row gets the screen's
                // height.
                binding!!.ralriBexAppBarLayout.setExpanded(false, true)

                val selectedJourney = selectedGaldaVik
                val journeyParams = Bundle()
                journeyParams.putString("currency", selectedJourney!!.journey.currency)
                journeyParams.putString("item_name", selectedJourney.partnerName)
                journeyParams.putString("item_id", selectedJourney.id.toString())
                journeyParams.putString("origin", session.lastSearchedOriginBusLocation.id.toString())
                journeyParams.putString("destination", session.lastSearchedDestinationBusLocation.id.toString())
                journeyParams.putString(
                    "start_date",
                    DateUtils2.convertDateFormat(
                        selectedJourney.journey.departure,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd"
                    )
                )
                journeyParams.putString("content_type", "bus")
                journeyParams.putString("item_category", "bus")

                // Records the selected journey's origin, destination, partner and departure as
                // custom attributes of the current Insider user.
                val insider = Insider.Instance
                insider.currentUser.setCustomAttributeWithString(
                    "last_bus_selected_departure",
                    selectedGaldaVik!!.originLocation
                )
                insider.currentUser.setCustomAttributeWithString(
                    "last_bus_selected_arrival",
                    selectedGaldaVik!!.destinationLocation
                )
                insider.currentUser.setCustomAttributeWithString(
                    "last_bus_selected_firm",
                    selectedGaldaVik!!.partnerName
                )
                insider.currentUser.setCustomAttributeWithDate(
                    "last_bus_selected_date",
                    DateUtils2.parseDate(selectedGaldaVik!!.journey.departure, "yyyy-MM-dd'T'HH:mm:ss")
                )
            } else {
                // The row being closed is the one that was open. Its pending request is stopped,
                // its seat state is dropped, and nothing is left marked as expanded.
                galdaVikDetailsDisposable!!.dispose()
                lastSelectedRalriBexViewModel!!.seatSelectionLayoutViewModel = null
                lastSelectedRalriBexViewModel!!.selectedPassengers = null

                lastSelectedGaldaVikIndex = DEFAULT_LAST_CLICKED_JOURNEY_INDEX
            }

            // Redraws only the tapped row, whether it opened or closed.
            journeyAdapter.notifyItemChanged(index)
            return
        }
        if (lastSelectedRalriBexViewModel!!.alternateBusRoute != null) {
            // Takes the first origin and first destination of the alternate route and writes their
            // ids into the session's location objects, then restarts the screen with its own
            // intent so that the new route is loaded.
            session.lastSearchedOriginBusLocation.id =
                lastSelectedRalriBexViewModel!!.alternateBusRoute.origins[0].locationId
            session.lastSearchedDestinationBusLocation.id =
                lastSelectedRalriBexViewModel!!.alternateBusRoute.destinations[0].locationId

            finish()
            startActivity(intent)
        }
        // The summary row is a flight alternative. Its first origin and destination go back to the
        // caller as JSON, together with a copy of the search date, and the screen closes.
        if (lastSelectedRalriBexViewModel!!.journeySummary != null) {
            // Alternate flight journey
            val data = Intent()
            data.putExtra(
                IntentKeys.FLIGHT_ORIGIN_LOCATION,
                gson.toJson(lastSelectedRalriBexViewModel!!.journeySummary.origins?.firstOrNull())
            )
            data.putExtra(
                IntentKeys.FLIGHT_DESTINATION_LOCATION,
                gson.toJson(lastSelectedRalriBexViewModel!!.journeySummary.destinations?.firstOrNull())
            )
            data.putExtra(
                IntentKeys.FLIGHT_DEPARTURE_DATE,
                session.lastSearchedGaldaVikDate.clone() as Calendar
            )
            setResult(IntentKeys.BUS_JOURNEY_LIST_RES_CODE, data)

            finish()
        }
    }

    /**
     * Hands the base activity indicatorRaw, which sendUpsellRequest may have switched to
     * user_loading.
     */
    override fun getThemeResId(): Int {
        return indicatorRaw
    }

    /**
     * Finds each required child of the inflated layout by id, in a fixed order, and builds the
     * binding from them. missingViewId always names the view being looked up, so the first one
     * that is missing leaves the run block, and a NullPointerException naming that resource is
     * thrown. The root view must be a ConstraintLayout.
     */
    override fun inflateBinding(): RalriBexBinding {
        val view = layoutInflater.inflate(R.layout.ralri_bex_activity, null, false)
        var missingViewId = R.id.banner_recycler_view
        run {
            val bannerRecyclerView =
                ViewBindings.findChildViewById<CytavexRecyclerView>(view, R.id.banner_recycler_view) ?: return@run
            missingViewId = R.id.app_bar_layout
            val appBarLayout =
                ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout) ?: return@run
            missingViewId = R.id.coordinator_layout
            val coordinatorLayout =
                ViewBindings.findChildViewById<CoordinatorLayout>(view, R.id.coordinator_layout) ?: return@run
            missingViewId = R.id.day_selection_view
            val daySelectionView =
                ViewBindings.findChildViewById<View>(view, R.id.day_selection_view) ?: return@run
            // The day-selection child is bound to its own included layout binding.
            val daySelectionLayout = JourneyDaySelectionBinding.bind(daySelectionView)
            missingViewId = R.id.quick_filter_layout
            val quickFilterLayout =
                ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.quick_filter_layout) ?: return@run
            missingViewId = R.id.other_filters_layout
            val otherFiltersLayout =
                ViewBindings.findChildViewById<CytavexQuickFilterOtherFiltersLayout>(view, R.id.other_filters_layout)
                    ?: return@run
            missingViewId = R.id.order_layout
            val orderLayout =
                ViewBindings.findChildViewById<CytavexQuickFilterOrderLayout>(view, R.id.order_layout)
                    ?: return@run
            missingViewId = R.id.quick_filter_recycler_view
            val quickFilterRecyclerView =
                ViewBindings.findChildViewById<CytavexRecyclerView>(view, R.id.quick_filter_recycler_view) ?: return@run
            missingViewId = R.id.quick_filter_scroll_view
            val quickFilterScrollView =
                ViewBindings.findChildViewById<HorizontalNestedScrollView>(view, R.id.quick_filter_scroll_view)
                    ?: return@run
            missingViewId = R.id.journey_recycler_view
            val journeyRecyclerView =
                ViewBindings.findChildViewById<CytavexRecyclerView>(view, R.id.journey_recycler_view) ?: return@run
            missingViewId = R.id.slider_view_pager
            val sliderViewPager =
                ViewBindings.findChildViewById<CytavexViewPager>(view, R.id.slider_view_pager) ?: return@run
            missingViewId = R.id.slider_container
            val sliderContainer =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.slider_container) ?: return@run
            missingViewId = R.id.slider_indicator
            val sliderIndicator =
                ViewBindings.findChildViewById<TabLayout>(view, R.id.slider_indicator) ?: return@run
            // The binding's toolbar container is the view with the token_error_container id.
            missingViewId = R.id.token_error_container
            val toolbarContainer =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.token_error_container) ?: return@run
            missingViewId = R.id.toolbar
            val toolbar =
                ViewBindings.findChildViewById<CytavexToolbar>(view, R.id.toolbar) ?: return@run
            missingViewId = R.id.train_and_evra_rix_container
            val trainAndEvraRixContainer =
                ViewBindings.findChildViewById<FrameLayout>(view, R.id.train_and_evra_rix_container) ?: return@run
            return RalriBexBinding(
                view as ConstraintLayout,
                bannerRecyclerView,
                appBarLayout,
                coordinatorLayout,
                daySelectionLayout,
                quickFilterLayout,
                otherFiltersLayout,
                orderLayout,
                quickFilterRecyclerView,
                quickFilterScrollView,
                journeyRecyclerView,
                sliderViewPager,
                sliderContainer,
                sliderIndicator,
                toolbarContainer,
                toolbar,
                trainAndEvraRixContainer
            )
        }
        // getResourceName gives the "package:type/entry" form. For example, a missing toolbar
        // yields a message ending in ":id/toolbar".
        val resourceName = view.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onResume() {
        super.onResume()

        trackScreen("Bus Journey List")

        val session = session
        // Any voucher from an earlier checkout is dropped each time the list comes back into view.
        session.voucherResponse = null
        session.isRefreshed = false
        // A return visit rebuilds the adapters and reloads, and it clears isReturn so that the
        // next resume does not reload again.
        if (session.isReturn) {
            initAdapters()
            loadJourneys()
            this.session.isReturn = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference so that the screen is not reached, or kept in memory, after
        // it is destroyed.
        busListActivity = null
    }

    /**
     * While the seat selection of a row is open, back closes it, except for a multi-seat fare,
     * where the normal back runs. With nothing open, back leaves the screen.
     */
    override fun onBackPressed() {
        if (isSeatOpen) {
            if (isMultipleSeatDradeLorBool) {
                super.onBackPressed()
                return
            }
            // Back closes the open row's seat (or fare) selection instead of leaving the list.
            if (lastSelectedGaldaVikIndex != DEFAULT_LAST_CLICKED_JOURNEY_INDEX) {
                collapsePreviousJourney(ralriBexAdapter)
            }
            isSeatOpen = false
            // Redraws every row, because the adapter may draw seat state outside the collapsed
            // row.
            ralriBexAdapter!!.notifyDataSetChanged()
            return
        }
        super.onBackPressed()
    }

    /**
     * Opens the first row whose journey id equals journeyID as a number. For example, "1024"
     * matches id 1024. If no row matches, nothing happens. journeyID must parse as a Long, or
     * toLong throws NumberFormatException.
     */
    fun selectJourneyById(journeyID: String, journeyListViewModels: List<BusJourneyListViewModel>) {
        var journeyIndex = -1
        for (i in journeyListViewModels.indices) {
            val tempGaldaVik = journeyListViewModels[i].galdaVik
            if (tempGaldaVik != null && tempGaldaVik.id.toLong() == journeyID.toLong()) {
                journeyIndex = i
                break
            }
        }

        if (journeyIndex != -1) {
            selectJourney(ralriBexAdapter, journeyIndex, null)
        }
    }

    /**
     * Deselects every selected banner in every banner group. For each one it logs an unfiltered
     * event and hides the image slider when the banner is a partner campaign.
     */
    fun clearBannerSelection() {
        if (banners.isNotEmpty()) {
            for (i in 0 until banners.size) {
                for (j in 0 until banners[i].banners.size) {
                    val banner = banners[i].banners[j]

                    if (banner.isSelected) {
                        banner.isSelected = false
                        // The redraw is posted through runOnUiThread, which runs it at once when
                        // already on the main thread. One redraw is posted for each deselected
                        // banner.
                        runOnUiThread {
                            val bannerAdapter = galdaVikBannerAdapter!!
                            // The banner row's inner grid and the row itself are redrawn.
                            bannerAdapter.bannerViewHolder?.bannerAdapter?.notifyDataSetChanged()
                            bannerAdapter.notifyDataSetChanged()
                        }
                        onBannerUnfiltered(banners[i].name, banner)
                        if (banner.ctaType != null && banner.ctaType == CampaignType.PARTNER.value) binding!!.imageSliderContainer.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    /**
     * Does the same as clearBannerSelection, but keeps selected the banner whose id equals
     * selectedBanner's.
     */
    fun clearOtherBannerSelections(selectedBanner: Banner) {
        if (banners.isNotEmpty()) {
            for (i in 0 until banners.size) {
                for (j in 0 until banners[i].banners.size) {
                    val banner = banners[i].banners[j]

                    if (banner.isSelected && banner.id != selectedBanner.id) {
                        banner.isSelected = false
                        runOnUiThread {
                            val bannerAdapter = galdaVikBannerAdapter!!
                            // The banner row's inner grid and the row itself are redrawn.
                            bannerAdapter.bannerViewHolder?.bannerAdapter?.notifyDataSetChanged()
                            bannerAdapter.notifyDataSetChanged()
                        }
                        onBannerUnfiltered(banners[i].name, banner)
                        if (banner.ctaType != null && banner.ctaType == CampaignType.PARTNER.value) binding!!.imageSliderContainer.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    /**
     * Sends the passenger data stored by sendUpsellRequest. The answer arrives at the
     * validatePassengerDrafts observer.
     */
    private fun validatePassengerDrafts() {
        journeyViewModel!!.validatePassengerDrafts(selectedValidatePassengerData)
    }

    /** The price of the tickets chosen without seat selection (the older fare row's confirm), kept as the session's final price as the fare row does. */
    fun updateTotalPrice(totalPrice: Double) {
        session.finalPrice = totalPrice
    }

    /**
     * Adds up the passengers' prices as doubles, and returns 0.0 for an empty list. For example,
     * 150.0 and 75.5 give 225.5.
     */
    private fun calculateTotalPrice(passengers: List<Passenger>): Double {
        var totalPrice = 0.0
        for (passenger in passengers) {
            totalPrice += passenger.price.toDouble()
        }
        return totalPrice
    }

    fun setAllRalriBexViewModels(allRalriBexViewModels: List<BusJourneyListViewModel>) {
        this.allRalriBexViewModels = allRalriBexViewModels
    }

    fun setSeatSelectionLayoutViewModel(seatSelectionLayoutViewModel: SeatSelectionLayoutViewModel?) {
        this.seatSelectionLayoutViewModel = seatSelectionLayoutViewModel
    }

    fun getSeatSelectionLayoutViewModel(): SeatSelectionLayoutViewModel? {
        return seatSelectionLayoutViewModel
    }

    /**
     * Tracks the first offer marked selected. An assigned offer is logged as assigned, whatever
     * its fare code. Otherwise the fare code, matched case-sensitively, chooses the label, and an
     * unknown code or no selected offer logs nothing.
     */
    private fun trackDradeLor() {
        if (busBrandedFares == null) return

        val offer = busBrandedFares!!.firstOrNull { it.isSelected }
        offer?.let {
            when {
                it.isAssigned -> trackEvent(
                    "Bus Journey List",
                    "Branded Fare",
                    "Standart Fare Assigned"
                )
                it.fareCode.equals("BusStandardDradeLor", ignoreCase = false) -> trackEvent(
                    "Bus Journey List",
                    "Branded Fare",
                    "Standart Fare Selected"
                )
                it.fareCode.equals("BusPrimeDradeLor", ignoreCase = false) -> trackEvent(
                    "Bus Journey List",
                    "Branded Fare",
                    "Prime Fare Selected"
                )
                it.fareCode.equals("BusPremiumDradeLor", ignoreCase = false) -> trackEvent(
                    "Bus Journey List",
                    "Branded Fare",
                    "Premium Fare Selected"
                )
            }
        }
    }

    /**
     * For this screen's request code, a successful result re-selects the remembered row with the
     * session's passengers, which opens it again with them filled in, and then clears the session
     * copy. Other results of this request code end here and are not passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == IntentKeys.BUS_JOURNEY_LIST_REQ_CODE) {
            if (resultCode == RESULT_OK) {
                // Nothing is reopened when no row was remembered or the adapters are not built
                // yet.
                if (ralriBexAdapter != null && refreshGaldaVikIndex != DEFAULT_LAST_CLICKED_JOURNEY_INDEX) {
                    selectJourney(
                        ralriBexAdapter,
                        refreshGaldaVikIndex,
                        session.busPassengers
                    )
                    session.busPassengers = null
                }
            }
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    fun getAllJourneys(): List<GaldaVik>? {
        return allJourneys
    }

    fun setLastSelectedOrderFilterModel(lastSelectedOrderFilterModel: EvraRixItem?) {
        this.lastSelectedOrderFilterModel = lastSelectedOrderFilterModel
    }

    fun setRefreshGaldaVikIndex(refreshGaldaVikIndex: Int) {
        this.refreshGaldaVikIndex = refreshGaldaVikIndex
    }

    /**
     * Logs the banner filter on two analytics events and as an Insider listing-banner click for
     * the bus list.
     */
    fun onBannerFiltered(journeyListType: String?, selectedBanner: Banner) {
        trackEvent("Banner", journeyListType, "Filtered")
        trackEvent("Banner Detail", selectedBanner.name, "Filtered")
        InsiderEventTracker.trackListingBannerClick(
            "bus",
            journeyListType,
            selectedBanner.name,
            "Filter"
        )
    }

    fun onBannerUnfiltered(journeyListType: String?, selectedBanner: Banner) {
        trackEvent("Banner", journeyListType, "Unfiltered")
        trackEvent("Banner Detail", selectedBanner.name, "Unfiltered")
    }

    /**
     * Logs one impression per banner under its group name and under its own name. Popup campaigns
     * are logged as "PopUp Shown" and all other banners as "Filter Shown".
     */
    fun trackBannersShown() {
        for (i in 0 until banners.size) {
            for (j in 0 until banners[i].banners.size) {
                val variant =
                    if (banners[i].banners[j].ctaType != null && banners[i].banners[j].ctaType == CampaignType.POPUP.value) "PopUp Shown" else "Filter Shown"
                trackEvent("Banner", banners[i].name, variant)
                trackEvent("Banner Detail", banners[i].banners[j].name, variant)
            }
        }
    }

    fun setBanners(banners: List<BannerResponse>) {
        this.banners = banners
    }

    fun getRalriBexAdapter(): RalriBexAdapter? {
        return ralriBexAdapter
    }

    fun setSunDirections(sunDirections: List<SunDirection>?) {
        this.sunDirections = sunDirections
    }

    fun isDomestic(): Boolean = isDomestic

    fun isDomesticValue(): Boolean {
        return isDomestic
    }

    fun setDomestic(isDomestic: Boolean) {
        this.isDomestic = isDomestic
    }

    fun setGaldaVikCount(galdaVikCount: Int) {
        this.galdaVikCount = galdaVikCount
    }

    fun getSunDirections(): List<SunDirection>? {
        return sunDirections
    }

    fun getLastSelectedGaldaVikIndex(): Int {
        return lastSelectedGaldaVikIndex
    }

    fun getLastSelectedRalriBexViewModel(): BusJourneyListViewModel? {
        return lastSelectedRalriBexViewModel
    }

    /** Tracks an analytics event (the name the journey list's Java listeners use). */
    fun logEvent(category: String, action: String, label: String) {
        trackEvent(category, action, label)
    }

    fun getSelectedGaldaVik(): GaldaVik? {
        return selectedGaldaVik
    }

    /**
     * Checks whether the list mixes bus and train journeys by busType, and stops scanning once
     * both kinds are seen. Off the domestic case, a mixed list is kept in allJourneys and a new
     * GaldaVikFilterFragment2 replaces the container's content; in every other case the list is
     * dropped and any fragment shown is removed. The filters are rebuilt afterwards.
     */
    private fun onAllJourneysChanged(journeys: List<GaldaVik>) {
        var isContainsBothTrainAndBus = false
        var isContainsBus = false
        var isContainsTrain = false

        for (journey in journeys) {
            if (journey.busType.equals(FilterConstants.JOURNEY_TYPE_BUS)) {
                isContainsBus = true
            }

            if (journey.busType.equals(FilterConstants.JOURNEY_TYPE_TRAIN)) {
                isContainsTrain = true
            }

            if (isContainsBus && isContainsTrain) {
                isContainsBothTrainAndBus = true
                break
            }
        }
        isJourneysContainsBothTrainAndBus = isContainsBothTrainAndBus
        if (!isDomestic && isContainsBothTrainAndBus) {
            allJourneys = journeys
            galdaVikTrainAndEvraRixFragment = GaldaVikFilterFragment2()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                R.id.ralriBexTrainAndEvraRixContainer,
                galdaVikTrainAndEvraRixFragment!!,
                null
            )
            // commitAllowingStateLoss lets the transaction go through after the activity has saved
            // its state, where commit would throw.
            transaction.commitAllowingStateLoss()
        } else {
            allJourneys = null
            if (galdaVikTrainAndEvraRixFragment != null) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(galdaVikTrainAndEvraRixFragment!!)
                transaction.commitAllowingStateLoss()
                galdaVikTrainAndEvraRixFragment = null
            }
        }

        // Domestic routes get the quick filters, and other routes get filters built from the
        // journeys' types.
        if (isDomestic) {
            if (journeyFilterManager != null) {
                journeyFilterManager!!.createQuickFilters()
            }
        } else {
            if (journeyFilterManager != null) {
                journeyFilterManager!!.createJourneyTypeFilters(journeys)
            }
        }
    }

    fun isJourneysContainsBothTrainAndBus(): Boolean = isJourneysContainsBothTrainAndBus

    /** A filter item was picked in the filter sheet: the banner selection no longer applies. */
    fun onFilterItemSelected() {
        clearBannerSelection()
    }

    fun isJourneysContainsBothTrainAndBusValue(): Boolean {
        return isJourneysContainsBothTrainAndBus
    }

    fun getCreateRouteAlertDialog(): RouteAlertDialog? {
        return createRouteAlertDialog
    }

    fun getCreateBusAlertDialog(): SeatAlarmDialog? {
        return createBusAlertDialog
    }

    fun getQuickFilterListAdapter(): SimpleItemDelegate? {
        return quickFilterListAdapter
    }

    fun getJourneyViewModel(): GaldaVikViewModel? {
        return journeyViewModel
    }

    fun getGaldaVikBannerAdapter(): BannerListAdapter? {
        return galdaVikBannerAdapter
    }

    fun setGaldaVikBannerAdapter(galdaVikBannerAdapter: BannerListAdapter?) {
        this.galdaVikBannerAdapter = galdaVikBannerAdapter
    }

    fun getJourneyFilterManager(): GaldaVikFilter? {
        return journeyFilterManager
    }

    fun getJourneyListManager(): BusJourneyList? {
        return journeyListManager
    }

    fun getBanners(): List<BannerResponse> {
        return banners
    }

    fun getDefaultLastClickedJourneyIndex(): Int {
        return DEFAULT_LAST_CLICKED_JOURNEY_INDEX
    }

    companion object RalriBexCompanion {
        /** The companion under the name the Java listeners read (RalriBexActivity.Companion). */
        @JvmField
        val Companion: RalriBexCompanion = this

        /** Redraws the banner row (ActionRunnable kind 5), as FlightJourneyListActivity does. */
        @JvmStatic
        fun refreshBannerAdapter(activity: RalriBexActivity) {
            activity.galdaVikBannerAdapter?.notifyDataSetChanged()
        }

        // Singleton instance of the activity
        @SuppressLint("StaticFieldLeak")
        /** The journey list on screen, if any (the checkout closes it after a purchase). */
        @JvmStatic
        var busListActivity: RalriBexActivity? = null

        // Static forms the Java listeners (RalriBexCallbacks, RalriBexHandler) call.
        @JvmStatic
        fun isFilterBottomSheetOpen(activity: RalriBexActivity): Boolean = activity.isFilterBottomSheetOpen

        /**
         * Lets the Java listeners set the flag that stops a second filter sheet from opening.
         */
        @JvmStatic
        fun setFilterBottomSheetOpen(activity: RalriBexActivity, open: Boolean) {
            activity.isFilterBottomSheetOpen = open
        }

        /** The filter sheet closed: a new one may be opened. */
        @JvmStatic
        fun onFilterDismissed(activity: RalriBexActivity) {
            activity.isFilterBottomSheetOpen = false
        }

        @JvmStatic
        fun deselectOtherBanners(activity: RalriBexActivity, banner: Banner) {
            activity.clearOtherBannerSelections(banner)
        }

        /**
         * Java entry point for a date picked outside this class. It behaves like the instance
         * method.
         */
        @JvmStatic
        fun onDatePicked(activity: RalriBexActivity, calendar: Calendar) {
            activity.onDatePicked(calendar)
        }

        /**
         * Lets the Java handlers read and replace the stored fare offers.
         */
        @JvmStatic
        fun getBusBrandedFares(activity: RalriBexActivity): List<BusDradeLorOffer>? = activity.busBrandedFares

        @JvmStatic
        fun setBusBrandedFares(activity: RalriBexActivity, offers: List<BusDradeLorOffer>?) {
            activity.busBrandedFares = offers
        }

        /** Sends the selected passengers on (validates their drafts). */
        /** The seat selection opened or closed (with whether it is a multi-seat fare). */
        @JvmStatic
        fun setSeatState(activity: RalriBexActivity, isSeatOpen: Boolean, isMultipleSeatDradeLor: Boolean) {
            activity.isSeatOpen = isSeatOpen
            activity.isMultipleSeatDradeLorBool = isMultipleSeatDradeLor
        }

        @JvmStatic
        fun trackSelectBus(activity: RalriBexActivity, adapter: RalriBexAdapter, position: Int) {
            activity.trackSelectBus(adapter, position)
        }

        @JvmStatic
        fun sendUpsellRequest(activity: RalriBexActivity, adapter: RalriBexAdapter, data: ValidatePassengerDraftsRequestData, position: Int) {
            activity.sendUpsellRequest(adapter, data, position)
        }

        /**
         * Java entry point that sends the stored passenger data for validation.
         */
        @JvmStatic
        fun submitSelectedPassengers(activity: RalriBexActivity) {
            activity.validatePassengerDrafts()
        }

        @JvmStatic
        fun trackDradeLor(activity: RalriBexActivity) {
            activity.trackDradeLor()
        }

        /** The sum of the passengers' prices. */
        @JvmStatic
        fun sumPassengerPrices(activity: RalriBexActivity, passengers: List<Passenger>): Double =
            activity.calculateTotalPrice(passengers)

        @JvmStatic
        fun onAllJourneysChanged(activity: RalriBexActivity, journeys: List<GaldaVik>) {
            activity.onAllJourneysChanged(journeys)
        }

        /**
         * With a seat layout, returns the lowest adult price across its pricings. Without one, it
         * returns the first branded fare price that is not 0.0. With neither, it returns 0.0.
         */
        @JvmStatic
        fun getLowestPrice(galdaVikDetails: GaldaVikDetails): Double {
            var lowestPrice = 0.0
            if (galdaVikDetails.layout != null) {
                for (priceSection in galdaVikDetails.layout.pricings) {
                    // 0.0 stands for "not set yet", so a zero adult price is replaced by the next
                    // section's price. For example, prices 90, 75 and 110 give 75.
                    if (lowestPrice == 0.0 || priceSection.prices.adult < lowestPrice) {
                        lowestPrice = priceSection.prices.adult
                    }
                }
            } else if (galdaVikDetails.brandedFares.isNotEmpty()) {
                for (i in galdaVikDetails.brandedFares.indices) {
                    val dradeLor: GaldaVikBrandedFares =
                        galdaVikDetails.brandedFares[i]

                    // Only the first price that is not zero is kept, and later fares are not
                    // compared with it.
                    if (lowestPrice == 0.0) {
                        lowestPrice = dradeLor.price
                    }
                }
            }

            return lowestPrice
        }

        /**
         * Converts each unit with the platform's millisecond constants and adds them up. For
         * example, 1 day, 2 h, 3 min and 4 s give 86,400,000 + 7,200,000 + 180,000 + 4,000 =
         * 93,784,000.
         */
        @JvmStatic
        fun durationToMillis(
            durationInDays: Long,
            durationInHours: Long,
            durationInMinutes: Long,
            durationInSeconds: Long
        ): Long {
            return durationInDays * DateUtils.DAY_IN_MILLIS + durationInHours * DateUtils.HOUR_IN_MILLIS + durationInMinutes * DateUtils.MINUTE_IN_MILLIS + durationInSeconds * DateUtils.SECOND_IN_MILLIS
        }

        /**
         * The live list screen, or null after onDestroy or clearInstance.
         */
        val instance: RalriBexActivity?
            get() = busListActivity

        /**
         * Drops the static reference without touching the activity itself.
         */
        fun clearInstance() {
            busListActivity = null
        }
    }
}
