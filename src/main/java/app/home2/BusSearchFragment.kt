/*
 * Runs a bus trip search form where the user picks an origin and destination in a location picker
 * dialog and a departure date in a date picker or with the today and tomorrow shortcuts. A search
 * opens the journey list screen. The chosen origin, destination and date are kept in this
 * fragment's fields. searchBusJourneys checks them, keeps up to three recent locations, writes the
 * search to session and local storage, and sends analytics events. onSessionReady has to run
 * before onDataReady, because it creates the two lateinit view models that onDataReady observes.
 * The campaign slider and filter code reaches the fragment's state through the static companion
 * helpers.
 */
package app.home2

import app.seat.ui.DateSelectListener
import app.seat.ui.DatePickerFragment
import app.currency2.DateUtils2
import app.currency2.FlightTextUtils
import analytics.ResultCallback
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2
import app.binding.FindGaldaVikBinding
import app.veldavex.ClickBlocker
import app.common.model.IntentKeys
import app.common.model.MessageStyle
import app.common.model.PartyRole
import app.campaign4.PrivateCampaignsModel
import app.campaign4.PrivateCampaignsFilterModel
import app.campaign5.CampaignsViewModel
import app.insurance.BaseFragment
import app.location.search.LocationSearchViewModel
import app.location.search.LocationSearchViewModelFactory
import app.localstorage.StorageKeys
import com.adjust.sdk.criteo.AdjustCriteo
import com.cytavex.androidside.R
import com.cytavex.androidside.domain.entity.BusLocation
import com.cytavex.androidside.domain.entity.campaign.CampaignsResponseNew
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.useinsider.insider.Insider
import countdown.CampaignType
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject
import ui.campaign.CampaignFilterAdapter
import ui.campaign.CampaignPagerAdapter
import app.home.LambdaObserverWrapper as EventObserver

/**
 * Implements DateSelectListener so the picker opened in openDatePicker reports the chosen day
 * straight to onDateSelected.
 */
class BusSearchFragment : BaseFragment<FindGaldaVikBinding>(), DateSelectListener {

    /**
     * Used in onSessionReady to build campaignsViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onSessionReady; reading it before then throws because it is lateinit. Outside
     * code can read it but not replace it.
     */
    lateinit var locationViewModel: LocationSearchViewModel
        private set
    /**
     * Obtained with requireActivity() as the owner, so every fragment using the same factory in
     * that activity shares this instance.
     */
    private lateinit var campaignsViewModel: CampaignsViewModel
    @Inject
    lateinit var locationViewModelFactory: LocationSearchViewModelFactory
    /**
     * Null until a pick, swap, deeplink or session default sets it; searchBusJourneys refuses to
     * search while it is null.
     */
    private var selectedFromWhereBusLocation: BusLocation? = null
    private var selectedToWhereBusLocation: BusLocation? = null
    /**
     * Null means no date chosen yet, and searchBusJourneys then shows a warning instead of
     * searching.
     */
    private var selectedDate: Calendar? = null
    /**
     * Set by swapLocations and cleared when a location picker opens or the today or tomorrow
     * button is tapped, but not by the date picker; searchBusJourneys sends the route direction
     * event only while it is true.
     */
    private var isSwapClicked: Boolean = false
    /**
     * Holds at most three entries after a search. While it is null or empty,
     * setDefaultLocationsFromSession fills the form from the session list instead.
     */
    var lastSearchedBusLocations: List<BusLocation>? = null
    /**
     * Becomes true when onDataReady applies deeplink locations, and only
     * resetLocationsSetFromDeeplink clears it.
     */
    var isLocationsSetFromDeeplink = false
        private set
    /**
     * Makes applyHighlightedCampaignFilter act at most once for each fragment instance.
     */
    private var isFilterAppliedOnVisible: Boolean = false
    private var filterAdapter: CampaignFilterAdapter? = null
    private var privateCampaignsPagerAdapter: CampaignPagerAdapter? = null
    /**
     * Blocks a second date picker while one is open. It is cleared on dismiss, on a picked date,
     * and by setSearchSelection with a null date.
     */
    private var isDatePickerClicked = false
    /**
     * One throttle is shared by both location pickers and the search; a true result from tryClick
     * makes the caller return at once.
     */
    private val blocker = ClickBlocker()

    /**
     * Routes dialog results by action code: 0 for the origin picker, 1 for the date picker
     * dismissal and 2 for the destination picker.
     */
    private inner class HomeCallbacks(private val action: Int) : ResultCallback, analytics.DismissListener {

        // Dismissal passes null, which the location handlers ignore and which the date case uses
        // only to clear the open flag.
        override fun onDismiss() = onResult(null)

        override fun onResult(result: Map<*, *>?) {
            when (action) {
                // The map is expected to carry the chosen location under the selected_bus_location
                // key.
                0 -> onFromWhereLocationSelected(result as Map<String, Any>?)
                1 -> isDatePickerClicked = false
                2 -> onToWhereLocationSelected(result as Map<String, Any>?)
            }
        }
    }

    /**
     * One listener class serves every form control. The codes match the setOnClickListener calls
     * in onDataReady: 0 origin, 1 destination, 2 swap, 3 date, 4 today, 5 tomorrow, 6 search.
     */
    private inner class HomeClickListener(private val action: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> openFromWhereLocationPicker()
                1 -> openToWhereLocationPicker()
                2 -> swapLocations()
                3 -> openDatePicker()
                4 -> {
                    // Uses the button's own label as the shown date text instead of a formatted
                    // date.
                    onDateSelected(Calendar.getInstance(), binding.findGaldaVikDepartureTodayButton.text.toString())
                    isSwapClicked = false
                }
                5 -> {
                    val c = Calendar.getInstance()
                    // Calendar.add rolls over month and year, so the last day of a year becomes
                    // the first day of the next.
                    c.add(Calendar.DAY_OF_YEAR, 1)
                    onDateSelected(c, binding.findGaldaVikDepartureTomorrowButton.text.toString())
                    isSwapClicked = false
                }
                6 -> searchBusJourneys()
            }
        }
    }

    private fun openFromWhereLocationPicker() {
        if (blocker.tryClick(1000)) return
        // Result code 0 sends the pick to onFromWhereLocationSelected, and true marks this as the
        // origin picker.
        openLocationPicker(HomeCallbacks(0), true)
        isSwapClicked = false
    }

    private fun openToWhereLocationPicker() {
        if (blocker.tryClick(1000)) return
        openLocationPicker(HomeCallbacks(2), false)
        isSwapClicked = false
    }

    /**
     * Swaps the two fields and their labels, with a null side shown as empty text; swapping A to
     * nothing gives nothing to A.
     */
    private fun swapLocations() {
        val from = selectedFromWhereBusLocation
        val to = selectedToWhereBusLocation
        selectedFromWhereBusLocation = to
        selectedToWhereBusLocation = from
        val fromName = if (to == null) "" else to.name
        val toName = if (from != null) from.name else ""
        binding.findGaldaVikFromWhereTextView.text = fromName
        binding.findGaldaVikToWhereTextView.text = toName
        binding.findGaldaVikSwapImageView.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_180))
        isSwapClicked = true
    }

    private fun openDatePicker() {
        if (isDatePickerClicked) return
        val c = Calendar.getInstance()
        // The picker's latest allowed day is 354 days after now.
        c.add(Calendar.DAY_OF_YEAR, 354)
        val pickerFragment = DatePickerFragment()
        val bundle = Bundle()
        bundle.putBoolean("is_bus_location", true)
        pickerFragment.arguments = bundle
        // The flag is set before show so a quick second tap returns early instead of stacking
        // dialogs.
        isDatePickerClicked = true
        pickerFragment.setOnSelectedDate(this)
        pickerFragment.setDismissListener(HomeCallbacks(1))
        pickerFragment.setMaxDate(c)
        // Reopens on the date chosen before, if there is one.
        if (selectedDate != null) {
            pickerFragment.setInitDate(selectedDate!!)
        }
        pickerFragment.show(childFragmentManager, pickerFragment.tag)
    }

    /**
     * Highlights at most one shortcut button. Tomorrow is found by taking one day of milliseconds
     * off the chosen time and testing isToday: tomorrow at 10:00 minus 24 hours gives today at
     * 10:00, which passes.
     */
    override fun onDateSelected(selectedDate: Calendar, dateString: String) {
        isDatePickerClicked = false
        binding.findGaldaVikDepartureDateTextView.text = dateString
        this.selectedDate = selectedDate
        when {
            DateUtils.isToday(selectedDate.time.time) -> {
                binding.findGaldaVikDepartureTodayButton.isSelected = true
                binding.findGaldaVikDepartureTomorrowButton.isSelected = false
            }
            DateUtils.isToday(selectedDate.time.time - 86400000L) -> {
                binding.findGaldaVikDepartureTomorrowButton.isSelected = true
                binding.findGaldaVikDepartureTodayButton.isSelected = false
            }
            else -> {
                binding.findGaldaVikDepartureTomorrowButton.isSelected = false
                binding.findGaldaVikDepartureTodayButton.isSelected = false
            }
        }
    }

    /**
     * Shows the location dialog in bus mode, and the callback receives the picked location.
     */
    fun openLocationPicker(callback: ResultCallback, isFromWhereLocation: Boolean) {
        val fragment = ValraFenLocationFragment()
        val bundle = Bundle()
        bundle.putBoolean("is_flight_location", false)
        bundle.putBoolean("is_from_where_location", isFromWhereLocation)
        fragment.arguments = bundle
        fragment.setResultDataListener(callback)
        fragment.setBusMode(true)
        fragment.show(childFragmentManager, fragment.tag)
        // updateLocationSubject(true) is called only when the session already holds bus locations.
        if (session.busLocations.isNotEmpty()) {
            session.updateLocationSubject(true)
        }
    }

    /**
     * Checks origin, destination, date and distinct ids in that order. The first failure shows a
     * warning and stops before anything is saved or tracked.
     */
    fun searchBusJourneys() {
        if (blocker.tryClick(1000)) return
        val from = selectedFromWhereBusLocation
        if (from == null) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_empty_departure_location_error"),
                MessageStyle.WARNING,
                PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }
        val to = selectedToWhereBusLocation
        if (to == null) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_empty_arrival_location_error"),
                MessageStyle.WARNING,
                PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }
        val date = selectedDate
        if (date == null) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_empty_departure_date_error"),
                MessageStyle.WARNING,
                PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }
        // Compares locations by id, so two objects for the same stop still count as the same
        // location.
        if (to.id == from.id) {
            showMessage(
                FlightTextUtils.getLocalizedHtml("find_journey_same_locations_error"),
                MessageStyle.WARNING,
                PartyRole.CLIENT,
                FlightTextUtils.getLocalizedHtml("find_journey_empty_data_error_title")
            )
            return
        }
        // Puts this search's origin and destination first, then earlier entries that match
        // neither, and cuts the list to three. Earlier [C, A, D] plus a search from A to B gives
        // [A, B, C, D], which is cut to [A, B, C].
        val mostUsedLocations = ArrayList<BusLocation>()
        mostUsedLocations.add(from)
        mostUsedLocations.add(to)
        if (lastSearchedBusLocations != null && lastSearchedBusLocations!!.isNotEmpty()) {
            for (busLocation in lastSearchedBusLocations!!) {
                if (busLocation.id != from.id && busLocation.id != to.id) {
                    mostUsedLocations.add(busLocation)
                }
            }
        }
        lastSearchedBusLocations =
            if (mostUsedLocations.size > 3) mostUsedLocations.subList(0, 3) else mostUsedLocations

        locationViewModel.saveLastSearchedBusLocations(lastSearchedBusLocations)
        // onDataReady reads this date back and restores it unless it is already before today.
        localStorage.putObject(date, StorageKeys.LAST_SEARCHED_BUS_DEPARTURE_DATE)
        session.lastSearchedOriginBusLocation = from
        session.lastSearchedDestinationBusLocation = to
        session.lastSearchedGaldaVikDate = date.clone() as Calendar
        // At most one of these events fires, since onDateSelected never selects both buttons.
        if (binding.findGaldaVikDepartureTodayButton.isSelected) {
            trackEventNoLabel("Bus Main Page", "Selected Today")
        } else if (binding.findGaldaVikDepartureTomorrowButton.isSelected) {
            trackEventNoLabel("Bus Main Page", "Selected Tomorrow")
        }
        if (isSwapClicked) {
            trackEventNoLabel("Bus Main Page", "Changed Route Direction")
        }
        trackEventNoLabel("Bus Main Page", "Clicked Bus Search")
        val destination = to.name
        // Gives eight digits, year then month then day.
        val departureDate = DateUtils2.formatDate("yyyyMMdd", date.time)
        val origin = from.name
        val bundle = Bundle()
        bundle.putString("destination", destination)
        bundle.putString("date_in", departureDate)
        bundle.putString("origin", origin)
        trackFirebaseEvent("search_bus", bundle)
        val insiderInstance = Insider.Instance
        insiderInstance.currentUser.setCustomAttributeWithString("last_bus_searched_departure", from.name)
        insiderInstance.currentUser.setCustomAttributeWithString("last_bus_searched_arrival", to.name)
        // Formats the date and then reformats it to dd.MM.yyyy. A ParseException drops only this
        // attribute and the search still goes on.
        try {
            val departureDateFormatted = DateUtils2.reformatDate(
                DateUtils2.formatDate("yyyy-MM-dd'T'HH:mm:ss", date.time),
                "dd.MM.yyyy"
            )
            insiderInstance.currentUser.setCustomAttributeWithString("last_bus_searched_date_departure", departureDateFormatted)
        } catch (_: ParseException) {
            // ignore
        }
        val intent = Intent(activity, RalriBexActivity::class.java)
        // Started through the activity, so the result for BUS_JOURNEY_LIST_REQ_CODE goes to the
        // activity's onActivityResult and not to this fragment.
        requireActivity().startActivityForResult(intent, IntentKeys.BUS_JOURNEY_LIST_REQ_CODE)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): FindGaldaVikBinding {
        // Passing the container with attachToRoot false lets the layout use its params without
        // adding the view twice.
        return FindGaldaVikBinding.inflate(inflater, container, false)
    }

    /**
     * Observes recent locations and starts loading them, sets the labels, restores a saved date,
     * applies any pending deeplink, wires the controls and then observes campaign loading.
     */
    override fun onDataReady() {
        locationViewModel.lastSearchedBusLocations.observe(
            viewLifecycleOwner,
            EventObserver(SessionUpdateCallback(this, 1))
        )
        locationViewModel.loadLastSearchedBusLocations()
        binding.findGaldaVikFromWhereLabel.text = FlightTextUtils.getLocalizedHtml("from_where")
        binding.findGaldaVikToWhereLabel.text = FlightTextUtils.getLocalizedHtml("hotel_to_where")
        binding.findGaldaVikDepartureDateLabel.text = FlightTextUtils.getLocalizedHtml("departure_date")
        binding.findGaldaVikDepartureTodayButton.text = FlightTextUtils.getLocalizedHtml("today")
        binding.findGaldaVikDepartureTomorrowButton.text = FlightTextUtils.getLocalizedHtml("tomorrow")
        binding.findGaldaVikFindButton.text = FlightTextUtils.getLocalizedHtml("find_bus_ticket")
        binding.valraFenPromotionLabelTextview.text = FlightTextUtils.getLocalizedHtml("find_journey_promotion_label")
        // The saved date is restored only if its day is today or later. Times are stripped before
        // comparing, so a saved time earlier today still counts.
        val lastSelectedDate = localStorage.getObject(null, Calendar::class.java, StorageKeys.LAST_SEARCHED_BUS_DEPARTURE_DATE) as Calendar?
        if (lastSelectedDate != null &&
            DateUtils2.stripTime(lastSelectedDate.time) >= DateUtils2.stripTime(Calendar.getInstance().time)
        ) {
            selectedDate = lastSelectedDate
            onDateSelected(selectedDate!!, DateUtils2.formatDate("dd MMMM EEEE", lastSelectedDate.time))
        }

        val deeplinkOriginBusLocation = session.deeplinkOriginBusLocation
        val deeplinkDestinationBusLocation = session.deeplinkDestinationBusLocation
        // Either side of the deeplink may be null. Both are cleared after use so a recreated view
        // does not apply them again.
        if (deeplinkOriginBusLocation != null || deeplinkDestinationBusLocation != null) {
            setSearchSelection(
                deeplinkOriginBusLocation,
                deeplinkDestinationBusLocation,
                session.deeplinkSearchedGaldaVikDate
            )
            session.deeplinkOriginBusLocation = null
            session.deeplinkDestinationBusLocation = null
            isLocationsSetFromDeeplink = true
            // A search starts on its own only when the deeplink carries a date. It still goes
            // through the same checks, so a missing side shows a warning.
            if (session.deeplinkSearchedGaldaVikDate != null) {
                session.deeplinkSearchedGaldaVikDate = null
                searchBusJourneys()
            }
        }
        binding.findGaldaVikFromWhereLayout.setOnClickListener(HomeClickListener(0))
        binding.findGaldaVikToWhereLayout.setOnClickListener(HomeClickListener(1))
        binding.findGaldaVikSwapImageView.setOnClickListener(HomeClickListener(2))
        binding.findGaldaVikDepartureDateLayout.setOnClickListener(HomeClickListener(3))
        binding.findGaldaVikDepartureTodayButton.setOnClickListener(HomeClickListener(4))
        binding.findGaldaVikDepartureTomorrowButton.setOnClickListener(HomeClickListener(5))
        binding.findGaldaVikFindButton.setOnClickListener(HomeClickListener(6))
        campaignsViewModel.campaignsLoaded.observe(viewLifecycleOwner, EventObserver(SessionUpdateCallback(this, 2)))
    }

    override fun onSessionReady() {
        locationViewModel = ViewModelProviders.of(this, locationViewModelFactory)
            .get(LocationSearchViewModel::class.java)
        subscribeToEvents(locationViewModel, false)

        campaignsViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(CampaignsViewModel::class.java)
        AdjustCriteo.injectPartnerIdIntoCriteoEvents("YOUR_CRITEO_PARTNER_ID")

        // The fragment, not viewLifecycleOwner, is the owner here, so this observer stays active
        // when the view is destroyed and recreated.
        locationViewModel.busLocations.observe(this, EventObserver(SessionUpdateCallback(this, 0)))
    }

    /**
     * A null result from a dismissed dialog leaves the current origin unchanged.
     */
    fun onFromWhereLocationSelected(result: Map<String, Any>?) {
        if (result == null) return
        val selectedLocation = result["selected_bus_location"] as BusLocation
        binding.findGaldaVikFromWhereTextView.text = selectedLocation.name
        selectedFromWhereBusLocation = selectedLocation
        trackEvent("Bus", "Departure Location Selection", selectedLocation.name)
    }

    fun onToWhereLocationSelected(result: Map<String, Any>?) {
        if (result == null) return
        val selectedLocation = result["selected_bus_location"] as BusLocation
        binding.findGaldaVikToWhereTextView.text = selectedLocation.name
        selectedToWhereBusLocation = selectedLocation
        trackEvent("Bus", "Arrival Location Selection", selectedLocation.name)
    }

    /**
     * Overwrites all three values, so a null argument clears what was chosen before.
     */
    fun setSearchSelection(from: BusLocation?, to: BusLocation?, date: Calendar?) {
        selectedFromWhereBusLocation = from
        selectedToWhereBusLocation = to
        selectedDate = date
        if (from == null) {
            binding.findGaldaVikFromWhereTextView.text = ""
        } else {
            binding.findGaldaVikFromWhereTextView.text = from.name
        }
        if (to == null) {
            binding.findGaldaVikToWhereTextView.text = ""
        } else {
            binding.findGaldaVikToWhereTextView.text = to.name
        }
        // With no date, the label and both shortcut buttons are cleared. Otherwise onDateSelected
        // shows a day, month name and weekday label.
        if (selectedDate == null) {
            isDatePickerClicked = false
            binding.findGaldaVikDepartureDateTextView.text = ""
            binding.findGaldaVikDepartureTomorrowButton.isSelected = false
            binding.findGaldaVikDepartureTodayButton.isSelected = false
        } else {
            onDateSelected(
                selectedDate!!,
                DateUtils2.formatDate("dd MMMM EEEE", selectedDate!!.time)
            )
        }
    }

    /**
     * The deeplink flag can only be cleared here; nothing else in this class resets it.
     */
    fun resetLocationsSetFromDeeplink() {
        isLocationsSetFromDeeplink = false
    }

    /**
     * Finds the first filter whose id equals the highlighted slider id, selects it and filters the
     * campaigns. filterAdapter has to be set through setFilterAdapter before a match arrives,
     * since the call below uses !!.
     */
    fun applyHighlightedCampaignFilter() {
        if (isFilterAppliedOnVisible) return
        // A null list returns early without setting the flag, so a later call can still try.
        val filterModels = campaignsViewModel.filterModels.value as List<PrivateCampaignsFilterModel>? ?: return
        if (filterModels.isEmpty()) return
        for (filterModel in filterModels) {
            if (filterModel.id == CampaignType.HighlightedSlider.id) {
                filterAdapter!!.selectItem(filterModel)
                campaignsViewModel.filterCampaigns(filterModel.id, false)
                isFilterAppliedOnVisible = true
                break
            }
        }
    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     */
    fun observeCampaigns() {
        campaignsViewModel.filterModels.observe(
            viewLifecycleOwner,
            EventObserver(ListLoadedCallback(this))
        )
    }

    /**
     * The pager and indicator are captured in the observer, so later campaign updates keep going
     * to the same views.
     */
    fun bindCampaignSlider(pager: ViewPager2, dotsIndicator: DotsIndicator) {
        campaignsViewModel.filteredCampaigns.observe(
            viewLifecycleOwner,
            EventObserver { filteredCampaigns: List<CampaignsResponseNew> ->
                onCampaignsLoaded(pager, dotsIndicator, filteredCampaigns)
            }
        )
    }

    /**
     * Maps each campaign to a slider model, using its HomePageThumbnail image or an empty string
     * if it has none. The first call builds the adapter and links the dots, and later calls only
     * replace the data.
     */
    fun onCampaignsLoaded(pager: ViewPager2, dotsIndicator: DotsIndicator, filteredCampaigns: List<CampaignsResponseNew>) {
        val campaignModels = filteredCampaigns.map { campaign ->
            PrivateCampaignsModel(
                campaign.Priority,
                campaign.CountDownDisplayThreshold,
                campaign.SeoName,
                CampaignType.HighlightedSlider.typeName,
                (campaign.Images.find { it.key == "HomePageThumbnail" }?.value as String?) ?: "",
                campaign.DeactivationTime
            )
        }
        if (privateCampaignsPagerAdapter == null) {
            val language = session.selectedAppLanguage
            privateCampaignsPagerAdapter = CampaignPagerAdapter(
                language,
                ArrayList(campaignModels),
                CampaignFilterHandler(this@BusSearchFragment)
            )
            pager.adapter = privateCampaignsPagerAdapter
            dotsIndicator.setViewPager2(pager)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            })
        } else {
            privateCampaignsPagerAdapter!!.setDataList(ArrayList(campaignModels))
        }
    }

    /**
     * Acts only when there are no recent locations. The first session location becomes the origin,
     * and the destination comes from the parent rule below. With [X(p1), Y(p1), Z(p2)] the result
     * is X to Z; with [X(p1), Y(p2)] it is X to Y; with only [X] the destination is empty.
     */
    fun setDefaultLocationsFromSession() {
        if (lastSearchedBusLocations == null || lastSearchedBusLocations!!.isEmpty()) {
            val sessionBusLocations = session.busLocations
            if (sessionBusLocations != null && sessionBusLocations.isNotEmpty()) {
                val fromWhereName: String
                val toWhereName: String
                fromWhereName = session.busLocations[0].name
                selectedFromWhereBusLocation = session.busLocations[0]
                // When no suitable second location exists the destination is left empty. A shared
                // parent means the second entry is skipped so origin and destination are not in the
                // same parent.
                val secondBusLocation = session.busLocations.getOrNull(1)
                if (secondBusLocation != null && session.busLocations[0].parentID == secondBusLocation.parentID) {
                    selectedToWhereBusLocation = session.busLocations.getOrNull(2)
                    toWhereName = selectedToWhereBusLocation?.name ?: ""
                } else {
                    selectedToWhereBusLocation = secondBusLocation
                    toWhereName = secondBusLocation?.name ?: ""
                }
                binding.findGaldaVikFromWhereTextView.text = fromWhereName
                binding.findGaldaVikToWhereTextView.text = toWhereName
            }
        }
    }

    /** The fragment's state as the Java callbacks of this screen (SessionUpdateCallback, ListLoadedCallback, CampaignFilterHandler) reach it. */
    companion object {
        @JvmStatic fun setDefaultLocationsFromSession(fragment: BusSearchFragment) = fragment.setDefaultLocationsFromSession()
        @JvmStatic fun observeCampaigns(fragment: BusSearchFragment) = fragment.observeCampaigns()
        @JvmStatic fun bindCampaignSlider(fragment: BusSearchFragment, pager: ViewPager2, dotsIndicator: DotsIndicator) =
            fragment.bindCampaignSlider(pager, dotsIndicator)
        /**
         * Throws if it is called before onSessionReady has assigned the lateinit view model.
         */
        @JvmStatic fun getCampaignsViewModel(fragment: BusSearchFragment): CampaignsViewModel = fragment.campaignsViewModel
        @JvmStatic fun getFilterAdapter(fragment: BusSearchFragment): CampaignFilterAdapter? = fragment.filterAdapter
        /**
         * This is the adapter that applyHighlightedCampaignFilter dereferences with !!.
         */
        @JvmStatic fun setFilterAdapter(fragment: BusSearchFragment, adapter: CampaignFilterAdapter?) { fragment.filterAdapter = adapter }
        @JvmStatic fun getSelectedFromWhereBusLocation(fragment: BusSearchFragment): BusLocation? = fragment.selectedFromWhereBusLocation
        @JvmStatic fun setSelectedFromWhereBusLocation(fragment: BusSearchFragment, location: BusLocation?) { fragment.selectedFromWhereBusLocation = location }
        @JvmStatic fun getSelectedToWhereBusLocation(fragment: BusSearchFragment): BusLocation? = fragment.selectedToWhereBusLocation
        @JvmStatic fun setSelectedToWhereBusLocation(fragment: BusSearchFragment, location: BusLocation?) { fragment.selectedToWhereBusLocation = location }
    }
}
