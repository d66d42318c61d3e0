/*
 * Hosts the booking-lookup pages in a tabbed pager, with one page per travel type that is enabled
 * for the selected app language, named in the remote-config value and backed by a non-empty
 * location list. loadData runs setupTabs, which resets the page lists and calls buildTabs to fill
 * the adapter. setupTabs then attaches the pager to the tab strip and restores the page saved in
 * session.ticketPosition. loadData also subscribes to session streams that drive the
 * unread-message badge and the support button, and wires the toolbar back arrow to close the
 * screen through the HomeTicketsFragment given to newInstance. Page changes are tracked and saved
 * to the session, and the ferry page loads its web content when it becomes current.
 */
package com.cytavex.androidside.presentation.screen.home.pnrsearch;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.tickets.HomeTicketsFragment;
import com.cytavex.androidside.presentation.screen.tickets.fragment.BusTicketsFragment;
import com.cytavex.androidside.presentation.screen.tickets.fragment.FlightTicketsFragment;
import com.cytavex.androidside.presentation.screen.tickets.fragment.HotelTicketsFragment;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;
import com.zopim.android.sdk.api.ZopimChat;

import f.i.b.n.j.a.a.a.a.b.m1;
import app.settings.RemoteConfigKeys;
import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import core.app.main.ui.home.search.vertical.model.VerticalCodes;
import app.currency2.ChatHelper;
import app.currency2.LocaleUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PNRSearchFragment extends CytavexFragment {

    @BindView(R.id.tickets_tabLayout)
    public CytavexTabLayout tabLayout;

    @BindView(R.id.tickets_viewPager)
    public CytavexViewPager viewPager;

    @BindView(R.id.toolbar)
    public CytavexToolbar toolbar;

    @BindView(R.id.connect_to_support_fab)
    public DraggableFloatingActionButton connectToSupportButton;

    @BindView(R.id.message_counter)
    public CytavexTextView messageCounter;

    /**
     * Filled by buildTabs and attached to viewPager. It stays null until setupTabs first runs, and
     * refreshTicketViews checks for that.
     */
    public FragmentListPagerAdapter<CytavexFragment> adapter;
    /**
     * Parent screen set by newInstance; the toolbar back arrow calls closePnrSearch on it.
     */
    public HomeTicketsFragment homeTicketsFragment;
    /**
     * Set by buildTabs only when a ferry page is built. The page-change listener finds its
     * position with fragments.indexOf.
     */
    public FerryPNRSearchFragment ferryFragment;

    /**
     * Pages in tab order, the same list that is handed to the adapter. buildTabs replaces the list
     * that setupTabs creates.
     */
    public List<CytavexFragment> fragments;
    public List<String> tabTitles;
    public int selectedTabIndex;
    public String selectedTabName;

    /**
     * When set, loadData refreshes the ticket pages after the tabs are built; refreshTicketViews
     * clears it.
     */
    public boolean pendingUpdate;
    /**
     * Lower-cased remote-config value. buildTabs tests each RemoteConfigKeys type with contains,
     * so a match anywhere in the string counts.
     */
    public String enabledVerticals;
    public String language;

    /**
     * Creating the fragment here is the only way homeTicketsFragment gets set. With the plain
     * constructor it stays null, and the back arrow's call on it would throw.
     */
    public static PNRSearchFragment newInstance(HomeTicketsFragment homeTicketsFragment){
        PNRSearchFragment fragment = new PNRSearchFragment();
        fragment.homeTicketsFragment = homeTicketsFragment;

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pnr_search;
    }

    @Override
    public void loadData() {
        Log.d("xHomeTicketx", "load");

        // Tabs are built before the refresh because refreshTicketViews walks the adapter's
        // fragments and returns at once while the adapter is null.
        setupTabs();
        if (pendingUpdate) {
            refreshTicketViews();
        }

        // View changes are posted with runOnUiThread so they run on the main thread whichever
        // thread delivers the value. When the fragment has no activity, the update is dropped.
        session.listenMessagesCount().b(onMessagesCountChanged -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // A null or zero count hides the badge; a count of 3, for example, shows the
                    // text "3".
                    if (onMessagesCountChanged != null && onMessagesCountChanged > 0) {
                        messageCounter.setVisibility(View.VISIBLE);
                        messageCounter.setText(onMessagesCountChanged.toString());
                    } else {
                        messageCounter.setVisibility(View.GONE);
                    }
                });
            }
        });

        session.listenShowChatFab().b(onVisibilityChatFabChanged -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Only a true value shows the button; null and false both hide it.
                    if (onVisibilityChatFabChanged != null && onVisibilityChatFabChanged) {
                        connectToSupportButton.setVisibility(View.VISIBLE);
                    } else {
                        connectToSupportButton.setVisibility(View.GONE);
                    }
                });
            }
        });

        connectToSupportButton.setCustomClickListener(view -> openSupportChat());

        // The screen is closed first, and then the event is chosen from the page that was current.
        // Pages past index 4 send no event.
        toolbar.getNavigationImage().setOnClickListener(view -> {
            homeTicketsFragment.closePnrSearch();
            int currentPage = viewPager.getCurrentItem();
            switch (currentPage) {
                case 0:
                    trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Clicked on Return to Ticket Operations Button ");
                    break;
                case 1:
                    trackEvent("Flight PNR Search ", "Cancel or Change Ticket", "Clicked on Return to Ticket Operations Button ");
                    break;
                case 2:
                    trackEvent("Hotel PNR Search", "Cancel or Change Ticket", "Clicked on Hotel button");
                    break;
                case 3:
                    trackEvent("RentCar PNR Search", "Cancel or Change Ticket", "Clicked on RentCar button");
                    break;
                case 4:
                    trackEvent("Sea PNR Search", "Cancel or Change Ticket", "Clicked on Return to Ticket Operations Button ");
                    break;
            }
        });
    }

    /**
     * Of the three overrides, only b(int) has a body. It tracks the page, stores the position in
     * session.ticketPosition for setupTabs to restore, and loads the ferry page's content when the
     * ferry page's index equals that position.
     */
    public ViewPager.j_2 createPageChangeListener() {
        return new ViewPager.j_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void b(int position) {
                trackTicketPage(position);

                session.ticketPosition = position;

                // The ferry page is loaded when the ferry tab's index in the fragment list is
                // reached; ferryFragment is null if no ferry tab was built.
                if (LocaleUtils.getLanguage(requireContext()).equals("ro") || LocaleUtils.getLanguage(requireContext()).equals("es")
                        || LocaleUtils.getLanguage(requireContext()).equals("bg")) {
                    if (ferryFragment != null && fragments.indexOf(ferryFragment) == position) {
                        ferryFragment.loadUrlWithCookies();
                    }
                } else {
                    if (ferryFragment != null && fragments.indexOf(ferryFragment) == position) {
                        ferryFragment.loadUrlWithCookies();
                    }
                }
            }

            @Override
            public void a(int state) {
            }
        };
    }

    public void setupTabs() {

        enabledVerticals = session.getParameters(RemoteConfigKeys.VERTICALS).parameters.get(RemoteConfigKeys.ENABLED_VERTICALS).toLowerCase();
        // The remote-config value and the language are read fresh on each call, so a change to
        // either takes effect the next time the tabs are built.
        language = LocaleUtils.getLanguage(getContext());
        // Both lists start empty on every call, so repeat calls rebuild the tabs instead of
        // appending to them.
        fragments = new ArrayList<CytavexFragment>();
        tabTitles = new ArrayList<String>();

        buildTabs();


        viewPager.setAdapter(adapter);
        // The limit equals the page count, so no page is destroyed when it scrolls off screen.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The page-change listener is added here only, so each change is tracked once.
        viewPager.a(createPageChangeListener());
        tabLayout.setupWithViewPager(viewPager);
        // selectedTabName is written by b and read by c when c sends its event. Indexes outside 0
        // to 4 leave the previous name in place.
        tabLayout.a(new TabLayout.e_2() {
            @Override
            public void a(TabLayout.h_2 tab) {

            }

            @Override
            public void b(TabLayout.h_2 tab) {
                selectedTabIndex = tab.c();
                Log.e("onTabUnselected: ", "" + tab.c());
                switch (tab.c()) {
                    case 0:
                        selectedTabName = "Bus Tickets";
                        break;
                    case 1:
                        selectedTabName = "Flight Tickets";
                        break;
                    case 2:
                        selectedTabName = "Hotel Tickets";
                        break;
                    case 3:
                        selectedTabName = "Rent Car Tickets";
                        break;
                    case 4:
                        selectedTabName = "Sea Tickets";
                        break;
                }
            }

            // Events are sent only for indexes 0 to 2, using the name last stored by b.
            @Override
            public void c(TabLayout.h_2 tab) {
                switch (tab.c()) {
                    case 0:
                        trackEvent("My Tickets", selectedTabName, "Clicked on Bus button");
                        break;
                    case 1:
                        trackEvent("My Tickets", selectedTabName, "Clicked on Flight button");
                        break;
                    case 2:
                        trackEvent("My Tickets", selectedTabName, "Clicked on Hotel button");
                        break;
                }
            }

        });

        // Restores the page that the page-change listener last saved in session.ticketPosition.
        viewPager.setCurrentItem(session.ticketPosition);
    }

    /**
     * The host activity must be a CytavexActivity or the cast throws. A guest opens the chat with
     * no name, phone or email.
     */
    public void openSupportChat() {
        if (session.user != null) {
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), session.user.fullName, session.user.phone, session.user.email, null, "");
        } else {
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "");
        }

        // The chat event is tracked after the chat opens, whether or not a user is logged in.
        ZopimChat.trackEvent(StringResources.getString("chat_track_event_home_page"));
    }

    /**
     * Tabs are chosen in two stages. First, a set of type codes whose running sum equals an active
     * language's enabledVerticals is found. Then, for the selected app language, a page is added
     * for each type in that set that remote config enables and whose location list is non-empty.
     * Pages are added in the fixed order bus, flight, hotel, rent car, ferry.
     */
    public void buildTabs() {
        adapter = new FragmentListPagerAdapter<CytavexFragment>(getChildFragmentManager());
        List<CytavexFragment> fragments = new ArrayList<>();
        this.fragments = fragments;
        boolean isFound = false;
        Integer[] activeLanguagesEnabledVerticalCodes = {VerticalCodes.BUS_VERTICAL, VerticalCodes.FLIGHT_VERTICAL, VerticalCodes.FERRY_VERTICAL, VerticalCodes.HOTEL_VERTICAL, VerticalCodes.CAR_RENTAL_VERTICAL};
        HashSet<Integer> resolvedActiveLanguagesEnabledVerticalCodes = m1.a(activeLanguagesEnabledVerticalCodes.length);
        Collections.addAll(resolvedActiveLanguagesEnabledVerticalCodes, activeLanguagesEnabledVerticalCodes);
        // Possible enabled vertical combinations for active languages
        Set<Set<Integer>> all = new m1.a<>(resolvedActiveLanguagesEnabledVerticalCodes);
        // Find active vertical combinations obtained from active languages service for the selected application language
        for (ActiveLanguageResponse activeLanguage : session.activeLanguageList) {
            for (Set<Integer> enabledVerticalCodesSet : all) {
                // Sum possible vertical codes integers and separate it in each loop
                int sum = 0;
                for (Integer i : enabledVerticalCodesSet) {
                    sum += i;
                    // A match needs the running sum to equal the language's enabledVerticals and
                    // the language code to equal session.selectedAppLanguage. Other languages in
                    // the list add no tabs.
                    if (sum == activeLanguage.enabledVerticals) {
                        if (session.selectedAppLanguage.equals(activeLanguage.code)) {
                            // Check all verticals for the active language and fill pager adapter
                            if (enabledVerticalCodesSet.contains(VerticalCodes.BUS_VERTICAL) && enabledVerticals.contains(RemoteConfigKeys.BUS) && session.busLocations != null && !session.busLocations.isEmpty()) {
                                tabTitles.add(StringResources.getString("home_tab_title_bus"));
                                fragments.add(new BusPNRSearchFragment());
                            }
                            if (enabledVerticalCodesSet.contains(VerticalCodes.FLIGHT_VERTICAL) && enabledVerticals.contains(RemoteConfigKeys.FLIGHT) && session.flightLocations != null && !session.flightLocations.isEmpty()) {
                                tabTitles.add(StringResources.getString("home_tab_title_flight"));
                                fragments.add(new FlightPNRSearchFragment());
                            }
                            if (enabledVerticalCodesSet.contains(VerticalCodes.HOTEL_VERTICAL) && enabledVerticals.contains(RemoteConfigKeys.HOTEL) && session.searchHotelTerms != null && !session.searchHotelTerms.isEmpty()) {
                                tabTitles.add(StringResources.getString("home_tab_title_hotel"));
                                fragments.add(new HotelPNRSearchFragment());
                            }
                            if (enabledVerticalCodesSet.contains(VerticalCodes.CAR_RENTAL_VERTICAL) && enabledVerticals.contains(RemoteConfigKeys.RENT_CAR) && session.rentCarLocations != null && !session.rentCarLocations.isEmpty()) {
                                tabTitles.add(StringResources.getString("home_tab_title_car"));
                                fragments.add(new RentCarPnrSearchFragment());

                            }
                            if (enabledVerticalCodesSet.contains(VerticalCodes.FERRY_VERTICAL) && enabledVerticals.contains(RemoteConfigKeys.SEA) && session.ferryLocations != null && !session.ferryLocations.isEmpty()) {
                                tabTitles.add(StringResources.getString("home_tab_title_ferry"));
                                // Ferry is always added last, so its index depends on how many
                                // tabs came before it; the page-change listener looks that index
                                // up in the fragment list.
                                if (language.equals("ro") || language.equals("en") || language.equals("es") || language.equals("bg")) {
                                    ferryFragment = new FerryPNRSearchFragment();
                                    ferryFragment.setUrl(LocaleUtils.getBaseUrl() + "ferry-ticket-inquiry");
                                    fragments.add(ferryFragment);
                                } else {
                                    ferryFragment = new FerryPNRSearchFragment();
                                    ferryFragment.setUrl("https://www.travel-portal.example/feribot-bileti-sorgulama");
                                    fragments.add(ferryFragment);
                                }
                            }

                            // The adapter and pager are updated inside the match, so the pages
                            // appear as soon as a matching set is found.
                            adapter.setFragments(fragments);
                            adapter.setTitles(tabTitles);

                            viewPager.setAdapter(adapter);

                            // isFound is never reset, so once a match is found, each later
                            // language entry stops after its first set.
                            isFound = true;
                        }
                    }
                }
                if (isFound) {
                    break;
                }
            }
        }
    }

    public void refreshTicketViews() {
        // With no adapter, the method returns before clearing pendingUpdate, so loadData can still
        // run the refresh after setupTabs has built one.
        if (adapter == null) {
            return;
        }

        pendingUpdate = false;
        Log.d("xHomeTicketx", "updateViews");
        // Bus pages reload their tickets, and flight pages only turn off their initial load. Other
        // page types are passed over.
        for (CytavexFragment fragment : adapter.getFragments()) {
            if (fragment instanceof BusTicketsFragment) {
                BusTicketsFragment busTicketsFragment = (BusTicketsFragment) fragment;
                busTicketsFragment.loadTickets();
            } else if (fragment instanceof FlightTicketsFragment) {
                FlightTicketsFragment flightTicketsFragment = (FlightTicketsFragment) fragment;
                flightTicketsFragment.disableInitialLoad();
            } else if (fragment instanceof HotelTicketsFragment) {
                // Hotel tickets are not refreshed here
            }
        }
    }

    public void trackTicketPage(int position) {
        // Positions 0 to 3 each send a screen view and store a screen name in the session; other
        // positions do neither.
        if (position == 0) {
            trackScreen("Home Bus Tickets");
            session.trackScreenName = "Home Bus Tickets";
        } else if (position == 1) {
            trackScreen("Home Flight Tickets");
            session.trackScreenName = "Home Flight Tickets";
        } else if (position == 2) {
            trackScreen("Hotel Tickets");
            session.trackScreenName = "Home Hotel Tickets";
        } else if (position == 3) {
            trackScreen("RentCar Tickets");
            session.trackScreenName = "Home RentCar Tickets";
        }
    }
}
