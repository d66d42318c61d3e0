/*
 * Robolectric tests of the flight journey list against a local backend whose paths are answered
 * with JSON built by small helpers. The @Before creates and injects a list screen and fills its
 * session with a round trip between two airports for two adults. Tests either drive the injected
 * view model directly or call openTheList, which adds the parameters and texts the screen needs
 * and builds a second, fully set-up screen. Waits poll the backend's recorded paths and the
 * recycler's bound view holders. Every screen shown is recorded and destroyed after the test, once
 * the backend has settled.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BarChartLayoutBinding;
import app.binding.FindGaldaVikBinding;
import app.common.model.IntentKeys;
import app.home2.BusSearchFragment;
import app.currency2.FlightTextUtils;
import app.flight.filter.FlightForecastFragment;
import app.flight.journey2.DepartureDatesViewHolder;
import app.flight.journey2.EmptyFilterBusViewHolder;
import app.flight.journey2.JourneySummaryViewHolder;
import app.flight.journey2.FlightJourneyViewHolder;
import app.flight.journey.FlightJourneyViewModel;
import app.pair.ResponsePair;
import app.search.model.FlightJourneyItem;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.FlightJourneyResponseData;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.GetAlternativeFlightDatesResponseModel;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.ValraFenFragment;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.FlightCheckoutScreen;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.widget.CytavexQuickFilterOrderLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.android.AndroidInjection;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The flight list's view model (the factory injected into FlightJourneyListActivity) sends
 * the searched route, dates and passengers to flight/getjourneys and publishes the outbound and
 * return journeys, or the server's failure; the list screen draws the found journeys as rows, or the
 * not-found row on a day without flights; a tapped flight is allocated and opens the checkout, on a
 * domestic round trip after its return flight is chosen from the return list; the bus summary row, drawn when
 * the summaries come after the journeys, opens the price forecast chart, its day buttons labelled, and its bus
 * summary hands its stations and day back to home, which started the list: its bus search of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightJourneyListTest {
    /** The texts the list shows (localization/getlocalizations, as the splash loads them). */
    private static final String TEXTS = "journey_list_return_journey_selection_label previous next provider_airline_code_for_fly_kibris "
            + "journey_list_outbound_journey_selection_label baggage_quantity_kg journey_list_last_seat_count_label "
            + "flight_personal_baggage carry_on_baggage direct_flight_label journey_list_transfer_count_label "
            + "journey_list_total_price_label quick_filter_order quick_filter_order_by_price "
            + "quick_filter_order_by_time quick_filter_order_by_duration quick_filter_order_other_filter "
            + "journey_list_selected_flight_outbound_journey_label journey_list_has_transfer_label "
            + "masterpass_error_default_message flight_not_found_error_text_alternative_date "
            + "journey_flight_list_stations_error_label quick_filter_constant_towards_morning "
            + "quick_filter_constant_morning quick_filter_constant_midday quick_filter_constant_evening "
            + "flight_filter_list_constant_towards_morning flight_filter_list_constant_morning "
            + "flight_filter_list_constant_midday flight_filter_list_constant_evening "
            + "quick_filter_constant_cabin_baggage_only kg_label check_in_baggage_label "
            + "quick_filter_constant_direct_flight day_symbol hour_symbol minute_symbol journey_list_bus_summary_info_text "
            + "flight_forecast_main_button_text flight_forecast_prices_title close search flight_forecast_selected_dates "
            + "journey_list_item_outbound_label journey_list_item_return_label";
    private LocalBackend backend;
    private FlightJourneyListActivity list;
    /**
     * The view model from the list's factory, used by tests that call the search directly rather
     * than through a drawn screen.
     */
    private FlightJourneyViewModel journeys;

    /**
     * Only id and locationID are set; request bodies carry the id (11, 22) as origin and
     * destination, not the location id (1100, 2200).
     */
    private static FlightLocation airport(int id, long locationId) {
        FlightLocation location = new FlightLocation();
        location.id = id;
        location.locationID = locationId;
        return location;
    }

    /** The screens a test opened; closed after it, so that they draw nothing while later tests run. */
    private static final List<ActivityController<?>> SHOWN = new ArrayList<>();

    /**
     * Records the controller so closeTheScreens destroys it after the test, and returns it
     * unchanged so calls can chain.
     */
    private static <T extends ActivityController<?>> T shown(T screen) {
        SHOWN.add(screen);
        return screen;
    }

    @After
    public void closeTheScreens() throws Exception {
        LocalBackend.settle();
        for (ActivityController<?> screen : SHOWN) {
            screen.pause().stop().destroy();
        }
        // SHOWN is static, so it is emptied here; otherwise the next test would tear down these
        // screens again.
        SHOWN.clear();
    }

    @Before
    public void searchedIstanbulToAntalyaAndBack() throws Exception {
        backend = LocalBackend.start();
        // Only created, without setup(), so the session can be edited before any screen runs its
        // lifecycle; injection supplies session and viewModelFactory.
        list = Robolectric.buildActivity(FlightJourneyListActivity.class).get();
        AndroidInjection.inject(list);
        CytavexSession session = list.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.lastSearchedOriginFlightLocation = airport(11, 1100);
        session.lastSearchedDestinationFlightLocation = airport(22, 2200);
        Calendar departure = Calendar.getInstance();
        departure.set(2026, Calendar.DECEMBER, 20);
        // Cloned so that setting the return day leaves the departure Calendar untouched; the
        // return falls seven days after the departure, in the same month.
        Calendar back = (Calendar) departure.clone();
        back.set(Calendar.DAY_OF_MONTH, 27);
        session.lastSearchedFlightJourneyDepartureDate = departure;
        session.lastSearchedFlightJourneyArrivalDate = back;
        // One entry of two adults, which the journeys request sends as "type":"Adult","value":2.
        session.flightJourneyPassengers = Collections.singletonList(new FlightJourneyPassenger("Adult", 2));
        session.passengerTypeCriteria = new PassengerTypeCriteriaModel();
        // No exchange rate: an empty Optional rather than null.
        session.currentExchangeRate = com.annimon.stream.Optional.empty();
        journeys = (FlightJourneyViewModel) list.viewModelFactory.create(FlightJourneyViewModel.class);
    }

    @Test
    public void aRoundTripSearchSendsBothDatesAndPublishesBothLegs() throws Exception {
        // One outbound and two return journeys, each with only an id.
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                + "\"outbound-journeys\":[{\"id\":\"TK-2\"}],\"return-journeys\":[{\"id\":\"PC-7\"},{\"id\":\"PC-9\"}]}");

        // The request is built by the list from the session the @Before filled.
        journeys.requestFlightJourneys(list.createFlightJourneyRequestData());

        // The journeys LiveData stays null until an answer is published.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeys.getFlightJourneys().getValue() != null));
        String body = backend.bodyOf("/flight/getjourneys");
        // Origin and destination are the airports' ids 11 and 22; dates are matched only as
        // prefixes, so any time part after them is allowed.
        assertTrue(body, body.contains("\"origin-id\":11") && body.contains("\"destination-id\":22")
                && body.contains("\"departure-date\":\"2026-12-20") && body.contains("\"return-date\":\"2026-12-27")
                && body.contains("\"type\":\"Adult\",\"value\":2"));
        // The published value is a ResponsePair whose first response is the parsed journeys.
        FlightJourneyResponseData found = (FlightJourneyResponseData) ((ResponsePair) journeys.getFlightJourneys().getValue()).firstResponse;
        assertEquals("TK-2", found.outboundJourneys.get(0).id);
        assertEquals(2, found.returnJourneys.size());
    }

    @Test
    public void aFailedSearchPublishesTheServerMessage() throws Exception {
        // Replaces the dispatcher, so every path, not only the journeys one, gets the same failing
        // body.
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":\"Fail\",\"user-message\":\"No flights on this day\"}");
            }
        });

        journeys.requestFlightJourneys(list.createFlightJourneyRequestData());

        assertTrue(LocalBackend.waitFor(() -> journeys.getFlightJourneysError().getValue() != null));
        Throwable error = (Throwable) journeys.getFlightJourneysError().getValue();
        // The failure arrives as an ApiErrorException whose message is the answer's user-message.
        assertTrue(String.valueOf(error), error instanceof ApiErrorException);
        assertEquals("No flights on this day", error.getMessage());
    }

    /**
     * One journey with one flight and one segment from IST to AYT, leaving at 10:00 and arriving
     * at 11:30; net is the whole price and net / 2 one adult's price, so journey("TK-2", "TK",
     * 90.0) gives flight F-TK-2 with an adult price of 45.0.
     */
    private static String journey(String id, String airline, double net) {
        return "{\"id\":\"" + id + "\",\"currency\":\"EUR\",\"class-type\":\"Economy\",\"price\":{\"net\":" + net + "},\"flights\":[{\"id\":\"F-" + id + "\",\"purchase-code\":\"" + id + "\","
                + "\"duration\":\"01:30:00\",\"branded-fares\":[],\"passenger-prices\":[{\"type\":\"Adult\",\"value\":{\"net\":" + net / 2 + "}}],\"passenger-baggages\":[{\"type\":\"Adult\",\"value\":{\"amount\":20.0,\"dimension\":\"kg\",\"unit\":\"Kg\"}}],"
                + "\"segments\":[{\"code\":\"" + id + "\",\"marketing-airline\":\"" + airline + "\",\"operating-airline\":\"" + airline + "\",\"provider-airline-code\":\"" + airline + "\",\"available-seats\":9,\"arrival\":\"2026-12-20T11:30:00\","
                + "\"route\":{\"departure\":\"2026-12-20T10:00:00\",\"origin\":{\"code\":\"IST\"},\"destination\":{\"code\":\"AYT\"}}}]}]}";
    }

    /**
     * Collects the text of every TextView under the view, depth-first in child order; leaf views
     * that are not TextViews add nothing.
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

    /** The list screen as the search opens it, with what the search and the splash leave in the session. */
    private FlightJourneyListActivity openTheList() {
        // The airports' names, the parameters, language, currency and texts.
        CytavexSession session = list.session;
        // Short codes and names are set on the same FlightLocation objects the @Before placed in
        // the session.
        session.lastSearchedOriginFlightLocation.shortName = "IST";
        session.lastSearchedDestinationFlightLocation.shortName = "AYT";
        session.lastSearchedOriginFlightLocation.locationName = "Istanbul";
        session.lastSearchedDestinationFlightLocation.locationName = "Antalya";
        // FlightJourneys sets BusSummaryRepeat and BusSummaryStart to 0; the checkout screen's
        // parameters are appended as the last element of the same array.
        session.parametersList = new Gson().fromJson("[{\"name\":\"FlightFareColors\",\"parameters\":{\"TK,AN,DEFAULT\":\"[]\",\"PC\":\"[]\",\"XQ\":\"[]\"}},"
                + "{\"name\":\"FlightJourneys\",\"parameters\":{\"BusSummaryRepeat\":\"0\",\"BusSummaryStart\":\"0\"}},"
                + FlightCheckoutScreen.PARAMETERS + "]", new TypeToken<List<Parameters>>() { }.getType());
        // Stores the keys listed in TEXTS through the checkout screen's helper before the screen
        // is built.
        FlightCheckoutScreen.storeTexts(session, TEXTS);
        // A new list screen is built with setup() and recorded for teardown; the @Before's screen
        // is never the one drawn.
        return shown(Robolectric.buildActivity(FlightJourneyListActivity.class).setup()).get();
    }

    @Test
    public void theFoundOutboundJourneysAreDrawnAsRows() throws Exception {
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                + "\"outbound-journeys\":[" + journey("TK-2", "TK", 90.0) + "," + journey("PC-7", "PC", 70.0) + "],"
                + "\"return-journeys\":[" + journey("PC-9", "PC", 60.0) + "],"
                + "\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}},{\"key\":\"PC\",\"value\":{\"id\":2,\"code\":\"PC\",\"name\":\"Pegasus\"}}],"
                + "\"airports\":[{\"key\":\"IST\",\"value\":{\"code\":\"IST\",\"name\":\"Istanbul Airport\"}},{\"key\":\"AYT\",\"value\":{\"code\":\"AYT\",\"name\":\"Antalya Airport\"}}]}");

        FlightJourneyListActivity screen = openTheList();

        RecyclerView rows = screen.binding.flightJourneyListRecyclerView;
        List<String> drawn = new ArrayList<>();
        // drawn is cleared on each poll so it holds only the rows bound at that moment; the wait
        // ends when exactly two journey rows are bound.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            drawn.clear();
            for (int i = 0; i < rows.getChildCount(); i++) {
                RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(i));
                if (row instanceof FlightJourneyViewHolder && ((FlightJourneyViewHolder) row).item != null) {
                    drawn.add(((FlightJourneyViewHolder) row).item.flightJourney.id);
                }
            }
            return drawn.size() == 2;
        }));
        // Cheapest first, each row with its route and times.
        assertEquals(Arrays.asList("PC-7", "TK-2"), drawn);
        // Texts of the first bound child, checked for the airport codes and the 10:00 departure
        // the journey helper writes.
        List<String> firstRow = shownTexts(rows.getChildViewHolder(rows.getChildAt(0)).itemView);
        assertTrue(String.valueOf(firstRow), firstRow.contains("IST") && firstRow.contains("AYT") && firstRow.contains("10:00"));
        // An international round trip is not offered other dates.
        assertTrue(backend.paths().toString(), !backend.paths().contains("/flight/getalternativedates"));
    }

    @Test
    public void aOneWaySearchAlsoAsksForOtherDates() throws Exception {
        // A null return day makes the search one-way.
        list.session.lastSearchedFlightJourneyArrivalDate = null;

        // No journeys answer is set; the test looks only at what the screen asks for.
        openTheList();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/getalternativedates")
                && backend.paths().contains("/flight/getjourneys")));
        String dates = backend.bodyOf("/flight/getalternativedates");
        // Here the ids go as strings and the departure as a bare day, with no return key at all.
        assertTrue(dates, dates.contains("\"origin-id\":\"11\"") && dates.contains("\"destination-id\":\"22\"")
                && dates.contains("\"departure\":\"2026-12-20\"") && !dates.contains("\"return\""));
        String journeys = backend.bodyOf("/flight/getjourneys");
        // The negative check looks for a return-date value starting with the digit 2, as a year
        // would.
        assertTrue(journeys, journeys.contains("\"departure-date\":\"2026-12-20") && !journeys.contains("\"return-date\":\"2"));
    }

    /** The rows of the list that the adapter has bound, as their view holders. */
    private static List<RecyclerView.ViewHolder> rows(FlightJourneyListActivity screen) {
        // Only the children the RecyclerView has attached, so rows scrolled out of view are not
        // included.
        RecyclerView list = screen.binding.flightJourneyListRecyclerView;
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildViewHolder(list.getChildAt(i)));
        }
        return rows;
    }

    /**
     * The first holder of the type in child order, or null when none is bound.
     */
    private static <T> T row(FlightJourneyListActivity screen, Class<T> type) {
        for (RecyclerView.ViewHolder row : rows(screen)) {
            if (type.isInstance(row)) {
                return type.cast(row);
            }
        }
        return null;
    }

    /**
     * An airport whose location carries the given id; airportAt("ESB", 33) names the change
     * airport whose id 33 appears in the fare selection below.
     */
    private static String airportAt(String code, int locationId) {
        return "{\"key\":\"" + code + "\",\"value\":{\"code\":\"" + code + "\",\"name\":\"" + code + " Airport\","
                + "\"location\":{\"id\":" + locationId + ",\"name\":\"" + code + "\"}}}";
    }

    @Test
    public void aTappedFlightIsAllocatedAndOpensTheCheckout() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        // Four outbound journeys priced 70, 80, 90 and 125; only TK-5 has two segments, changing
        // at ESB.
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":1}]},"
                + "\"outbound-journeys\":[" + journey("TK-1", "TK", 70.0) + "," + journey("TK-2", "TK", 80.0) + "," + journey("TK-3", "TK", 90.0) + ","
                + "{\"id\":\"TK-5\",\"currency\":\"EUR\",\"class-type\":\"Economy\",\"price\":{\"net\":125.0},"
                + "\"flights\":[{\"id\":\"F-5\",\"purchase-code\":\"TK-5\",\"duration\":\"03:00:00\",\"branded-fares\":[],"
                + "\"passenger-prices\":[{\"type\":\"Adult\",\"value\":{\"net\":125.0}}],"
                + "\"passenger-baggages\":[{\"type\":\"Adult\",\"value\":{\"amount\":20.0,\"dimension\":\"kg\",\"unit\":\"Kg\"}}],"
                + "\"segments\":[" + FlightCheckoutScreen.segment("TK2410", "IST", "ESB", "10:00", "11:00") + ","
                + FlightCheckoutScreen.segment("TK2411", "ESB", "AYT", "12:00", "13:00") + "]}]}],"
                + "\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}],"
                + "\"airports\":[" + airportAt("IST", 11) + "," + airportAt("ESB", 33) + "," + airportAt("AYT", 22) + "]}")
                .answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION);
        FlightJourneyListActivity screen = openTheList();
        // Rows are expected in ascending price, TK-5 last.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> Arrays.asList("TK-1", "TK-2", "TK-3", "TK-5").equals(drawnJourneys(screen))));

        // The dearest flight, the list's fourth row, is tapped where the phone's screen shows it.
        PhoneScreen.tap("the fourth flight", rows(screen).stream().filter(row -> row instanceof FlightJourneyViewHolder
                && "TK-5".equals(((FlightJourneyViewHolder) row).item.flightJourney.id)).findFirst().get().itemView);

        // The next screen started (past the notification permission's request, which names no screen).
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so polling walks the queue; the
        // one-element array carries the found intent out of the lambda.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                && next[0].getComponent() != null));
        assertEquals(ObdeVikActivity.class.getName(), next[0].getComponent().getClassName());
        String allocation = backend.bodyOf("/flight/allocateflight");
        // The allocation names the flight id F-5, not the journey id TK-5.
        assertTrue(allocation, allocation.contains("\"selected-journey-ids\":[\"F-5\"]"));
        // The selection (sent on its own, beside the allocation) names the stop's location.
        assertTrue(LocalBackend.waitFor(() -> backend.bodyOf("/datawarehouse/SelectFlightFare") != null));
        String selection = backend.bodyOf("/datawarehouse/SelectFlightFare");
        // 33 is the location id airportAt gave ESB.
        assertTrue(selection, selection.contains("\"transfer-stations\":[33]"));
        // The checkout opens with the allocation's passenger, the contact and the billing forms.
        ObdeVikActivity checkout = shown(Robolectric.buildActivity(ObdeVikActivity.class, next[0]).setup()).get();
        assertTrue(LocalBackend.waitFor(() -> ObdeVikActivity.getPassengerInfoFragment(checkout).passengerFragments != null
                && ObdeVikActivity.getPassengerInfoFragment(checkout).passengerFragments.size() == 1));
        assertEquals(View.VISIBLE, checkout.passengerInfoBinding.contactInfoRootLayout.getVisibility());
        assertEquals(View.VISIBLE, checkout.billingBinding.billInfoCardView.getVisibility());
    }

    /** Two international flights with fare packages, expanded one after the other: each row holds its own packages. */
    @Test
    public void anExpandedRowGetsItsOwnFaresAndTheRowBeforeKeepsItsOwn() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        // The replace runs on both journeys joined, so both flights get has-branded-fares true.
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},\"outbound-journeys\":["
                + (journey("TK-1", "TK", 70.0) + "," + journey("TK-2", "TK", 80.0)).replace("\"branded-fares\":[]", "\"has-branded-fares\":true,\"branded-fares\":[]")
                + "],\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}],"
                + "\"airports\":[" + airportAt("IST", 11) + "," + airportAt("AYT", 22) + "]}");
        // Each flight's packages are named by its flight.
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                // Paths other than the details one fall through to the backend's own answers, so
                // the journeys answer above still applies; the path is compared ignoring case.
                if (!request.getPath().equalsIgnoreCase("/flight/GetFlightJourneyDetails")) {
                    return backend.dispatch(request);
                }
                // The body is cloned before reading so the recorded request keeps it; a request
                // naming TK-2 gets Fare TK-2, any other gets Fare TK-1.
                String flight = request.getBody().clone().readUtf8().contains("TK-2") ? "TK-2" : "TK-1";
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":\"Success\",\"data\":[{\"brand-name\":\"Fare " + flight + "\",\"drade-lor-code\":\"EF\","
                        + "\"passenger-prices\":[{\"type\":\"Adult\",\"value\":{\"net\":35.0}}],\"total-price\":{\"net\":70.0},\"features\":[{\"feature\":\"20 kg\",\"status\":1}]}]}");
            }
        });
        FlightJourneyListActivity screen = openTheList();
        // Both rows are bound, in price order 70 then 80, before either is tapped.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> Arrays.asList("TK-1", "TK-2").equals(drawnJourneys(screen))));

        // Each tap asks for that flight's packages; after the second, the first row's packages are
        // checked again to show they were not replaced.
        PhoneScreen.tap("the first flight", journeyRow(screen, "TK-1").itemView);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> "Fare TK-1".equals(fares(screen, "TK-1"))));
        PhoneScreen.tap("the second flight", journeyRow(screen, "TK-2").itemView);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> "Fare TK-2".equals(fares(screen, "TK-2"))));
        assertEquals("Fare TK-1", fares(screen, "TK-1"));
    }

    /** A flight whose search answer carries its fare packages shows the dearest package's price on its package strip. */
    @Test
    public void aFlightWithItsFarePackagesShowsTheDearestPackagesPrice() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        // Placeholders in order: package name, one adult's net price, total net price.
        String fare = "{\"brand-name\":\"%s\",\"drade-lor-code\":\"EF\",\"passenger-prices\":[{\"type\":\"Adult\",\"value\":{\"net\":%s}}],"
                + "\"total-price\":{\"net\":%s},\"features\":[{\"feature\":\"20 kg\",\"status\":1}]}";
        // Eco costs 35 per adult and 70 in total, Flex 48 per adult and 96 in total; they are
        // carried in the search answer itself.
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},\"outbound-journeys\":["
                + journey("TK-1", "TK", 70.0).replace("\"branded-fares\":[]", "\"branded-fares\":[],\"branded-fares-feature\":["
                        + String.format(fare, "Eco", "35.0", "70.0") + "," + String.format(fare, "Flex", "48.0", "96.0") + "]")
                + "],\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}],"
                + "\"airports\":[" + airportAt("IST", 11) + "," + airportAt("AYT", 22) + "]}");
        FlightJourneyListActivity screen = openTheList();
        // Only one journey is found, so its row is the one read below.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> Arrays.asList("TK-1").equals(drawnJourneys(screen))));

        TextView strip = journeyRow(screen, "TK-1").itemView.findViewById(R.id.selected_journey_package_name_text_view);

        // 48 is Flex's per-adult price, the dearer of the two, not its 96 total; left-to-right
        // marks (U+200E) and surrounding spaces are removed before comparing.
        assertEquals("48", strip.getText().toString().replace("\u200E", "").trim());
    }

    private static FlightJourneyViewHolder journeyRow(FlightJourneyListActivity screen, String journey) {
        // Throws NoSuchElementException when no bound row holds the journey.
        return (FlightJourneyViewHolder) rows(screen).stream().filter(row -> row instanceof FlightJourneyViewHolder
                && journey.equals(((FlightJourneyViewHolder) row).item.flightJourney.id)).findFirst().get();
    }

    /** The name of the first fare package that the list holds for a journey, or null. */
    private static String fares(FlightJourneyListActivity screen, String journey) {
        // Reads the adapter's own data list, so the result does not depend on which rows are on
        // screen; each item is cast to FlightJourneyItem.
        for (Object item : ((app.ui.adapter.BaseListAdapter) screen.binding.flightJourneyListRecyclerView.getAdapter()).dataList) {
            FlightJourneyItem row = (FlightJourneyItem) item;
            if (row.flightJourney != null && journey.equals(row.flightJourney.id)) {
                // Null when the journey's details are absent or empty, otherwise the first
                // package's brandName.
                return row.flightJourneyDetailsResponse == null || row.flightJourneyDetailsResponse.isEmpty() ? null : row.flightJourneyDetailsResponse.get(0).brandName;
            }
        }
        // Also null when no item holds the journey.
        return null;
    }

    @Test
    public void aDomesticRoundTripListsTheReturnFlightsAfterTheOutboundOneAndAllocatesBoth() throws Exception {
        // Both ends are domestic, and the return day from the @Before stays set, so this is a
        // domestic round trip.
        list.session.lastSearchedOriginFlightLocation.isDomestic = true;
        list.session.lastSearchedDestinationFlightLocation.isDomestic = true;
        // The return journey's times are moved to the return day by the replace; replaceFirst
        // takes a regular expression, so the brace is escaped, and the empty
        // selected-branded-fares list goes right after the allocation's opening brace.
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                + "\"outbound-journeys\":[" + journey("TK-2", "TK", 90.0) + "],"
                + "\"return-journeys\":[" + journey("PC-9", "PC", 60.0).replace("2026-12-20", "2026-12-27") + "],"
                + "\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}},{\"key\":\"PC\",\"value\":{\"id\":2,\"code\":\"PC\",\"name\":\"Pegasus\"}}],"
                + "\"airports\":[" + airportAt("IST", 11) + "," + airportAt("AYT", 22) + "]}")
                .answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION.replaceFirst("\\{", "{\"selected-branded-fares\":[],"));
        FlightJourneyListActivity screen = openTheList();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> row(screen, FlightJourneyViewHolder.class) != null));

        PhoneScreen.tap("the outbound flight", row(screen, FlightJourneyViewHolder.class).itemView);

        // The return flights are listed; nothing is allocated before the return flight is chosen.
        assertTrue(LocalBackend.waitFor(() -> row(screen, FlightJourneyViewHolder.class) != null
                && "PC-9".equals(row(screen, FlightJourneyViewHolder.class).item.flightJourney.id)));
        assertTrue(backend.paths().toString(), !backend.paths().contains("/flight/allocateflight"));
        PhoneScreen.tap("the return flight", row(screen, FlightJourneyViewHolder.class).itemView);
        // Only the return tap leads to the allocation.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/allocateflight")));
        String allocation = backend.bodyOf("/flight/allocateflight");
        // Both flight ids, outbound first: F-TK-2 then F-PC-9.
        assertTrue(allocation, allocation.contains("\"selected-journey-ids\":[\"F-TK-2\",\"F-PC-9\"]"));
    }

    @Test
    public void aDayWithoutFlightsShowsTheNotFoundRow() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        // An empty outbound list with no airlines or airports.
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                + "\"outbound-journeys\":[],\"airlines\":[],\"airports\":[]}");

        FlightJourneyListActivity screen = openTheList();

        // The not-found row is an EmptyFilterBusViewHolder.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> row(screen, EmptyFilterBusViewHolder.class) != null));
        // The answer's handler ran to its end: the banners of the route are asked for.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/banner/getsuitablebanners")));
    }

    /** The list's row of other days, as the list's adapter makes and binds it, draws its days. */
    @Test
    public void theAlternativeDatesRowShowsItsDays() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        FlightJourneyListActivity screen = openTheList();
        RecyclerView rows = screen.binding.flightJourneyListRecyclerView;
        GetAlternativeFlightDatesResponseModel dates = new Gson().fromJson("{\"origin-id\":1100,\"destination-id\":2200,\"origin-airport-id\":11,"
                + "\"currency\":\"EUR\",\"outbound-prices\":[{\"Key\":\"2026-12-19T00:00:00\",\"Value\":55.0},"
                + "{\"Key\":\"2026-12-21T00:00:00\",\"Value\":48.0},{\"Key\":\"2026-12-22T00:00:00\",\"Value\":61.0}]}",
                GetAlternativeFlightDatesResponseModel.class);

        // Asks the list's adapter for view type 7, which the cast takes to be the departure-dates
        // row, and binds it outside the RecyclerView.
        DepartureDatesViewHolder row = (DepartureDatesViewHolder) rows.getAdapter().createViewHolder(rows, 7);
        row.bind(new FlightJourneyItem(dates));
        // Measured 1080 pixels wide with free height and then laid out, so its inner day list lays
        // out children that can be inspected.
        row.itemView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        row.itemView.layout(0, 0, 1080, row.itemView.getMeasuredHeight());

        // The first of the other days is drawn, with its date.
        RecyclerView days = row.itemView.findViewById(R.id.rv_departure_dates);
        assertTrue("days drawn: " + days.getChildCount(), days.getChildCount() > 0);
        String day = ((TextView) days.getChildAt(0).findViewById(R.id.txt_day_month)).getText().toString();
        // The first price is keyed on day 19, so the first drawn day reads 19 followed by its
        // month.
        assertTrue(day, day.startsWith("19 "));
    }

    @Test
    public void sortingByTimeFromTheSortControlPutsTheEarlierFlightFirst() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        // TK-2 is moved to leave at 07:00 and arrive at 08:30 while staying dearer than PC-7, so
        // price order and time order differ.
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                + "\"outbound-journeys\":[" + journey("TK-2", "TK", 90.0).replace("T10:00", "T07:00").replace("T11:30", "T08:30") + ","
                + journey("PC-7", "PC", 70.0) + "],\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}},"
                + "{\"key\":\"PC\",\"value\":{\"id\":2,\"code\":\"PC\",\"name\":\"Pegasus\"}}],"
                + "\"airports\":[" + airportAt("IST", 11) + "," + airportAt("AYT", 22) + "]}");
        FlightJourneyListActivity screen = openTheList();
        // Before sorting, by price: PC-7 (70) before TK-2 (90).
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> Arrays.asList("PC-7", "TK-2").equals(drawnJourneys(screen))));

        // The sort control opens its choices, then sorts by time.
        CytavexQuickFilterOrderLayout sort = screen.binding.flightJourneyListQuickFilterOtherFiltersLayout;
        // idleFor advances the main looper's clock by 500 ms, so tasks posted within that time run
        // before the next click.
        sort.defaultSortContainer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        sort.timeSortContainer.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        // By time, TK-2's earlier departure puts it first.
        assertTrue("drawn: " + drawnJourneys(screen), LocalBackend.waitFor(() -> Arrays.asList("TK-2", "PC-7").equals(drawnJourneys(screen))));
    }

    /** The list's filter sheet: its option lists stand above their dividers, which are lines. */
    @Test
    public void theFilterSheetsOptionListIsAsTallAsItsOptions() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                + "\"outbound-journeys\":[" + journey("TK-2", "TK", 90.0) + "],\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}],"
                + "\"airports\":[" + airportAt("IST", 11) + "," + airportAt("AYT", 22) + "]}");
        FlightJourneyListActivity screen = openTheList();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> row(screen, FlightJourneyViewHolder.class) != null));

        screen.binding.flightJourneyListQuickFilterOrderLayout.performClick();

        List<app.flight.filter.FilterListFragment> options = new ArrayList<>();
        // options is refilled on each poll from all fragments under the activity, until the first
        // option list has a view.
        assertTrue(LocalBackend.waitFor(() -> {
            options.clear();
            collect(screen.getSupportFragmentManager().getFragments(), options);
            return !options.isEmpty() && options.get(0).getView() != null;
        }));
        View page = options.get(0).getView();
        // AT_MOST with a very large height lets the page take as much as it asks for; under 5000
        // pixels means the list did not stretch towards that limit.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        assertTrue("option list: " + page.getMeasuredHeight(), page.getMeasuredHeight() < 5000);
        // Below the options, "select all" stands beside "deselect all".
        page.layout(0, 0, 1080, page.getMeasuredHeight());
        app.binding.FilterSelectionBinding sheet = options.get(0).binding;
        assertTrue("select all, deselect all", sheet.filterSelectAllButton.getTop() >= sheet.filterRecyclerView.getBottom()
                && sheet.filterSelectAllButton.getTop() == sheet.filterDeselectAllButton.getTop()
                && sheet.filterSelectAllButton.getRight() <= sheet.filterDeselectAllButton.getLeft());
        // The price page reads the lowest price left of the highest, below the slider.
        androidx.fragment.app.Fragment filterTabs = options.get(0).getParentFragment();
        // The price page lives under the same parent fragment as the option list, reached through
        // its tab layout.
        com.google.android.material.tabs.TabLayout tabs = filterTabs.getView().findViewById(R.id.filter_tab_layout);
        app.flight.filter.PriceFilterFragment price = null;
        // Tabs are selected in turn until a shown PriceFilterFragment is found; the loop stops at
        // the first.
        for (int i = 0; i < tabs.getTabCount() && price == null; i++) {
            tabs.getTabAt(i).select();
            PhoneScreen.frames(tabs);
            price = (app.flight.filter.PriceFilterFragment) filterTabs.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof app.flight.filter.PriceFilterFragment && f.getView() != null && f.getView().isShown()).findFirst().orElse(null);
        }
        assertTrue("no price page", price != null);
        app.binding.PriceRangeBinding2 range = price.binding;
        assertTrue("lowest, highest", range.textViewMin.getRight() <= range.textViewMax.getLeft() && range.textViewMin.getTop() == range.textViewMax.getTop()
                && range.textViewMin.getTop() >= range.rangeSlider.getBottom());
    }

    private static void collect(List<androidx.fragment.app.Fragment> fragments, List<app.flight.filter.FilterListFragment> found) {
        // Depth-first; a FilterListFragment's own children are not searched, and only added
        // fragments are descended into.
        for (androidx.fragment.app.Fragment fragment : fragments) {
            if (fragment instanceof app.flight.filter.FilterListFragment) {
                found.add((app.flight.filter.FilterListFragment) fragment);
            } else if (fragment.isAdded()) {
                collect(fragment.getChildFragmentManager().getFragments(), found);
            }
        }
    }

    /** The journeys of the list's drawn rows, in their order. */
    private static List<String> drawnJourneys(FlightJourneyListActivity screen) {
        // Only FlightJourneyViewHolder rows with a bound item count; summary and other rows are
        // left out.
        List<String> drawn = new ArrayList<>();
        for (RecyclerView.ViewHolder row : rows(screen)) {
            if (row instanceof FlightJourneyViewHolder && ((FlightJourneyViewHolder) row).item != null) {
                drawn.add(((FlightJourneyViewHolder) row).item.flightJourney.id);
            }
        }
        return drawn;
    }

    @Test
    public void theBusSummaryRowOpensThePriceForecastChart() throws Exception {
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        // With isBusOpen set, the list is expected to ask for bus summaries.
        list.session.isBusOpen = true;
        // One summary between bus locations 1 and 2, named later by the bus locations put in the
        // session; the price summary has 55.0 on the day before the search and 42.5 on the
        // searched day.
        backend.answer("/journey/getjourneysummaries", "[{\"origins\":[{\"location-id\":1}],\"destinations\":[{\"location-id\":2}],"
                + "\"prices\":{\"key\":30.0,\"value\":35.0},\"journey-count\":4}]")
                .answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                        + "\"outbound-journeys\":[" + journey("TK-2", "TK", 90.0) + "],"
                        + "\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}],"
                        + "\"airports\":[{\"key\":\"IST\",\"value\":{\"code\":\"IST\"}},{\"key\":\"AYT\",\"value\":{\"code\":\"AYT\"}}]}")
                .answer("/flight/getpricesummary", "{\"currency\":\"EUR\",\"outbound-prices\":[{\"date\":\"2026-12-19T00:00:00\",\"price\":55.0},"
                        + "{\"date\":\"2026-12-20T00:00:00\",\"price\":42.5}]}");
        // The bus summaries come after the journeys (the list asks for them after the journeys).
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                // Every path still gets the backend's answer; only the summaries body is delayed
                // by 500 ms.
                okhttp3.mockwebserver.MockResponse answer = backend.dispatch(request);
                return request.getPath().equals("/journey/getjourneysummaries") ? answer.setBodyDelay(500, java.util.concurrent.TimeUnit.MILLISECONDS) : answer;
            }
        });
        FlightJourneyListActivity screen = openTheList();
        // Despite the delay, the summary row is expected once the summaries arrive after the
        // journey rows.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> row(screen, JourneySummaryViewHolder.class) != null));

        PhoneScreen.tap("the price forecast", row(screen, JourneySummaryViewHolder.class).itemView.findViewById(R.id.forecast_prices_id));

        FlightForecastFragment[] forecast = new FlightForecastFragment[1];
        // The forecast counts as ready once its one-way chart has data.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            for (androidx.fragment.app.Fragment shown : screen.getSupportFragmentManager().getFragments()) {
                if (shown instanceof FlightForecastFragment) {
                    forecast[0] = (FlightForecastFragment) shown;
                }
            }
            return forecast[0] != null && forecast[0].binding.oneWayBarChartId.barChartId.getData() != null;
        }));
        String body = backend.bodyOf("/flight/getpricesummary");
        // The price summary request carries airport id 11 as a string and the searched departure
        // day.
        assertTrue(body, body.contains("\"origin-id\":\"11\"") && body.contains("\"departure-date\":\"2026-12-20"));

        // The day buttons read their words; the previous day's moves the chosen day back.
        BarChartLayoutBinding chart = forecast[0].binding.oneWayBarChartId;
        assertEquals(FlightTextUtils.getLocalizedHtml("previous") + " " + FlightTextUtils.getLocalizedHtml("next"),
                chart.flightDaySelectionLayout.previousDayButton.getText() + " " + chart.flightDaySelectionLayout.nextDayButton.getText());
        PhoneScreen.tap("the forecast's previous day", chart.flightDaySelectionLayout.previousDayButton);
        // One day back from the searched day, so the date button starts with 19.
        assertTrue(chart.flightDaySelectionLayout.dateChangeButton.getText().toString(), chart.flightDaySelectionLayout.dateChangeButton.getText().toString().startsWith("19"));

        // The forecast's Search closes it and the list searches again.
        long searches = backend.asked.stream().filter(sent -> sent.getPath().equals("/flight/getjourneys")).count();
        PhoneScreen.tap("the forecast's Search", forecast[0].binding.searchButtonLayoutId);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> !forecast[0].isAdded()
                && backend.asked.stream().filter(sent -> sent.getPath().equals("/flight/getjourneys")).count() > searches));

        // Home, with its bus and flight tabs, started the list; the row's bus summary hands its stations and day back to it.
        list.session.busLocations = new Gson().fromJson("[{\"id\":1,\"name\":\"Istanbul Esenler\"},{\"id\":2,\"name\":\"Antalya Otogar\"}]",
                new TypeToken<List<BusLocation>>() { }.getType());
        list.session.parametersList.add(new Gson().fromJson("{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Bus,Flight\","
                + "\"VerticalsWithNewIcon\":\"\"}}", Parameters.class));
        list.session.activeLanguageList = new Gson().fromJson("[{\"code\":\"" + list.session.selectedAppLanguage + "\",\"enabled-verticals\":3}]",
                new TypeToken<List<ActiveLanguageResponse>>() { }.getType());
        backend.answer("/document/getloadinginformationimages", "[\"https://img.example/bus.png\"]");
        // Home is built and recorded for teardown, then its bus form is waited for until resumed.
        MainActivity home = shown(Robolectric.buildActivity(MainActivity.class).setup()).get();
        assertTrue(LocalBackend.waitFor(() -> busForm(home) != null && busForm(home).isResumed()));
        // Home starts the list for a result; the started intent is taken off the shadow's queue so
        // the one read at the end is the bus list's.
        Intent started = new Intent(home, FlightJourneyListActivity.class);
        home.startActivityForResult(started, IntentKeys.FLIGHT_JOURNEY_LIST_REQ_CODE);
        shadowOf(home).getNextStartedActivity();
        assertTrue(LocalBackend.waitFor(() -> row(screen, JourneySummaryViewHolder.class) != null));
        // Tapping the row's bus summary finishes the list with a result.
        PhoneScreen.tap("the bus summary", row(screen, JourneySummaryViewHolder.class).itemView.findViewById(R.id.galda_vik_id));
        assertTrue(screen.isFinishing());
        // The list's result code and intent are delivered to home for the started intent, then the
        // main looper is idled so home's handling runs.
        shadowOf(home).receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // home's bus form holds the two stations and the day last searched (the forecast's), and its search opens the bus list
        FindGaldaVikBinding form = busForm(home).binding;
        assertEquals("Istanbul Esenler", form.findGaldaVikFromWhereTextView.getText().toString());
        assertEquals("Antalya Otogar", form.findGaldaVikToWhereTextView.getText().toString());
        assertTrue(form.findGaldaVikDepartureDateTextView.getText().toString(), form.findGaldaVikDepartureDateTextView.getText().toString().startsWith("19 "));
        assertEquals(RalriBexActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Two flights found with the bus summaries: the summary row heads the list once. */
    @Test
    public void theBusSummaryRowIsListedOnce() throws Exception {
        // Two journeys with the delayed summaries, so the summary item arrives after the journey
        // items.
        list.session.lastSearchedFlightJourneyArrivalDate = null;
        list.session.isBusOpen = true;
        backend.answer("/journey/getjourneysummaries", "[{\"origins\":[{\"location-id\":1}],\"destinations\":[{\"location-id\":2}],"
                + "\"prices\":{\"key\":30.0,\"value\":35.0},\"journey-count\":4}]")
                .answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                        + "\"outbound-journeys\":[" + journey("TK-1", "TK", 70.0) + "," + journey("TK-2", "TK", 80.0) + "],"
                        + "\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}],"
                        + "\"airports\":[{\"key\":\"IST\",\"value\":{\"code\":\"IST\"}},{\"key\":\"AYT\",\"value\":{\"code\":\"AYT\"}}]}");
        // The bus summaries come after the journeys (the list asks for them after the journeys).
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                okhttp3.mockwebserver.MockResponse answer = backend.dispatch(request);
                return request.getPath().equals("/journey/getjourneysummaries") ? answer.setBodyDelay(500, java.util.concurrent.TimeUnit.MILLISECONDS) : answer;
            }
        });
        FlightJourneyListActivity screen = openTheList();

        List<String> listed = new ArrayList<>();
        // Items that are neither summaries nor journeys are skipped; the wait ends once the
        // summary and the last journey are both listed.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            listed.clear();
            for (Object item : ((app.ui.adapter.BaseListAdapter) (screen.binding).flightJourneyListRecyclerView.getAdapter()).dataList) {
                FlightJourneyItem row = (FlightJourneyItem) item;
                if (row.alternateBusRoutes != null || row.flightJourney != null) {
                    listed.add(row.alternateBusRoutes != null ? "summary" : row.flightJourney.id);
                }
            }
            return listed.contains("summary") && listed.contains("TK-2");
        }));
        // An exact list: a second summary item, or one placed after a journey, fails it.
        assertEquals(Arrays.asList("summary", "TK-1", "TK-2"), listed);
    }

    /** The bus form of home's search tab, once its tabs are made. */
    private static BusSearchFragment busForm(MainActivity home) {
        // Null until home's pager has made the search fragment and that fragment's journey-type
        // adapter exists; position 0 of that adapter is the bus form.
        ValraFenFragment search = (ValraFenFragment) home.pagerAdapter.getCachedFragment(MainActivity.DEFAULT_INDEX);
        return search == null || search.getJourneyTypeAdapter() == null ? null : (BusSearchFragment) search.getJourneyTypeAdapter().getCachedFragment(0);
    }
}
