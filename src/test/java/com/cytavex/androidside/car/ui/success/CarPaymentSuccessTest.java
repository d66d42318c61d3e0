/*
 * Runs the car rental payment flow against a local backend and checks what follows the bank's 3-D
 * Secure step. The class setup registers shared answers for search, the checkout offer, purchase
 * and reservation detail. Each test then registers its own PurchaseStatus answer and uses
 * RentCarFlow to reach the 3-D Secure sheet. It fakes the bank page finishing by calling the sheet
 * web view's client directly, then checks the requests sent and the screen shown. The backend is
 * static and shared, so the After hook settles started work before the next test.
 */
package com.cytavex.androidside.car.ui.success;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import app.network.ResourceState;
import app.testing.LocalBackend;
import app.ui.collect.RentCarReservationViewModel;

import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.car.ui.RentCarFlow;
import com.cytavex.androidside.car.ui.detail.CarDetailTest;
import com.cytavex.androidside.car.ui.payment.RentCar3DSecureBottomSheetFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * When the bank's 3-D Secure page returns to the success page, the checkout asks rentacar/PurchaseStatus for
 * the order; a completed purchase opens the payment success screen, which loads the reservation of the order
 * (rentacar/getreservationdetail); a refused payment keeps the user on the checkout with the bank's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class CarPaymentSuccessTest {
    /**
     * Static so the one backend started in the class setup serves both tests; the PurchaseStatus
     * answer is deliberately left to each test.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The Purchase answer carries order code ORD-9, which the later status and reservation
        // requests are checked to contain.
        backend = LocalBackend.start()
                .answer("/rentacar/SearchVehicles", "{\"filters\":[],\"fastFilters\":[],\"popularFilters\":[],"
                        + "\"orderOptions\":[],\"vendorLocations\":[],\"vehicles\":["
                        + RentCarFlow.car(11, "tok-11", "Fiat Egea", 120.0, "diesel", "manual") + ","
                        + RentCarFlow.car(12, "tok-12", "Renault Clio", 90.0, "petrol", "manual") + "]}")
                .answer("/rentacar/GetCurrentOfferForCheckout", CarDetailTest.OFFER)
                .answer("/rentacar/Purchase", "{\"request\":{\"order-code\":\"ORD-9\",\"uri\":\"https://bank.example/3ds\","
                        + "\"data\":[]},\"terminal-id\":4,\"currency\":\"EUR\",\"final-price\":90.0}")
                .answer("/rentacar/getreservationdetail", "{\"id\":5,\"reservationCode\":\"RC-5\",\"dailyPrice\":30.0,"
                        + "\"price\":90.0,\"currency\":\"EUR\",\"driver\":{\"fullName\":\"Ada Lovelace\",\"phone\":\"905551112233\",\"birthday\":\"1990-01-02T00:00:00\"},\"details\":{\"pickupDate\":\"2026-12-20T10:00:00\",\"returnDate\":\"2026-12-23T12:30:00\"}}");
    }

    @Test
    public void aCompletedPaymentOpensTheSuccessScreenWithTheReservation() throws Exception {
        // Registered before the flow starts; success and completed both true is the case that
        // leads on to the success screen.
        backend.answer("/rentacar/PurchaseStatus", "{\"order-code\":\"ORD-9\",\"success\":true,\"completed\":true}");
        // Payment settings go in before the activity is started, then the checkout is filled and
        // paid.
        RentCarFlow.paymentSettings();
        RentCarActivity activity = RentCarFlow.start();
        RentCarFlow.fillAndPay(RentCarFlow.toCheckout(activity, 2));
        // The failure message lists the paths the backend was asked, which shows how far the flow
        // got.
        assertTrue("no 3-D Secure sheet; asked: " + backend.paths(), LocalBackend.waitFor(
                () -> RentCarFlow.shown(activity) instanceof RentCar3DSecureBottomSheetFragment));
        // The sheet's binding exposes the web view, so its Robolectric shadow can report the
        // loaded URL and hand out the WebViewClient.
        WebView bank = ((RentCar3DSecureBottomSheetFragment) RentCarFlow.shown(activity)).getBinding().payment3dSecureWebView;
        // The loaded 3-D Secure address ends with the order code from the purchase answer.
        assertEquals("https://pay.example/3ds/ORD-9", shadowOf(bank).getLastLoadedUrl());

        // The bank's page returns to the success page.
        shadowOf(bank).getWebViewClient().onPageFinished(bank, "https://pay.example/ok?order=ORD-9");

        // The status check and the screen change happen after onPageFinished returns, so this
        // waits instead of asserting at once.
        assertTrue("no success screen; asked: " + backend.paths(), LocalBackend.waitFor(
                () -> RentCarFlow.shown(activity) instanceof RentCarPaymentSuccessFragment));
        // The status request's body must name order ORD-9; the body doubles as the failure
        // message.
        assertTrue(backend.bodyOf("/rentacar/PurchaseStatus"), backend.bodyOf("/rentacar/PurchaseStatus").contains("ORD-9"));
        RentCarPaymentSuccessFragment success = (RentCarPaymentSuccessFragment) RentCarFlow.shown(activity);
        // A static accessor gives the fragment's view model so the reservation state can be read.
        RentCarReservationViewModel viewModel = RentCarPaymentSuccessFragment.getViewModel(success);
        // SuccessState means getreservationdetail was answered and parsed; the message shows the
        // current state and the paths asked.
        assertTrue("no reservation: " + viewModel.getReservationLiveData().getValue() + "; asked: " + backend.paths(),
                LocalBackend.waitFor(() -> viewModel.getReservationLiveData().getValue() instanceof ResourceState.SuccessState));
        String body = backend.bodyOf("/rentacar/getreservationdetail");
        // The reservation is asked for by order code, not by the reservation id 5 the answer
        // holds.
        assertTrue(body, body.contains("\"order-code\":\"ORD-9\""));
        assertEquals("RC-5", ((TextView) success.requireView().findViewById(R.id.txt_reservation_no)).getText().toString());
        // The birthday in the answer becomes day.month.year after the label: 1990-01-02T00:00:00
        // shows as 02.01.1990.
        assertEquals("Date of birth: 02.01.1990", ((TextView) success.requireView().findViewById(R.id.txt_driver_birth_date)).getText().toString());
    }

    @Test
    public void aRefusedPaymentStaysOnTheCheckoutWithTheBanksMessage() throws Exception {
        // Completed but not successful means the payment ended refused; the message is the text
        // the alert must show.
        backend.answer("/rentacar/PurchaseStatus", "{\"order-code\":\"ORD-9\",\"success\":false,\"completed\":true,"
                + "\"message\":\"Card declined\"}");
        RentCarFlow.paymentSettings();
        RentCarActivity activity = RentCarFlow.start();
        RentCarFlow.fillAndPay(RentCarFlow.toCheckout(activity, 2));
        assertTrue(LocalBackend.waitFor(() -> RentCarFlow.shown(activity) instanceof RentCar3DSecureBottomSheetFragment));
        WebView bank = ((RentCar3DSecureBottomSheetFragment) RentCarFlow.shown(activity)).getBinding().payment3dSecureWebView;
        // Counts the requests made so far, so pathsSince looks only at requests caused by the fail
        // page.
        int statusChecks = backend.paths().size();

        // The bank's page returns to the fail page.
        shadowOf(bank).getWebViewClient().onPageFinished(bank, "https://pay.example/fail?order=ORD-9");

        // Waits until a status request follows the fail page.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> backend.pathsSince(statusChecks).contains("/rentacar/purchasestatus")));
        // The bank's message is shown unchanged.
        assertEquals("Card declined", RentCarFlow.alertMessage());
        // The navigation's current destination is still the checkout, so no success screen was
        // opened.
        assertEquals(R.id.rentCarCheckoutFragment, RentCarFlow.nav(activity).getCurrentDestination().getId());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Lets the work still running from this test end, so it cannot reach the next test's
        // backend state.
        LocalBackend.settle();
    }
}
