/*
 * Runs the flight search result screen: it reads the last searched route, dates and passengers
 * from the session, asks FlightJourneyViewModel for journeys, price calendars, alternative dates,
 * banners and bus summaries, and lets the observers and listeners built with this activity write
 * the results back into its fields. FlightJourneyListPresenter turns journeys into list rows and
 * FlightFilterManager applies quick, order and sheet filters; both report through subjects that
 * are read on the main thread. currentState drives the flow: 0 lists outbound journeys, 1 lists
 * return journeys after an outbound pick, and 2 shows both dates of a round trip. Each date change
 * rewrites the session dates and calls searchFlightJourneys again. A journey pick sends analytics
 * through sendFlightSelection and then asks the view model to allocate the chosen legs.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.AlternateBusRoute
import com.cytavex.androidside.domain.entity.Banner
import com.cytavex.androidside.domain.entity.BannerResponse
import com.cytavex.androidside.domain.entity.BusLocation
import com.cytavex.androidside.domain.entity.FlightJourney
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger
import com.cytavex.androidside.domain.entity.FlightPassengerPrice
import com.cytavex.androidside.domain.entity.KeyValueModel
import com.cytavex.androidside.domain.entity.ListBannerRequestDataModel
import com.cytavex.androidside.domain.entity.ListBannerRequestModel
import com.cytavex.androidside.domain.entity.TypeValueModel
import com.cytavex.androidside.domain.model.GaldaVikSummaryRequestData
import com.cytavex.androidside.domain.model.DWRFlightSelectionRequest
import com.cytavex.androidside.domain.model.FlightJourneyDetailsRequest
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse
import com.cytavex.androidside.domain.model.FlightJourneyRequestData
import com.cytavex.androidside.domain.model.FlightSegments
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesRequestModel
import com.cytavex.androidside.domain.model.Passengers
import com.cytavex.androidside.presentation.activity.CytavexActivity
import com.cytavex.androidside.presentation.widget.CytavexTextView
import com.useinsider.insider.Insider
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import adapters.BannerListAdapter
import analytics.AnalyticsEvent
import analytics.InsiderEventTracker
import app.binding.FlightJourneyListBinding
import app.common.model.IntentKeys
import app.currency2.CurrencyFormatter
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.currency2.FormatUtils
import app.dateoption.adapter.FlightJourneyListAdapter
import app.feature.CampaignType
import app.filter2.FilterConstants
import app.flight.dradelor.FlightFilterManager
import app.flight.filter.FunctionObserver
import app.flight.filter.QuickFilterListAdapter
import app.flight.journey.FlightJourneyViewModel
import app.flight.journey2.AlternativeDateType
import com.cytavex.androidside.domain.model.Price
import app.flight.journey.FlightJourneyViewModelFactory
import app.flight.journeylist.FlightJourneyListPresenter
import app.flight.listeners.BannerResponseHandler
import app.flight.listeners.FlightJourneyClickListener
import app.flight.listeners.FlightJourneyListCallback
import app.flight.listeners.FlightJourneyListCallbacks
import app.flight.listeners.FlightJourneyListUpdateHandler
import app.search.model.FlightJourneyItem
import app.seat.ui.DatePickerFragment
import app.ui.adapter.BaseListAdapter
import booking.pricing.FilterModel2
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.MultiCallbackDispatcher
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Flight journey list: outbound (and return) flights of the searched route and dates, with quick
 * filters, sort order, the filter sheet, banners, alternative dates and the day/date selectors.
 * The screen's observers and click handlers live in app.flight.listeners; they reach this
 * activity's state through the fields below and the static entry points in the companion.
 */
class FlightJourneyListActivity : CytavexActivity<FlightJourneyListBinding>() {

    // The older screen's views, set by its _ViewBinding, and its clicks (as FlightJourneyClickListener runs them).
    @JvmField var selectedOutboundFlightExpandableLayout: net.cachapa.expandablelayout.ExpandableLayout? = null
    @JvmField var selectedOutboundFlightLayout: com.cytavex.androidside.presentation.widget.CytavexSelectedFlightJourneyItem? = null
    @JvmField var oneDaySelectionLayout: android.widget.LinearLayout? = null
    @JvmField var twoDaySelectionLayout: android.widget.LinearLayout? = null
    @JvmField var dateChangeButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var nextDayButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var previousDayButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var departureDateChangeButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var returnDateChangeButton: com.cytavex.androidside.presentation.widget.CytavexButton? = null
    @JvmField var selectionInfoLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
    @JvmField var selectionLabelTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var arrowImageView: com.cytavex.androidside.presentation.widget.CytavexImageView? = null
    @JvmField var flightInfoLayoutDepartureDateTextView: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var quickFilterListRecyclerView: com.cytavex.androidside.presentation.widget.CytavexRecyclerView? = null
    @JvmField var quickFilterOtherFiltersLayout: com.cytavex.androidside.presentation.widget.CytavexQuickFilterOtherFiltersLayout? = null
    @JvmField var quickFilterOrderLayout: com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout? = null
    @JvmField var journeyListRecyclerView: com.cytavex.androidside.presentation.widget.CytavexRecyclerView? = null
    @JvmField var quickFilterLayout: androidx.constraintlayout.widget.ConstraintLayout? = null
    @JvmField var appBarLayout: com.google.android.material.appbar.AppBarLayout? = null
    @JvmField var bannerRcyclerView: com.cytavex.androidside.presentation.widget.CytavexRecyclerView? = null
    @JvmField var imageSlider: com.cytavex.androidside.presentation.widget.CytavexViewPager? = null
    @JvmField var sliderContainer: android.widget.LinearLayout? = null
    @JvmField var indicator: com.google.android.material.tabs.TabLayout? = null
    /**
     * Each click entry point forwards to a private date method. The two-day selector's departure
     * button opens showReturnDatePicker, which sets the departure day, and its return button opens
     * showArrivalDatePicker.
     */
    fun clickNextDay() = advanceSearchDate()
    fun clickPreviousDay() = retreatSearchDate()
    fun clickDateChange() = showFlightDatePicker()
    fun clickDepartureDateChange() = showReturnDatePicker()
    fun clickArrivalDateChange() = showArrivalDatePicker()

    /**
     * Set once in initView. Every later read uses !!, so none of those methods may run before
     * initView.
     */
    @JvmField var flightJourneyViewModel: FlightJourneyViewModel? = null
    /**
     * Holds the journey rows and is kept for later row refreshes such as onJourneyDetailsLoaded.
     * The companion exposes it to the list's handlers.
     */
    private var flightJourneyListAdapter: FlightJourneyListAdapter? = null
    /**
     * Builds the rows shown in the list. Its update subject is handled by
     * FlightJourneyListUpdateHandler on the main thread.
     */
    @JvmField var journeyListManager: FlightJourneyListPresenter? = null
    /**
     * Keeps the selected quick, order and sheet filters. Its filtered-result and filter-created
     * subjects are subscribed in initView.
     */
    private var journeyFilterManager: FlightFilterManager? = null
    @JvmField var quickFilterListAdapter: BaseListAdapter? = null
    private var flightJourneyBannerAdapter: BannerListAdapter? = null
    /**
     * Read with !! by buildSelectedJourneyRequest and by the fare-expansion branch of
     * onFlightJourneyItemClicked, so it must already hold a request object before any journey is
     * picked. The selected ids, the branded fares and a departure date are all written into this
     * one object, not into a copy.
     */
    @JvmField var lastSearchedFlightJourneyRequestData: FlightJourneyRequestData? = null
    /**
     * Replaced by a new fragment each time one of the three pickers opens, so settings from an
     * earlier picker never carry over.
     */
    private var datePickerBottomSheet = DatePickerFragment()
    private var toolbarOriginTextView: CytavexTextView? = null
    private var toolbarDestinationTextView: CytavexTextView? = null
    private var toolbarSwapImageView: FrameLayout? = null
    /**
     * Re-added to the filter manager at the end of showJourneys, so the chosen sort order survives
     * a new search or a switch between outbound and return lists.
     */
    @JvmField var lastSelectedOrderFilterModel: FilterModel2? = null
    /**
     * -1 means no row is expanded. Otherwise it holds the adapter position of the row whose fares
     * are open, which is collapsed when another row expands.
     */
    private var lastSelectedJourneyIndex = -1

    /**
     * Day-to-price maps handed to the date pickers. They are cleared in initView before the
     * calendar request and exchanged in swapJourneyLocations, because the outbound prices of A to
     * B become the return prices after a swap.
     */
    @JvmField var departureCalendarPriceInfos = HashMap<String, Int>()
    @JvmField var returnCalendarPriceInfos = HashMap<String, Int>()
    /**
     * 0 while outbound journeys are listed, 1 while return journeys are listed after an outbound
     * pick, and 2 when both dates of a round trip are shown together. The date buttons and pickers
     * choose between the departure and return dates by this value.
     */
    @JvmField var currentState: Int = 0
    /**
     * Holds the from value (0, 1 or 2) of the last selection that went on to allocation or to the
     * return list. It is only written here and is read through the companion.
     */
    private var stateForEvent: Int = 0
    /**
     * A non-null returnJourneys is what the click and event code take as a round trip listed in
     * two steps. With it null, a journey is treated as one-way, or as a combined round trip when
     * it holds several flights.
     */
    @JvmField var outboundJourneys: List<@JvmSuppressWildcards FlightJourney>? = null
    @JvmField var returnJourneys: List<@JvmSuppressWildcards FlightJourney>? = null
    /**
     * Cleared at the start of every search, so rows from an earlier route never reuse old bus
     * alternatives.
     */
    @JvmField var alternateBusRoutes: List<AlternateBusRoute>? = null
    /**
     * The rows currently shown, set through the companion. onFlightJourneyItemClicked indexes it
     * with the adapter position, so it must match the adapter's list position for position.
     */
    private var mainPresenterList: List<FlightJourneyItem>? = null
    /**
     * The chosen journeys and their branded fare details are passed together to
     * buildSelectedJourneyRequest when allocation starts.
     */
    @JvmField var selectedOutboundJourney: FlightJourney? = null
    private var selectedReturnJourney: FlightJourney? = null
    private var selectedOutBoundJourneyDradeLor: FlightJourneyDetailsResponse? = null
    private var selectedReturnJourneyDradeLor: FlightJourneyDetailsResponse? = null
    @JvmField var outboundBrandedTicketList: FlightJourneyDetailsResponse? = null

    /**
     * Banner groups from the last banner response. Each group holds banners whose isSelected flags
     * are the only selection state, so deselecting means walking every group.
     */
    private var banners: List<BannerResponse> = ArrayList()
    @JvmField var isFilterBottomSheetClicked: Boolean = false
    /**
     * Stops a second picker from opening while one is shown. It is cleared by every date callback
     * and by the companion's cancel, reset and dismiss hooks.
     */
    private var isDatePickerClicked: Boolean = false
    /**
     * Read from the launching intent. showJourneys consumes it once by preselecting the
     * direct-flight quick filter.
     */
    private var isOnlyDirectFlightEnable: Boolean = false
    /**
     * Returned by getThemeResId. A journey pick switches it to checkout_loading before allocation
     * is requested.
     */
    private var indicatorRaw = R.raw.rent_car_loading

    /**
     * lateinit, so it must be injected before initView runs; the ViewModelProvider call there
     * reads it and throws if it is missing.
     */
    @Inject
    lateinit var viewModelFactory: FlightJourneyViewModelFactory

    /**
     * Set through the companion's setTimer and cancelled in onDestroy, so a running countdown
     * cannot outlive the screen.
     */
    private var timer: CountDownTimer? = null
    /**
     * Copied entry by entry into the passenger list of a fare-details request when an
     * international row expands.
     */
    @JvmField var flightJourneyPassengerList: List<FlightJourneyPassenger> = ArrayList()
    @JvmField var isTwoWayJourney: Boolean = false

    /**
     * departureFirm, itemId and itemName keep their values between sendFlightSelection calls. This
     * lets a return pick report the outbound airline and item chain chosen before it.
     */
    private var departureFirm: String? = null
    private var itemId: String? = null
    private var itemName: String? = null

    /**
     * The base activity's binding is cast here to this screen's type, so the cast fails if
     * inflateBinding returns anything else.
     */
    private val viewBinding: FlightJourneyListBinding
        get() = binding as FlightJourneyListBinding

    /**
     * All setup happens in initView after the base class has created the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
    }

    /**
     * The order matters here. The view model and both managers come first because the observers
     * and subscriptions below capture them. The UI and its listeners follow, and
     * searchFlightJourneys runs last, so the toolbar, adapters and click handlers are in place
     * before any result arrives.
     */
    fun initView(savedInstanceState: Bundle?) {
        // The static reference lets handlers without a direct activity reference reach this
        // instance; onDestroy clears it.
        fjlActivty = this

        // The provider scopes the view model to this activity, so it outlives configuration
        // changes and keeps its LiveData.
        val journeyViewModel = androidx.lifecycle.ViewModelProvider(this, viewModelFactory)[FlightJourneyViewModel::class.java]
        flightJourneyViewModel = journeyViewModel
        observeBaseViewModel(journeyViewModel)
        journeyListManager = FlightJourneyListPresenter(this)
        journeyFilterManager = FlightFilterManager(this)

        //observe
        journeyViewModel.getFlightJourneys()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 9)))
        journeyViewModel.getFlightJourneysError()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 10)))
        journeyViewModel.getDepartureFlightPricesCalendarResponse()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 5)))
        journeyViewModel.getReturnFlightPricesCalendarResponse()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 6)))

        val originLocation = session.lastSearchedOriginFlightLocation
        val destinationLocation = session.lastSearchedDestinationFlightLocation
        // The price calendar needs both ends of the route. When either location is missing, both
        // maps stay as they are and no request is made.
        if (originLocation != null && destinationLocation != null) {
            departureCalendarPriceInfos.clear()
            returnCalendarPriceInfos.clear()
            journeyViewModel.requestFlightPriceCalendar(originLocation.id.toString(), destinationLocation.id.toString())
        }

        // The first rate that passes the callback's predicate becomes the session's current
        // exchange rate. blockingGet on an empty Maybe returns null, so when nothing matches the
        // previous rate is kept.
        session.currencyResponseList?.let {
            Observable.fromIterable(it)
                .filter { rate -> FlightJourneyListCallback(this, 8).invoke(rate) as Boolean }
                .firstElement()
                .blockingGet()
                ?.let { exchangeRate ->
                    session.currentExchangeRate = com.annimon.stream.Optional.of(exchangeRate)
                }
        }

        //set up ui

        viewBinding.selectionLabelTextView.text =
            FlightTextUtils.getLocalizedHtml("journey_list_return_journey_selection_label")
        viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.text =
            FlightTextUtils.getLocalizedHtml("previous")
        viewBinding.flightJourneyListDaySelectionLayout.nextDayButton.text =
            FlightTextUtils.getLocalizedHtml("next")

        // Defaults to false when the intent has no such extra.
        isOnlyDirectFlightEnable =
            intent.getBooleanExtra(IntentKeys.IS_ONLY_DIRECT_FLIGHT_ENABLE, false)

        journeyViewModel.getFlightAlternativeDatesResponse()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 7)))
        journeyViewModel.getListBannerLiveData()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 0)))
        journeyViewModel.getFlightBanners()
            .observe(this, FunctionObserver(BannerResponseHandler(this)))
        journeyViewModel.getFlightBannerError()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 4)))

        // Both managers and the two quick filter layouts publish through subjects. Each is
        // observed on the main thread because the handlers update views, and each subscription is
        // handed to addDisposable.
        addDisposable(
            journeyListManager!!.getPresenterListUpdateSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiCallbackDispatcher(9, FlightJourneyListUpdateHandler(this)))
        )
        addDisposable(
            journeyFilterManager!!.getFilteredFlightJourneysUpdateSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiCallbackDispatcher(10, FlightJourneyListCallback(this, 12)))
        )
        addDisposable(
            journeyFilterManager!!.getFilterCreatedSubject().observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiCallbackDispatcher(11, FlightJourneyListCallback(this, 1)))
        )
        addDisposable(
            viewBinding.flightJourneyListQuickFilterOrderLayout.getFilterClickSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiCallbackDispatcher(12, FlightJourneyListCallback(this, 3)))
        )
        addDisposable(
            viewBinding.flightJourneyListQuickFilterOtherFiltersLayout.orderSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MultiCallbackDispatcher(13, FlightJourneyListCallback(this, 2)))
        )
        // Allocation results from selectJourney arrive through this observer.
        journeyViewModel.getAllocatedFlight()
            .observe(this, FunctionObserver(FlightJourneyListCallback(this, 11)))

        // The last flag tells the adapter whether a return date was searched. The lambda passes
        // tapped alternative dates on to onAlternativeDateSelected.
        val journeyListAdapter = FlightJourneyListAdapter(
            this, this,
            viewBinding.flightJourneyListRecyclerView,
            session.lastSearchedFlightJourneyArrivalDate != null
        ) { price, dateType ->
            onAlternativeDateSelected(price as Price, dateType as AlternativeDateType)
        }
        flightJourneyListAdapter = journeyListAdapter
        // Row taps go through onFlightJourneyItemClicked with this adapter, so the handler reads
        // rows from the same list the user sees.
        journeyListAdapter.onItemClickListener = app.ui.adapter.OnItemClickListener { clickPosition ->
            onFlightJourneyItemClicked(journeyListAdapter, clickPosition)
        }

        viewBinding.flightJourneyListRecyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.flightJourneyListRecyclerView.adapter = journeyListAdapter

        // The list starts hidden while the first search runs.
        viewBinding.flightJourneyListRecyclerView.visibility = View.INVISIBLE

        val filterAdapter = QuickFilterListAdapter(this)
        quickFilterListAdapter = filterAdapter
        // Quick filter taps toggle the tapped filter in place and redraw that one item.
        filterAdapter.onItemClickListener = app.ui.adapter.OnItemClickListener { position ->
            onQuickFilterItemClicked(filterAdapter, position)
        }

        viewBinding.flightJourneyListQuickFilterRecyclerView.adapter = quickFilterListAdapter

        // The toolbar views are looked up once here. updateToolbarLocations and
        // swapJourneyLocations use them with !!, so they must exist in the toolbar layout.
        toolbarOriginTextView =
            viewBinding.toolbar.findViewById<CytavexTextView>(R.id.toolbar_origin_text_view)
        toolbarDestinationTextView =
            viewBinding.toolbar.findViewById<CytavexTextView>(R.id.toolbar_destination_text_view)
        toolbarSwapImageView =
            viewBinding.toolbar.findViewById<FrameLayout>(R.id.toolbar_swap_image_view)

        toolbarSwapImageView!!.setOnClickListener(FlightJourneyClickListener(this, 5))

        // The one-day selector first shows the searched departure day as day, month name and
        // weekday.
        val startDate = formatDay(session.lastSearchedFlightJourneyDepartureDate.time)
        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.text = startDate

        updateToolbarLocations()

        // The five date buttons and the swap button share FlightJourneyClickListener, told apart
        // by the integer each is created with.
        viewBinding.flightJourneyListDaySelectionLayout.nextDayButton.setOnClickListener(FlightJourneyClickListener(this, 6))
        viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.setOnClickListener(FlightJourneyClickListener(this, 0))
        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.setOnClickListener(FlightJourneyClickListener(this, 1))
        viewBinding.flightJourneyListTwoDaySelectionLayout.departureDateChangeButton.setOnClickListener(FlightJourneyClickListener(this, 2))
        viewBinding.flightJourneyListTwoDaySelectionLayout.returnDateChangeButton.setOnClickListener(FlightJourneyClickListener(this, 3))

        // The first search uses whatever route and dates the session holds.
        searchFlightJourneys()

        Adjust.trackEvent(AdjustEvent(""))
        Adjust.trackEvent(AdjustEvent(""))
    }

    /** A tapped alternative date becomes the searched outbound or return day and the list searches again. */
    private fun onAlternativeDateSelected(price: Price, dateType: AlternativeDateType) {
        // The alternative date arrives as the price entry's key in ISO local date-time form. When
        // it fails to parse, the tap is ignored and no search starts.
        val date = DateUtils2.parseDateSafe(price.key, "yyyy-MM-dd'T'HH:mm:ss") ?: return
        val calendar = Calendar.getInstance()
        calendar.time = date
        // A RETURN alternative only moves the return day. Any other type moves the departure day
        // and may drag the return day along.
        if (dateType == AlternativeDateType.RETURN) {
            session.lastSearchedFlightJourneyArrivalDate = calendar
        } else {
            session.lastSearchedFlightJourneyDepartureDate = calendar
            // Keeps the return day from falling before the departure day. For example, a new
            // departure of 15 June 09:00 gives a start of day of 15 June 00:00; that is later than
            // a return of 14 June 12:00, so the return becomes 15 June 09:00 too. A return of 15
            // June 10:00 would be left unchanged.
            if (session.lastSearchedFlightJourneyArrivalDate != null &&
                DateUtils2.startOfDay(date) > session.lastSearchedFlightJourneyArrivalDate.time
            ) {
                // A clone, because advanceSearchDate and retreatSearchDate change the session
                // Calendars in place with add(); a shared instance would move both dates at once.
                session.lastSearchedFlightJourneyArrivalDate = calendar.clone() as Calendar
            }
        }
        searchFlightJourneys()
        updateToolbarLocations()
    }

    /** The swap button exchanges origin and destination, with their price calendars, and searches again. */
    private fun swapJourneyLocations() {
        // The locations are swapped in the session before the search, so the new search already
        // uses the reversed route.
        val lastSearchedOriginFlightLocation = session.lastSearchedOriginFlightLocation
        session.lastSearchedOriginFlightLocation = session.lastSearchedDestinationFlightLocation
        session.lastSearchedDestinationFlightLocation = lastSearchedOriginFlightLocation
        searchFlightJourneys()
        // departure and return price calendars are swapped along with the locations
        val previousDeparturePriceInfos = departureCalendarPriceInfos
        departureCalendarPriceInfos = returnCalendarPriceInfos
        returnCalendarPriceInfos = previousDeparturePriceInfos
        updateToolbarLocations()
        // The swap icon turns 180 degrees as feedback; this is visual only.
        toolbarSwapImageView!!.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate_180))
    }

    /**
     * The next-day button moves the return day in state 1 and the departure day otherwise, in
     * place on the session Calendar. It then searches again with the new dates.
     */
    private fun advanceSearchDate() {
        if (currentState == 1) {
            session.lastSearchedFlightJourneyArrivalDate.add(Calendar.DATE, 1)
        } else {
            session.lastSearchedFlightJourneyDepartureDate.add(Calendar.DATE, 1)
            // Same guard as in onAlternativeDateSelected. Stepping a departure of 14 June 08:00 to
            // 15 June 08:00 past a return of 14 June 20:00 sets the return to a copy of 15 June
            // 08:00.
            if (session.lastSearchedFlightJourneyArrivalDate != null &&
                DateUtils2.startOfDay(session.lastSearchedFlightJourneyDepartureDate.time) >
                session.lastSearchedFlightJourneyArrivalDate.time
            ) {
                session.lastSearchedFlightJourneyArrivalDate =
                    session.lastSearchedFlightJourneyDepartureDate.clone() as Calendar
            }
        }
        searchFlightJourneys()
        updateToolbarLocations()
    }

    /**
     * Stepping a date back cannot push the departure past the return. The return day stops at the
     * departure day because updatePreviousDayButton disables the button when both days are equal.
     */
    private fun retreatSearchDate() {
        if (currentState == 1) {
            session.lastSearchedFlightJourneyArrivalDate.add(Calendar.DATE, -1)
        } else {
            session.lastSearchedFlightJourneyDepartureDate.add(Calendar.DATE, -1)
        }
        searchFlightJourneys()
        updateToolbarLocations()
    }

    /** Single-day picker of the one-day selector: the return day while choosing the return flight. */
    private fun showFlightDatePicker() {
        // A second tap while a picker is open is dropped, so only one bottom sheet exists at a
        // time.
        if (isDatePickerClicked) {
            return
        }
        // The latest selectable day is 354 days from now.
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_YEAR, 354)
        datePickerBottomSheet = DatePickerFragment()
        val bundle = Bundle()
        // The fragment's arguments carry this flag for the picker's own use.
        bundle.putBoolean("is_flight_location", true)
        datePickerBottomSheet.arguments = bundle
        isDatePickerClicked = true
        // In state 1 the picker offers the return day, so it shows return prices; otherwise it
        // shows departure prices.
        if (currentState == 1) {
            datePickerBottomSheet.setCalendarPriceInfoItems(returnCalendarPriceInfos)
        } else {
            datePickerBottomSheet.setCalendarPriceInfoItems(departureCalendarPriceInfos)
        }
        // FlightJourneyListCallbacks with 0 reaches onSearchDateSelected through the companion.
        // The dismiss callback clears isDatePickerClicked so the picker can be opened again.
        datePickerBottomSheet.setOnSelectedDate(FlightJourneyListCallbacks(this, 0))
        datePickerBottomSheet.setDismissListener(FlightJourneyListCallbacks(this, 1))
        datePickerBottomSheet.setMaxDate(maxDate)
        // When picking a return day, the searched departure day is the earliest selectable day, so
        // a return can never be set before the departure.
        if (currentState == 1) {
            datePickerBottomSheet.setMinDate(session.lastSearchedFlightJourneyDepartureDate)
            datePickerBottomSheet.setInitDate(session.lastSearchedFlightJourneyArrivalDate)
        } else {
            datePickerBottomSheet.setInitDate(session.lastSearchedFlightJourneyDepartureDate)
        }
        datePickerBottomSheet.show(supportFragmentManager, datePickerBottomSheet.tag)
    }

    /**
     * Result of the one-day picker: the picked Calendar object itself becomes the session date,
     * then the list is searched again.
     */
    private fun onSearchDateSelected(selectedDate: Calendar) {
        isDatePickerClicked = false
        if (currentState == 1) {
            session.lastSearchedFlightJourneyArrivalDate = selectedDate
        } else {
            session.lastSearchedFlightJourneyDepartureDate = selectedDate
            // An outbound pick after the return day pulls the return along to a clone of the
            // picked day, the same rule as in advanceSearchDate.
            if (session.lastSearchedFlightJourneyArrivalDate != null &&
                DateUtils2.startOfDay(selectedDate.time) >
                session.lastSearchedFlightJourneyArrivalDate.time
            ) {
                session.lastSearchedFlightJourneyArrivalDate = selectedDate.clone() as Calendar
            }
        }
        searchFlightJourneys()
        updateToolbarLocations()
    }

    /** Departure picker of the two-day selector. */
    private fun showReturnDatePicker() {
        // Guard shared with the other pickers through isDatePickerClicked.
        if (isDatePickerClicked) {
            return
        }
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_YEAR, 354)
        datePickerBottomSheet = DatePickerFragment()
        // The prices shown follow currentState even though the chosen day always becomes the
        // departure in onDepartureDateChanged.
        if (currentState == 1) {
            datePickerBottomSheet.setCalendarPriceInfoItems(returnCalendarPriceInfos)
        } else {
            datePickerBottomSheet.setCalendarPriceInfoItems(departureCalendarPriceInfos)
        }
        isDatePickerClicked = true
        datePickerBottomSheet.setOnSelectedDate(FlightJourneyListCallbacks(this, 4))
        datePickerBottomSheet.setDismissListener(FlightJourneyListCallbacks(this, 3))
        datePickerBottomSheet.setMaxDate(maxDate)
        // No minimum date is set here; the picker starts on the searched departure day.
        datePickerBottomSheet.setInitDate(session.lastSearchedFlightJourneyDepartureDate)
        datePickerBottomSheet.show(supportFragmentManager, datePickerBottomSheet.tag)
    }

    /**
     * Result of the two-day departure picker.
     */
    private fun onDepartureDateChanged(selectedDate: Calendar) {
        isDatePickerClicked = false
        session.lastSearchedFlightJourneyDepartureDate = selectedDate
        // The two-day selector is shown for round trips, and this comparison reads the return date
        // without a null check, so a return date must exist. A departure after the return day
        // moves the return to a clone of the departure.
        if (DateUtils2.startOfDay(selectedDate.time) >
            session.lastSearchedFlightJourneyArrivalDate.time
        ) {
            session.lastSearchedFlightJourneyArrivalDate = selectedDate.clone() as Calendar
        }
        searchFlightJourneys()
        updateToolbarLocations()
    }

    /** Return picker of the two-day selector. */
    private fun showArrivalDatePicker() {
        if (isDatePickerClicked) {
            return
        }
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_YEAR, 354)
        datePickerBottomSheet = DatePickerFragment()
        // The return picker always shows return prices, whatever the state.
        datePickerBottomSheet.setCalendarPriceInfoItems(returnCalendarPriceInfos)
        isDatePickerClicked = true
        datePickerBottomSheet.setOnSelectedDate(FlightJourneyListCallbacks(this, 2))
        datePickerBottomSheet.setDismissListener(FlightJourneyListCallbacks(this, 5))
        datePickerBottomSheet.setMaxDate(maxDate)
        // The searched departure day is the earliest choice, which is why onArrivalDateSelected
        // needs no ordering check.
        datePickerBottomSheet.setMinDate(session.lastSearchedFlightJourneyDepartureDate)
        datePickerBottomSheet.setInitDate(session.lastSearchedFlightJourneyArrivalDate)
        datePickerBottomSheet.show(supportFragmentManager, datePickerBottomSheet.tag)
    }

    /**
     * Result of the two-day return picker. The picked Calendar is stored directly because the
     * picker's minimum date already keeps it on or after the departure.
     */
    private fun onArrivalDateSelected(selectedDate: Calendar) {
        isDatePickerClicked = false
        session.lastSearchedFlightJourneyArrivalDate = selectedDate
        searchFlightJourneys()
        updateToolbarLocations()
    }


    /**
     * The flag is flipped on the model itself, so the adapter, which holds the same object, draws
     * the new state after notifyItemChanged.
     */
    private fun onQuickFilterItemClicked(adapter: QuickFilterListAdapter, position: Int) {
        val filterModel = adapter.dataList[position] as FilterModel2
        val isSelected = filterModel.isSelected
        filterModel.isSelected = !isSelected
        // isSelected holds the state before the tap, so this branch runs when the filter is being
        // turned on.
        if (!isSelected) {
            var shortTitle = filterModel.shortTitle
            // Events use the short title and fall back to the full title. If both are null, the !!
            // below throws.
            if (shortTitle == null) {
                shortTitle = filterModel.title
            }
            trackEvent("Flight Journey List", "Quick Filters", "Clicked " + shortTitle)
            val bundle = Bundle()
            bundle.putString("label", shortTitle!!.replace(" ", "_"))
            // Turning a quick filter on also clears every selected banner. Turning it off only
            // removes the filter and leaves banners alone.
            journeyFilterManager!!.addSelectedFilter(filterModel)
            clearSelectedBanners()
        } else {
            journeyFilterManager!!.removeFilter(filterModel)
        }
        adapter.notifyItemChanged(position)
    }

    private fun onFlightJourneyItemClicked(adapter: FlightJourneyListAdapter, clickPosition: Int) {
        // The details are reset and the position stored on every tap, before the row type is
        // known.
        val presenter = adapter.dataList[clickPosition] as FlightJourneyItem
        presenter.flightJourneyDetailsResponse = null
        presenter.clickPosition = clickPosition
        // A row standing for an empty filter result clears all filters so the full list returns.
        if (presenter.isEmptyFilter) {
            journeyFilterManager?.clearSelectedFilters()
        } else if (presenter.selectedFilterNames != null) {
            journeyFilterManager?.clearSelectedFilters()
            clearSelectedBanners()
            val flightBinding = binding as FlightJourneyListBinding?
            flightBinding?.imageSliderContainer?.visibility = View.GONE
        } else {
            val flightJourney = presenter.flightJourney
            if (flightJourney != null) {
                // International searches go through this branch and domestic ones through the else
                // branch below. In each, a row whose first flight has DradeLor fares expands in
                // place instead of being selected at once.
                if (!isDomesticSearch()) {
                    if (currentState == 0) {
                        val hasDradeLor = flightJourney.flights[0].hasDradeLor
                        // Rows whose first segment carries the provider airline code read from the
                        // localized text are excluded from expansion and are selected directly
                        // like rows without fares.
                        if (hasDradeLor && !flightJourney.flights[0].segments[0].providerAirlineCode
                                .equals(FlightTextUtils.getLocalizedHtml("provider_airline_code_for_fly_kibris"))
                        ) {
                            // The departure of the tapped journey's first segment is written into
                            // the shared request data before the fare details are fetched.
                            lastSearchedFlightJourneyRequestData!!.departureDate =
                                flightJourney.flights[0].segments[0].route.departure
                            // xor true flips the flag: an expanded row collapses and a collapsed
                            // row expands.
                            presenter.isExpanded = presenter.isExpanded xor true
                            // The loading state is set on the mainPresenterList entry at the same
                            // position, which assumes that list and the adapter share positions.
                            mainPresenterList!![clickPosition].isShowLoading = true
                            if (presenter.isExpanded) {
                                if (!isDomesticSearch()) {
                                    val request = FlightJourneyDetailsRequest()
                                    request.providerName = flightJourney.flights[0].providerName
                                    request.isReturn = false
                                    // Fresh lists, so passengers and segments from an earlier
                                    // expansion never leak into this request.
                                    request.passengers = ArrayList()
                                    request.flightSegments = ArrayList()
                                    request.passengerPrices = flightJourney.flights[0].passengerPrices
                                    // Passengers are read through the static instance, which is
                                    // this activity while it is alive. When it is null, the
                                    // request goes out with an empty passenger list.
                                    val activity = fjlActivty
                                    if (activity != null) {
                                        for (passenger in activity.flightJourneyPassengerList) {
                                            val passengers = Passengers()
                                            passengers.type = passenger.type
                                            passengers.value = passenger.value
                                            request.passengers.add(passengers)
                                        }
                                    }
                                    // One FlightSegments entry per segment of the first flight, in
                                    // flight order, copying the route, codes, class and airline of
                                    // each.
                                    for (segment in flightJourney.flights[0].segments) {
                                        val flightSegments = FlightSegments()
                                        flightSegments.arrival = segment.arrival
                                        val route = segment.route
                                        flightSegments.departure = route.departure
                                        flightSegments.segmentCode = segment.providerCode
                                        flightSegments.originAirport = route.origin.code
                                        flightSegments.destinationAirport = route.destination.code
                                        flightSegments.flightNumber = segment.code
                                        flightSegments.providerAirlineCode = segment.providerAirlineCode
                                        flightSegments._class = segment.classCode
                                        flightSegments.airlineCode = segment.airlineCode
                                        request.flightSegments.add(flightSegments)
                                    }
                                    flightJourneyViewModel!!.requestFlightJourneyDetails(request)
                                    // Observers from earlier taps are removed before the new one
                                    // is added. Only this tap's closure, holding its own
                                    // clickPosition, handles the next details result, so earlier
                                    // rows are not refreshed twice.
                                    flightJourneyViewModel!!.getFlightJourneyDetail().removeObservers(this)
                                    flightJourneyViewModel!!.getFlightJourneyDetail().observe(this) { details ->
                                        onJourneyDetailsLoaded(clickPosition, presenter, details as List<FlightJourneyDetailsResponse>?)
                                    }
                                }
                                // Only one row stays expanded. The previously open row is closed,
                                // and the try/catch covers an index no longer valid after the list
                                // was replaced.
                                if (lastSelectedJourneyIndex != -1) {
                                    try {
                                        (adapter.dataList[lastSelectedJourneyIndex] as FlightJourneyItem).isExpanded = false
                                        adapter.notifyItemChanged(lastSelectedJourneyIndex)
                                    } catch (e: Exception) {
                                        Log.e("setFlightJourneyListItemClickListener: ", "Close list problem")
                                    }
                                }
                                val detailsResponses = presenter.flightJourneyDetailsResponse
                                if (detailsResponses != null && detailsResponses.isNotEmpty()) {
                                    presenter.flightJourneyDetailsResponse!!.clear()
                                }
                                mainPresenterList!![clickPosition].isShowLoading = true
                                // This row is now the open one, and it is redrawn in its loading
                                // state until onJourneyDetailsLoaded fills it.
                                lastSelectedJourneyIndex = clickPosition
                                adapter.notifyItemChanged(clickPosition)
                                return
                            }
                            // Collapsing leaves no row open and drops the loading indicator of
                            // this row.
                            lastSelectedJourneyIndex = -1
                            (adapter.dataList[clickPosition] as FlightJourneyItem).isShowLoading = false
                            adapter.notifyItemChanged(clickPosition)
                            return
                        }
                        // An international outbound without fare expansion is picked at once: the
                        // selection is reported with from 0 and allocation is requested.
                        selectedOutboundJourney = flightJourney
                        selectedReturnJourneyDradeLor = null
                        stateForEvent = 0
                        sendFlightSelection(flightJourney, null, false, 0, false)
                        indicatorRaw = R.raw.checkout_loading
                        selectJourney(
                            buildSelectedJourneyRequest(
                                selectedOutboundJourney, selectedReturnJourney,
                                selectedOutBoundJourneyDradeLor, selectedReturnJourneyDradeLor
                            )
                        )
                    } else {
                        // Outside state 0, the same journey is stored as both outbound and return,
                        // and the pick is reported as a return selection with from 2.
                        selectedOutboundJourney = flightJourney
                        selectedReturnJourney = flightJourney
                        trackFunnelStep("Funnel", "selectDomesticReturnFlight")
                        selectedReturnJourneyDradeLor = null
                        stateForEvent = 2
                        sendFlightSelection(selectedReturnJourney, null, true, 2, false)
                        indicatorRaw = R.raw.checkout_loading
                        selectJourney(
                            buildSelectedJourneyRequest(
                                selectedOutboundJourney, selectedReturnJourney,
                                selectedOutBoundJourneyDradeLor, selectedReturnJourneyDradeLor
                            )
                        )
                    }
                } else {
                    // Domestic rows with fares toggle their expansion like the international ones,
                    // but no details request is made here.
                    val hasDradeLor = flightJourney.flights[0].hasDradeLor
                    if (hasDradeLor && !flightJourney.flights[0].segments[0].providerAirlineCode
                            .equals(FlightTextUtils.getLocalizedHtml("provider_airline_code_for_fly_kibris"))
                    ) {
                        val isExpanded = presenter.isExpanded
                        presenter.isExpanded = !isExpanded
                        // isExpanded holds the state before the tap, so this branch runs when the
                        // row opens. The fare-selection event is sent with from 1 for the outbound
                        // leg of a two-list round trip, 2 in return state, and otherwise 0,
                        // because isDomesticSearch is true in this branch.
                        if (!isExpanded) {
                            if (returnJourneys != null && currentState != 1) {
                                sendFlightSelection(flightJourney, null, false, 1, false)
                            } else if (currentState == 1) {
                                sendFlightSelection(flightJourney, null, true, 2, false)
                            } else {
                                sendFlightSelection(flightJourney, null, false, if (isDomesticSearch()) 0 else 3, false)
                            }
                            if (lastSelectedJourneyIndex != -1) {
                                try {
                                    (adapter.dataList[lastSelectedJourneyIndex] as FlightJourneyItem).isExpanded = false
                                    adapter.notifyItemChanged(lastSelectedJourneyIndex)
                                } catch (e: Exception) {
                                    Log.e("setFlightJourneyListItemClickListener: ", "Close list problem")
                                }
                            }
                            lastSelectedJourneyIndex = clickPosition
                            adapter.notifyItemChanged(clickPosition)
                            return
                        }
                        lastSelectedJourneyIndex = -1
                        adapter.notifyItemChanged(clickPosition)
                        return
                    }
                    // The outbound leg of a domestic round trip listed in two steps only switches
                    // to the return list. Allocation waits for the return pick.
                    if (returnJourneys != null && currentState != 1) {
                        selectedOutboundJourney = flightJourney
                        selectedOutBoundJourneyDradeLor = null
                        trackFunnelStep("Funnel", "selectDomesticOutboundFlight")
                        stateForEvent = 1
                        onOutboundJourneySelected(selectedOutboundJourney, null)
                        sendFlightSelection(selectedOutboundJourney, null, false, 1, false)
                        return
                    }
                    // In return state the return leg completes the pair. Otherwise this is a
                    // one-way pick. Either way allocation follows with both stored journeys.
                    if (currentState == 1) {
                        selectedReturnJourney = flightJourney
                        trackFunnelStep("Funnel", "selectDomesticReturnFlight")
                        selectedReturnJourneyDradeLor = null
                        stateForEvent = 2
                        sendFlightSelection(selectedReturnJourney, null, true, 2, false)
                    } else {
                        selectedOutboundJourney = flightJourney
                        trackFunnelStep("Funnel", "selectDomesticOneWayFlight")
                        stateForEvent = 0
                        selectedOutBoundJourneyDradeLor = null
                        sendFlightSelection(selectedOutboundJourney, null, false, 0, false)
                    }
                    indicatorRaw = R.raw.checkout_loading
                    selectJourney(
                        buildSelectedJourneyRequest(
                            selectedOutboundJourney, selectedReturnJourney,
                            selectedOutBoundJourneyDradeLor, selectedReturnJourneyDradeLor
                        )
                    )
                }
            }
            // A bus alternative row ends the screen with a result instead of selecting a flight.
            // Only the first route's first origin and first destination are used.
            val alternateRoutes = presenter.alternateBusRoutes
            if (alternateRoutes != null) {
                val originLocationId = alternateRoutes[0].origins[0].locationId
                val destinationLocationId = alternateRoutes[0].destinations[0].locationId
                var destinationLocation: BusLocation? = null
                var originLocation: BusLocation? = null
                // continue makes one bus location fill at most one end. An id not found leaves
                // that end null, and Gson writes null as the text "null".
                for (busLocation in session.busLocations) {
                    val id = busLocation.id
                    if (id == originLocationId) {
                        originLocation = busLocation
                        continue
                    }
                    if (id == destinationLocationId) {
                        destinationLocation = busLocation
                    }
                }
                val intent = Intent()
                intent.putExtra(IntentKeys.BUS_ORIGIN_LOCATION, gson.toJson(originLocation))
                intent.putExtra(IntentKeys.BUS_DESTINATION_LOCATION, gson.toJson(destinationLocation))
                // A clone is passed so the receiver cannot change the session's departure
                // Calendar.
                intent.putExtra(
                    IntentKeys.BUS_DEPARTURE_DATE,
                    session.lastSearchedFlightJourneyDepartureDate.clone() as Calendar
                )
                // The result code set here is the one the caller receives after finish().
                setResult(IntentKeys.FLIGHT_JOURNEY_LIST_RES_CODE, intent)
                finish()
            }
        }
    }

    private fun refreshBanners() {
        // Safe to call before the banner adapter exists, since the call is skipped on null.
        flightJourneyBannerAdapter?.notifyDataSetChanged()
    }

    /**
     * Round trips listed together show the outbound list filtered with both dates and swap the
     * one-day selector for the two-day one.
     */
    fun showTwoWayJourneys() {
        updateSelectionState(2)
        // The outbound list is shown with both the departure date and the return date, so the
        // filter manager receives both.
        showJourneys(
            outboundJourneys,
            alternateBusRoutes,
            session.lastSearchedFlightJourneyDepartureDate.time,
            session.lastSearchedFlightJourneyArrivalDate.time
        )
        val departureDate =
            formatDay(session.lastSearchedFlightJourneyDepartureDate.time)
        val returnDate =
            formatDay(session.lastSearchedFlightJourneyArrivalDate.time)
        viewBinding.flightJourneyListTwoDaySelectionLayout.root.visibility = View.VISIBLE
        viewBinding.flightJourneyListDaySelectionLayout.root.visibility = View.GONE
        viewBinding.flightJourneyListTwoDaySelectionLayout.departureDateChangeButton.text = departureDate
        viewBinding.flightJourneyListTwoDaySelectionLayout.returnDateChangeButton.text = returnDate
    }

    /**
     * Called after an outbound pick of a round trip listed in two steps. It closes any open row,
     * shows the chosen outbound at the top and lists only the return journeys that fit after it.
     */
    fun onOutboundJourneySelected(journey: FlightJourney?, response: FlightJourneyDetailsResponse?) {
        lastSelectedJourneyIndex = -1
        viewBinding.flightJourneySelectedOutboundFlightLayout.bindFlightJourney(journey, response)
        viewBinding.flightJourneySelectedOutboundFlightLayout.setCloseClickListener(FlightJourneyClickListener(this, 4))
        updateSelectionState(1)
        val returnJourneys = returnJourneys
        val availableReturnJourneys = ArrayList<FlightJourney>()
        // The arrival of the outbound's last segment is the reference time, so connections count.
        val outboundSegments = journey!!.flights[0].segments
        val arrivalDate = DateUtils2.parseDate(
            outboundSegments[outboundSegments.size - 1].arrival,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        val calendar = Calendar.getInstance()
        calendar.time = arrivalDate
        // a return flight must depart at least 80 minutes after the outbound arrival
        calendar.add(Calendar.MINUTE, 80)
        val earliestReturnDeparture = calendar.time
        // returnJourneys must be non-null here. A return is kept only when its departure is
        // strictly later than arrival plus 80 minutes: with an arrival at 10:00, a return leaving
        // at 11:20 is dropped and one at 11:21 is kept.
        for (returnJourney in returnJourneys!!) {
            if (DateUtils2.parseDate(
                    returnJourney.flights[0].segments[0].route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                ) > earliestReturnDeparture
            ) {
                availableReturnJourneys.add(returnJourney)
            }
        }
        // A null second date tells the filter manager this list covers one day, the return day.
        showJourneys(
            availableReturnJourneys,
            alternateBusRoutes,
            session.lastSearchedFlightJourneyArrivalDate.time,
            null
        )
        viewBinding.flightJourneyListDaySelectionLayout.root.visibility = View.VISIBLE
        val returnDate =
            formatDay(session.lastSearchedFlightJourneyArrivalDate.time)
        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.text = returnDate
        viewBinding.flightInfoLayoutDepartureDateTextView.text = returnDate
        // In state 1 this disables the previous-day button once the return day reaches the
        // departure day.
        updatePreviousDayButton()
    }

    /**
     * Keeps at most one banner selected: every other selected banner across all groups is cleared.
     */
    fun deselectOtherBanners(banner: Banner) {
        if (banners.isNotEmpty()) {
            for (i in 0 until banners.size) {
                for (j in 0 until banners[i].banners.size) {
                    val otherBanner = banners[i].banners[j]
                    if (otherBanner.isSelected && otherBanner.id != banner.id) {
                        otherBanner.isSelected = false
                        // runOnUiThread runs the refresh at once on the main thread and posts it
                        // otherwise, so this method can also be called off the main thread.
                        runOnUiThread { refreshBanners() }
                        val ctaType = otherBanner.ctaType
                        // Deselecting a partner banner also hides the slider container.
                        if (ctaType != null && ctaType == CampaignType.PARTNER.value) {
                            viewBinding.imageSliderContainer.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    fun sendBannerFilteredEvent(categoryName: String?, banner: Banner) {
        trackEvent("Banner Flight", categoryName, "Filtered")
        trackEvent("Banner Flight Detail", banner.name, "Filtered")
        InsiderEventTracker.trackListingBannerClick("flight", categoryName, banner.name, "Filter")
    }

    /**
     * Sends two events for every banner of every group: one with the group name and one with the
     * banner name.
     */
    fun sendBannerShownEvents() {
        for (i in 0 until banners.size) {
            for (j in 0 until banners[i].banners.size) {
                val ctaType = banners[i].banners[j].ctaType
                // Popup banners report "PopUp Shown". Every other type, including a null type,
                // reports "Filter Shown".
                val action = if (ctaType == null || ctaType != CampaignType.POPUP.value) {
                    "Filter Shown"
                } else {
                    "PopUp Shown"
                }
                trackEvent("Banner Flight", banners[i].name, action)
                trackEvent("Banner Flight Detail", banners[i].banners[j].name, action)
            }
        }
    }

    /**
     * Builds the add_to_cart_flight event for an outbound or one-way pick from the event data and
     * the session's passenger criteria.
     */
    fun sendAddToCartFlightEvent(flightEventData: FlightEventData) {

        var session = session
        // Head counts come from the passenger criteria by type name, separately from
        // numberOfPassenger, which comes from the event data.
        var passengerCriteriaAdultCount = session.passengerTypeCriteria.getPassengerCount("Adult")
        var passengerCriteriaStudentCount = session.passengerTypeCriteria.getPassengerCount("Student")
        var passengerCriteriaChildCount = session.passengerTypeCriteria.getPassengerCount("Child")
        var passengerCriteriaInfantCount = session.passengerTypeCriteria.getPassengerCount("Infant")
        var passengerCriteriaElderlyCount = session.passengerTypeCriteria.getPassengerCount("Elderly")
        val travellerCount = passengerCriteriaAdultCount +
                passengerCriteriaStudentCount +
                passengerCriteriaChildCount +
                passengerCriteriaInfantCount +
                passengerCriteriaElderlyCount
        // A price of 300.0 for 2 passengers gives 150.0. With zero passengers the Double division
        // gives Infinity or NaN instead of throwing.
        val priceOfPerPerson = flightEventData.price / flightEventData.numberOfPassenger.toDouble()
        val priceWithCurrencyFormat = CurrencyFormatter.toBaseCurrency(priceOfPerPerson)
        // The base-currency value is formatted with two decimals in the English locale, so the
        // decimal point is always a dot.
        val finalPriceText = CurrencyFormatter.formatDecimalDigits(priceWithCurrencyFormat.toDouble(), Locale.ENGLISH, 2)


        val currencyReferenceCode: String? = session.currencyReferenceCode
        // The cities are joined with " - ", so "Nicosia" and "London" give "Nicosia - London". A
        // missing name is left out together with its separator.
        val productName =
            joinNames(flightEventData.departureCity, flightEventData.arrivalCity, "")
        var productBrandName =
            joinNames(flightEventData.firm, flightEventData.returnFirm, "")


        val departureFormattedDate =
            formatDay(flightEventData.departureDateTime)
        val shortDepartureHour = DateUtils2.formatHourMinute(flightEventData.departureDateTime)
        // The flag goes out as the text "true" or "false", not as a boolean.
        var isDomestic =  "false"
        if(isDomesticSearch()) {
            isDomestic =  "true";
        }

        var tripType = "";
        tripType = if (flightEventData.isOneWay) "One Way" else "Two Way";

        // The raw per-person Double is sent as its string form, unformatted.
        val customDimensionPrice: String = priceOfPerPerson.toString()


        val bundle = Bundle()

        bundle.putString("product_name", productName)
        bundle.putString("product_brand", productBrandName)

        bundle.putString("origin_location", flightEventData.originAirportName)
        bundle.putString("destination_location", flightEventData.destinationAirportName)
        bundle.putString("date_in", departureFormattedDate)
        bundle.putString("time_in", shortDepartureHour)

        bundle.putString("origin", flightEventData.departureCity)
        bundle.putString("destination", flightEventData.arrivalCity)

        // people_count is set again below from the summed criteria counts; the Bundle keeps the
        // later value.
        bundle.putString("people_count", flightEventData.numberOfPassenger.toString());
        bundle.putString("cd_category_1", flightEventData.travelClass)

        bundle.putString("direction","")

        bundle.putString("isDomestic", isDomestic)

        bundle.putString("direction_info", tripType)
        bundle.putString("transfer_count", flightEventData.transferCount)

        bundle.putString("adult_count", passengerCriteriaAdultCount.toString())
        bundle.putString("child_count", passengerCriteriaChildCount.toString())
        bundle.putString("old_count", passengerCriteriaElderlyCount.toString())
        bundle.putString("student_count", passengerCriteriaStudentCount.toString())
        bundle.putString("baby_count", passengerCriteriaInfantCount.toString())
        bundle.putString("people_count", travellerCount.toString())

        bundle.putString("cd_price", customDimensionPrice)


        bundle.putString("cd_currency", "")
        bundle.putString("selectedcur_price", finalPriceText)

        bundle.putString("selectedcur_currency", currencyReferenceCode)


        bundle.putString("original_price", priceOfPerPerson.toString())
        bundle.putString("original_currency", "")

        // The event name and keys are sent as built; the Bundle is not reused.
        trackFirebaseEvent("add_to_cart_flight", bundle)

    }

    /**
     * In state 1 the previous-day button stays enabled until the return day equals the departure
     * day. In other states it is disabled when the departure day is today.
     */
    fun updatePreviousDayButton() {
        if (currentState == 1) {
            // Both dates are cut to the start of their day, so the times of day do not affect the
            // comparison.
            val previousDate = DateUtils2.startOfDay(session.lastSearchedFlightJourneyDepartureDate.time)
            val returnDate = DateUtils2.startOfDay(session.lastSearchedFlightJourneyArrivalDate.time)
            viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.isEnabled =
                returnDate.compareTo(previousDate) != 0
        } else {
            // DateUtils.isToday compares by calendar day in the device time zone.
            viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.isEnabled =
                !DateUtils.isToday(session.lastSearchedFlightJourneyDepartureDate.time.time)
        }
    }

    /**
     * Shows the outbound list for the searched departure day and writes that day on the one-day
     * selector and the info line.
     */
    fun showOutboundJourneys() {
        updateSelectionState(0)
        showJourneys(
            outboundJourneys,
            alternateBusRoutes,
            session.lastSearchedFlightJourneyDepartureDate.time,
            null
        )
        viewBinding.flightJourneyListDaySelectionLayout.root
            .visibility = View.VISIBLE
        val departure =
            formatDay(session.lastSearchedFlightJourneyDepartureDate.time)
        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.text = departure
        viewBinding.flightInfoLayoutDepartureDateTextView.text = departure
        updatePreviousDayButton()
    }

    /**
     * Clears every selected banner and reports an Unfiltered event for each. A partner banner
     * among them also hides the slider.
     */
    fun clearSelectedBanners() {
        if(banners != null && banners.isNotEmpty()) {
            for(i in 0 until banners.size) {
                for(j in 0 until banners.get(i).banners.size) {
                    val selectedBanner = banners.get(i).banners.get(j)
                    if(selectedBanner.isSelected) {
                        val ctaType = selectedBanner.ctaType
                        if(ctaType != null && ctaType == CampaignType.PARTNER.value) {
                            viewBinding.imageSliderContainer.visibility = View.GONE
                        }
                        selectedBanner.isSelected = false
                        // Each cleared banner queues its own refresh of the banner adapter.
                        runOnUiThread { refreshBanners() }
                        sendBannerUnfilteredEvent(banners.get(i).name, selectedBanner)
                    }

                }
            }

        }
    }

    /**
     * Writes the picked ids and branded fare codes into the shared
     * lastSearchedFlightJourneyRequestData and returns that same object. firstJourney must be
     * non-null.
     */
    fun buildSelectedJourneyRequest(
        firstJourney: FlightJourney?,
        secondJourney: FlightJourney?,
        outboundJourneyDradeLor: FlightJourneyDetailsResponse?,
        returnJourneyDradeLor: FlightJourneyDetailsResponse?
    ): FlightJourneyRequestData {
        val selectedJourneyIds = ArrayList<String>()
        // Only the first flight's id of the outbound journey is taken.
        selectedJourneyIds.add(firstJourney!!.flights[0].id)
        if (secondJourney != null) {
            // A return journey with one flight gives that flight's id. With more flights, the
            // second flight's id is taken: for a combined journey with flights [out, back], that
            // is back's id.
            if (secondJourney.flights.size == 1) {
                selectedJourneyIds.add(secondJourney.flights[0].id)
            } else {
                selectedJourneyIds.add(secondJourney.flights[1].id)
            }
        }
        // Replaces any ids from an earlier pick rather than adding to them.
        lastSearchedFlightJourneyRequestData!!.selectedJourneyIds = selectedJourneyIds
        val selectedJourneyBrandedFares = ArrayList<KeyValueModel<String>>()
        // A branded fare is keyed by the journey's own id, not a flight id, and added only when a
        // fare detail was chosen for that leg.
        if (outboundJourneyDradeLor != null) {
            selectedJourneyBrandedFares.add(
                KeyValueModel(
                    firstJourney.id,
                    outboundJourneyDradeLor.dradeLorCode
                )
            )
        }
        if (secondJourney != null && returnJourneyDradeLor != null) {
            selectedJourneyBrandedFares.add(
                KeyValueModel(
                    secondJourney.id,
                    returnJourneyDradeLor.dradeLorCode
                )
            )
        }
        lastSearchedFlightJourneyRequestData!!.brandedFares = selectedJourneyBrandedFares
        // The !! throws when no search request data was set.
        return lastSearchedFlightJourneyRequestData!!
    }

    /**
     * Builds a fresh journey search request from the session's route, dates and passengers.
     */
    fun createFlightJourneyRequestData(): FlightJourneyRequestData {
        val requestData = FlightJourneyRequestData()
        val originFlightLocation = session.lastSearchedOriginFlightLocation
        requestData.originId = originFlightLocation.id
        // Both the location id and the locationID text of each end are sent.
        requestData.originLocation = originFlightLocation.locationID.toString()
        val destinationFlightLocation = session.lastSearchedDestinationFlightLocation
        requestData.destinationId = destinationFlightLocation.id
        requestData.destinationLocation = destinationFlightLocation.locationID.toString()
        requestData.departureDate =
            DateUtils2.formatIsoCalendar(session.lastSearchedFlightJourneyDepartureDate)

        // DradeLor fares are requested only for international one-way searches; domestic searches
        // and round trips go without them.
        if (!isDomesticSearch() && session.lastSearchedFlightJourneyArrivalDate == null) {
            requestData.isDradeLorIncluded = true
        } else {
            requestData.isDradeLorIncluded = false
        }

        // A one-way search leaves returnDate null.
        requestData.returnDate = session.lastSearchedFlightJourneyArrivalDate?.let {
            DateUtils2.formatIsoCalendar(
                it
            )
        }
        requestData.passengers = session.flightJourneyPassengers

        return requestData
    }

    fun getJourneyFilterManager(): FlightFilterManager? {
        return journeyFilterManager
    }

    /**
     * Starts every request of a search at once: banners, alternative dates when they apply, the
     * journeys, and the bus summary when buses are enabled. Results come back through the
     * observers set up in initView.
     */
    fun searchFlightJourneys() {
        alternateBusRoutes = null
        // Banners are asked for with the first Adult entry's count. When no Adult entry exists, 2
        // is sent.
        var adultCount = 2
        for (passengerType in session.flightJourneyPassengers) {
            if (passengerType.type == "Adult") {
                adultCount = passengerType.value
                break
            }
        }
        // Banner and alternative-date requests use plain yyyy-MM-dd days, while the journey
        // request uses the ISO form from createFlightJourneyRequestData.
        val returnDate =
            session.lastSearchedFlightJourneyArrivalDate?.let { DateUtils2.formatDateWithPattern("yyyy-MM-dd", it.time) }
        val listBannerFlightLocation =
            session.lastSearchedDestinationFlightLocation.locationID
        val requestData = ListBannerRequestDataModel(
            true,
            true,
            listBannerFlightLocation,
            DateUtils2.formatDateWithPattern("yyyy-MM-dd", session.lastSearchedFlightJourneyDepartureDate.time),
            returnDate,
            ListBannerRequestDataModel.HomeRoute.FLIGHT,
            adultCount
        )

        val requestModel = ListBannerRequestModel(requestData)
        flightJourneyViewModel!!.requestListBanners(requestModel)


        // The condition reduces to a domestic search or a search without return date.
        // International round trips get no alternative dates.
        if (isDomesticSearch() || (!isDomesticSearch() && session.lastSearchedFlightJourneyArrivalDate == null)) {
            flightJourneyViewModel!!.requestAlternativeFlightDates(
                GetAlternativeFlightDatesRequestModel(
                    session.lastSearchedOriginFlightLocation.id.toString(),
                    session.lastSearchedDestinationFlightLocation.id.toString(),
                    DateUtils2.formatDateWithPattern("yyyy-MM-dd", 
                        session.lastSearchedFlightJourneyDepartureDate.time
                    ),
                    session.lastSearchedFlightJourneyArrivalDate
                        ?.let { DateUtils2.formatDateWithPattern("yyyy-MM-dd", it.time) }
                )
            )
        }

        flightJourneyViewModel!!.requestFlightJourneys(createFlightJourneyRequestData())

        // With buses enabled, the bus summary for the same route and departure day is requested
        // alongside the flights.
        if (session.isBusOpen) {
            flightJourneyViewModel!!.requestGaldaVikSummary(
                GaldaVikSummaryRequestData(
                    session.lastSearchedOriginFlightLocation.id,
                    session.lastSearchedDestinationFlightLocation.id,
                    DateUtils2.formatIsoCalendar(
                        session.lastSearchedFlightJourneyDepartureDate
                    )
                )
            )
        }
    }

    /**
     * A route counts as domestic only when both ends are domestic.
     */
    fun isDomesticSearch(): Boolean =
        session.lastSearchedOriginFlightLocation.isDomestic &&
                session.lastSearchedDestinationFlightLocation.isDomestic


    /**
     * Re-requests only the journeys, without banners, alternative dates or bus summary; false does
     * nothing.
     */
    fun refreshJourneys(needToGetJourney: Boolean) {
        if (needToGetJourney) {
            flightJourneyViewModel!!.requestFlightJourneys(createFlightJourneyRequestData())
        }
    }

    fun sendBannerUnfilteredEvent(
        categoryName: String?,
        bannerItem: Banner
    ) {
        trackEvent("Banner Flight", categoryName, "Unfiltered")
        trackEvent(
            "Banner Flight Detail", bannerItem.name,

            "Unfiltered"
        )
    }

    /**
     * outboundJourneys must hold at least one journey, since its first journey's first departure
     * gives the reported day.
     */
    fun sendJourneyListEvent(
        outboundJourneys: List<FlightJourney>,
        returnJourneys: List<FlightJourney>?
    ) {
        val signUpCustomerData = FlightEventData()
        val arrivalAirPort = session.lastSearchedDestinationFlightLocation
        signUpCustomerData.arrivalCity = arrivalAirPort.locationName.toString()
        val departureAirPort = session.lastSearchedOriginFlightLocation
        signUpCustomerData.departureCity = departureAirPort.locationName.toString()
        // Only the start of the departure day is reported, not the time.
        signUpCustomerData.departureDateTime = DateUtils2.startOfDay(DateUtils2.parseDate(outboundJourneys[0].flights[0].segments[0].route.departure, "yyyy-MM-dd\'T\'HH:mm:ss"))
        signUpCustomerData.isDomestic = isDomesticSearch()
        // A separate return list reports the two-way domestic event with the return list's first
        // departure day.
        if (returnJourneys != null) {
            signUpCustomerData.returnDateTime = DateUtils2.startOfDay(DateUtils2.parseDate(returnJourneys[0].flights[0].segments[0].route.departure, "yyyy-MM-dd\'T\'HH:mm:ss"))
            signUpCustomerData.isOneWay = false
            trackInsiderEvent(
                AnalyticsEvent.LIST_DOMESTIC_TWO_WAY_FLIGHT,
                signUpCustomerData
            )
        } else {
            // A single journey with several flights is a combined round trip; its last flight's
            // first departure becomes the return day.
            if (outboundJourneys[0].flights.size > 1) {
                signUpCustomerData.returnDateTime = DateUtils2.startOfDay(DateUtils2.parseDate(outboundJourneys[0].flights[outboundJourneys[0].flights.size - 1].segments[0].route.departure, "yyyy-MM-dd\'T\'HH:mm:ss"))
                signUpCustomerData.isOneWay = false
                trackInsiderEvent(AnalyticsEvent.LIST_INTERNATIONAL_FLIGHT, signUpCustomerData)
            } else {
                signUpCustomerData.isOneWay = true
                if (isDomesticSearch()) {
                    trackInsiderEvent(AnalyticsEvent.LIST_DOMESTIC_ONE_WAY_FLIGHT, signUpCustomerData)
                } else {
                    trackInsiderEvent(AnalyticsEvent.LIST_INTERNATIONAL_FLIGHT, signUpCustomerData)
                }
            }
        }
    }


    /**
     * Builds one selection request per flight of the journey, sends them for fare selection or
     * final selection, then reports Firebase, Insider and add-to-cart events. flightJourney must
     * be non-null, and from indexes a four-entry category array, so it must be 0 to 3.
     */
    fun sendFlightSelection(
        flightJourney: FlightJourney?,
        dradeLorDetail: FlightJourneyDetailsResponse?,
        isReturions: Boolean,
        from: Int,
        selectedJourney: Boolean
    ) {
        // The isReturn argument holds only for single-flight journeys. For journeys with several
        // flights each request sets it by position.
        var isReturn = isReturions
        val requests = ArrayList<DWRFlightSelectionRequest>()
        for (i in flightJourney!!.flights.indices) {
            val flight = flightJourney.flights[i]
            val request = DWRFlightSelectionRequest()
            request.transferStations = ArrayList()
            request.currency = flightJourney.currency
            request._class = flightJourney.classType
            request.isDomestic = isDomesticSearch()
            // In a journey of several flights, the first flight is outbound and every later one is
            // a return, so [out, back] gives false then true.
            if (flightJourney.flights.size > 1) {
                isReturn = i != 0
            }
            request.isReturn = isReturn
            // A chosen fare prices every request from its own per-type prices and adds its code as
            // the ticket segment.
            if (dradeLorDetail != null) {
                request.price = passengerPriceTotal(dradeLorDetail.passengerPrices)
                request.ticketSegment = dradeLorDetail.dradeLorCode

                val feeInfo = passengerFeeAndCommission(dradeLorDetail.passengerPrices)
                request.fee = feeInfo.first.toDouble()
                request.additionalCommissionAmount = feeInfo.second.toDouble()
            } else {
                // Without a fare, a flight's own passenger prices are summed. Failing those, the
                // journey's price is used and missing parts count as 0.
                if (flight.passengerPrices != null) {
                    request.price = passengerPriceTotal(flight.passengerPrices)
                    val feeInfo = passengerFeeAndCommission(flight.passengerPrices)
                    request.fee = feeInfo.first.toDouble()
                    request.additionalCommissionAmount = feeInfo.second.toDouble()
                } else {
                    request.price = flightJourney.price.net ?: 0.0
                    request.fee = flightJourney.price.fee ?: 0.0
                    request.additionalCommissionAmount =
                        flightJourney.price.additionalCommissionAmount ?: 0.0
                }
                request.ticketSegment = ""
            }
            // duration is formatted as "[days.]HH:mm"
            var duration = flight.duration
            // "1.02:30" splits into 1 day and "02:30". The leading zero is dropped, giving 2 hours
            // and 30 minutes, so the total is 1440 + 120 + 30 = 1590 minutes. "02:30" alone gives
            // 150.
            var totalMinute = 0
            if (duration.contains(".")) {
                val durations = duration.split(".").toTypedArray()
                val days = durations[0].toInt()
                duration = durations[1]
                totalMinute = days * 1440
            }
            if (duration[0] == '0') duration = duration.substring(1)
            val timeArray = duration.split(":").toTypedArray()
            totalMinute += timeArray[0].toInt() * 60 + timeArray[1].toInt()
            request.duration = totalMinute
            // Each segment after the first starts at a transfer airport. Only airports found in
            // the session's list add their location id.
            if (flight.segments.size > 1) {
                for (indexForTransfer in 1 until flight.segments.size) {
                    val transferPort = FormatUtils.findAirport(
                        flight.segments[indexForTransfer].route.origin.code,
                        session.airports
                    )
                    if (transferPort != null) request.transferStations.add(
                        transferPort.location.id
                    )
                }
            }

            // The variable called arrivalAirport is looked up from the first segment's origin, and
            // departureAirport from the last segment's destination.
            val departFlightSegment = flight.segments[0]
            val arrivalFlightSegment = flight.segments[flight.segments.size - 1]
            val arrivalAirportCode = departFlightSegment.route.origin
            val departureAirportCode =
                arrivalFlightSegment.route.destination
            val arrivalAirport =
                FormatUtils.findAirport(arrivalAirportCode.code, session.airports)
            val departureAirport =
                FormatUtils.findAirport(departureAirportCode.code, session.airports)
            val airline = FormatUtils.findAirline(
                departFlightSegment.marketingAirline,
                session.airlines
            )
            // The airline of the first segment's marketing airline supplies the id and name; when
            // it is not found both stay unset.
            if (airline != null) {
                request.airlineId = airline.id.toInt()
                request.airlineName = airline.name
            }
            // Outbound requests go from the first origin to the last destination; return requests
            // exchange the two. Both airports must be found for any of the four fields to be set.
            if (arrivalAirport != null && departureAirport != null) {
                request.originId = (if (isReturn) departureAirport.location else arrivalAirport.location).id
                request.originName =
                    (if (isReturn) departureAirport.location else arrivalAirport.location).name
                request.destinationId =
                    (if (isReturn) arrivalAirport.location else departureAirport.location).id
                request.destinationName =
                    (if (isReturn) arrivalAirport.location else departureAirport.location).name
            }
            // An outbound request stores its departure day and time in the session and clears the
            // return day. A return request stores its departure as the return.
            if (!isReturn) {
                session.selectedFlightDepartureDate = DateUtils2.convertFormat(
                    departFlightSegment.route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd 00:00:00"
                )
                session.departureForDWR = DateUtils2.parseDate(
                    departFlightSegment.route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                session.selectedFlightReturnDate = null
            } else {
                session.arrivalForDWR = DateUtils2.parseDate(
                    departFlightSegment.route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                // A return date that cannot be converted is stored as null instead of stopping the
                // selection.
                try {
                    session.selectedFlightReturnDate = DateUtils2.convertFormat(
                        departFlightSegment.route.departure,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd 00:00:00"
                    )
                } catch (e: Exception) {
                    session.selectedFlightReturnDate = null
                }
            }
            // Each request takes the departure day currently in the session. For a return request
            // that is the day stored by an earlier outbound request.
            request.departureDate = session.selectedFlightDepartureDate
            request.departureTime = DateUtils2.convertFormat(departFlightSegment.route.departure, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm")
            request.returnDate =
                session.lastSearchedFlightJourneyArrivalDate?.let {
                    DateUtils2.formatDate("yyyy-MM-dd 00:00:00",
                        it.time
                    )
                }
            request.orgPort = arrivalAirport
            request.destPort = departureAirport
            requests.add(request)
        }
        // false asks only for the fare selection; true submits the selection.
        if (!selectedJourney) {
            flightJourneyViewModel!!.requestFlightFareSelection(requests)
        } else {
            flightJourneyViewModel!!.selectFlightJourneys(requests)
        }


        // from picks the category: 0 is domestic one-way, 1 and 2 domestic two-way, and 3
        // international.
        var firebaseItemCat: Array<String> = arrayOf(
            "domestic one-way flight",
            "domestic two-way flight",
            "domestic two-way flight",
            "international flight"
        )
        var bundleMultiple = Bundle();
        bundleMultiple.putString("item_category", firebaseItemCat[from])
        var firstSelected = requests[0]

        // itemName and itemId are fields, so names from a previous call are appended with ";". An
        // outbound pick sent with from 1 leaves "A", and a later return pick yields "A;B".
        for (flight in flightJourney.flights) {
            val inboundAirline = FormatUtils.findAirline(flight.segments[0].marketingAirline, session.airlines)
            if (TextUtils.isEmpty(itemName)) {
                itemName = inboundAirline.name
                itemId = flight.id
            } else {
                itemName += ";" + inboundAirline.name
                itemId += ";" + flight.id
            }

        }


        bundleMultiple.putString("item_name", itemName)
        bundleMultiple.putString("item_id", itemId)



        bundleMultiple.putString("origin", session.lastSearchedOriginFlightLocation.cityID.toString())
        bundleMultiple.putString("destination", session.lastSearchedDestinationFlightLocation.cityID.toString())


        var departureDate = firstSelected.departureDate
        bundleMultiple.putString("start_date", departureDate.replace("", ""))


        var returnDate = firstSelected.returnDate
        if(!TextUtils.isEmpty(firstSelected.returnDate)) {
            bundleMultiple.putString("end_date", returnDate.replace("", ""))
        }

        // from 1 does not send add_to_cart and keeps the accumulated item fields for the next
        // pick; other values send it and reset them.
        if (from != 1) {

            trackFirebaseEvent("add_to_cart", bundleMultiple)
            itemId = ""
            itemName = ""

        }


        // For single-flight journeys the view_item event names only that flight's airline and id.
        if(flightJourney.flights.size ==1) {

            var outboundJourny = flightJourney.flights[0]
            val outboundAirline = FormatUtils.findAirline(outboundJourny.segments[0].marketingAirline, session.airlines)
            itemName = outboundAirline.name
            itemId = outboundJourny.id

            bundleMultiple.putString("item_name", itemName)
            bundleMultiple.putString("item_id", itemId)

        }



        bundleMultiple.putString("currency", firstSelected.currency)
        bundleMultiple.putString("content_type", "flight")

        // Flight numbers are joined with "-" inside a flight and with ";" between flights, so
        // [[TK1, TK2], [TK3]] gives "TK1-TK2;TK3".
        var numberOfStops = "";
        for (i in 0 until flightJourney.flights.size) {
            if (!TextUtils.isEmpty(numberOfStops)) {
                numberOfStops += ";"
            }

            for (k in 0 until flightJourney.flights[i].segments.size) {

                if(k == 0) {
                    numberOfStops += flightJourney.flights[i].segments[k].code
                } else {
                    numberOfStops += "-" + flightJourney.flights[i].segments[k].code;
                }

            }

        }


        bundleMultiple.putString("flight_number", numberOfStops)

        var travelClass = "";
        // A journey with several flights lists each request's class separated by ";".
        if(flightJourney.flights.size > 1) {
            // two way flight

            for (i in 0 until requests.size) {
                travelClass = if (TextUtils.isEmpty(travelClass)) {
                    requests[i]._class
                } else {
                    travelClass + ";" + requests[i]._class
                }
            }
        } else {
            // With one flight, a chosen outbound brand, or a chosen return brand, replaces the
            // class. Without either, the journey's class type is used.
            if(selectedOutBoundJourneyDradeLor != null && !requests[0].isReturn) {
                // outbond selection
                travelClass = selectedOutBoundJourneyDradeLor!!.brandName
            } else if(selectedReturnJourneyDradeLor != null) {
                // return selection
                travelClass = selectedReturnJourneyDradeLor!!.brandName
            } else {
                // default
                travelClass = flightJourney.classType
            }
        }



        bundleMultiple.putString("travel_class", travelClass)
        // Counts the price entries of the journey, or of its first flight when the journey has
        // none.
        var numberOfPassenger = "0"
        if(flightJourney.passengerPrices != null && flightJourney.passengerPrices.size > 0) {
            numberOfPassenger = flightJourney.passengerPrices.size.toString()
        } else {
            numberOfPassenger = flightJourney.flights[0].passengerPrices.size.toString()
        }

        bundleMultiple.putString("number_of_passengers", numberOfPassenger)
        trackFirebaseEvent("view_item", bundleMultiple)


        val signUpCustomerData = FlightEventData()
        val arrivalLocation = session.lastSearchedDestinationFlightLocation
        signUpCustomerData.arrivalCity = arrivalLocation.locationName.toString()
        val departureLocation = session.lastSearchedOriginFlightLocation
        signUpCustomerData.departureCity = departureLocation.locationName.toString()
        // Uses the departure stored in the session, which an outbound request in this call or an
        // earlier outbound pick has set.
        signUpCustomerData.departureDateTime =
            session.departureForDWR


        signUpCustomerData.firm = requests[0].airlineName
        // The outbound airline is kept so a later return pick can report it as the departure firm.
        if (!requests[0].isReturn) {
            departureFirm = signUpCustomerData.firm
        }
        var numberOfPass = "0"
        if(flightJourney.passengerPrices != null && flightJourney.passengerPrices.size > 0) {
            numberOfPass = flightJourney.passengerPrices.size.toString()
        } else {
            numberOfPass = flightJourney.flights[0].passengerPrices.size.toString()
        }
        signUpCustomerData.numberOfPassenger = Integer.parseInt(numberOfPass)
        // With a chosen fare, the total is the entry count times the first request's summed price:
        // 2 entries at 150.0 give 300.0. Without one, the journey's net price is used.
        if (dradeLorDetail != null) {
            signUpCustomerData.price =
                signUpCustomerData.numberOfPassenger.toDouble() * requests[0].price

            signUpCustomerData.travelClass = dradeLorDetail.brandName

        } else {
            signUpCustomerData.price = flightJourney.price.net ?: 0.0

            signUpCustomerData.travelClass = requests[0]._class
        }
        // The searched return day is normalised to midnight by formatting and parsing; a parse
        // failure is only logged.
        try {
            val date = session.lastSearchedFlightJourneyArrivalDate
            if (date == null) signUpCustomerData.returnDateTime =
                null else signUpCustomerData.returnDateTime =
                DateUtils2.parseDate(
                    DateUtils2.formatDate("yyyy-MM-dd 00:00:00", date.time),
                    "yyyy-MM-dd 00:00:00"
                )
        } catch (e : ParseException) {
            Log.e(
                "sendInsiderFlightClickEvent: ",
                e.message!!
            )
        }
        signUpCustomerData.originAirportName =
            requests[0].orgPort.name
        signUpCustomerData.destinationAirportName =
            requests[0].destPort.name
        signUpCustomerData.transferCount =
            requests[0].transferStations.size.toString()
        signUpCustomerData.isDomestic = isDomesticSearch()
        // With a separate return list, a return pick sends the return events and its own
        // add-to-cart bundle, while an outbound pick sends the shared add-to-cart event.
        if (returnJourneys != null) {
            signUpCustomerData.isOneWay = false
            if (requests[0].isReturn) {
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_return", signUpCustomerData.firm)
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_departure", departureFirm)
                signUpCustomerData.returnDateTime = session.arrivalForDWR
                trackInsiderEvent(
                    AnalyticsEvent.SELECT_DOMESTIC_RETURN_FLIGHT,
                    signUpCustomerData
                )
                val passengerCriteriaAdultCount = session.passengerTypeCriteria.getPassengerCount("Adult")
                val passengerCriteriaStudentCount = session.passengerTypeCriteria.getPassengerCount("Student")
                val passengerCriteriaChildCount = session.passengerTypeCriteria.getPassengerCount("Child")
                val passengerCriteriaInfantCount = session.passengerTypeCriteria.getPassengerCount("Infant")
                val passengerCriteriaElderlyCount = session.passengerTypeCriteria.getPassengerCount("Elderly")
                val priceOfPerPerson =
                    signUpCustomerData.price / signUpCustomerData.numberOfPassenger.toDouble()
                val travellerCount = passengerCriteriaAdultCount +
                        passengerCriteriaStudentCount +
                        passengerCriteriaChildCount +
                        passengerCriteriaInfantCount +
                        passengerCriteriaElderlyCount
                val priceWithCurrencyFormat = CurrencyFormatter.toBaseCurrency(priceOfPerPerson)
                val finalPriceText =
                    CurrencyFormatter.formatDecimalDigits(priceWithCurrencyFormat.toDouble(), Locale.ENGLISH, 2)
                val currencyReferenceCode: String? = session.currencyReferenceCode
                val productName =
                    joinNames(signUpCustomerData.departureCity, signUpCustomerData.arrivalCity, "")
                val productBrandName =
                    joinNames(signUpCustomerData.returnFirm, signUpCustomerData.firm, "")
                // formatDay gives "" for a null date. A blank space is then sent for both date and
                // time.
                var returnFormattedDate: String? =
                    formatDay(signUpCustomerData.returnDateTime)
                var shortReturnHour: String? = DateUtils2.formatHourMinute(signUpCustomerData.returnDateTime)
                val isDomestic = if (isDomesticSearch()) "true" else "false"
                val tripType = if (signUpCustomerData.isOneWay) "One Way" else "Two Way"
                if (TextUtils.isEmpty(returnFormattedDate)) {
                    returnFormattedDate = " "
                    shortReturnHour = " "
                }

                val returnBundle = Bundle()
                returnBundle.putString("product_name", productName)
                returnBundle.putString("product_brand", productBrandName)
                returnBundle.putString("origin_location", signUpCustomerData.originAirportName)
                returnBundle.putString("destination_location", signUpCustomerData.destinationAirportName)
                returnBundle.putString("date_out", returnFormattedDate)
                returnBundle.putString("time_out", shortReturnHour)
                // For the return leg the arrival city becomes the origin and the departure city
                // the destination.
                returnBundle.putString("origin", signUpCustomerData.arrivalCity)
                returnBundle.putString("destination", signUpCustomerData.departureCity)
                returnBundle.putString("people_count", signUpCustomerData.numberOfPassenger.toString())
                returnBundle.putString("direction", "out")
                returnBundle.putString("cd_category_2", signUpCustomerData.travelClass)
                returnBundle.putString("isDomestic", isDomestic)
                returnBundle.putString("direction_info", tripType)
                returnBundle.putString("transfer_count", signUpCustomerData.transferCount)
                returnBundle.putString("adult_count", passengerCriteriaAdultCount.toString())
                returnBundle.putString("child_count", passengerCriteriaChildCount.toString())
                returnBundle.putString("old_count", passengerCriteriaElderlyCount.toString())
                returnBundle.putString("student_count", passengerCriteriaStudentCount.toString())
                returnBundle.putString("baby_count", passengerCriteriaInfantCount.toString())
                returnBundle.putString("people_count", travellerCount.toString())
                returnBundle.putString("cd_price", priceOfPerPerson.toString())
                returnBundle.putString("cd_currency", "")
                returnBundle.putString("selectedcur_price", finalPriceText)
                returnBundle.putString("selectedcur_currency", currencyReferenceCode)
                returnBundle.putString("original_price", priceOfPerPerson.toString())
                returnBundle.putString("original_currency", "")
                trackFirebaseEvent("add_to_cart_flight", returnBundle)
            } else {
                sendAddToCartFlightEvent(signUpCustomerData)
                trackInsiderEvent(
                    AnalyticsEvent.SELECT_DOMESTIC_OUTBOUND_FLIGHT,
                    signUpCustomerData
                )
            }
        } else {
            // Without a separate return list, a journey with several flights reports an
            // international round trip, with the last flight's first departure as the return.
            if (flightJourney.flights.size > 1) {
                signUpCustomerData.returnDateTime = DateUtils2.parseDate(
                    flightJourney.flights[flightJourney.flights.size - 1].segments[0].route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                signUpCustomerData.isOneWay = false
                trackInsiderEvent(
                    AnalyticsEvent.SELECT_INTERNATIONAL_FLIGHT,
                    signUpCustomerData
                )
                val returnAirline = FormatUtils.findAirline(
                    flightJourney.flights[flightJourney.flights.size - 1].segments[0].marketingAirline,
                    session.airlines
                )
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_return", returnAirline.name)
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_departure", signUpCustomerData.firm)
                signUpCustomerData.returnAirline = returnAirline.name
                sendAddToCartFlightEvent(signUpCustomerData)

            } else {
                // A single-flight pick reports one-way, domestic or international by the route.
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_departure", signUpCustomerData.firm)
                signUpCustomerData.isOneWay = true
                if (isDomesticSearch()) {
                    trackInsiderEvent(
                        AnalyticsEvent.SELECT_DOMESTIC_ONE_WAY_FLIGHT,
                        signUpCustomerData
                    )
                } else {
                    trackInsiderEvent(
                        AnalyticsEvent.SELECT_INTERNATIONAL_FLIGHT,
                        signUpCustomerData
                    )
                }

                sendAddToCartFlightEvent(signUpCustomerData)
            }
        }
        // These user attributes are written after every selection, overwriting the values of the
        // previous one.
        Insider.Instance.getCurrentUser().setCustomAttributeWithString(
            "last_flight_selected_departure",
            session.lastSearchedOriginFlightLocation.locationName
        )
        Insider.Instance.getCurrentUser().setCustomAttributeWithString(
            "last_flight_selected_arrival",
            session.lastSearchedDestinationFlightLocation.locationName
        )
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithBoolean("last_flight_selected_isoneway", signUpCustomerData.isOneWay)
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithBoolean("last_flight_selected_isdomestic", signUpCustomerData.isDomestic)
        Insider.Instance.getCurrentUser()
            .setCustomAttributeWithDate("last_flight_selected_date_departure", signUpCustomerData.departureDateTime)
        // The return date attribute is only written when a return date exists, so a one-way pick
        // leaves the older value.
        if (signUpCustomerData.returnDateTime != null) Insider.Instance.getCurrentUser()
            .setCustomAttributeWithDate("last_flight_selected_date_return", signUpCustomerData.returnDateTime)

    }


    /**
     * Stores the state first, so later readers see it even when the return list is absent. Without
     * a return list the selection info bar is hidden whatever the state.
     */
    fun updateSelectionState(currentState: Int) {
        this.currentState = currentState
        if (returnJourneys != null) {
            viewBinding.flightJourneySelectionInfoLayout.visibility = View.VISIBLE
            // State 2 keeps the bar visible and leaves its label and arrow as they were.
            when (currentState) {
                0 -> {
                    viewBinding.selectionLabelTextView.text =
                        FlightTextUtils.getLocalizedHtml("journey_list_outbound_journey_selection_label")
                    viewBinding.selectionLabelArrowImageView.rotation = 0.0f
                    viewBinding.flightJourneySelectedOutboundFlightExpandableLayout.setExpanded(false, true)
                }
                1 -> {
                    viewBinding.selectionLabelTextView.text =
                        FlightTextUtils.getLocalizedHtml("journey_list_return_journey_selection_label")
                    viewBinding.selectionLabelArrowImageView.rotation = 180.0f
                    viewBinding.flightJourneySelectedOutboundFlightExpandableLayout.setExpanded(true, true)
                }
                else -> {
                }
            }
        } else {
            viewBinding.flightJourneySelectionInfoLayout.visibility = View.GONE
        }
    }


    /**
     * Hands a journey list to both the row builder and the filter manager and re-applies
     * preselected filters. journeys must be non-null; an empty list marks the rows as having no
     * stations.
     */
    fun showJourneys(
        journeys: List<FlightJourney>?,
        alternateRoutes: List<AlternateBusRoute>?,
        inboundDate: Date?,
        outboundDate: Date?
    ) {
        journeyListManager!!.setEmptyFilter(false)
        journeyListManager!!.setEmptyStations(journeys!!.isEmpty())
        journeyListManager!!.updateFlightJourneys(journeys, alternateRoutes)

        journeyFilterManager!!.setJourneyData(
            journeys,
            session.airlines,
            session.airports,
            inboundDate,
            outboundDate
        )

        // The direct-flight quick filter is selected once, on the first list that offers one; if
        // none is offered, the flag stays set for the next list.
        if (isOnlyDirectFlightEnable) {
            var selectedItem: FilterModel2? = null
            val listItems = journeyFilterManager!!.getQuickFilterList() as List<FilterModel2>
            for (item in listItems) {
                if (item.isDirectFlight) {
                    selectedItem = item
                    break
                }
            }
            if (selectedItem != null) {
                selectedItem.isSelected = true
                journeyFilterManager!!.addSelectedFilter(selectedItem)
                quickFilterListAdapter!!.notifyDataSetChanged()

                /*
                * isOnlyDirectFlightEnable is used to decide will press the direct
                * flight button in quick filters.After pressing it will be set as false;
                 */
                isOnlyDirectFlightEnable = false

            }
        }

        // The last chosen sort is added again, because the filter manager received new journey
        // data above.
        if (lastSelectedOrderFilterModel != null) {
            journeyFilterManager!!.addSelectedFilter(lastSelectedOrderFilterModel!!)
        }
    }

    /**
     * Both toolbar text views must exist, since they are used with !!.
     */
    fun updateToolbarLocations() {
        toolbarOriginTextView!!.text = session.lastSearchedOriginFlightLocation.shortName
        toolbarDestinationTextView!!.text =
            session.lastSearchedDestinationFlightLocation.shortName
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is cancelled before the static reference is cleared, so a countdown cannot
        // call back into a destroyed screen.
        if(timer != null)
        timer!!.cancel()
        fjlActivty = null
    }

    override fun onResume() {
        super.onResume()
        // Returning to the screen clears the stored voucher response and the refreshed flag.
        session.voucherResponse = null
        session.isRefreshed = false
        trackScreen("Flight Journey List")
    }

    override fun inflateBinding(): FlightJourneyListBinding =
        FlightJourneyListBinding.inflate(layoutInflater)

    /**
     * The base class receives the raw resource held in indicatorRaw, which a journey pick switches
     * to checkout_loading.
     */
    override fun getThemeResId(): Int {
        return indicatorRaw
    }

    // ---- members the list's observers and holders call ----

    fun isDomesticRoute(): Boolean = isDomesticSearch()

    /**
     * These public members only forward to the private or differently named methods above, so
     * handlers outside the class reach them under stable names.
     */
    fun buildJourneyRequestData(
        firstJourney: FlightJourney?,
        secondJourney: FlightJourney?,
        outboundJourneyDradeLor: FlightJourneyDetailsResponse?,
        returnJourneyDradeLor: FlightJourneyDetailsResponse?
    ): FlightJourneyRequestData =
        buildSelectedJourneyRequest(firstJourney, secondJourney, outboundJourneyDradeLor, returnJourneyDradeLor)

    fun sendFlightSelectionEvents(
        flightJourney: FlightJourney?,
        dradeLorDetail: FlightJourneyDetailsResponse?,
        isReturn: Boolean,
        from: Int,
        selectedJourney: Boolean
    ) = sendFlightSelection(flightJourney, dradeLorDetail, isReturn, from, selectedJourney)

    fun showReturnJourneyList(journey: FlightJourney?, response: FlightJourneyDetailsResponse?) =
        onOutboundJourneySelected(journey, response)

    fun showTwoDaySelection() = showTwoWayJourneys()

    fun clearSelectedBanner() = clearSelectedBanners()

    fun trackBannerUnfiltered(categoryName: String?, banner: Banner) =
        sendBannerUnfilteredEvent(categoryName, banner)

    fun trackJourneyListView(outboundJourneys: List<FlightJourney>, returnJourneys: List<FlightJourney>?) =
        sendJourneyListEvent(outboundJourneys, returnJourneys)

    /** A funnel step goes to analytics as an event without label and to Insider as an event. */
    fun trackFunnelStep(category: String, action: String) {
        trackEventNoLabel(category, action)
        Insider.Instance.tagEvent(action).build()
    }

    fun logEvent(eventName: String, bundle: Bundle) = trackFirebaseEvent(eventName, bundle)

    fun showErrorMessage(message: String?) {
        showMessage(message, app.common.model.MessageStyle.ERROR, app.common.model.PartyRole.SERVICE)
    }

    override fun hideLoading() = hideProgress()

    /** The outbound flight and its fare are chosen; allocation follows for the selected legs. */
    private fun selectJourney(request: FlightJourneyRequestData) {
        // The result arrives through the getAllocatedFlight observer registered in initView.
        flightJourneyViewModel!!.allocateFlight(request)
    }

    /** Fare details of an expanded row arrived: the row shows them instead of its loading state. */
    private fun onJourneyDetailsLoaded(clickPosition: Int, presenter: FlightJourneyItem, details: List<FlightJourneyDetailsResponse>?) {
        // The details are copied into a new ArrayList so the row owns a mutable list; null details
        // leave the row without fares.
        presenter.flightJourneyDetailsResponse = details?.let { ArrayList(it) }
        presenter.isShowLoading = false
        flightJourneyListAdapter?.notifyItemChanged(clickPosition)
    }

    /**
     * A null date gives an empty string instead of throwing.
     */
    private fun formatDay(date: Date?): String =
        if (date == null) "" else DateUtils2.formatDate("dd MMMM EEEE", date)

    /**
     * An empty separator becomes " - ". Null or empty names are dropped, so (null, "X") gives just
     * "X".
     */
    private fun joinNames(first: String?, second: String?, separator: String): String =
        listOf(first, second).filter { !it.isNullOrEmpty() }.joinToString(separator.ifEmpty { " - " })

    /** Sum of the net prices of every passenger type. */
    private fun passengerPriceTotal(passengerPrices: List<TypeValueModel<String, FlightPassengerPrice>>?): Double =
        passengerPrices?.sumOf { it.value?.net ?: 0.0 } ?: 0.0

    /** Fee and additional commission summed over the passenger types. */
    private fun passengerFeeAndCommission(passengerPrices: List<TypeValueModel<String, FlightPassengerPrice>>?): Pair<Double, Double> {
        var fee = 0.0
        var commission = 0.0
        // Missing prices count as 0. Entries with fees 10 and 5 and commissions 2 and 0 give
        // (15.0, 2.0).
        passengerPrices?.forEach {
            fee += it.value?.fee ?: 0.0
            commission += it.value?.additionalCommissionAmount ?: 0.0
        }
        return Pair(fee, commission)
    }

    /** The flight list and selection events go to Insider with the route, dates and trip type. */
    private fun trackInsiderEvent(event: AnalyticsEvent, data: FlightEventData) {
        // The route names fall back to empty text, while the booleans are always added.
        val insiderEvent = Insider.Instance.tagEvent(event.eventName)
            .addParameterWithString("departure_city", data.departureCity ?: "")
            .addParameterWithString("arrival_city", data.arrivalCity ?: "")
            .addParameterWithBoolean("is_domestic", data.isDomestic)
            .addParameterWithBoolean("is_one_way", data.isOneWay)
        // Dates, firm and price are added only when present, so a one-way event carries no return
        // date.
        data.departureDateTime?.let { insiderEvent.addParameterWithDate("departure_date", it) }
        data.returnDateTime?.let { insiderEvent.addParameterWithDate("return_date", it) }
        data.firm?.let { insiderEvent.addParameterWithString("firm", it) }
        // A price of 0 or below is left out of the event.
        if (data.price > 0) {
            insiderEvent.addParameterWithDouble("price", data.price)
        }
        insiderEvent.build()
    }

    companion object {
        /**
         * Holds the running activity from initView until onDestroy; it is read in
         * onFlightJourneyItemClicked for the passenger list.
         */
        @SuppressLint("StaticFieldLeak")
        private var fjlActivty: FlightJourneyListActivity? = null

        // Entry points of the Java observers, click listeners and view holders of this screen.
        @JvmStatic fun getLastSelectedJourneyIndex(a: FlightJourneyListActivity): Int = a.lastSelectedJourneyIndex
        /**
         * Lets a handler mark that no row is expanded after it replaces the list.
         */
        @JvmStatic fun resetLastSelectedJourneyIndex(a: FlightJourneyListActivity) { a.lastSelectedJourneyIndex = -1 }
        @JvmStatic fun getFlightJourneyListAdapter(a: FlightJourneyListActivity): FlightJourneyListAdapter? = a.flightJourneyListAdapter
        @JvmStatic fun getMainPresenterList(a: FlightJourneyListActivity): List<FlightJourneyItem>? = a.mainPresenterList
        @JvmStatic fun setMainPresenterList(a: FlightJourneyListActivity, list: List<FlightJourneyItem>?) { a.mainPresenterList = list }
        @JvmStatic fun getBanners(a: FlightJourneyListActivity): List<BannerResponse> = a.banners
        @JvmStatic fun setBanners(a: FlightJourneyListActivity, banners: List<BannerResponse>) { a.banners = banners }
        @JvmStatic fun getFlightJourneyBannerAdapter(a: FlightJourneyListActivity): BannerListAdapter? = a.flightJourneyBannerAdapter
        @JvmStatic fun setFlightJourneyBannerAdapter(a: FlightJourneyListActivity, adapter: BannerListAdapter?) { a.flightJourneyBannerAdapter = adapter }
        @JvmStatic fun refreshBannerAdapter(a: FlightJourneyListActivity) = a.refreshBanners()
        @JvmStatic fun deselectOtherBanners(a: FlightJourneyListActivity, banner: Banner) = a.deselectOtherBanners(banner)
        @JvmStatic fun trackBannerImpressions(a: FlightJourneyListActivity) = a.sendBannerShownEvents()
        @JvmStatic fun trackBannerFiltered(a: FlightJourneyListActivity, categoryName: String?, banner: Banner) = a.sendBannerFilteredEvent(categoryName, banner)
        /**
         * The timer passed here is the one onDestroy cancels.
         */
        @JvmStatic fun setTimer(a: FlightJourneyListActivity, timer: CountDownTimer?) { a.timer = timer }
        @JvmStatic fun getCurrentState(a: FlightJourneyListActivity): Int = a.currentState
        @JvmStatic fun getStateForEvent(a: FlightJourneyListActivity): Int = a.stateForEvent
        @JvmStatic fun setStateForEvent(a: FlightJourneyListActivity, state: Int) { a.stateForEvent = state }
        @JvmStatic fun getReturnJourneys(a: FlightJourneyListActivity): List<FlightJourney>? = a.returnJourneys
        @JvmStatic fun getSelectedOutboundJourney(a: FlightJourneyListActivity): FlightJourney? = a.selectedOutboundJourney
        @JvmStatic fun setSelectedOutboundJourney(a: FlightJourneyListActivity, journey: FlightJourney?) { a.selectedOutboundJourney = journey }
        @JvmStatic fun getSelectedReturnJourney(a: FlightJourneyListActivity): FlightJourney? = a.selectedReturnJourney
        @JvmStatic fun setSelectedReturnJourney(a: FlightJourneyListActivity, journey: FlightJourney?) { a.selectedReturnJourney = journey }
        @JvmStatic fun getSelectedOutBoundJourneyDradeLor(a: FlightJourneyListActivity): FlightJourneyDetailsResponse? = a.selectedOutBoundJourneyDradeLor
        @JvmStatic fun setSelectedOutBoundJourneyDradeLor(a: FlightJourneyListActivity, item: FlightJourneyDetailsResponse?) { a.selectedOutBoundJourneyDradeLor = item }
        @JvmStatic fun getSelectedReturnJourneyDradeLor(a: FlightJourneyListActivity): FlightJourneyDetailsResponse? = a.selectedReturnJourneyDradeLor
        @JvmStatic fun setSelectedReturnJourneyDradeLor(a: FlightJourneyListActivity, item: FlightJourneyDetailsResponse?) { a.selectedReturnJourneyDradeLor = item }
        @JvmStatic fun getLastSearchedFlightJourneyRequestData(a: FlightJourneyListActivity): FlightJourneyRequestData? = a.lastSearchedFlightJourneyRequestData
        @JvmStatic fun getFlightJourneyViewModel(a: FlightJourneyListActivity): FlightJourneyViewModel? = a.flightJourneyViewModel
        /**
         * Sets the checkout loading resource, the same value a journey pick sets.
         */
        @JvmStatic fun setIndicatorRaw(a: FlightJourneyListActivity) { a.indicatorRaw = R.raw.checkout_loading }
        @JvmStatic fun markTwoWayJourney(a: FlightJourneyListActivity) { a.isTwoWayJourney = true }
        @JvmStatic fun setFilterBottomSheetClicked(a: FlightJourneyListActivity, clicked: Boolean) { a.isFilterBottomSheetClicked = clicked }
        @JvmStatic fun showReturnJourneyList(a: FlightJourneyListActivity, journey: FlightJourney?, response: FlightJourneyDetailsResponse?) = a.onOutboundJourneySelected(journey, response)
        @JvmStatic fun onFlightJourneyClicked(adapter: FlightJourneyListAdapter, a: FlightJourneyListActivity, position: Int) = a.onFlightJourneyItemClicked(adapter, position)
        @JvmStatic fun onQuickFilterClicked(adapter: QuickFilterListAdapter, a: FlightJourneyListActivity, position: Int) = a.onQuickFilterItemClicked(adapter, position)
        @JvmStatic fun advanceSearchDate(a: FlightJourneyListActivity) = a.advanceSearchDate()
        @JvmStatic fun retreatSearchDate(a: FlightJourneyListActivity) = a.retreatSearchDate()
        @JvmStatic fun swapJourneyLocations(a: FlightJourneyListActivity) = a.swapJourneyLocations()
        @JvmStatic fun showFlightDatePicker(a: FlightJourneyListActivity) = a.showFlightDatePicker()
        @JvmStatic fun showReturnDatePicker(a: FlightJourneyListActivity) = a.showReturnDatePicker()
        @JvmStatic fun showArrivalDatePicker(a: FlightJourneyListActivity) = a.showArrivalDatePicker()
        @JvmStatic fun onSearchDateSelected(a: FlightJourneyListActivity, date: Calendar) = a.onSearchDateSelected(date)
        @JvmStatic fun onDepartureDateChanged(a: FlightJourneyListActivity, date: Calendar) = a.onDepartureDateChanged(date)
        @JvmStatic fun onArrivalDateSelected(a: FlightJourneyListActivity, date: Calendar) = a.onArrivalDateSelected(date)
        /**
         * All three hooks only clear the picker guard, so whatever ends the picker, a new one can
         * open.
         */
        @JvmStatic fun onDatePickerCancelled(a: FlightJourneyListActivity) { a.isDatePickerClicked = false }
        @JvmStatic fun onDatePickerReset(a: FlightJourneyListActivity) { a.isDatePickerClicked = false }
        @JvmStatic fun onDatePickerDismissed(a: FlightJourneyListActivity) { a.isDatePickerClicked = false }
    }
}

/** What the flight list and selection events report: the route, dates, trip type, airline and price. */
class FlightEventData {
    /**
     * Filled by sendJourneyListEvent and sendFlightSelection and read by trackInsiderEvent and the
     * add-to-cart bundles.
     */
    var arrivalCity: String? = null
    var departureCity: String? = null
    var departureDateTime: Date? = null
    var returnDateTime: Date? = null
    var isDomestic: Boolean = false
    /**
     * Starts as one-way; the senders set it to false for round trips.
     */
    var isOneWay: Boolean = true
    var firm: String? = null
    var returnFirm: String? = null
    var returnAirline: String? = null
    /**
     * The total for all passengers; sendAddToCartFlightEvent divides it by numberOfPassenger for
     * the per-person price.
     */
    var price: Double = 0.0
    /**
     * Set from the number of price entries of the journey or of its first flight.
     */
    var numberOfPassenger: Int = 0
    var originAirportName: String? = null
    var destinationAirportName: String? = null
    var travelClass: String? = null
    /**
     * Kept as text because it goes into the event bundle as a string.
     */
    var transferCount: String? = null
}
