package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.flight.journey.FlightJourneyViewModel;
import app.pair.ResponsePair;
import app.testing.LocalBackend;

import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.FlightJourneyResponseData;
import com.cytavex.androidside.domain.entity.FlightLocation;

import dagger.android.AndroidInjection;

import java.util.Calendar;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: the flight list's view model (the factory injected into FlightJourneyListActivity) sends
 * the searched route, dates and passengers to flight/getjourneys and publishes the outbound and
 * return journeys, or the server's failure.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightJourneyListTest {
    private LocalBackend backend;
    private FlightJourneyListActivity list;
    private FlightJourneyViewModel journeys;

    private static FlightLocation airport(int id, long locationId) {
        FlightLocation location = new FlightLocation();
        location.id = id;
        location.locationID = locationId;
        return location;
    }

    @Before
    public void searchedIstanbulToAntalyaAndBack() throws Exception {
        backend = LocalBackend.start();
        list = Robolectric.buildActivity(FlightJourneyListActivity.class).get();
        AndroidInjection.inject(list);
        CytavexSession session = list.session;
        session.lastSearchedOriginFlightLocation = airport(11, 1100);
        session.lastSearchedDestinationFlightLocation = airport(22, 2200);
        Calendar departure = Calendar.getInstance();
        departure.set(2026, Calendar.DECEMBER, 20);
        Calendar back = (Calendar) departure.clone();
        back.set(Calendar.DAY_OF_MONTH, 27);
        session.lastSearchedFlightJourneyDepartureDate = departure;
        session.lastSearchedFlightJourneyArrivalDate = back;
        session.flightJourneyPassengers = Collections.singletonList(new FlightJourneyPassenger("Adult", 2));
        journeys = (FlightJourneyViewModel) list.viewModelFactory.create(FlightJourneyViewModel.class);
    }

    @Test
    public void aRoundTripSearchSendsBothDatesAndPublishesBothLegs() throws Exception {
        backend.answer("/flight/getjourneys", "{\"request\":{\"passengers\":[{\"type\":\"Adult\",\"value\":2}]},"
                + "\"outbound-journeys\":[{\"id\":\"TK-2\"}],\"return-journeys\":[{\"id\":\"PC-7\"},{\"id\":\"PC-9\"}]}");

        journeys.requestFlightJourneys(list.createFlightJourneyRequestData());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> journeys.getFlightJourneys().getValue() != null));
        String body = backend.bodyOf("/flight/getjourneys");
        assertTrue(body, body.contains("\"origin-id\":11") && body.contains("\"destination-id\":22")
                && body.contains("\"departure-date\":\"2026-12-20") && body.contains("\"return-date\":\"2026-12-27")
                && body.contains("\"type\":\"Adult\",\"value\":2"));
        FlightJourneyResponseData found = (FlightJourneyResponseData) ((ResponsePair) journeys.getFlightJourneys().getValue()).firstResponse;
        assertEquals("TK-2", found.outboundJourneys.get(0).id);
        assertEquals(2, found.returnJourneys.size());
    }

    @Test
    public void aFailedSearchPublishesTheServerMessage() throws Exception {
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":\"Fail\",\"user-message\":\"No flights on this day\"}");
            }
        });

        journeys.requestFlightJourneys(list.createFlightJourneyRequestData());

        assertTrue(LocalBackend.waitFor(() -> journeys.getFlightJourneysError().getValue() != null));
        Throwable error = (Throwable) journeys.getFlightJourneysError().getValue();
        assertTrue(String.valueOf(error), error instanceof ApiErrorException);
        assertEquals("No flights on this day", error.getMessage());
    }
}
