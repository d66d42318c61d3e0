/*
 * Drives the bus search form of the home screen at a fixed phone size, against a local backend
 * whose two location paths both serve the same two stations. Before each test it fills the app's
 * session with what the splash would leave, stores the localization texts in the database too,
 * starts MainActivity and finds the search fragment by walking nested fragment managers. Tests
 * then pick stations, either through the location picker with typed text or by calling the form's
 * selection callbacks directly, and tap through PhoneScreen. They check the requests the backend
 * received, the activity started next and the last search kept in the session.
 */
package app.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding.FindGaldaVikBinding;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.LocationPickerFragment;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The bus search of the home screen's first tab, on a phone's screen: stations picked from the server's, from A to
 * B (swapped with the swap image) on a date, then the search button below them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BusSearchTest {
    /**
     * Started once for the class and shared by every test; its answers stay the same for all of
     * them.
     */
    private static LocalBackend backend;
    /**
     * Set up again before each test; the started-activity checks read this activity's shadow.
     */
    private MainActivity home;
    private BusSearchFragment search;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Both paths get the same list, so whichever list the form or the picker loads, "Ankara"
        // (id 356) comes first.
        String stations = "[{\"id\":356,\"name\":\"Ankara\",\"long-name\":\"Ankara Otogari\",\"country-id\":\"TR\","
                + "\"reference-code\":\"ANK\",\"parent-id\":6},{\"id\":357,\"name\":\"Ankara Asti\",\"long-name\":\"Ankara Asti\","
                + "\"country-id\":\"TR\",\"reference-code\":\"ASTI\",\"parent-id\":7}]";
        backend = LocalBackend.start().answer("/location/getbuslocations", stations).answer("/location/getlocations", stations);
    }

    /**
     * Only id and name are set, which is all the selection callbacks and the session checks below
     * read.
     */
    private static BusLocation location(long id, String name) {
        BusLocation location = new BusLocation();
        location.id = id;
        location.name = name;
        return location;
    }

    @Before
    public void openHomeOnTheBusTab() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        // What the splash leaves: the session ids, the parameters and languages it loaded, the texts it stored.
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        // Bus is the only vertical named as enabled, so the home screen's bus tab is the one the
        // tests expect to find.
        app.session.parametersList = new Gson().fromJson(
                "[{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Bus\",\"VerticalsWithNewIcon\":\"\"}}]",
                new TypeToken<java.util.List<com.cytavex.androidside.domain.entity.Parameters>>() { }.getType());
        app.session.activeLanguageList = new Gson().fromJson("[{\"code\":\"tr-TR\",\"enabled-verticals\":1}]",
                new TypeToken<java.util.List<com.cytavex.androidside.domain.model.ActiveLanguageResponse>>() { }.getType());
        // Every text's value is its own key, so the screen shows keys and a view can be found by
        // the key it displays.
        String[] keys = {"account_help_label", "campaign_empty_button_text", "campaign_empty_description_text",
                "campaign_empty_title_text", "main_account_title", "or_label", "pnr_search_button_text", "pnr_search_login_text",
                "pnr_search_login_text_label", "title_login_as_a_member", "account_about_us_label", "campaigns_title",
                "currency_title", "main_account_screen_login_button_text", "departure_date", "find_bus_ticket",
                "find_journey_empty_arrival_location_error", "find_journey_empty_data_error_title",
                "find_journey_empty_departure_date_error", "find_journey_empty_departure_location_error",
                "find_journey_location_other_locations_label", "find_journey_location_frequent_locations_label", "find_journey_promotion_label", "find_journey_same_locations_error",
                "from_where", "home_tab_title_bus", "hotel_to_where", "today", "tomorrow"};
        for (String key : keys) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // The id is the list's size before the add, so each text gets the next index: with 3
            // texts already in the list, the next one gets id 3.
            text.id = app.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
            // Written to the database as well as to the session list, so texts read from either
            // place are found.
            AppDb.getInstance(app).localizationTextDao().insertAll(text);
        }
        // setup() takes the activity through create, start and resume, so its fragments get
        // attached.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search fragment may be added after setup returns, so the test waits for it and then
        // looks it up again.
        LocalBackend.waitFor(() -> findSearch(home.getSupportFragmentManager().getFragments()) != null);
        search = findSearch(home.getSupportFragmentManager().getFragments());
        assertNotNull(search);
        // The form has restored the last search (stored by a test before) or, with none, taken the first stations of the
        // list it loads, as it does on opening, before a test picks its own
        LocalBackend.waitFor(() -> search.getLastSearchedBusLocations() != null && !app.session.busLocations.isEmpty());
    }

    /**
     * Searches depth first through the fragments and their children and returns the first
     * BusSearchFragment found, or null if there is none at any depth. getChildFragmentManager
     * throws for a fragment that is not attached, so children are only searched for added
     * fragments.
     */
    private static BusSearchFragment findSearch(java.util.List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof BusSearchFragment) {
                return (BusSearchFragment) fragment;
            }
            BusSearchFragment inner = fragment.isAdded() ? findSearch(fragment.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void theDestinationIsPickedFromTheStationsTheServerFinds() throws Exception {
        // the stations' and the date's fields hold their texts, so each has room to be tapped; the form reads from, to, date
        FindGaldaVikBinding form = search.binding;
        PhoneScreen.assertReachable("from", form.findGaldaVikFromWhereLayout);
        PhoneScreen.assertReachable("date", form.findGaldaVikDepartureDateLayout);
        // top() compares the fields' heights on screen, so this checks the order from, to, date
        // from top to bottom.
        assertTrue(top(form.findGaldaVikFromWhereLayout) < top(form.findGaldaVikToWhereLayout)
                && top(form.findGaldaVikToWhereLayout) < top(form.findGaldaVikDepartureDateLayout));
        // The picker opens as a child of the search fragment, and the first child is taken to be
        // it.
        PhoneScreen.tap("to", form.findGaldaVikToWhereLayout);
        LocalBackend.waitFor(() -> search.getChildFragmentManager().getFragments().size() > 0);
        LocationPickerFragment picker = (LocationPickerFragment) search.getChildFragmentManager().getFragments().get(0);

        // Typing "ank" makes the picker query the server; the wait below only ends once the picker
        // holds a selected location.
        picker.binding.valraFenSearchEditText.editText.setText("ank");
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> picker.selectedBusLocation != null));
        // A finger's tap on the first station found (row 0 is the list's header).
        androidx.recyclerview.widget.RecyclerView stations = picker.binding.valraFenLocationRecyclerView;
        PhoneScreen.frames(stations);
        PhoneScreen.tap("the first station found", stations.findViewHolderForAdapterPosition(1).itemView);
        // The picker removes itself after a pick; waiting for that lets the form show the picked
        // name before the checks run.
        LocalBackend.waitFor(() -> !picker.isAdded());

        // The typed term was sent as the "data" field of the location search.
        assertTrue(backend.bodyOf("/location/getbuslocations").contains("\"data\":\"ank\""));
        // the search's report is sent on its own, beside the pick
        assertTrue(LocalBackend.waitFor(() -> backend.bodyOf("/location/sendlocationsearchtodwh") != null));
        String searchReport = backend.bodyOf("/location/sendlocationsearchtodwh");
        assertTrue(searchReport, searchReport.contains("\"term\":\"ank\"") && searchReport.contains("\"searchedFrom\":\"ArrivalKeywordSearch\""));
        assertEquals("Ankara", search.binding.findGaldaVikToWhereTextView.getText().toString());
    }

    @Test
    public void searchingFromAToBOnADateOpensTheJourneyList() throws Exception {
        // Picked the other way round, then swapped with the swap image.
        Map<String, Object> from = new HashMap<>();
        // From Ankara (356) to Istanbul (349); after the swap the session must hold 349 as the
        // origin and 356 as the destination.
        from.put("selected_bus_location", location(356, "Ankara"));
        Map<String, Object> to = new HashMap<>();
        to.put("selected_bus_location", location(349, "Istanbul"));
        search.onFromWhereLocationSelected(from);
        search.onToWhereLocationSelected(to);
        // Three days ahead, so the date lies in the future; only its day of the year is compared
        // below.
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_YEAR, 3);
        search.onDateSelected(date, "in three days");
        FindGaldaVikBinding form = search.binding;
        PhoneScreen.tap("swap", form.findGaldaVikSwapImageView);
        assertEquals("Istanbul", form.findGaldaVikFromWhereTextView.getText().toString());

        // the search button stands below the date
        assertTrue(top(form.findGaldaVikDepartureDateLayout) < top(form.findGaldaVikFindButton));
        PhoneScreen.tap("search", form.findGaldaVikFindButton);

        // The shadow records each intent the activity started; null here means the search button
        // started nothing.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(RalriBexActivity.class.getName(), next.getComponent().getClassName());
        CytavexApplication app = CytavexApplication.sInstance;
        assertEquals(349, app.session.lastSearchedOriginBusLocation.id);
        assertEquals(356, app.session.lastSearchedDestinationBusLocation.id);
        // Only the day of the year is compared, so the time of day the form keeps does not matter.
        assertEquals(date.get(Calendar.DAY_OF_YEAR), app.session.lastSearchedGaldaVikDate.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void theSameStationAtBothEndsIsRefused() throws Exception {
        Map<String, Object> from = new HashMap<>();
        // Both ends hold id 349, the case the search has to refuse.
        from.put("selected_bus_location", location(349, "Istanbul"));
        Map<String, Object> to = new HashMap<>();
        to.put("selected_bus_location", location(349, "Istanbul"));
        search.onFromWhereLocationSelected(from);
        search.onToWhereLocationSelected(to);
        search.onDateSelected(Calendar.getInstance(), "today");

        PhoneScreen.tap("search", search.binding.findGaldaVikFindButton);

        // Drains every recorded intent. Other screens or intents without a component may appear,
        // but none of them may be the journey list.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertTrue(String.valueOf(started), started.getComponent() == null
                    || !started.getComponent().getClassName().equals(RalriBexActivity.class.getName()));
        }
        // The refused search also left no origin in the session.
        assertNull(CytavexApplication.sInstance.session.lastSearchedOriginBusLocation);
    }

    /** Where the view stands on the screen, from its top. */
    private static int top(android.view.View view) {
        // getLocationOnScreen fills in x and then y in pixels; index 1 is the y used to compare
        // heights.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
