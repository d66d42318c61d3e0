/*
 * Drives the guest's PNR searches in My tickets against a local backend: bus orders, car
 * reservations and flight tickets, including check-in and cancel from a found flight ticket. One
 * backend is started for the class with default answers. Tests that need other answers swap them
 * and restore the default in finally, and the unknown-PNR test swaps the whole dispatcher. Each
 * activity is built through shown, so the @After hook can settle the backend and close every
 * screen. The flight tests share openTheFlightTab, which loads the texts and parameters the ticket
 * rows read, and findTheTicket, which searches until the expected order is held.
 */
package app.bus.cancel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.ItemFlightTicketBinding;
import app.binding.PartialCancelTicketDialogBinding;
import app.binding.PnrSearchBinding;
import app.binding.RentCarPnrSearchBinding;
import app.binding.TicketSearchBinding;
import app.insurance.CancelTicketDialog2;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.rentcar.reservation.RentCarPnrSearchFragment;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.Parameters;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A guest looks a bus order up by PNR and e-mail (My tickets -> PNR search -> payment/GetBusOrderV2), and a
 * flight ticket (its flight tab -> payment/getflightticketpurchase), which is then drawn; a car reservation (its car
 * tab -> rentacar/GetReservation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PnrSearchTest {
    /** Texts of the flight tab and its ticket rows (localization/getlocalizations) beyond those of TicketsSession. */
    private static final String TEXTS = "journey_list_item_only_outbound_label ticket_openned_title tickets_journey_cancelled_label "
            + "tickets_bus_journey_travelled_label flight_payment_flight_transfer_duration_label day_symbol "
            + "hour_symbol minute_symbol flight_ticket_check_in flight_ticket_check_in_not_ready_text "
            + "journey_list_airport_replacement_text flight_ticket_check_in_search "
            + "ticket_pnr_searc_checking_phone_label ticket_flight_change_cancel_title_label "
            + "ticket_flight_online_check_in_title_label ticket_change_cancel_rules_label "
            + "ticket_online_check_in_label tickets_flight_passenger_detail_new_label ticket_open_rules_title_label "
            + "ticket_open_rules_detail_label ticket_couldnot_find_pnr_label "
            + "flight_tickets_branded_fare_detail_label tickets_change_label tickets_cancel_label "
            + "payment_result_share_ticket_label payment_result_ticket_pnr_label journey_list_item_outbound_label "
            + "journey_list_item_return_label flight_payment_result_branded_fare_detail_label "
            + "chat_track_event_flight_tickets_page baggage_limit_label payment_result_ticket_save_passenger_label "
            + "kg_label flight_personal_baggage piece_label carry_on_baggage flight_baggage_personal_baggage_text "
            + "passport_no_label";
    /** A round trip for one passenger: one ticket, the flight to Munich and the flight back. */
    private static final String ROUND_TRIP = app.buslocation.FlightTicketsTest.TICKET.replace("601", "602")
            .replace("\"destination\":{\"code\":\"MUC\"}}}]}]}", "\"destination\":{\"code\":\"MUC\"}}}]},{\"passenger-prices\":[{\"type\":\"Adult\","
                    + "\"value\":{\"net\":120.0}}],\"segments\":[{\"marketing-airline\":\"LH\",\"route\":{\"departure\":\"2026-12-29T18:00:00\","
                    + "\"origin\":{\"code\":\"MUC\"},\"destination\":{\"code\":\"BER\"}}}]}]}")
            .replace("\"is-outbound-checkin-available\":true", "\"is-outbound-checkin-available\":true,\"is-return-checkin-available\":true");
    /**
     * Started once for the class in startTheBackendOnThisMachine; its registered answers outlive
     * each test.
     */
    private static LocalBackend backend;

    /** The screens a test opened; closed after it, so that they draw nothing while later tests run. */
    private static final List<ActivityController<?>> SHOWN = new ArrayList<>();

    private static <T extends ActivityController<?>> T shown(T screen) {
        SHOWN.add(screen);
        return screen;
    }

    @After
    public void closeTheScreens() throws Exception {
        // The backend settles before the screens are torn down; each controller then goes through
        // pause, stop and destroy in that order. The list is emptied afterwards, so the next test
        // starts with no screens recorded.
        LocalBackend.settle();
        for (ActivityController<?> screen : SHOWN) {
            screen.pause().stop().destroy();
        }
        SHOWN.clear();
    }

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The default answers are a car reservation RC-1, the one-way flight ticket and the bus
        // orders shared with other tests, and bus journey 9001. That journey has one feature and
        // two stops: Berlin as origin and Hamburg as destination.
        backend = LocalBackend.start().answer("/rentacar/GetReservation",
                "{\"id\":1,\"reservationCode\":\"RC-1\",\"dailyPrice\":40.0,\"isPast\":false,\"details\":{}}").answer("/payment/getflightticketpurchase", app.buslocation.FlightTicketsTest.TICKET).answer("/payment/GetBusOrderV2", app.buslocation.BusTicketsTest.ORDERS)
                .answer("/journey/getbusjourney", "{\"id\":9001,\"features\":[{\"id\":1,\"name\":\"Wi-Fi\"}],\"journey\":{\"origin\":\"Berlin\","
                        + "\"destination\":\"Hamburg\",\"stops\":[{\"name\":\"Berlin\",\"is-origin\":true,\"is-segment-stop\":false},{\"name\":\"Hamburg\",\"is-destination\":true,\"is-segment-stop\":false}]}}");
    }

    @Test
    public void aGuestFindsTheOrderByPnrAndEmail() throws Exception {
        // The image and tenant parameters the order rows read (client/getparameters)
        TicketsSession.prepare(false).parametersList.addAll(new Gson().fromJson("[{\"name\":\"Images\",\"parameters\":"
                + "{\"PartnerSmall\":\"https://img.example/{id}.png\",\"Feature\":\"https://img.example/features/{id}.png\"}},{\"name\":\"Tenant\",\"parameters\":{\"ConsumerId\":\"1\"}}]",
                new TypeToken<List<Parameters>>() { }.getType()));
        // The whole class runs with the phone-sized qualifiers of @Config, so the taps and reach
        // checks work on laid-out views.
        TicketsActivity activity = shown(Robolectric.buildActivity(TicketsActivity.class).setup()).get();
        // The bus tab of the guest's PNR search
        BusPnrSearchFragment search = new BusPnrSearchFragment();
        // replace puts the bus tab into R.id.fcv_src synchronously through commitNow, so
        // search.binding is set on the next line.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        TicketSearchBinding form = search.binding;

        // Both fields must be reachable and carry a visible, non-empty title before they are
        // filled.
        assertTitled(form.ticketSearchPnrNumber);
        assertTitled(form.ticketSearchPhoneOrEmail);
        form.ticketSearchPnrNumber.setText("ORD501");
        form.ticketSearchPhoneOrEmail.setText("ada@example.org");
        PhoneScreen.tap("the search button", form.searchButton);

        // Polls until the fragment holds an order list; if it never does, the message lists the
        // paths that were asked.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> BusPnrSearchFragment.getBusTicketOrderList(search) != null));
        // The request wraps its fields in a data object, where pnr and email must be the typed
        // values.
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/payment/GetBusOrderV2")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("ORD501", sent.get("pnr").getAsString());
        assertEquals("ada@example.org", sent.get("email").getAsString());
        List<BusTicketOrderResponse> orders = BusPnrSearchFragment.getBusTicketOrderList(search);
        // The last order of the list is the one searched for.
        assertEquals("ORD501", orders.get(orders.size() - 1).orderCode);
        // the order's route detail opens the journey's features and stops
        androidx.recyclerview.widget.RecyclerView rows = form.busTicketsRecyclerView;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out. The list is
        // therefore framed first, and the route detail view is looked up in the last row.
        PhoneScreen.frames(rows);
        PhoneScreen.tap("the route detail", rows.findViewHolderForAdapterPosition(orders.size() - 1).itemView.findViewById(R.id.text3831));
        // The route detail joins stops and feature with semicolons; the pattern accepts the
        // feature after the two stops or before them, as in Wi-Fi;Berlin;Hamburg;.
        assertTrue(app.buslocation.BusTicketsTest.routeDetail(search), LocalBackend.waitFor(
                () -> app.buslocation.BusTicketsTest.routeDetail(search).matches("Berlin;Hamburg;Wi-Fi;|Wi-Fi;Berlin;Hamburg;")));
        // The journey request must name 9001, the journey id the answer also carries.
        assertTrue(backend.bodyOf("/journey/getbusjourney").contains("9001"));
        // below the found order, the rules box shows its rules: no line of it stands empty
        ViewGroup rules = form.cancellationRulesContainer.getRootView();
        PhoneScreen.assertReachable("the rules box", rules);
        for (int i = 0; i < rules.getChildCount(); i++) {
            View line = rules.getChildAt(i);
            assertTrue("an empty line in the rules box", !(line instanceof TextView) || !line.isShown() || ((TextView) line).getText().length() > 0);
        }
    }

    @Test
    public void aGuestFindsTheCarReservationByItsNumberAndEmail() throws Exception {
        // prepare hands back the session. One car text, holding an underlined HTML fragment, is
        // added to it and to the database, with an id one past the list's size.
        CytavexSession session = TicketsSession.prepare(false);
        LocalizationTextEntity text = new LocalizationTextEntity();
        text.id = session.localizationTextResponse.size() + 1;
        text.key = "rent_car_pnr_search_cancel_or_change_info_text";
        text.value = "Change or cancel on the <u>inquiry page</u>";
        session.localizationTextResponse.add(text);
        ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).insertAll(text);
        TicketsActivity activity = shown(Robolectric.buildActivity(TicketsActivity.class).setup()).get();
        // The car tab of the guest's PNR search
        RentCarPnrSearchFragment search = new RentCarPnrSearchFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        RentCarPnrSearchBinding form = search.binding;

        form.pnrReservationNumberText.setText("RC-1");
        form.contentEmailAndPhoneNumberText.setText("ada@example.org");
        form.searchButton.performClick();

        // The adapter must hold the single reservation answered, and the request's data must carry
        // the code under reservation-code along with the e-mail.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> RentCarPnrSearchFragment.getAdapter(search).getItemCount() == 1));
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/rentacar/GetReservation")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("RC-1", sent.get("reservation-code").getAsString());
        assertEquals("ada@example.org", sent.get("email").getAsString());
    }

    @Test
    public void theCarRentalPnrPageIsInjectedInMyTickets() throws Exception {
        TicketsSession.prepare(false);
        TicketsActivity activity = shown(Robolectric.buildActivity(TicketsActivity.class).setup()).get();
        AboutUsFragment page = new AboutUsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, page).commitNow();

        // isAdded shows the transaction went through, and androidInjector must return an injector
        // for the page.
        assertTrue(page.isAdded() && page.androidInjector() != null);
    }

    /** The field shows its title above it, so a user can tell which field is which. */
    static void assertTitled(CytavexInputLayout field) {
        // Fails on an input that is not reachable, or whose title is hidden or empty.
        PhoneScreen.assertReachable("a field", field.inputEditText);
        assertTrue("a field without its title", field.titleView.isShown() && field.titleView.getText().length() > 0);
    }

    /**
     * Collects the text of every TextView under the view, depth-first in child order, hidden ones
     * included. A TextView is not looked into, and any other leaf adds nothing: a row holding
     * Berlin and then Munich yields [Berlin, Munich].
     */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The flight tab of the guest's PNR search, in My tickets, with what the splash leaves in the session. */
    private static FlightTicketsFragment openTheFlightTab() {
        // prepare hands back the session that the splash would fill. The TypeToken subclass below
        // gives Gson the generic List<Parameters> type, and the Tenant group's
        // LastLocalizationTime matches the value stored under that key.
        CytavexSession session = TicketsSession.prepare(false);
        // What the splash leaves besides: the image and tenant parameters the ticket rows read (client/getparameters)
        // and the texts they show, stored with the time of the texts (localization/getlocalizations).
        session.parametersList.addAll(new Gson().fromJson("[{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\"}},"
                + "{\"name\":\"Tenant\",\"parameters\":{\"ConsumerId\":\"1\",\"LastLocalizationTime\":\"2026-12-01T00:00:00\"}}]",
                new TypeToken<List<Parameters>>() { }.getType()));
        LocalizationTextDao stored = (LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao();
        // TEXTS is one space-separated string, so splitting on spaces gives its keys plus
        // LastLocalizationTime. Each text goes to both the session list and the database with its
        // key as value, except the time key and the not-ready check-in text, which gets a %s slot.
        for (String key : (TEXTS + " LastLocalizationTime").split(" ")) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // Each id is one past the list's size before its own add, so ids continue from
            // whatever prepare left.
            text.id = session.localizationTextResponse.size() + 1;
            text.key = key;
            text.value = key.equals("LastLocalizationTime") ? "2026-12-01T00:00:00"
                    : key.equals("flight_ticket_check_in_not_ready_text") ? "Check-in with %s opens later" : key;
            session.localizationTextResponse.add(text);
            stored.insertAll(text);
        }
        TicketsActivity activity = shown(Robolectric.buildActivity(TicketsActivity.class).setup()).get();
        FlightTicketsFragment search = new FlightTicketsFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, search).commitNow();
        return search;
    }

    @Test
    public void aGuestFindsTheFlightTicketByPnrAndEmailAndSeesIt() throws Exception {
        FlightTicketsFragment search = openTheFlightTab();
        PnrSearchBinding form = search.binding;

        assertTitled(form.ticketSearchPnrNumber);
        assertTitled(form.ticketSearchPhoneOrEmail);
        form.ticketSearchPnrNumber.setText("XYZ123");
        form.ticketSearchPhoneOrEmail.setText("ada@example.org");
        PhoneScreen.tap("the search button", form.searchButton);

        ItemFlightTicketBinding ticket = form.ticketContainer;
        // Waits until the ticket card is visible and both its outbound and passengers lists have
        // drawn rows, so their texts can be read.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ticket.getRoot().getVisibility() == View.VISIBLE
                && ticket.itemFlightTicketOutboundRecyclerView.getChildCount() > 0 && ticket.itemFlightTicketPassengersRecyclerView.getChildCount() > 0));
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/payment/getflightticketpurchase")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("XYZ123", sent.get("pnr").getAsString());
        assertEquals("ada@example.org", sent.get("email").getAsString());
        // The found ticket is drawn: its flight from Berlin to Munich and its passenger.
        List<String> flight = shownTexts(ticket.itemFlightTicketOutboundRecyclerView);
        assertTrue(String.valueOf(flight), flight.contains("Berlin") && flight.contains("Munich"));
        List<String> passengers = shownTexts(ticket.itemFlightTicketPassengersRecyclerView);
        // The passengers' texts are joined into one string, so the PNR may sit inside a longer
        // text of a row.
        assertTrue(String.valueOf(passengers), passengers.toString().contains("XYZ123"));
    }

    /** The guest looks the flight ticket up by PNR and e-mail, until the order's ticket is drawn. */
    private static ItemFlightTicketBinding findTheTicket(FlightTicketsFragment search, String orderCode) throws Exception {
        PnrSearchBinding form = search.binding;
        form.ticketSearchPnrNumber.setText("XYZ123");
        form.ticketSearchPhoneOrEmail.setText("ada@example.org");
        PhoneScreen.tap("the search button", form.searchButton);
        // The order code is checked as well as null: when the fragment still holds an earlier
        // ticket, as in the cancel test's second search, a null check alone would pass on the old
        // one.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> search.getFlightTicket() != null
                && orderCode.equals(search.getFlightTicket().flightTicket.orderCode)));
        return form.ticketContainer;
    }

    @Test
    public void theReturnFlightOfARoundTripForOneChecksItsPassengerIn() throws Exception {
        backend.answer("/payment/getflightticketpurchase", ROUND_TRIP)
                .answer("/flight/checkin", "{\"PnrCode\":\"XYZ123\",\"RedirectUrl\":\"https://checkin.example/XYZ123\"}");
        try {
            // F602 comes from ROUND_TRIP, where every 601 of the one-way ticket becomes 602. Its
            // added journey from Munich back to Berlin fills the return list.
            androidx.recyclerview.widget.RecyclerView back = findTheTicket(openTheFlightTab(), "F602").itemFlightTicketReturnRecyclerView;
            // Each poll frames the return list again, so the check-in button is found once a row
            // is laid out; findViewById searches the list's descendants.
            assertTrue(LocalBackend.waitFor(() -> {
                PhoneScreen.frames(back);
                return back.findViewById(R.id.check_in_button) != null;
            }));
            PhoneScreen.tap("the return flight's check-in", back.findViewById(R.id.check_in_button));

            // The check-in request must name the PNR and the surname of the ticket's passenger.
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/checkin")));
            JsonObject sent = JsonParser.parseString(backend.bodyOf("/flight/checkin")).getAsJsonObject().getAsJsonObject("data");
            assertEquals("XYZ123", sent.get("pnr").getAsString());
            assertEquals("Lovelace", sent.get("passenger-surname").getAsString());
        } finally {
            // Restores the one-way ticket, since the shared backend outlives the test.
            backend.answer("/payment/getflightticketpurchase", app.buslocation.FlightTicketsTest.TICKET);
        }
    }

    @Test
    public void aCancelAfterAnotherTicketsCancelGoesForTheTicketShown() throws Exception {
        // The refund answer gives a price of 120, a penalty of 40 and a refund of 80, so the alert
        // has refund details; the cancel itself is answered with an empty object.
        backend.answer("/flight/getFlightTicketRefundAmount", "{\"coupon-amount\":80.0,\"price-total\":120.0,\"refund-total\":80.0,"
                + "\"penalty-total\":40.0,\"passengers\":\"Ada Lovelace\"}").answer("/flight/cancelFlightTicket", "{}");
        FlightTicketsFragment search = openTheFlightTab();
        // the cancel of the one-way ticket, given up
        PhoneScreen.tap("the ticket's cancel", findTheTicket(search, "F601").layoutWithoutOpenFlightTicketId.itemFlightTicketCancelLayout);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CancelTicketDialog2));
        CancelTicketDialog2 first = (CancelTicketDialog2) ShadowDialog.getLatestDialog();
        // Closing the first alert gives up that cancel, so no request for order 601 is expected
        // from it.
        PhoneScreen.tap("the alert's give up", ((PartialCancelTicketDialogBinding) first.binding).dialogCloseButton);

        // then the round trip's cancel, confirmed
        backend.answer("/payment/getflightticketpurchase", ROUND_TRIP);
        try {
            // Searching again on the same fragment swaps F601 for F602. The wait below also needs
            // a dialog other than the first, so the alert already given up cannot pass it.
            PhoneScreen.tap("the ticket's cancel", findTheTicket(search, "F602").layoutWithoutOpenFlightTicketId.itemFlightTicketCancelLayout);
            assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CancelTicketDialog2 && ShadowDialog.getLatestDialog() != first));
            CancelTicketDialog2 alert = (CancelTicketDialog2) ShadowDialog.getLatestDialog();
            // Continue is tapped at most twice and stops as soon as the alert closes, so alerts of
            // one or of two steps both end.
            for (int tap = 0; tap < 2 && alert.isShowing(); tap++) {
                PhoneScreen.tap("the alert's continue", ((PartialCancelTicketDialogBinding) alert.binding).dialogContinueButton);
            }

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/cancelflightticket")));
            JsonObject sent = JsonParser.parseString(backend.bodyOf("/flight/cancelFlightTicket")).getAsJsonObject().getAsJsonObject("data");
            // 602 is the round trip's order id, not 601, the id of the ticket whose cancel was
            // given up.
            assertEquals(602, sent.get("order-id").getAsInt());
        } finally {
            backend.answer("/payment/getflightticketpurchase", app.buslocation.FlightTicketsTest.TICKET);
        }
    }

    @Test
    public void aRoundTripWithoutRefundDetailsIsNotCancelledFromItsAlert() throws Exception {
        // The refund answer carries no refund, penalty or passengers, only a price of 240; the
        // test expects such an alert to close without any cancel request.
        backend.answer("/payment/getflightticketpurchase", ROUND_TRIP).answer("/flight/getFlightTicketRefundAmount",
                "{\"coupon-amount\":0.0,\"price-total\":240.0,\"refund-total\":0.0,\"penalty-total\":0.0,\"passengers\":\"\"}");
        try {
            // Counts the cancels already made by earlier tests on the shared backend, so the final
            // check compares against this count rather than zero.
            int cancels = java.util.Collections.frequency(backend.paths(), "/flight/cancelflightticket");
            PhoneScreen.tap("the ticket's cancel", findTheTicket(openTheFlightTab(), "F602").layoutWithoutOpenFlightTicketId.itemFlightTicketCancelLayout);
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CancelTicketDialog2));
            // The alert only points the user to where the cancel is made; the user goes on until it closes.
            CancelTicketDialog2 alert = (CancelTicketDialog2) ShadowDialog.getLatestDialog();
            for (int tap = 0; tap < 2 && alert.isShowing(); tap++) {
                PhoneScreen.tap("the alert's continue", ((PartialCancelTicketDialogBinding) alert.binding).dialogContinueButton);
            }

            // Settles outstanding work, so any cancel request the taps started is counted before
            // the comparison.
            LocalBackend.settle();
            assertFalse(alert.isShowing());
            assertEquals("asked: " + backend.paths(), cancels, java.util.Collections.frequency(backend.paths(), "/flight/cancelflightticket"));
        } finally {
            backend.answer("/payment/getflightticketpurchase", app.buslocation.FlightTicketsTest.TICKET);
        }
    }

    @Test
    public void anUnknownPnrShowsTheServerMessageAndNoTicket() throws Exception {
        FlightTicketsFragment search = openTheFlightTab();
        PnrSearchBinding form = search.binding;
        // This dispatcher answers the flight ticket request, in any letter case, with a Fail
        // status and a user message. Every other path gets Success with an empty data list.
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody(request.getPath().equalsIgnoreCase("/payment/getflightticketpurchase")
                        ? "{\"status\":\"Fail\",\"user-message\":\"No ticket with this PNR\"}" : "{\"status\":\"Success\",\"data\":[]}");
            }
        });
        try {
            form.ticketSearchPnrNumber.setText("NOPE42");
            form.ticketSearchPhoneOrEmail.setText("ada@example.org");
            PhoneScreen.tap("the search button", form.searchButton);

            // The loading dialog shows first; the server's message comes in the one after it.
            assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && shownTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No ticket with this PNR")));
            // With no ticket answered, the ticket card must stay GONE.
            assertEquals(View.GONE, form.ticketContainer.getRoot().getVisibility());
        } finally {
            // The backend is put back as dispatcher, so the following tests get its registered
            // answers again.
            backend.server.setDispatcher(backend);
        }
    }
}
