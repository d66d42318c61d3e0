/*
 * Runs the hotel search form and the campaign strip below it. onSessionReady builds the view
 * models, and onDataReady then labels the form, refills it from the session or local storage,
 * wires the taps and starts watching the campaign filters; onDataReady reads campaignsViewModel,
 * so it needs onSessionReady to have run first. The location sheet, the date picker and the guests
 * sheet each write their result back into the selection fields and redraw the matching views.
 * submitSearch checks those fields, copies them into the session and into local storage, which
 * restoreLastSearch reads on the next visit, and opens the results screen. The filter models and
 * the filtered campaigns are observed from a view model shared across the activity, and
 * CampaignFilterListener sends header taps back to onCampaignHeaderClick.
 */
package app.ixnetix

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import analytics.DismissListener
import analytics.ResultCallback
import app.binding.HotelReservationFormBinding
import app.campaign4.PrivateCampaignsFilterModel
import app.campaign4.PrivateCampaignsModel
import app.campaign5.CampaignsViewModel
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import app.flight.filter.FunctionObserver
import app.helpers.SeoDialogLauncher
import app.hotel.EditHotelReservationFragment
import app.insurance.BaseFragment
import app.localstorage.StorageKeys
import app.location.search.LocationSearchViewModel
import app.location.search.LocationSearchViewModelFactory
import app.seat.ui.DatePickerFragment
import app.seat.ui.DateSelectListener
import app.seat.ui.ResultListener
import com.applikeysolutions.cosmocalendar.model.Day
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew
import com.cytavex.androidside.domain.entity.hotel.SearchTerm
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.HotelLocationDialog
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import countdown.CampaignType
import room.PassengerRoomModel
import ui.campaign.CampaignClickListener
import ui.campaign.CampaignFilterAdapter
import ui.campaign.CampaignPagerAdapter
import ui.campaign.TabClickListener
import java.util.Calendar
import javax.inject.Inject

/**
 * The home screen's hotel tab: where to (the hotel location search), check-in and check-out
 * dates, rooms and guests, and the search, which writes the choice into the session and opens the
 * hotel results. Below the form it shows the campaigns (hotel campaigns first).
 */
class HotelSearchFragment : BaseFragment<HotelReservationFormBinding>() {

    /**
     * Builds the CampaignsViewModel, which is scoped to the activity so every screen that uses it
     * sees the same filters and campaigns.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Builds the LocationSearchViewModel, which is scoped to this fragment.
     */
    @Inject
    lateinit var locationViewModelFactory: LocationSearchViewModelFactory

    /**
     * Set in onSessionReady; reading either lateinit field before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationViewModel: LocationSearchViewModel
    private lateinit var campaignsViewModel: CampaignsViewModel
    /**
     * Created by the first updateCampaigns call and reused afterwards, so later campaign lists
     * only swap its data.
     */
    private var campaignPagerAdapter: CampaignPagerAdapter? = null

    /**
     * The form's current choice; null means not chosen yet, and submitSearch refuses to search
     * while any of the three is null.
     */
    private var selectedLocation: SearchTerm? = null
    private var selectedJoinDate: Calendar? = null
    /**
     * Setting null only clears the field; the session keeps the last non-null exit date that
     * passed through this setter.
     */
    private var selectedExitDate: Calendar? = null
        set(value) {
            field = value
            // The guests sheet's child age lines are counted from the stay's exit date (ChildAgeViewHolder)
            value?.let {
                session.hotelExitDateForChildAges = it
                session.setChildDateForHotel.accept(it)
            }
        }
    /**
     * Never empty once restoreLastSearch has run, because it falls back to one default room.
     */
    private var rooms: ArrayList<PassengerRoomModel> = ArrayList()
    /**
     * Stops a second picker from opening on a double tap: it is set just before show and cleared
     * on close or on a selection.
     */
    private var isDatePickerClicked = false
    /**
     * Makes applyHotelCampaignFilter select the hotel filter only once for this fragment instance,
     * so a user's later choice of filter is not overridden.
     */
    private var isFilterAppliedOnVisible = false

    /**
     * Filled through setCampaignLayout; getCampaignLayout uses !!, so it throws if read before it
     * is set.
     */
    private var campaignLayout: View? = null
    private var filterAdapter: CampaignFilterAdapter? = null

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): HotelReservationFormBinding =
        HotelReservationFormBinding.inflate(layoutInflater, viewGroup, false)

    override fun onSessionReady() {
        // Scoped to this fragment, so each fragment instance gets its own location view model.
        locationViewModel = ViewModelProvider(this, locationViewModelFactory)[LocationSearchViewModel::class.java]
        subscribeToEvents(locationViewModel, false)
        // Shared with the other tabs and the campaigns page.
        campaignsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CampaignsViewModel::class.java]
    }

    override fun onDataReady() {
        binding.findHotelReservationToWhereLabel.text = FlightTextUtils.getLocalizedHtml("hotel_to_where")
        binding.findHotelReservationDepartureDateLabel.text = FlightTextUtils.getLocalizedHtml("entry_date")
        binding.findHotelReservationArrivalDateLabel.text = FlightTextUtils.getLocalizedHtml("exit_date")
        binding.findHotelReservationAddArrivalDateInfoTextView.text = FlightTextUtils.getLocalizedHtml("exit_date")
        binding.findHotelReservationPassengerAddTextView.text = FlightTextUtils.getLocalizedHtml("passenger_room")
        binding.findHotelReservationFindButton.text = FlightTextUtils.getLocalizedHtml("find_hotel_reservation")

        // Must run before the view updates below, which draw whatever it leaves in the fields.
        restoreLastSearch()
        showLocation()
        updateDateViews(selectedJoinDate, true)
        updateDateViews(selectedExitDate, false)
        binding.findHotelReservationPassengerTextView.text = EditHotelReservationFragment.buildPassengerSummary(rooms)

        // The check-in date box and its hint open the same picker; updateDateViews keeps only one
        // of them visible at a time, and the same holds for the two exit boxes.
        binding.findHotelReservationToWhereLayout.setOnClickListener { showLocationSheet() }
        binding.findHotelReservationDepartureDateLayout.setOnClickListener { showDatePicker(false) }
        binding.findHotelReservationDepartureDateHintTextView.setOnClickListener { showDatePicker(false) }
        binding.findHotelReservationArrivalTextDateLayout.setOnClickListener { showDatePicker(true) }
        binding.findHotelReservationAddArrivalDateLayout.setOnClickListener { showDatePicker(true) }
        binding.findHotelReservationPassengerLayout.setOnClickListener { showPassengerSheet() }
        binding.findHotelReservationFindButton.setOnClickListener { submitSearch() }

        // The continue block is shown only when the session holds a checkout to go back to.
        binding.continueReservationLayoutId.root.visibility =
            if (getContinueReservationList().isEmpty()) View.GONE else View.VISIBLE

        // Bound to viewLifecycleOwner, so the observer goes away with the view; each new filter
        // list is bound and then the one-time hotel filter is tried again.
        campaignsViewModel.getFilterModels().observe(viewLifecycleOwner, FunctionObserver { models ->
            @Suppress("UNCHECKED_CAST")
            CampaignListBinder(this).invoke(models as List<PrivateCampaignsFilterModel>)
            // Runs on every emission, but the one-time flag leaves it doing nothing after the
            // hotel filter has been applied once.
            applyHotelCampaignFilter()
        })
    }

    /** The last search (place, dates that are not past, rooms) fills the form; else the session's. */
    private fun restoreLastSearch() {
        // The session value wins; local storage is read only when the session holds none, and each
        // field falls back on its own.
        selectedLocation = session.selectedHotelLocation
            ?: localStorage.getObject(null, SearchTerm::class.java, StorageKeys.LAST_SEARCHED_HOTEL_LOCATION) as SearchTerm?
        val today = DateUtils2.stripTime(Calendar.getInstance().time)
        val savedJoin = session.selectedHotelJoinDate
            ?: localStorage.getObject(null, Calendar::class.java, StorageKeys.LAST_SEARCHED_HOTEL_JOIN_DATE) as Calendar?
        val savedExit = session.selectedHotelExitDate
            ?: localStorage.getObject(null, Calendar::class.java, StorageKeys.LAST_SEARCHED_HOTEL_EXIT_DATE) as Calendar?
        if (savedJoin != null && DateUtils2.stripTime(savedJoin.time) >= today) {
            selectedJoinDate = savedJoin
            // The exit date is kept only when it is strictly after check-in; an exit date on the
            // same day as check-in or earlier becomes null.
            selectedExitDate = savedExit?.takeIf { it.after(savedJoin) }
        }
        // An empty session list counts as none and falls through to local storage.
        val savedRooms = session.passengerRoomModelList?.takeIf { it.isNotEmpty() }
            ?: (localStorage.getObject(null, Array<PassengerRoomModel>::class.java, StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER) as? Array<PassengerRoomModel>)?.toList()
        // A new list is built, so adding or removing rooms here does not change the session's
        // list, though the room objects are the same ones.
        rooms = if (!savedRooms.isNullOrEmpty()) ArrayList(savedRooms) else arrayListOf(PassengerRoomModel())
    }

    private fun showLocation() {
        // The localized header text stands in while no place is chosen.
        binding.findHotelReservationToWhereTextView.text =
            selectedLocation?.name ?: FlightTextUtils.getLocalizedHtml("hotel_to_where_hotels_header")
    }

    private fun updateDateViews(date: Calendar?, isJoin: Boolean) {
        // A null date gives empty strings, so stale day, weekday and month texts are cleared as
        // the hint takes over.
        val day = date?.let { DateUtils2.getDayOfMonth(it.time).toString() } ?: ""
        val dayName = date?.let { DateUtils2.getDayName(it.time) } ?: ""
        val month = date?.let { DateUtils2.getMonthName(it.time) } ?: ""
        if (isJoin) {
            // The filled date box and the hint swap visibility, so exactly one of them shows.
            binding.findHotelReservationDepartureDateLayout.visibility = if (date != null) View.VISIBLE else View.GONE
            binding.findHotelReservationDepartureDateHintTextView.visibility = if (date != null) View.GONE else View.VISIBLE
            binding.findHotelReservationDepartureDateNumberTextView.text = day
            binding.findHotelReservationDepartureDateDayTextView.text = dayName
            binding.findHotelReservationDepartureDateMonthTextView.text = month
        } else {
            // Without an exit date the "add exit date" box stands in for the date.
            binding.findHotelReservationArrivalTextDateLayout.visibility = if (date != null) View.VISIBLE else View.GONE
            binding.findHotelReservationAddArrivalDateLayout.visibility = if (date != null) View.GONE else View.VISIBLE
            binding.findHotelReservationArrivalDateNumberTextView.text = day
            binding.findHotelReservationArrivalDateDayTextView.text = dayName
            binding.findHotelReservationArrivalDateMonthTextView.text = month
        }
    }

    private fun showLocationSheet() {
        val dialog = HotelLocationDialog()
        // A missing result or a value that is not a SearchTerm is ignored, keeping the previous
        // place.
        dialog.setResultDataListener(ResultCallback { result ->
            (result?.get("selected_hotel_location") as? SearchTerm)?.let {
                selectedLocation = it
                showLocation()
            }
        })
        dialog.setFullScreen(true)
        dialog.show(childFragmentManager, dialog.tag)
    }

    /** The stay's dates in one range picker (up to two years ahead); the exit date is after check-in. */
    private fun showDatePicker(isExitDate: Boolean) {
        // Another picker is already open.
        if (isDatePickerClicked) return
        val picker = DatePickerFragment()
        picker.arguments = Bundle().apply {
            putBoolean("is_range_view", true)
            putBoolean("hotelPassengerType", true)
            putBoolean("is_return_date", isExitDate)
        }
        val maxDate = Calendar.getInstance()
        // Counted from the current moment, not from the chosen check-in.
        maxDate.add(Calendar.DAY_OF_YEAR, 730)
        picker.setMaxDate(maxDate)
        selectedJoinDate?.let {
            picker.setCheckIn(it)
            // When picking the exit date, days before check-in cannot be chosen.
            if (isExitDate) picker.setMinDate(it)
        }
        selectedExitDate?.let { picker.setCheckOut(it) }
        (if (isExitDate) selectedExitDate ?: selectedJoinDate else selectedJoinDate)?.let { picker.setInitDate(it) }
        // Resets the guard on close so the picker can be opened again without a selection.
        picker.setOnCloseListener(DismissListener { isDatePickerClicked = false })
        picker.setOnRangeSelected(ResultListener { range -> onDateRangeSelected(range) })
        picker.setOnSelectedDate(DateSelectListener { date, _ -> onSingleDateSelected(date, isExitDate) })
        // Set before show so that a tap arriving while the picker opens hits the guard.
        isDatePickerClicked = true
        picker.show(childFragmentManager, picker.tag)
    }

    /**
     * Either end that is not a Day leaves its field unchanged; the exit date setter also pushes
     * the new date to the session.
     */
    private fun onDateRangeSelected(range: Pair<*, *>) {
        isDatePickerClicked = false
        (range.first as? Day)?.let { selectedJoinDate = it.calendar }
        (range.second as? Day)?.let { selectedExitDate = it.calendar }
        updateDateViews(selectedJoinDate, true)
        updateDateViews(selectedExitDate, false)
    }

    private fun onSingleDateSelected(date: Calendar, isExitDate: Boolean) {
        isDatePickerClicked = false
        val joinDate = selectedJoinDate
        // With check-in on the 10th, choosing the 12th in exit mode sets the exit date; choosing
        // the 8th, or the 10th itself, is not after check-in and becomes the new check-in instead.
        if (isExitDate && joinDate != null && date.after(joinDate)) {
            selectedExitDate = date
        } else {
            // A new check-in starts a new stay, so the old exit date goes.
            selectedJoinDate = date
            selectedExitDate = null
        }
        updateDateViews(selectedJoinDate, true)
        updateDateViews(selectedExitDate, false)
    }

    private fun showPassengerSheet() {
        // The dialog edits copies of the rooms, so this list changes only when the user applies.
        val dialog = PassengerSelectionDialog(rooms) { applied ->
            rooms = applied
            binding.findHotelReservationPassengerTextView.text = EditHotelReservationFragment.buildPassengerSummary(rooms)
            // The callback's type returns Any?, so the lambda ends with an explicit value.
            Unit
        }
        dialog.show(childFragmentManager, dialog.tag)
    }

    /** Checks the form, writes the search into the session (and as the last search) and opens the results. */
    fun submitSearch() {
        val location = selectedLocation
        val joinDate = selectedJoinDate
        val exitDate = selectedExitDate
        val errorTitle = FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
        // Checks run in form order and only the first missing field is reported, e.g. with neither
        // place nor dates only the place warning shows.
        when {
            location == null -> showMessage(FlightTextUtils.getLocalizedHtml("find_hotel_empty_arrival_location_error"), MessageStyle.WARNING, PartyRole.CLIENT, errorTitle)
            joinDate == null -> showMessage(FlightTextUtils.getLocalizedHtml("find_journey_empty_departure_date_error"), MessageStyle.WARNING, PartyRole.CLIENT, errorTitle)
            exitDate == null -> showMessage(FlightTextUtils.getLocalizedHtml("find_hotel_empty_arrival_date_error"), MessageStyle.WARNING, PartyRole.CLIENT, errorTitle)
            else -> {
                session.selectedHotelLocation = location
                session.isHotelDetail = location.type == 0
                session.selectedHotelJoinDate = joinDate
                session.selectedHotelExitDate = exitDate
                session.passengerRoomModelList = rooms
                // These keys are the ones restoreLastSearch reads, so the next visit refills the
                // form with this search.
                localStorage.putObject(location, StorageKeys.LAST_SEARCHED_HOTEL_LOCATION)
                localStorage.putObject(joinDate, StorageKeys.LAST_SEARCHED_HOTEL_JOIN_DATE)
                localStorage.putObject(exitDate, StorageKeys.LAST_SEARCHED_HOTEL_EXIT_DATE)
                localStorage.putObject(rooms, StorageKeys.LAST_SEARCHED_HOTEL_ROOMS_AND_PASSENGER)
                // The intent carries no extras; the search reaches the results screen only through
                // the session fields set above.
                startActivity(Intent(requireContext(), HotelReservationDetailActivity::class.java))
            }
        }
    }

    /** The checkouts the user can go back to (the continue block). */
    fun getContinueReservationList(): List<Any> = session.continueReservationItems ?: emptyList()

    fun setCampaignLayout(layout: View) {
        campaignLayout = layout
    }

    /**
     * Throws if setCampaignLayout has not been called.
     */
    fun getCampaignLayout(): View = campaignLayout!!

    fun setFilterAdapter(adapter: CampaignFilterAdapter?) {
        filterAdapter = adapter
    }

    fun getFilterAdapter(): CampaignFilterAdapter? = filterAdapter

    /** The hotel campaign filter is selected once, the first time it is in the list. */
    private fun applyHotelCampaignFilter() {
        // Already applied once.
        if (isFilterAppliedOnVisible) return
        @Suppress("UNCHECKED_CAST")
        val filters = campaignsViewModel.getFilterModels().value as List<PrivateCampaignsFilterModel>? ?: return
        // If the list has no hotel filter the flag stays false and the next list is checked again.
        filters.firstOrNull { it.id == CampaignType.Hotel.id }?.let { filter ->
            filterAdapter?.selectItem(filter)
            campaignsViewModel.filterCampaigns(filter.id, false)
            isFilterAppliedOnVisible = true
        }
    }

    /** A tapped campaign header becomes the selected filter and filters the campaign pager. */
    fun onCampaignHeaderClick(filterModel: PrivateCampaignsFilterModel) {
        // No one-time flag here: every tap reselects and refilters.
        filterAdapter?.selectItem(filterModel)
        campaignsViewModel.filterCampaigns(filterModel.id, false)
    }

    fun observeCampaignPager(pager: ViewPager2, indicator: DotsIndicator, isHotelTab: Boolean) {
        // Every new filtered list is mapped and pushed into the pager while the view lives.
        campaignsViewModel.getFilteredCampaigns().observe(viewLifecycleOwner, FunctionObserver { campaigns ->
            @Suppress("UNCHECKED_CAST")
            updateCampaigns(pager, indicator, campaigns as List<CampaignsResponseNew>, isHotelTab)
        })
    }

    private fun updateCampaigns(pager: ViewPager2, indicator: DotsIndicator, campaigns: List<CampaignsResponseNew>, isHotelTab: Boolean) {
        val campaignList = campaigns.map { campaign ->
            // The thumbnail of the home page is the picture shown; none leaves it empty.
            val imageUrl = campaign.Images.firstOrNull { "HomePageThumbnail" == it.key }?.value ?: ""
            PrivateCampaignsModel(
                campaign.Priority,
                campaign.CountDownDisplayThreshold,
                campaign.SeoName,
                if (isHotelTab) CampaignType.Hotel.typeName else CampaignType.HighlightedSlider.typeName,
                imageUrl,
                campaign.DeactivationTime
            )
        }
        val adapter = campaignPagerAdapter
        // A new adapter is made on the first list, or when the pager has no adapter, as a newly
        // created pager does; the indicator is bound to the pager only at that point.
        if (adapter == null || pager.adapter == null) {
            val newAdapter = CampaignPagerAdapter(session.selectedAppLanguage, ArrayList(campaignList),
                CampaignClickListener { campaign -> SeoDialogLauncher.Companion.showSeoDialog(this, campaign.seoName) })
            campaignPagerAdapter = newAdapter
            pager.adapter = newAdapter
            indicator.setViewPager2(pager)
        } else {
            // Otherwise the existing adapter takes the new list, so the indicator's binding stays
            // as it is.
            adapter.setDataList(ArrayList(campaignList))
        }
    }
}

/** The campaign header row's click listener of the hotel tab. */
class CampaignFilterListener(private val fragment: HotelSearchFragment) : TabClickListener {
    /**
     * Each header tap goes straight to the fragment, which highlights the header and refilters the
     * campaigns.
     */
    override fun onTabClicked(privateCampaignsFilterModel: PrivateCampaignsFilterModel) =
        fragment.onCampaignHeaderClick(privateCampaignsFilterModel)
}
