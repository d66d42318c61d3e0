/*
 * Runs the flight search form: the user picks origin and destination, a departure and optional
 * return date, and passenger counts in bottom sheets, and a valid search is stored and opens the
 * journey list screen. Also shows a campaign pager with filters. onSessionReady creates the view
 * models and onDataReady binds labels, restores a saved date or deeplink route, wires clicks and
 * registers observers. Picker results come back through Java callback classes, which reach this
 * fragment's private members through the companion object. submitSearch validates the form, then
 * writes the route, dates and passengers to session, local storage and the view model before
 * launching the list.
 */
package app.cards

import android.os.Bundle
import android.text.TextUtils
import android.graphics.Typeface
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.binding.FindFlightJourneyLayoutBinding
import com.applikeysolutions.cosmocalendar.model.Day
import app.campaign4.PrivateCampaignsModel
import app.campaign5.CampaignsViewModel
import com.cytavex.androidside.R
import ui.campaign.CampaignFilterAdapter
import ui.campaign.CampaignPagerAdapter
import app.campaign4.PrivateCampaignsFilterModel
import app.flight.filter.FunctionObserver
import app.veldavex.ClickBlocker
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.DateUtils2
import app.currency2.FlightPriceCalendarMapper
import app.currency2.FlightTextUtils
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import app.insurance.BaseFragment
import app.localstorage.StorageKeys
import app.location.search.LocationSearchViewModel
import app.location.search.LocationSearchViewModelFactory
import app.search.constants.VerticalFlags
import app.seat.ui.DatePickerFragment
import androidx.core.util.Pair
import analytics.ResultCallback
import com.adjust.sdk.criteo.AdjustCriteo
import com.cytavex.androidside.BuildConfig
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger
import com.cytavex.androidside.domain.entity.FlightLocation
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew
import com.cytavex.androidside.domain.model.GetLoadingImageRequest
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.useinsider.insider.Insider
import countdown.CampaignType
import java.text.ParseException
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Selections live in the nullable fields below until submitSearch copies them into session; a null
 * field means the user has not chosen that value yet.
 */
class FlightSearchFragment : BaseFragment<FindFlightJourneyLayoutBinding>() {

    private lateinit var locationViewModel: LocationSearchViewModel
    /**
     * Scoped to the host activity in onSessionReady, so this instance is shared with anything else
     * that asks the same activity for CampaignsViewModel.
     */
    private lateinit var campaignsViewModel: CampaignsViewModel
    private lateinit var privateCampaignsPagerAdapter: CampaignPagerAdapter
    /**
     * Replaced with a new sheet each time either picker opens, so it only ever refers to the most
     * recently shown one.
     */
    private lateinit var datePickerBottomSheet: DatePickerFragment

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var locationViewModelFactory: LocationSearchViewModelFactory

    /**
     * Origin and destination; swapLocations, restoreSearchState, the location results and the
     * companion setters all write these two fields.
     */
    private var selectedFromWhereFlightLocation: FlightLocation? = null
    private var selectedToWhereFlightLocation: FlightLocation? = null
    private var selectedDepartureDate: Calendar? = null
    private var selectedArrivalDate: Calendar? = null
    /**
     * Recent route endpoints, most recent first. submitSearch rebuilds and caps the list at three
     * entries; the companion setter also replaces it.
     */
    private var lastSearchedFlightLocations: List<FlightLocation>? = null
    /**
     * Created in onSessionReady and replaced by each passenger sheet result; submitSearch and the
     * passenger display dereference it with !!, so they rely on onSessionReady having run first.
     */
    private var passengerTypeCriteria: PassengerTypeCriteriaModel? = null
    /**
     * Set by a swap and cleared when either location sheet opens, so the "Changed Route Direction"
     * event fires only when the last route change before searching was a swap.
     */
    private var isSwapClicked = false
    /**
     * Guards against opening a second date picker while one is showing; it is set when a picker
     * opens and cleared by onDatePickerDismissed, the single-date handlers and the companion
     * reset, but not by the range handlers.
     */
    private var isDatePickerClicked = false
    /**
     * Makes applyFlightCampaignFilter act at most once for the lifetime of this fragment instance.
     */
    private var isFilterAppliedOnVisible = false
    
    /**
     * Date-keyed price values handed to the departure picker; returnCalendarItems feeds the return
     * picker. Both are cleared by onRouteChanged, swapped by swapLocations and replaced through
     * the companion setters.
     */
    private var departureCalendarItems: HashMap<String, Int> = HashMap()
    private var returnCalendarItems: HashMap<String, Int> = HashMap()

    /**
     * Set when the route came from a deeplink in onDataReady; other code reads and clears it only
     * through the companion methods.
     */
    private var isLocationsSetFromDeeplink = false
    private var filterAdapter: CampaignFilterAdapter? = null
    /**
     * One blocker is shared by the two location fields and the search button, so a tap on any of
     * them can suppress a tap on another within the same window.
     */
    private var blocker = ClickBlocker()

    override fun getLayoutResId(): Int = R.raw.checkout_loading

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): FindFlightJourneyLayoutBinding {
        return FindFlightJourneyLayoutBinding.bind(inflater.inflate(R.layout.find_flight_journey_layout, container, false))
    }

    /**
     * Creates the view models and initial passenger criteria; onDataReady dereferences
     * locationViewModel and passengerTypeCriteria, so this must run before it.
     */
    override fun onSessionReady() {
        // Fragment-scoped, built with the injected factory, so the view model lives as long as
        // this fragment rather than the activity.
        locationViewModel = ViewModelProvider(this, locationViewModelFactory)[LocationSearchViewModel::class.java]
        subscribeToEvents(locationViewModel, false)

        campaignsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CampaignsViewModel::class.java]

        AdjustCriteo.injectPartnerIdIntoCriteoEvents("CRITEO_PARTNER_ID")

        passengerTypeCriteria = PassengerTypeCriteriaModel()
        // Observed with the fragment as owner, not viewLifecycleOwner, so this observer stays
        // registered across view re-creation and is not duplicated by onDataReady.
        locationViewModel.flightLocations.observe(this, FunctionObserver(FlightLocationsHandler(this, 2)))
    }

    /**
     * Runs with a view available: it restores state into the bindings and registers view-scoped
     * observers, which LiveData drops automatically when the view is destroyed.
     */
    override fun onDataReady() {
        // The observer is registered before the load request, so the loaded recent locations
        // cannot arrive while no one is listening.
        locationViewModel.lastSearchedFlightLocations.observe(
            viewLifecycleOwner,
            FunctionObserver(FlightLocationsHandler(this, 3))
        )
        locationViewModel.loadLastSearchedFlightLocations()

        // The session type comes from a build constant parsed with toInt, so a non-numeric value
        // would throw a NumberFormatException here.
        val imageRequest = GetLoadingImageRequest(
            BuildConfig.SESSION_TYPE.toInt(),
            VerticalFlags.FLIGHT_VERTICAL,
            session.selectedAppLanguage
        )
        // Loading before observing is fine because LiveData hands its current value to a new
        // active observer.
        locationViewModel.loadImageUrl(imageRequest)
        locationViewModel.imageUrl.observe(viewLifecycleOwner, FunctionObserver(FlightLocationsHandler(this, 0)))

        binding.findFlightJourneyPassengerTextView.text = FlightTextUtils.getLocalizedHtml("find_flight_journey_passenger_adult_label")
        binding.findFlightJourneyFromWhereLabel.text = FlightTextUtils.getLocalizedHtml("from_where")
        binding.findFlightJourneyToWhereLabel.text = FlightTextUtils.getLocalizedHtml("hotel_to_where")
        binding.findFlightJourneyDepartureDateLabel.text = FlightTextUtils.getLocalizedHtml("departure_date")
        binding.findFlightJourneyArrivalDateLabel.text = FlightTextUtils.getLocalizedHtml("return_date")
        binding.findFlightJourneyAddArrivalDateLabel.text = FlightTextUtils.getLocalizedHtml("return_date")
        binding.findFlightJourneyAddArrivalDateInfoTextView.text = FlightTextUtils.getLocalizedHtml("add_return_date")
        binding.findFlightJourneyPassengerAddTextView.text = FlightTextUtils.getLocalizedHtml("add_passenger_label")
        binding.showOnlyDirectFlightTextview.text = FlightTextUtils.getLocalizedHtml("show_only_direct_flight")
        binding.findFlightJourneyFindButton.text = FlightTextUtils.getLocalizedHtml("find_flight_ticket")

        // A saved departure date is restored only if its day is today or later; times are stripped
        // first, so a date saved earlier today still counts. For example, yesterday's date is
        // ignored and the field keeps its hint.
        val savedFrom = localStorage.getObject(null, Calendar::class.java, StorageKeys.LAST_SEARCHED_FLIGHT_DEPARTURE_DATE) as Calendar?
        if (savedFrom != null && DateUtils2.stripTime(savedFrom.time).compareTo(DateUtils2.stripTime(Calendar.getInstance().time)) >= 0) {
            selectedDepartureDate = savedFrom
            updateDateViews(savedFrom, true)
        }

        // A deeplink route overrides the restored date, because restoreSearchState also writes
        // both date fields and their views.
        if (session.deeplinkOriginFlightLocation != null || session.deeplinkDestinationFlightLocation != null) {
            // The deeplink dates are read here before the session copies are cleared below;
            // swapping the order would pass nulls.
            restoreSearchState(
                session.deeplinkOriginFlightLocation,
                session.deeplinkDestinationFlightLocation,
                session.deeplinkSearchedFlightJourneyDepartureDate,
                session.deeplinkSearchedFlightJourneyArrivalDate
            )
            // The deeplink locations are consumed once, so a later onDataReady call does not apply
            // the same route again.
            session.deeplinkOriginFlightLocation = null
            session.deeplinkDestinationFlightLocation = null
            isLocationsSetFromDeeplink = true

            // A deeplink that carries a departure date searches at once; submitSearch still
            // validates, so a missing endpoint shows a warning instead of launching.
            if (session.deeplinkSearchedFlightJourneyDepartureDate != null) {
                session.deeplinkSearchedFlightJourneyDepartureDate = null
                session.deeplinkSearchedFlightJourneyArrivalDate = null
                submitSearch()
            }
        }

        // Both return layouts and the add icon lead to the same return picker; the cancel icon
        // clears only the return date.
        binding.findFlightJourneyFromWhereLayout.setOnClickListener { onFromWhereClicked() }
        binding.findFlightJourneyToWhereLayout.setOnClickListener { onToWhereClicked() }
        binding.findFlightJourneySwapImageView.setOnClickListener { swapLocations() }
        binding.findFlightJourneyPassengerLayout.setOnClickListener { showPassengerSheet() }
        binding.findFlightJourneyDepartureDateLayout.setOnClickListener { showDatePicker() }
        binding.findFlightJourneyArrivalDateLayout.setOnClickListener { showReturnDatePicker() }
        binding.findFlightJourneyAddArrivalDateLayout.setOnClickListener { showReturnDatePicker() }
        binding.findFlightJourneyArrivalDateCancelImageView.setOnClickListener { clearArrivalDate() }
        binding.findFlightJourneyArrivalDateAddImageView.setOnClickListener { showReturnDatePicker() }
        binding.findFlightJourneyFindButton.setOnClickListener { submitSearch() }

        val activity = requireContext()
        // One mapper instance is shared by the departure and return price observers.
        val calendarMapper = FlightPriceCalendarMapper(activity)

        // Both price responses are observed against the same mapper; the trailing number is the
        // only difference between the two handlers.
        locationViewModel.getDepartureFlightPricesCalendarResponse().observe(
            viewLifecycleOwner,
            FunctionObserver(FlightPriceCalendarHandler(this, calendarMapper, 0))
        )
        locationViewModel.getReturnFlightPricesCalendarResponse().observe(
            viewLifecycleOwner,
            FunctionObserver(FlightPriceCalendarHandler(this, calendarMapper, 1))
        )

        // Campaign data goes through the activity-scoped view model, so it may already hold a
        // value when this observer is added.
        campaignsViewModel.getCampaignsLoaded().observe(
            viewLifecycleOwner,
            FunctionObserver(FlightLocationsHandler(this, 1))
        )
    }

    /**
     * Renders one date slot: a null date blanks the texts and switches the slot back to its empty
     * look; otherwise it shows day number, day name and month name from DateUtils2.
     */
    private fun updateDateViews(selectedDate: Calendar?, isDeparture: Boolean) {
        val dayNumber = if (selectedDate == null) "" else DateUtils2.getDayOfMonth(selectedDate.time).toString()
        val dayName = if (selectedDate == null) "" else DateUtils2.getDayName(selectedDate.time)
        val monthName = if (selectedDate == null) "" else DateUtils2.getMonthName(selectedDate.time)

        // Departure: a null date hides the date container and number and shows the hint text.
        if (isDeparture) {
            binding.findFlightJourneyDepartureTextDateContainerLayout.visibility = if (selectedDate == null) View.GONE else View.VISIBLE
            binding.findFlightJourneyDepartureDateNumberTextView.visibility = if (selectedDate == null) View.GONE else View.VISIBLE
            binding.findFlightJourneyDepartureDateHintTextView.visibility = if (selectedDate == null) View.VISIBLE else View.GONE
            binding.findFlightJourneyDepartureDateNumberTextView.text = dayNumber
            binding.findFlightJourneyDepartureDateDayTextView.text = dayName
            binding.findFlightJourneyDepartureDateMonthTextView.text = monthName
        } else {
            // Return: a null date shows the add-return layout and add icon and hides the date
            // layout and cancel icon; a set date does the reverse.
            binding.findFlightJourneyAddArrivalDateLayout.visibility = if (selectedDate == null) View.VISIBLE else View.GONE
            binding.findFlightJourneyArrivalDateAddImageView.visibility = if (selectedDate == null) View.VISIBLE else View.GONE
            binding.findFlightJourneyArrivalDateLayout.visibility = if (selectedDate == null) View.GONE else View.VISIBLE
            binding.findFlightJourneyArrivalDateCancelImageView.visibility = if (selectedDate == null) View.GONE else View.VISIBLE
            binding.findFlightJourneyArrivalDateNumberTextView.text = dayNumber
            binding.findFlightJourneyArrivalDateDayTextView.text = dayName
            binding.findFlightJourneyArrivalDateMonthTextView.text = monthName
        }
    }

    /**
     * Overwrites all four selections, nulls included, and redraws the route texts and both date
     * slots. It does not reload calendar prices or touch the recent locations.
     */
    fun restoreSearchState(
        departureLocation: FlightLocation?,
        arrivalLocation: FlightLocation?,
        departureDate: Calendar?,
        arrivalDate: Calendar?
    ) {
        selectedFromWhereFlightLocation = departureLocation
        selectedToWhereFlightLocation = arrivalLocation
        selectedDepartureDate = departureDate
        selectedArrivalDate = arrivalDate

        // A null location shows an empty text rather than a placeholder.
        if (selectedFromWhereFlightLocation == null) {
            binding.findFlightJourneyFromWhereTextView.text = ""
        } else {
            binding.findFlightJourneyFromWhereTextView.text = selectedFromWhereFlightLocation!!.shortName
        }

        if (selectedToWhereFlightLocation == null) {
            binding.findFlightJourneyToWhereTextView.text = ""
        } else {
            binding.findFlightJourneyToWhereTextView.text = selectedToWhereFlightLocation!!.shortName
        }

        updateDateViews(selectedDepartureDate, true)
        updateDateViews(selectedArrivalDate, false)
    }

    /**
     * Passes the current criteria object in the arguments bundle so the sheet opens with the
     * existing counts; the result comes back through onPassengerCriteriaResult.
     */
    private fun showPassengerSheet() {
        val fragment = PassengerTypeFragment()
        fragment.setResultDataListener(PickerCallbacks(this, 4))
        val bundle = Bundle()
        // Stored as a Parcelable, so PassengerTypeCriteriaModel must implement Parcelable for this
        // put to compile.
        bundle.putParcelable("passengerCriteria", passengerTypeCriteria)
        bundle.putBoolean("journeyType", true)
        fragment.setArguments(bundle)
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Opens the full-screen location picker; the boolean argument tells it which side of the route
     * is being chosen, and the given callback receives the chosen location.
     */
    private fun showLocationSheet(resultDataListener: ResultCallback, isFromWhereLocation: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_flight_location", true)
        bundle.putBoolean("is_from_where_location", isFromWhereLocation)
        val fragment = ValraFenLocationFragment()
        fragment.setArguments(bundle)
        fragment.setResultDataListener(resultDataListener)
        fragment.setFullScreen(true)
        fragment.show(childFragmentManager, fragment.tag)
        // The picker builds its list on a location update, which otherwise only the bus tab sends.
        session.updateLocationSubject(true)
    }

    /**
     * Only the return date is cleared; price maps and the departure date stay as they are.
     */
    private fun clearArrivalDate() {
        selectedArrivalDate = null
        updateDateViews(null, false)
    }

    /**
     * Opens only when the shared blocker does not report the tap as too soon after an earlier one
     * within 1000 ms.
     */
    private fun onFromWhereClicked() {
        if (!blocker.tryClick(1000)) {
            showLocationSheet(PickerCallbacks(this, 0), true)
            isSwapClicked = false
        }
    }

    /**
     * Same guard as the origin field, with a different callback index so the result lands on the
     * destination side.
     */
    private fun onToWhereClicked() {
        if (!blocker.tryClick(1000)) {
            showLocationSheet(PickerCallbacks(this, 8), false)
            isSwapClicked = false
        }
    }

    /**
     * Departure picker: seeded with the current departure and return dates and the departure price
     * map, with an upper bound of today plus 354 days.
     */
    private fun showDatePicker() {
        if (isDatePickerClicked) return

        // Calendar.getInstance gives the current moment, so the bound keeps today's time of day.
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_YEAR, 354)

        datePickerBottomSheet = DatePickerFragment()
        datePickerBottomSheet.setInstantSearch(true)
        
        val bundle = Bundle()
        bundle.putBoolean("is_flight_location", true)
        datePickerBottomSheet.setArguments(bundle)
        // The map is handed over by reference, so clearing or swapping the field afterwards
        // changes which map this field holds, not the map the open picker was given.
        datePickerBottomSheet.setCalendarPriceInfoItems(departureCalendarItems)

        // Passing both ends lets the sheet highlight the current range when a return date exists.
        if (selectedDepartureDate != null) datePickerBottomSheet.setCheckIn(selectedDepartureDate!!)
        if (selectedArrivalDate != null) datePickerBottomSheet.setCheckOut(selectedArrivalDate!!)

        datePickerBottomSheet.setDismissListener(PickerCallbacks(this, 5))

        // Set before show so a second tap during showing is ignored; the dismiss listener
        // registered above is what should clear it.
        isDatePickerClicked = true
        datePickerBottomSheet.setMaxDate(maxDate)
        if (selectedDepartureDate != null) {
            datePickerBottomSheet.setInitDate(selectedDepartureDate!!)
        }
        datePickerBottomSheet.setOnSelectedDate(PickerCallbacks(this, 6))
        datePickerBottomSheet.setOnRangeSelected(PickerCallbacks(this, 7))
        datePickerBottomSheet.show(childFragmentManager, datePickerBottomSheet.tag)
    }

    /**
     * Return picker: the same bounds as the departure picker plus a lower bound at the departure
     * date and the return price map.
     */
    fun showReturnDatePicker() {
        if (isDatePickerClicked) return

        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_YEAR, 354)
        val departureDate = selectedDepartureDate

        // Reuses the datePickerBottomSheet field, replacing any departure picker reference held
        // there.
        datePickerBottomSheet = DatePickerFragment()
        datePickerBottomSheet.setCalendarPriceInfoItems(returnCalendarItems)
        datePickerBottomSheet.setDismissListener(PickerCallbacks(this, 1))
        isDatePickerClicked = true

        val bundle = Bundle()
        bundle.putBoolean("is_return_date", true)
        datePickerBottomSheet.setInstantSearch(true)
        bundle.putBoolean("is_flight_location", true)

        if (selectedDepartureDate != null) datePickerBottomSheet.setCheckIn(selectedDepartureDate!!)
        if (selectedArrivalDate != null) datePickerBottomSheet.setCheckOut(selectedArrivalDate!!)

        datePickerBottomSheet.setArguments(bundle)
        // Opens on the departure date first; if a return date exists, the later setInitDate call
        // below wins, so the return date takes precedence.
        datePickerBottomSheet.setInitDate(departureDate)
        // The return date cannot be earlier than the departure date
        if (departureDate != null) {
            datePickerBottomSheet.setMinDate(departureDate)
        }
        datePickerBottomSheet.setMaxDate(maxDate)
        if (selectedArrivalDate != null) {
            datePickerBottomSheet.setInitDate(selectedArrivalDate!!)
        }
        // Range and single-date results come back through callbacks 2 and 3, different from the
        // departure picker's 7 and 6.
        datePickerBottomSheet.setOnRangeSelected(PickerCallbacks(this, 2))
        datePickerBottomSheet.setOnSelectedDate(PickerCallbacks(this, 3))
        datePickerBottomSheet.show(childFragmentManager, datePickerBottomSheet.tag)
    }

    /**
     * Swaps origin and destination plus their price maps without reloading prices, then rotates
     * the swap icon.
     */
    private fun swapLocations() {
        val temp = selectedFromWhereFlightLocation
        selectedFromWhereFlightLocation = selectedToWhereFlightLocation
        selectedToWhereFlightLocation = temp

        // The price maps follow the route ends, so each picker keeps showing the map that went
        // with its new direction.
        val tempItems = departureCalendarItems
        departureCalendarItems = returnCalendarItems
        returnCalendarItems = tempItems

        var fromText = ""
        if (selectedFromWhereFlightLocation != null) fromText = selectedFromWhereFlightLocation!!.shortName
        var toText = ""
        if (selectedToWhereFlightLocation != null) toText = selectedToWhereFlightLocation!!.shortName

        binding.findFlightJourneyFromWhereTextView.text = fromText
        binding.findFlightJourneyToWhereTextView.text = toText
        binding.findFlightJourneySwapImageView.startAnimation(AnimationUtils.loadAnimation(context, com.cytavex.androidside.R.anim.rotate_180))
        // Recorded for the analytics event in submitSearch; opening either location sheet resets
        // it.
        isSwapClicked = true
    }

    /**
     * Any change of route invalidates both price maps; prices are requested again only when both
     * ends are known, using each location's id as a string.
     */
    fun onRouteChanged(departure: FlightLocation?, arrival: FlightLocation?) {
        departureCalendarItems.clear()
        returnCalendarItems.clear()
        if (departure != null && arrival != null) {
            locationViewModel.loadFlightPricesCalendar(departure.id.toString(), arrival.id.toString())
        }
    }

    /**
     * A return date earlier than the departure also moves the departure to that day. For example,
     * with departure on the 12th, choosing the 9th as return sets both dates to the 9th.
     */
    fun onArrivalDateSelected(selectedDate: Calendar) {
        isDatePickerClicked = false

        // The departure is set to a clone so the two fields never share one mutable Calendar
        // instance.
        if (selectedDepartureDate != null && selectedDate.compareTo(selectedDepartureDate) < 0) {
            selectedDepartureDate = selectedDate.clone() as Calendar
            updateDateViews(selectedDepartureDate, true)
        }

        selectedArrivalDate = selectedDate
        updateDateViews(selectedArrivalDate, false)
    }

    /**
     * A null map means the sheet returned nothing and the current origin is kept.
     */
    fun onDepartureLocationResult(map: Map<String, Any?>?) {
        if (map == null) return

        // The cast throws if the key is missing or holds another type, so the picker must always
        // put a FlightLocation under this key.
        var newLocation = map["selected_flight_location"] as FlightLocation
        binding.findFlightJourneyFromWhereTextView.text = newLocation.shortName

        // Compares by reference, so reselecting an equal but distinct object still clears and
        // reloads the price maps.
        if (newLocation !== selectedFromWhereFlightLocation) {
            onRouteChanged(newLocation, selectedToWhereFlightLocation)
        }
        selectedFromWhereFlightLocation = newLocation
        trackEvent("Flight", "Departure Location Selection", newLocation.shortName)
    }

    /**
     * Mirror of onDepartureLocationResult for the destination, including the reference comparison
     * before reloading prices.
     */
    fun onArrivalLocationResult(map: Map<String, Any?>?) {
        if (map == null) return

        var location = map["selected_flight_location"] as FlightLocation
        binding.findFlightJourneyToWhereTextView.text = location.shortName

        if (selectedToWhereFlightLocation !== location) {
            onRouteChanged(selectedFromWhereFlightLocation, location)
        }
        selectedToWhereFlightLocation = location
        trackEvent("Flight", "Arrival Location Selection", location.shortName)
    }

    /**
     * Takes a range from the picker, Day to Day, and sets both dates from it. It leaves
     * isDatePickerClicked alone.
     */
    fun onDateRangeSelected(dateRange: Pair<*, *>) {
        selectedDepartureDate = (dateRange.first as Day).toCalendar()
        updateDateViews(selectedDepartureDate, true)
        selectedArrivalDate = (dateRange.second as Day).toCalendar()
        updateDateViews(selectedArrivalDate, false)
    }

    /**
     * A departure later than the current return pushes the return to that same day, so the return
     * never precedes the departure.
     */
    fun onDepartureDateSelected(selectedDate: Calendar) {
        isDatePickerClicked = false

        // compareTo includes the time of day, so two Calendars on the same day can still differ
        // here.
        if (selectedArrivalDate != null && selectedDate.compareTo(selectedArrivalDate) > 0) {
            selectedArrivalDate = selectedDate.clone() as Calendar
            updateDateViews(selectedArrivalDate, false)
        }

        selectedDepartureDate = selectedDate
        updateDateViews(selectedDepartureDate, true)
    }

    /**
     * Same effect as onDateRangeSelected; the picker reports selection and confirmation through
     * separate callbacks.
     */
    fun onDateRangeConfirmed(dateRange: Pair<*, *>) {
        selectedDepartureDate = (dateRange.first as Day).toCalendar()
        updateDateViews(selectedDepartureDate, true)
        selectedArrivalDate = (dateRange.second as Day).toCalendar()
        updateDateViews(selectedArrivalDate, false)
    }

    /**
     * Unlocks the pickers so the next tap on a date field can open one again.
     */
    fun onDatePickerDismissed() {
        isDatePickerClicked = false
    }

    /**
     * Stores the returned criteria and rebuilds the passenger summary text, then styles it
     * differently for the single-adult case.
     */
    fun onPassengerCriteriaResult(map: Map<String, Any?>?) {
        if (map == null) return

        passengerTypeCriteria = map["passengerCriteria"] as PassengerTypeCriteriaModel
        val criteria = passengerTypeCriteria!!

        // Counts are read by type name string; each count above zero adds "n label, " in the fixed
        // order adult, student, child, infant, elderly.
        var adultCount = criteria.getPassengerCount("Adult")
        var studentCount = criteria.getPassengerCount("Student")
        var childCount = criteria.getPassengerCount("Child")
        var infantCount = criteria.getPassengerCount("Infant")
        var elderlyCount = criteria.getPassengerCount("Elderly")

        var displayString = ""

        // Only the elderly part is added without a trailing separator, so any other last part
        // leaves ", " at the end.
        if (adultCount > 0) {
            displayString = adultCount.toString() + " " + FlightTextUtils.getLocalizedHtml("passenger_adult") + ", "
        }
        if (studentCount > 0) {
            displayString = displayString + studentCount + " " + FlightTextUtils.getLocalizedHtml("passenger_student") + ", "
        }
        if (childCount > 0) {
            displayString = displayString + childCount + " " + FlightTextUtils.getLocalizedHtml("passenger_child") + ", "
        }
        if (infantCount > 0) {
            displayString = displayString + infantCount + " " + FlightTextUtils.getLocalizedHtml("passenger_infant") + ", "
        }
        if (elderlyCount > 0) {
            displayString += elderlyCount.toString() + " " + FlightTextUtils.getLocalizedHtml("passenger_elderly")
        }

        // Drop the trailing separator
        val lastCommaIndex = displayString.lastIndexOf(", ")
        // Example: 2 adults and 1 child build "2 label, 1 label, "; the last ", " starts at length
        // minus two, so it is cut. With elderly last there is no such suffix and nothing is cut.
        if (lastCommaIndex == displayString.length - 2) {
            displayString = displayString.substring(0, displayString.length - 2)
        }

        binding.findFlightJourneyPassengerTextView.text = displayString

        val textView = binding.findFlightJourneyPassengerTextView
        val newTypeface: Typeface?
        val textColorRes: Int
        val textSizeRes: Int

        // The single-adult case is the default selection; it gets a bold, uppercased look, while
        // any other mix uses the regular font, a different color and a different size.
        val isOnlyAdult = criteria.getPassengerCount("Adult") == 1 &&
                criteria.getPassengerCount("Student") == 0 &&
                criteria.getPassengerCount("Child") == 0 &&
                criteria.getPassengerCount("Infant") == 0 &&
                criteria.getPassengerCount("Elderly") == 0

        if (isOnlyAdult) {
            newTypeface = ResourcesCompat.getFont(activity!!, R.font.font_bold)
            // Uppercased with Turkish locale rules, where a dotted lowercase i becomes a dotted
            // capital İ.
            val pluralText = textView.text.toString().uppercase(Locale("tr", "TR"))
            textView.text = pluralText
            textColorRes = R.color.color_owner
            textSizeRes = R.dimen.dimen_text_size
        } else {
            newTypeface = ResourcesCompat.getFont(activity!!, R.font.font_regular)
            textColorRes = R.color.color_callback_dispatcher
            textSizeRes = R.dimen.dimen_text_size_2
        }

        textView.setTypeface(newTypeface)
        // The dimension resource is already in pixels, so the size is set in COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity!!.resources.getDimension(textSizeRes))
        textView.setTextColor(ContextCompat.getColor(activity!!, textColorRes))
    }

    /**
     * Validates the form, then stores the search in local storage, the view model and session,
     * sends analytics and opens the journey list.
     */
    fun submitSearch() {
        // A true result from the shared blocker means this tap came too soon after another and is
        // ignored.
        if (blocker.tryClick(1000)) return

        // Checks stop at the first failure, in this order: origin, destination, departure date,
        // then the same location on both ends. A missing return date is allowed.
        if (selectedFromWhereFlightLocation == null) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_empty_departure_location_error"),
                MessageStyle.WARNING, PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }

        if (selectedToWhereFlightLocation == null) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_empty_arrival_location_error"),
                MessageStyle.WARNING, PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }

        if (selectedDepartureDate == null) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_empty_departure_date_error"),
                MessageStyle.WARNING, PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }

        // Locations are compared by id, so two distinct objects with the same id count as the same
        // place.
        if (selectedToWhereFlightLocation!!.id == selectedFromWhereFlightLocation!!.id) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_same_locations_error"),
                MessageStyle.WARNING, PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }

        // New recent-location list: this search's origin and destination first, then earlier
        // entries with neither id, capped at three.
        val savedLocations = ArrayList<FlightLocation>().apply {
            add(selectedFromWhereFlightLocation!!)
            add(selectedToWhereFlightLocation!!)
        }

        // Example: earlier list [A, B, C] and a search from B to D gives [B, D, A, C], which is
        // cut to [B, D, A].
        val lastSearched = lastSearchedFlightLocations
        if (lastSearched != null && lastSearched.isNotEmpty()) {
            for (loc in lastSearched) {
                if (loc.id != selectedFromWhereFlightLocation!!.id && loc.id != selectedToWhereFlightLocation!!.id) {
                    savedLocations.add(loc)
                }
            }
        }

        // subList returns a view backed by savedLocations, not a copy; both the field and the view
        // model get that view.
        val finalLocations = if (savedLocations.size > 3) savedLocations.subList(0, 3) else savedLocations
        lastSearchedFlightLocations = finalLocations
        locationViewModel.saveLastSearchedFlightLocations(finalLocations)

        // Stored so onDataReady can restore this departure on a later visit, provided it is not in
        // the past by then.
        localStorage.putObject(selectedDepartureDate, StorageKeys.LAST_SEARCHED_FLIGHT_DEPARTURE_DATE)

        // The journey list reads the search from session; the dates are cloned so later edits on
        // this screen do not change what was searched.
        session.lastSearchedOriginFlightLocation = selectedFromWhereFlightLocation
        session.lastSearchedDestinationFlightLocation = selectedToWhereFlightLocation
        session.lastSearchedFlightJourneyDepartureDate = selectedDepartureDate!!.clone() as Calendar
        session.lastSearchedFlightJourneyArrivalDate = if (selectedArrivalDate == null) null else selectedArrivalDate!!.clone() as Calendar

        // Passengers carried by a deeplink take priority over the form; otherwise one entry is
        // built per type with a count above zero.
        val passengers = session.deeplinkFlightJourneyPassengers ?: run {
            val selectedPassengers = ArrayList<FlightJourneyPassenger>()
            val criteria = passengerTypeCriteria!!
            val adultCount = criteria.getPassengerCount("Adult")
            val studentCount = criteria.getPassengerCount("Student")
            val childCount = criteria.getPassengerCount("Child")
            val infantCount = criteria.getPassengerCount("Infant")
            val elderlyCount = criteria.getPassengerCount("Elderly")
            if (adultCount > 0) {
                selectedPassengers.add(FlightJourneyPassenger("Adult", adultCount))
            }
            if (studentCount > 0) {
                selectedPassengers.add(FlightJourneyPassenger("Student", studentCount))
            }
            if (childCount > 0) {
                selectedPassengers.add(FlightJourneyPassenger("Child", childCount))
            }
            if (infantCount > 0) {
                selectedPassengers.add(FlightJourneyPassenger("Infant", infantCount))
            }
            if (elderlyCount > 0) {
                selectedPassengers.add(FlightJourneyPassenger("Elderly", elderlyCount))
            }
            selectedPassengers
        }
        session.flightJourneyPassengers = passengers
        session.passengerTypeCriteria = passengerTypeCriteria
        // The deeplink passengers are used once; later searches fall back to the form's criteria.
        session.deeplinkFlightJourneyPassengers = null

        if (binding.findFlightJourneyOnlyDirectSwitchView.isChecked) {
            trackEventNoLabel("Flight Main Page", "Selected Direct Only")
        }

        // This event fires whenever a return date is set.
        if (selectedArrivalDate != null) {
            trackEventNoLabel("Flight Main Page", "Selected Tomorrow")
        }

        if (isSwapClicked) {
            trackEventNoLabel("Flight Main Page", "Changed Route Direction")
        }

        // One adult is the default, so only a count above one counts as an added adult; the other
        // types fire for any count above zero.
        if (passengerTypeCriteria!!.getPassengerCount("Adult") > 1) {
            trackEventNoLabel("Flight Main Page", "Added Another Adult")
        }
        if (passengerTypeCriteria!!.getPassengerCount("Student") > 0) {
            trackEventNoLabel("Flight Main Page", "Added Student Passenger")
        }
        if (passengerTypeCriteria!!.getPassengerCount("Child") > 0) {
            trackEventNoLabel("Flight Main Page", "Added Child Passenger")
        }
        if (passengerTypeCriteria!!.getPassengerCount("Infant") > 0) {
            trackEventNoLabel("Flight Main Page", "Added Baby Passenger")
        }
        if (passengerTypeCriteria!!.getPassengerCount("Elderly") > 0) {
            trackEventNoLabel("Flight Main Page", "Added Elderly Passenger")
        }

        trackEventNoLabel("Flight Main Page", "Clicked Flight Search")

        // Sets user attributes on the Insider SDK's current user: location names as strings and
        // dates as Date values.
        val insiderInstance = Insider.Instance
        insiderInstance.getCurrentUser().setCustomAttributeWithString("last_flight_searched_departure", selectedFromWhereFlightLocation!!.locationName)
        insiderInstance.getCurrentUser().setCustomAttributeWithString("last_flight_searched_arrival", selectedToWhereFlightLocation!!.locationName)

        // Each date is formatted to dd.MM.yyyy and parsed back, so the Date given to the SDK
        // carries no time of day from the text form; a ParseException skips the remaining
        // attributes.
        try {
            insiderInstance.getCurrentUser().setCustomAttributeWithDate(
                "last_flight_searched_date_departure",
                DateUtils2.parse(DateUtils2.formatDate("dd.MM.yyyy", selectedDepartureDate!!.time), "dd.MM.yyyy")
            )
            if (selectedArrivalDate != null) {
                insiderInstance.getCurrentUser().setCustomAttributeWithDate(
                    "last_flight_searched_date_return",
                    DateUtils2.parse(DateUtils2.formatDate("dd.MM.yyyy", selectedArrivalDate!!.time), "dd.MM.yyyy")
                )
            }
        } catch (e: ParseException) {
        }

        // Started through the activity, so the result for FLIGHT_JOURNEY_LIST_REQ_CODE goes to the
        // activity's onActivityResult, not this fragment's.
        val intent = Intent(activity, FlightJourneyListActivity::class.java)
        intent.putExtra(IntentKeys.IS_ONLY_DIRECT_FLIGHT_ENABLE, binding.findFlightJourneyOnlyDirectSwitchView.isChecked)
        activity!!.startActivityForResult(intent, IntentKeys.FLIGHT_JOURNEY_LIST_REQ_CODE)

        val adultCount = passengerTypeCriteria!!.getPassengerCount("Adult")
        val studentCount = passengerTypeCriteria!!.getPassengerCount("Student")
        val childCount = passengerTypeCriteria!!.getPassengerCount("Child")
        val infantCount = passengerTypeCriteria!!.getPassengerCount("Infant")
        val elderlyCount = passengerTypeCriteria!!.getPassengerCount("Elderly")

        // Every passenger type, infants included, counts toward the people total sent to
        // analytics.
        val totalPeople = adultCount + studentCount + childCount + infantCount + elderlyCount
        val destination = selectedToWhereFlightLocation!!.locationName
        val origin = selectedFromWhereFlightLocation!!.locationName
        val checkInDate = DateUtils2.formatDate("yyyyMMdd", selectedDepartureDate!!.time)
        var checkOutDate: String? = null

        if (selectedArrivalDate != null) {
            checkOutDate = DateUtils2.formatDate("yyyyMMdd", selectedArrivalDate!!.time)
        }
        // With no return date the date_out value is a single space rather than null or empty.
        if (TextUtils.isEmpty(checkOutDate)) {
            checkOutDate = " "
        }

        // Keys use their own names for the types: old_count holds the elderly count and baby_count
        // the infant count.
        val analyticsBundle = Bundle()
        analyticsBundle.putString("destination", destination)
        analyticsBundle.putString("date_in", checkInDate)
        analyticsBundle.putString("date_out", checkOutDate)
        analyticsBundle.putString("origin", origin)
        analyticsBundle.putString("adult_count", adultCount.toString())
        analyticsBundle.putString("child_count", childCount.toString())
        analyticsBundle.putString("old_count", elderlyCount.toString())
        analyticsBundle.putString("student_count", studentCount.toString())
        analyticsBundle.putString("baby_count", infantCount.toString())
        analyticsBundle.putString("people_count", totalPeople.toString())
        trackFirebaseEvent("search_flight", analyticsBundle)
    }

    /**
     * Registers CardListInflater against the filter models; it is called through the companion by
     * code outside this class.
     */
    internal fun observeCampaigns() {
        campaignsViewModel.getFilterModels().observe(
            viewLifecycleOwner,
            FunctionObserver(CardListInflater(this))
        )
    }

    /**
     * Selects the first filter whose id matches the flight campaign type and filters the campaigns
     * by it, once per fragment instance.
     */
    fun applyFlightCampaignFilter() {
        if (!isFilterAppliedOnVisible) {
            // Unchecked cast of the LiveData value; a null or empty list leaves the flag unset, so
            // a later call can try again.
            val filters = campaignsViewModel.getFilterModels().value as List<PrivateCampaignsFilterModel>?
            if (filters != null && filters.isNotEmpty()) {
                for (filter in filters) {
                    if (filter.id == CampaignType.Flight.id) {
                        // filterAdapter must have been set through setFilterAdapter before a
                        // matching filter is found, or this !! throws.
                        filterAdapter!!.selectItem(filter)
                        campaignsViewModel.filterCampaigns(filter.id, false)
                        isFilterAppliedOnVisible = true
                        break
                    }
                }
            }
        }
    }

    /**
     * Each filtered-campaign update rebuilds the pager contents; isFlightTab decides the type name
     * given to each item.
     */
    internal fun observeCampaignPager(pager: ViewPager2, indicator: DotsIndicator, isFlightTab: Boolean) {
        campaignsViewModel.getFilteredCampaigns().observe(
            viewLifecycleOwner,
            FunctionObserver { campaigns -> updateCampaigns(pager, indicator, campaigns as List<CampaignsResponseNew>, isFlightTab) }
        )
    }

    /**
     * Converts each campaign response into a PrivateCampaignsModel, keeping priority, countdown
     * threshold, SEO name, deactivation time and a thumbnail URL.
     */
    internal fun updateCampaigns(pager: ViewPager2, indicator: DotsIndicator, campaigns: List<CampaignsResponseNew>, isFlightTab: Boolean) {
        val campaignList = ArrayList<PrivateCampaignsModel>()

        for (campaign in campaigns) {
            var imageUrl = ""
            // Uses the first image with key HomePageThumbnail; a campaign without one gets an
            // empty URL.
            for (image in campaign.Images) {
                if ("HomePageThumbnail" == image.key) {
                    imageUrl = image.value
                    break
                }
            }

            campaignList.add(
                PrivateCampaignsModel(
                    campaign.Priority,
                    campaign.CountDownDisplayThreshold,
                    campaign.SeoName,
                    if (isFlightTab) CampaignType.Flight.typeName else CampaignType.HighlightedSlider.typeName,
                    imageUrl,
                    campaign.DeactivationTime
                )
            )
        }

        // The adapter is created when the pager has none yet. Later updates replace its items, so
        // each pager and indicator are wired just once.
        if (!::privateCampaignsPagerAdapter.isInitialized || pager.adapter == null) {
            // A new adapter is also built when the pager lost its adapter, for example after its
            // view was re-created, even if the field is already initialized.
            privateCampaignsPagerAdapter = CampaignPagerAdapter(
                session.selectedAppLanguage,
                campaignList,
                PickerCallbacks(this, 9)
            )
            pager.setAdapter(privateCampaignsPagerAdapter)
            indicator.setViewPager2(pager)
            // The callback is registered only when the adapter is created, so it is not stacked on
            // repeated data updates.
            pager.registerOnPageChangeCallback(EmptyPageChangeListener())
        } else {
            privateCampaignsPagerAdapter.setDataList(campaignList)
        }
    }

    /**
     * Holds the filter adapter built elsewhere; applyFlightCampaignFilter and
     * onCampaignHeaderClick need it set first.
     */
    fun setFilterAdapter(adapter: CampaignFilterAdapter?) {
        filterAdapter = adapter
    }

    fun getFilterAdapter(): CampaignFilterAdapter? = filterAdapter

    /** A tapped campaign header becomes the only selected filter and filters the campaign pager. */
    fun onCampaignHeaderClick(filterModel: PrivateCampaignsFilterModel) {
        // The click goes through callback index 8, the same index onToWhereClicked uses for its
        // location sheet.
        PickerCallbacks(this, 8).onTabClicked(filterModel)
    }

    // Entry points of the Java callbacks (PickerCallbacks, FlightLocationsHandler,
    // FlightPriceCalendarHandler, ActionClickListener).
    companion object {
        /**
         * Each member takes the fragment explicitly and reads or writes its private state, so Java
         * code can drive the fragment without those fields being public.
         */
        @JvmStatic fun getFilterAdapter(f: FlightSearchFragment): CampaignFilterAdapter? = f.filterAdapter
        @JvmStatic fun getCampaignsViewModel(f: FlightSearchFragment): CampaignsViewModel = f.campaignsViewModel
        @JvmStatic fun getLocationViewModel(f: FlightSearchFragment): LocationSearchViewModel = f.locationViewModel
        @JvmStatic fun getDepartureCalendarItems(f: FlightSearchFragment): HashMap<String, Int> = f.departureCalendarItems
        /**
         * Replacing a map here does not reach a picker that is already open; it received the old
         * map reference.
         */
        @JvmStatic fun setDepartureCalendarItems(f: FlightSearchFragment, items: HashMap<String, Int>) { f.departureCalendarItems = items }
        @JvmStatic fun getReturnCalendarItems(f: FlightSearchFragment): HashMap<String, Int> = f.returnCalendarItems
        @JvmStatic fun setReturnCalendarItems(f: FlightSearchFragment, items: HashMap<String, Int>) { f.returnCalendarItems = items }
        @JvmStatic fun getSelectedFromWhereFlightLocation(f: FlightSearchFragment): FlightLocation? = f.selectedFromWhereFlightLocation
        @JvmStatic fun setSelectedFromWhereFlightLocation(f: FlightSearchFragment, location: FlightLocation?) { f.selectedFromWhereFlightLocation = location }
        @JvmStatic fun getSelectedToWhereFlightLocation(f: FlightSearchFragment): FlightLocation? = f.selectedToWhereFlightLocation
        @JvmStatic fun setSelectedToWhereFlightLocation(f: FlightSearchFragment, location: FlightLocation?) { f.selectedToWhereFlightLocation = location }
        @JvmStatic fun setLastSearchedFlightLocations(f: FlightSearchFragment, locations: List<FlightLocation>?) { f.lastSearchedFlightLocations = locations }
        /**
         * Read and then cleared by the caller, so the deeplink flag acts as a one-shot signal.
         */
        @JvmStatic fun wasLocationSetFromDeeplink(f: FlightSearchFragment): Boolean = f.isLocationsSetFromDeeplink
        @JvmStatic fun clearDeeplinkLocationFlag(f: FlightSearchFragment) { f.isLocationsSetFromDeeplink = false }
        @JvmStatic fun observeCampaigns(f: FlightSearchFragment) = f.observeCampaigns()
        /**
         * Clears the picker guard directly, without going through a dismiss.
         */
        @JvmStatic fun resetDatePickerFlag(f: FlightSearchFragment) { f.isDatePickerClicked = false }
        @JvmStatic fun onDatePickerDismissed(f: FlightSearchFragment) = f.onDatePickerDismissed()
        @JvmStatic fun onDepartureDateSelected(f: FlightSearchFragment, date: Calendar) = f.onDepartureDateSelected(date)
        @JvmStatic fun onArrivalDateSelected(f: FlightSearchFragment, date: Calendar) = f.onArrivalDateSelected(date)
        @JvmStatic fun onDateRangeSelected(f: FlightSearchFragment, range: Pair<*, *>) = f.onDateRangeSelected(range)
        @JvmStatic fun onDateRangeConfirmed(f: FlightSearchFragment, range: Pair<*, *>) = f.onDateRangeConfirmed(range)
        @JvmStatic fun onDepartureLocationResult(f: FlightSearchFragment, map: Map<String, Any?>?) = f.onDepartureLocationResult(map)
        @JvmStatic fun onArrivalLocationResult(f: FlightSearchFragment, map: Map<String, Any?>?) = f.onArrivalLocationResult(map)
        @JvmStatic fun onPassengerCriteriaResult(f: FlightSearchFragment, map: Map<String, Any?>?) = f.onPassengerCriteriaResult(map)
        @JvmStatic fun onFromWhereClicked(f: FlightSearchFragment) = f.onFromWhereClicked()
        @JvmStatic fun onToWhereClicked(f: FlightSearchFragment) = f.onToWhereClicked()
        @JvmStatic fun showDatePicker(f: FlightSearchFragment) = f.showDatePicker()
        @JvmStatic fun showPassengerSheet(f: FlightSearchFragment) = f.showPassengerSheet()
        @JvmStatic fun swapLocations(f: FlightSearchFragment) = f.swapLocations()
        @JvmStatic fun clearArrivalDate(f: FlightSearchFragment) = f.clearArrivalDate()
    }
}
