/*
 * Checks that the journey list's view model, built through the app's dependency injection, sends a
 * journey id to a local backend and exposes the seat plan it gets back, and that a picked seat is
 * sent for validation and comes back as a Boolean. A backend started once for the class answers
 * both paths with fixed JSON. Each test builds a fresh view model from an activity, calls the
 * fetch or the validation, and polls the view model's live data until a value appears. The second
 * test replaces the validation answer with "null" before it builds its model.
 */
package app.galdavik.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.GaldaVikDetails;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.GaldaVikDetailsRequest;
import com.cytavex.androidside.domain.model.ValidatePassengerDraftsRequestData;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A tapped journey's seat plan is loaded, and the picked seat is checked with the server, through the
 * view model the app's graph gives the bus journey list.
 */
@RunWith(RobolectricTestRunner.class)
public class JourneySeatsTest {
    /**
     * Shared by every test in the class, so an answer one test replaces stays in place for the
     * next test unless that test sets it again.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The available cell is second in the list (seat 2), so the first test reads it as
        // cells.get(1).
        backend = LocalBackend.start()
                .answer("/journey/getbusjourneydetails", "{\"has-seat-selection\":true,\"layout\":{\"cells\":["
                        + "{\"row\":1,\"col\":1,\"seat\":1,\"available\":false,\"type\":\"Seat\"},"
                        + "{\"row\":1,\"col\":2,\"seat\":2,\"available\":true,\"type\":\"Seat\"}]}}")
                .answer("/payment/validatepassengerdrafts", "true");
    }

    private static GaldaVikViewModel journeyListModel() {
        // The activity is only built, not set up, so its lifecycle does not run; injecting it by
        // hand fills the factory field the view model is created from.
        RalriBexActivity journeyList = Robolectric.buildActivity(RalriBexActivity.class).get();
        CytavexApplication.sInstance.androidInjector().inject(journeyList);
        return (GaldaVikViewModel) journeyList.galdaVikViewModelFactory.create(GaldaVikViewModel.class);
    }

    /**
     * Journey 7 is the id the first test fetched; the sent body is then searched for
     * "journey-id":7 and "seat":2.
     */
    private static ValidatePassengerDraftsRequestData seat2OfJourney7() {
        ValidatePassengerDraftsRequestData picked = new ValidatePassengerDraftsRequestData();
        picked.journeyId = 7;
        Passenger passenger = new Passenger();
        passenger.seat = 2;
        picked.passengers = new ArrayList<>();
        picked.passengers.add(passenger);
        return picked;
    }

    @Test
    public void theSeatPlanIsLoadedAndThePickedSeatValidated() throws Exception {
        // Set again because the other test leaves "null" on the shared backend, and the order in
        // which the tests run is not fixed.
        backend.answer("/payment/validatepassengerdrafts", "true");
        GaldaVikViewModel viewModel = journeyListModel();

        viewModel.fetchGaldaVikDetails(new GaldaVikDetailsRequest(7));
        // The paths the backend received go into the failure message, so a timeout shows which
        // requests arrived.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getGaldaVikDetails().getValue() != null));
        assertEquals("{\"journey-id\":7}", backend.bodyOf("/journey/getbusjourneydetails"));
        GaldaVikDetails details = (GaldaVikDetails) viewModel.getGaldaVikDetails().getValue();
        assertTrue(details.hasSeatSelection);
        assertTrue(details.layout.cells.get(1).available);

        viewModel.validatePassengerDrafts(seat2OfJourney7());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getValidatePassengerDrafts().getValue() != null));
        String body = backend.bodyOf("/payment/validatepassengerdrafts");
        assertTrue(body, body.contains("\"journey-id\":7") && body.contains("\"seat\":2"));
        assertEquals(Boolean.TRUE, viewModel.getValidatePassengerDrafts().getValue());
    }

    @Test
    public void aSeatTheServerDoesNotConfirmAnswersFalse() throws Exception {
        // A success without data: the server confirmed nothing.
        backend.answer("/payment/validatepassengerdrafts", "null");
        GaldaVikViewModel viewModel = journeyListModel();

        viewModel.validatePassengerDrafts(seat2OfJourney7());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getValidatePassengerDrafts().getValue() != null));
        // The wait above only ends on a non-null value, so a "null" answer passes only if the view
        // model turns it into FALSE rather than leaving the value empty.
        assertEquals(Boolean.FALSE, viewModel.getValidatePassengerDrafts().getValue());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
