package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.CheckoutBinding;
import app.bus.payment.ZalmeFenViewModel;
import app.common.model.IntentKeys;
import app.dialog.WebViewDialogFragment;
import app.testing.FieldTitles;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.zalmefen.PaymentLinkSpan;
import app.zalmefen.card.BusPassengerFragment;
import app.zalmefen.card.PassengerInfoFragment;

import com.cytavex.androidside.domain.BusDradeLorOffer;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import com.stripe.android.PaymentConfiguration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * The bus checkout opens for the picked journey, asks its payment options and details, gives each
 * passenger a form, and refuses to go on while the contact is empty. Its distance sales contract and
 * terms of use links show the texts the server gives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BusCheckoutTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = BusCheckoutSession.startBackend()
                .answer("/journey/getbusjourney", "{\"id\":77,\"partner-id\":5,\"partner-name\":\"Metro\",\"available-seats\":9,\"display-coupon-code\":true,"
                        + "\"journey\":{\"currency\":\"TRY\",\"internet-price\":250.0,\"departure\":\"2026-12-20T10:00:00\","
                        + "\"origin\":\"Istanbul\",\"destination\":\"Ankara\",\"peron-no\":\"14\",\"stops\":[],\"policy\":{\"gov-id\":false}}}")
                .answer("/payment/distancesalescontract", "\"<p>Distance sales contract of journey 77</p>\"")
                .answer("/payment/PaymentBusTermsOfUseText", "\"<p>Terms of use for card payments</p>\"");
    }

    @Test
    public void checkoutLoadsTheJourneyAndAFormPerPassenger() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        ZalmeFenViewModel viewModel = checkout.getZalmeFenViewModel();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getGaldaVik().getValue() != null
                && backend.bodyOf("/payment/getpaymentoptions") != null));
        assertTrue(backend.bodyOf("/journey/getbusjourney"), backend.bodyOf("/journey/getbusjourney").contains("\"data\":\"77\""));
        assertTrue(backend.bodyOf("/payment/getpaymentoptions"), backend.bodyOf("/payment/getpaymentoptions").contains("\"data\":77"));
        assertEquals("Metro", ((GaldaVik) viewModel.getGaldaVik().getValue()).partnerName);
        assertEquals("the journey detail did not replace the picked journey", "Metro",
                com.cytavex.androidside.CytavexApplication.sInstance.session.selectedGaldaVik.partnerName);
        assertEquals(1, checkout.getPassengerInfoFragment().passengerFragments.size());
        assertFalse("an empty contact was accepted", checkout.validateContactInfo());
        // the contact fields show their titles, the e-mail above the phone, whose country code (which opens the codes) stands
        // beside its number on the screen
        app.binding.ContactInfoBinding2 contact = checkout.getContactInfoBinding();
        for (com.cytavex.androidside.presentation.widget.CytavexInputLayout field
                : new com.cytavex.androidside.presentation.widget.CytavexInputLayout[] {contact.contactInfoMailInputLayout, contact.contactInfoPhoneInputLayout}) {
            PhoneScreen.assertReachable("a contact field's title", field.titleView);
            assertTrue(field.titleView.getText().length() > 0);
        }
        PhoneScreen.assertReachable("the phone's country code", contact.contactPhoneCodeTitleLayout);
        assertTrue(top(contact.contactInfoMailInputLayout) < top(contact.contactInfoPhoneInputLayout));
        assertEquals(top(contact.contactPhoneCodeTitleLayout), top(contact.contactInfoPhoneInputLayout));
        // the passenger form's fields (this journey asks no TC number) show their titles
        BusPassengerFragment passenger = (BusPassengerFragment) checkout.getPassengerInfoFragment().passengerFragments.get(0);
        FieldTitles.assertShown("the passenger form", passenger.binding.passengerFullNameInputLayout, passenger.binding.passengerIdNumberLayout);
        // the journey's departure time stands apart from its date; the route has no shuttle, so no bare shuttle box shows
        CheckoutBinding screen = checkout.binding;
        int[] time = new int[2];
        int[] date = new int[2];
        screen.journeyDetailLayout.galdaVikTimeTextView.getLocationOnScreen(time);
        screen.journeyDetailLayout.galdaVikDateTextView.getLocationOnScreen(date);
        assertTrue("the date runs on from the time", date[0] > time[0] + screen.journeyDetailLayout.galdaVikTimeTextView.getWidth());
        assertFalse("a shuttle box without its text", screen.checkBoxService.isShown());
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    @Test
    public void theDistanceSalesLinkShowsTheContract() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();

        tapLink(checkout, 2); // the distance sales contract's link

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> findDialog(checkout) != null));
        String asked = backend.bodyOf("/payment/distancesalescontract");
        assertTrue(asked, asked.contains("\"seat\":12") && asked.contains("\"journey-id\":77"));
        assertEquals("<p>Distance sales contract of journey 77</p>",
                findDialog(checkout).getArguments().getString(IntentKeys.WEB_VIEW_SOURCE));
    }

    @Test
    public void theTermsOfUseLinkShowsTheTerms() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();

        tapLink(checkout, 4); // the terms of use's link

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> findDialog(checkout) != null));
        String asked = backend.bodyOf("/payment/PaymentBusTermsOfUseText");
        assertTrue(asked, asked.contains("\"document-type\":\"PaymentBusTermsOfUseText\"")
                && asked.contains("\"journey-id\":\"77\""));
        assertEquals("<p>Terms of use for card payments</p>",
                findDialog(checkout).getArguments().getString(IntentKeys.WEB_VIEW_SOURCE));
    }

    /** A first start has stored no texts yet: the terms line, from the app's own texts, still holds its five links. */
    @Test
    public void withNoTextsStoredTheTermsLineHoldsItsFiveLinks() throws Exception {
        BusCheckoutSession.openCheckout();
        // each screen reloads the session's texts from the stored ones as it starts: none of these is stored either
        app.localization.LocalizationTextDao stored = (app.localization.LocalizationTextDao)
                com.cytavex.androidside.data.local.db.AppDb.getInstance(com.cytavex.androidside.CytavexApplication.sInstance).localizationTextDao();
        stored.deleteAll();
        stored.insertAll(com.cytavex.androidside.CytavexApplication.sInstance.session.localizationTextResponse.stream()
                .filter(text -> !text.key.startsWith("bus_payment_")).toArray(app.localization.LocalizationTextEntity[]::new));
        com.cytavex.androidside.CytavexApplication.sInstance.session.localizationTextResponse.removeIf(text -> text.key.startsWith("bus_payment_"));

        ZalmeFenActivity checkout = Robolectric.buildActivity(ZalmeFenActivity.class).setup().get();

        Spanned text = (Spanned) (checkout.binding).termsAndConditionsTextView.getText();
        assertEquals(5, text.getSpans(0, text.length(), PaymentLinkSpan.class).length);
    }

    /** The checkout opened for the fare chosen in the journey list's fare sheet names that fare. */
    @Test
    public void theFareChosenInTheListIsNamed() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout(fromTheListWithPrime());

        TextView name = checkout.binding.journeyDetailLayout.txtBusDradeLorName;
        assertTrue(LocalBackend.waitFor(() -> checkout.getZalmeFenViewModel().getGaldaVik().getValue() != null));
        PhoneScreen.assertReachable("the chosen fare's name", name);
        assertEquals("Dialog bus branded fare prime title", name.getText().toString());
    }

    /**
     * Each control of the checkout does what it says, tapped on a phone's screen: the price box shows its detail, the coupon's
     * header offers a guest the log-in, which opens, and tapped again hides it; the fare's terms and the fare change open their dialogs, the platform its
     * sheet; a mail suggestion completes the address, and the phone code picked from its list is the contact's.
     */
    @Test
    public void theCheckoutsControlsDoWhatTheySay() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout(fromTheListWithPrime());
        assertTrue(LocalBackend.waitFor(() -> checkout.getZalmeFenViewModel().getGaldaVik().getValue() != null));
        app.binding.BusPriceInfoBinding price = checkout.getPriceViewBinding();
        app.binding.GaldaVikBinding journey = checkout.binding.journeyDetailLayout;

        assertFalse(price.ticketPriceTextView.isShown());
        PhoneScreen.tap("the price box", price.priceInfoRootLayout);
        assertTrue(price.ticketPriceTextView.isShown());
        assertFalse(price.zalmeFenVoucherLoginContainer.isShown());
        PhoneScreen.tap("the coupon's header", price.galdaVikVoucherCode);
        assertFalse(price.zalmeFenVoucherCodeContainer.isShown());
        PhoneScreen.tap("the coupon's log-in", price.galdaVikVoucherLoginButton);
        closeShown(checkout, com.cytavex.androidside.presentation.screen.shared.LoginFragment.class);
        PhoneScreen.tap("the coupon's header", price.galdaVikVoucherCode);
        assertFalse(price.zalmeFenVoucherLoginContainer.isShown());
        PhoneScreen.tap("the fare's terms", journey.busDradeLorInformation);
        closeShown(checkout, app.busfare.BusDradeLorDialog.class);
        PhoneScreen.tap("the fare change", journey.txtBusDradeLorChangeButton);
        closeShown(checkout, app.busfare.BusDradeLorDialog2.class);
        PhoneScreen.tap("the platform", journey.llBusPlatformLayout);
        closeShown(checkout, app.seat.ui.InfoBottomSheet.class);

        app.binding.ContactInfoBinding2 contact = checkout.getContactInfoBinding();
        PhoneScreen.tap("the mail field", contact.contactInfoMailInputLayout.inputEditText);
        contact.contactInfoMailInputLayout.setText("ada@");
        checkout.onValue(600); // the keyboard's height, as the keyboard height provider reports it while the mail is typed
        PhoneScreen.tap("the gmail suggestion", checkout.binding.mailSuggestionGmailTextView);
        assertEquals("ada@input_mail_suggestion_gmail", contact.contactInfoMailInputLayout.getInputString());
        checkout.onValue(0);
        // the code picked reaches the spinner's listener as on Android (on its layout, with the row shown)
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            PhoneScreen.tap("the phone code", contact.contactPhoneCodeTitleLayout);
            android.widget.ListView codes = (android.widget.ListView) org.robolectric.Shadows.shadowOf(
                    org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            PhoneScreen.tap("Germany in the codes' list", codes.getChildAt(1));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        assertEquals("+49 DE", contact.contactPhoneCodeTitle.getText().toString());
        assertEquals("DE", checkout.getUserPhoneNationalCode());
    }

    /** The dialog of the class is shown over the checkout; it is closed. */
    private static void closeShown(ZalmeFenActivity checkout, Class<?> kind) {
        for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                ((androidx.fragment.app.DialogFragment) fragment).dismiss();
                return;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName() + " shown");
    }

    /** The coupon: the typed code and the add button ask the server, whose discount the price then shows. */
    @Test
    public void theAddButtonAppliesTheTypedCoupon() throws Exception {
        backend.answer("/payment/ApplyCouponToBusTicketCouponDraft", "{\"status\":\"Success\",\"result\":{\"coupon-code\":\"WINTER\","
                + "\"discount-amount\":50.0,\"discounted-price\":200.0,\"payment-type\":\"Discount\"}}");
        BusCheckoutSession.signIn(backend);
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        // the remove link's text as the stand-in leaves it (it stores none): the app's own, which takes the code
        checkout.session.localizationTextResponse.removeIf(text -> "voucher_code_remove_label".equals(text.key));

        PhoneScreen.tap("the coupon's header", checkout.getPriceViewBinding().galdaVikVoucherCode);
        checkout.getPriceViewBinding().galdaVikVoucherCodeText.setText("WINTER");
        PhoneScreen.tap("the coupon's add button", checkout.getPriceViewBinding().galdaVikVoucherCodeButton);
        // the code field stands before its add button
        assertTrue(checkout.getPriceViewBinding().galdaVikVoucherCodeText.getRight() <= checkout.getPriceViewBinding().galdaVikVoucherCodeButton.getLeft());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/payment/applycoupontobusticketcoupondraft")
                && checkout.getPriceViewBinding().galdaVikVoucherPriceLayout.getVisibility() == View.VISIBLE));
        String asked = backend.bodyOf("/payment/ApplyCouponToBusTicketCouponDraft");
        assertTrue(asked, asked.contains("\"WINTER\"") && asked.contains("77"));
        assertTrue("the checkout's session keeps the applied coupon", LocalBackend.waitFor(
                () -> checkout.session.voucherResponse != null && "WINTER".equals(checkout.session.voucherResponse.couponCode)));
        // the coupon's header opened again shows its remove link, which names the code
        PhoneScreen.tap("the coupon's header", checkout.getPriceViewBinding().galdaVikVoucherCode);
        assertTrue(checkout.getPriceViewBinding().galdaVikVoucherCodeDeleteText.isShown()
                && "Voucher code remove: WINTER".contentEquals(checkout.getPriceViewBinding().galdaVikVoucherCodeDeleteText.getText()));
    }

    /**
     * A coupon that pays the whole price on a journey paid by card or Google Pay (the card form in its own box, no pages in
     * the options' pager) covers the payment options and leaves the checkout running.
     */
    @Test
    public void aCouponPayingTheWholePriceCoversTheCardAndGooglePayOptions() throws Exception {
        backend.answer("/payment/getpaymentoptions", "[{\"type\":\"Card\",\"id\":1},{\"type\":\"Hybrid\",\"id\":1013}]")
                .answer("/payment/ApplyCouponToBusTicketCouponDraft", "{\"status\":\"Success\",\"result\":{\"coupon-code\":\"FREE\","
                        + "\"discount-amount\":250.0,\"discounted-price\":0.0,\"payment-type\":\"Discount\"}}");
        BusCheckoutSession.signIn(backend);
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getPaymentOptionsFragment() != null
                && checkout.getPaymentOptionsFragment().binding.containerBankCreditCard.getVisibility() == View.VISIBLE));

        PhoneScreen.tap("the coupon's header", checkout.getPriceViewBinding().galdaVikVoucherCode);
        checkout.getPriceViewBinding().galdaVikVoucherCodeText.setText("FREE");
        PhoneScreen.tap("the coupon's add button", checkout.getPriceViewBinding().galdaVikVoucherCodeButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/payment/applycoupontobusticketcoupondraft")
                && checkout.getPaymentOptionsFragment().binding.layoutDisabled.getVisibility() == View.VISIBLE));
        LocalBackend.settle();
        backend.answer("/payment/getpaymentoptions", "[]");
    }

    /**
     * The payment options and the card programs' installment counts answered before the checkout's first frame (its passenger
     * pages and card page not made yet) show once it is laid out, the counts on the card page.
     */
    @Test
    public void paymentOptionsAnsweredBeforeTheFirstFrameShowOnceLaidOut() throws Exception {
        backend.answer("/payment/getpaymentoptions", "[{\"type\":\"Card\",\"id\":1}]")
                .answer("/payment/ShowBusInstallmentInfo", "true").answer("/payment/GetPaymentCardsShowInstallmentCount", "{\"is-bus\":true}");
        ActivityController<ZalmeFenActivity> screen = BusCheckoutSession.startCheckoutUnseen();
        ZalmeFenActivity checkout = screen.get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getZalmeFenViewModel().getPaymentOptions().getValue() != null
                && checkout.getZalmeFenViewModel().getPaymentCardsShowInstallmentCount().getValue() != null));

        screen.visible();

        assertTrue(LocalBackend.waitFor(() -> checkout.getPaymentOptionsFragment().creditCardFragment.isResumed()
                && checkout.getPaymentOptionsFragment().creditCardFragment.allocateDataPaymentOption != null));
        LocalBackend.settle();
        backend.answer("/payment/ShowBusInstallmentInfo", "[]");
    }

    /** Stripe's Google Pay launcher asks the Google Pay service, which answers not ready: its button is hidden. */
    @Test
    public void googlePayAnsweringNotReadyHidesItsButton() throws Exception {
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        View googlePay = checkout.binding.purchaseGooglePayButton;

        assertTrue(LocalBackend.waitFor(() -> googlePay.getVisibility() == View.GONE));
        assertNotNull(checkout.getGooglePayLauncher());
        assertEquals("pk_test_local", PaymentConfiguration.getInstance(checkout).getPublishableKey());
        assertFalse(checkout.isGooglePayVisibility());
    }

    /** The checkout as the journey list opens it with the fares of its fare sheet, Prime chosen. */
    private static Intent fromTheListWithPrime() {
        ArrayList<BusDradeLorOffer> fares = new Gson().fromJson("[{\"type\":\"BusStandardDradeLor\",\"fare-code\":\"BusStandardDradeLor\","
                + "\"order\":1,\"price\":0.0,\"is-available\":true},{\"type\":\"BusPrimeDradeLor\",\"fare-code\":\"BusPrimeDradeLor\","
                + "\"order\":2,\"price\":30.0,\"is-available\":true}]", new TypeToken<ArrayList<BusDradeLorOffer>>() { }.getType());
        fares.get(1).setSelected(true);
        return new Intent(com.cytavex.androidside.CytavexApplication.sInstance, ZalmeFenActivity.class)
                .putParcelableArrayListExtra(IntentKeys.BUS_BRANDED_FARES, fares).putExtra(IntentKeys.IS_COMING_FROM_BUS_JOURNEY_LIST, true);
    }

    private static void tapLink(ZalmeFenActivity checkout, int linkType) {
        TextView terms = checkout.binding.termsAndConditionsTextView;
        Spanned text = (Spanned) terms.getText();
        for (PaymentLinkSpan link : text.getSpans(0, text.length(), PaymentLinkSpan.class)) {
            if (link.linkType == linkType) {
                link.onClick(terms);
                return;
            }
        }
        throw new AssertionError("no link of type " + linkType);
    }

    private static Fragment findDialog(ZalmeFenActivity checkout) {
        for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WebViewDialogFragment) {
                return fragment;
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
