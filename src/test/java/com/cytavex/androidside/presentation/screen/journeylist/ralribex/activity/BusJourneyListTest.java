package com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import alarm.dialog.SeatAlarmDialog;
import app.binding.FindFlightJourneyLayoutBinding;
import app.cards.FlightSearchFragment;
import app.common.model.IntentKeys;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.screen.shared.activity.WebViewActivity;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;
import com.cytavex.androidside.presentation.widget.CytavexSeatSelectionLayout;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.robolectric.shadows.ShadowDialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.journey.model.JourneyListItem;
import app.journeylist.holder.RalriBexViewHolder;
import app.ui.adapter.BaseListAdapter;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import evrarix.EvraRixItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystem;

import ralribex.adapter.RalriBexAdapter;

/**
 * The bus journey list (RalriBexActivity), opened as the bus search opens it, asks
 * journey/getbusjourneys for the searched route and day and lists the journeys the server answers (also
 * its "no journeys" row, the day buttons and a quick filter); a tapped journey asks journey/getbusjourneydetails
 * and opens its seat plan in its row. On a phone's screen: the controls are tapped as a finger taps them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BusJourneyListTest {
    private static LocalBackend backend;

    /** The texts the screen shows, as the splash loads them (each reads as its key). */
    private static final String[] TEXT_KEYS = {
            "associate_empty_input_message",
            "bus_journey_details_error_company_message", "bus_journey_filter_bus_only",
            "bus_journey_filter_train_only", "bus_journey_list_selected_filter_dynamic_text",
            "bus_journey_list_selected_filter_info_show_all_text", "bus_journey_list_selected_filter_info_text",
            "bus_journey_list_selected_filters_info_text", "bus_journey_print_ticket_info_text",
            "done", "filter_list_constant_connected_night",
            "filter_list_constant_evening", "filter_list_constant_midday", "filter_list_constant_morning",
            "filter_list_constant_towards_morning", "generic_error_title",
            "journey_list_empty_route_alarm_suggestion_text", "journey_list_filter_error_all_journeys_label",
            "journey_list_filter_error_label", "journey_list_next_day_header",
            "journey_list_set_alarm_error_message", "journey_list_set_alarm_label",
            "journey_list_set_alarm_success_message", "journey_list_set_route_alarm_success_message",
            "journey_list_stations_error_label", "next", "previous", "quick_filter_constant_bus_type_2_1",
            "quick_filter_constant_bus_type_2_2", "quick_filter_constant_connected_night",
            "quick_filter_constant_evening", "quick_filter_constant_midday", "quick_filter_constant_morning",
            "quick_filter_constant_towards_morning", "quick_filter_order", "quick_filter_order_by_duration",
            "quick_filter_order_by_price", "quick_filter_order_by_time", "quick_filter_order_other_filter",
            "bus_journey_list_transfer_label", "bus_journey_shuttle_in_city_badge_title", "close",
            "journey_count_label", "journey_list_detail_examine_label", "journey_list_detail_info_label",
            "journey_list_dynamic_pricing_label", "journey_list_dynamic_pricing_label_message",
            "journey_list_easy_commerce_label", "journey_list_flight_summary_header",
            "journey_list_full_journey_label", "journey_list_inform_when_available_seat_label",
            "journey_list_last_seat_count_label", "journey_list_seat_already_taken_error_message",
            "journey_list_seat_already_taken_error_title", "bus_select_seat_back_seats_error",
            "bus_select_seat_front_seats_error", "bus_select_seat_middle_seats_error", "gender_female",
            "gender_male", "journey_list_seat_wrong_gender_error_message",
            "journey_list_seat_wrong_gender_error_title", "journey_list_set_alarm_suggestion_text", "left", "right",
            "seat_selection_approve_and_continue_button_label", "seat_selection_default_seat_warning_message",
            "seat_selection_dynamic_pricing_warning_message", "seat_selection_max_seat_count_warning_message",
            "seat_selection_max_seat_count_warning_title", "seat_selection_multiple_warning_message",
            "seat_selection_seat_info", "seat_selection_seat_info_empty", "seat_selection_seat_info_full",
            "seat_selection_seat_info_full_female", "seat_selection_seat_info_full_male",
            "seat_selection_select_warning_label", "seat_selection_selected_seats_label",
            "seat_selection_selected_seats_total_price_label", "seat_selection_single_seat_warning_message",
            "seat_selection_sun_direction_info_label", "list_journeys", "seat_selection_available_seat_alarm_title",
            "seat_selection_available_seat_alarm_info_text", "passenger_count_label", "gender_label", "give_up",
            "input_email_empty_error_message", "input_email_invalid_error_message", "input_phone_empty_error_message",
            "input_phone_invalid_error_message", "input_phone_missing_error_message", "bus_branded_fare_package_select",
            "dialog_bus_branded_fare_standard_title", "dialog_bus_branded_fare_prime_title"
    };

    /** A bus of one floor, five cells a row: the driver's row, then seats 1 (taken), 2, 3 and 4 beside the aisle, at one price. */
    private static final String SEAT_PLAN = "{\"floor\":1,\"row\":1,\"col\":1,\"type\":\"Driver\"},"
            + "{\"floor\":1,\"row\":1,\"col\":2,\"type\":\"None\"},{\"floor\":1,\"row\":1,\"col\":3,\"type\":\"None\"},"
            + "{\"floor\":1,\"row\":1,\"col\":4,\"type\":\"None\"},{\"floor\":1,\"row\":1,\"col\":5,\"type\":\"None\"},"
            + "{\"floor\":1,\"row\":2,\"col\":1,\"seat\":1,\"type\":\"Taken\"},"
            + "{\"floor\":1,\"row\":2,\"col\":2,\"seat\":2,\"available\":true,\"type\":\"Available\",\"pricing\":1},"
            + "{\"floor\":1,\"row\":2,\"col\":3,\"type\":\"None\"},"
            + "{\"floor\":1,\"row\":2,\"col\":4,\"seat\":3,\"available\":true,\"type\":\"Available\",\"pricing\":1},"
            + "{\"floor\":1,\"row\":2,\"col\":5,\"seat\":4,\"available\":true,\"type\":\"Available\",\"pricing\":1}";

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                // The list waits for the route's flight summary and cross-sell banner too (objects, both empty here).
                .answer("/flight/getjourneysummary", "{\"journey-count\":0}")
                .answer("/banner/GetListCrossSellBannerInfoV2", "{}")
                .answer("/journey/getbusjourneydetails",
                        "{\"has-seat-selection\":true,\"layout\":{\"pricings\":[{\"id\":1,\"prices\":{\"adult\":250.0}}],\"cells\":[" + SEAT_PLAN + "]}}");
    }

    @Before
    public void theRouteHasTwoJourneys() {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 250) + ","
                + journey(9, "Kamil", "12:30", "17:30", 300) + "]");
    }

    /** A domestic bus journey Istanbul-Ankara on 20 December 2026, as journey/getbusjourneys answers it. */
    private static String journey(int id, String partner, String departure, String arrival, int price) {
        return "{\"id\":" + id + ",\"partner-id\":" + id + ",\"partner-name\":\"" + partner + "\",\"available-seats\":12,\"features\":[],"
                + "\"bus-type\":\"Bus\",\"is-domestic-route\":true,\"branded-fares-for-detail\":[],"
                + "\"journey\":{\"origin\":\"Istanbul\",\"destination\":\"Ankara\",\"departure\":\"2026-12-20T" + departure
                + ":00\",\"arrival\":\"2026-12-20T" + arrival + ":00\",\"currency\":\"TRY\",\"internet-price\":" + price
                + ",\"original-price\":" + price + ",\"sorting-price\":" + price + ",\"stops\":[]}}";
    }

    @Test
    public void theSearchedRoutesJourneysAreListed() throws Exception {
        RecyclerView journeys = openTheList(searchedDay());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        String body = backend.bodyOf("/journey/getbusjourneys");
        assertTrue(body, body.contains("\"origin-id\":349") && body.contains("\"destination-id\":356")
                && body.contains("\"departure-date\":\"2026-12-20"));
        assertEquals("[7, 9]", journeyIds(journeys).toString());
        assertEquals("10:00", ((TextView) journeys.getChildAt(0).findViewById(R.id.item_time_textView)).getText().toString());
        // the list takes the rest of the screen, below its header: it ends at the screen's bottom, and its last journey can be reached
        PhoneScreen.frames(journeys);
        assertEquals(journeys.getRootView().getHeight(), bottom(journeys));
        assertTrue("the first journey stands below the quick filters", top(journeys.getChildAt(0)) >= bottom(journeys.getRootView().findViewById(R.id.quick_filter_layout)));
        PhoneScreen.assertReachable("the last journey", journeys.getChildAt(journeys.getChildCount() - 1));
    }

    /**
     * A tapped journey asks for its seat plan and opens it in its row, a bus's rows of seats; on a company that seats
     * by gender, a tapped seat shows the gender choice above it, and the chosen gender selects the seat.
     */
    @Test
    public void aTappedJourneyOpensItsSeatPlan() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 250).replace("\"features\":[]",
                "\"features\":[],\"has-gender-selection\":true") + "," + journey(9, "Kamil", "12:30", "17:30", 300) + "]");
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        // the list's other loads have come and bound it, so no later answer rebinds the row tapped
        LocalBackend.settle();

        PhoneScreen.tap("the first journey", journeys.getChildAt(0));

        JourneyListItem first = (JourneyListItem) ((RalriBexAdapter) journeys.getAdapter()).dataList.get(0);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> first.seatSelectionLayoutViewModel != null
                && first.seatSelectionLayoutViewModel.galdaVikDetails != null));
        assertEquals("{\"journey-id\":7}", backend.bodyOf("/journey/getbusjourneydetails"));
        // The plan marks the sunny side: the route's sun directions were asked once the journeys came.
        String sun = backend.bodyOf("/location/getsundirections");
        assertTrue("asked: " + backend.paths(), sun != null && sun.contains("349") && sun.contains("356"));
        assertTrue(first.isExpanded);
        View seatPlan = journeys.getChildAt(0).findViewById(R.id.item_seat_selection_expandable_layout);
        assertEquals(View.VISIBLE, seatPlan.getVisibility());
        // The plan's two rows of five cells: the driver's and the seats'.
        assertEquals(2, ((RecyclerView) seatPlan.findViewById(R.id.fields_seat_recycler)).getAdapter().getItemCount());
        // a row's seats stand side by side as in the bus: seat 4 (column 5) at the left, then 3, the aisle, 2 and 1
        PhoneScreen.frames(journeys);
        View[] row = {seat(seatPlan, "4"), seat(seatPlan, "3"), seat(seatPlan, "2"), seat(seatPlan, "1")};
        for (int i = 1; i < row.length; i++) {
            assertEquals(top(row[0]), top(row[i]));
            assertTrue("seat " + i + " stands left of the one before", left(row[i]) > left(row[i - 1]));
        }

        PhoneScreen.tap("seat 2", seat(seatPlan, "2"));

        // the gender choice shows above the seat, with its icons and labels to be tapped
        View male = journeys.getChildAt(0).findViewById(R.id.maleContainer);
        PhoneScreen.assertReachable("female", journeys.getChildAt(0).findViewById(R.id.femaleContainer));
        assertTrue("the choice stands below the seat", top(male) < top(seat(seatPlan, "2")));
        PhoneScreen.tap("male", male);
        CytavexSeatSelectionLayout plan = (CytavexSeatSelectionLayout) seatPlan;
        assertEquals(1, plan.selectedCells.size());
        assertEquals(2, ((GaldaVikDetailsCell) plan.selectedCells.get(0)).seat);
        PhoneScreen.assertReachable("the approve button", plan.approveButton);
        // the seats chosen and their total, its label beside it, read before the approve button
        assertTrue("the chosen seats stand below the approve button", bottom(plan.selectedSeatsRecycler) <= top(plan.approveButton));
        assertTrue("the total stands apart from its label", top(plan.priceText) < bottom(plan.selectedSeatsTotalPriceLabel)
                && top(plan.selectedSeatsTotalPriceLabel) < bottom(plan.priceText));
        assertTrue("the total stands left of its label", left(plan.priceText) > left(plan.selectedSeatsTotalPriceLabel));
        assertTrue("the total stands below the approve button", bottom(plan.priceText) <= top(plan.approveButton));
        // the plan keeps its taps: its total row and its legend leave it open with the seat chosen
        PhoneScreen.tap("the total's row", plan.selectedSeatsTotalPriceLabel);
        PhoneScreen.tap("the legend", plan.seatInfoText);
        assertTrue(first.isExpanded);
        assertEquals(1, plan.selectedCells.size());
    }

    /** A route abroad with seat selection: its rows, bound again as the list refreshes, listen once each for the seat validation. */
    @Test
    public void aForeignJourneysRowBoundAgainListensOnceForTheSeatValidation() throws Exception {
        backend.answer("/journey/getbusjourneys", ("[" + journey(7, "Metro", "10:00", "15:00", 250) + "," + journey(9, "Kamil", "12:30", "17:30", 300)
                + "]").replace("\"is-domestic-route\":true", "\"is-domestic-route\":false,\"has-seat-selection-detail\":true"));
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        LocalBackend.settle();
        Object[] listening = (Object[]) CytavexApplication.sInstance.session.validatePassengerSubject.subscribers.get();
        assertTrue(listening.length > 0);

        for (int i = 0; i < 3; i++) {
            journeys.getAdapter().notifyDataSetChanged();
            PhoneScreen.frames(journeys);
        }

        assertEquals(listening.length, ((Object[]) CytavexApplication.sInstance.session.validatePassengerSubject.subscribers.get()).length);
    }

    /** A route abroad with one branded fare: its plan, bound again, keeps the driver's row and its seats' row alone. */
    @Test
    public void aBrandedFarePlanBoundAgainKeepsItsDriversRow() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 250).replace("\"is-domestic-route\":true,\"branded-fares-for-detail\":[]",
                "\"is-domestic-route\":false,\"has-seat-selection-detail\":true,\"branded-fares-for-detail\":[{\"code\":\"FARE-1\",\"price\":250.0}]") + "]");
        backend.answer("/journey/getbusjourneydetails", "{\"has-seat-selection\":true,\"branded-fares\":[{\"code\":\"FARE-1\",\"price\":250.0}],"
                + "\"layout\":{\"seat-fare\":{\"2\":\"FARE-1\",\"3\":\"FARE-1\",\"4\":\"FARE-1\"},"
                + "\"pricings\":[{\"id\":1,\"prices\":{\"adult\":250.0}}],\"cells\":[" + SEAT_PLAN + "]}}");
        try {
            RecyclerView journeys = openTheList(searchedDay());
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 1));
            CytavexSeatSelectionLayout plan = openTheFirstSeatPlan(journeys);

            journeys.getAdapter().notifyDataSetChanged();
            PhoneScreen.frames(journeys);

            assertEquals(2, plan.seatRecyclerView.getAdapter().getItemCount());
        } finally {
            backend.answer("/journey/getbusjourneydetails",
                    "{\"has-seat-selection\":true,\"layout\":{\"pricings\":[{\"id\":1,\"prices\":{\"adult\":250.0}}],\"cells\":[" + SEAT_PLAN + "]}}");
        }
    }

    /** A route abroad that offers the seat method: "choose seat" tapped on the opened row is the method the row reports. */
    @Test
    public void theChosenSeatMethodOfARowAbroadStaysChosen() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 250).replace("\"is-domestic-route\":true",
                "\"is-domestic-route\":false,\"has-seat-selection-detail\":true,\"has-seat-selection-method\":true") + "]");
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 1));
        openTheFirstSeatPlan(journeys);
        PhoneScreen.frames(journeys);

        PhoneScreen.tap("choose seat", journeys.getChildAt(0).findViewById(R.id.seat_selection_radio_button));
        PhoneScreen.frames(journeys);
        // the list refreshes: the row is bound again with its choice
        journeys.getAdapter().notifyDataSetChanged();
        PhoneScreen.frames(journeys);

        assertEquals(1, ((app.journeylist.holder.GaldaVikForeignViewHolder) journeys.findViewHolderForAdapterPosition(0)).getSeatSelectionMethod());
    }

    /** The plan's seat of the number, as drawn. */
    private static View seat(View seatPlan, String number) {
        RecyclerView rows = seatPlan.findViewById(R.id.fields_seat_recycler);
        for (int i = 0; i < rows.getChildCount(); i++) {
            for (View cell : rows.getChildAt(i).getTouchables()) {
                if (cell instanceof TextView && number.equals(((TextView) cell).getText().toString())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no seat " + number);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    private static int left(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[0];
    }

    private static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** With the quick filters: the morning window (05:00-12:00) leaves only the 10:00 journey listed. */
    @Test
    public void theMorningQuickFilterLeavesTheMorningJourney() throws Exception {
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        RecyclerView quickFilters = journeys.getRootView().findViewById(R.id.quick_filter_recycler_view);
        int morning = -1;
        List<?> windows = ((BaseListAdapter) quickFilters.getAdapter()).dataList;
        for (int i = 0; i < windows.size(); i++) {
            if ("quick_filter_constant_morning".equals(((EvraRixItem) windows.get(i)).shortTitle)) {
                morning = i;
            }
        }
        int position = morning;
        quickFilters.scrollToPosition(position);
        assertTrue(LocalBackend.waitFor(() -> quickFilters.findViewHolderForAdapterPosition(position) != null));

        PhoneScreen.tap("the morning window", quickFilters.findViewHolderForAdapterPosition(position).itemView);

        assertTrue(journeyIds(journeys).toString(), LocalBackend.waitFor(() -> journeyIds(journeys).equals(List.of(7))));
    }

    /**
     * An approved seat is priced for fares (none here), validated with the server, and the
     * checkout opens for it.
     */
    @Test
    public void anApprovedSeatIsValidatedAndTheCheckoutOpens() throws Exception {
        backend.answer("/payment/validatepassengerdrafts", "true");
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        CytavexSeatSelectionLayout plan = openTheFirstSeatPlan(journeys);
        PhoneScreen.tap("seat 2", seat(plan, "2"));

        PhoneScreen.tap("the approve button", plan.approveButton);

        ShadowActivity screen = shadowOf((RalriBexActivity) journeys.getContext());
        assertTrue("asked: " + backend.paths() + " started: " + screen.peekNextStartedActivity(),
                LocalBackend.waitFor(() -> backend.paths().contains("/payment/validatepassengerdrafts") && startedTheCheckout(screen)));
        assertTrue("asked: " + backend.paths(), backend.paths().indexOf("/payment/getbusdradelorofferings") < backend.paths().indexOf("/payment/validatepassengerdrafts"));
        String body = backend.bodyOf("/payment/validatepassengerdrafts");
        assertTrue(body, body.contains("\"journey-id\":7") && body.contains("\"seat\":2"));
        assertEquals(7, CytavexApplication.sInstance.session.selectedGaldaVik.id);
    }

    /**
     * A 2+1 bus whose plan the server answers without its empty cells (four cells: the driver, then seats 1, 2 and 3)
     * opens its seat plan, its rows filled to five cells, and a tapped seat is selected.
     */
    @Test
    public void aTwoPlusOneBusPlanWithoutItsEmptyCellsOpens() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 250).replace("\"bus-type\":\"Bus\"", "\"bus-type\":\"2+1\"") + "]");
        backend.answer("/journey/getbusjourneydetails", "{\"has-seat-selection\":true,\"layout\":{\"pricings\":[{\"id\":1,\"prices\":{\"adult\":250.0}}],\"cells\":["
                + "{\"floor\":1,\"row\":1,\"col\":1,\"type\":\"Driver\"},"
                + "{\"floor\":1,\"row\":2,\"col\":1,\"seat\":1,\"available\":true,\"type\":\"Available\",\"pricing\":1},"
                + "{\"floor\":1,\"row\":2,\"col\":3,\"seat\":2,\"available\":true,\"type\":\"Available\",\"pricing\":1},"
                + "{\"floor\":1,\"row\":2,\"col\":4,\"seat\":3,\"available\":true,\"type\":\"Available\",\"pricing\":1}]}}");
        try {
            RecyclerView journeys = openTheList(searchedDay());
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 1));
            CytavexSeatSelectionLayout plan = openTheFirstSeatPlan(journeys);
            PhoneScreen.frames(journeys);

            assertEquals(2, plan.seatRecyclerView.getAdapter().getItemCount());
            PhoneScreen.tap("seat 2", seat(plan, "2"));
            assertEquals(1, plan.selectedCells.size());
            assertEquals(2, ((GaldaVikDetailsCell) plan.selectedCells.get(0)).seat);
        } finally {
            backend.answer("/journey/getbusjourneydetails",
                    "{\"has-seat-selection\":true,\"layout\":{\"pricings\":[{\"id\":1,\"prices\":{\"adult\":250.0}}],\"cells\":[" + SEAT_PLAN + "]}}");
        }
    }

    /** The price order of the order selector lists the cheaper, later journey first. */
    @Test
    public void thePriceOrderListsTheCheaperJourneyFirst() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 300) + ","
                + journey(9, "Kamil", "12:30", "17:30", 250) + "]");
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).equals(List.of(7, 9))));
        // The order selector (the binding keeps the app's swapped name for it).
        CytavexQuickFilterOrderLayout order = ((RalriBexActivity) journeys.getContext()).binding.ralriBexQuickFilterOtherFiltersLayout;

        // the order choices hold their labels, so each has room to be tapped
        PhoneScreen.tap("the order selector", order.defaultSortContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhoneScreen.tap("the price order", order.priceSortContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(journeyIds(journeys).toString(), LocalBackend.waitFor(() -> journeyIds(journeys).equals(List.of(9, 7))));
    }

    /** A row that showed a journey without a bus type name shows the name of the journey it shows next. */
    @Test
    public void aRowShowsTheBusTypeNameOfItsNextJourney() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 300) + ","
                + journey(9, "Kamil", "12:30", "17:30", 250).replace("\"bus-type\":\"Bus\"", "\"bus-type\":\"Bus\",\"bus-type-name\":\"2+1 Travego\"") + "]");
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).equals(List.of(7, 9))));
        CytavexQuickFilterOrderLayout order = ((RalriBexActivity) journeys.getContext()).binding.ralriBexQuickFilterOtherFiltersLayout;

        PhoneScreen.tap("the order selector", order.defaultSortContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhoneScreen.tap("the price order", order.priceSortContainer);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(journeyIds(journeys).toString(), LocalBackend.waitFor(() -> journeyIds(journeys).equals(List.of(9, 7))));
        PhoneScreen.frames(journeys);

        View row = journeys.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("2+1 Travego", ((TextView) row.findViewById(R.id.item_seat_info_textView)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.seat_info_layout).getVisibility());
    }

    /** A journey answered without an internet price is listed with the others. */
    @Test
    public void aJourneyWithoutAnInternetPriceIsListed() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 250).replace("\"internet-price\":250,", "")
                + "," + journey(9, "Kamil", "12:30", "17:30", 300) + "]");
        RecyclerView journeys = openTheList(searchedDay());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).equals(List.of(7, 9))));
    }

    /** A car-pooling offer answered before the journeys is listed with them, and its row opens the partner's page. */
    @Test
    public void aCarPoolingOfferAnsweredFirstOpensThePartnersPage() throws Exception {
        backend.answer("/CarPooling/GetJourneySummary", "{\"partner-id\":3,\"option-count\":\"4\",\"redirect-link\":\"https://car.example/r\"}");
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = backend.dispatch(request);
                return request.getPath().equalsIgnoreCase("/journey/getbusjourneys") ? answer.setBodyDelay(500, TimeUnit.MILLISECONDS) : answer;
            }
        });
        try {
            RecyclerView journeys = openTheList(searchedDay());
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2 && carPoolingRows(journeys) == 1));
            // The user scrolls down to the row.
            journeys.scrollToPosition(journeys.getAdapter().getItemCount() - 1);
            assertTrue(LocalBackend.waitFor(() -> carPoolingRow(journeys) != null));

            PhoneScreen.tap("the car-pooling row", carPoolingRow(journeys));

            Intent page = shadowOf((RalriBexActivity) journeys.getContext()).getNextStartedActivity();
            // the screens it started before, some by action alone, up to the partner's page
            while (page != null && (page.getComponent() == null || !WebViewActivity.class.getName().equals(page.getComponent().getClassName()))) {
                page = shadowOf((RalriBexActivity) journeys.getContext()).getNextStartedActivity();
            }
            assertEquals("https://car.example/r", page.getStringExtra("WEB_VIEW_ACTIVITY_URL"));
        } finally {
            backend.server.setDispatcher(backend);
        }
    }

    /** On a journey without gender choice: a tapped free seat is selected and the plan stays open. */
    @Test
    public void aFreeSeatOfAJourneyWithoutGenderChoiceIsSelected() throws Exception {
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        CytavexSeatSelectionLayout seatPlan = openTheFirstSeatPlan(journeys);
        GaldaVikDetailsCell seat3 = null;
        for (GaldaVikDetailsCell cell : seatPlan.viewModel.galdaVikDetails.layout.cells) {
            seat3 = cell.seat == 3 ? cell : seat3;
        }

        // The plan's own tap on the free seat: the cell recorded, then the journey's row told.
        seatPlan.clickedCell = seat3;
        seatPlan.seatClickListener.onSeatClick(seat3, seatPlan.findViewById(R.id.fields_total_price_text), true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, seatPlan.selectedCells.size());
        assertEquals(3, ((GaldaVikDetailsCell) seatPlan.selectedCells.get(0)).seat);
        assertTrue(((JourneyListItem) ((RalriBexAdapter) journeys.getAdapter()).dataList.get(0)).isExpanded);
    }

    /** The seat alarm of a full journey is sent and its success confirmed. */
    @Test
    public void theSeatAlarmOfAFullJourneyIsConfirmed() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "10:00", "15:00", 250).replace("\"available-seats\":12", "\"available-seats\":0") + "]");
        backend.answer("/alerts/createbusalert", "true");
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 1));
        // As the seat plan of a full journey does when its approve button is tapped.
        ((RalriBexViewHolder) journeys.findViewHolderForAdapterPosition(0)).onCreateBusAlert();
        SeatAlarmDialog alarm = shown(SeatAlarmDialog.class);
        alarm.binding.dialogMailInputLayout.setText("ada@example.com");
        PhoneScreen.assertReachable("the alarm's close image", alarm.binding.dialogCloseImageView);
        PhoneScreen.tap("set the alarm", alarm.binding.dialogSetAlarmButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> messageShown("journey_list_set_alarm_success_message")));
        assertTrue(backend.bodyOf("/alerts/createbusalert").contains("\"journey-id\":7"));
    }

    /** The shown dialog of the type, or null. */
    private static <T extends Dialog> T shown(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** Whether a shown message dialog says the text. */
    private static boolean messageShown(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.isShowing() ? dialog.findViewById(R.id.alertDialogAlertMessageTextView) : null;
            if (message != null && text.equals(message.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Once the journeys are listed the route's banners are asked and shown in their row. */
    @Test
    public void theRoutesBannersAreShown() throws Exception {
        backend.answer("/banner/getsuitablebanners", "[{\"id\":3,\"name\":\"Winter\",\"banners\":[{\"id\":31,\"title\":\"Ski\"}]}]");
        RecyclerView journeys = openTheList(searchedDay());
        RecyclerView banners = ((RalriBexActivity) journeys.getContext()).binding.galdaVikBannerRecyclerView;

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> banners.getAdapter() != null && banners.getChildCount() == 1));
        // a banner holds its image and texts, so it has room to be tapped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(banners.findViewById(R.id.banner_layout).getHeight() > 0);
        String asked = backend.bodyOf("/banner/getsuitablebanners");
        assertTrue(asked, asked.contains("\"origin-id\":\"349\"") && asked.contains("\"destination-id\":\"356\""));
        // the banners' row is as tall as its banner: it leaves the screen to the journeys
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue("the banners take " + banners.getHeight(), banners.getHeight() < journeys.getRootView().getHeight() / 2);
    }

    /** The fares of an approved seat are offered in their sheet, and the standard fare tapped opens the checkout. */
    @Test
    public void aFareTappedInTheFareSheetOpensTheCheckout() throws Exception {
        backend.answer("/payment/validatepassengerdrafts", "true");
        backend.answer("/payment/GetBusDradeLorOfferings", "[{\"type\":\"BusStandardDradeLor\",\"fare-code\":\"BusStandardDradeLor\","
                + "\"order\":1,\"price\":0.0,\"is-available\":true,\"is-assigned\":true,\"offerings\":[{\"data\":[]}]},"
                + "{\"type\":\"BusPrimeDradeLor\",\"fare-code\":\"BusPrimeDradeLor\",\"order\":2,\"price\":30.0,\"is-available\":true,"
                + "\"offerings\":[{\"data\":[]}]}]");
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        CytavexSeatSelectionLayout plan = openTheFirstSeatPlan(journeys);
        PhoneScreen.tap("seat 2", seat(plan, "2"));
        PhoneScreen.tap("the approve button", plan.approveButton);
        RalriBexActivity screen = (RalriBexActivity) journeys.getContext();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> fareSheet(screen) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Dialog sheet = fareSheet(screen).getDialog();
        // the sheet's divider is a line below the fares
        assertTrue(sheet.findViewById(R.id.viewDivider).getHeight() < sheet.findViewById(R.id.drade_lor_container).getHeight());

        // the sheet's close image can be reached; each fare is tapped on its card, which holds its price
        PhoneScreen.assertReachable("the fare sheet's close image", sheet.findViewById(R.id.close_button));
        View standard = sheet.findViewById(R.id.standard_fare_container);
        assertTrue(((View) sheet.findViewById(R.id.price_info).getParent()) == standard);

        // the sheet's title and each fare's card name the fares
        assertEquals("bus_branded_fare_package_select", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        assertEquals("dialog_bus_branded_fare_standard_title", ((TextView) standard.findViewById(R.id.standart_fare_info1)).getText().toString());
        assertEquals("dialog_bus_branded_fare_prime_title", ((TextView) sheet.findViewById(R.id.prime_fare_info1)).getText().toString());

        PhoneScreen.tap("the standard fare", standard);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> startedTheCheckout(shadowOf(screen))));
        assertTrue(backend.bodyOf("/payment/validatepassengerdrafts").contains("\"seat\":2"));
    }

    /** The other-filters button opens the filter sheet, whose close image (its only close) closes it. */
    @Test
    public void theFilterSheetOpensAndItsCloseImageClosesIt() throws Exception {
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        RalriBexActivity screen = (RalriBexActivity) journeys.getContext();

        // The binding keeps the app's swapped names: the "order" field holds the other-filters button.
        PhoneScreen.tap("other filters", screen.binding.ralriBexQuickFilterOrderLayout);
        assertTrue(LocalBackend.waitFor(() -> filterSheet(screen) != null));

        PhoneScreen.tap("the filter sheet's close image", filterSheet(screen).getDialog().findViewById(R.id.filter_close_image_view));

        assertTrue(LocalBackend.waitFor(() -> filterSheet(screen) == null));
    }

    /** The shown filter sheet of the list, or null. */
    private static app.evrarix.GaldaVikFilterFragment filterSheet(RalriBexActivity screen) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.evrarix.GaldaVikFilterFragment && ((app.evrarix.GaldaVikFilterFragment) fragment).getDialog() != null
                    && ((app.evrarix.GaldaVikFilterFragment) fragment).getDialog().isShowing()) {
                return (app.evrarix.GaldaVikFilterFragment) fragment;
            }
        }
        return null;
    }

    /** The shown branded-fare sheet of the list, or null. */
    private static app.busfare.BusDradeLorDialog2 fareSheet(RalriBexActivity screen) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.busfare.BusDradeLorDialog2 && ((app.busfare.BusDradeLorDialog2) fragment).getDialog() != null) {
                return (app.busfare.BusDradeLorDialog2) fragment;
            }
        }
        return null;
    }

    /** A partner's banner tapped lists only that partner's journeys, and they stay so. */
    @Test
    public void aPartnersBannerListsOnlyItsJourneys() throws Exception {
        backend.answer("/banner/getsuitablebanners", "[{\"id\":3,\"name\":\"Partners\",\"banners\":[{\"id\":31,"
                + "\"cta-type\":2,\"filter-row-id\":9,\"information\":[]}]}]");
        RecyclerView journeys = openTheList(searchedDay());
        RecyclerView banners = ((RalriBexActivity) journeys.getContext()).binding.galdaVikBannerRecyclerView;
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2
                && banners.findViewById(R.id.banner_layout) != null));

        long searches = backend.paths().stream().filter("/journey/getbusjourneys"::equals).count();

        PhoneScreen.tap("the partner's banner", banners.findViewById(R.id.banner_layout));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/banner/selectedbanner")));
        LocalBackend.settle();
        assertEquals(List.of(9), journeyIds(journeys));
        assertEquals(searches, backend.paths().stream().filter("/journey/getbusjourneys"::equals).count());
        // the chosen banner's mark and shade keep to the banner's size: its journey shows below the banners
        PhoneScreen.frames(journeys);
        assertTrue("the journeys take " + journeys.getHeight() + " px", journeys.getChildCount() > 0);
        PhoneScreen.assertReachable("the banner's journey", journeys.getChildAt(0));
    }

    /** The car-pooling row of the list, or null. */
    private static View carPoolingRow(RecyclerView journeys) {
        List<?> rows = ((RalriBexAdapter) journeys.getAdapter()).dataList;
        for (int i = 0; i < rows.size(); i++) {
            if (((JourneyListItem) rows.get(i)).carPoolingResponse != null && journeys.findViewHolderForAdapterPosition(i) != null) {
                return journeys.findViewHolderForAdapterPosition(i).itemView;
            }
        }
        return null;
    }

    /** Taps the first journey and waits for its seat plan. */
    private static CytavexSeatSelectionLayout openTheFirstSeatPlan(RecyclerView journeys) throws Exception {
        // the list's other loads have come and bound it, so no later answer rebinds the row tapped
        LocalBackend.settle();
        PhoneScreen.tap("the first journey", journeys.getChildAt(0));
        JourneyListItem first = (JourneyListItem) ((RalriBexAdapter) journeys.getAdapter()).dataList.get(0);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> first.seatSelectionLayoutViewModel != null
                && first.seatSelectionLayoutViewModel.galdaVikDetails != null));
        return journeys.getChildAt(0).findViewById(R.id.item_seat_selection_expandable_layout);
    }

    /** Whether the last screen started is the checkout (the list asked for the notification permission when it opened). */
    private static boolean startedTheCheckout(ShadowActivity screen) {
        Intent started = screen.peekNextStartedActivity();
        return started != null && started.getComponent() != null
                && ZalmeFenActivity.class.getName().equals(started.getComponent().getClassName());
    }

    /** The day buttons: "next" searches the same route a day later. */
    @Test
    public void theNextDayButtonSearchesTheFollowingDay() throws Exception {
        RecyclerView journeys = openTheList(searchedDay());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));
        View screen = journeys.getRootView();
        assertTrue(screen.findViewById(R.id.previous_day_button).isEnabled());

        PhoneScreen.tap("next day", screen.findViewById(R.id.next_day_button));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> String.valueOf(backend.bodyOf("/journey/getbusjourneys"))
                .contains("\"departure-date\":\"2026-12-21")));
        assertTrue(backend.bodyOf("/journey/getbusjourneys").contains("\"origin-id\":349"));
        assertEquals(21, CytavexApplication.sInstance.session.lastSearchedGaldaVikDate.get(Calendar.DAY_OF_MONTH));
    }

    /** The day buttons: a search for today offers no "previous" day. */
    @Test
    public void aSearchForTodayOffersNoPreviousDay() throws Exception {
        // Today as the device's clock reads it.
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(ShadowSystem.currentTimeMillis());
        RecyclerView journeys = openTheList(today);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));

        assertFalse(journeys.getRootView().findViewById(R.id.previous_day_button).isEnabled());
    }

    /** A route without journeys that day shows the "no journeys" row instead of a list. */
    @Test
    public void aRouteWithoutJourneysShowsTheNoJourneysRow() throws Exception {
        backend.answer("/journey/getbusjourneys", "[]");
        RecyclerView journeys = openTheList(searchedDay());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeys.findViewById(R.id.item_empty_stations_error_textView) != null));
        assertEquals("journey_list_stations_error_label",
                ((TextView) journeys.findViewById(R.id.item_empty_stations_error_textView)).getText().toString());
        assertEquals("[]", journeyIds(journeys).toString());
    }

    /**
     * A route without journeys that day, with flights and a car-pooling offer, lists the offer once; the flights' row,
     * tapped, hands their route and day back to home, which started the list: its flight search of them.
     */
    @Test
    public void aRouteWithoutJourneysListsItsCarPoolingOfferOnce() throws Exception {
        backend.answer("/journey/getbusjourneys", "[]")
                .answer("/flight/getjourneysummary", "{\"journey-count\":2,\"origins\":[{\"id\":11,\"short-name\":\"IST\",\"name\":\"Istanbul Airport\"}],"
                        + "\"destinations\":[{\"id\":12,\"short-name\":\"AYT\",\"name\":\"Antalya Airport\"}]}")
                .answer("/CarPooling/GetJourneySummary", "{\"partner-id\":3,\"option-count\":\"4\",\"redirect-link\":\"https://car.example/r\"}");
        try {
            RecyclerView journeys = openTheList(searchedDay());
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> carPoolingRows(journeys) > 0));
            LocalBackend.settle();

            assertEquals(1, carPoolingRows(journeys));
            // the flights' summary row reads its origin, then its destination beside it
            List<?> rows = ((RalriBexAdapter) journeys.getAdapter()).dataList;
            int summary = 0;
            while (((JourneyListItem) rows.get(summary)).journeySummary == null) {
                summary++;
            }
            journeys.scrollToPosition(summary);
            PhoneScreen.frames(journeys);
            View row = journeys.findViewHolderForAdapterPosition(summary).itemView;
            PhoneScreen.assertReachable("the flights' summary row", row);
            int[] origin = new int[2];
            int[] destination = new int[2];
            row.findViewById(R.id.item_journey_origin_textView).getLocationOnScreen(origin);
            row.findViewById(R.id.item_journey_destination_textView).getLocationOnScreen(destination);
            assertEquals("Istanbul Airport", ((TextView) row.findViewById(R.id.item_journey_origin_textView)).getText().toString());
            assertTrue("the destination stands right of the origin", origin[0] < destination[0] && origin[1] == destination[1]);

            // home with its bus and flight tabs, as the bus search starts the list from it
            backend.answer("/document/getloadinginformationimages", "[\"https://img.example/flight.png\"]");
            CytavexSession session = CytavexApplication.sInstance.session;
            session.parametersList.add(new Gson().fromJson("{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Bus,Flight\","
                    + "\"VerticalsWithNewIcon\":\"\"}}", Parameters.class));
            session.activeLanguageList = new Gson().fromJson("[{\"code\":\"" + session.selectedAppLanguage + "\",\"enabled-verticals\":3}]",
                    new TypeToken<List<com.cytavex.androidside.domain.model.ActiveLanguageResponse>>() { }.getType());
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertTrue(LocalBackend.waitFor(() -> flightForm(home) != null && flightForm(home).isResumed()));
            Intent started = new Intent(home, RalriBexActivity.class);
            home.startActivityForResult(started, IntentKeys.BUS_JOURNEY_LIST_REQ_CODE);
            shadowOf(home).getNextStartedActivity();

            PhoneScreen.tap("the flights' summary row", row);
            RalriBexActivity list = (RalriBexActivity) journeys.getContext();
            assertTrue(list.isFinishing());
            shadowOf(home).receiveResult(started, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();

            // the flight form of home's search tab holds the row's airports and the day searched, and its search opens the flights
            FindFlightJourneyLayoutBinding form = flightForm(home).binding;
            assertEquals("IST", form.findFlightJourneyFromWhereTextView.getText().toString());
            assertEquals("AYT", form.findFlightJourneyToWhereTextView.getText().toString());
            assertEquals("20", form.findFlightJourneyDepartureDateNumberTextView.getText().toString());
            Intent flights = shadowOf(home).getNextStartedActivity();
            assertEquals(FlightJourneyListActivity.class.getName(), flights.getComponent().getClassName());
            assertEquals(12, session.lastSearchedDestinationFlightLocation.id);
        } finally {
            backend.answer("/flight/getjourneysummary", "{\"journey-count\":0}");
        }
    }

    /**
     * The first journey of the next day, where the flights' summary row falls, has the next day's header just above
     * it (after the summary row).
     */
    @Test
    public void theNextDaysFirstJourneyHasItsHeaderWhereTheFlightsSummaryFalls() throws Exception {
        backend.answer("/journey/getbusjourneys", "[" + journey(7, "Metro", "22:00", "23:30", 250) + ","
                        + journey(9, "Kamil", "01:00", "06:00", 300).replace("2026-12-20T", "2026-12-21T") + "]")
                .answer("/flight/getjourneysummary", "{\"journey-count\":2,\"origins\":[{\"id\":11,\"short-name\":\"IST\",\"name\":\"Istanbul Airport\"}],"
                        + "\"destinations\":[{\"id\":12,\"short-name\":\"AYT\",\"name\":\"Antalya Airport\"}]}");
        try {
            // a summary row before the second journey, then every fifth
            RecyclerView journeys = openTheList(searchedDay(), "{\"FlightSummaryRepeat\":\"5\",\"FlightSummaryStart\":\"1\"}");
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeyIds(journeys).size() == 2));

            List<?> rows = ((RalriBexAdapter) journeys.getAdapter()).dataList;
            int next = 0;
            while (((JourneyListItem) rows.get(next)).galdaVik == null || ((JourneyListItem) rows.get(next)).galdaVik.id != 9) {
                next++;
            }
            assertTrue(((JourneyListItem) rows.get(next - 2)).journeySummary != null);
            assertTrue(((JourneyListItem) rows.get(next - 1)).nextDayText != null);
        } finally {
            backend.answer("/flight/getjourneysummary", "{\"journey-count\":0}");
        }
    }

    /** A route without journeys whose flights' summary names no origin lists the summary row with its destination. */
    @Test
    public void aFlightSummaryWithoutOriginsIsListedWithItsDestination() throws Exception {
        backend.answer("/journey/getbusjourneys", "[]")
                .answer("/flight/getjourneysummary", "{\"journey-count\":2,\"origins\":[],"
                        + "\"destinations\":[{\"id\":12,\"short-name\":\"AYT\",\"name\":\"Antalya Airport\"}]}");
        try {
            RecyclerView journeys = openTheList(searchedDay());
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeys.findViewById(R.id.item_journey_destination_textView) != null));

            assertEquals("Antalya Airport", ((TextView) journeys.findViewById(R.id.item_journey_destination_textView)).getText().toString());
        } finally {
            backend.answer("/flight/getjourneysummary", "{\"journey-count\":0}");
        }
    }

    /** The flight form of home's search tab, once its tabs are made. */
    private static FlightSearchFragment flightForm(MainActivity home) {
        ValraFenFragment search = (ValraFenFragment) home.pagerAdapter.getCachedFragment(MainActivity.DEFAULT_INDEX);
        return search == null || search.getJourneyTypeAdapter() == null ? null : (FlightSearchFragment) search.getJourneyTypeAdapter().getCachedFragment(1);
    }

    private static long carPoolingRows(RecyclerView journeys) {
        return ((RalriBexAdapter) journeys.getAdapter()).dataList.stream().filter(row -> ((JourneyListItem) row).carPoolingResponse != null).count();
    }

    /** Opens the list as the bus search does, after leaving the searched route and day in the session. */
    private static RecyclerView openTheList(Calendar day) {
        return openTheList(day, "{}");
    }

    /** Opens the list with the bus journeys' remote parameters given. */
    private static RecyclerView openTheList(Calendar day, String busJourneysParameters) {
        Gson gson = new Gson();
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        loadTexts();
        session.parametersList = gson.fromJson("[{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\"}},"
                + "{\"name\":\"BusJourneys\",\"parameters\":" + busJourneysParameters + "}]", new TypeToken<List<Parameters>>() { }.getType());
        // As the bus search leaves the session before it starts the list.
        session.lastSearchedOriginBusLocation = gson.fromJson("{\"id\":349,\"name\":\"Istanbul\"}", BusLocation.class);
        session.lastSearchedDestinationBusLocation = gson.fromJson("{\"id\":356,\"name\":\"Ankara\"}", BusLocation.class);
        session.lastSearchedGaldaVikDate = day;

        RalriBexActivity list = Robolectric.buildActivity(RalriBexActivity.class,
                new Intent(CytavexApplication.sInstance, RalriBexActivity.class)).setup().get();

        return list.findViewById(R.id.journey_recycler_view);
    }

    private static Calendar searchedDay() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.DECEMBER, 20);
        return day;
    }

    private static List<Integer> journeyIds(RecyclerView journeys) {
        List<Integer> ids = new ArrayList<>();
        RalriBexAdapter adapter = (RalriBexAdapter) journeys.getAdapter();
        if (adapter != null) {
            for (Object row : adapter.dataList) {
                if (((JourneyListItem) row).galdaVik != null) {
                    ids.add(((JourneyListItem) row).galdaVik.id);
                }
            }
        }
        return ids;
    }

    private static void loadTexts() {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.localizationTextResponse.clear();
        for (int i = 0; i < TEXT_KEYS.length; i++) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = i + 1;
            text.key = TEXT_KEYS[i];
            text.value = TEXT_KEYS[i];
            app.session.localizationTextResponse.add(text);
            ((LocalizationTextDao) AppDb.getInstance(app).localizationTextDao()).insertAll(text);
        }
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
