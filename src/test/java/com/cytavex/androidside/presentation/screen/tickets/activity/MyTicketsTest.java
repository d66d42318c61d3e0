/*
 * Checks the tickets screen under Robolectric: each test fills the shared session with
 * TicketsSession.prepare, builds TicketsActivity, then polls through LocalBackend.waitFor until
 * the fragment nested inside the activity's own fragment is the expected one. The backend is
 * started once for the class, while every test builds a fresh activity into the screen field,
 * which closeTheScreen settles and tears down after the test.
 */
package com.cytavex.androidside.presentation.screen.tickets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import app.binding.TicketsBinding;
import app.home.tickets.GuestTicketsFragment;
import app.home.tickets.HomeTicketsPagerFragment;
import app.settings.RemoteConfigKeys;
import app.testing.LocalBackend;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My tickets (TicketsActivity): the ticket tabs of a signed-in user, the guest screen otherwise. */
@RunWith(RobolectricTestRunner.class)
public class MyTicketsTest {
    /**
     * Started once in startTheBackendOnThisMachine and shared by every test in the class; the
     * tests read the request paths it records to build their failure messages.
     */
    private static LocalBackend backend;
    /**
     * Every test must assign this, because closeTheScreen drives it through pause, stop and
     * destroy after each test.
     */
    private ActivityController<TicketsActivity> screen;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    /** Closes the screen, so that the tabs' late answers don't reach the next test. */
    @After
    public void closeTheScreen() throws Exception {
        LocalBackend.settle();
        screen.pause().stop().destroy();
    }

    /**
     * Looks up in two steps: first the fragment the activity hosts in fcv_src, then the child that
     * fragment hosts in home_tickets_fragment_container. While that container is still empty the
     * result is null, and instanceof is false for null, so the waitFor conditions simply keep
     * polling.
     */
    private static Fragment shown(TicketsActivity activity) {
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_src);
        return home.getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
    }

    @Test
    public void aSignedInUserGetsTheBusFlightAndHotelTabs() throws Exception {
        // Signed in, so the screen should show the pager with the tabs rather than the guest
        // entry.
        TicketsSession.prepare(true);
        screen = Robolectric.buildActivity(TicketsActivity.class).setup();
        TicketsActivity activity = screen.get();

        // Waits for two things together: the pager being shown and the bus orders request having
        // reached the backend. If the wait gives up, the message lists every path that was
        // requested.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> shown(activity) instanceof HomeTicketsPagerFragment
                && backend.paths().contains("/membership/getbusorders")));
        TicketsBinding tabs = ((HomeTicketsPagerFragment) shown(activity)).binding;
        PagerAdapter pages = tabs.ticketsViewPager.getAdapter();
        // Three pages, matching the "Bus,Flight,Hotel" that TicketsSession sets as the enabled
        // verticals. The titles come back as bare keys because TicketsSession stores each
        // localization key as its own value.
        assertEquals(3, pages.getCount());
        assertEquals("home_tab_title_bus", String.valueOf(pages.getPageTitle(0)));
        assertEquals("home_tab_title_flight", String.valueOf(pages.getPageTitle(1)));
        assertEquals("home_tab_title_hotel", String.valueOf(pages.getPageTitle(2)));
        // The tab strip must hold as many tabs as the pager adapter has pages.
        assertEquals(3, tabs.ticketsTabLayout.getTabCount());
    }

    /** With all five verticals the fifth tab is the ferry's, and it is tracked as the sea tickets screen. */
    @Test
    public void theFerryTabIsTrackedAsTheSeaTicketsScreen() throws Exception {
        // The verticals are overwritten after prepare and before the activity is built, so the
        // screen reads all five values when it first sets up.
        CytavexSession session = TicketsSession.prepare(true);
        session.getParameters(RemoteConfigKeys.VERTICALS).parameters.put(RemoteConfigKeys.ENABLED_VERTICALS, "Bus,Flight,Hotel,RentCar,Sea");
        // Also replaces the language's enabledVerticals, which prepare had parsed as 11.
        session.activeLanguage.enabledVerticals = 31;
        screen = Robolectric.buildActivity(TicketsActivity.class).setup();
        TicketsActivity activity = screen.get();
        // The binding is checked for null before its tab layout is read; the wait then holds until
        // all five tabs exist.
        assertTrue(LocalBackend.waitFor(() -> shown(activity) instanceof HomeTicketsPagerFragment
                && ((HomeTicketsPagerFragment) shown(activity)).binding != null
                && ((HomeTicketsPagerFragment) shown(activity)).binding.ticketsTabLayout.getTabCount() == 5));
        TicketsBinding tabs = ((HomeTicketsPagerFragment) shown(activity)).binding;
        // Index 4 is the fifth page, the last of the five verticals in the order they are listed.
        assertEquals("home_tab_title_ferry", String.valueOf(tabs.ticketsViewPager.getAdapter().getPageTitle(4)));

        tabs.ticketsTabLayout.getTabAt(4).select();
        // The result of this wait is ignored; the assertEquals on the next line is what makes the
        // test fail if the screen name never arrives.
        LocalBackend.waitFor(() -> "Home Sea Tickets".equals(session.trackScreenName));

        assertEquals("Home Sea Tickets", session.trackScreenName);
    }

    @Test
    public void aGuestGetsThePnrSearchEntry() throws Exception {
        // Not signed in: prepare skips the token and the user, so the screen should fall back to
        // the guest fragment.
        TicketsSession.prepare(false);
        screen = Robolectric.buildActivity(TicketsActivity.class).setup();
        TicketsActivity activity = screen.get();

        assertTrue(LocalBackend.waitFor(() -> shown(activity) instanceof GuestTicketsFragment));
    }
}
