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
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.AlternateBusRoute
import com.cytavex.androidside.domain.entity.Banner
import com.cytavex.androidside.domain.entity.BannerResponse
import com.cytavex.androidside.domain.entity.BusLocation
import com.cytavex.androidside.domain.entity.FlightJourney
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger
import com.cytavex.androidside.domain.entity.KeyValueModel
import com.cytavex.androidside.domain.entity.ListBannerRequestDataModel
import com.cytavex.androidside.domain.entity.ListBannerRequestModel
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
import app.dateoption.adapter.FlightJourneyListAdapter
import analytics.EventTracker
import analytics.InsiderEvent
import analytics.TextJoiner
import banner.BannerAdapter
import bannertype.CtaType
import bindings.ScreenBinding
import callbacks.JourneyAdapterCallback
import app.common.model.IntentKeys
import contract.FlightJourneyListContract
import databinding.ActivityFlightJourneyListBinding
import datepicker.DatePickerBottomSheet
import details.JourneyDetailsObserver
import eventmodel.FlightEventData
import filter.JourneyFilterManager
import filter.PriceHelper
import filtermodel.QuickFilterModel
import filtertype.FilterType
import listeners.JourneyItemListener
import manager.JourneyListManager
import mediator.MediatorSourceObserver
import observers.FlightJourneyListObservers
import observers.FlightSelectionDwrObserver
import observers.FunctionObserver
import observers.JourneyListEventConsumer
import observers.JourneySelectionObserver
import observers.SelectedJourneyDwrObserver
import presenter.JourneyPresenter
import quickfilter.QuickFilterListAdapter
import rx.RxFunctionAdapter
import schedulers.UiSchedulers
import streams.IterableStream
import utils.CurrencyHelper
import utils.DateHelper
import utils.FlightDataHelper
import utils.LocaleStrings
import app.flight.journey.FlightJourneyViewModel
import app.flight.journey.FlightJourneyViewModelFactory

class FlightJourneyListActivity : CytavexActivity(), FlightJourneyListContract {

    private lateinit var flightJourneyViewModel: FlightJourneyViewModel
    private lateinit var flightJourneyListAdapter: FlightJourneyListAdapter
    private lateinit var journeyListManager: JourneyListManager
    private var journeyFilterManager: JourneyFilterManager? = null
    private var quickFilterListAdapter: QuickFilterListAdapter? = null
    private var flightJourneyBannerAdapter: BannerAdapter? = null
    private var lastSearchedFlightJourneyRequestData: FlightJourneyRequestData? = null
    private var datePickerBottomSheet = DatePickerBottomSheet()
    private var toolbarOriginTextView: CytavexTextView? = null
    private var toolbarDestinationTextView: CytavexTextView? = null
    private var toolbarSwapImageView: FrameLayout? = null
    private var lastSelectedOrderFilterModel: QuickFilterModel? = null
    private var lastSelectedJourneyIndex = -1

    private var departureCalendarPriceInfos = HashMap<String, Int>()
    private var returnCalendarPriceInfos = HashMap<String, Int>()
    private var currentState: Int = 0
    private var stateForEvent: Int = 0
    private var outboundJourneys: List<FlightJourney>? = null
    private var returnJourneys: List<FlightJourney>? = null
    private var alternateBusRoutes: List<AlternateBusRoute>? = null
    private var mainPresenterList: List<JourneyPresenter>? = null
    private var selectedOutboundJourney: FlightJourney? = null
    private var selectedReturnJourney: FlightJourney? = null
    private var selectedOutBoundJourneyDradeLor: FlightJourneyDetailsResponse? = null
    private var selectedReturnJourneyDradeLor: FlightJourneyDetailsResponse? = null

    private var banners: List<BannerResponse> = ArrayList()
    private var isFilterBottomSheetClicked: Boolean = false
    private var isDatePickerClicked: Boolean = false
    private var isOnlyDirectFlightEnable: Boolean = false
    private var indicatorRaw = 2131951620

    @Inject
    lateinit var viewModelFactory: FlightJourneyViewModelFactory

    private var timer: CountDownTimer? = null
    lateinit var flightJourneyPassengerList: List<FlightJourneyPassenger>
    private var isTwoWayJourney: Boolean = false

    private var departureFirm: String? = null
    private var itemId: String? = null
    private var itemName: String? = null

    private val viewBinding: ActivityFlightJourneyListBinding
        get() = binding as ActivityFlightJourneyListBinding


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        fjlActivty = this


        flightJourneyViewModel = ViewModelProvider(this, viewModelFactory)[FlightJourneyViewModel::class]
        bindViewModel(flightJourneyViewModel)
        journeyListManager = JourneyListManager(this)
        journeyFilterManager = JourneyFilterManager(this)

        //observe
        flightJourneyViewModel.getFlightJourneys()
            .observe(this, FunctionObserver(FlightJourneyListObservers(this, 5)))
        flightJourneyViewModel.getDepartureCalendarPrices()
            .observe(this, FunctionObserver(FlightJourneyListObservers(this, 6)))
        flightJourneyViewModel.getReturnCalendarPrices()
            .observe(this, FunctionObserver(FlightJourneyListObservers(this, 7)))

        var originLocation = session.lastSearchedOriginFlightLocation
        var destinationLocation = session.lastSearchedDestinationFlightLocation
        if (originLocation != null && destinationLocation != null) {
            departureCalendarPriceInfos.clear()
            returnCalendarPriceInfos.clear()
            flightJourneyViewModel.loadCalendarPrices(originLocation.id, destinationLocation.id)
        }

        session.currencyResponseList?.let {
            IterableStream.fromIterable(it)
                .filter(RxFunctionAdapter(8, FlightJourneyListObservers(this, 8)))
                .blockingFirst()
                .let { exchangeRate ->
                    session.currentExchangeRate = exchangeRate
                }
        }

        //set up ui

        viewBinding.selectionLabelTextView.text =
            LocaleStrings.getString("journey_list_return_journey_selection_label")
        viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.text =
            LocaleStrings.getString("previous")
        viewBinding.flightJourneyListDaySelectionLayout.nextDayButton.text =
            LocaleStrings.getString("next")

        isOnlyDirectFlightEnable =
            intent.getBooleanExtra(IntentKeys.IS_ONLY_DIRECT_FLIGHT_ENABLE, false)

        val loadingState = flightJourneyViewModel.getLoadingState()
        val errorState = flightJourneyViewModel.getErrorState()
        val stateMediator = MediatorLiveData<Any>()
        stateMediator.addSource(loadingState, MediatorSourceObserver(stateMediator, 0))
        stateMediator.addSource(errorState, MediatorSourceObserver(stateMediator, 1))
        stateMediator.observe(this, FunctionObserver(FlightJourneyListObservers(this, 9)))

        flightJourneyViewModel.getAlternativeFlightDates()
            .observe(this, FunctionObserver(FlightJourneyListObservers(this, 10)))
        flightJourneyViewModel.getBanners()
            .observe(this, FunctionObserver(FlightJourneyListObservers(this, 11)))

        addDisposable(
            journeyListManager.getItemEvents().observeOn(UiSchedulers.main())
                .subscribe(RxFunctionAdapter(9, JourneyListEventConsumer(this)))
        )
        addDisposable(
            journeyFilterManager!!.getFilteredJourneys().observeOn(UiSchedulers.main())
                .subscribe(RxFunctionAdapter(10, FlightJourneyListObservers(this, 12)))
        )
        flightJourneyViewModel.getGaldaVikSummary()
            .observe(this, FunctionObserver(FlightJourneyListObservers(this, 0)))
        addDisposable(
            journeyFilterManager!!.getFilterChanges().observeOn(UiSchedulers.main())
                .subscribe(RxFunctionAdapter(11, FlightJourneyListObservers(this, 1)))
        )
        addDisposable(
            viewBinding.flightJourneyListQuickFilterOtherFiltersLayout.filterClickObservable
                .observeOn(UiSchedulers.main())
                .subscribe(RxFunctionAdapter(12, FlightJourneyListObservers(this, 2)))
        )
        addDisposable(
            viewBinding.flightJourneyListQuickFilterOrderLayout.getOrderObservable()
                .observeOn(UiSchedulers.main())
                .subscribe(RxFunctionAdapter(13, FlightJourneyListObservers(this, 3)))
        )
        flightJourneyViewModel.getSelectJourneyResult()
            .observe(this, FunctionObserver(JourneySelectionObserver(this)))
        flightJourneyViewModel.getAlternateBusRoutes()
            .observe(this, FunctionObserver(FlightJourneyListObservers(this, 4)))

        flightJourneyListAdapter = FlightJourneyListAdapter(
            this, this,
            viewBinding.flightJourneyListRecyclerView,
            session.lastSearchedFlightJourneyArrivalDate != null, JourneyAdapterCallback(17, this)
        )

        flightJourneyListAdapter.favoriteClickListener = { clickPosition ->
            onFlightJourneyItemClicked(flightJourneyListAdapter, clickPosition)
        }
        flightJourneyListAdapter.setActionListener(
            JourneyItemListener(flightJourneyListAdapter, 8, this)
        )



        viewBinding.flightJourneyListRecyclerView.adapter = flightJourneyListAdapter

        viewBinding.flightJourneyListRecyclerView.visibility = View.INVISIBLE



        val filterAdapter = QuickFilterListAdapter(this)
        quickFilterListAdapter = filterAdapter
        filterAdapter.clickListener = { position ->
            onQuickFilterItemClicked(filterAdapter, position)
        }


        viewBinding.flightJourneyListQuickFilterRecyclerView.adapter = quickFilterListAdapter

        toolbarOriginTextView =
            viewBinding.toolbar.findChildById(R.id.toolbar_origin_text_view) as CytavexTextView
        toolbarDestinationTextView =
            viewBinding.toolbar.findChildById(R.id.toolbar_destination_text_view) as CytavexTextView
        toolbarSwapImageView =
            viewBinding.toolbar.findChildById(R.id.toolbar_swap_image_view) as FrameLayout

        toolbarSwapImageView!!.setOnClickListener {
            val lastSearchedOriginFlightLocation = session.lastSearchedOriginFlightLocation
            session.lastSearchedOriginFlightLocation = session.lastSearchedDestinationFlightLocation
            session.lastSearchedDestinationFlightLocation = lastSearchedOriginFlightLocation
            searchFlightJourneys()
            // departure and return price calendars are swapped along with the locations
            val previousDeparturePriceInfos = departureCalendarPriceInfos
            departureCalendarPriceInfos = returnCalendarPriceInfos
            returnCalendarPriceInfos = previousDeparturePriceInfos
            updateToolbarLocations()
            toolbarSwapImageView!!.startAnimation(AnimationUtils.loadAnimation(this, 2130772025))
        }


        val startDate =
            DateHelper.formatDate("", session.lastSearchedFlightJourneyDepartureDate.time)
        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.text = startDate

        updateToolbarLocations()

        viewBinding.flightJourneyListDaySelectionLayout.nextDayButton.setOnClickListener {
            if (currentState == 1) {
                session.lastSearchedFlightJourneyArrivalDate.add(Calendar.DATE, 1)
            } else {
                session.lastSearchedFlightJourneyDepartureDate.add(Calendar.DATE, 1)
                if (session.lastSearchedFlightJourneyArrivalDate != null &&
                    DateHelper.startOfDay(session.lastSearchedFlightJourneyDepartureDate.time) >
                    session.lastSearchedFlightJourneyArrivalDate.time
                ) {
                    session.lastSearchedFlightJourneyArrivalDate =
                        session.lastSearchedFlightJourneyDepartureDate.clone() as Calendar
                }
            }
            searchFlightJourneys()
            updateToolbarLocations()
        }

        viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.setOnClickListener {
            if (currentState == 1) {
                session.lastSearchedFlightJourneyArrivalDate.add(Calendar.DATE, -1)
            } else {
                session.lastSearchedFlightJourneyDepartureDate.add(Calendar.DATE, -1)
            }
            searchFlightJourneys()
            updateToolbarLocations()
        }

        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.setOnClickListener {
            if (isDatePickerClicked) {
                return@setOnClickListener
            }
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.DAY_OF_YEAR, 354)
            datePickerBottomSheet = DatePickerBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean("is_flight_location", true)
            datePickerBottomSheet.arguments = bundle
            datePickerBottomSheet.setSingleDateMode(true)
            isDatePickerClicked = true
            if (currentState == 1) {
                datePickerBottomSheet.setPriceInfos(returnCalendarPriceInfos)
            } else {
                datePickerBottomSheet.setPriceInfos(departureCalendarPriceInfos)
            }
            datePickerBottomSheet.setOnDateSelectedListener { selectedDate ->
                isDatePickerClicked = false
                if (currentState == 1) {
                    session.lastSearchedFlightJourneyArrivalDate = selectedDate
                } else {
                    session.lastSearchedFlightJourneyDepartureDate = selectedDate
                    if (session.lastSearchedFlightJourneyArrivalDate != null &&
                        DateHelper.startOfDay(selectedDate.time) >
                        session.lastSearchedFlightJourneyArrivalDate.time
                    ) {
                        session.lastSearchedFlightJourneyArrivalDate = selectedDate.clone() as Calendar
                    }
                }
                searchFlightJourneys()
                updateToolbarLocations()
            }
            datePickerBottomSheet.setOnDismissListener { isDatePickerClicked = false }
            datePickerBottomSheet.setMaxDate(maxDate)
            if (currentState == 1) {
                datePickerBottomSheet.setMinDate(session.lastSearchedFlightJourneyDepartureDate)
                datePickerBottomSheet.setSelectedDate(session.lastSearchedFlightJourneyArrivalDate)
            } else {
                datePickerBottomSheet.setSelectedDate(session.lastSearchedFlightJourneyDepartureDate)
            }
            datePickerBottomSheet.showBottomSheet(supportFragmentManager, datePickerBottomSheet.tag)
        }

        viewBinding.flightJourneyListTwoDaySelectionLayout.departureDateChangeButton.setOnClickListener {
            if (isDatePickerClicked) {
                return@setOnClickListener
            }
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.DAY_OF_YEAR, 354)
            datePickerBottomSheet = DatePickerBottomSheet()
            if (currentState == 1) {
                datePickerBottomSheet.setPriceInfos(returnCalendarPriceInfos)
            } else {
                datePickerBottomSheet.setPriceInfos(departureCalendarPriceInfos)
            }
            datePickerBottomSheet.setSingleDateMode(false)
            isDatePickerClicked = true
            datePickerBottomSheet.setOnDateSelectedListener { selectedDate ->
                isDatePickerClicked = false
                session.lastSearchedFlightJourneyDepartureDate = selectedDate
                if (DateHelper.startOfDay(selectedDate.time) >
                    session.lastSearchedFlightJourneyArrivalDate.time
                ) {
                    session.lastSearchedFlightJourneyArrivalDate = selectedDate.clone() as Calendar
                }
                searchFlightJourneys()
                updateToolbarLocations()
            }
            datePickerBottomSheet.setOnDismissListener { isDatePickerClicked = false }
            datePickerBottomSheet.setMaxDate(maxDate)
            datePickerBottomSheet.setSelectedDate(session.lastSearchedFlightJourneyDepartureDate)
            datePickerBottomSheet.showBottomSheet(supportFragmentManager, datePickerBottomSheet.tag)
        }

        viewBinding.flightJourneyListTwoDaySelectionLayout.returnDateChangeButton.setOnClickListener {
            if (isDatePickerClicked) {
                return@setOnClickListener
            }
            val maxDate = Calendar.getInstance()
            maxDate.add(Calendar.DAY_OF_YEAR, 354)
            datePickerBottomSheet = DatePickerBottomSheet()
            datePickerBottomSheet.setPriceInfos(returnCalendarPriceInfos)
            isDatePickerClicked = true
            datePickerBottomSheet.setOnDateSelectedListener { selectedDate ->
                isDatePickerClicked = false
                session.lastSearchedFlightJourneyArrivalDate = selectedDate
                searchFlightJourneys()
                updateToolbarLocations()
            }
            datePickerBottomSheet.setOnDismissListener { isDatePickerClicked = false }
            datePickerBottomSheet.setMaxDate(maxDate)
            datePickerBottomSheet.setMinDate(session.lastSearchedFlightJourneyDepartureDate)
            datePickerBottomSheet.setSelectedDate(session.lastSearchedFlightJourneyArrivalDate)
            datePickerBottomSheet.showBottomSheet(supportFragmentManager, datePickerBottomSheet.tag)
        }

        searchFlightJourneys()

        Adjust.trackEvent(AdjustEvent(""))
        Adjust.trackEvent(AdjustEvent(""))
    }

    private fun onQuickFilterItemClicked(adapter: QuickFilterListAdapter, position: Int) {
        val filterModel = adapter.items[position] as QuickFilterModel
        val isSelected = filterModel.isSelected
        filterModel.isSelected = !isSelected
        if (!isSelected) {
            var shortTitle = filterModel.shortTitle
            if (shortTitle == null) {
                shortTitle = filterModel.title
            }
            trackEvent("Flight Journey List", "Quick Filters", "Clicked " + shortTitle)
            val bundle = Bundle()
            bundle.putString("label", shortTitle!!.replace(" ", "_"))
            journeyFilterManager!!.applyFilter(filterModel)
            clearSelectedBanners()
        } else {
            journeyFilterManager!!.removeFilter(filterModel)
        }
        adapter.notifyItemChanged(position)
    }

    private fun onFlightJourneyItemClicked(adapter: FlightJourneyListAdapter, clickPosition: Int) {
        val presenter = adapter.items[clickPosition] as JourneyPresenter
        presenter.flightJourneyDetailsResponse = null
        presenter.clickPosition = clickPosition
        if (presenter.isEmptyFilter) {
            journeyFilterManager?.clearFilters()
        } else if (presenter.selectedFilterNames != null) {
            journeyFilterManager?.clearFilters()
            clearSelectedBanners()
            val flightBinding = binding as ActivityFlightJourneyListBinding?
            flightBinding?.imageSliderContainer?.visibility = View.GONE
        } else {
            val flightJourney = presenter.flightJourney
            if (flightJourney != null) {
                if (!isDomesticSearch()) {
                    if (currentState == 0) {
                        val hasDradeLor = flightJourney.flights[0].hasDradeLor
                        if (hasDradeLor && !flightJourney.flights[0].segments[0].providerAirlineCode
                                .equals(LocaleStrings.getString("provider_airline_code_for_fly_kibris"))
                        ) {
                            lastSearchedFlightJourneyRequestData!!.departureDate =
                                flightJourney.flights[0].segments[0].route.departure
                            presenter.isExpanded = presenter.isExpanded xor true
                            mainPresenterList!![clickPosition].isShowLoading = true
                            if (presenter.isExpanded) {
                                if (!isDomesticSearch()) {
                                    val request = FlightJourneyDetailsRequest()
                                    request.providerName = flightJourney.flights[0].providerName
                                    request.isReturn = false
                                    request.passengerPrices = flightJourney.flights[0].passengerPrices
                                    val activity = fjlActivty
                                    if (activity != null) {
                                        for (passenger in activity.flightJourneyPassengerList) {
                                            val passengers = Passengers()
                                            passengers.type = passenger.type
                                            passengers.value = passenger.value
                                            request.passengers.add(passengers)
                                        }
                                    }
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
                                    flightJourneyViewModel.loadFlightJourneyDetails(request)
                                    flightJourneyViewModel.getFlightJourneyDetails().observe(
                                        this,
                                        FunctionObserver(JourneyDetailsObserver(clickPosition, 2, this, presenter))
                                    )
                                }
                                if (lastSelectedJourneyIndex != -1) {
                                    try {
                                        (adapter.items[lastSelectedJourneyIndex] as JourneyPresenter).isExpanded = false
                                        adapter.notifyItemChanged(lastSelectedJourneyIndex)
                                    } catch (e: Exception) {
                                        Log.e("setFlightJourneyListItemClickListener: ", "Close list problem")
                                    }
                                }
                                val detailsResponses = presenter.flightJourneyDetailsResponse
                                if (detailsResponses != null && detailsResponses.isNotEmpty()) {
                                    presenter.flightJourneyDetailsResponse.clear()
                                }
                                mainPresenterList!![clickPosition].isShowLoading = true
                                lastSelectedJourneyIndex = clickPosition
                                adapter.notifyItemChanged(clickPosition)
                                return
                            }
                            lastSelectedJourneyIndex = -1
                            (adapter.items[clickPosition] as JourneyPresenter).isShowLoading = false
                            adapter.notifyItemChanged(clickPosition)
                            return
                        }
                        selectedOutboundJourney = flightJourney
                        selectedReturnJourneyDradeLor = null
                        stateForEvent = 0
                        sendFlightSelection(flightJourney, null, false, 0, false)
                        indicatorRaw = 2131951622
                        flightJourneyViewModel.selectJourney(
                            buildSelectedJourneyRequest(
                                selectedOutboundJourney, selectedReturnJourney,
                                selectedOutBoundJourneyDradeLor, selectedReturnJourneyDradeLor
                            )
                        )
                    } else {
                        selectedOutboundJourney = flightJourney
                        selectedReturnJourney = flightJourney
                        trackAction("Funnel", "selectDomesticReturnFlight")
                        selectedReturnJourneyDradeLor = null
                        stateForEvent = 2
                        sendFlightSelection(selectedReturnJourney, null, true, 2, false)
                        indicatorRaw = 2131951622
                        flightJourneyViewModel.selectJourney(
                            buildSelectedJourneyRequest(
                                selectedOutboundJourney, selectedReturnJourney,
                                selectedOutBoundJourneyDradeLor, selectedReturnJourneyDradeLor
                            )
                        )
                    }
                } else {
                    val hasDradeLor = flightJourney.flights[0].hasDradeLor
                    if (hasDradeLor && !flightJourney.flights[0].segments[0].providerAirlineCode
                            .equals(LocaleStrings.getString("provider_airline_code_for_fly_kibris"))
                    ) {
                        val isExpanded = presenter.isExpanded
                        presenter.isExpanded = !isExpanded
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
                                    (adapter.items[lastSelectedJourneyIndex] as JourneyPresenter).isExpanded = false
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
                    if (currentState == 1) {
                        selectedReturnJourney = flightJourney
                        trackAction("Funnel", "selectDomesticReturnFlight")
                        selectedReturnJourneyDradeLor = null
                        stateForEvent = 2
                        sendFlightSelection(selectedReturnJourney, null, true, 2, false)
                    } else {
                        selectedOutboundJourney = flightJourney
                        trackAction("Funnel", "selectDomesticOneWayFlight")
                        stateForEvent = 0
                        selectedOutBoundJourneyDradeLor = null
                        sendFlightSelection(selectedOutboundJourney, null, false, 0, false)
                    }
                    indicatorRaw = 2131951622
                    flightJourneyViewModel.selectJourney(
                        buildSelectedJourneyRequest(
                            selectedOutboundJourney, selectedReturnJourney,
                            selectedOutBoundJourneyDradeLor, selectedReturnJourneyDradeLor
                        )
                    )
                }
            }
            val alternateRoutes = presenter.alternateBusRoutes
            if (alternateRoutes != null) {
                val originLocationId = alternateRoutes[0].origins[0].locationId
                val destinationLocationId = presenter.alternateBusRoutes[0].destinations[0].locationId
                var destinationLocation: BusLocation? = null
                var originLocation: BusLocation? = null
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
                intent.putExtra(
                    IntentKeys.BUS_DEPARTURE_DATE,
                    session.lastSearchedFlightJourneyDepartureDate.clone() as Calendar
                )
                setResult(IntentKeys.FLIGHT_JOURNEY_LIST_RES_CODE, intent)
                finish()
            }
        }
    }

    private fun refreshBanners() {
        val bannerAdapter = flightJourneyBannerAdapter!!
        bannerAdapter.slider.pagerAdapter.notifyDataSetChanged()
        bannerAdapter.notifyDataSetChanged()
    }

    fun showTwoWayJourneys() {
        updateSelectionState(2)
        showJourneys(
            outboundJourneys,
            alternateBusRoutes,
            session.lastSearchedFlightJourneyDepartureDate.time,
            session.lastSearchedFlightJourneyArrivalDate.time
        )
        val departureDate =
            DateHelper.formatDate("", session.lastSearchedFlightJourneyDepartureDate.time)
        val returnDate =
            DateHelper.formatDate("", session.lastSearchedFlightJourneyArrivalDate.time)
        viewBinding.flightJourneyListTwoDaySelectionLayout.root.visibility = View.VISIBLE
        viewBinding.flightJourneyListDaySelectionLayout.root.visibility = View.GONE
        viewBinding.flightJourneyListTwoDaySelectionLayout.departureDateChangeButton.text = departureDate
        viewBinding.flightJourneyListTwoDaySelectionLayout.returnDateChangeButton.text = returnDate
    }

    fun onOutboundJourneySelected(journey: FlightJourney?, response: FlightJourneyDetailsResponse?) {
        lastSelectedJourneyIndex = -1
        viewBinding.flightJourneySelectedOutboundFlightLayout.bind(journey, response)
        viewBinding.flightJourneySelectedOutboundFlightLayout.setCloseClickListener { showOutboundJourneys() }
        updateSelectionState(1)
        val returnJourneys = returnJourneys
        val availableReturnJourneys = ArrayList<FlightJourney>()
        val outboundSegments = journey!!.flights[0].segments
        val arrivalDate = DateHelper.parseDate(
            outboundSegments[outboundSegments.size - 1].arrival,
            "yyyy-MM-dd'T'HH:mm:ss"
        )
        val calendar = Calendar.getInstance()
        calendar.time = arrivalDate
        // a return flight must depart at least 80 minutes after the outbound arrival
        calendar.add(Calendar.MINUTE, 80)
        val earliestReturnDeparture = calendar.time
        for (returnJourney in returnJourneys!!) {
            if (DateHelper.parseDate(
                    returnJourney.flights[0].segments[0].route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                ) > earliestReturnDeparture
            ) {
                availableReturnJourneys.add(returnJourney)
            }
        }
        showJourneys(
            availableReturnJourneys,
            alternateBusRoutes,
            session.lastSearchedFlightJourneyArrivalDate.time,
            null
        )
        viewBinding.flightJourneyListDaySelectionLayout.root.visibility = View.VISIBLE
        val returnDate =
            DateHelper.formatDate("", session.lastSearchedFlightJourneyArrivalDate.time)
        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.text = returnDate
        viewBinding.flightInfoLayoutDepartureDateTextView.text = returnDate
        updatePreviousDayButton()
    }

    fun deselectOtherBanners(banner: Banner) {
        if (banners.isNotEmpty()) {
            for (i in 0 until banners.size) {
                for (j in 0 until banners[i].banners.size) {
                    val otherBanner = banners[i].banners[j]
                    if (otherBanner.isSelected && otherBanner.id != banner.id) {
                        otherBanner.isSelected = false
                        runOnUiThread { refreshBanners() }
                        val ctaType = otherBanner.ctaType
                        if (ctaType != null && ctaType == CtaType.PARTNER.value) {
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
        EventTracker.trackBanner("flight", categoryName, banner.name, "Filter")
    }

    fun sendBannerShownEvents() {
        for (i in 0 until banners.size) {
            for (j in 0 until banners[i].banners.size) {
                val ctaType = banners[i].banners[j].ctaType
                val action = if (ctaType == null || ctaType != CtaType.POPUP.value) {
                    "Filter Shown"
                } else {
                    "PopUp Shown"
                }
                trackEvent("Banner Flight", banners[i].name, action)
                trackEvent("Banner Flight Detail", banners[i].banners[j].name, action)
            }
        }
    }

    fun sendAddToCartFlightEvent(flightEventData: FlightEventData) {

        var session = session
        var passengerCriteriaAdultCount = session.passengerTypeCriteria.getCountByType("Adult")
        var passengerCriteriaStudentCount = session.passengerTypeCriteria.getCountByType("Student")
        var passengerCriteriaChildCount = session.passengerTypeCriteria.getCountByType("Child")
        var passengerCriteriaInfantCount = session.passengerTypeCriteria.getCountByType("Infant")
        var passengerCriteriaElderlyCount = session.passengerTypeCriteria.getCountByType("Elderly")
        val travellerCount = passengerCriteriaAdultCount +
                passengerCriteriaStudentCount +
                passengerCriteriaChildCount +
                passengerCriteriaInfantCount +
                passengerCriteriaElderlyCount
        val priceOfPerPerson = flightEventData.price / flightEventData.numberOfPassenger.toDouble()
        val priceWithCurrencyFormat = CurrencyHelper.currenyForFilter(priceOfPerPerson)
        val finalPriceText = CurrencyHelper.formatNumber(priceWithCurrencyFormat.toDouble(), Locale.ENGLISH, 2)


        val currencyReferenceCode: String? = session.currencyReferenceCode
        val productName =
            TextJoiner.join(flightEventData.departureCity, flightEventData.arrivalCity, "")
        var productBrandName =
            TextJoiner.join(flightEventData.firm, flightEventData.returnFirm, "")


        val departureFormattedDate =
            DateHelper.formatDate("", flightEventData.departureDateTime)
        val shortDepartureHour = DateHelper.getShortHour(flightEventData.departureDateTime)
        var isDomestic =  "false"
        if(isDomesticSearch()) {
            isDomestic =  "true";
        }

        var tripType = "";
        tripType = if (flightEventData.isOneWay) "One Way" else "Two Way";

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

        logEvent("add_to_cart_flight", bundle);

    }

    fun updatePreviousDayButton() {
        if (currentState == 1) {
            val previousDate = DateHelper.startOfDay(session.lastSearchedFlightJourneyDepartureDate.time)
            val returnDate = DateHelper.startOfDay(session.lastSearchedFlightJourneyArrivalDate.time)
            viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.isEnabled =
                returnDate.compareTo(previousDate) != 0
        } else {
            viewBinding.flightJourneyListDaySelectionLayout.previousDayButton.isEnabled =
                !DateUtils.isToday(session.lastSearchedFlightJourneyDepartureDate.time.time)
        }
    }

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
            DateHelper.formatDate("", session.lastSearchedFlightJourneyDepartureDate.time)
        viewBinding.flightJourneyListDaySelectionLayout.dateChangeButton.text = departure
        viewBinding.flightInfoLayoutDepartureDateTextView.text = departure
        updatePreviousDayButton()
    }

    fun clearSelectedBanners() {
        if(banners != null && banners.isNotEmpty()) {
            for(i in 0 until banners.size) {
                for(j in 0 until banners.get(i).banners.size) {
                    val selectedBanner = banners.get(i).banners.get(j)
                    if(selectedBanner.isSelected) {
                        val ctaType = selectedBanner.ctaType
                        if(ctaType != null && ctaType == CtaType.PARTNER.value) {
                            viewBinding.imageSliderContainer.visibility = View.GONE
                        }
                        selectedBanner.isSelected = false
                        runOnUiThread { refreshBanners() }
                        sendBannerUnfilteredEvent(banners.get(i).name, selectedBanner)
                    }

                }
            }

        }
    }

    fun buildSelectedJourneyRequest(
        firstJourney: FlightJourney?,
        secondJourney: FlightJourney?,
        outboundJourneyDradeLor: FlightJourneyDetailsResponse?,
        returnJourneyDradeLor: FlightJourneyDetailsResponse?
    ): FlightJourneyRequestData {
        val selectedJourneyIds = ArrayList<String>()
        selectedJourneyIds.add(firstJourney!!.flights[0].id)
        if (secondJourney != null) {
            if (secondJourney.flights.size == 1) {
                selectedJourneyIds.add(secondJourney.flights[0].id)
            } else {
                selectedJourneyIds.add(secondJourney.flights[1].id)
            }
        }
        lastSearchedFlightJourneyRequestData!!.selectedJourneyIds = selectedJourneyIds
        val selectedJourneyBrandedFares = ArrayList<KeyValueModel>()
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
        return lastSearchedFlightJourneyRequestData!!
    }

    fun createFlightJourneyRequestData(): FlightJourneyRequestData {
        val requestData = FlightJourneyRequestData()
        val originFlightLocation = session.lastSearchedOriginFlightLocation
        requestData.originId = originFlightLocation.id
        requestData.originLocation = originFlightLocation.locationID
        val destinationFlightLocation = session.lastSearchedDestinationFlightLocation
        requestData.destinationId = destinationFlightLocation.id
        requestData.destinationLocation = destinationFlightLocation.locationID
        requestData.departureDate =
            DateHelper.toRequestDateString(session.lastSearchedFlightJourneyDepartureDate)

        if (!isDomesticSearch() && session.lastSearchedFlightJourneyArrivalDate == null) {
            requestData.isDradeLorIncluded = true
        } else {
            requestData.isDradeLorIncluded = false
        }

        requestData.returnDate = session.lastSearchedFlightJourneyArrivalDate?.let {
            DateHelper.toRequestDateString(
                it
            )
        }
        requestData.passengers = session.flightJourneyPassengers

        return requestData
    }

    fun currentJourneyFilterManager(): JourneyFilterManager? {
        return journeyFilterManager
    }

    fun searchFlightJourneys() {
        alternateBusRoutes = null
        var adultCount = 2
        for (passengerType in session.flightJourneyPassengers) {
            if (passengerType.type == "Adult") {
                adultCount = passengerType.value
                break
            }
        }
        val returnDate =
            session.lastSearchedFlightJourneyArrivalDate?.let { DateHelper.toBannerDateString(it) }
        val listBannerFlightLocation =
            session.lastSearchedDestinationFlightLocation.locationID
        val requestData = ListBannerRequestDataModel(
            true,
            true,
            listBannerFlightLocation,
            DateHelper.toBannerDateString(session.lastSearchedFlightJourneyDepartureDate),
            returnDate,
            ListBannerRequestDataModel.HomeRoute.FLIGHT,
            adultCount
        )

        val requestModel = ListBannerRequestModel(requestData)
        flightJourneyViewModel.loadBanners(requestModel)


        if (isDomesticSearch() || (!isDomesticSearch() && session.lastSearchedFlightJourneyArrivalDate == null)) {
            flightJourneyViewModel.loadAlternativeFlightDates(
                GetAlternativeFlightDatesRequestModel(
                    session.lastSearchedOriginFlightLocation.id.toString(),
                    session.lastSearchedDestinationFlightLocation.id.toString(),
                    DateHelper.getDateStringWithoutTime(
                        session.lastSearchedFlightJourneyDepartureDate.time
                    ),
                    session.lastSearchedFlightJourneyArrivalDate
                        ?.let { DateHelper.getDateStringWithoutTime(it.time) }
                )
            )
        }

        flightJourneyViewModel.loadFlightJourneys(createFlightJourneyRequestData())

        if (session.isBusOpen) {
            flightJourneyViewModel.loadGaldaVikSummary(
                GaldaVikSummaryRequestData(
                    session.lastSearchedOriginFlightLocation.id,
                    session.lastSearchedDestinationFlightLocation.id,
                    DateHelper.toRequestDateString(
                        session.lastSearchedFlightJourneyDepartureDate
                    )
                )
            )
        }
    }

    fun isDomesticSearch(): Boolean =
        session.lastSearchedOriginFlightLocation.isDomestic &&
                session.lastSearchedDestinationFlightLocation.isDomestic


    fun refreshJourneys(needToGetJourney: Boolean) {
        if (needToGetJourney) {
            flightJourneyViewModel.loadFlightJourneys(createFlightJourneyRequestData())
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

    fun sendJourneyListEvent(
        outboundJourneys: List<FlightJourney>,
        returnJourneys: List<FlightJourney>?
    ) {
        val signUpCustomerData = FlightEventData()
        val arrivalAirPort = session.lastSearchedDestinationFlightLocation
        signUpCustomerData.arrivalCity = arrivalAirPort.locationName.toString()
        val departureAirPort = session.lastSearchedOriginFlightLocation
        signUpCustomerData.departureCity = departureAirPort.locationName.toString()
        signUpCustomerData.departureDateTime = DateHelper.parseToDate(
            outboundJourneys[0].flights[0].segments[0].route.departure,
            "yyyy-MM-dd 00:00:00"
        )
        signUpCustomerData.isDomestic = isDomesticSearch()
        if (returnJourneys != null) {
            signUpCustomerData.returnDateTime = DateHelper.parseToDate(
                returnJourneys[0].flights[0].segments[0].route.departure,
                "yyyy-MM-dd 00:00:00"
            )
            signUpCustomerData.isOneWay = false
            EventTracker.track(
                InsiderEvent.LIST_DOMESTIC_TWO_WAY_FLIGHT,
                signUpCustomerData
            )
        } else {
            if (outboundJourneys[0].flights.size > 1) {
                signUpCustomerData.returnDateTime = DateHelper.parseToDate(
                    outboundJourneys[0].flights[outboundJourneys[0].flights.size - 1].segments[0].route.departure,
                    "yyyy-MM-dd 00:00:00"
                )
                signUpCustomerData.isOneWay = false
                EventTracker.track(InsiderEvent.LIST_INTERNATIONAL_FLIGHT, signUpCustomerData)
            } else {
                signUpCustomerData.isOneWay = true
                if (isDomesticSearch()) {
                    EventTracker.track(InsiderEvent.LIST_DOMESTIC_ONE_WAY_FLIGHT, signUpCustomerData)
                } else {
                    EventTracker.track(InsiderEvent.LIST_INTERNATIONAL_FLIGHT, signUpCustomerData)
                }
            }
        }
    }


    fun sendFlightSelection(
        flightJourney: FlightJourney?,
        dradeLorDetail: FlightJourneyDetailsResponse?,
        isReturions: Boolean,
        from: Int,
        selectedJourney: Boolean
    ) {
        var isReturn = isReturions
        val requests = ArrayList<DWRFlightSelectionRequest>()
        for (i in flightJourney!!.flights.indices) {
            val flight = flightJourney.flights[i]
            val request = DWRFlightSelectionRequest()
            request.currency = flightJourney.currency
            request._class = flightJourney.classType
            request.isDomestic = isDomesticSearch()
            if (flightJourney.flights.size > 1) {
                isReturn = i != 0
            }
            request.isReturn = isReturn
            if (dradeLorDetail != null) {
                request.price = PriceHelper.calculatePrice(dradeLorDetail.passengerPrices)
                request.ticketSegment = dradeLorDetail.dradeLorCode

                val feeInfo = PriceHelper.calculateFeeAndCommission(dradeLorDetail.passengerPrices)
                request.fee = feeInfo.first.toDouble()
                request.additionalCommissionAmount = feeInfo.second.toDouble()
            } else {
                if (flight.passengerPrices != null) {
                    request.price = PriceHelper.calculatePrice(flight.passengerPrices)
                    val feeInfo = PriceHelper.calculateFeeAndCommission(flight.passengerPrices)
                    request.fee = feeInfo.first.toDouble()
                    request.additionalCommissionAmount = feeInfo.second.toDouble()
                } else {
                    request.price = flightJourney.price.net
                    request.fee = (flightJourney.price.fee).toDouble()
                    request.additionalCommissionAmount =
                        (flightJourney.price.additionalCommissionAmount).toDouble()
                }
                request.ticketSegment = ""
            }
            // duration is formatted as "[days.]HH:mm"
            var duration = flight.duration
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
            if (flight.segments.size > 1) {
                for (indexForTransfer in 1 until flight.segments.size) {
                    val transferPort = FlightDataHelper.findAirport(
                        flight.segments[indexForTransfer].route.origin.code,
                        session.airports
                    )
                    if (transferPort != null) request.transferStations.add(
                        transferPort.location.id
                    )
                }
            }

            val departFlightSegment = flight.segments[0]
            val arrivalFlightSegment = flight.segments[flight.segments.size - 1]
            val arrivalAirportCode = departFlightSegment.route.origin
            val departureAirportCode =
                arrivalFlightSegment.route.destination
            val arrivalAirport =
                FlightDataHelper.findAirport(arrivalAirportCode.code, session.airports)
            val departureAirport =
                FlightDataHelper.findAirport(departureAirportCode.code, session.airports)
            val airline = FlightDataHelper.findAirline(
                departFlightSegment.marketingAirline,
                session.airlines
            )
            if (airline != null) {
                request.airlineId = airline.id.toInt()
                request.airlineName = airline.name
            }
            if (arrivalAirport != null && departureAirport != null) {
                request.originId = (if (isReturn) departureAirport.location else arrivalAirport.location).id
                request.originName =
                    (if (isReturn) departureAirport.location else arrivalAirport.location).name
                request.destinationId =
                    (if (isReturn) arrivalAirport.location else departureAirport.location).id
                request.destinationName =
                    (if (isReturn) arrivalAirport.location else departureAirport.location).name
            }
            if (!isReturn) {
                session.selectedFlightDepartureDate = DateHelper.convertFormat(
                    departFlightSegment.route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd 00:00:00"
                )
                session.departureForDWR = DateHelper.parseDate(
                    departFlightSegment.route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                session.selectedFlightReturnDate = null
            } else {
                session.arrivalForDWR = DateHelper.parseDate(
                    departFlightSegment.route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                try {
                    session.selectedFlightReturnDate = DateHelper.convertFormat(
                        departFlightSegment.route.departure,
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd 00:00:00"
                    )
                } catch (e: Exception) {
                    session.selectedFlightReturnDate = null
                }
            }
            request.departureDate = session.selectedFlightDepartureDate
            request.departureTime = DateHelper.convertFormat(
                departFlightSegment.route.departure,
                "yyyy-MM-dd'T'HH:mm:ss",
                ""
            )
            request.returnDate =
                session.lastSearchedFlightJourneyArrivalDate?.let {
                    DateHelper.formatDate(
                        "yyyy-MM-dd 00:00:00",
                        it.time
                    )
                }
            request.orgPort = arrivalAirport
            request.destPort = departureAirport
            requests.add(request)
        }
        if (!selectedJourney) {
            flightJourneyViewModel.sendFlightSelectionDwr(requests)
            flightJourneyViewModel.getFlightSelectionDwrResult().observe(
                this,
                FunctionObserver(FlightSelectionDwrObserver.INSTANCE)
            )
        } else {
            flightJourneyViewModel.sendSelectedJourneyDwr(requests)
            flightJourneyViewModel.getSelectedJourneyDwrResult().observe(
                this,
                FunctionObserver(SelectedJourneyDwrObserver.INSTANCE)
            )
        }


        var firebaseItemCat: Array<String> = arrayOf(
            "domestic one-way flight",
            "domestic two-way flight",
            "domestic two-way flight",
            "international flight"
        )
        var bundleMultiple = Bundle();
        bundleMultiple.putString("item_category", firebaseItemCat[from])
        var firstSelected = requests[0]

        for (flight in flightJourney.flights) {
            val inboundAirline = FlightDataHelper.findAirline(flight.segments[0].marketingAirline, session.airlines)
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

        if (from != 1) {

            logEvent("add_to_cart", bundleMultiple);
            itemId = ""
            itemName = ""

        }


        if(flightJourney.flights.size ==1) {

            var outboundJourny = flightJourney.flights[0]
            val outboundAirline = FlightDataHelper.findAirline(outboundJourny.segments[0].marketingAirline, session.airlines)
            itemName = outboundAirline.name
            itemId = outboundJourny.id

            bundleMultiple.putString("item_name", itemName)
            bundleMultiple.putString("item_id", itemId)

        }



        bundleMultiple.putString("currency", firstSelected.currency)
        bundleMultiple.putString("content_type", "flight")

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
        var numberOfPassenger = "0"
        if(flightJourney.passengerPrices != null && flightJourney.passengerPrices.size > 0) {
            numberOfPassenger = flightJourney.passengerPrices.size.toString()
        } else {
            numberOfPassenger = flightJourney.flights[0].passengerPrices.size.toString()
        }

        bundleMultiple.putString("number_of_passengers", numberOfPassenger)
        logEvent("view_item", bundleMultiple);


        val signUpCustomerData = FlightEventData()
        val arrivalLocation = session.lastSearchedDestinationFlightLocation
        signUpCustomerData.arrivalCity = arrivalLocation.locationName.toString()
        val departureLocation = session.lastSearchedOriginFlightLocation
        signUpCustomerData.departureCity = departureLocation.locationName.toString()
        signUpCustomerData.departureDateTime =
            session.departureForDWR


        signUpCustomerData.firm = requests[0].airlineName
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
        if (dradeLorDetail != null) {
            signUpCustomerData.price =
                signUpCustomerData.numberOfPassenger.toDouble() * requests[0].price

            signUpCustomerData.travelClass = dradeLorDetail.brandName

        } else {
            signUpCustomerData.price = flightJourney.price.net

            signUpCustomerData.travelClass = requests[0]._class
        }
        try {
            val date = session.lastSearchedFlightJourneyArrivalDate
            if (date == null) signUpCustomerData.returnDateTime =
                null else signUpCustomerData.returnDateTime =
                DateHelper.parseOrThrow(
                    DateHelper.formatDate("yyyy-MM-dd 00:00:00", date.time),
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
        if (returnJourneys != null) {
            signUpCustomerData.isOneWay = false
            if (requests[0].isReturn) {
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_return", signUpCustomerData.firm)
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_departure", departureFirm)
                signUpCustomerData.returnDateTime = session.arrivalForDWR
                EventTracker.track(
                    InsiderEvent.SELECT_DOMESTIC_RETURN_FLIGHT,
                    signUpCustomerData
                )
                val passengerCriteriaAdultCount = session.passengerTypeCriteria.getCountByType("Adult")
                val passengerCriteriaStudentCount = session.passengerTypeCriteria.getCountByType("Student")
                val passengerCriteriaChildCount = session.passengerTypeCriteria.getCountByType("Child")
                val passengerCriteriaInfantCount = session.passengerTypeCriteria.getCountByType("Infant")
                val passengerCriteriaElderlyCount = session.passengerTypeCriteria.getCountByType("Elderly")
                val priceOfPerPerson =
                    signUpCustomerData.price / signUpCustomerData.numberOfPassenger.toDouble()
                val travellerCount = passengerCriteriaAdultCount +
                        passengerCriteriaStudentCount +
                        passengerCriteriaChildCount +
                        passengerCriteriaInfantCount +
                        passengerCriteriaElderlyCount
                val priceWithCurrencyFormat = CurrencyHelper.currenyForFilter(priceOfPerPerson)
                val finalPriceText =
                    CurrencyHelper.formatNumber(priceWithCurrencyFormat.toDouble(), Locale.ENGLISH, 2)
                val currencyReferenceCode: String? = session.currencyReferenceCode
                val productName =
                    TextJoiner.join(signUpCustomerData.departureCity, signUpCustomerData.arrivalCity, "")
                val productBrandName =
                    TextJoiner.join(signUpCustomerData.returnFirm, signUpCustomerData.firm, "")
                var returnFormattedDate: String? =
                    DateHelper.formatDate("", signUpCustomerData.returnDateTime)
                var shortReturnHour: String? = DateHelper.getShortHour(signUpCustomerData.returnDateTime)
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
                logEvent("add_to_cart_flight", returnBundle)
            } else {
                sendAddToCartFlightEvent(signUpCustomerData)
                EventTracker.track(
                    InsiderEvent.SELECT_DOMESTIC_OUTBOUND_FLIGHT,
                    signUpCustomerData
                )
            }
        } else {
            if (flightJourney.flights.size > 1) {
                signUpCustomerData.returnDateTime = DateHelper.parseDate(
                    flightJourney.flights[flightJourney.flights.size - 1].segments[0].route.departure,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                signUpCustomerData.isOneWay = false
                EventTracker.track(
                    InsiderEvent.SELECT_INTERNATIONAL_FLIGHT,
                    signUpCustomerData
                )
                val returnAirline = FlightDataHelper.findAirline(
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
                Insider.Instance.getCurrentUser()
                    .setCustomAttributeWithString("last_flight_selected_firm_departure", signUpCustomerData.firm)
                signUpCustomerData.isOneWay = true
                if (isDomesticSearch()) {
                    EventTracker.track(
                        InsiderEvent.SELECT_DOMESTIC_ONE_WAY_FLIGHT,
                        signUpCustomerData
                    )
                } else {
                    EventTracker.track(
                        InsiderEvent.SELECT_INTERNATIONAL_FLIGHT,
                        signUpCustomerData
                    )
                }

                sendAddToCartFlightEvent(signUpCustomerData)
            }
        }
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
        if (signUpCustomerData.returnDateTime != null) Insider.Instance.getCurrentUser()
            .setCustomAttributeWithDate("last_flight_selected_date_return", signUpCustomerData.returnDateTime)

    }


    fun updateSelectionState(currentState: Int) {
        this.currentState = currentState
        if (returnJourneys != null) {
            viewBinding.flightJourneySelectionInfoLayout.visibility = View.VISIBLE
            when (currentState) {
                0 -> {
                    viewBinding.selectionLabelTextView.text =
                        LocaleStrings.getString("journey_list_outbound_journey_selection_label")
                    viewBinding.selectionLabelArrowImageView.rotation = 0.0f
                    viewBinding.flightJourneySelectedOutboundFlightExpandableLayout.setExpanded(false, true)
                }
                1 -> {
                    viewBinding.selectionLabelTextView.text =
                        LocaleStrings.getString("journey_list_return_journey_selection_label")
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


    fun showJourneys(
        journeys: List<FlightJourney>?,
        alternateRoutes: List<AlternateBusRoute>?,
        inboundDate: Date?,
        outboundDate: Date?
    ) {
        journeyListManager.setEmpty(false)
        if (journeys!!.isEmpty()) {
            journeyListManager.setEmpty(true)
        }
        journeyListManager.setLoading(false)
        journeyListManager.setHeaderItem(null)
        journeyListManager.setFooterItem(null)
        journeyListManager.setJourneys(journeys, alternateRoutes)

        journeyFilterManager!!.setFilterData(
            journeys,
            session.airlines,
            session.airports,
            inboundDate,
            outboundDate
        )

        if (isOnlyDirectFlightEnable) {
            var selectedItem: QuickFilterModel? = null
            val listItems = journeyFilterManager!!.getQuickFilters()
            for (item in listItems) {
                if (item.filterType == FilterType.FILTER_TYPE_DIRECT_FLIGHT) {
                    selectedItem = item
                    break
                }
            }
            if (selectedItem != null) {
                selectedItem.isSelected = true
                journeyFilterManager!!.applyFilter(selectedItem)
                quickFilterListAdapter!!.notifyDataSetChanged()

                /*
                * isOnlyDirectFlightEnable is used to decide will press the direct
                * flight button in quick filters.After pressing it will be set as false;
                 */
                isOnlyDirectFlightEnable = false

            }
        }

        if (lastSelectedOrderFilterModel != null) {
            journeyFilterManager!!.applyFilter(lastSelectedOrderFilterModel!!)
        }
    }

    fun updateToolbarLocations() {
        toolbarOriginTextView!!.text = session.lastSearchedOriginFlightLocation.shortName
        toolbarDestinationTextView!!.text =
            session.lastSearchedDestinationFlightLocation.shortName
    }

    override fun onDestroy() {
        super.onDestroy()
        if(timer != null)
        timer!!.cancel()
        fjlActivty = null
    }

    override fun onResume() {
        super.onResume()
        session.voucherResponse = null
        session.isRefreshed = false
        trackScreen("Flight Journey List")
    }

    override fun onStop() {
        super.onStop()
        handleStop()
    }

    override fun createBinding(): ScreenBinding =
        ActivityFlightJourneyListBinding.inflate(layoutInflater)

    override fun getIndicatorResource(): Int{
        return indicatorRaw
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var fjlActivty: FlightJourneyListActivity? = null
    }
}
