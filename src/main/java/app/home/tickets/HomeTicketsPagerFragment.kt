/*
 * Builds the home screen's ticket tab pager once the base fragment reports its data ready. Which
 * vertical tabs appear depends on the session's active language and a remote-config list of
 * enabled verticals. onDataReady reads that list, searches the vertical flag combinations for one
 * that matches the language, creates one child fragment per enabled vertical in a fixed order, and
 * wires them to the view pager, tab layout and listeners. Page changes and session position
 * emissions both go to trackTabScreen, and other session streams drive the message counter and the
 * support button through addDisposable.
 */
package app.home.tickets

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.bus.cancel.FerryTicketInquiryFragment
import app.buslocation.BusTicketsFragment
import app.buslocation.FlightTicketsFragment
import app.buslocation.HotelTicketsFragment
import app.binding.TicketsBinding
import app.currency2.FlightTextUtils
import app.currency2.LocaleHelper
import app.hotel.TabPageChangeListener
import app.insurance.BaseFragment
import app.rentcar.reservation.RentCarReservationFragment
import app.search.constants.VerticalFlags
import app.settings.RemoteConfigKeys
import app.ui.adapter.TabPagerAdapter
import com.google.common.collect.Sets
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale

class HomeTicketsPagerFragment : BaseFragment<TicketsBinding>() {


    /**
     * Passed to the tabs when onDataReady creates them, so setHomeFragment must run before that; a
     * later call does not reach tabs that already exist.
     */
    private var homeFragment: HomeTicketsFragment? = null
    private var selectedLanguage: String? = null
    private var unSelectedPosition: Int = 0

    /**
     * Child tabs in display order; the index of each entry is its pager position and matches the
     * same index in pagerTitles.
     */
    private var fragments: MutableList<BaseFragment<out ViewBinding>> = ArrayList()


    private var pagerItems: MutableList<BaseFragment<out ViewBinding>>? = null
    private var pagerTitles: MutableList<String>? = null
    private var pagerAdapter: TabPagerAdapter? = null

    /**
     * Stays 0 when no ferry tab is created.
     */
    private var ferryTabPosition: Int = 0
    private var unSelectedTabName: String? = null
    private var ferryJourneyFragment: FerryTicketInquiryFragment? = null
    private var availableJourneyTypes: String? = null

    /**
     * Set by requestTicketsUpdate and cleared only once updateToolbarNavigation gets past its
     * null-adapter check.
     */
    private var isTicketsNeedUpdate: Boolean = false

    companion object {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding {
        return TicketsBinding.inflate(inflater, container, false)
    }

    override fun onDataReady() {
        try {
            // A missing key makes the non-null assertion throw, and a non-String value fails the
            // cast; both are caught below.
            availableJourneyTypes = (session.getParameters(RemoteConfigKeys.VERTICALS)
                .parameters[RemoteConfigKeys.ENABLED_VERTICALS]!! as String).lowercase(Locale.getDefault())
        } catch (ex: Exception) {
            Log.e("initViews: ", ex.message.toString())
            // An empty list makes every tab check below fail, so no vertical gets a tab.
            availableJourneyTypes = ""
        }

        selectedLanguage = LocaleHelper.getSavedLanguage(context)

        pagerItems = ArrayList()
        pagerTitles = ArrayList()
        pagerAdapter =
            TabPagerAdapter(childFragmentManager)
        fragments = arrayListOf()
        pagerItems = ArrayList()

        var isTabsSetUp = false
        // Looks for the combination of verticals whose flags add up to the active language's enabled verticals
        for (verticalFlag in Sets.powerSet(
            Sets.newHashSet(
                VerticalFlags.BUS_VERTICAL,
                VerticalFlags.FLIGHT_VERTICAL,
                VerticalFlags.FERRY_VERTICAL,
                VerticalFlags.HOTEL_VERTICAL,
                VerticalFlags.CAR_RENTAL_VERTICAL
            )
        )) {
            var tmpVerticalFlags = 0

            for (integer in verticalFlag) {
                tmpVerticalFlags += integer

                // The sum is checked after each flag is added, so it is a running total. Tabs are
                // built only if the selected app language also equals the active language code; if
                // no combination qualifies, the pager never gets an adapter.
                if (tmpVerticalFlags == session.activeLanguage.enabledVerticals &&
                    session.selectedAppLanguage == session.activeLanguage.code
                ) {
                    // Tabs are appended in the fixed order bus, flight, hotel, car, ferry,
                    // whatever the set's iteration order. For example, with only flight and hotel
                    // enabled, flight is position 0 and hotel is position 1.
                    if (verticalFlag.contains(VerticalFlags.BUS_VERTICAL)) {
                        // A vertical gets a tab only if its remote-config key appears in the
                        // lowercased enabled list; if that lookup failed above,
                        // availableJourneyTypes is empty and no tab is added.
                        if (availableJourneyTypes!!.contains(RemoteConfigKeys.BUS, false)) {
                            // Each title is added together with its fragment, so pagerTitles[i]
                            // names fragments[i].
                            pagerTitles!!.add(FlightTextUtils.getLocalizedHtml("home_tab_title_bus"))
                            val fragment = BusTicketsFragment()
                            fragment.setHomeFragment(homeFragment)
                            fragments.add(fragment)
                        }
                    }

                    if (verticalFlag.contains(VerticalFlags.FLIGHT_VERTICAL)) {
                        if (availableJourneyTypes!!.contains(RemoteConfigKeys.FLIGHT, false)) {
                            pagerTitles!!.add(FlightTextUtils.getLocalizedHtml("home_tab_title_flight"))
                            val fragment = FlightTicketsFragment()
                            fragment.setHomeFragment(homeFragment)
                            fragments.add(fragment)
                        }
                    }

                    if (verticalFlag.contains(VerticalFlags.HOTEL_VERTICAL)) {
                        if (availableJourneyTypes!!.contains(RemoteConfigKeys.HOTEL, false)) {
                            pagerTitles!!.add(FlightTextUtils.getLocalizedHtml("home_tab_title_hotel"))
                            val fragment = HotelTicketsFragment()
                            fragment.setHomeFragment(homeFragment)
                            fragments.add(fragment)
                        }
                    }

                    if (verticalFlag.contains(VerticalFlags.CAR_RENTAL_VERTICAL)) {
                        if (availableJourneyTypes!!.contains(RemoteConfigKeys.RENT_CAR, false)) {
                            pagerTitles!!.add(FlightTextUtils.getLocalizedHtml("home_tab_title_car"))
                            val fragment = RentCarReservationFragment()
                            // The car tab gets the home fragment only when it is non-null, while
                            // the bus, flight and hotel tabs receive it even when it is null.
                            homeFragment?.let { fragment.setHomeFragment(it) }
                            fragments.add(fragment)
                        }
                    }

                    if (verticalFlag.contains(VerticalFlags.FERRY_VERTICAL)) {
                        if (availableJourneyTypes!!.contains(RemoteConfigKeys.SEA, false)) {
                            pagerTitles!!.add(FlightTextUtils.getLocalizedHtml("home_tab_title_ferry"))
                            // The ferry tab gets no home fragment, and it is kept in a field.
                            ferryJourneyFragment = FerryTicketInquiryFragment()
                            fragments.add(ferryJourneyFragment!!)
                            // For example, with bus and flight already added, the size is 3, so
                            // the ferry position is 2.
                            ferryTabPosition = fragments.size - 1
                        }
                    }
                    pagerAdapter!!.setItems(fragments)
                    pagerAdapter!!.setTitles(pagerTitles)
                    binding!!.ticketsViewPager.adapter = pagerAdapter

                    binding!!.ticketsViewPager.addOnPageChangeListener(TabPageChangeListener { position ->
                        trackTabScreen(position)
                    })
                    binding!!.ticketsViewPager.adapter = pagerAdapter
                    // The limit keeps every created tab in memory.
                    binding!!.ticketsViewPager.offscreenPageLimit = fragments.size
                    binding!!.ticketsTabLayout.setupWithViewPager(binding!!.ticketsViewPager)
                    // Restores the session's latest tab position, or 0 when there is none.
                    binding!!.ticketsViewPager.currentItem =
                        (session.ticketPosition.latestValue.get() as Int?) ?: 0
                    binding!!.ticketsTabLayout.addOnTabSelectedListener(TicketsTabSelectionListener(this@HomeTicketsPagerFragment))
                    // Ends the outer search after this combination; the inner loop still finishes
                    // summing the rest of its flags.
                    isTabsSetUp = true
                }
            }
            if (isTabsSetUp) {
                break
            }
        }

        addDisposable(
            session.ticketPosition
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emitted position replaces pagerTitles with a new empty list and
                    // refreshes the saved language before the position is tracked.
                    pagerTitles = ArrayList()
                    selectedLanguage = LocaleHelper.getSavedLanguage(context)
                    trackTabScreen(it as Int)
                }, { logApiCallError(it as Throwable) })
        )

        addDisposable(session.listenMessagesCount().subscribe {
            // A count of 3 shows as "(3)".
            binding!!.messageCounter.text = "($it)"
        })

        addDisposable(session.listenShowChatFab().subscribe {
            // Visibility is only written when the emitted flag differs from the current state:
            // true shows the button, false hides it with GONE.
            if (it != (binding!!.connectToSupportFab.visibility == View.VISIBLE)) {
                binding!!.connectToSupportFab.visibility = if (it as Boolean) View.VISIBLE else View.GONE
            }
        })

        binding!!.connectToSupportFab.setCustomClickListener {
            moveToOmniChannelChatIfLogged()
        }
        // Runs last, after the adapter exists, so the early return in updateToolbarNavigation does
        // not skip it.
        updateToolbarNavigation()
    }

    fun getUnSelectedTabName(): String? {
        return unSelectedTabName
    }

    fun setHomeFragment(homeFragment: HomeTicketsFragment?) {
        this.homeFragment = homeFragment
    }

    /**
     * If this is called before onDataReady, updateToolbarNavigation returns early and the flag
     * stays true.
     */
    fun requestTicketsUpdate() {
        isTicketsNeedUpdate = true
        updateToolbarNavigation()
    }



    fun setUnSelectedPosition(unSelectedPosition: Int) {
        this.unSelectedPosition = unSelectedPosition
    }

    fun setUnSelectedTabName(unSelectedTabName: String?) {
        this.unSelectedTabName = unSelectedTabName
    }

    /**
     * Positions map to fixed names in the bus, flight, hotel, car, ferry order; when some verticals are
     * disabled the indices shift and a name may not match the visible tab. Positions above 4 are
     * not tracked.
     */
    fun trackTabScreen(position: Int) {
        when (position) {
            0 -> {
                trackScreen("Home Bus Tickets")
                session.trackScreenName = "Home Bus Tickets"
            }
            1 -> {
                trackScreen("Home Flight Tickets")
                session.trackScreenName = "Home Flight Tickets"
            }
            // From here on, trackScreen gets a shorter name than the session field; for example,
            // position 2 tracks "Hotel Tickets" but stores "Home Hotel Tickets".
            2 -> {
                trackScreen("Hotel Tickets")
                session.trackScreenName = "Home Hotel Tickets"
            }
            3 -> {
                trackScreen("RentCar Tickets")
                session.trackScreenName = "Home RentCar Tickets"
            }
            4 -> {
                trackScreen("Sea Tickets")
                session.trackScreenName = "Home Sea Tickets"
            }
        }
    }

    fun updateToolbarNavigation() {
        // The adapter is only created in onDataReady, so before that this method changes nothing,
        // not even the flag.
        if (pagerAdapter == null) return
        isTicketsNeedUpdate = false
        // The navigation image is shown only when the host activity is TicketsActivity and is
        // hidden with GONE in any other host.
        when (activity) {
            is TicketsActivity -> {
                binding!!.toolbar.navigationImage.visibility = View.VISIBLE
            }
            else -> {
                binding!!.toolbar.navigationImage.visibility = View.GONE
            }
        }
    }
}
