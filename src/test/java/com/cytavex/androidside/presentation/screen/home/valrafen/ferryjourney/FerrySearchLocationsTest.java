/*
 * Robolectric tests of the ferry search form. Each test puts localization texts in the session and
 * the database, opens MainActivity, and adds a FindFerryJourneyFragment over it. It then drives
 * the form's port pickers and passenger sheet with PhoneScreen taps. A LocalBackend is started
 * once for the class and answers the sea-ports request with two ports. One test routes that path
 * to TravelBackend instead and puts the shared dispatcher back afterwards. Main-looper work runs
 * only when a test idles the looper, so each tap is followed by an idle or a wait before its
 * result is checked.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FindFerryJourneyBinding;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import backend.TravelBackend;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.PassengerTypeFragment;
import com.cytavex.androidside.presentation.screen.home.valrafen.fragment.ValraFenLocationFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The ferry search loads the sea ports (location/GetSeaLocations) when the user picks where from; on a
 * fresh install (no bus tab run before, no stored search) the pickers list the ports and fill both ends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FerrySearchLocationsTest {
    private static LocalBackend backend;

    /**
     * Runs once before any test, so the registered answer holds for all tests unless a test
     * replaces the dispatcher.
     */
    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Only the sea-ports path gets a fixed answer: Limassol (id 7) then Haifa (id 9), in that
        // order. The first test relies on this order when it reads entry 0.
        backend = LocalBackend.start()
                .answer("/location/GetSeaLocations", "[{\"id\":\"7\",\"short-name\":\"Limassol\",\"long-name\":\"Limassol Port\"},"
                        + "{\"id\":\"9\",\"short-name\":\"Haifa\",\"long-name\":\"Haifa Port\"}]");
    }

    /** Home with the ferry tab's form, on a fresh install: no bus tab ran before, no search is stored. */
    private static FindFerryJourneyFragment openTheFerryTab() {
        CytavexApplication app = CytavexApplication.sInstance;
        // The session needs a device id and a session id before the activity starts.
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        // Each key is stored with itself as its value, so the screens show the key text and
        // assertions can compare against keys such as passenger_adult.
        String[] keys = {"account_help_label", "campaign_empty_button_text", "campaign_empty_description_text",
                "campaign_empty_title_text", "main_account_title", "or_label", "pnr_search_button_text", "pnr_search_login_text",
                "pnr_search_login_text_label", "title_login_as_a_member", "account_about_us_label", "campaigns_title", "currency_title",
                "main_account_screen_login_button_text", "add_passenger_label", "add_return_date", "departure_date",
                "find_ferry_journey_passenger_adult_label", "find_ferry_ticket", "from_where", "hotel_to_where", "return_date",
                "passenger", "passenger_adult", "passenger_child", "ferry_without_vehicle_pager_title"};
        for (String key : keys) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // The id is the list's size before the add, so each text added here takes the next
            // index of the session list.
            text.id = app.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
            // The same text also goes into the database, so the session list and the stored texts
            // agree.
            AppDb.getInstance(app).localizationTextDao().insertAll(text);
        }
        // setup() runs the activity through create, start and resume before the ferry form is
        // added over it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindFerryJourneyFragment ferry = new FindFerryJourneyFragment();
        // commitNow attaches the fragment synchronously, so its binding exists by the time it is
        // returned.
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ferry).commitNow();
        return ferry;
    }

    @Test
    public void pickingWhereFromLoadsTheSeaPorts() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        FindFerryJourneyFragment ferry = openTheFerryTab();
        // The test waits for the ports only after this tap, which is the step under test.
        PhoneScreen.tap("where from", ferry.binding.findFerryJourneyFromWhereLayout);

        // waitFor polls until the session holds both ports. On timeout, the message lists every
        // path the backend was asked for.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> app.session.ferryLocations != null && app.session.ferryLocations.size() == 2));
        // The recorded path is compared in lower case, unlike the mixed-case path the answer was
        // registered under.
        assertTrue(backend.paths().contains("/location/getsealocations"));
        // Entry 0 is the first port of the fixed answer, read through shortName.
        assertEquals("Limassol", app.session.ferryLocations.get(0).shortName);

        // The where-from picker opens after its short delay and lists the ports; a tap fills the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // tapPort waits for a visible picker with three rows (a header and the two ports), then
        // clicks the first row whose name contains the text.
        tapPort(ferry, "Limassol");
        assertEquals("Limassol", ferry.binding.findFerryJourneyFromWhereTextView.getText().toString());
        // tapPort filters to visible pickers, so the where-from picker is passed over if it is no
        // longer shown.
        PhoneScreen.tap("where to", ferry.binding.findFerryJourneyToWhereLayout);
        tapPort(ferry, "Haifa");
        assertEquals("Haifa", ferry.binding.findFerryJourneyToWhereTextView.getText().toString());
        // the swap image between the two fields exchanges the ports
        PhoneScreen.tap("the swap image", ferry.binding.findFerryJourneySwapImageView);
        // After the swap, each text view holds the other's port.
        assertEquals("Haifa", ferry.binding.findFerryJourneyFromWhereTextView.getText().toString());
        assertEquals("Limassol", ferry.binding.findFerryJourneyToWhereTextView.getText().toString());
    }

    /** On the stand-in (stubs/backend) the where-to picker lists the ports that the departure port's ferries go to. */
    @Test
    public void whereToListsThePortsFromTheDeparturePort() throws Exception {
        // the ports as the stand-in answers them; the rest of home as before
        TravelBackend standIn = new TravelBackend();
        // Only the sea-ports path is sent to TravelBackend; every other request, such as those of
        // the home screen, still reaches the shared backend.
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The match ignores case, so the request is routed however its path is spelled.
                return request.getPath().equalsIgnoreCase("/location/GetSeaLocations") ? standIn.dispatch(request) : backend.dispatch(request);
            }
        });
        // The try/finally puts the shared backend back as dispatcher even when an assertion fails,
        // so later tests again get the two-port answer.
        try {
            FindFerryJourneyFragment ferry = openTheFerryTab();
            PhoneScreen.tap("where from", ferry.binding.findFerryJourneyFromWhereLayout);
            // TravelBackend's ports are matched by locationName, not by shortName as in the first
            // test.
            assertTrue(LocalBackend.waitFor(() -> CytavexApplication.sInstance.session.ferryLocations != null
                    && CytavexApplication.sInstance.session.ferryLocations.stream().anyMatch(port -> "Kyrenia".equals(port.locationName))));
            // Advancing the main looper by 400 ms lets the picker's delayed opening run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // After Kyrenia is picked, the session's port list is loaded again; the next wait
            // expects exactly one entry in it.
            tapPort(ferry, "Kyrenia");
            // Kyrenia's ferries go to Tasucu, not to Kyrenia
            assertTrue(LocalBackend.waitFor(() -> CytavexApplication.sInstance.session.ferryLocations.size() == 1));
            PhoneScreen.tap("where to", ferry.binding.findFerryJourneyToWhereLayout);
            // Runs the queued work so the where-to picker is added before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            // Only a visible ValraFenLocationFragment is taken. get() fails the test with
            // NoSuchElementException when none is shown.
            ValraFenLocationFragment picker = (ValraFenLocationFragment) ferry.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ValraFenLocationFragment && f.isVisible()).findFirst().get();
            RecyclerView ports = picker.binding.valraFenLocationRecyclerView;
            // the header and Tasucu
            assertTrue(LocalBackend.waitFor(() -> ports.getAdapter() != null && ports.getAdapter().getItemCount() == 2));
        } finally {
            backend.server.setDispatcher(backend);
        }
    }

    /** From the ferry tab: the passenger sheet lists the passenger types with their +/- buttons, and + counts. */
    @Test
    public void thePassengerSheetListsTheTypesToCount() throws Exception {
        FindFerryJourneyFragment ferry = openTheFerryTab();
        // the form reads from, to, the dates, the passengers, then search, each on the phone's screen
        FindFerryJourneyBinding form = ferry.binding;
        // Idling first lets the form's posted work run before any positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The fields in the order the form must show them, from top to bottom.
        View[] order = {form.findFerryJourneyFromWhereLayout, form.findFerryJourneyToWhereLayout, form.findFerryJourneyDepartureDateLayout,
                form.findFerryJourneyPassengerLayout, form.findFerryJourneyFindButton};
        // Each field must be reachable and lower on screen than the one before it. For field 0,
        // Math.max compares it with itself and the i == 0 clause passes it.
        for (int i = 0; i < order.length; i++) {
            PhoneScreen.assertReachable("field " + i, order[i]);
            // getLocationOnScreen fills x then y; only y, at index 1, is compared.
            int[] at = new int[2];
            int[] before = new int[2];
            order[i].getLocationOnScreen(at);
            order[Math.max(0, i - 1)].getLocationOnScreen(before);
            assertTrue("field " + i + " stands above the one before it", i == 0 || at[1] > before[1]);
        }
        // with no departure date yet (a fresh install), the date's box asks for one
        assertEquals("Choose a date", form.findFerryJourneyDepartureDateHintTextView.getText().toString());
        PhoneScreen.assertReachable("the departure date's hint", form.findFerryJourneyDepartureDateHintTextView);
        // Opening the passengers adds a PassengerTypeFragment as a child of the form. That
        // fragment holds the FerryVehicleFragment page as its own child.
        PhoneScreen.tap("the passengers", form.findFerryJourneyPassengerLayout);
        shadowOf(Looper.getMainLooper()).idle();
        PassengerTypeFragment sheet = (PassengerTypeFragment) ferry.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerTypeFragment).findFirst().get();
        FerryVehicleFragment page = (FerryVehicleFragment) sheet.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FerryVehicleFragment).findFirst().get();
        RecyclerView types = page.binding.addPassengerWithVehicleRecyclerView;
        // RecyclerView creates row holders only in a layout pass, so the list is measured by hand
        // at 1080 px wide and up to 4000 px tall, then laid out. Without this,
        // findViewHolderForAdapterPosition returns null.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, types.getMeasuredHeight());

        // Row 0 is the adult type and row 1 the child type, as their key texts show.
        RecyclerView.ViewHolder adult = types.findViewHolderForAdapterPosition(0);
        assertEquals("passenger_adult", ((android.widget.TextView) adult.itemView.findViewById(com.cytavex.androidside.R.id.passenger_type_name_text_view)).getText().toString());
        assertEquals("passenger_child", ((android.widget.TextView) types.findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.cytavex.androidside.R.id.passenger_type_name_text_view)).getText().toString());
        android.widget.TextView count = adult.itemView.findViewById(com.cytavex.androidside.R.id.passenger_type_count_text_view);
        // A fresh form starts with one adult.
        assertEquals("1", count.getText().toString());
        // The row has a real height and does not take up the whole list.
        assertTrue(adult.itemView.getHeight() > 0 && adult.itemView.getHeight() < types.getHeight());
        adult.itemView.findViewById(com.cytavex.androidside.R.id.passenger_type_plus_image_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is laid out again so the rebound row shows the new count. The holder at
        // position 0 is fetched anew instead of reusing the old one.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        types.layout(0, 0, 1080, types.getMeasuredHeight());
        // One adult plus one tap on + gives 2.
        assertEquals("2", ((android.widget.TextView) types.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.cytavex.androidside.R.id.passenger_type_count_text_view)).getText().toString());
        // the sheet's close hands the count to the form, which reads as the forms' other texts, at 14sp and more
        PhoneScreen.tap("the passenger sheet's close", sheet.binding.addPassengerCloseImageView);
        // getTextSize is in pixels, so 14sp is converted with the screen's metrics. At xhdpi
        // (density 2) with a font scale of 1, the lower bound is 28 px.
        assertTrue("text size " + form.findFerryJourneyPassengerTextView.getTextSize() + " px", form.findFerryJourneyPassengerTextView.getTextSize()
                >= android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 14, ferry.getResources().getDisplayMetrics()));
    }

    /** From the ferry tab: the passengers chosen stay as they are when the sheet is opened again and closed. */
    @Test
    public void theChosenPassengersStayWhenTheSheetOpensAgain() throws Exception {
        FindFerryJourneyFragment ferry = openTheFerryTab();
        android.widget.TextView passengers = ferry.binding.findFerryJourneyPassengerTextView;
        // Idle so the form is settled before the first sheet opens.
        shadowOf(Looper.getMainLooper()).idle();
        // one adult and a child, then the sheet opened and closed again
        choosePassengers(ferry, 1);
        // Row 1 is the child row, so one adult plus one child gives 2. The space after 2 keeps a
        // count such as 20 from matching.
        assertTrue(passengers.getText().toString(), passengers.getText().toString().startsWith("2 "));
        // With no rows, the sheet only opens and closes, and the count must stay the same.
        choosePassengers(ferry);
        assertTrue(passengers.getText().toString(), passengers.getText().toString().startsWith("2 "));
        // one adult more, then the sheet opened and closed again
        choosePassengers(ferry, 0);
        assertTrue(passengers.getText().toString(), passengers.getText().toString().startsWith("3 "));
        choosePassengers(ferry);
        assertTrue(passengers.getText().toString(), passengers.getText().toString().startsWith("3 "));
    }

    /** Opens the passenger sheet, taps + on the given rows of its page without a vehicle, and closes the sheet. */
    private static void choosePassengers(FindFerryJourneyFragment ferry, int... rows) throws Exception {
        PhoneScreen.tap("the passengers", ferry.binding.findFerryJourneyPassengerLayout);
        shadowOf(Looper.getMainLooper()).idle();
        PassengerTypeFragment sheet = (PassengerTypeFragment) ferry.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerTypeFragment).findFirst().get();
        FerryVehicleFragment page = (FerryVehicleFragment) sheet.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FerryVehicleFragment).findFirst().get();
        RecyclerView types = page.binding.addPassengerWithVehicleRecyclerView;
        // Each listed row is tapped once, in the order given; with no rows, nothing is tapped.
        for (int row : rows) {
            // The list is laid out before each tap so that a holder exists for the row.
            types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            types.layout(0, 0, 1080, types.getMeasuredHeight());
            // A row beyond the adapter's items has no holder, and the test ends with a
            // NullPointerException.
            types.findViewHolderForAdapterPosition(row).itemView.findViewById(com.cytavex.androidside.R.id.passenger_type_plus_image_button).performClick();
            // Idle after each tap so the count is updated before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
        PhoneScreen.tap("the passenger sheet's close", sheet.binding.addPassengerCloseImageView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the port in the picker the ferry tab shows now. */
    private static void tapPort(FindFerryJourneyFragment ferry, String port) throws Exception {
        // Runs posted work first so that a picker opened by the caller's tap can be added.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits until some picker is visible, since the picker may open only after a delay.
        assertTrue(LocalBackend.waitFor(() -> ferry.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ValraFenLocationFragment && f.isVisible())));
        ValraFenLocationFragment picker = (ValraFenLocationFragment) ferry.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ValraFenLocationFragment && f.isVisible()).findFirst().get();
        RecyclerView ports = picker.binding.valraFenLocationRecyclerView;
        // Waits for exactly three rows; a picker that shows any other count fails here.
        assertTrue(LocalBackend.waitFor(() -> ports.getAdapter() != null && ports.getAdapter().getItemCount() == 3));
        // Both specs are EXACTLY, so the list is laid out 4000 px tall and every one of its few
        // rows gets a holder.
        ports.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        ports.layout(0, 0, 1080, 4000);
        // Rows are scanned in order, and the first one whose name contains the port is clicked.
        // contains also matches a longer name that includes the port.
        for (int i = 0; i < ports.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = ports.findViewHolderForAdapterPosition(i);
            // Rows without this text view give null and are skipped.
            android.widget.TextView name = row.itemView.findViewById(com.cytavex.androidside.R.id.find_journey_location_name_text_view);
            if (name != null && name.getText().toString().contains(port)) {
                row.itemView.performClick();
                // Idle so the pick reaches the form before the caller reads it.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row's name contains the port.
        throw new AssertionError("no row for " + port);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
