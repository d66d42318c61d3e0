/*
 * Hosts a tabbed pager of ticket screens for bus, flight, hotel, car rental and ferry, choosing
 * the tabs from remote config, session data and the selected app language. loadData calls
 * setupTabs, which has createTabFragments fill the pager adapter, then attaches the pager to the
 * tab layout and restores the session's saved tab index. Page and tab listeners record analytics
 * screen names and events, write the current index back to the session, and start the ferry page's
 * load when its tab is shown. Session streams drive the unread-message badge and the support chat
 * button, and refreshChildFragments tells the built child fragments to load.
 */
package com.cytavex.androidside.presentation.screen.home.tickets;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.screen.home.pnrsearch.FerryPNRSearchFragment;
import com.cytavex.androidside.presentation.screen.home.pnrsearch.RentCarPnrSearchFragment;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.fragment.BusTicketsFragment;
import com.cytavex.androidside.presentation.screen.tickets.fragment.FlightTicketsFragment;
import com.cytavex.androidside.presentation.screen.tickets.fragment.HotelTicketsFragment;
import com.cytavex.androidside.presentation.widget.DraggableFloatingActionButton;
import com.cytavex.androidside.presentation.widget.CytavexTabLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.cytavex.androidside.presentation.widget.CytavexToolbar;
import com.cytavex.androidside.presentation.widget.CytavexViewPager;
import com.zopim.android.sdk.api.ZopimChat;

import shared.vendor.sdk.internal.common.core.shaded.base.util.collect.SetUtils;
import app.settings.RemoteConfigKeys;
import app.shared.core.presentation.adapter.FragmentListPagerAdapter;
import shared.app.base.view.home.search.vertical.model.VerticalCodes;
import app.currency2.LocaleUtils;
import util.StringResources;
import app.currency2.ChatHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class TicketsFragment extends CytavexFragment {

    /**
     * These five view fields are assigned by the generated binding class from the inflated layout,
     * so they are null before binding and after unbind.
     */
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
     * Handed to the bus, flight and hotel child fragments as they are built; it is not set in this
     * class, so it must be assigned before createTabFragments runs or the children get null.
     */
    public HomeTicketsFragment homeFragment;


    /**
     * Lowercased remote-config text; each vertical is enabled by a substring check against a
     * config key, not by exact list matching.
     */
    public String enabledVerticals;
    public boolean refreshPending;
    public String appLanguage;
    /**
     * Assigned only when a ferry tab is built and kept so the page listener can start its load
     * when that tab is selected.
     */
    public FerryPNRSearchFragment ferryPnrFragment;
    public FragmentListPagerAdapter<CytavexFragment> pagerAdapter;
    /**
     * Written when a tab is left, so the label used by reselect events names the previously left
     * tab rather than the one reselected.
     */
    public String currentTabName;
    public List<CytavexFragment> fragments;
    public List<String> tabTitles;
    /**
     * Index of the tab most recently unselected; only written in this class.
     */
    public int selectedTab;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tickets;
    }

    public TicketsFragment() {
        //Required empty constructor
    }

    //Tracks the screen of the current tab
    public void reloadCurrentTab() {
        // Re-sends the analytics screen name for whatever index the pager currently shows.
        trackTabScreen(viewPager.getCurrentItem());
    }

    @Override
    public void loadData() {
        setupTabs();
        // Emissions may arrive off the main thread, so view updates are posted with runOnUiThread;
        // a null activity means the fragment is detached and the update is dropped. A null or zero
        // count hides the badge, and any positive count shows it as text.
        session.listenMessagesCount().subscribe(messages -> {
            if (getActivity() != null)
                getActivity().runOnUiThread(() -> {
                    if (messages != null && messages > 0) {
                        messageCounter.setVisibility(View.VISIBLE);
                        messageCounter.setText(messages.toString());
                    } else {
                        messageCounter.setVisibility(View.GONE);
                    }
                });
        });

        // Null is treated like false, so the chat button stays hidden until the stream reports
        // true.
        session.listenShowChatFab().subscribe(aBoolean -> {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (aBoolean != null && aBoolean) {
                        connectToSupportButton.setVisibility(View.VISIBLE);
                    } else {
                        connectToSupportButton.setVisibility(View.GONE);
                    }
                });
            }
        });

        connectToSupportButton.setCustomClickListener(v -> openSupportChat());
        // Runs after setupTabs so the adapter exists; otherwise refreshChildFragments would return
        // early.
        refreshChildFragments();
    }

    public ViewPager.OnPageChangeListener createPageChangeListener() {
        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                trackTabScreen(position);
                // Stored so the next setupTabs call can reopen the same index.
                session.ticketPosition = position;
                // Positions here are adapter indices, so which tab a given index holds depends on
                // which verticals were added; the ferry page loads when the position is the ferry
                // tab's index in the adapter.
                if (LocaleUtils.getLanguage(requireContext()).equals("ro") || (LocaleUtils.getLanguage(requireContext()).equals("es")) || LocaleUtils.getLanguage(requireContext()).equals("bg")) { // the ferry tab sits at another index for these languages
                    // indexOf returns -1 when the ferry fragment is not in the adapter, so no page
                    // position matches. Both branches run the same index check, so the language
                    // test does not change when the ferry page loads.
                    if (ferryPnrFragment != null && pagerAdapter.getFragments().indexOf(ferryPnrFragment) == position) {
                        // ferryPnrFragment is assigned only when a ferry tab was built, so
                        // with no ferry tab it stays null.
                        ferryPnrFragment.loadUrlWithCookies();
                    }
                } else if (ferryPnrFragment != null && pagerAdapter.getFragments().indexOf(ferryPnrFragment) == position){
                    ferryPnrFragment.loadUrlWithCookies();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        return pageChangeListener;
    }

    public void setupTabs() {

        // Read on every setup, so a change in remote config takes effect the next time the tabs
        // are rebuilt.
        enabledVerticals = session.getParameters(RemoteConfigKeys.VERTICALS).parameters.get(RemoteConfigKeys.ENABLED_VERTICALS).toLowerCase();
        appLanguage = LocaleUtils.getLanguage(getContext());

        fragments = new ArrayList<>();
        tabTitles = new ArrayList<>();

        //Setup the tab fragments.
        createTabFragments();

        viewPager.setAdapter(pagerAdapter);
        // Setting the limit to the page count keeps every tab's fragment alive; with three tabs,
        // all three stay created while any one is shown.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Removes the listeners that createTabFragments adds on each matching subset, leaving only
        // the one added on the next line.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(createPageChangeListener());

        //Attach the viewpager to the tabLayout.
        tabLayout.setupWithViewPager(viewPager);

        // Called after the pager and tabs are linked so the tab strip follows; ViewPager clamps an
        // index past the last page to the last page.
        viewPager.setCurrentItem(session.ticketPosition);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Positions map to fixed names from 0 to 4 whatever verticals were built, so the
                // name is tied to the index and not to the fragment shown there.
                selectedTab = tab.getPosition();
                Log.e("onTabUnselected: ", tab.getPosition() + "");
                int position = tab.getPosition();
                if (position == 0) {
                    currentTabName = "Bus Tickets";
                } else if (position == 1) {
                    currentTabName = "Flight Tickets";
                } else if (position == 2) {
                    currentTabName = "Hotel Tickets";
                } else if (position == 3) {
                    currentTabName = "Rent Car Tickets";
                } else if (position == 4) {
                    currentTabName = "Sea Tickets";
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only indices 0 to 3 send an event; reselecting index 4 or higher sends nothing.
                int position = tab.getPosition();
                if (position == 0) {
                    trackEvent("My Tickets", currentTabName, "Clicked on Bus button");
                } else if (position == 1) {
                    trackEvent("My Tickets", currentTabName, "Clicked on Flight button");
                } else if (position == 2) {
                    trackEvent("My Tickets", currentTabName, "Clicked on Hotel button");
                } else if (position == 3) {
                    trackEvent("My Tickets", currentTabName, "Clicked on RentCar button");
                }

            }
        });
    }

    public void openSupportChat() {

        // A signed-in user's name, phone and email prefill the chat; otherwise all three are
        // passed as null. The cast requires the host activity to be of that type.
        if (session.user != null) {
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), session.user.fullName, session.user.phone, session.user.email, null, "");
        } else {
            ChatHelper.openLiveSupport((CytavexActivity) getActivity(), null, null, null, null, "");
        }

        ZopimChat.trackEvent(StringResources.getString("chat_track_event_home_page"));
    }

    public void createTabFragments() {
        // A fresh adapter on the child fragment manager, so tabs are rebuilt from scratch on every
        // call.
        pagerAdapter = new FragmentListPagerAdapter<>(getChildFragmentManager());
        List<CytavexFragment> fragmentList = new ArrayList<>();
        fragments = new ArrayList<>();
        // The five vertical codes whose subsets are tested below.
        Integer[] values = new Integer[]{VerticalCodes.BUS_VERTICAL, VerticalCodes.FLIGHT_VERTICAL, VerticalCodes.FERRY_VERTICAL, VerticalCodes.HOTEL_VERTICAL, VerticalCodes.CAR_RENTAL_VERTICAL};
        Set<Integer> valueSet = SetUtils.newHashSet(values.length);
        Collections.addAll(valueSet, values);
        // Iterated as a collection of integer sets built from the five codes; each set's members
        // are summed and compared to a language's enabled-verticals value.
        Set<Set<Integer>> combinations = new SetUtils.GroupedSetView<>(valueSet);
        // Never reset, so once any set has matched, each later language stops after its first set.
        boolean isEnabled = false;
        // Builds the tabs from the combination of verticals whose sum matches the selected language's enabled verticals
        for (ActiveLanguageResponse item : session.activeLanguageList){
            for (Set<Integer> set : combinations) {
                int sum = 0;
                // The sum is checked once all of the subset's members are counted.
                for (Integer x : set) {
                    sum += x;
                }
                {
                    // A set is used only when its sum equals the language's value and that
                    // language is the one selected in the session.
                    if (sum == item.enabledVerticals) {
                        if (session.selectedAppLanguage.equals(item.code)) {
                            // Tabs are added in the order bus, flight, hotel, car, ferry
                            // regardless of the array order; each needs the code in the set, the
                            // key in remote config, and non-empty session data.
                            if (set.contains(VerticalCodes.BUS_VERTICAL)) {
                                if(enabledVerticals.contains(RemoteConfigKeys.BUS)){
                                    if(session.busLocations != null && !session.busLocations.isEmpty()){
                                        tabTitles.add(StringResources.getString("home_tab_title_bus"));
                                        BusTicketsFragment busTicketFragment = new BusTicketsFragment();
                                        busTicketFragment.homeFragment = homeFragment;
                                        fragmentList.add(busTicketFragment);
                                    }
                                }
                            }
                            if (set.contains(VerticalCodes.FLIGHT_VERTICAL)) {
                                if(enabledVerticals.contains(RemoteConfigKeys.FLIGHT)){
                                    if(session.flightLocations != null && !session.flightLocations.isEmpty()){
                                        tabTitles.add(StringResources.getString("home_tab_title_flight"));
                                        FlightTicketsFragment flightTicketFragment = new FlightTicketsFragment();
                                        flightTicketFragment.homeFragment = homeFragment;
                                        fragmentList.add(flightTicketFragment);
                                    }
                                }
                            }
                            if (set.contains(VerticalCodes.HOTEL_VERTICAL)) {
                                if(enabledVerticals.contains(RemoteConfigKeys.HOTEL)){
                                    if(session.searchHotelTerms != null && !session.searchHotelTerms.isEmpty()){
                                        tabTitles.add(StringResources.getString("home_tab_title_hotel"));
                                        HotelTicketsFragment hotelTicketFragment = new HotelTicketsFragment();
                                        hotelTicketFragment.homeFragment = homeFragment;
                                        fragmentList.add(hotelTicketFragment);
                                    }
                                }
                            }
                            if (set.contains(VerticalCodes.CAR_RENTAL_VERTICAL)) {
                                if(enabledVerticals.contains(RemoteConfigKeys.RENT_CAR)){
                                    if(session.rentCarLocations != null && !session.rentCarLocations.isEmpty()){
                                        tabTitles.add(StringResources.getString("home_tab_title_car"));
                                        RentCarPnrSearchFragment rentCarPnrSearchFragment = new RentCarPnrSearchFragment();
                                        // Unlike the other tabs, this fragment is not given
                                        // homeFragment.
                                        fragmentList.add(rentCarPnrSearchFragment);
                                    }
                                }
                            }
                            if (set.contains(VerticalCodes.FERRY_VERTICAL)) {
                                if(enabledVerticals.contains(RemoteConfigKeys.SEA)){
                                    if(session.ferryLocations != null && !session.ferryLocations.isEmpty()){
                                        tabTitles.add(StringResources.getString("home_tab_title_ferry"));
                                        ferryPnrFragment = new FerryPNRSearchFragment();
                                        // For these four languages the inquiry page path is
                                        // appended to the locale base URL; every other language
                                        // gets a fixed address.
                                        if (appLanguage.equals("ro") || appLanguage.equals("en") || appLanguage.equals("es") || appLanguage.equals("bg")) {
                                            ferryPnrFragment.setUrl(LocaleUtils.getBaseUrl() + "ferry-ticket-inquiry");
                                        } else
                                            ferryPnrFragment.setUrl("https://www.travel-portal.example/feribot-bileti-sorgulama");
                                        fragmentList.add(ferryPnrFragment);
                                    }
                                }
                            }

                            // The adapter is reattached and another page listener is added each
                            // time a subset matches; setupTabs clears these before adding its own.
                            pagerAdapter.setFragments(fragmentList);
                            pagerAdapter.setTitles(tabTitles);
                            // Reattaching makes the pager pick up the titles and fragments just
                            // set.
                            viewPager.setAdapter(pagerAdapter);
                            viewPager.addOnPageChangeListener(createPageChangeListener());
                            // Marks that a match was found so the set loop stops after this set.
                            isEnabled = true;
                        }
                    }
                }
                if (isEnabled)
                    break;
            }
        }

    }

    public void refreshChildFragments() {
        // Nothing to refresh before createTabFragments has built the adapter.
        if (pagerAdapter == null)
            return;

        refreshPending = false;

        // Bus tabs reload their tickets, flight tabs only turn off their initial load, and hotel
        // tabs get no call.
        for (CytavexFragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof BusTicketsFragment) {
                ((BusTicketsFragment) fragment).loadTickets();
            } else if (fragment instanceof FlightTicketsFragment) {
                ((FlightTicketsFragment) fragment).disableInitialLoad();
            } else if (fragment instanceof HotelTicketsFragment) {

            }
        }

        // The back icon shows only when hosted by the tickets activity; inside any other host it
        // is hidden.
        if (getActivity() instanceof TicketsActivity)
            toolbar.getNavigationImage().setVisibility(View.VISIBLE);
        else
            toolbar.getNavigationImage().setVisibility(View.GONE);
    }

    public void setRefreshPending(boolean refreshPending) {
        this.refreshPending = refreshPending;

        // Only a true value triggers a refresh, and refreshChildFragments clears the flag again;
        // false is just stored.
        if (this.refreshPending) {
            refreshChildFragments();
        }
    }

    public void trackTabScreen(int position) {
        // Index 2 tracks a screen name without the "Home" prefix but stores one with it; indices
        // above 4 track nothing and leave the session name unchanged.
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
        } else if (position == 4) {
            trackScreen("Sea Tickets");
            session.trackScreenName = "Home Sea Tickets";
        }
    }

}
