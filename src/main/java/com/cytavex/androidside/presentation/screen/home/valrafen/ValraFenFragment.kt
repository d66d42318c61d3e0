/*
 * Builds a home screen whose tabs are search screens for bus, flight, hotel, car rental and ferry,
 * with an announcement banner below that follows the selected tab. onDataReady reads remote-config
 * strings and picks the vertical flag combination that matches the selected language. It then
 * creates one search fragment per enabled vertical in a fixed order and wires them into the pager
 * and tab layout, starts a timer for bus deeplinks and subscribes to four deeplink streams.
 * updateAnnouncement maps the current tab back to its vertical, fills the banner from that
 * vertical's remote keys and sends tracking events. handleTabDeeplink, applyBusSearch and
 * applyFlightSearch depend on the adapter and session flags set in onDataReady, so that method
 * must run first.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen

import analytics.AnalyticsEvent
import android.graphics.Paint
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.insurance.BaseFragment
import app.home.HomeCallbacks
import app.hotel.filter.ViewActionListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.common.collect.Sets
import com.cytavex.androidside.R
import app.binding.AnnouncementBinding as FragmentValraFenBinding
import com.cytavex.androidside.domain.entity.BusLocation
import com.cytavex.androidside.domain.entity.FlightLocation
import androidx.fragment.app.Fragment
import app.ui.adapter.TabPagerAdapter
import app.home2.BusSearchFragment
import com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney.FindFerryJourneyFragment
import app.cards.FlightSearchFragment
import com.cytavex.androidside.presentation.screen.home.valrafen.rentcar.RentCarSearchFragment
import com.useinsider.insider.Insider
import app.settings.RemoteConfigKeys
import app.ixnetix.HotelSearchFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.injection.builders.DeeplinkStartHandler
import app.injection.builders.DeeplinkTimer
import app.injection.builders.NoOpPageListener
import app.injection.builders.ThrowablePrinterFour
import app.injection.builders.ThrowablePrinterOne
import app.injection.builders.ThrowablePrinterThree
import app.injection.builders.ThrowablePrinterTwo
import app.injection.builders.ViewCallbackAdapter
import app.currency2.FlightTextUtils
import app.callbacks2.CallbackAdapter
import app.campaign.Function1Adapter
import tabs.MenuItem
import app.search.constants.VerticalFlags
import java.util.Calendar
import java.util.Locale

/**
 * Hosts the vertical tabs and the banner, and receives home callbacks through HomeCallbacks.
 */
class ValraFenFragment : BaseFragment<FragmentValraFenBinding>(), HomeCallbacks {

    // The older screen's views, set by its _ViewBinding.
    @JvmField var journeyTypeTabLayout: com.cytavex.androidside.presentation.widget.SlidingTabLayout? = null
    @JvmField var journeyTypeViewPager: com.cytavex.androidside.presentation.widget.CytavexViewPager? = null
    @JvmField var textviewAnnouncementDescription: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var textviewAnnouncementUrl: com.cytavex.androidside.presentation.widget.CytavexTextView? = null
    @JvmField var announcementImg: com.cytavex.androidside.presentation.widget.CytavexImageView? = null
    @JvmField var annoucementContainer: android.widget.LinearLayout? = null

    /**
     * Holds the tab fragments in the order they were added in onDataReady. It stays null until
     * onDataReady runs.
     */
    private var journeyTypeAdapter: TabPagerAdapter? = null
    /**
     * Holds the tab titles, icons and "new" markers, in the same order as the fragments in
     * journeyTypeAdapter.
     */
    private var tabItems: MutableList<MenuItem>? = null
    /**
     * Lowercased remote list of enabled verticals, matched by substring against the
     * RemoteConfigKeys vertical keys.
     */
    private var availableJourneyTypes: String? = null
    /**
     * Set only for bus deeplinks. timer2 and timer3 are set through the companion setters, and
     * onDestroyView cancels all three.
     */
    private var timer1: CountDownTimer? = null
    private var timer2: CountDownTimer? = null
    private var timer3: CountDownTimer? = null
    /**
     * Lowercased remote list of verticals whose tab shows a "new" marker, checked by substring in
     * the same way as availableJourneyTypes.
     */
    private var newIconShowing: String? = null

    companion object {
        /** Runs the deeplink action of the journey tab at the given one-based position. */
        @JvmStatic
        fun handleTabDeeplink(fragment: ValraFenFragment, tabNumber: Int) {
            // Converts the one-based tab number to a zero-based pager position and acts only if
            // that position holds the expected fragment type. Example: with the bus vertical
            // disabled, tabNumber 2 reads position 1, which holds a hotel or later tab rather than
            // the flight tab, so nothing runs. Numbers outside 1 to 5 do nothing. The cast throws
            // if the adapter is still null.
            when (tabNumber) {
                1 -> {
                    val tabFragment = (fragment.journeyTypeAdapter as TabPagerAdapter).getCachedFragment(0)
                    if (tabFragment is BusSearchFragment) {
                        tabFragment.onDataReady()
                    }
                }
                2 -> {
                    val tabFragment = (fragment.journeyTypeAdapter as TabPagerAdapter).getCachedFragment(1)
                    if (tabFragment is FlightSearchFragment) {
                        tabFragment.onDataReady()
                    }
                }
                3 -> {
                    val tabFragment = (fragment.journeyTypeAdapter as TabPagerAdapter).getCachedFragment(2)
                    if (tabFragment is HotelSearchFragment) {
                        tabFragment.onDataReady()
                    }
                }
                4 -> {
                    val tabFragment = (fragment.journeyTypeAdapter as TabPagerAdapter).getCachedFragment(3)
                    if (tabFragment is RentCarSearchFragment) {
                        tabFragment.onDataReady()
                    }
                }
                5 -> {
                    val tabFragment = (fragment.journeyTypeAdapter as TabPagerAdapter).getCachedFragment(4)
                    if (tabFragment is FindFerryJourneyFragment) {
                        tabFragment.onDataReady()
                    }
                }
            }
        }

        /**
         * Keeps the timer on the fragment so that onDestroyView can cancel it.
         */
        @JvmStatic
        fun setTimer2(fragment: ValraFenFragment, timer: CountDownTimer?) {
            fragment.timer2 = timer
        }

        @JvmStatic
        fun setTimer3(fragment: ValraFenFragment, timer: CountDownTimer?) {
            fragment.timer3 = timer
        }
    }

    /**
     * Inflates without attaching to the container. The fragment framework adds the returned root
     * view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): FragmentValraFenBinding =
        FragmentValraFenBinding.inflate(inflater, container, false)

    /**
     * Left empty, because all setup happens in onDataReady.
     */
    override fun onSessionReady() {}

    override fun onDataReady() {
        // If either remote value is missing, the exception is logged and the field keeps its
        // previous value, or is empty on the first run.
        try {
            availableJourneyTypes = session.getParameters(RemoteConfigKeys.VERTICALS)
                .parameters.get(RemoteConfigKeys.ENABLED_VERTICALS)!!.lowercase(Locale.getDefault())
            newIconShowing = session.getParameters(RemoteConfigKeys.VERTICALS)
                .parameters.get(RemoteConfigKeys.VERTICAL_WITH_NEW_ICON)!!.lowercase(Locale.getDefault())
        } catch (e: Exception) {
            Log.e("PArameter Error: ", "null exception for error?")
            // Falls back to empty only when the field is still null. This keeps the !!.contains
            // calls below from throwing, and an empty list enables no tab.
            availableJourneyTypes = availableJourneyTypes ?: ""
            newIconShowing = newIconShowing ?: ""
        }

        // A new adapter and new lists are made on every call, so tabs are rebuilt from scratch
        // rather than appended to an earlier set.
        journeyTypeAdapter = TabPagerAdapter(childFragmentManager)
        val fragmentList = mutableListOf<Fragment>()
        tabItems = mutableListOf()

        // Resets the open flags so that only the tabs added below set them again.
        // applyFlightSearch reads isBusOpen to find the flight tab. Car and ferry have no such
        // flag.
        session.isBusOpen = false
        session.isFlightOpen = false
        session.isHotelOpen = false

        val monitoredVerticals = Sets.newHashSet(
            VerticalFlags.BUS_VERTICAL,
            VerticalFlags.FLIGHT_VERTICAL,
            VerticalFlags.FERRY_VERTICAL,
            VerticalFlags.HOTEL_VERTICAL,
            VerticalFlags.CAR_RENTAL_VERTICAL
        )
        // Forms every subset of the five flags, 32 in all, including the empty set. The empty set
        // never matches because its inner loop adds nothing.
        val verticalCombinations = Sets.powerSet(monitoredVerticals)
        var isVisibleFound = false

        // Looks for the combination of vertical flags whose running sum equals the language's enabled verticals.
        for (response in session.activeLanguageList) {
            // A new iterator is taken for each language. The do-while stops at the first matching
            // combination or when the subsets run out.
            val iterator = verticalCombinations.iterator()
            do {
                if (!iterator.hasNext()) break
                val flagSet = iterator.next()
                var calculatedFlag = 0
                // The sum is compared after each flag is added. Example: for a subset holding BUS
                // and FLIGHT, the value of BUS is compared first, then BUS plus FLIGHT. Only the
                // language whose code equals selectedAppLanguage can match.
                for (flag in flagSet) {
                    calculatedFlag += flag
                    if (calculatedFlag == response.enabledVerticals && session.selectedAppLanguage == response.code) {
                        // Each tab needs two things: its flag in the matched subset and its key in
                        // the remote list. Tabs are added as bus, flight, hotel, car, ferry
                        // regardless of subset order, so the bus tab, when present, is always at
                        // position 0.
                        if (flagSet.contains(VerticalFlags.BUS_VERTICAL) && availableJourneyTypes!!.contains(RemoteConfigKeys.BUS)) {
                            fragmentList.add(BusSearchFragment())
                            tabItems!!.add(MenuItem(FlightTextUtils.getLocalizedHtml("home_tab_title_bus"), R.drawable.ic_tab_bus, newIconShowing!!.contains(RemoteConfigKeys.BUS)))
                            session.isBusOpen = true
                        }
                        if (flagSet.contains(VerticalFlags.FLIGHT_VERTICAL) && availableJourneyTypes!!.contains(RemoteConfigKeys.FLIGHT)) {
                            fragmentList.add(FlightSearchFragment())
                            tabItems!!.add(MenuItem(FlightTextUtils.getLocalizedHtml("home_tab_title_flight"), R.drawable.ic_tab_flight, newIconShowing!!.contains(RemoteConfigKeys.FLIGHT)))
                            session.isFlightOpen = true
                        }
                        if (flagSet.contains(VerticalFlags.HOTEL_VERTICAL) && availableJourneyTypes!!.contains(RemoteConfigKeys.HOTEL)) {
                            fragmentList.add(HotelSearchFragment())
                            tabItems!!.add(MenuItem(FlightTextUtils.getLocalizedHtml("home_tab_title_hotel"), R.drawable.ic_tab_hotel, newIconShowing!!.contains(RemoteConfigKeys.HOTEL)))
                            session.isHotelOpen = true
                        }
                        if (flagSet.contains(VerticalFlags.CAR_RENTAL_VERTICAL) && availableJourneyTypes!!.contains(RemoteConfigKeys.RENT_CAR)) {
                            fragmentList.add(RentCarSearchFragment())
                            tabItems!!.add(MenuItem(FlightTextUtils.getLocalizedHtml("home_tab_title_car"), R.drawable.ic_tab_car, newIconShowing!!.contains(RemoteConfigKeys.RENT_CAR)))
                        }
                        if (flagSet.contains(VerticalFlags.FERRY_VERTICAL) && availableJourneyTypes!!.contains(RemoteConfigKeys.SEA)) {
                            fragmentList.add(FindFerryJourneyFragment())
                            tabItems!!.add(MenuItem(FlightTextUtils.getLocalizedHtml("home_tab_title_ferry"), R.drawable.ic_tab_ferry, newIconShowing!!.contains(RemoteConfigKeys.SEA)))
                        }
                        // Pager and tab setup runs inside the match, so the pager is configured
                        // only when a combination was found.
                        journeyTypeAdapter!!.setItems(fragmentList)
                        binding!!.journeyTypeTabLayout.setItems(tabItems)
                        binding!!.journeyTypeViewPager.adapter = journeyTypeAdapter
                        // Sets the page limit to the number of tabs, for example 3 for three tabs,
                        // so every tab stays in the retained range.
                        binding!!.journeyTypeViewPager.offscreenPageLimit = fragmentList.size
                        // Turns off swiping, so the tab layout and setCurrentTab are the only ways
                        // to change pages.
                        binding!!.journeyTypeViewPager.setSwipeable(false)
                        binding!!.journeyTypeViewPager.addOnPageChangeListener(NoOpPageListener())
                        binding!!.journeyTypeTabLayout.setupWithViewPager(binding!!.journeyTypeViewPager)
                        binding!!.journeyTypeTabLayout.setOnSelectedTabListener(ViewCallbackAdapter(1, this))
                        // Fills the banner for the page shown first, because no tab selection
                        // event has fired yet.
                        updateAnnouncement(binding!!.journeyTypeViewPager.currentItem)
                        // Ends the do-while, so later languages in the outer loop test only one
                        // combination each.
                        isVisibleFound = true
                    }
                }
            } while (!isVisibleFound)
        }

        // Starts the bus deeplink timer only if either end of the bus route was set by a deeplink.
        if (session.deeplinkOriginBusLocation != null || session.deeplinkDestinationBusLocation != null) {
            timer1 = DeeplinkTimer(this, 0).start()
        }

        // Each stream is subscribed on the io scheduler and observed on the main thread, so its
        // handler can touch views. The disposables go to addDisposable.
        addDisposable(session.isDeeplinkForFlight
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Function1Adapter(27, DeeplinkStartHandler(this, 0)), CallbackAdapter(10, ThrowablePrinterOne.INSTANCE)))
        addDisposable(session.isDeeplinkForHotel
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Function1Adapter(28, DeeplinkStartHandler(this, 1)), CallbackAdapter(11, ThrowablePrinterTwo.INSTANCE)))
        addDisposable(session.isDeeplinkForCar
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Function1Adapter(29, DeeplinkStartHandler(this, 2)), CallbackAdapter(12, ThrowablePrinterThree.INSTANCE)))
        // The ferry stream uses ViewCallbackAdapter as its success handler, while the other three
        // streams use Function1Adapter.
        addDisposable(session.isDeeplinkForFerry
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewCallbackAdapter(0, DeeplinkStartHandler(this, 3)), CallbackAdapter(13, ThrowablePrinterFour.INSTANCE)))
    }

    /**
     * Returns null until onDataReady has run.
     */
    fun getJourneyTypeAdapter(): TabPagerAdapter? = journeyTypeAdapter

    /**
     * Requires the bus tab. When present it is always first, which is why position 0 is used. The
     * selection is set before the tab switch and the search starts last.
     */
    fun applyBusSearch(departure: BusLocation?, arrival: BusLocation?, date: Calendar?) {
        val adapter = journeyTypeAdapter!!.getCachedFragment(0) as BusSearchFragment
        adapter.setSearchSelection(departure, arrival, date)
        setCurrentTab(0)
        adapter.searchBusJourneys()
    }

    fun setCurrentTab(pos: Int) {
        // Passing false switches pages without the smooth scroll animation. Nothing happens when
        // the binding is null.
        binding?.journeyTypeViewPager?.setCurrentItem(pos, false)
    }

    fun applyFlightSearch(departure: FlightLocation?, arrival: FlightLocation?, date: Calendar?) {
        // The flight tab follows the bus tab when that tab is present. The fourth state argument is passed as null.
        val flightPos = if (session.isBusOpen) 1 else 0
        // Throws if the flight tab is absent, because the cast expects a FlightSearchFragment at
        // that position.
        val adapter = journeyTypeAdapter!!.getCachedFragment(flightPos) as FlightSearchFragment
        adapter.restoreSearchState(departure, arrival, date, null)
        setCurrentTab(flightPos)
        adapter.submitSearch()
    }

    /**
     * Called on first setup and from onRefresh. The value passed is the pager position, not a
     * vertical number.
     */
    fun updateAnnouncement(pos: Int) {
        // The vertical of the tab at pos, in the order bus, flight, hotel, car, ferry: the tabs of
        // disabled verticals are left out, so a tab's position alone does not name its vertical.
        val vertical = when (journeyTypeAdapter?.items?.getOrNull(pos)) {
            is BusSearchFragment -> 0
            is FlightSearchFragment -> 1
            is HotelSearchFragment -> 2
            is RentCarSearchFragment -> 3
            is FindFerryJourneyFragment -> 4
            else -> pos
        }
        // Any failure in a parameter lookup is logged, and tracking below still runs.
        try {
            var showAnnouncement: String? = null
            var announcementDescription: String? = null
            var announcementUrl: String? = null
            var announcementUrlText: String? = null

            when (vertical) {
                // Each branch reads the same four keys from its own vertical's parameter group.
                0 -> {
                    showAnnouncement = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters.get(RemoteConfigKeys.SHOW_ANNNOUNCEMENT)
                    announcementDescription = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_TEXT)
                    announcementUrl = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL)
                    announcementUrlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_BUS).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT)
                }
                1 -> {
                    showAnnouncement = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.SHOW_ANNNOUNCEMENT)
                    announcementDescription = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_TEXT)
                    announcementUrl = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL)
                    announcementUrlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_FLIGT).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT)
                }
                // Views are hidden up front here and for the car vertical, so they stay hidden if a
                // lookup below throws. For this vertical all values come from the hotel keys.
                2 -> {
                    binding!!.announcementImageview.visibility = View.GONE
                    binding!!.textviewAnnouncementDescription.visibility = View.GONE
                    binding!!.textviewAnnouncementUrl.visibility = View.GONE
                    showAnnouncement = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_HOTEL).parameters.get(RemoteConfigKeys.SHOW_ANNNOUNCEMENT)
                    announcementDescription = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_HOTEL).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_TEXT)
                    announcementUrl = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_HOTEL).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL)
                    announcementUrlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_HOTEL).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT)
                }
                3 -> {
                    binding!!.announcementImageview.visibility = View.GONE
                    binding!!.textviewAnnouncementDescription.visibility = View.GONE
                    binding!!.textviewAnnouncementUrl.visibility = View.GONE
                    showAnnouncement = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_RENT_CAR).parameters.get(RemoteConfigKeys.SHOW_ANNNOUNCEMENT)
                    announcementDescription = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_RENT_CAR).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_TEXT)
                    announcementUrl = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_RENT_CAR).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL)
                    announcementUrlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_RENT_CAR).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT)
                }
                else -> {
                    showAnnouncement = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_SEA).parameters.get(RemoteConfigKeys.SHOW_ANNNOUNCEMENT)
                    announcementDescription = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_SEA).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_TEXT)
                    announcementUrl = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_SEA).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL)
                    announcementUrlText = session.getParameters(RemoteConfigKeys.ANNOUNCEMENT_SEA).parameters.get(RemoteConfigKeys.ANNOUNCEMENT_URL_TEXT)
                }
            }

            // Only the exact string "1" shows the banner. Null or any other value hides it.
            if (showAnnouncement == "1") {
                binding!!.announcementImageview.visibility = View.VISIBLE
                binding!!.textviewAnnouncementDescription.visibility = View.VISIBLE
                binding!!.textviewAnnouncementUrl.visibility = View.VISIBLE
                binding!!.textviewAnnouncementDescription.text = announcementDescription
                binding!!.textviewAnnouncementUrl.text = announcementUrlText
                // Adds the underline flag with OR and keeps any other paint flags.
                binding!!.textviewAnnouncementUrl.paintFlags = binding!!.textviewAnnouncementUrl.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The click listener receives the URL from the current vertical's keys.
                binding!!.textviewAnnouncementUrl.setOnClickListener(ViewActionListener(this, 29, announcementUrl))
            } else {
                binding!!.announcementImageview.visibility = View.GONE
                binding!!.textviewAnnouncementDescription.visibility = View.GONE
                binding!!.textviewAnnouncementUrl.visibility = View.GONE
                // Clears only the underline flag.
                binding!!.textviewAnnouncementUrl.paintFlags = binding!!.textviewAnnouncementUrl.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
        } catch (e: Exception) {
            // Only the exception's text is logged. The banner keeps whatever visibility it had
            // before the failure.
            Log.e("announcementUISettings", e.toString())
        }

        // Tracking is keyed by the tab's vertical. The hotel vertical sends no trackScreen call
        // and leaves trackScreenName unchanged.
        when (vertical) {
            0 -> {
                trackScreen("Bus Search Ticket")
                session.trackScreenName = "Bus Search Ticket"
            }
            1 -> {
                trackScreen("Flight Search Ticket")
                session.trackScreenName = "Flight Search Ticket"
            }
            2 -> {
                // The Adjust event is sent on each hotel tab update.
                Adjust.trackEvent(AdjustEvent("ADJUST_HOTEL_HOME_EVENT_TOKEN"))
                // An empty id means a guest. Outside the login branch below, the hotel event does
                // not use this value.
                val userId = if (session.isLogin) session.user.id.toString() else ""
                val insiderTracker = Insider.Instance.tagEvent(AnalyticsEvent.HOTEL_PAGE_TYPE_HOME.eventName)
                // The hotel event uses parameter names ending in _2 and the values subscriber or
                // visitor.
                insiderTracker.addParameterWithString("pagetype_2", "homepage")
                if (session.isLogin) {
                    insiderTracker.addParameterWithString("usertype_2", "subscriber")
                    insiderTracker.addParameterWithString("user_id_2", userId)
                } else {
                    insiderTracker.addParameterWithString("usertype_2", "visitor")
                    insiderTracker.addParameterWithString("user_id_2", "")
                }
                insiderTracker.addParameterWithString("devicetype_2", "android")
                insiderTracker.build()
            }
            3 -> {
                trackScreen("Car Rent Ticket")
                session.trackScreenName = "Car Rent Ticket"
                Adjust.trackEvent(AdjustEvent("ADJUST_CAR_RENTAL_HOME_EVENT_TOKEN"))
                val userId = if (session.isLogin) session.user.id.toString() else ""
                val insiderTracker = Insider.Instance.tagEvent(AnalyticsEvent.CAR_RENTAL_HOME_PAGE.eventName)
                // The car event marks the user as guest when the id is empty, otherwise as login.
                // Example: a logged-out user gives userid "" and usertype "guest".
                val usertype = if (userId.equals("", ignoreCase = true)) "guest" else "login"
                insiderTracker.addParameterWithString("pagetype", "homepage")
                insiderTracker.addParameterWithString("usertype", usertype)
                insiderTracker.addParameterWithString("userid", userId)
                insiderTracker.addParameterWithString("devicetype", "android")
                insiderTracker.build()
            }
            else -> {
                trackScreen("Sea Search Ticket")
                session.trackScreenName = "Sea Search Ticket"
            }
        }
    }

    override fun onRefresh() {
        // Skipped when the fragment is detached. The binding!! assumes the view still exists while
        // the fragment is added.
        if (isAdded) updateAnnouncement(binding!!.journeyTypeViewPager.currentItem)
    }

    override fun onTabSelected(pos: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe calls cover timers that were never started, such as timer1 when no bus deeplink
        // was present.
        timer1?.cancel()
        timer2?.cancel()
        timer3?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Resets the stored installment choice to 0 each time the screen resumes.
        session.selectedInstallmentPosition = 0
    }
}
