package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import app.common.model.IntentKeys;
import app.currency2.FlightTextUtils;
import app.payment.flow.FlightCheckoutViewModel;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.AllocateData;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.presentation.screen.shared.LoginFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dagger.android.AndroidInjection;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The flight checkout (ObdeVikActivity, its injected view-model factory) allocates the
 * chosen flights with flight/allocateflight and gets the allocated order back; its phone code and a guest's coupon
 * log-in open their list and log-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightCheckoutTest {
    private LocalBackend backend;
    private ObdeVikActivity checkout;
    private FlightCheckoutViewModel viewModel;

    @Before
    public void openTheCheckoutOfTheChosenFlights() throws Exception {
        backend = LocalBackend.start();
        checkout = Robolectric.buildActivity(ObdeVikActivity.class).get();
        AndroidInjection.inject(checkout);
        viewModel = (FlightCheckoutViewModel) checkout.viewModelFactory.create(FlightCheckoutViewModel.class);
        checkout.setAllocateData(new Gson().fromJson("{\"journey\":{\"flights\":[{\"purchase-code\":\"TK-OUT\"},{\"purchase-code\":\"TK-BACK\"}]}}", AllocateData.class));
    }

    @Test
    public void theChosenFlightsAreAllocatedAndTheOrderComesBack() throws Exception {
        backend.answer("/flight/allocateflight", "{\"allocation\":{\"code\":\"ORD-42\"},\"journey\":{\"id\":\"J-1\"}}");

        viewModel.allocateFlight(checkout.getAllocatedFlightRequestData());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getAllocatedFlight().getValue() != null));
        String body = backend.bodyOf("/flight/allocateflight");
        assertTrue(body, body.contains("\"selected-journey-ids\":[\"TK-OUT\",\"TK-BACK\"]"));
        assertEquals("ORD-42", ((AllocateData) viewModel.getAllocatedFlight().getValue()).allocation.code);
    }

    /**
     * On a phone: the phone code shows the chosen code and opens the codes' list; a guest's coupon log-in opens the log-in,
     * whose success shows the coupon entry. The passenger page is white and the insurance and Masterpass boxes have their labels,
     * the contact, billing and price sections their headers.
     */
    @Test
    public void aGuestOpensThePhoneCodesAndTheCouponLogIn() throws Exception {
        backend.answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION);
        CytavexSession session = CytavexApplication.sInstance.session;
        FlightCheckoutScreen.storeTexts(session, "");
        session.lastSearchedOriginFlightLocation = new FlightLocation();
        session.lastSearchedDestinationFlightLocation = new FlightLocation();
        session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]", new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        ObdeVikActivity shown = Robolectric.buildActivity(ObdeVikActivity.class, FlightCheckoutScreen.intent()).setup().get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(shown) != null));

        assertEquals("+90 TR", shown.passengerInfoBinding.contactPhoneCodeTitle.getText().toString());
        PhoneScreen.tap("the phone code", shown.passengerInfoBinding.contactPhoneCodeTitleLayout);
        PopupWindow codes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no list of the codes", codes != null && codes.isShowing());
        codes.dismiss();
        View page = ObdeVikActivity.getPassengerInfoFragment(shown).passengerFragments.get(0).getView();
        assertEquals(Color.WHITE, ((ColorDrawable) page.getBackground()).getColor());
        assertEquals(FlightTextUtils.getLocalizedHtml("i_want_cancellation_insurance_label") + " " + FlightTextUtils.getLocalizedHtml("masterpass_information"),
                shown.binding.travelInsuranceCheckboxTextView.getText()
                + " " + shown.binding.masterpassAddCardTextView.getText());
        // the contact, billing and price sections read their headers, the company billing box its label
        assertEquals(FlightTextUtils.getLocalizedHtml("payment_contact_info_header") + " " + FlightTextUtils.getLocalizedHtml("flight_payment_bill_info_header")
                + " " + shown.getString(com.cytavex.androidside.R.string.oldrest_bill_to_firm) + " " + FlightTextUtils.getLocalizedHtml("flight_payment_pricing_info_header"),
                shown.passengerInfoBinding.contactInfoHeaderTextView.getText() + " " + shown.billingBinding.billInfoHeaderTextView.getText()
                + " " + shown.billingBinding.billingToFirmTextView.getText() + " " + shown.contentBinding.pricingInfoHeaderTextView.getText());

        PhoneScreen.tap("the coupon title", shown.contentBinding.flightJourneyVoucherTitle);
        PhoneScreen.tap("the coupon's log-in", shown.contentBinding.flightJourneyVoucherLoginButton);
        LoginFragment login = (LoginFragment) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginFragment).findFirst().orElse(null);
        assertTrue("no log-in", login != null && login.isResumed());
        LoginFragment.onLoginStateChanged(login, true);
        assertTrue("no coupon entry", shown.contentBinding.obdeVikVoucherCodeContainer.isShown());
    }

    /** A one-way order whose passenger comes without return baggage: the passenger page shows no return baggage row. */
    @Test
    public void aPassengerWithoutReturnBaggageGetsNoReturnRow() throws Exception {
        String oneWay = FlightCheckoutScreen.ALLOCATION.replace(",\"return-baggage\":{\"unit\":\"None\"}", "");
        backend.answer("/flight/allocateflight", oneWay);
        CytavexSession session = CytavexApplication.sInstance.session;
        FlightCheckoutScreen.storeTexts(session, "");
        session.lastSearchedOriginFlightLocation = new FlightLocation();
        session.lastSearchedDestinationFlightLocation = new FlightLocation();
        session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]", new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        ObdeVikActivity shown = Robolectric.buildActivity(ObdeVikActivity.class,
                FlightCheckoutScreen.intent().putExtra(IntentKeys.ALLOCATE_FLIGHT, oneWay)).setup().get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(shown) != null));

        app.obdevik.PassengerInfoFragment page = ObdeVikActivity.getPassengerInfoFragment(shown).passengerFragments.get(0);
        assertTrue("no passenger page", page.isResumed());
        assertEquals(View.GONE, page.binding.passengerReturnBaggageAllowanceLayout.getVisibility());
    }

    /**
     * Pay tapped on filled forms before the checkout's allocation has answered (it answers once the purchase is asked):
     * the purchase is sent; and the passenger page opens though the government's policy has no HES entry.
     */
    @Test
    public void payTappedBeforeTheAllocationAnswersSendsThePurchase() throws Exception {
        backend.answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION)
                .answer("/flight/purchase", "{\"order-code\":\"ORD-42\",\"success\":false,\"completed\":false}");
        java.util.concurrent.CountDownLatch purchaseAsked = new java.util.concurrent.CountDownLatch(1);
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) throws InterruptedException {
                if (request.getPath().equalsIgnoreCase("/flight/allocateflight")) {
                    purchaseAsked.await(5, java.util.concurrent.TimeUnit.SECONDS);
                } else if (request.getPath().equalsIgnoreCase("/flight/purchase")) {
                    purchaseAsked.countDown();
                }
                return backend.dispatch(request);
            }
        });
        CytavexSession session = CytavexApplication.sInstance.session;
        FlightCheckoutScreen.storeTexts(session, "");
        session.lastSearchedOriginFlightLocation = new FlightLocation();
        session.lastSearchedDestinationFlightLocation = new FlightLocation();
        session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS.replace("\"IsHesCodeRequired\":\"0\"", "") + "]",
                new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        ObdeVikActivity shown = Robolectric.buildActivity(ObdeVikActivity.class, FlightCheckoutScreen.intent()).setup().get();

        shown.passengerInfoBinding.contactInfoMailInputLayout.getInputEditText().setText("ada@example.com");
        shown.passengerInfoBinding.contactInfoPhoneInputLayout.getInputEditText().setText("5321234567");
        FlightCheckoutScreen.fillPassenger(shown, "Ada", "Lovelace");
        shown.binding.termsAndConditionsCheckBox.setChecked(true);
        assertTrue("the allocation answered", ObdeVikActivity.getPaymentOptionsFragment(shown) == null);
        PhoneScreen.tap("the pay button", shown.binding.purchaseButtonLayout);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/purchase")));
        String body = backend.bodyOf("/flight/purchase");
        assertTrue(body, body.contains("\"order-code\":\"ORD-42\"") && body.contains("\"contact-email\":\"ada@example.com\""));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
