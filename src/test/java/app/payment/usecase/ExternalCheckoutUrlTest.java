package app.payment.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.galdavik.viewmodel.GaldaVikViewModel;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.PrepareExternalCheckoutUrlRequestData;
import com.cytavex.androidside.presentation.screen.journeylist.ralribex.activity.RalriBexActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * External checkout: for a journey its partner sells on its own checkout, the bus journey list's view model
 * (as the app's graph gives it) asks payment/prepareexternalcheckouturl for the picked seats and publishes the page
 * the server names, which the list then opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalCheckoutUrlTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    private static GaldaVikViewModel journeyListModel() {
        RalriBexActivity journeyList = Robolectric.buildActivity(RalriBexActivity.class).get();
        CytavexApplication.sInstance.androidInjector().inject(journeyList);
        return (GaldaVikViewModel) journeyList.galdaVikViewModelFactory.create(GaldaVikViewModel.class);
    }

    /** As the journey list builds it for journey 7, seat 2, when the seats are confirmed. */
    private static PrepareExternalCheckoutUrlRequestData seat2OfJourney7() {
        PrepareExternalCheckoutUrlRequestData request = new PrepareExternalCheckoutUrlRequestData();
        Passenger passenger = new Passenger();
        passenger.seat = 2;
        passenger.price = 250.0;
        request.passengers = new ArrayList<>();
        request.passengers.add(passenger);
        request.journeyId = 7;
        request.language = "tr";
        request.currency = "TL";
        request.passengerCount = 1;
        request.totalPrice = "250.0";
        request.dradeLorCode = "BusStandardDradeLor";
        return request;
    }

    @Test
    public void thePartnersCheckoutPageIsAskedForThePickedSeats() throws Exception {
        backend.answer("/payment/prepareexternalcheckouturl", "\"https://partner.example/checkout?ref=7-2\"");
        GaldaVikViewModel viewModel = journeyListModel();

        viewModel.prepareExternalCheckoutUrl(seat2OfJourney7());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getPrepareExternalCheckoutUrl().getValue() != null));
        String asked = backend.bodyOf("/payment/prepareexternalcheckouturl");
        assertTrue(asked, asked.contains("\"journey-id\":7") && asked.contains("\"seat\":2") && asked.contains("\"total-price\":\"250.0\"")
                && asked.contains("\"drade-lor-code\":\"BusStandardDradeLor\"") && asked.contains("\"passenger-count\":1"));
        assertEquals("https://partner.example/checkout?ref=7-2", viewModel.getPrepareExternalCheckoutUrl().getValue());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
