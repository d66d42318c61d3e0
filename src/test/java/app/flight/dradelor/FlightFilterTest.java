/*
 * Tests FlightFilterManager on two outbound journeys parsed from a fixed response with two
 * airlines and two airports. Each test gets its manager from filterOfTheFlightList, which starts
 * the local backend and builds and injects a FlightJourneyListActivity without creating it. It
 * then fills the session with labels whose values are their own keys and passes the parsed
 * journeys to setJourneyData. A TestObserver records every list the manager publishes. After a
 * filter is added, the test checks the last recorded list.
 */
package app.flight.dradelor;

import static org.junit.Assert.assertEquals;

import app.filter2.FilterConstants;
import booking.pricing.FilterModel2;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightJourneyResponseData;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.google.gson.Gson;

import dagger.android.AndroidInjection;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The flight filter (FlightFilterManager of the flight list) builds its options from the
 * listed journeys, and choosing an airline or the direct-flight option narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightFilterTest {
    /**
     * TK-1 has one IST to AYT segment at 08:00 for 90. PC-1 has two segments, at 09:00 and 12:00,
     * for 40, so only PC-1 has a transfer.
     */
    private static final String JOURNEYS = "{\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish\"}},"
            + "{\"key\":\"PC\",\"value\":{\"id\":2,\"code\":\"PC\",\"name\":\"Pegasus\"}}],"
            + "\"airports\":[{\"key\":\"IST\",\"value\":{\"id\":10,\"code\":\"IST\",\"name\":\"Istanbul\"}},"
            + "{\"key\":\"AYT\",\"value\":{\"id\":20,\"code\":\"AYT\",\"name\":\"Antalya\"}}],"
            + "\"outbound-journeys\":["
            + journey("TK-1", "TK", 90, "{\"route\":{\"departure\":\"2026-12-20T08:00:00\",\"origin\":{\"code\":\"IST\"},\"destination\":{\"code\":\"AYT\"}},\"marketing-airline\":\"TK\"}")
            + "," + journey("PC-1", "PC", 40, "{\"route\":{\"departure\":\"2026-12-20T09:00:00\",\"origin\":{\"code\":\"IST\"},\"destination\":{\"code\":\"AYT\"}},\"marketing-airline\":\"PC\"},"
                    + "{\"route\":{\"departure\":\"2026-12-20T12:00:00\",\"origin\":{\"code\":\"IST\"},\"destination\":{\"code\":\"AYT\"}},\"marketing-airline\":\"PC\"}")
            + "]}";

    /**
     * A journey with one adult net price and one flight lasting 01:30:00 with 20 Kg of adult
     * baggage; segments is inserted as the raw JSON of the segment array.
     */
    private static String journey(String id, String airline, int price, String segments) {
        return "{\"id\":\"" + id + "\",\"passenger-prices\":[{\"type\":\"Adult\",\"value\":{\"net\":" + price + "}}],\"flights\":[{\"duration\":\"01:30:00\","
                + "\"passenger-baggages\":[{\"type\":\"Adult\",\"value\":{\"unit\":\"Kg\",\"amount\":20}}],\"segments\":[" + segments + "]}]}";
    }

    private static FlightFilterManager filterOfTheFlightList() throws Exception {
        // Called by each test, so the backend is started per test rather than once for the class.
        LocalBackend.start();
        FlightJourneyListActivity list = Robolectric.buildActivity(FlightJourneyListActivity.class).get();
        // Injected by hand because the activity is built without setup(), so its onCreate never
        // runs.
        AndroidInjection.inject(list);
        // The filter labels, as the splash would have loaded them.
        for (String key : ("check_in_baggage_label flight_personal_baggage journey_list_has_transfer_label kg_label"
                + " quick_filter_constant_cabin_baggage_only quick_filter_constant_direct_flight"
                + " flight_filter_list_constant_towards_morning flight_filter_list_constant_morning"
                + " flight_filter_list_constant_midday flight_filter_list_constant_evening quick_filter_constant_towards_morning"
                + " quick_filter_constant_morning quick_filter_constant_midday quick_filter_constant_evening").split(" ")) {
            // Each label's value is its key, so any option title built from it reads as that key.
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.key = key;
            text.value = key;
            list.session.localizationTextResponse.add(text);
        }
        // Constructed only once the labels are in the session.
        FlightFilterManager filter = new FlightFilterManager(list);
        FlightJourneyResponseData found = new Gson().fromJson(JOURNEYS, FlightJourneyResponseData.class);
        // Passes the outbound journeys, the airline and airport maps, and the search date parsed
        // as 2026-12-20; the last argument is null.
        filter.setJourneyData(found.outboundJourneys, found.airlines, found.airports,
                new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-20"), null);
        return filter;
    }

    @Test
    public void choosingAnAirlineListsOnlyItsFlights() throws Exception {
        FlightFilterManager filter = filterOfTheFlightList();
        TestObserver<List<FlightJourney>> shown = new TestObserver<>();
        filter.getFilteredFlightJourneysUpdateSubject().subscribe(shown);

        // One option per airline in the response: TK and PC.
        List airlines = filter.getFiltersByType(FilterConstants.FILTER_TYPE_AIRLINE);
        assertEquals(2, airlines.size());
        // Taking the second option and expecting PC-1 relies on the options keeping the response's
        // TK, PC order.
        filter.addSelectedFilter((FilterModel2) airlines.get(1));

        // The last list the subject published after the selection.
        List<FlightJourney> journeys = shown.values().get(shown.values().size() - 1);
        assertEquals(1, journeys.size());
        assertEquals("PC-1", journeys.get(0).id);
    }

    @Test
    public void theDirectFlightOptionDropsJourneysWithATransfer() throws Exception {
        FlightFilterManager filter = filterOfTheFlightList();
        TestObserver<List<FlightJourney>> shown = new TestObserver<>();
        filter.getFilteredFlightJourneysUpdateSubject().subscribe(shown);

        // Every quick filter that is marked as the direct-flight option is added.
        for (Object option : filter.getQuickFilterList()) {
            if (((FilterModel2) option).isDirectFlight) {
                filter.addSelectedFilter((FilterModel2) option);
            }
        }

        List<FlightJourney> journeys = shown.values().get(shown.values().size() - 1);
        // TK-1 has a single segment; PC-1's two segments mean a transfer, so it is dropped.
        assertEquals(1, journeys.size());
        assertEquals("TK-1", journeys.get(0).id);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Waits for the backend's pending work so it cannot reach the next test.
        LocalBackend.settle();
    }
}
