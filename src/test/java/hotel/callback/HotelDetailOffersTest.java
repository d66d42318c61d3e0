/*
 * Tests the hotel detail view model's offer fetch against a LocalBackend started anew before each
 * test, answering the begin-transaction and GetOffersV2 paths. detailViewModel opens the checkout
 * screen on the backend's URL and makes HotelPaymentViewModel with the screen's injected factory,
 * and offersOfHotel builds the request for a product and a two-night stay. One test checks the
 * published offers and the request body; the other replaces the dispatcher so the offers path
 * answers with a Fail status, then checks the offer error LiveData.
 */
package hotel.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.hotel.PelvoVelFragment;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.model.hotel.HotelOffersRequestModel;
import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hotel detail's view model (made by the graph's HotelDetailViewModelFactory, here the one
 * injected into the checkout screen) asks hotel/GetOffersV2 for the rooms of the chosen stay and
 * publishes the offers; a failed request is published as an offer error.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelDetailOffersTest {
    /**
     * A fresh backend for each test, so the dispatcher replaced in the failure test does not reach
     * the other test.
     */
    private LocalBackend backend;

    @Before
    public void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/begintransanction", "{\"beginTransactionCode\":\"HT-42\"}")
                .answer("/hotel/GetOffersV2", "{\"night\":2,\"quota\":3,\"isRefundable\":true}");
    }

    private HotelPaymentViewModel detailViewModel() {
        // The checkout screen takes the server's root URL as its base, so the view model's calls
        // reach this backend.
        PelvoVelFragment screen = HotelScreens.openCheckout(backend.server.url("/").toString());
        return (HotelPaymentViewModel) screen.hotelDetailViewModelFactory.create(HotelPaymentViewModel.class);
    }

    private HotelOffersRequestModel offersOfHotel(String productId) {
        HotelOffersRequestModel request = new HotelOffersRequestModel();
        request.productId = productId;
        request.checkInDate = "2026-12-20";
        request.checkOutDate = "2026-12-22";
        return request;
    }

    @Test
    public void offersOfTheHotelArePublished() throws Exception {
        HotelPaymentViewModel viewModel = detailViewModel();

        viewModel.fetchHotelOffers(offersOfHotel("H-9"), CytavexApplication.sInstance.session);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getHotelOffers().getValue() != null));
        HotelOffersResponseModel offers = (HotelOffersResponseModel) viewModel.getHotelOffers().getValue();
        // quota 3 comes straight from the GetOffersV2 answer.
        assertEquals(3, offers.quota);
        String body = backend.bodyOf("/hotel/GetOffersV2");
        // The request carries the product id and check-in date from offersOfHotel.
        assertTrue(body, body.contains("\"productId\":\"H-9\"") && body.contains("\"checkInDate\":\"2026-12-20\""));
    }

    @Test
    public void aFailedOffersRequestIsPublishedAsAnOfferError() throws Exception {
        HotelPaymentViewModel viewModel = detailViewModel();
        LocalBackend answers = backend;
        // Only the offers path gets the Fail answer; every other path still goes through the
        // backend's own dispatch, so begin-transaction keeps its usual answer.
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equalsIgnoreCase("/hotel/GetOffersV2")
                        ? new MockResponse().setBody("{\"status\":\"Fail\",\"user-message\":\"No rooms\"}")
                        : answers.dispatch(request);
            }
        });

        viewModel.fetchHotelOffers(offersOfHotel("H-9"), CytavexApplication.sInstance.session);

        assertTrue(LocalBackend.waitFor(() -> Boolean.TRUE.equals(viewModel.getHotelOfferError().getValue())));
        // A failed request publishes the error and leaves the offers LiveData null.
        assertEquals(null, viewModel.getHotelOffers().getValue());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
