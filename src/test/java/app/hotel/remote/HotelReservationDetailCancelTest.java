/*
 * Builds the hotel reservation view model by hand from the app's injection graph, taking the
 * Retrofit API and network utils from the graph and giving each use case its own repository chain
 * over them. Each test makes one view model call and polls the newest event replayed by its ticket
 * event flow. The local backend answers two paths with canned JSON and records the paths and
 * bodies it receives, which the tests check. One test swaps in the TravelBackend dispatcher for
 * its run and puts the canned one back in a finally block.
 */
package app.hotel.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.HotelRemoteDataSource;
import app.api.ServiceRequests;
import app.currency2.NetworkUtils;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.favorites.HotelInvoiceUseCase;
import app.hotel.usecases.HotelCancelReservationUseCase;
import app.hotel.usecases.HotelCancellationAllUseCase;
import app.hotel.usecases.HotelCancellationPenaltyUseCase;
import app.hotel.usecases.HotelCancellationReasonsUseCase;
import app.hotel.usecases.HotelReservationDetailUseCase;
import app.hotel4.HotelRepository;
import app.hotel5.HotelApiDataStore;
import app.injection5.AppComponent;
import app.injection5.AppComponentBuilder;
import app.journey.JourneyRepository;
import app.network.CytavexApi;
import app.testing.LocalBackend;

import backend.TravelBackend;

import com.cytavex.androidside.CytavexApplication;

import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonRequest;
import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoRequest;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My hotel reservation - the view model of the hotel tickets screen, built as the graph builds it
 * for HotelTicketFragment, cancels a reservation for a reason (hotel/CancelReservationByReason); an empty
 * search field asks nothing and shows an error; on the backend stand-in, the penalty of a stay is answered before a reason
 * is picked, as the dialog asks it. (Finding a reservation through the screen:
 * app.bus.cancel.HotelReservationSearchTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class HotelReservationDetailCancelTest {
    /**
     * Shared by every test of the class and set once, so recorded paths pile up across tests; a
     * test that needs only its own requests counts from a mark.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // start() and answer() both return the backend, so the canned answers chain; these two
        // cover the reservation search and the cancel request.
        backend = LocalBackend.start()
                .answer("/hotel/searchhotelreservationdetail", "{\"price\":240.0,\"hotel\":{\"name\":\"Sea Hotel\"}}")
                .answer("/hotel/CancelReservationByReason", "{\"message\":\"Cancelled\"}");
    }

    /** The view model as the graph builds it for HotelTicketFragment (ComponentInjector3 kind 25), on the graph's API. */
    private HotelReservationViewModel viewModel() {
        // The component is seeded with the application after its splash setup and then built; the
        // API comes from the graph's Retrofit provider, and the body check in the cancel test
        // shows its requests reach the local backend.
        CytavexApplication app = HotelScreens.afterTheSplash();
        AppComponentBuilder builder = new AppComponentBuilder(0);
        builder.seedInstance(app);
        AppComponent graph = builder.build();
        CytavexApi api = AppComponent.getProvideRetrofitServiceProvider(graph).get();
        NetworkUtils network = graph.createNetworkUtils();
        // Five use cases each get a fresh JourneyRepository from journeys(); the invoice use case
        // instead goes through both HotelRepository layers and the API data store down to the
        // remote data source.
        HotelReservationViewModelFactory factory = new HotelReservationViewModelFactory(app,
                new HotelCancellationReasonsUseCase(journeys(api, network)),
                new HotelCancellationPenaltyUseCase(journeys(api, network)),
                new HotelCancelReservationUseCase(journeys(api, network)),
                new HotelCancellationAllUseCase(journeys(api, network)),
                new HotelReservationDetailUseCase(journeys(api, network)),
                new HotelInvoiceUseCase(new HotelRepository(new app.hotel5.HotelRepository(
                        new HotelApiDataStore(new HotelRemoteDataSource(api, network))))));
        return (HotelReservationViewModel) factory.create(HotelReservationViewModel.class);
    }

    /**
     * Wraps the request layer in a factory, a provider and the repository, every layer sitting on
     * the same API and network utils.
     */
    private static JourneyRepository journeys(CytavexApi api, NetworkUtils network) {
        return new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(new ServiceRequests(api, network))));
    }

    /**
     * Returns the newest replayed event, or null when nothing has been emitted; tests poll it for
     * an expected event type, so an earlier event of another type only delays the match.
     */
    private static Object lastEvent(HotelReservationViewModel viewModel) {
        List<HotelEvent> events = viewModel.getHotelTicketEvent().getReplayCache();
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    @Test
    public void aReservationIsCancelledForAReason() throws Exception {
        HotelReservationViewModel viewModel = viewModel();

        // The ids are arbitrary; the body check below looks only for the order id, under the
        // hyphenated key "order-id" the request is written with.
        HotelCancelReservationByReasonRequest cancel = new HotelCancelReservationByReasonRequest();
        cancel.orderId = 77;
        cancel.reasonId = 3;
        viewModel.cancelReservationByReason(cancel);

        // The message lists every path the backend saw, so a failure shows whether the cancel
        // request went out at all.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> lastEvent(viewModel) instanceof HotelCancelReasonByReasonState));
        assertEquals("Cancelled", ((HotelCancelReasonByReasonState) lastEvent(viewModel)).getCancelReservationByReason().message);
        assertTrue(backend.bodyOf("/hotel/CancelReservationByReason").contains("\"order-id\":77"));
    }

    /** On the stand-in (stubs/backend): the member's stay found by its number and e-mail, its penalty asked with no reason picked. */
    @Test
    public void thePenaltyOfAStayIsAnsweredBeforeAReasonIsPicked() throws Exception {
        // The current dispatcher is kept so the finally block can put it back; without that, later
        // tests would get TravelBackend's answers instead of the canned ones.
        okhttp3.mockwebserver.Dispatcher canned = backend.server.getDispatcher();
        backend.server.setDispatcher(new TravelBackend());
        try {
            HotelReservationViewModel viewModel = viewModel();
            viewModel.searchReservation("member@cytavex.test", "HTL7003");
            assertTrue(LocalBackend.waitFor(() -> lastEvent(viewModel) instanceof HotelReservationState));

            HotelCancellationPenaltyInfoRequest penalty = new HotelCancellationPenaltyInfoRequest();
            // The reservation model's order id is narrowed to int for the penalty request.
            penalty.orderId = (int) ((HotelReservationState) lastEvent(viewModel)).getHotelReservationModel().reservation.orderId;
            viewModel.requestCancellationPenalty(penalty);

            // check-in is 20 days away: free of charge
            assertTrue(String.valueOf(lastEvent(viewModel)), LocalBackend.waitFor(() -> lastEvent(viewModel) instanceof HotelCancellationPenaltyState));
            assertEquals("You can cancel this reservation free of charge.",
                    ((HotelCancellationPenaltyState) lastEvent(viewModel)).getCancellationPenaltyInfo().message);
        } finally {
            // Pending work settles before the canned dispatcher returns, so no late request of
            // this test reaches it.
            LocalBackend.settle();
            backend.server.setDispatcher(canned);
        }
    }

    @Test
    public void anEmptyCodeAsksNothingAndShowsAnError() throws Exception {
        HotelReservationViewModel viewModel = viewModel();
        // The count of paths seen so far marks this test's start, so pathsSince looks only at
        // requests made after it.
        int asked = backend.paths().size();

        viewModel.searchReservation("guest@example.com", "");

        assertTrue(LocalBackend.waitFor(() -> lastEvent(viewModel) instanceof ShowAlertWithMessage));
        // The alert alone is not enough: this also checks that no reservation search reached the
        // backend after the mark.
        assertTrue(backend.pathsSince(asked).stream().noneMatch(p -> p.contains("searchhotelreservationdetail")));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
