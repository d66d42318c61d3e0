/*
 * Drives the flight tab of the tickets screen under Robolectric against a LocalBackend that
 * answers the ticket list, the refund quote and check-in with canned JSON. Each test may change
 * the list answer by string replacements on TICKET, then calls openTheFlightTab, which seeds
 * session parameters and localization texts, starts TicketsActivity and waits until the ticket row
 * is bound and drawn. The test then taps views and checks either the JSON body the app sent or
 * what a dialog shows. The backend lives for the whole class, so a test that changes an answer
 * restores the base list in a finally block. Every activity wrapped in shown is torn down after
 * each test.
 */
package app.buslocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.busticket.FlightCancelTicketDialog;
import app.common.model.IntentKeys;
import app.dialog.WebViewDialogFragment;
import app.model.tickets.FlightTicketItem;
import app.ui.adapter.BaseListAdapter;
import app.home.tickets.HomeTicketsPagerFragment;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.ticket.TicketConstants;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import ticket.ui.FlightTicketViewHolder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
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
 * A signed-in user's flight tickets (the flight tab of My tickets), drawn as rows, the refund quote of a cancel and the
 * check-in, tapped on a phone's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightTicketsTest {
    /**
     * One order, 601 with code F601, for a one-way BER to MUC flight priced 120 EUR, marketed by
     * LH (airline id 3), with outbound check-in open and one ticket with PNR XYZ123. Tests derive
     * variants with String.replace on exact substrings such as the final-price prefix and the
     * closing of the destination object. If the text here changes in spacing or order, those
     * replace calls silently match nothing and the variant equals the base ticket.
     */
    public static final String TICKET = "{\"order-id\":601,\"order-code\":\"F601\",\"final-price\":120.0,"
            + "\"airports\":[{\"key\":\"BER\",\"value\":{\"name\":\"Berlin\",\"location\":{\"name\":\"Berlin\"}}},{\"key\":\"MUC\",\"value\":{\"name\":\"Munich\",\"location\":{\"name\":\"Munich\"}}}],"
            + "\"airlines\":[{\"key\":\"LH\",\"value\":{\"id\":3,\"code\":\"LH\",\"name\":\"Lufthansa\"}}],"
            + "\"journey\":{\"provider\":\"Direct\",\"currency\":\"EUR\",\"flights\":[{\"passenger-prices\":[{\"type\":\"Adult\",\"value\":{\"net\":120.0}}],\"segments\":[{\"marketing-airline\":\"LH\",\"route\":{\"departure\":\"2026-12-22T08:00:00\",\"origin\":{\"code\":\"BER\"},\"destination\":{\"code\":\"MUC\"}}}]}]},"
            + "\"is-outbound-checkin-available\":true,\"tickets\":[{\"pnr\":\"XYZ123\",\"passenger\":{\"first-name\":\"Ada\",\"last-name\":\"Lovelace\"}}]}";
    /** Texts of the ticket rows (localization/getlocalizations) beyond those of TicketsSession. */
    static final String TEXTS = "ticket_pnr_search_label journey_list_item_only_outbound_label ticket_openned_title "
            + "tickets_journey_cancelled_label tickets_bus_journey_travelled_label "
            + "flight_payment_flight_transfer_duration_label day_symbol hour_symbol minute_symbol "
            + "flight_ticket_check_in flight_ticket_check_in_not_ready_text journey_list_airport_replacement_text "
            + "flight_tickets_branded_fare_detail_label tickets_change_label tickets_cancel_label "
            + "payment_result_share_ticket_label payment_result_ticket_pnr_label journey_list_item_outbound_label "
            + "journey_list_item_return_label baggage_limit_label payment_result_ticket_save_passenger_label "
            + "kg_label flight_personal_baggage piece_label carry_on_baggage flight_baggage_personal_baggage_text "
            + "passport_no_label flight_ticket_check_in_title home_bottom_nav_ticket";
    /**
     * Started once per class. Answers registered by one test stay in force for later tests unless
     * that test re-registers the base answer.
     */
    private static LocalBackend backend;

    /** The screens a test opened; closed after it, so that they draw nothing while later tests run. */
    private static final List<ActivityController<?>> SHOWN = new ArrayList<>();

    /**
     * Registers the controller for teardown and returns it unchanged, so it can wrap
     * Robolectric.buildActivity inline.
     */
    private static <T extends ActivityController<?>> T shown(T screen) {
        SHOWN.add(screen);
        return screen;
    }

    /**
     * Lets pending backend work finish before destroying, so late answers do not land on torn-down
     * screens. pause, stop and destroy follow the lifecycle order. Clearing the list keeps the
     * next test from destroying the same controllers a second time.
     */
    @After
    public void closeTheScreens() throws Exception {
        LocalBackend.settle();
        for (ActivityController<?> screen : SHOWN) {
            screen.pause().stop().destroy();
        }
        SHOWN.clear();
    }

    /**
     * The refund quote is self-consistent: a price of 120 minus a penalty of 40 gives the refund
     * of 80, with is-full-refund false.
     */
    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start().answer("/membership/getflighttickets", "[" + TICKET + "]")
                .answer("/flight/getFlightTicketRefundAmount", "{\"coupon-amount\":80.0,\"price-total\":120.0,\"refund-total\":80.0,\"penalty-total\":40.0,"
                        + "\"is-full-refund\":false,\"has-installment\":false,\"cancelled-with-insurance\":false}");
    }

    /**
     * Returns true only once the adapter exists, has a data list, and holds an item whose
     * flightTicket has the given order code. A null adapter or list means the tab is still
     * loading. Every row is cast to FlightTicketItem, so the list must hold only that type.
     */
    private static boolean listed(FlightTicketsFragment tab, String orderCode) {
        BaseListAdapter rows = (BaseListAdapter) (tab.binding).flightTicketsRecyclerView.getAdapter();
        if (rows == null || rows.dataList == null) {
            return false;
        }
        for (Object row : rows.dataList) {
            FlightTicketItem item = (FlightTicketItem) row;
            if (item.flightTicket != null && orderCode.equals(item.flightTicket.orderCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first collects the text of every TextView under the view, visible or not. Children are
     * visited in index order, so the result follows the layout's order.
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

    /** The flight tab of My tickets of a signed-in user, with what the splash leaves in the session, once its rows are drawn. */
    private static FlightTicketsFragment openTheFlightTab() throws Exception {
        // Each text is written to both the session's in-memory list and the Room DAO. Its id is
        // the list size plus one, so ids continue after whatever prepare added. Most values equal
        // their key, so a rendered label can be matched by its key. The not-ready text gets a %s
        // template, and LastLocalizationTime is given the same value as the tenant parameter
        // above.
        CytavexSession session = TicketsSession.prepare(true);
        // What the splash leaves besides: the image and tenant parameters the ticket rows read (client/getparameters)
        // and the texts they show, stored with the time of the texts (localization/getlocalizations).
        session.parametersList.addAll(new Gson().fromJson("[{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\"}},"
                + "{\"name\":\"Tenant\",\"parameters\":{\"ConsumerId\":\"1\",\"LastLocalizationTime\":\"2026-12-01T00:00:00\"}}]",
                new TypeToken<List<Parameters>>() { }.getType()));
        // The DAO comes from the application-wide database instance, so the rows it holds are
        // visible to the activity started below.
        LocalizationTextDao stored = (LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao();
        for (String key : (TEXTS + " LastLocalizationTime").split(" ")) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = session.localizationTextResponse.size() + 1;
            text.key = key;
            text.value = key.equals("LastLocalizationTime") ? "2026-12-01T00:00:00"
                    : key.equals("flight_ticket_check_in_not_ready_text") ? "Check-in with %s opens later" : key;
            session.localizationTextResponse.add(text);
            stored.insertAll(text);
        }
        // The one-element arrays let the polling lambda hand back the pager and the tab it found.
        // The failure message lists every path the app asked, to show which load never came.
        TicketsActivity activity = shown(Robolectric.buildActivity(TicketsActivity.class).setup()).get();
        FlightTicketsFragment[] tab = new FlightTicketsFragment[1];
        HomeTicketsPagerFragment[] tabs = new HomeTicketsPagerFragment[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fcv_src);
            Fragment pager = home.getChildFragmentManager().findFragmentById(R.id.home_tickets_fragment_container);
            if (pager instanceof HomeTicketsPagerFragment) {
                tabs[0] = (HomeTicketsPagerFragment) pager;
                for (Fragment page : pager.getChildFragmentManager().getFragments()) {
                    if (page instanceof FlightTicketsFragment && listed((FlightTicketsFragment) page, "F601")) {
                        tab[0] = (FlightTicketsFragment) page;
                    }
                }
            }
            return tab[0] != null;
        }));
        // The user taps the flight tab.
        PhoneScreen.tap("the flight tab", tabs[0].binding.ticketsTabLayout.getTabAt(1).view);
        // the tab's loads have all come (a later answer rebinds the list, and a row found before it is no longer shown)
        LocalBackend.settle();

        // The listed ticket is drawn as a row: its flight from Berlin to Munich.
        RecyclerView rows = tab[0].binding.flightTicketsRecyclerView;
        // drawn is refilled on every poll, so after a timeout the assertion message shows only the
        // last attempt's texts.
        List<String> drawn = new ArrayList<>();
        // Each poll forces a layout and advances the main looper 20 ms. Only children bound to a
        // FlightTicketViewHolder are read, so the PNR search row is skipped. The poll ends when
        // both city names are on screen.
        boolean shown = LocalBackend.waitFor(() -> {
            // A layout pass, as the next frame after the list's loading layout hides, lays out the rows.
            rows.requestLayout();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            drawn.clear();
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof FlightTicketViewHolder) {
                    drawn.addAll(shownTexts(rows.getChildAt(i)));
                }
            }
            return drawn.contains("Berlin") && drawn.contains("Munich");
        });
        assertTrue("drawn: " + drawn, shown);
        return tab[0];
    }

    @Test
    public void theUsersFlightTicketsAreListedAndACancelAsksForTheRefund() throws Exception {
        // The rows are measured and laid out at exactly 1080 by 1600 px. The test then requires
        // one child per adapter item, meaning both the search row and the ticket row fit that
        // height.
        FlightTicketsFragment tab = openTheFlightTab();
        // On a phone's screen the search-by-PNR row leaves the ticket its place below it.
        RecyclerView rows = tab.binding.flightTicketsRecyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1600);
        assertEquals(rows.getAdapter().getItemCount(), rows.getChildCount());
        rows.requestLayout();
        // The rates the splash stores (client/getcurrencyexchangerates) and the refund line's template.
        CytavexSession session = CytavexApplication.sInstance.session;
        // Setting the rates and the template after the row is drawn works because the cancel
        // dialog reads them only when opened. At 35.2 TL per EUR, the 120 EUR price becomes 4,224
        // and the 80 EUR refund becomes 2,816, which is what the refund line is checked for.
        session.currencyResponseList = new Gson().fromJson("[{\"from\":\"EUR\",\"to\":\"TRY\",\"rate\":35.2}]",
                new TypeToken<List<CurrencyResponseModel>>() { }.getType());
        session.localizationTextResponse.stream().filter(text -> text.key.equals("dialog_flight_cancel_ticket_description2_without_outage"))
                .forEach(text -> text.value = "Ticket %s, refund %s");

        // The row's download and share boxes hold their labels; a tap on its cancel label reaches its action box.
        PhoneScreen.assertReachable("the row's download", shown(rows, R.id.item_flight_ticket_download_layout));
        PhoneScreen.assertReachable("the row's share", shown(rows, R.id.item_flight_ticket_share_layout));
        PhoneScreen.tap("the row's cancel", shown(rows, R.id.ticket_cancel_label_textview));

        // The request must carry the ticket's PNR and order id from TICKET.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/getflightticketrefundamount")));
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/flight/getFlightTicketRefundAmount")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("XYZ123", sent.get("pnr").getAsString());
        assertEquals(601, sent.get("order-id").getAsInt());
        // The cancel dialog shows the EUR ticket's 120 and 80 in TL at the rate.
        assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof FlightCancelTicketDialog));
        String refund = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.item_cancel_info_textview)).getText().toString();
        assertTrue(refund, refund.contains("4,224") && refund.contains("2,816"));
    }

    /**
     * Depth-first search for the first view with this id that isShown, meaning it is visible with
     * all its ancestors visible. It returns null when none is found. It overloads the registration
     * helper shown(T) by argument types.
     */
    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** A ticket's branded fare, opened a second time, shows the same refund dates as the first time. */
    @Test
    public void theBrandedFareOpenedAgainShowsTheSameRefundDates() throws Exception {
        // a ticket the app sold itself (the tenant's consumer id), with its branded fare
        backend.answer("/membership/getflighttickets", "[" + TICKET.replace("\"segments\":[{", "\"passenger-baggages\":[],\"segments\":[{")
                .replace("\"final-price\":120.0,", "\"final-price\":120.0,\"consumer-id\":1,"
                + "\"passenger-branded-fares\":[{\"brand-name\":\"Flex\",\"is-return\":false,\"features\":[{\"feature\":\"20 kg\",\"status\":1}],\"policies\":[{\"status\":1,\"value\":{\"allowed\":true,"
                + "\"amount\":10.0,\"is-refund\":true,\"start-date\":\"2026-12-01T00:00:00\",\"end-date\":\"2026-12-21T08:00:00\"}}]}],") + "]");
        // The finally block puts back the base list answer, so later tests in this class see the
        // plain ticket.
        try {
            RecyclerView rows = openTheFlightTab().binding.flightTicketsRecyclerView;
            PhoneScreen.tap("the row's branded fare", shown(rows, R.id.flight_ticket_drade_lor_text_view));
            // The first dialog is dismissed before reopening, so the second shownRefundDates reads
            // a freshly shown dialog.
            String first = shownRefundDates();
            ShadowDialog.getLatestDialog().dismiss();

            PhoneScreen.tap("the row's branded fare", shown(rows, R.id.flight_ticket_drade_lor_text_view));

            // first must contain the day of month of the policy's end date. The second opening
            // must then produce exactly the same string, so reopening may not shift the dates.
            assertTrue(first, first.contains("21"));
            assertEquals(first, shownRefundDates());
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            backend.answer("/membership/getflighttickets", "[" + TICKET + "]");
        }
    }

    /** The refund dates of the branded fare dialog shown. */
    private static String shownRefundDates() throws Exception {
        // Waits for a showing branded fare dialog. It returns the cancelDateStr of the first row
        // that has a dateModel, or null if none has one, in which case the caller's contains call
        // throws.
        assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.ticket.DradeLorDetailDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        for (Object row : ((app.ticket.DradeLorDetailDialog) ShadowDialog.getLatestDialog()).tickets) {
            if (((app.pnr.model.FareDateSelection) row).dateModel != null) {
                return ((app.pnr.model.FareDateSelection) row).dateModel.cancelDateStr;
            }
        }
        return null;
    }

    /** The passenger details of a round trip flown as LH1234 and LH123 list both flight numbers. */
    @Test
    public void thePassengerDetailsListEachFlightNumber() throws Exception {
        // Turns the order into a round trip: the outbound segment gets code LH1234, and a second
        // flight from MUC back to BER gets code LH123. Prices and an empty upsell list are added.
        // Because LH123 is a prefix of LH1234, the exact equality below, rather than contains, is
        // what catches a missing or repeated code.
        backend.answer("/membership/getflighttickets", "[" + TICKET.replace("\"final-price\":120.0,",
                        "\"final-price\":120.0,\"upsell-summaries\":[],\"prices\":[{\"type\":\"Adult\",\"value\":{\"base\":100.0,\"tax\":15.0,\"fee\":5.0,\"additional-commission-amount\":0.0}}],")
                .replace("\"segments\":[{\"marketing-airline\"", "\"passenger-baggages\":[],\"segments\":[{\"code\":\"LH1234\",\"marketing-airline\"")
                .replace("\"destination\":{\"code\":\"MUC\"}}}]}]}", "\"destination\":{\"code\":\"MUC\"}}}]},{\"passenger-baggages\":[],"
                        + "\"segments\":[{\"code\":\"LH123\",\"marketing-airline\":\"LH\",\"route\":{\"departure\":\"2026-12-29T18:00:00\","
                        + "\"origin\":{\"code\":\"MUC\"},\"destination\":{\"code\":\"BER\"}}}]}]}") + "]");
        try {
            FlightTicketsFragment tab = openTheFlightTab();

            PhoneScreen.tap("the row's passenger details",
                    tab.binding.flightTicketsRecyclerView.findViewById(R.id.itemFlightTicketPassengerDetailLayout));

            assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.ticket.PaymentSummaryDialog));
            RecyclerView passengers = ShadowDialog.getLatestDialog().findViewById(R.id.passenger_info_recyclerView);
            PhoneScreen.frames(passengers);
            // The first passenger row must list both flight codes in flight order, joined by a
            // comma and a space.
            assertEquals("LH1234, LH123", ((TextView) passengers.getChildAt(0).findViewById(R.id.item_passenger_flight_no_textView)).getText().toString());
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            backend.answer("/membership/getflighttickets", "[" + TICKET + "]");
        }
    }

    /** The passenger details of an order for two passengers give each passenger a flight of its own, with the same segments. */
    @Test
    public void thePassengerDetailsGiveEachPassengerAFlightOfItsOwn() throws Exception {
        // Two identical Adult prices make final-price 240. A second ticket, XYZ124, for another
        // passenger joins the first.
        String price = "{\"type\":\"Adult\",\"value\":{\"base\":100.0,\"tax\":15.0,\"fee\":5.0,\"additional-commission-amount\":0.0}}";
        backend.answer("/membership/getflighttickets", "[" + TICKET.replace("\"final-price\":120.0,",
                        "\"final-price\":240.0,\"upsell-summaries\":[],\"prices\":[" + price + "," + price + "],")
                .replace("\"segments\":[{\"marketing-airline\"", "\"passenger-baggages\":[],\"segments\":[{\"code\":\"LH1234\",\"marketing-airline\"")
                .replace("\"last-name\":\"Lovelace\"}}]", "\"last-name\":\"Lovelace\"}},{\"pnr\":\"XYZ124\",\"passenger\":{\"first-name\":\"Charles\",\"last-name\":\"Babbage\"}}]") + "]");
        try {
            FlightTicketsFragment tab = openTheFlightTab();

            PhoneScreen.tap("the row's passenger details",
                    tab.binding.flightTicketsRecyclerView.findViewById(R.id.itemFlightTicketPassengerDetailLayout));

            assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.ticket.PaymentSummaryDialog));
            List<?> passengers = ((app.ticket.PaymentSummaryDialog) ShadowDialog.getLatestDialog()).passengerTickets;
            assertEquals(2, passengers.size());
            com.cytavex.androidside.domain.entity.Flight ada = ((app.model.tickets.PurchasedTicketPassengers) passengers.get(0)).purchasedFlightTicket.flight;
            com.cytavex.androidside.domain.entity.Flight charles = ((app.model.tickets.PurchasedTicketPassengers) passengers.get(1)).purchasedFlightTicket.flight;
            // The two passengers must not share one Flight instance, while their segment lists
            // must still be equal.
            assertNotSame(ada, charles);
            assertEquals(ada.segments, charles.segments);
            ShadowDialog.getLatestDialog().dismiss();
        } finally {
            backend.answer("/membership/getflighttickets", "[" + TICKET + "]");
        }
    }

    /** A round trip flown out with Lufthansa and back with Turkish Airlines checks in its return flight with Turkish Airlines. */
    @Test
    public void theReturnFlightsCheckInGoesToItsOwnAirline() throws Exception {
        // Adds airline TK with id 7, a return flight from MUC to BER marketed by TK, return
        // check-in availability, and a second ticket RET456 for the return leg.
        backend.answer("/membership/getflighttickets", "[" + TICKET
                .replace("\"name\":\"Lufthansa\"}}]", "\"name\":\"Lufthansa\"}},{\"key\":\"TK\",\"value\":{\"id\":7,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}]")
                .replace("\"destination\":{\"code\":\"MUC\"}}}]}]}", "\"destination\":{\"code\":\"MUC\"}}}]},{\"segments\":[{\"marketing-airline\":\"TK\","
                        + "\"route\":{\"departure\":\"2026-12-29T18:00:00\",\"origin\":{\"code\":\"MUC\"},\"destination\":{\"code\":\"BER\"}}}]}]}")
                .replace("\"is-outbound-checkin-available\":true,", "\"is-outbound-checkin-available\":true,\"is-return-checkin-available\":true,")
                .replace("\"last-name\":\"Lovelace\"}}]", "\"last-name\":\"Lovelace\"}},{\"pnr\":\"RET456\",\"passenger\":{\"first-name\":\"Ada\",\"last-name\":\"Lovelace\"}}]") + "]");
        backend.answer("/flight/checkin", "{\"PnrCode\":\"RET456\",\"RedirectUrl\":\"https://checkin.example/RET456\"}");
        try {
            FlightTicketsFragment tab = openTheFlightTab();
            // Counts check-in calls already made while opening the tab. The wait below then needs
            // one more, so an earlier call cannot satisfy it.
            int checkIns = Collections.frequency(backend.paths(), "/flight/checkin");

            View returnFlight = tab.binding.flightTicketsRecyclerView.findViewById(R.id.itemFlightTicketReturnRecyclerView);
            PhoneScreen.tap("the return flight's check-in", returnFlight.findViewById(R.id.check_in_button));

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> Collections.frequency(backend.paths(), "/flight/checkin") > checkIns));
            JsonObject sent = JsonParser.parseString(backend.bodyOf("/flight/checkin")).getAsJsonObject().getAsJsonObject("data");
            assertEquals("RET456", sent.get("pnr").getAsString());
            // Airline id 7 is TK's id in the answer, not LH's 3, which shows the return leg's own
            // airline was used.
            assertEquals(7, sent.get("airline-id").getAsInt());
        } finally {
            backend.answer("/membership/getflighttickets", "[" + TICKET + "]");
        }
    }

    @Test
    public void aCheckInFromTheTicketRowOpensTheAirlinesCheckInPage() throws Exception {
        // The check-in answer echoes the PNR and gives a redirect URL. The test expects the app to
        // open that URL in a web view.
        backend.answer("/flight/checkin", "{\"PnrCode\":\"XYZ123\",\"RedirectUrl\":\"https://checkin.example/XYZ123\"}");
        FlightTicketsFragment tab = openTheFlightTab();

        View checkIn = tab.binding.flightTicketsRecyclerView.findViewById(R.id.check_in_button);
        assertEquals(View.VISIBLE, checkIn.getVisibility());
        PhoneScreen.tap("the flight's check-in", checkIn);

        // The web view dialog is looked up among the activity's fragments, not the tab's.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> tab.requireActivity().getSupportFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof WebViewDialogFragment)));
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/flight/checkin")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("XYZ123", sent.get("pnr").getAsString());
        assertEquals("Lovelace", sent.get("passenger-surname").getAsString());
        // Surname and airline id 3 come from TICKET's passenger and its LH airline entry.
        assertEquals(3, sent.get("airline-id").getAsInt());
        Fragment page = tab.requireActivity().getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof WebViewDialogFragment).findFirst().get();
        // The redirect URL from the answer must reach the web view unchanged through its arguments
        // under WEB_VIEW_URL.
        assertEquals("https://checkin.example/XYZ123", page.getArguments().getString(IntentKeys.WEB_VIEW_URL));
    }
}
