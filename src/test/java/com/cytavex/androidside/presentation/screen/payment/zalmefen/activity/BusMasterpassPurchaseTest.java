package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.dialog2.MasterpassOtpDialog;
import app.testing.LocalBackend;
import app.zalmefen.card.BusPassengerFragment;
import app.zalmefen.card.PaymentOptionsFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.User;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the bus checkout with Masterpass offered, the saved cards the Masterpass service answers for the
 * user's number are offered on the card page (the default one chosen; the VIP support chosen before is left out, and the
 * card's installments are asked for the total shown); the pay button then asks the card's bank,
 * sends the purchase, and the Masterpass terminal's answer makes the app pay with the saved card at the Masterpass
 * service and ask for the bank's one-time code.
 */
@RunWith(RobolectricTestRunner.class)
public class BusMasterpassPurchaseTest {
    private static LocalBackend backend;
    /** What the Masterpass service was asked. */
    private static final List<RecordedRequest> masterpassAsked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startTheServicesOnThisMachine() throws Exception {
        backend = BusCheckoutSession.startBackend()
                .answer("/payment/getpaymentoptions", "[{\"type\":\"Card\",\"id\":1},{\"type\":\"ThirdParty\",\"id\":1012}]")
                .answer("/payment/generatepaymenttoken", "{\"token\":\"T-1\",\"session\":\"S-1\",\"user\":\"U-1\"}")
                .answer("/payment/getCardBankIcaMobile", "{\"bank-ica\":\"1234\"}")
                // The saved card's installments (one payment only).
                .answer("/payment/getpaymentcardinstallmentoptions", "[{\"installment-count\":1,\"installment-amount\":250.0,\"total-amount\":250.0}]")
                // The purchase goes on at the Masterpass terminal, for the amount it names.
                .answer("/payment/purchase", "{\"success\":true,\"completed\":false,\"order-code\":\"OC-5\",\"terminal-id\":1012,"
                        + "\"request\":{\"order-code\":\"OC-5\",\"terminal-method\":{\"method\":\"OPTIONS\"},"
                        + "\"terminal-data\":[{\"key\":\"amount\",\"value\":\"25000\"}]}}");
        LocalBackend.masterpass().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                masterpassAsked.add(request);
                String result = request.getPath().startsWith("/api/v2/account/account-access")
                        ? "{\"accountKey\":\"905321234567\",\"accountState\":\"Registered\",\"cards\":[" + card("Home", "411111******1111", false)
                                + "," + card("Work", "540667******1234", true) + "],\"accountInformation\":{\"isAccountLinked\":true},\"recipientCards\":[]}"
                        // 5001: the bank asks for its one-time code.
                        : "{\"token\":\"PT-1\",\"retrievalReferenceNumber\":\"RR-1\",\"responseCode\":\"5001\"}";
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"buildId\":\"b\",\"statusCode\":200,\"message\":\"ok\",\"result\":" + result + "}");
            }
        });
    }

    private static String card(String alias, String masked, boolean isDefault) {
        return "{\"cardAlias\":\"" + alias + "\",\"cardState\":\"Active\",\"maskedCardNumber\":\"" + masked + "\",\"uniqueCardNumber\":\"u-"
                + alias + "\",\"cardType\":\"Credit\",\"cardBin\":\"" + masked.substring(0, 6) + "\",\"cardIssuerIcaNumber\":\"1234\",\"cardValidationType\":\"3D\",\"isDefaultCard\":" + isDefault + "}";
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theDefaultSavedCardPaysAtMasterpassAndTheBanksCodeIsAsked() throws Exception {
        backend.answer("/payment/getupsellofferings", "[{\"code\":\"VIP\",\"partner-code\":\"OBPrioritizedSupportUpsell\","
                + "\"data\":[{\"key\":\"VipSupportPrice\",\"value\":\"30\"}],\"passenger-prices\":[{\"type\":\"Adult\",\"value\":30.0}]}]");
        // The seat selection leaves the journey's price in the session.
        CytavexApplication.sInstance.session.finalPrice = 250.0;
        ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();
        PaymentOptionsFragment options = checkout.getPaymentOptionsFragment();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> options.creditCardFragment.isResumed() && checkout.getVipSupportFragment() != null));
        app.testing.PhoneScreen.tap("the VIP support card", checkout.getVipSupportFragment().binding.vipSupportChooseContainer);
        assertTrue(LocalBackend.waitFor(() -> checkout.getVipSupportPrice() == 30.0));
        checkout.getContactInfoBinding().contactInfoMailInputLayout.getInputEditText().setText("ada@example.com");
        checkout.getContactInfoBinding().contactInfoPhoneInputLayout.getInputEditText().setText("5321234567");
        BusPassengerFragment passenger = (BusPassengerFragment) checkout.getPassengerInfoFragment().passengerFragments.get(0);
        passenger.binding.passengerFullNameInputLayout.getInputEditText().setText("Ada Lovelace");
        passenger.binding.passengerTcInputLayout.getInputEditText().setText("10000000146");

        // The user's Masterpass number, as the terminal contacts give it, and the card check the screen makes with it.
        checkout.session.masterpassMsisdn = "905321234567";
        checkout.getZalmeFenViewModel().fetchAccountAccess(true);

        assertTrue("Masterpass asked: " + masterpassAsked.size(), LocalBackend.waitFor(() -> checkout.session.selectedMasterpassCard != null));
        RecordedRequest access = masterpassAsked.get(0);
        assertTrue(access.getPath(), access.getPath().contains("AccountKey=905321234567"));
        assertEquals("Bearer T-1", access.getHeader("Authorization"));
        assertEquals("Work", checkout.session.selectedMasterpassCard.getCardAlias());
        assertTrue(LocalBackend.waitFor(() -> checkout.getVipSupportPrice() == 0.0));
        assertTrue("installments asked: " + backend.bodyOf("/payment/getpaymentcardinstallmentoptions") + ", the total " + checkout.getPriceTotalWithoutInstallment(),
                LocalBackend.waitFor(() -> String.valueOf(backend.bodyOf("/payment/getpaymentcardinstallmentoptions"))
                        .contains("\"amount\":" + checkout.getPriceTotalWithoutInstallment() + ",")));
        app.testing.PhoneScreen.tap("the standard support card", checkout.getVipSupportFragment().binding.standardSupportTopContainer);

        checkout.binding.termsAndConditionsCheckBox.setChecked(true);
        checkout.binding.purchaseButtonLayout.performClick();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MasterpassOtpDialog));
        // the bank's code dialog on a phone's screen: the code's field, then its OK button, with its word, to be tapped
        app.binding.MasterpassOtpDialogBinding code = ((MasterpassOtpDialog) ShadowDialog.getLatestDialog()).binding;
        app.testing.PhoneScreen.assertReachable("the code's OK button", code.dialogOkButton);
        assertTrue(code.dialogOkButton.getText().length() > 0);
        assertTrue("the dialog wraps its close image: " + code.dialogOkButton.getWidth() + " px",
                code.dialogOkButton.getWidth() >= 320 * code.dialogOkButton.getResources().getDisplayMetrics().density - 1);
        assertTrue("the OK button stands above the code's field", code.masterpassOtpEditText.getBottom() <= code.dialogOkButton.getTop());
        String bank = backend.bodyOf("/payment/getCardBankIcaMobile");
        assertTrue(bank, bank.contains("540667"));
        String purchase = backend.bodyOf("/payment/purchase");
        assertTrue(purchase, purchase.contains("\"journey-id\":77") && purchase.contains("\"seat\":12"));
        String paid = payment().getBody().clone().readUtf8();
        assertTrue(paid, paid.contains("\"cardAlias\":\"Work\"") && paid.contains("\"amount\":\"25000\"") && paid.contains("\"orderNo\":\"OC-5\"")
                && paid.contains("\"accountKey\":\"905321234567\""));
    }

    /**
     * At a member's second checkout: the terminal contacts give the member's Masterpass number, and once
     * Masterpass is offered the checkout asks Masterpass for the account with it: its saved cards are offered.
     */
    @Test
    public void aMembersTerminalContactAsksMasterpassForTheSavedCards() throws Exception {
        backend.answer("/payment/getterminalusercontacts", "[{\"terminal-id\":1012,\"contact\":\"905321234567\"}]")
                .answer("/payment/GetUserLastInstallmentData", "{}");
        CytavexSession session = CytavexApplication.sInstance.session;
        session.user = new Gson().fromJson("{\"email\":\"ada@example.com\",\"phone-national-number\":\"5321234567\"}", User.class);
        session.isLogin = true;
        int asked = masterpassAsked.size();
        try {
            ZalmeFenActivity checkout = BusCheckoutSession.openCheckout();

            assertTrue("Masterpass asked: " + masterpassAsked.size(), LocalBackend.waitFor(() -> checkout.session.selectedMasterpassCard != null));
            String access = masterpassAsked.get(asked).getPath();
            assertTrue(access, access.startsWith("/api/v2/account/account-access") && access.contains("AccountKey=905321234567"));
        } finally {
            session.isLogin = false;
            session.user = null;
        }
    }

    private static RecordedRequest payment() {
        for (RecordedRequest request : masterpassAsked) {
            if (request.getPath().equals("/api/v2/payment/payment")) {
                return request;
            }
        }
        return null;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
        CytavexApplication.sInstance.session.finalPrice = 0.0;
    }
}
