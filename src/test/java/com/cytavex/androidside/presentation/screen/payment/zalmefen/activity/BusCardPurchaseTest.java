package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.CheckoutBinding;
import app.binding.InstallmentSelectionBinding4;
import app.binding.ThreeDSecureBinding;
import app.common.model.IntentKeys;
import app.testing.FieldTitles;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.zalmefen.card.BusCardPaymentFragment;
import app.zalmefen.card.BusPassengerFragment;
import app.zalmefen.card.PaymentOptionsFragment;
import app.zalmefen.card.ThreeDSecureFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity.GalriBexActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the bus checkout the server's card option is shown with its card page; the card typed there and the
 * pay button send the purchase to payment/purchase, and the answer leads to the bank's 3-D Secure page (or, for a
 * purchase completed at once, to the payment result; a refused one shows the server's reason). Several card options
 * in one answer share the one card page. On a phone's screen: the terms box and the pay button are tapped where they stand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BusCardPurchaseTest {
    private static final String ONE_CARD_OPTION = "[{\"type\":\"Card\",\"id\":1,\"name\":\"Card\"}]";
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = BusCheckoutSession.startBackend();
    }

    @Test
    public void thePayButtonSendsTheCardAndOpensThe3DSecurePage() throws Exception {
        backend.answer("/payment/purchase", "{\"success\":true,\"completed\":false,\"order-code\":\"OC-9\"}");
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION);
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        BusCardPaymentFragment card = waitForTheCardPage(checkout);
        // the card's fields show their titles, as a card reads: number, expiry date, CVC
        FieldTitles.assertShown("the card page", card.binding.creditCardInputLayout, card.binding.expDateInputLayout, card.binding.cvcInputLayout);
        fill(checkout, card);
        // the card number and expiry typed again digit by digit, as a keyboard types them, stand grouped and slashed
        card.binding.creditCardInputLayout.clearText();
        card.binding.expDateInputLayout.clearText();
        for (char digit : "4111111111111111".toCharArray()) {
            card.binding.creditCardInputLayout.getInputEditText().append(String.valueOf(digit));
        }
        for (char digit : "1230".toCharArray()) {
            card.binding.expDateInputLayout.getInputEditText().append(String.valueOf(digit));
        }
        assertEquals("4111 1111 1111 1111", card.binding.creditCardInputLayout.getInputEditText().getText().toString());
        assertEquals("12/30", card.binding.expDateInputLayout.getInputEditText().getText().toString());

        PhoneScreen.tap("the pay button", checkout.binding.purchaseButtonLayout);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> find3DSecure(checkout) != null));
        String asked = backend.bodyOf("/payment/purchase");
        assertTrue(asked, asked.contains("\"number\":\"4111111111111111\"") && asked.contains("\"expiration\":\"12/30\"")
                && asked.contains("\"security-code\":\"123\"") && asked.contains("\"journey-id\":77")
                && asked.contains("\"seat\":12") && asked.contains("\"email\":\"ada@example.com\""));
        ThreeDSecureBinding page = find3DSecure(checkout).binding;
        assertEquals("https://pay.example/3d/OC-9", shadowOf(page.payment3dSecureWebView).getLastLoadedUrl());
    }

    @Test
    public void aPurchaseCompletedAtOnceOpensTheResultWithTheOrderCode() throws Exception {
        backend.answer("/payment/purchase", "{\"success\":true,\"completed\":true,\"order-code\":\"OC-7\",\"tickets\":[]}");
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION);
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        BusCardPaymentFragment card = waitForTheCardPage(checkout);

        payWith(checkout, card);

        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(),
                LocalBackend.waitFor(() -> isTheResult(next[0] = shadowOf(checkout).getNextStartedActivity())));
        assertEquals("OC-7", next[0].getStringExtra(IntentKeys.ORDER_CODE));
    }

    @Test
    public void aRefusedPurchaseShowsTheServersReasonAndGoesNoFurther() throws Exception {
        backend.answer("/payment/purchase", "{\"success\":false,\"completed\":false,\"order-code\":\"OC-8\",\"message\":\"Card declined by the bank\"}");
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION);
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        BusCardPaymentFragment card = waitForTheCardPage(checkout);

        payWith(checkout, card);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView);
        assertEquals("Card declined by the bank", message.getText().toString());
        assertEquals("OC-8", checkout.getPurchaseOrderCode());
        assertNull(find3DSecure(checkout));
        for (Intent started = shadowOf(checkout).getNextStartedActivity(); started != null; started = shadowOf(checkout).getNextStartedActivity()) {
            assertFalse("the result opened", isTheResult(started));
        }
    }

    /** The insurance ticked and VIP support chosen count in the total, and the pay button sends the purchase. */
    @Test
    public void theChosenInsuranceAndVipCountAndThePurchaseIsSent() throws Exception {
        backend.answer("/payment/getupsellofferings", "[{\"code\":\"VIP\",\"partner-code\":\"OBPrioritizedSupportUpsell\","
                + "\"data\":[{\"key\":\"VipSupportPrice\",\"value\":\"30\"}],\"passenger-prices\":[{\"type\":\"Adult\",\"value\":30.0}]},"
                + "{\"code\":\"INS\",\"partner-code\":\"Hepstar\",\"positions\":{\"is-android-upsell-position-up\":true},"
                + "\"data\":[],\"passenger-prices\":[{\"type\":\"Adult\",\"value\":20.0}]}]");
        backend.answer("/payment/purchase", "{\"success\":true,\"completed\":false,\"order-code\":\"OC-9\"}");
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION);
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        BusCardPaymentFragment card = waitForTheCardPage(checkout);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getVipSupportFragment() != null
                && checkout.getTravelInsuranceFragment() != null && checkout.getTravelInsuranceFragment().binding != null));

        checkout.getTravelInsuranceFragment().binding.travelInsuranceCheckBox.setChecked(true);
        checkout.getVipSupportFragment().binding.vipSupportCheckBox.setChecked(true);

        assertTrue("upsells " + checkout.getUpsells() + ", VIP " + checkout.getVipSupportPrice(),
                LocalBackend.waitFor(() -> checkout.getUpsells().contains("INS") && checkout.getVipSupportPrice() == 30.0));
        assertEquals(20.0, checkout.getUpsellPrice(), 0.001);
        payWith(checkout, card);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> find3DSecure(checkout) != null));
    }

    /**
     * The card's first six digits ask its installment options (the journey has no branded fares), shown in their
     * grid; the plan tapped there is the amount of the pay button.
     */
    @Test
    public void theCardsFirstDigitsAskItsInstallments() throws Exception {
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION)
                .answer("/payment/getpaymentcardinstallmentoptions", "[{\"installment-count\":1,\"installment-amount\":250.0,"
                        + "\"total-amount\":250.0},{\"installment-count\":3,\"installment-amount\":85.0,\"total-amount\":255.0}]");
        // The seat selection leaves the journey's price in the session.
        CytavexApplication.sInstance.session.finalPrice = 250.0;
        try {
            ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
            BusCardPaymentFragment card = waitForTheCardPage(checkout);

            // Typed digit by digit, as a user types it.
            for (char digit : "411111".toCharArray()) {
                card.binding.creditCardInputLayout.getInputEditText().append(String.valueOf(digit));
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/payment/getpaymentcardinstallmentoptions") != null));
            String asked = backend.bodyOf("/payment/getpaymentcardinstallmentoptions");
            assertTrue(asked, asked.contains("411111") && asked.contains("77"));
            assertTrue(LocalBackend.waitFor(() -> card.installmentFragment != null && card.installmentFragment.binding != null
                    && ((InstallmentSelectionBinding4) card.installmentFragment.binding).installmentSelectionRecyclerView.getChildCount() == 2));
            InstallmentSelectionBinding4 grid = (InstallmentSelectionBinding4) card.installmentFragment.binding;
            assertEquals(View.VISIBLE, grid.installmentSelectionRecyclerView.getVisibility());
            assertEquals(2, grid.installmentSelectionRecyclerView.getAdapter().getItemCount());

            PhoneScreen.tap("the 3 installments", grid.installmentSelectionRecyclerView.getChildAt(1));
            assertTrue("the pay button reads " + checkout.binding.purchasePriceTextView.getText(), LocalBackend.waitFor(() ->
                    checkout.formatPrice(255.0).equals(checkout.binding.purchasePriceTextView.getText().toString())));
        } finally {
            CytavexApplication.sInstance.session.finalPrice = 0.0;
        }
    }

    /** A card whose installments the server answers with no plan leaves the card page with an empty grid. */
    @Test
    public void aCardWithoutInstallmentPlansShowsAnEmptyGrid() throws Exception {
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION)
                .answer("/payment/getpaymentcardinstallmentoptions", "[]");
        // The seat selection leaves the journey's price in the session.
        CytavexApplication.sInstance.session.finalPrice = 250.0;
        int asked = backend.asked.size();
        try {
            ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
            BusCardPaymentFragment card = waitForTheCardPage(checkout);
            for (char digit : "411111".toCharArray()) {
                card.binding.creditCardInputLayout.getInputEditText().append(String.valueOf(digit));
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> installmentAmounts(asked).size() == 1));
            assertTrue(LocalBackend.waitFor(() -> card.installmentFragment != null && card.installmentFragment.binding != null
                    && ((InstallmentSelectionBinding4) card.installmentFragment.binding).installmentSelectionRecyclerView.getVisibility() == View.VISIBLE));
            InstallmentSelectionBinding4 grid = (InstallmentSelectionBinding4) card.installmentFragment.binding;
            assertEquals(0, grid.installmentSelectionRecyclerView.getAdapter().getItemCount());
            assertTrue(card.isResumed());
        } finally {
            CytavexApplication.sInstance.session.finalPrice = 0.0;
        }
    }

    /** The coupon: applied after the card's installments were asked (total 250), it asks them again for the discounted 200. */
    @Test
    public void aCouponAsksTheCardsInstallmentsForTheDiscountedTotal() throws Exception {
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION)
                .answer("/payment/getpaymentcardinstallmentoptions", "[{\"installment-count\":1,\"installment-amount\":250.0,\"total-amount\":250.0}]")
                .answer("/payment/ApplyCouponToBusTicketCouponDraft", "{\"status\":\"Success\",\"result\":{\"coupon-code\":\"WINTER\","
                        + "\"discount-amount\":50.0,\"discounted-price\":200.0,\"payment-type\":\"Discount\"}}");
        // The seat selection leaves the journey's price in the session.
        CytavexApplication.sInstance.session.finalPrice = 250.0;
        int asked = backend.asked.size();
        try {
            BusCheckoutSession.signIn(backend);
            ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
            BusCardPaymentFragment card = waitForTheCardPage(checkout);
            for (char digit : "411111".toCharArray()) {
                card.binding.creditCardInputLayout.getInputEditText().append(String.valueOf(digit));
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> installmentAmounts(asked).size() == 1));

            PhoneScreen.tap("the coupon's header", checkout.getPriceViewBinding().galdaVikVoucherCode);
            checkout.getPriceViewBinding().galdaVikVoucherCodeText.setText("WINTER");
            PhoneScreen.tap("the coupon's add button", checkout.getPriceViewBinding().galdaVikVoucherCodeButton);

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> installmentAmounts(asked).size() == 3));
            assertEquals(List.of("250.0", "200.0", "200.0"), installmentAmounts(asked));
        } finally {
            CytavexApplication.sInstance.session.finalPrice = 0.0;
        }
    }

    /**
     * With the extras: the insurance and the VIP support chosen, a typed card's first digits ask its installments for
     * what the purchase charges (the tickets and the extras), and after the coupon every ask is for the discounted tickets and
     * the extras, whichever answer comes first. The support plans are chosen on their cards.
     */
    @Test
    public void theCardsInstallmentsAreAskedForTheTicketsAndTheChosenExtras() throws Exception {
        backend.answer("/payment/getupsellofferings", "[{\"code\":\"VIP\",\"partner-code\":\"OBPrioritizedSupportUpsell\","
                + "\"data\":[{\"key\":\"VipSupportPrice\",\"value\":\"30\"}],\"passenger-prices\":[{\"type\":\"Adult\",\"value\":30.0}]},"
                + "{\"code\":\"INS\",\"partner-code\":\"Hepstar\",\"positions\":{\"is-android-upsell-position-up\":true},"
                + "\"data\":[],\"passenger-prices\":[{\"type\":\"Adult\",\"value\":20.0}]}]")
                .answer("/payment/getpaymentoptions", ONE_CARD_OPTION)
                .answer("/payment/getpaymentcardinstallmentoptions", "[{\"installment-count\":1,\"installment-amount\":300.0,\"total-amount\":300.0}]")
                .answer("/payment/ApplyCouponToBusTicketCouponDraft", "{\"status\":\"Success\",\"result\":{\"coupon-code\":\"WINTER\","
                        + "\"discount-amount\":50.0,\"discounted-price\":200.0,\"payment-type\":\"Discount\"}}");
        CytavexApplication.sInstance.session.finalPrice = 250.0;
        try {
            BusCheckoutSession.signIn(backend);
            ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
            BusCardPaymentFragment card = waitForTheCardPage(checkout);
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getVipSupportFragment() != null
                    && checkout.getTravelInsuranceFragment() != null && checkout.getTravelInsuranceFragment().binding != null));
            checkout.getTravelInsuranceFragment().binding.travelInsuranceCheckBox.setChecked(true);
            PhoneScreen.tap("the VIP support card", checkout.getVipSupportFragment().binding.vipSupportChooseContainer);
            assertTrue(LocalBackend.waitFor(() -> checkout.getUpsellPrice() == 20.0 && checkout.getVipSupportPrice() == 30.0));
            int asked = backend.asked.size();

            for (char digit : "411111".toCharArray()) {
                card.binding.creditCardInputLayout.getInputEditText().append(String.valueOf(digit));
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> installmentAmounts(asked).size() == 1));
            assertEquals(List.of("300.0"), installmentAmounts(asked));

            PhoneScreen.tap("the coupon's header", checkout.getPriceViewBinding().galdaVikVoucherCode);
            checkout.getPriceViewBinding().galdaVikVoucherCodeText.setText("WINTER");
            PhoneScreen.tap("the coupon's add button", checkout.getPriceViewBinding().galdaVikVoucherCodeButton);

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> installmentAmounts(asked).size() == 3));
            assertEquals(List.of("300.0", "250.0", "250.0"), installmentAmounts(asked));
            // the standard support card, tapped, takes the VIP support out again
            PhoneScreen.tap("the standard support card", checkout.getVipSupportFragment().binding.standardSupportTopContainer);
            assertTrue(LocalBackend.waitFor(() -> checkout.getVipSupportPrice() == 0.0));
        } finally {
            CytavexApplication.sInstance.session.finalPrice = 0.0;
        }
    }

    /** For a member whose last installments the server answers without data: the card page stays and is paid. */
    @Test
    public void aMembersCardIsPaidWhenItsLastInstallmentsAreNotAnswered() throws Exception {
        backend.answer("/payment/purchase", "{\"success\":true,\"completed\":false,\"order-code\":\"OC-9\"}");
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION);
        BusCheckoutSession.signIn(backend);
        backend.answer("/payment/GetUserLastInstallmentData", "null");
        try {
            ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
            BusCardPaymentFragment card = waitForTheCardPage(checkout);
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/payment/getuserlastinstallmentdata")));
            LocalBackend.settle();

            payWith(checkout, card);

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> find3DSecure(checkout) != null));
        } finally {
            backend.answer("/payment/GetUserLastInstallmentData", "{}");
        }
    }

    /** The amounts the card's installments were asked for since the given request, in order. */
    private static List<String> installmentAmounts(int since) {
        List<String> amounts = new ArrayList<>();
        // a copy: the server records requests while this reads them
        List<RecordedRequest> asked = new ArrayList<>(backend.asked);
        for (RecordedRequest request : asked.subList(since, asked.size())) {
            if (request.getPath().equals("/payment/getpaymentcardinstallmentoptions")) {
                String body = request.getBody().clone().readUtf8();
                amounts.add(body.replaceAll(".*\"amount\":([0-9.]+).*", "$1"));
            }
        }
        return amounts;
    }

    @Test
    public void twoCardOptionsFromTheServerShareTheOneCardPage() throws Exception {
        backend.answer("/payment/getpaymentoptions", "[{\"type\":\"Card\",\"id\":1},{\"type\":\"Card\",\"id\":2}]");
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        PaymentOptionsFragment options = checkout.getPaymentOptionsFragment();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> options.creditCardFragment.isResumed()));
        assertEquals(1, options.pagerAdapter.getItems().size());
        assertEquals(options.creditCardFragment, options.pagerAdapter.getCachedFragment(0));
    }

    /** The server's card option listed and its card page shown in the options pager. */
    private static BusCardPaymentFragment waitForTheCardPage(ZalmeFenActivity checkout) throws Exception {
        PaymentOptionsFragment options = checkout.getPaymentOptionsFragment();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> options.creditCardFragment.isResumed()));
        assertEquals(1, options.paymentOptionsAdapter.dataList.size());
        assertEquals("Card", ((PaymentOption) options.paymentOptionsAdapter.dataList.get(0)).type);
        assertEquals(options.creditCardFragment, options.pagerAdapter.getCachedFragment(0));
        return options.creditCardFragment;
    }

    /**
     * The Google Pay button asks the order (payment/createbusorderbystripehybrid) and Stripe's payment intent; the
     * wallet stand-in is not ready to pay, so the payment ends unpaid, without a throw.
     */
    @Test
    public void googlePayEndsAtTheWalletsNotReadyAnswer() throws Exception {
        backend.answer("/payment/getpaymentoptions", ONE_CARD_OPTION)
                .answer("/payment/createbusorderbystripehybrid", "\"ORD-9\"")
                .answer("/payment/createstripecreatepaymentintent", "{\"id\":\"pi_9\",\"client_secret\":\"pi_9_secret_1\",\"metadata\":{\"OrderCode\":\"ORD-9\"}}");
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        BusCardPaymentFragment card = waitForTheCardPage(checkout);
        fill(checkout, card);

        checkout.binding.purchaseGooglePayButton.performClick();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> "pi_9_secret_1".equals(checkout.getClientSecret())));
        assertTrue(backend.paths().contains("/payment/createbusorderbystripehybrid"));
        assertEquals("ORD-9", checkout.getOrderCode());
        assertFalse(checkout.isGooglePayVisibility());
    }

    /** Google Pay chosen while the wallet is not ready (its button hidden): the pay button, which pays with the card form, is hidden too. */
    @Test
    public void googlePayChosenWhileTheWalletIsNotReadyHidesThePayButton() throws Exception {
        backend.answer("/payment/getpaymentoptions", "[{\"type\":\"Card\",\"id\":1},{\"type\":\"Hybrid\",\"id\":1013},"
                + "{\"type\":\"ThirdParty\",\"id\":1012}]");
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        BusCardPaymentFragment card = checkout.getPaymentOptionsFragment().creditCardFragment;
        CheckoutBinding screen = checkout.binding;
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> card.isResumed()
                && card.binding.creditCardMasterpassInputLayout.getVisibility() == View.VISIBLE && screen.purchaseGooglePayButton.getVisibility() == View.GONE));

        PhoneScreen.tap("the Google Pay radio", checkout.getPaymentOptionsFragment().binding.radioButtonGooglePay);

        assertTrue(LocalBackend.waitFor(() -> screen.purchaseButtonLayout.getVisibility() == View.GONE));
    }

    /**
     * With Google Pay (1013) and Masterpass (1012) offered, the card form stands in its own container
     * (no pager page); the "add card to Masterpass" box, shown for the card typed there, takes it, and the pay button
     * sends it.
     */
    @Test
    public void theCardBesideGooglePayAndMasterpassIsPaidAsHybrid() throws Exception {
        backend.answer("/payment/getpaymentoptions", "[{\"type\":\"Card\",\"id\":1},{\"type\":\"Hybrid\",\"id\":1013},"
                + "{\"type\":\"ThirdParty\",\"id\":1012}]")
                // the card's first six digits, typed in the Masterpass field, ask its installments: the single payment
                .answer("/payment/getpaymentcardinstallmentoptions", "[{\"installment-count\":1,\"installment-amount\":250.0,\"total-amount\":250.0}]")
                .answer("/payment/purchase", "{\"success\":true,\"completed\":false,\"order-code\":\"OC-9\"}");
        // The seat selection leaves the journey's price in the session.
        CytavexApplication.sInstance.session.finalPrice = 250.0;
        try {
            ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
            BusCardPaymentFragment card = checkout.getPaymentOptionsFragment().creditCardFragment;
            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> card.isResumed()
                    && card.binding.creditCardMasterpassInputLayout.getVisibility() == View.VISIBLE));
            fill(checkout, card);
            // The Masterpass fields take text as the keyboard gives it (they refuse setText from outside).
            card.binding.creditCardMasterpassInputLayout.getInputEditText().onCreateInputConnection(new EditorInfo()).commitText("4111111111111111", 1);
            card.binding.cvcMasterpassInputLayout.getInputEditText().onCreateInputConnection(new EditorInfo()).commitText("123", 1);
            PhoneScreen.assertReachable("the add-card-to-Masterpass box", checkout.binding.masterpassAddCardCheckBox);
            checkout.binding.masterpassAddCardCheckBox.setChecked(true);

            checkout.binding.purchaseButtonLayout.performClick();

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/payment/purchase") != null));
            String asked = backend.bodyOf("/payment/purchase");
            assertTrue(asked, asked.contains("\"number\":\"4111111111111111\"") && asked.contains("\"expiration\":\"12/30\"")
                    && asked.contains("\"journey-id\":77"));
        } finally {
            CytavexApplication.sInstance.session.finalPrice = 0.0;
        }
    }

    /** Contact, passenger and card typed, the terms accepted, then the pay button. */
    private static void payWith(ZalmeFenActivity checkout, BusCardPaymentFragment card) throws Exception {
        fill(checkout, card);
        // the pay button holds its label and price, so it has room to be tapped
        PhoneScreen.tap("the pay button", checkout.binding.purchaseButtonLayout);
    }

    /** Contact, passenger and card typed, the terms accepted. */
    private static void fill(ZalmeFenActivity checkout, BusCardPaymentFragment card) throws Exception {
        checkout.getContactInfoBinding().contactInfoMailInputLayout.getInputEditText().setText("ada@example.com");
        checkout.getContactInfoBinding().contactInfoPhoneInputLayout.getInputEditText().setText("5321234567");
        BusPassengerFragment passenger = (BusPassengerFragment) checkout.getPassengerInfoFragment().passengerFragments.get(0);
        passenger.binding.passengerFullNameInputLayout.getInputEditText().setText("Ada Lovelace");
        passenger.binding.passengerTcInputLayout.getInputEditText().setText("10000000146");
        card.binding.creditCardInputLayout.getInputEditText().setText("4111111111111111");
        card.binding.expDateInputLayout.getInputEditText().setText("12/30");
        card.binding.cvcInputLayout.getInputEditText().setText("123");
        CheckoutBinding screen = checkout.binding;
        PhoneScreen.tap("the terms box", screen.termsAndConditionsCheckBox);
        assertTrue(screen.termsAndConditionsCheckBox.isChecked());
    }

    private static ThreeDSecureFragment find3DSecure(ZalmeFenActivity checkout) {
        for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ThreeDSecureFragment && ((ThreeDSecureFragment) fragment).binding != null) {
                return (ThreeDSecureFragment) fragment;
            }
        }
        return null;
    }

    private static boolean isTheResult(Intent started) {
        return started != null && started.getComponent() != null && GalriBexActivity.class.getName().equals(started.getComponent().getClassName());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
