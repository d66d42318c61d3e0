package com.cytavex.androidside.presentation.screen.hotel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.model.IntentKeys;
import app.favorite.HotelOfferRoomSelection;
import app.hotel.detail.HotelDetailViewModel;
import app.hotel.detail.HotelDetailViewModelFactory;
import app.binding.CheckoutPassengerFormBinding;
import app.binding.PelvoVelBinding;
import app.hotel.HotelPassengerFormFragment;
import app.hotel.PelvoVelFragment;
import app.hotel.PelvoVelPassengerFragment;
import app.hotel.checkout.HotelPaymentViewModel;
import app.hotel.checkout.MasterPassUiState;
import app.hotel.checkout.PaymentResultCallback;
import app.hotel.checkout.VoucherLinkSpan;
import app.testing.LocalBackend;
import app.testing.FieldTitles;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;
import com.cytavex.androidside.domain.model.hotel.HotelSaveCheckOutRequestModel;
import com.cytavex.androidside.presentation.screen.hotel.HotelScreens;
import com.cytavex.androidside.presentation.screen.payment.hotelpayment.fragment.HotelPaymentCreditCardFragment;
import com.cytavex.androidside.presentation.screen.paymentresult.hotelpaymentresult.HotelPaymentResultActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The checkout's purchase (saved checkout activity, then hotel/purchase) opens the payment
 * result of the order when the bank completes it; the guests and contact typed on the checkout go
 * out in the saved checkout, the card typed on the card form (whose first digits ask the installments)
 * goes out with the purchase, and an unpaid answer shows the server's decline message.
 */
@RunWith(RobolectricTestRunner.class)
public class HotelCardPaymentTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/hotel/getcurrentofferforcheckout", "{}")
                .answer("/hotel/begintransanction", "{\"beginTransactionCode\":\"HT-42\"}")
                .answer("/hotel/getpaymentoptions", "[]")
                .answer("/hotel/savecheckoutactivity", "\"CK-1\"")
                .answer("/hotel/salescontract", "\"<p>Distance sales contract</p>\"")
                .answer("/hotel/gethotelinstallmentoptions", "[{\"installment-count\":1,\"total-amount\":100.0},{\"installment-count\":3,\"total-amount\":103.0}]");
    }

    @Test
    public void aCompletedPurchaseOpensThePaymentResultOfTheOrder() throws Exception {
        backend.answer("/hotel/purchase", "{\"success\":true,\"completed\":true}");
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getOrderCode() != null));

        // What the purchase button does once the guests, contact and terms are valid
        checkout.getViewModel().saveCheckOut(new HotelSaveCheckOutRequestModel());

        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> (next[0] = shadowOf(checkout.requireActivity()).getNextStartedActivity()) != null && next[0].getComponent() != null));
        assertTrue(backend.paths().indexOf("/hotel/savecheckoutactivity") < backend.paths().indexOf("/hotel/purchase"));
        assertEquals(HotelPaymentResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("HT-42", next[0].getStringExtra(IntentKeys.RESERVATION_NO));
        assertNotNull(next[0].getSerializableExtra("HotelPaymentResultModel"));
        assertTrue(checkout.requireActivity().isFinishing());
    }

    /** A coupon typed on the checkout is applied to the booking, and its discount and the price it leaves are shown. */
    @Test
    public void aCouponAppliedShowsItsDiscountAndTheDiscountedTotal() throws Exception {
        backend.answer("/hotel/applycoupontohotelreservationcoupondraft", "{\"couponCode\":\"SUMMER10\",\"discountAmount\":10.4,\"discountedPrice\":89.6}");
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getOrderCode() != null));
        PelvoVelBinding screen = checkout.binding;

        screen.hotelVoucherCodeText.setText("SUMMER10");
        screen.hotelVoucherCodeButton.performClick();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/applycoupontohotelreservationcoupondraft")));
        String sent = backend.bodyOf("/hotel/applycoupontohotelreservationcoupondraft");
        assertTrue(sent, sent.contains("\"couponCode\":\"SUMMER10\"") && sent.contains("\"beginTransactionCode\":\"HT-42\""));
        assertTrue(LocalBackend.waitFor(() -> screen.voucherCouponPriceDetailContainer.getVisibility() == android.view.View.VISIBLE));
        // (the formatted prices without their direction marks)
        assertEquals("-10.40 TL", screen.voucherCouponPriceDetailContent.getText().toString().replace("\u200E", ""));
        // the price the booking is charged, to the cent, as the price before the coupon shows
        assertEquals("89.60 TL", screen.totalPriceCheckout.getText().toString().replace("\u200E", ""));
        assertEquals("89.60 TL", screen.purchasePriceCheckoutTextView.getText().toString().replace("\u200E", ""));
    }

    /**
     * After a coupon, the card's installments are asked for the price the coupon leaves, which the booking is
     * charged; the coupon's remove row, which names it in the code field's place, takes it off: the room's price is the
     * total and the card's installments are asked for it again.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    // (texts measured as a phone measures them: the remove button's middle beside its line, clear of the support button)
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theInstallmentsAfterACouponAreThoseOfThePriceItLeaves() throws Exception {
        backend.answer("/hotel/applycoupontohotelreservationcoupondraft", "{\"couponCode\":\"SUMMER10\",\"discountAmount\":10.0,\"discountedPrice\":90.0}");
        // Only this test's requests
        backend.asked.clear();
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getOrderCode() != null
                && under(checkout, HotelPaymentCreditCardFragment.class) != null && under(checkout, HotelPaymentCreditCardFragment.class).creditCardInputLayout != null));
        PelvoVelBinding screen = checkout.binding;
        // the card's first digits typed before the coupon ask the installments of the room's price
        CytavexApplication.sInstance.session.selectedHotelOffer = new Gson().fromJson("{\"id\":\"O-1\",\"availability\":1,\"price\":{\"amount\":100.0}}", HotelOfferModel.class);
        under(checkout, HotelPaymentCreditCardFragment.class).creditCardInputLayout.getInputEditText().setText("411111");
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/gethotelinstallmentoptions")));
        assertTrue(backend.bodyOf("/hotel/gethotelinstallmentoptions").contains("\"amount\":100.0"));

        // the remove row's text as the backend leaves it (it stores none): the app's own, which takes the code
        CytavexApplication.sInstance.session.localizationTextResponse.removeIf(text -> "voucher_code_remove_label".equals(text.key));
        screen.hotelVoucherCodeText.setText("SUMMER10");
        screen.hotelVoucherCodeButton.performClick();
        assertTrue(LocalBackend.waitFor(() -> "90.00 TL".equals(screen.totalPriceCheckout.getText().toString().replace("\u200E", ""))));

        // and the coupon asks them again, for the price it leaves
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> String.valueOf(backend.bodyOf("/hotel/gethotelinstallmentoptions")).contains("\"amount\":90.0")));

        // The coupon's remove row names it where the code field stood; its button takes the coupon off
        assertTrue(LocalBackend.waitFor(() -> screen.hotelVoucherCodeDeleteContainer.isShown() && !screen.hotelVoucherCode.isShown()));
        assertEquals("Voucher code remove: SUMMER10", screen.hotelVoucherCodeDeleteText.getText().toString());
        PhoneScreen.tap("the coupon's remove button", screen.hotelVoucherCodeDeleteButton);
        // the room's price is the total again, without the coupon's row; the session keeps no coupon; the code field is back
        assertTrue(LocalBackend.waitFor(() -> "100.00 TL".equals(screen.totalPriceCheckout.getText().toString().replace("\u200E", ""))));
        assertEquals("100.00 TL", screen.purchasePriceCheckoutTextView.getText().toString().replace("\u200E", ""));
        assertFalse(screen.voucherCouponPriceDetailContainer.getVisibility() == android.view.View.VISIBLE || screen.hotelVoucherCodeDeleteContainer.isShown());
        assertEquals(null, CytavexApplication.sInstance.session.voucherResponse);
        PhoneScreen.assertReachable("the coupon's code field", screen.hotelVoucherCodeText);
        // and the card is charged the room's price: its installments are asked for it again
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> String.valueOf(backend.bodyOf("/hotel/gethotelinstallmentoptions")).contains("\"amount\":100.0")));
        HotelScreens.assertNoCrash();
    }

    /** A card whose expiry month has passed is refused by the card form, which marks its expiry date. */
    @Test
    public void aCardPastItsExpiryMonthIsRefusedByTheCardForm() throws Exception {
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getOrderCode() != null
                && under(checkout, HotelPaymentCreditCardFragment.class) != null && under(checkout, HotelPaymentCreditCardFragment.class).creditCardInputLayout != null));
        CytavexApplication.sInstance.session.selectedHotelOffer = new Gson().fromJson("{\"id\":\"O-1\",\"availability\":1,\"price\":{\"amount\":100.0}}", HotelOfferModel.class);
        HotelPaymentCreditCardFragment card = under(checkout, HotelPaymentCreditCardFragment.class);
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        card.creditCardInputLayout.getInputEditText().setText("4111111111111111");
        card.expDateInputLayout.getInputEditText().setText(String.format(Locale.ROOT, "%02d/%02d",
                lastMonth.get(Calendar.MONTH) + 1, lastMonth.get(Calendar.YEAR) % 100));
        card.cvcInputLayout.getInputEditText().setText("123");

        // the purchase button's check of the card form
        assertFalse(card.isInputValid());
        assertTrue(card.expDateInputLayout.errorView.isShown());
        HotelScreens.assertNoCrash();
    }

    /** A whole card number pasted in the card form asks the installments of its first six digits. */
    @Test
    public void aPastedCardNumberAsksTheInstallmentsOfItsFirstDigits() throws Exception {
        // Only this test's requests
        backend.asked.clear();
        PelvoVelFragment checkout = HotelScreens.openCheckout(backend.server.url("/").toString());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getOrderCode() != null
                && under(checkout, HotelPaymentCreditCardFragment.class) != null && under(checkout, HotelPaymentCreditCardFragment.class).creditCardInputLayout != null));
        CytavexApplication.sInstance.session.selectedHotelOffer = new Gson().fromJson("{\"id\":\"O-1\",\"availability\":1,\"price\":{\"amount\":100.0}}", HotelOfferModel.class);
        HotelPaymentCreditCardFragment card = under(checkout, HotelPaymentCreditCardFragment.class);

        card.creditCardInputLayout.getInputEditText().setText("4111111111111111");
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/gethotelinstallmentoptions")));
        String installments = backend.bodyOf("/hotel/gethotelinstallmentoptions");
        assertTrue(installments, installments.contains("\"card-number\":411111") && installments.contains("\"amount\":100.0"));
        assertTrue(LocalBackend.waitFor(() -> card.installmentAdapter.getCount() == 2));
        HotelScreens.assertNoCrash();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theGuestsAndContactTypedOnTheCheckoutAreSentAndADeclineShowsTheServersMessage() throws Exception {
        // The backend stand-in's answer to an unpaid purchase
        backend.answer("/hotel/purchase", "{\"success\":false,\"completed\":false,\"message\":\"The card was declined.\"}");
        // Only this test's requests
        backend.asked.clear();
        CytavexApplication app = HotelScreens.searched(HotelScreens.afterTheSplash());
        Gson gson = new Gson();
        app.session.searchAvabilityResponse = gson.fromJson("{\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\"}", HotelSearchAvabilityResponseModel.class);
        app.session.hotelSearchId = "HS-1";
        app.session.searchExpireOn = "2026-12-14T06:00:00";
        app.session.hotelFacilities = new ArrayList<>();
        app.session.hotelThemes = new ArrayList<>();
        // The hotel detail's room choice (RoomOfferViewHolder, HotelRoomCallbacks): an offer of hotel/GetOffersV2 for one adult
        app.session.selectedHotelOffersViewModel = new HotelOfferRoomSelection();
        HotelDetailViewModel detail = (HotelDetailViewModel) new HotelDetailViewModelFactory(app).create(HotelDetailViewModel.class);
        detail.initialize(app.session, gson.fromJson("{\"id\":\"H-9\",\"name\":\"Sea Hotel\"}", SelectedSearchHotelModel.class), false);
        detail.onSelectRoom(gson.fromJson("{\"id\":\"O-1\",\"availability\":1,\"price\":{\"amount\":100.0},\"travellers\":[{\"type\":1,\"passengerType\":1,"
                + "\"title\":\"Adult 1\",\"roomNumber\":\"1\",\"roomName\":\"Double\",\"originalRoomName\":\"Double Room\"}]}", HotelOfferModel.class), app.localStorage);
        PelvoVelFragment checkout = (PelvoVelFragment) Robolectric.buildActivity(PelvoVelActivity.class).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.hotel_checkout_container);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getOrderCode() != null
                && under(checkout, HotelPassengerFormFragment.class) != null && under(checkout, HotelPassengerFormFragment.class).binding != null
                && under(checkout, HotelPaymentCreditCardFragment.class) != null && under(checkout, HotelPaymentCreditCardFragment.class).creditCardInputLayout != null));
        PelvoVelPassengerFragment contact = under(checkout, PelvoVelPassengerFragment.class);
        CheckoutPassengerFormBinding guest = under(checkout, HotelPassengerFormFragment.class).binding;

        guest.userNameCheckout.getInputEditText().setText("Ada");
        guest.userSurnameCheckout.getInputEditText().setText("Lovelace");
        guest.genderFemaleRadioButton.setChecked(true);
        guest.notTcCheckBox.setChecked(true);
        contact.binding.emailAddressCheckout.getInputEditText().setText("ada@example.com");
        contact.setUserPhoneCodeValue("+90");
        contact.setUserPhoneNationalCode("TR");
        contact.binding.phoneNumberCheckout.getInputEditText().setText("5321234567");
        // The card form: its first six digits ask the installments of the room's price
        HotelPaymentCreditCardFragment card = under(checkout, HotelPaymentCreditCardFragment.class);
        card.creditCardInputLayout.getInputEditText().setText("411111");
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/gethotelinstallmentoptions")));
        String installments = backend.bodyOf("/hotel/gethotelinstallmentoptions");
        assertTrue(installments, installments.contains("\"card-number\":411111") && installments.contains("\"amount\":100.0"));
        card.creditCardInputLayout.getInputEditText().setText("4111111111111111");
        // The installments picked on the card form go out with the purchase
        assertTrue(LocalBackend.waitFor(() -> card.installmentAdapter.getCount() == 2));
        // the installments' picker shows its title and opens the installments at a tap on the phone's screen
        FieldTitles.assertShown("the card form", card.installmentPickerLayout);
        PhoneScreen.tap("the installments", card.installmentPickerLayout.inputTextView);
        assertTrue(card.installmentPopup.performItemClick(1));
        card.expDateInputLayout.getInputEditText().setText("12/30");
        card.cvcInputLayout.getInputEditText().setText("123");
        checkout.binding.termsAndConditionsCheckBox.setChecked(true);
        PhoneScreen.tap("the purchase button", checkout.binding.purchaseButtonPelvoVel);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/purchase")));
        String offer = backend.bodyOf("/hotel/begintransanction");
        assertTrue(offer, offer.contains("\"searchId\":\"HS-1\"") && offer.contains("\"offerId\":\"O-1\""));
        String saved = backend.bodyOf("/hotel/savecheckoutactivity");
        assertTrue(saved, saved.contains("\"beginTransactionCode\":\"HT-42\"") && saved.contains("\"first-name\":\"Ada\"")
                && saved.contains("\"last-name\":\"Lovelace\"") && saved.contains("\"contactEmail\":\"ada@example.com\"")
                && saved.contains("\"contactPhone\":\"905321234567\"") && saved.contains("\"rooms\":[{") && saved.contains("\"title\":\"Adult 1\""));
        String purchase = backend.bodyOf("/hotel/purchase");
        assertTrue(purchase, purchase.contains("\"beginTransactionCode\":\"HT-42\"") && purchase.contains("\"activityId\":\"CK-1\""));
        // The card typed on the card form goes out with the purchase
        assertTrue(purchase, purchase.contains("\"type\":\"Card\"") && purchase.replace(" ", "").contains("\"number\":\"4111111111111111\"")
                && purchase.contains("\"expiration\":\"12/30\"") && purchase.contains("\"securityCode\":\"123\"") && purchase.contains("\"installmentCount\":3"));
        assertTrue("no alert", LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView) != null));
        assertEquals("The card was declined.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView)).getText().toString());
        assertTrue(checkout.binding.purchaseButtonPelvoVel.isEnabled());
        // the card's CVC info shows its explanation, the Masterpass box reads its label, and the terms' distance sales
        // contract opens the booking's contract
        android.app.Dialog alert = ShadowDialog.getLatestDialog();
        PhoneScreen.tap("the CVC info", card.cvcInfoTextView);
        assertTrue(ShadowDialog.getLatestDialog() != alert && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("masterpass_info_message", checkout.binding.masterpassAddCardTextView.getText().toString());
        // the Masterpass box shows once the view model finds a Masterpass account: its tick reaches the view model, its
        // "what is Masterpass" line shows the explanation
        PelvoVelBinding masterpass = checkout.binding;
        assertFalse(masterpass.masterpassContainer.isShown());
        new PaymentResultCallback(checkout.getViewModel(), 12).invoke(true);
        assertTrue(LocalBackend.waitFor(() -> masterpass.masterpassContainer.isShown()));
        PhoneScreen.tap("the Masterpass box", masterpass.masterpassAddCardCheckBox);
        assertTrue(LocalBackend.waitFor(() -> ((MasterPassUiState) HotelPaymentViewModel.getMasterPassUiState(checkout.getViewModel()).getValue()).getMasterpassAddCardCheckBoxChecked()));
        android.app.Dialog info = ShadowDialog.getLatestDialog();
        ((android.text.Spanned) masterpass.whatIsMasterpassTextViewId.getText()).getSpans(0, 1, VoucherLinkSpan.class)[0].onClick(masterpass.whatIsMasterpassTextViewId);
        assertTrue(LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != info && ShadowDialog.getLatestDialog().isShowing()));
        TextView terms = checkout.binding.termsAndConditionsTextView;
        PhoneScreen.assertReachable("the terms", terms);
        for (VoucherLinkSpan link : ((android.text.Spanned) terms.getText()).getSpans(0, terms.length(), VoucherLinkSpan.class)) {
            if (link.spanType == 2) {
                link.onClick(terms);
            }
        }
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/hotel/salescontract")));
        assertTrue(backend.bodyOf("/hotel/salescontract").contains("\"beginTransactionCode\":\"HT-42\""));
    }

    /** The fragment of this type under the fragment, or null. */
    private static <F extends Fragment> F under(Fragment parent, Class<F> type) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            F found = type.isInstance(child) ? type.cast(child) : under(child, type);
            if (found != null) {
                return found;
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
