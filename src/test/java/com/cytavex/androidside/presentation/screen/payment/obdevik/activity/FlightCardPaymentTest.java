/*
 * Drives the flight checkout's card payment under Robolectric against a local HTTP backend that
 * answers each path with canned JSON, and checks both the requests that go out and what the screen
 * then shows. The backend is started before every test. The first three tests call the checkout's
 * view model directly, taking it from an injected activity that is never started. The other tests
 * build and start the whole checkout activity after filling the app session with the texts, route,
 * parameters, airlines and airports it reads. Work on other threads is awaited with
 * LocalBackend.waitFor inside assertions, and the teardown settles pending work so it cannot spill
 * into the next test.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.binding.BillingInfoDialogBinding;
import app.busticket.VoucherDialog;
import app.obdevik.BillingInfoDialog;
import app.obdevik.FlightCreditCardPaymentFragment;
import app.obdevik.PaymentOptionsFragment;
import app.payment.flow.FlightCheckoutViewModel;
import app.common.model.IntentKeys;
import app.testing.FieldTitles;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import android.content.Intent;
import android.webkit.WebView;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obdevik.ThreeDSecureDialog;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import payment.upsell.InstallmentFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.Parameters;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.cytavex.androidside.data.exception.ApiErrorException;
import com.cytavex.androidside.domain.model.FlightPurchaseRequest;
import com.cytavex.androidside.domain.model.FlightPurchaseResponse;

import dagger.android.AndroidInjection;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Paying the allocated flight order by card (ObdeVikActivity's view model) posts the order
 * to flight/purchase and, after 3-D Secure, checks flight/purchasestatus for the completed order; a
 * declined card comes back to the screen as the server's message; the card typed on the checkout's
 * card page is sent, and a declined purchase shows the purchase error; a coupon and the installments are asked
 * and shown (the coupon's info image opens its terms), and a purchase the bank must confirm opens its 3-D Secure
 * page, whose end opens the result. The "bill to my company" box opens the billing form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightCardPaymentTest {
    /**
     * Set up again before each test, so canned answers and recorded requests from one test do not
     * carry into another.
     */
    private LocalBackend backend;
    /**
     * Made straight from the activity's injected factory rather than through a ViewModelProvider,
     * so it is not tied to any activity lifecycle and only the calls a test makes drive it.
     */
    private FlightCheckoutViewModel viewModel;

    @Before
    public void openTheCheckout() throws Exception {
        backend = LocalBackend.start();
        // get() without setup() creates the activity object but runs no lifecycle callbacks; it is
        // only needed as the injection target that carries viewModelFactory.
        ObdeVikActivity checkout = Robolectric.buildActivity(ObdeVikActivity.class).get();
        // Injection must come before the next line, because viewModelFactory is filled only by
        // this call.
        AndroidInjection.inject(checkout);
        viewModel = (FlightCheckoutViewModel) checkout.viewModelFactory.create(FlightCheckoutViewModel.class);
    }

    @Test
    public void aCardPaymentPostsTheOrderAndTheStatusShowsItCompleted() throws Exception {
        // Two canned answers, one per path: the purchase returns success for ORD-42, and the
        // status call additionally reports completed as true, which the last assertion reads back.
        backend.answer("/flight/purchase", "{\"order-code\":\"ORD-42\",\"success\":true}")
                .answer("/flight/purchasestatus", "{\"order-code\":\"ORD-42\",\"success\":true,\"completed\":true}");
        FlightPurchaseRequest payment = new FlightPurchaseRequest();
        payment.orderCode = "ORD-42";
        payment.installmentCount = 3;
        payment.contactEmail = "ada@example.com";

        viewModel.purchaseFlight(payment);
        // The purchase LiveData stays null until the answer is handled, so the wait keys on it
        // turning non-null; the failure message lists every path the backend was asked, to show
        // what was called instead.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getPurchase().getValue() != null));
        String body = backend.bodyOf("/flight/purchase");
        // The request must carry the view model's fields under hyphenated JSON keys, for example
        // orderCode as "order-code" and installmentCount 3 as "installment-count":3.
        assertTrue(body, body.contains("\"order-code\":\"ORD-42\"") && body.contains("\"installment-count\":3"));

        // Setting the order code is what triggers the status request, as the wait on
        // getPurchaseStatus below shows.
        viewModel.setPurchaseOrderCode("ORD-42");
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getPurchaseStatus().getValue() != null));
        assertTrue(backend.bodyOf("/flight/purchasestatus"), backend.bodyOf("/flight/purchasestatus").contains("ORD-42"));
        // The value is cast because the status LiveData is read untyped here; completed comes from
        // "completed":true in the status answer.
        assertTrue(((FlightPurchaseResponse) viewModel.getPurchaseStatus().getValue()).completed);
    }

    @Test
    public void aDeclinedCardReachesTheScreenAsTheServerMessage() throws Exception {
        // setDispatcher replaces the backend's whole dispatcher, so every path, not just the
        // purchase, gets this failing answer.
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":\"Fail\",\"user-message\":\"Card declined\"}");
            }
        });
        // The observer subscribes before the purchase starts, so an error emitted during the call
        // is caught rather than missed.
        TestObserver<Throwable> errors = viewModel.getErrorState().test();
        FlightPurchaseRequest payment = new FlightPurchaseRequest();
        payment.orderCode = "ORD-42";

        viewModel.purchaseFlight(payment);

        assertTrue(LocalBackend.waitFor(() -> errors.valueCount() > 0));
        // The assertion message prints the throwable itself, so a wrong exception type shows what
        // actually arrived.
        assertTrue(String.valueOf(errors.values().get(0)), errors.values().get(0) instanceof ApiErrorException);
        // The exception's message is the answer's "user-message" field, not the "status" value.
        assertEquals("Card declined", errors.values().get(0).getMessage());
        // A failed purchase must leave the purchase LiveData empty, so the screen shows no success
        // state.
        assertNull(viewModel.getPurchase().getValue());
    }

    /** The card page's lookup of the last installments chosen fails: nothing is shown and the checkout runs on. */
    @Test
    public void aFailedLastInstallmentLookupIsLetGo() throws Exception {
        backend.server.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                // Because this dispatcher replaces the one the canned answers use, the request is
                // recorded by hand; the wait below looks for the lookup's path among the recorded
                // requests.
                backend.asked.add(request);
                return new okhttp3.mockwebserver.MockResponse().setBody("{\"status\":\"Fail\",\"user-message\":\"No installments\"}");
            }
        });

        viewModel.fetchLastInstallmentData();

        // Waiting for the path only shows the request went out, not that its answer has been
        // handled.
        assertTrue(LocalBackend.waitFor(() -> backend.paths().contains("/payment/getuserlastinstallmentdata")));
        // Settling lets the failed answer be processed before the LiveData is read; without it the
        // null below could simply mean the answer had not arrived yet.
        LocalBackend.settle();
        assertNull(viewModel.lastInstallmentData.getValue());
    }

    @Test
    public void theCardTypedOnTheCheckoutIsSentAndADeclineShowsTheMessage() throws Exception {
        // Here the purchase answer has success and completed both false, which leads to the
        // purchase error alert checked at the end rather than a bank page.
        backend.answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION)
                .answer("/flight/purchase", "{\"order-code\":\"ORD-42\",\"success\":false,\"completed\":false}");
        FlightCheckoutScreen.storeTexts(CytavexApplication.sInstance.session, "");
        // The route the flight search left (Istanbul to Antalya).
        CytavexApplication.sInstance.session.lastSearchedOriginFlightLocation = new FlightLocation();
        CytavexApplication.sInstance.session.lastSearchedDestinationFlightLocation = new FlightLocation();
        // The parameters text is wrapped in brackets so Gson reads it as a JSON array; the
        // anonymous TypeToken subclass keeps the List<Parameters> element type that erasure would
        // otherwise lose.
        CytavexApplication.sInstance.session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]",
                new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(CytavexApplication.sInstance.session);
        // setup() runs create, start and resume, so the checkout loads its allocation from the
        // backend and builds its fragments.
        ObdeVikActivity checkout = Robolectric.buildActivity(ObdeVikActivity.class, FlightCheckoutScreen.intent()).setup().get();
        // The card fragment is created inside the payment options fragment, so both must exist and
        // the card one must be resumed before its binding is touched.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(checkout) != null
                && ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment.isResumed()));
        FlightCreditCardPaymentFragment card = ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment;

        // The passenger's and the card's fields show their titles, in the order the forms read.
        app.obdevik.PassengerInfoFragment page = ObdeVikActivity.getPassengerInfoFragment(checkout).passengerFragments.get(0);
        // The fields are passed in the order the form reads, top to bottom; the first argument
        // names the form in failure messages.
        FieldTitles.assertShown("the passenger page", page.binding.passengerNameInputLayout, page.binding.passengerSurnameInputLayout,
                page.binding.passengerBirthDatePickerLayout, page.binding.passengerTcInputLayout, page.binding.passengerPassportNumberInputLayout,
                page.binding.passengerPassportEndDatePickerLayout);
        FieldTitles.assertShown("the card page", card.binding.creditCardInputLayout, card.binding.expDateInputLayout, card.binding.cvcInputLayout);
        // With no Masterpass option among the order's terminals the page shows one card number and one CVC field.
        assertFalse("a second card number field", card.binding.creditCardMasterpassInputLayout.isShown() || card.binding.cvcMasterpassInputLayout.isShown());
        // The card option's title stands over its card page with no bare radios (the bus checkout's card and Google Pay choice).
        PaymentOptionsFragment options = ObdeVikActivity.getPaymentOptionsFragment(checkout);
        assertTrue("a bare radio", options.binding.bankOrCreditCardTitleTextViewId.isShown()
                && !options.binding.radioButtonBankCreditCard.isShown() && !options.binding.radioButtonGooglePay.isShown());
        // Each two-element array receives window x and y; only index 1, the y coordinate, is
        // compared below.
        int[] optionTitle = new int[2];
        int[] cardNumber = new int[2];
        options.binding.bankOrCreditCardTitleTextViewId.getLocationInWindow(optionTitle);
        card.binding.creditCardInputLayout.getLocationInWindow(cardNumber);
        // The title's bottom edge, its y plus its height, must be at or above the card number
        // field's top, so the title sits over the card page.
        assertTrue("the card option's title below the card number field",
                optionTitle[1] + options.binding.bankOrCreditCardTitleTextViewId.getHeight() <= cardNumber[1]);
        // The total's box opens the price list: the passengers' price row, its title beside the price, shows below it.
        PhoneScreen.tap("the total's box", checkout.contentBinding.totalPriceCheckboxId);
        // A child that exists but has zero height or is hidden would pass a bare child count, so
        // all three conditions are required.
        assertTrue("no price row", checkout.contentBinding.journeyPricingRecyclerView.getChildCount() > 0
                && checkout.contentBinding.journeyPricingRecyclerView.getChildAt(0).isShown()
                && checkout.contentBinding.journeyPricingRecyclerView.getChildAt(0).getHeight() > 0);
        View row = checkout.contentBinding.journeyPricingRecyclerView.getChildAt(0);
        // getRight and getLeft are relative to the parent, so the same-parent check is what makes
        // comparing the two edges meaningful.
        assertTrue("the row's title left of its price", row.findViewById(R.id.price_title_textview).getRight() <= row.findViewById(R.id.price_text_view).getLeft()
                && row.findViewById(R.id.price_title_textview).getParent() == row.findViewById(R.id.price_text_view).getParent());
        checkout.passengerInfoBinding.contactInfoMailInputLayout.getInputEditText().setText("ada@example.com");
        checkout.passengerInfoBinding.contactInfoPhoneInputLayout.getInputEditText().setText("5321234567");
        FlightCheckoutScreen.fillPassenger(checkout, "Ada", "Lovelace");
        // the card number and expiry typed digit by digit are grouped and slashed
        FlightCheckoutScreen.type(card.binding.creditCardInputLayout.getInputEditText(), "4111111111111111");
        FlightCheckoutScreen.type(card.binding.expDateInputLayout.getInputEditText(), "1230");
        // Both fields are read in one string: sixteen digits grouped in fours give "4111 1111 1111
        // 1111", and "1230" becomes "12/30".
        assertEquals("4111 1111 1111 1111 12/30", card.binding.creditCardInputLayout.getInputEditText().getText() + " "
                + card.binding.expDateInputLayout.getInputEditText().getText());
        card.binding.cvcInputLayout.getInputEditText().setText("123");
        // The card page's dividers are lines: the page is as tall as its fields.
        card.getView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        assertTrue("card page: " + card.getView().getMeasuredHeight(), card.getView().getMeasuredHeight() < 5000);
        // The terms box must be ticked before paying; the pay tap follows it.
        checkout.binding.termsAndConditionsCheckBox.setChecked(true);
        PhoneScreen.tap("the pay button", checkout.binding.purchaseButtonLayout);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/purchase")));
        String body = backend.bodyOf("/flight/purchase");
        // The card number goes out without the spaces the field shows, and the expiry with its
        // slash.
        assertTrue(body, body.contains("\"order-code\":\"ORD-42\"") && body.contains("\"number\":\"4111111111111111\"")
                && body.contains("\"expiration\":\"12/30\"") && body.contains("\"contact-email\":\"ada@example.com\"")
                && body.contains("\"contact-phone\":\"5321234567\""));
        // The passenger typed on the form is the one the order is bought for, the passport number in capitals.
        assertTrue(body, body.contains("\"first-name\":\"Ada\"") && body.contains("\"last-name\":\"Lovelace\"")
                && body.contains("\"passport-no\":\"U12345678\""));
        // The alert is shown after the purchase answer is handled, so the wait also requires its
        // message view, not just some dialog.
        assertTrue("no alert", LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView) != null));
        // The message must be exactly this text, the purchase error text, rather than any message
        // carried in the answer.
        assertEquals("payment_purchase_error_text",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView)).getText().toString());
    }

    @Test
    public void theBanksPageFinishesTheCardPaymentAndTheResultOpens() throws Exception {
        // Two installment options are answered: one payment of 125.0, and three of 43.0 totalling
        // 129.0. The coupon answer takes 10.0 off 125.0 to give 115.0, and the purchase is
        // accepted but not completed, which sends the checkout to the bank's 3-D Secure page.
        backend.answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION)
                .answer("/flight/getflightinstallmentoptions", "[{\"installment-count\":1,\"installment-amount\":125.0,\"total-amount\":125.0,\"name\":\"Bonus\"},"
                        + "{\"installment-count\":3,\"installment-amount\":43.0,\"total-amount\":129.0,\"name\":\"Bonus\"}]")
                .answer("/payment/ApplyCouponToFlightTicketCouponDraft", "{\"status\":\"Success\",\"result\":{\"coupon-code\":\"GIFT10\","
                        + "\"success-text\":\"GIFT10 takes 10 off\",\"discounted-price\":115.0,\"original-price\":125.0,\"discount-amount\":10.0}}")
                .answer("/flight/purchase", "{\"order-code\":\"ORD-42\",\"success\":true,\"completed\":false}")
                .answer("/flight/purchasestatus", "{\"order-code\":\"ORD-42\",\"success\":true,\"completed\":true}");
        FlightCheckoutScreen.storeTexts(CytavexApplication.sInstance.session, "");
        // The ids the splash leaves (without them the checkout restarts the app from the splash).
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        CytavexApplication.sInstance.session.lastSearchedOriginFlightLocation = new FlightLocation();
        CytavexApplication.sInstance.session.lastSearchedDestinationFlightLocation = new FlightLocation();
        CytavexApplication.sInstance.session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]",
                new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(CytavexApplication.sInstance.session);
        // The coupon entry shows once the user has logged in on the checkout (ObdeVikLoginCallbacks).
        CytavexApplication.sInstance.session.showCouponInput = true;
        ObdeVikActivity checkout = Robolectric.buildActivity(ObdeVikActivity.class, FlightCheckoutScreen.intent()).setup().get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(checkout) != null
                && ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment.isResumed()));
        FlightCreditCardPaymentFragment card = ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment;

        // The coupon: asked for the order, its answer shown.
        PhoneScreen.tap("the coupon title", checkout.contentBinding.flightJourneyVoucherTitle);
        checkout.contentBinding.flightJourneyVoucherCodeText.setText("GIFT10");
        PhoneScreen.tap("the coupon's add button", checkout.contentBinding.flightJourneyVoucherCodeButton);
        // The wait compares against the answer's "success-text" exactly, so it passes only once
        // that answer has reached the screen.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> "GIFT10 takes 10 off".equals(checkout.contentBinding.flightJourneyVoucherDescriptionInfoText.getText().toString())));
        String coupon = backend.bodyOf("/payment/ApplyCouponToFlightTicketCouponDraft");
        // The coupon request must carry both the typed code and the order code the checkout holds,
        // ORD-42.
        assertTrue(coupon, coupon.contains("\"coupon-code\":\"GIFT10\"") && coupon.contains("\"order-code\":\"ORD-42\""));
        // its info image opens the coupon's terms
        PhoneScreen.tap("the coupon's info", checkout.contentBinding.flightJourneyVoucherDescriptionInfoImage);
        assertTrue("no coupon terms", ShadowDialog.getLatestDialog() instanceof VoucherDialog && ShadowDialog.getLatestDialog().isShowing());
        // The terms dialog is dismissed so the taps that follow reach the checkout and later
        // dialog checks do not find this one.
        ShadowDialog.getLatestDialog().dismiss();

        // The installments: asked once the card's first six digits are typed, and listed.
        checkout.passengerInfoBinding.contactInfoMailInputLayout.getInputEditText().setText("ada@example.com");
        checkout.passengerInfoBinding.contactInfoPhoneInputLayout.getInputEditText().setText("5321234567");
        app.obdevik.PassengerInfoFragment passenger = ObdeVikActivity.getPassengerInfoFragment(checkout).passengerFragments.get(0);
        // The height is taken before any typing so it can be compared once the status icons have
        // appeared.
        int untyped = passenger.getView().getHeight();
        FlightCheckoutScreen.fillPassenger(checkout, "Ada", "Lovelace");
        // Once the typing pauses the typed fields show their status icons, beside their values: the page keeps its height.
        assertTrue("no status icons", LocalBackend.waitFor(() -> passenger.binding.passengerNameInputLayout.statusIcon.isShown()
                && passenger.binding.passengerSurnameInputLayout.statusIcon.isShown() && passenger.binding.passengerTcInputLayout.statusIcon.isShown()
                && passenger.binding.passengerPassportNumberInputLayout.statusIcon.isShown()));
        // Running frames lets the page lay out again after the icons show, so the height read next
        // reflects them.
        PhoneScreen.frames(passenger.getView());
        assertEquals("the passenger page's height", untyped, passenger.getView().getHeight());
        // Only six digits are entered, enough for the installment request to go out without a full
        // card number.
        card.binding.creditCardInputLayout.getInputEditText().setText("411111");
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/getflightinstallmentoptions")));
        // The installment list lives in a child fragment of the card page; the count of 2 matches
        // the two options in the canned answer.
        assertTrue("no installment rows", LocalBackend.waitFor(() -> card.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof InstallmentFragment && f.getView() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.installment_selection_recycler_view)).getAdapter() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.installment_selection_recycler_view)).getAdapter().getItemCount() == 2)));
        // A row reads its title, then the installments' amount; the single payment shows its total (whole part, fraction,
        // currency side by side), the others hide theirs with its box.
        RecyclerView rows = card.getView().findViewById(R.id.installment_selection_recycler_view);
        PhoneScreen.assertReachable("the installment rows", rows);
        View one = rows.getChildAt(0);
        View three = rows.getChildAt(1);
        View title = three.findViewById(R.id.fourth_text_view);
        // The three-installment row's title is the count followed by a space and the localized
        // installment label, so this row reads "3 " plus that label.
        assertEquals("3 " + app.currency2.FlightTextUtils.getLocalizedHtml("installment_label"), ((TextView) title).getText().toString());
        int[] upper = new int[2];
        int[] lower = new int[2];
        title.getLocationOnScreen(upper);
        three.findViewById(R.id.amount_installment_selection).getLocationOnScreen(lower);
        // Screen y grows downward, so the title's smaller y places it above the amount.
        assertTrue("the title above the amount", upper[1] < lower[1]);
        // Only the single-payment row shows its total; the three-installment row hides its 129.0.
        assertFalse("the total of three installments", three.findViewById(R.id.main_price_installment_selection_text).isShown());
        // The arrays are reused: for the single-payment row, the total's whole part must be left
        // of the count container and on the same y.
        one.findViewById(R.id.main_price_installment_selection_text).getLocationOnScreen(upper);
        one.findViewById(R.id.installment_count_container).getLocationOnScreen(lower);
        assertTrue("the total's fraction right of its whole part", upper[0] < lower[0] && upper[1] == lower[1]);
        // "installments by card" opens the card programs' installments that the allocation gives
        PhoneScreen.tap("installments by card", card.getView().findViewById(R.id.installment_selection_cards_text));
        // The card programs' installments open as a child fragment of the card page; the test
        // waits for it to resume before closing it.
        assertTrue(LocalBackend.waitFor(() -> card.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof app.obdevik.InstallmentOptionsFragment && f.isResumed())));
        // Each match is cast to DialogFragment so dismiss() can close it before the card fields
        // are filled.
        card.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof app.obdevik.InstallmentOptionsFragment)
                .forEach(f -> ((androidx.fragment.app.DialogFragment) f).dismiss());
        // setText is used here, so the expiry is given already slashed.
        card.binding.creditCardInputLayout.getInputEditText().setText("4111111111111111");
        card.binding.expDateInputLayout.getInputEditText().setText("12/30");
        card.binding.cvcInputLayout.getInputEditText().setText("123");
        checkout.binding.termsAndConditionsCheckBox.setChecked(true);
        // The user pauses before paying: the screen's click blocks have run out.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        PhoneScreen.tap("the pay button", checkout.binding.purchaseButtonLayout);

        // The purchase is taken but not completed: the bank's 3-D Secure page of the order opens.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ThreeDSecureDialog && f.getView() != null)));
        // The passenger is sent with the price the allocation gives it (base, tax and fee).
        assertTrue(backend.bodyOf("/flight/purchase"), backend.bodyOf("/flight/purchase").contains("\"coupon-code\":\"GIFT10\"")
                && backend.bodyOf("/flight/purchase").contains("\"terminal-id\":1") && backend.bodyOf("/flight/purchase").contains("\"price\":125.0"));
        // The wait above made sure a 3-D Secure dialog exists, so get() finds one here.
        ThreeDSecureDialog bank = (ThreeDSecureDialog) checkout.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ThreeDSecureDialog).findFirst().get();
        WebView page = bank.binding.payment3dSecureWebView;
        // The shadow WebView records the last URL it was asked to load, which must be the bank
        // page for ORD-42.
        assertEquals("https://pay.example/3d/ORD-42", shadowOf(page).getLastLoadedUrl());

        // The bank sends the user to the success page: the status is asked and the result opens.
        shadowOf(page).getWebViewClient().onPageStarted(page, "https://pay.example/ok?order=ORD-42", null);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/flight/purchasestatus")));
        assertTrue(backend.bodyOf("/flight/purchasestatus"), backend.bodyOf("/flight/purchasestatus").contains("ORD-42"));
        assertTrue("no result screen", LocalBackend.waitFor(() -> {
            // Started intents are read from the shadow's queue; those with no component are taken
            // off and skipped until an explicit intent or none is left.
            Intent next = shadowOf(checkout).peekNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                shadowOf(checkout).getNextStartedActivity();
                next = shadowOf(checkout).peekNextStartedActivity();
            }
            // Passes only when the first explicit intent opens the result activity; anything else
            // leaves the wait unmet.
            return next != null && ObdeVikResultActivity.class.getName().equals(next.getComponent().getClassName());
        }));
        // The result gets the passengers paid for.
        String paid = shadowOf(checkout).peekNextStartedActivity().getStringExtra(IntentKeys.PASSENGER_LIST);
        // The passenger list extra is JSON text; it must carry the passenger typed and the price
        // 125.0, not the 115.0 after the coupon.
        assertTrue(paid, paid.contains("\"first-name\":\"Ada\"") && paid.contains("\"price\":125.0"));
    }

    /** Masterpass (1012) stands before the card among the order's terminals: the card option still opens its card page. */
    @Test
    public void theCardOptionHasItsPageWhenMasterpassIsTheFirstTerminal() throws Exception {
        // The replace needs this exact substring in the allocation text; if the text differs,
        // nothing is replaced and the Masterpass terminal is never added ahead of the card.
        String allocation = FlightCheckoutScreen.ALLOCATION.replace("\"available-terminals\":[{\"type\":\"Card\",\"id\":1}]",
                "\"available-terminals\":[{\"type\":\"ThirdParty\",\"id\":1012},{\"type\":\"Card\",\"id\":1}]");
        backend.answer("/flight/allocateflight", allocation);
        FlightCheckoutScreen.storeTexts(CytavexApplication.sInstance.session, "");
        CytavexApplication.sInstance.session.lastSearchedOriginFlightLocation = new FlightLocation();
        CytavexApplication.sInstance.session.lastSearchedDestinationFlightLocation = new FlightLocation();
        CytavexApplication.sInstance.session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]",
                new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(CytavexApplication.sInstance.session);
        // The edited allocation goes to the activity in the ALLOCATE_FLIGHT extra of a new intent,
        // instead of the shared checkout intent.
        ObdeVikActivity checkout = Robolectric.buildActivity(ObdeVikActivity.class,
                new Intent(CytavexApplication.sInstance, ObdeVikActivity.class).putExtra(IntentKeys.ALLOCATE_FLIGHT, allocation)).setup().get();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(checkout) != null
                && ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment.isResumed()));
        PaymentOptionsFragment options = ObdeVikActivity.getPaymentOptionsFragment(checkout);
        // The pager's current page must be the card fragment itself, so the card option is not
        // left on an empty page when Masterpass comes first.
        assertEquals(options.cardPaymentFragment, options.pagerAdapter.getItem(options.binding.paymentOptionsViewPager.getCurrentItem()));
    }

    /** The "bill to my company" box opens the billing form for a new address, its fields titled. */
    @Test
    public void theBillingBoxOpensTheBillingFormWithItsFieldsTitled() throws Exception {
        backend.answer("/flight/allocateflight", FlightCheckoutScreen.ALLOCATION);
        FlightCheckoutScreen.storeTexts(CytavexApplication.sInstance.session, "");
        CytavexApplication.sInstance.session.lastSearchedOriginFlightLocation = new FlightLocation();
        CytavexApplication.sInstance.session.lastSearchedDestinationFlightLocation = new FlightLocation();
        CytavexApplication.sInstance.session.parametersList = new Gson().fromJson("[" + FlightCheckoutScreen.PARAMETERS + "]",
                new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeAirlinesAndAirports(CytavexApplication.sInstance.session);
        ObdeVikActivity checkout = Robolectric.buildActivity(ObdeVikActivity.class, FlightCheckoutScreen.intent()).setup().get();
        // Only the payment options fragment is awaited here; the billing views belong to the
        // activity's own binding.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(checkout) != null));

        // The box stands beside its text; the selected company's card waits until the box is ticked.
        PhoneScreen.assertReachable("the bill to my company text", checkout.billingBinding.billingToFirmTextView);
        View box = checkout.billingBinding.billingToFirmCheckBox;
        View text = checkout.billingBinding.billingToFirmTextView;
        // Both views share a parent, so their edges are in the same coordinates: the box ends
        // where the text may begin, and the text sits vertically within the box.
        assertTrue("the box stands left of its text, on its row", box.getRight() <= text.getLeft() && box.getParent() == text.getParent()
                && text.getTop() >= box.getTop() && text.getBottom() <= box.getBottom());
        // isShown is false for a view that is hidden itself or inside a hidden ancestor, so either
        // way passes.
        assertFalse("the selected company shows before the box is ticked", checkout.billingBinding.selectedItemLayoutId.isShown());
        PhoneScreen.tap("the bill to my company box", checkout.billingBinding.billingToFirmCheckBox);

        // orElse(null) turns a missing form into a clear assertion failure on the next line,
        // instead of an exception thrown from the stream.
        BillingInfoDialog form = (BillingInfoDialog) checkout.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BillingInfoDialog).findFirst().orElse(null);
        assertTrue("no billing form", form != null && form.binding != null);
        BillingInfoDialogBinding fields = form.binding;
        // The billing fields are listed in the order the form reads, as on the passenger and card
        // pages.
        FieldTitles.assertShown("the billing form", fields.firmNameInputLayout, fields.taxOfficeInputLayout, fields.taxIdNumberInputLayout,
                fields.provinceInputLayout, fields.districtInputLayout, fields.billingAddressInputLayout);
        PhoneScreen.assertReachable("the billing form's save button", fields.saveButton);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // The same settle is used in the failed installment lookup test before its LiveData is
        // read.
        LocalBackend.settle();
    }
}
