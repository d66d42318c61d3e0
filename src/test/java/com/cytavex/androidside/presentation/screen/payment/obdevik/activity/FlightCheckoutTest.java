/*
 * Robolectric tests that drive the flight checkout activity against a local HTTP backend on a
 * phone-sized screen. Each test queues canned JSON answers by path with backend.answer, fills the
 * application's shared session, builds the activity and polls with LocalBackend.waitFor until the
 * asynchronous work lands. It then checks the request bodies the backend recorded and the views
 * the answers produced. The before-method also prepares an uncreated activity and its view model,
 * which only the first test uses; the others build their own activity.
 */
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
    /**
     * Started anew for each test in the before-method, so every test queues its own answers on a
     * fresh server.
     */
    private LocalBackend backend;
    /**
     * Never run through its lifecycle; it serves only for field injection and as the source of the
     * allocation request data.
     */
    private ObdeVikActivity checkout;
    /**
     * Created from the injected factory itself, so the test holds the exact instance whose
     * allocation LiveData it polls.
     */
    private FlightCheckoutViewModel viewModel;

    @Before
    public void openTheCheckoutOfTheChosenFlights() throws Exception {
        backend = LocalBackend.start();
        // get() without setup() leaves the activity uncreated, so no screen is laid out and no
        // request is sent at this point.
        checkout = Robolectric.buildActivity(ObdeVikActivity.class).get();
        // Injection is done by hand because no onCreate runs; without it viewModelFactory stays
        // null and the next line throws.
        AndroidInjection.inject(checkout);
        viewModel = (FlightCheckoutViewModel) checkout.viewModelFactory.create(FlightCheckoutViewModel.class);
        // The two purchase codes given here, TK-OUT then TK-BACK, are the ones the first test
        // expects in that order in the allocation request body.
        checkout.setAllocateData(new Gson().fromJson("{\"journey\":{\"flights\":[{\"purchase-code\":\"TK-OUT\"},{\"purchase-code\":\"TK-BACK\"}]}}", AllocateData.class));
    }

    @Test
    public void theChosenFlightsAreAllocatedAndTheOrderComesBack() throws Exception {
        // ORD-42 in this answer is the code the final assertion reads back from the view model.
        backend.answer("/flight/allocateflight", "{\"allocation\":{\"code\":\"ORD-42\"},\"journey\":{\"id\":\"J-1\"}}");

        viewModel.allocateFlight(checkout.getAllocatedFlightRequestData());

        // The allocation answers off the main thread, so this polls until the LiveData holds a
        // value; the message lists the paths asked, which shows whether the request ever reached
        // the backend.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getAllocatedFlight().getValue() != null));
        String body = backend.bodyOf("/flight/allocateflight");
        // The body text itself is the failure message, so a mismatch prints what was actually
        // sent.
        assertTrue(body, body.contains("\"selected-journey-ids\":[\"TK-OUT\",\"TK-BACK\"]"));
        // getValue() is cast because the LiveData's declared type is not AllocateData here.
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
        // The session is the application-wide singleton, so the texts, empty locations,
        // parameters, airlines and airports are all put in place before the activity is built.
        FlightCheckoutScreen.storeTexts(session, "");
        session.lastSearchedOriginFlightLocation = new FlightLocation();
        session.lastSearchedDestinationFlightLocation = new FlightLocation();
        // PARAMETERS holds one JSON object, so it is wrapped in brackets to parse as a list; the
        // anonymous TypeToken keeps the List<Parameters> element type for Gson.
        session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]", new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        // setup() runs create, start and resume, so the screen is laid out with the given intent.
        ObdeVikActivity shown = Robolectric.buildActivity(ObdeVikActivity.class, FlightCheckoutScreen.intent()).setup().get();
        // The payment options fragment is absent until the allocation has answered (the pay test
        // checks this), so its presence marks the screen as loaded.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(shown) != null));

        assertEquals("+90 TR", shown.passengerInfoBinding.contactPhoneCodeTitle.getText().toString());
        PhoneScreen.tap("the phone code", shown.passengerInfoBinding.contactPhoneCodeTitleLayout);
        // The application's shadow keeps the last popup window shown; a null or hidden one means
        // the tap opened no list.
        PopupWindow codes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no list of the codes", codes != null && codes.isShowing());
        // Dismissed before the passenger page and labels are read, so the popup is not left open
        // across the later taps.
        codes.dismiss();
        View page = ObdeVikActivity.getPassengerInfoFragment(shown).passengerFragments.get(0).getView();
        // The cast assumes a plain colour background; any other drawable fails the test with a
        // ClassCastException rather than a colour mismatch.
        assertEquals(Color.WHITE, ((ColorDrawable) page.getBackground()).getColor());
        // Both labels are joined with a space on each side, so one assertion checks the pair and a
        // failure shows both.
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
        // Only the first LoginFragment among the activity's fragments is taken, or null when none
        // is attached.
        LoginFragment login = (LoginFragment) shown.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoginFragment).findFirst().orElse(null);
        assertTrue("no log-in", login != null && login.isResumed());
        // The static hook is called with true to act as a successful log-in without any request to
        // the backend.
        LoginFragment.onLoginStateChanged(login, true);
        assertTrue("no coupon entry", shown.contentBinding.obdeVikVoucherCodeContainer.isShown());
    }

    /** A one-way order whose passenger comes without return baggage: the passenger page shows no return baggage row. */
    @Test
    public void aPassengerWithoutReturnBaggageGetsNoReturnRow() throws Exception {
        // The removal needs this exact text, leading comma included, so the rest of the JSON stays
        // valid.
        String oneWay = FlightCheckoutScreen.ALLOCATION.replace(",\"return-baggage\":{\"unit\":\"None\"}", "");
        backend.answer("/flight/allocateflight", oneWay);
        CytavexSession session = CytavexApplication.sInstance.session;
        FlightCheckoutScreen.storeTexts(session, "");
        session.lastSearchedOriginFlightLocation = new FlightLocation();
        session.lastSearchedDestinationFlightLocation = new FlightLocation();
        session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]", new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        // The one-way order also travels in the intent under ALLOCATE_FLIGHT, so the screen gets
        // it from the intent as well as from the backend's answer.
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
        // answer returns the backend, so several paths can be queued in one chain.
        backend.answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION)
                .answer("/flight/purchase", "{\"order-code\":\"ORD-42\",\"success\":false,\"completed\":false}");
        // The latch ties the two requests together: the allocation's answer is held back until the
        // purchase request has arrived.
        java.util.concurrent.CountDownLatch purchaseAsked = new java.util.concurrent.CountDownLatch(1);
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) throws InterruptedException {
                if (request.getPath().equalsIgnoreCase("/flight/allocateflight")) {
                    // Blocking here stalls only the mock server's dispatch thread; after five
                    // seconds without a purchase the allocation answers anyway, and the test then
                    // fails its guard or its wait.
                    purchaseAsked.await(5, java.util.concurrent.TimeUnit.SECONDS);
                } else if (request.getPath().equalsIgnoreCase("/flight/purchase")) {
                    purchaseAsked.countDown();
                }
                // After the ordering, every request still gets the canned answer queued for its
                // path.
                return backend.dispatch(request);
            }
        });
        CytavexSession session = CytavexApplication.sInstance.session;
        FlightCheckoutScreen.storeTexts(session, "");
        session.lastSearchedOriginFlightLocation = new FlightLocation();
        session.lastSearchedDestinationFlightLocation = new FlightLocation();
        // Dropping the "IsHesCodeRequired":"0" pair leaves the policy with no HES entry at all,
        // which is the case the passenger page must still open in.
        session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS.replace("\"IsHesCodeRequired\":\"0\"", "") + "]",
                new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        ObdeVikActivity shown = Robolectric.buildActivity(ObdeVikActivity.class, FlightCheckoutScreen.intent()).setup().get();

        shown.passengerInfoBinding.contactInfoMailInputLayout.getInputEditText().setText("ada@example.com");
        shown.passengerInfoBinding.contactInfoPhoneInputLayout.getInputEditText().setText("5321234567");
        FlightCheckoutScreen.fillPassenger(shown, "Ada", "Lovelace");
        shown.binding.termsAndConditionsCheckBox.setChecked(true);
        // If the fragment is already there, the allocation answered before pay was tapped and the
        // case under test never happened.
        assertTrue("the allocation answered", ObdeVikActivity.getPaymentOptionsFragment(shown) == null);
        PhoneScreen.tap("the pay button", shown.binding.purchaseButtonLayout);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/purchase")));
        String body = backend.bodyOf("/flight/purchase");
        // The body must carry both the order code and the e-mail typed into the contact form.
        assertTrue(body, body.contains("\"order-code\":\"ORD-42\"") && body.contains("\"contact-email\":\"ada@example.com\""));
    }

    /**
     * Two adults offered cabin baggage: the baggage row whose box was ticked for the first, when the list uses it again
     * for the second (as a list does with a row scrolled away), shows the second's box unticked, as the second has none.
     */
    @Test
    public void aBaggageRowUsedAgainShowsTheNextPassengersCabinBaggage() throws Exception {
        // Filled with 1 and 2, %d gives ADT1 and ADT2, the names the offered baggage lists in its
        // passenger-refs "ADT1|ADT2".
        String adult = "{\"type\":\"Adult\",\"index-name\":\"ADT%d\",\"price\":{\"base\":100.0,\"tax\":20.0,\"fee\":5.0},"
                + "\"baggage\":{\"amount\":20,\"dimension\":\"\",\"unit\":\"Kg\"},\"return-baggage\":{\"unit\":\"None\"}}";
        String offered = "\"flight-baggages\":[[{\"amount\":10,\"unit-of-measure\":\"Kg\",\"unit-price\":30.0,\"passenger-refs\":\"ADT1|ADT2\"}]],"
                + "\"flight-cabin-baggages\":[[{\"amount\":8,\"unit-of-measure\":\"Kg\",\"unit-price\":15.0,\"passenger-refs\":\"ADT1|ADT2\"}]],";
        // The lazy pattern replaces only the first "passengers":[...]}, span, putting in the
        // offered baggage lists and the two adults; quoteReplacement keeps any $ or backslash in
        // that text literal.
        String two = FlightCheckoutScreen.ALLOCATION.replaceFirst("\"passengers\":\\[.*?\\]\\},", java.util.regex.Matcher.quoteReplacement(
                offered + "\"passengers\":[" + String.format(adult, 1) + "," + String.format(adult, 2) + "]},"));
        backend.answer("/flight/allocateflight", two);
        CytavexSession session = CytavexApplication.sInstance.session;
        FlightCheckoutScreen.storeTexts(session, "");
        session.lastSearchedOriginFlightLocation = new FlightLocation();
        session.lastSearchedDestinationFlightLocation = new FlightLocation();
        session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]", new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        ObdeVikActivity shown = Robolectric.buildActivity(ObdeVikActivity.class,
                FlightCheckoutScreen.intent().putExtra(IntentKeys.ALLOCATE_FLIGHT, two)).setup().get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(shown) != null));
        androidx.recyclerview.widget.RecyclerView list = shown.binding.extraBaggageLayout.findViewById(com.cytavex.androidside.R.id.rv_baggage);
        // frames() is run on each poll so the RecyclerView lays out and binds its first row.
        assertTrue("no baggage rows", LocalBackend.waitFor(() -> {
            PhoneScreen.frames(list);
            return list.findViewHolderForAdapterPosition(0) != null;
        }));
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        android.widget.CheckBox cabin = row.itemView.findViewById(com.cytavex.androidside.R.id.check_box_go);
        // Ticking the box must update only the first passenger's model, as the next assertion
        // checks.
        PhoneScreen.tap("the first passenger's cabin baggage box", cabin);
        List<com.cytavex.androidside.domain.entity.ExtraBaggageModel> passengers = shown.binding.extraBaggageLayout.getDataList();
        assertTrue(passengers.get(0).hasDepartureCabinBaggage);

        // Binding the same holder to position 1 does what a recycled row goes through; cabin is
        // still that row's checkbox, so it now shows the second passenger's state.
        list.getAdapter().bindViewHolder(row, 1);

        assertTrue("the second passenger's box shows ticked", !cabin.isChecked());
        assertTrue(!passengers.get(1).hasDepartureCabinBaggage && passengers.get(1).selectedCabinBaggagePrice == 0);
        // Rebinding the row for the second passenger must not clear the first passenger's ticked
        // cabin baggage.
        assertTrue(passengers.get(0).hasDepartureCabinBaggage);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
