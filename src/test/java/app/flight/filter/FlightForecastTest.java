/*
 * Checks that FlightJourneyViewModel, made by the flight list's injected view-model factory, sends
 * a price summary request and exposes the parsed answer. The local backend answers
 * /flight/getpricesummary with two outbound prices in EUR. The test fires the request and polls
 * until the live data holds a value. It then checks the JSON keys of the recorded request body and
 * the parsed fields.
 */
package app.flight.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.flight.journey.FlightJourneyViewModel;
import app.testing.LocalBackend;

import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryRequest;
import com.cytavex.androidside.domain.entity.FlightGetPriceSummaryResponse;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;

import dagger.android.AndroidInjection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The price forecast over the flight list asks flight/getpricesummary for the prices around
 * the searched days (the flight list's view-model factory, which FlightForecastFragment shares).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightForecastTest {

    @Test
    public void theForecastLoadsThePricesAroundTheOutboundDay() throws Exception {
        // Started inside the test with one canned answer, which carries outbound prices and no
        // return prices.
        LocalBackend backend = LocalBackend.start().answer("/flight/getpricesummary",
                "{\"currency\":\"EUR\",\"outbound-prices\":[{\"date\":\"2026-12-19T00:00:00\",\"price\":55.0},{\"date\":\"2026-12-20T00:00:00\",\"price\":42.5}]}");
        // Built without setup(), so the dependencies come only from the manual injection below.
        FlightJourneyListActivity list = Robolectric.buildActivity(FlightJourneyListActivity.class).get();
        AndroidInjection.inject(list);
        // The factory is called directly, without a ViewModelProvider or an owner.
        FlightJourneyViewModel viewModel = (FlightJourneyViewModel) list.viewModelFactory.create(FlightJourneyViewModel.class);
        FlightGetPriceSummaryRequest request = new FlightGetPriceSummaryRequest();
        request.originId = "11";
        request.destinationId = "22";
        request.departureDate = "2026-12-20T00:00:00";

        // The answer arrives later, which is why the next line polls the live data.
        viewModel.requestFlightPriceSummary(request);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getFlightPriceSummary().getValue() != null));
        String body = backend.bodyOf("/flight/getpricesummary");
        // The body uses hyphenated keys, so originId is sent as "origin-id" and departureDate as
        // "departure-date".
        assertTrue(body, body.contains("\"origin-id\":\"11\"") && body.contains("\"departure-date\":\"2026-12-20T00:00:00\""));
        FlightGetPriceSummaryResponse prices = (FlightGetPriceSummaryResponse) viewModel.getFlightPriceSummary().getValue();
        assertEquals("EUR", prices.currency);
        // Index 1 is the 2026-12-20 entry, at 42.5, compared within 0.001.
        assertEquals(42.5, prices.outboundPrices.get(1).price, 0.001);
        // The answer has no return prices, so the field stays null after parsing.
        assertNull(prices.returnPrices);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Waits for the backend's pending work so it cannot reach the next test.
        LocalBackend.settle();
    }
}
