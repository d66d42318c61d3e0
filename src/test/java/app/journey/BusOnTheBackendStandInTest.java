package app.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.api.CytavexRemoteSource;
import app.api.ServiceRequests;
import app.binding.CheckoutBinding;
import app.binding.InstallmentSelectionBinding4;
import app.binding.MasterpassOtpDialogBinding;
import app.currency2.FlightTextUtils;
import app.currency2.NetworkUtils;
import app.datasource.RemoteDataSourceFactory;
import app.datasource.RemoteDataSourceProvider;
import app.dialog2.MasterpassOtpDialog;
import app.journey.usecase.BusJourneysUseCase;
import app.obdevik.InstallmentOptionsFragment;
import app.testing.LocalApi;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.zalmefen.card.BusCardPaymentFragment;
import app.zalmefen.card.BusPassengerFragment;
import app.zalmefen.card.ThreeDSecureFragment;

import backend.MasterpassBackend;
import backend.TravelBackend;

import com.annimon.stream.Optional;
import com.cytavex.androidside.BuildConfig;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.BusJourneysRequestDataModel;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.BusPurchasePayment;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.PassengerCount;
import com.cytavex.androidside.domain.entity.PassengerSeat;
import com.cytavex.androidside.domain.entity.UpsellOffer;
import com.cytavex.androidside.domain.entity.PurchasePaymentCard;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.model.BusJourneysRequest;
import com.cytavex.androidside.domain.model.BusPurchaseRequestData;
import com.cytavex.androidside.domain.model.BusPurchaseResponseData;
import com.cytavex.androidside.domain.model.CarPoolingGetJourneySummaryRequestModel;
import com.cytavex.androidside.domain.model.CytavexRequestModel;
import com.cytavex.androidside.domain.model.LastInstallmentDataRequest;
import com.cytavex.androidside.domain.model.LastInstallmentDataResponse;
import com.cytavex.androidside.domain.model.LastInstallmentVertical;
import com.cytavex.androidside.domain.model.LoginRequest;
import com.cytavex.androidside.domain.model.ParametersRequest;
import com.cytavex.androidside.domain.model.UpsellOfferRequestData;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import phone.PhoneCode;

/**
 * On the backend stand-in that ./run.sh starts (stubs/backend): a bus search between two of its
 * stations answers journeys of that route on the day asked (those of the company that seats by gender ask the passengers'
 * gender), the sunny side of its seats by the hour and no car pooling row; the checkout's extras are priced as the app adds them up (the VIP support's price in its
 * data, no fee on top of the insurance's passenger prices, one for each passenger), and a guest has no last installments; a card
 * payment is declined, and a paid one carries each passenger's part of the extras bought on its ticket, which are bought for the
 * order once its result asks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BusOnTheBackendStandInTest {
    private final LocalApi local = new LocalApi();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aSearchAnswersTheRoutesJourneysOnTheDayAskedAndACardIsDeclined() {
        local.server.setDispatcher(new TravelBackend());
        JourneyRepository repository = new JourneyRepository(new RemoteDataSourceProvider(
                new RemoteDataSourceFactory(new ServiceRequests(local.api, new NetworkUtils(context)))));
        BusJourneysUseCase search = new BusJourneysUseCase(repository);

        String day = LocalDate.now().plusDays(3).toString();
        List<?> journeys = (List<?>) search.execute(new BusJourneysRequest(new BusJourneysRequestDataModel(356, 358, day)))
                .test().awaitDone(5, TimeUnit.SECONDS).values().get(0);

        assertFalse(journeys.isEmpty());
        for (Object found : journeys) {
            GaldaVik journey = (GaldaVik) found;
            assertEquals("Ankara-Izmir", journey.journey.origin + "-" + journey.journey.destination);
            assertTrue(journey.journey.departure, journey.journey.departure.startsWith(day + "T"));
            // Anatolia Lines (11) seats by gender
            assertEquals(journey.partnerId == 11, journey.hasGenderSelection);
        }

        // The seat plan's sunny side by the departure's hour: westbound at 09:00, the sun stands on the left; none at 20:00 (at night halfway)
        List<com.cytavex.androidside.domain.entity.SunDirection> sun = local.api.getSunDirections(new com.cytavex.androidside.domain.model.SunDirectionsRequest(
                new com.cytavex.androidside.domain.entity.SunDirectionsRequestDataModel(356, 358, 516, day))).blockingGet().data;
        assertEquals(48, sun.size());
        assertEquals("Left", sun.get(9).direction);
        assertEquals("None", sun.get(20).direction);

        // The data has no car pooling on the route: no answer for the list's car pooling row (the list adds none)
        assertTrue(repository.getCarPoolingJourneySummary(new CarPoolingGetJourneySummaryRequestModel(day, 358, 356))
                .test().awaitDone(5, TimeUnit.SECONDS).values().isEmpty());

        // The checkout's extras for two passengers' seats of the first journey
        CytavexRemoteSource remote = new CytavexRemoteSource(local.api, new NetworkUtils(context));
        GaldaVik first = (GaldaVik) journeys.get(0);
        double seat = first.journey.internetPrice;
        List<?> offers = (List<?>) remote.requestUpsellOffers(new UpsellOfferRequestData("Bus", String.valueOf(first.id),
                Collections.singletonList(new PassengerCount("Adult", 2)), null, java.util.Arrays.asList(new PassengerSeat(1, seat), new PassengerSeat(2, seat))))
                .test().awaitDone(5, TimeUnit.SECONDS).values().get(0);
        for (Object o : offers) {
            UpsellOffer offer = (UpsellOffer) o;
            if (offer.partnerCode.equals("OBPrioritizedSupportUpsell")) {
                // VipSupportFragment takes the order's price from the last entry of data
                assertEquals(offer.passengerPrices.get(0).value * 2, Double.parseDouble(offer.data.get(offer.data.size() - 1).value), 0.001);
            } else {
                // UpsellInsuranceFragment adds additional-price to the passengers' prices, one price for each passenger
                assertEquals(0.0, offer.additionalPrice, 0.0);
                assertEquals(2, offer.passengerPrices.size());
            }
        }
        assertEquals(2, offers.size());
        // a guest's last installments: none kept, the checkout takes its own
        LastInstallmentDataResponse last = (LastInstallmentDataResponse) remote.requestLastInstallment(
                new LastInstallmentDataRequest(LastInstallmentVertical.BUS.getStr())).test().awaitDone(5, TimeUnit.SECONDS).values().get(0);
        assertNull(last.getInstallmentCount());

        BusPurchaseRequestData purchase = new BusPurchaseRequestData();
        purchase.orderCode = "OC-1";
        purchase.payment = new BusPurchasePayment(1, new PurchasePaymentCard("Card", 1));
        BusPurchaseResponseData paid = (BusPurchaseResponseData) remote.requestBusPurchase(purchase).test().awaitDone(5, TimeUnit.SECONDS).values().get(0);

        assertFalse(paid.success);
        assertFalse(paid.completed);

        // Paid with both extras: each ticket carries its passenger's part of them, and the order's result buys them
        TravelBackend.approvePayments(true);
        try {
            purchase.orderCode = null;
            purchase.passengers = new java.util.ArrayList<>();
            java.util.List<String> extras = new java.util.ArrayList<>();
            for (int seatNumber = 1; seatNumber <= 2; seatNumber++) {
                com.cytavex.androidside.domain.entity.Passenger passenger = new com.cytavex.androidside.domain.entity.Passenger();
                passenger.seat = seatNumber;
                passenger.price = seat;
                passenger.name = "Passenger " + seatNumber;
                passenger.email = "ada@example.com";
                purchase.passengers.add(new com.cytavex.androidside.domain.entity.BusPurchasePassenger(passenger, first.id));
            }
            double extrasEach = 0;
            for (Object o : offers) {
                extras.add(((UpsellOffer) o).partnerCode + ":" + ((UpsellOffer) o).code);
                extrasEach += ((UpsellOffer) o).passengerPrices.get(0).value;
            }
            purchase.upsellProducts = extras;
            BusPurchaseResponseData bought = (BusPurchaseResponseData) remote.requestBusPurchase(purchase).test().awaitDone(5, TimeUnit.SECONDS).values().get(0);
            assertTrue(bought.completed);
            for (com.cytavex.androidside.domain.entity.PurchasedBusTicket ticket : bought.tickets) {
                double part = 0;
                for (com.cytavex.androidside.domain.entity.AppliedModifier modifier : ticket.passenger.appliedModifiers) {
                    assertNull(modifier.couponId);
                    part += modifier.amount;
                }
                assertEquals(extrasEach, part, 0.001);
            }
            List<com.cytavex.androidside.domain.model.PurchaseUpsellResponseData> ordered = local.api.purchaseUpsellsForOrder(
                    new com.cytavex.androidside.domain.model.CytavexRequestModel<>(bought.orderCode)).blockingGet().data;
            assertEquals(2, ordered.size());
            for (com.cytavex.androidside.domain.model.PurchaseUpsellResponseData extra : ordered) {
                assertTrue(extra.key.partnerCode, extra.value.success);
            }
        } finally {
            TravelBackend.approvePayments(false);
        }
    }

    /** Types the text into the field one character at a time, as a keyboard does. */
    private static void type(android.widget.EditText field, String text) {
        for (char typed : text.toCharArray()) {
            field.append(String.valueOf(typed));
        }
    }

    /**
     * On the stand-ins, on a phone's screen: the member's checkout of a Coastline Travel journey (Masterpass offered) for
     * two passengers with the insurance and the VIP support; pay refuses a wrong or empty contact phone, which keeps the
     * message that its check shows, and the code picked in the codes' list (Germany) is the phone's; the card typed shows the
     * "add this card to Masterpass" box, which, ticked, adds the card at the Masterpass stand-in with its SMS code; the data's bus
     * coupon is added on the checkout, the saved card, chosen, is paid in installments of the discounted total, and the
     * purchase's Masterpass payment charges the total shown.
     */
    @Test
    @Config(application = CytavexApplication.class, qualifiers = "w360dp-h740dp-xhdpi")
    public void aTypedCardIsAddedToMasterpassAndTheSavedCardPaysTheTotalShown() throws Exception {
        TravelBackend travel = new TravelBackend();
        List<String> installmentsAsked = new CopyOnWriteArrayList<>();
        List<String> purchasesAsked = new CopyOnWriteArrayList<>();
        local.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equals("/payment/getpaymentcardinstallmentoptions")) {
                    installmentsAsked.add(request.getBody().clone().readUtf8().replaceAll(".*\"amount\":([0-9.]+).*", "$1"));
                }
                if (request.getPath().equals("/payment/purchase")) {
                    purchasesAsked.add(request.getBody().clone().readUtf8());
                }
                return travel.dispatch(request);
            }
        });
        System.setProperty(BuildConfig.API_BASE_URL_PROPERTY, local.server.url("/").toString());
        System.setProperty("cytavex.masterpass.publicKey", MasterpassBackend.PUBLIC_KEY);
        List<String> masterpassAsked = new CopyOnWriteArrayList<>();
        MasterpassBackend cards = new MasterpassBackend();
        LocalBackend.masterpass().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                masterpassAsked.add(request.getPath() + " " + request.getBody().clone().readUtf8());
                return cards.dispatch(request);
            }
        });
        // The bus search's journeys of the day: Coastline Travel's, as the seat selection leaves it in the session with two seats.
        String day = LocalDate.now().plusDays(3).toString();
        GaldaVik coastline = null;
        for (Object found : (List<?>) new BusJourneysUseCase(new JourneyRepository(new RemoteDataSourceProvider(new RemoteDataSourceFactory(
                new ServiceRequests(local.api, new NetworkUtils(context)))))).execute(new BusJourneysRequest(new BusJourneysRequestDataModel(356, 358, day)))
                .test().awaitDone(5, TimeUnit.SECONDS).values().get(0)) {
            coastline = ((GaldaVik) found).partnerId == 12 ? (GaldaVik) found : coastline;
        }
        Gson gson = new Gson();
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // the Stripe key the splash asks for (payment/getpublickeyandsecretkeyofstripe)
        session.stripeKey = "pk_local_standin";
        session.parametersList = new ArrayList<>(local.api.getParameters(new ParametersRequest()).blockingGet().data);
        session.currencyReferenceCode = "EUR";
        session.activeLanguage = gson.fromJson("{\"code\":\"en-US\"}", ActiveLanguageResponse.class);
        session.activeCurrencyOptional = Optional.of(gson.fromJson("{\"code\":\"EUR\",\"preferred-symbol\":\"EUR\"}", ActiveCurrencyResponse.class));
        session.lastSearchedOriginBusLocation = gson.fromJson("{\"id\":356,\"name\":\"Ankara\"}", BusLocation.class);
        session.lastSearchedDestinationBusLocation = gson.fromJson("{\"id\":358,\"name\":\"Izmir\"}", BusLocation.class);
        session.lastSearchedGaldaVikDate = Calendar.getInstance();
        session.selectedGaldaVik = coastline;
        double seat = coastline.journey.internetPrice;
        session.busPassengers = gson.fromJson("[{\"seat\":1,\"gender\":true,\"price\":" + seat + "},{\"seat\":2,\"gender\":false,\"price\":" + seat + "}]",
                new TypeToken<List<Passenger>>() { }.getType());
        session.finalPrice = seat * 2;
        // The member signs in (membership/login).
        session.updateToken(local.api.login(new CytavexRequestModel<>(new LoginRequest("member@cytavex.test", "member123", true))).blockingGet().data.data);
        session.updateUser(gson.fromJson("{\"full-name\":\"Deniz Yilmaz\",\"email\":\"member@cytavex.test\",\"phone-national-number\":\"5551112233\"}", User.class));
        try {
            ZalmeFenActivity checkout = Robolectric.buildActivity(ZalmeFenActivity.class).setup().get();
            BusCardPaymentFragment card = checkout.getPaymentOptionsFragment().creditCardFragment;
            assertTrue(LocalBackend.waitFor(() -> card.isResumed() && card.binding.creditCardMasterpassInputLayout.getVisibility() == View.VISIBLE
                    && checkout.getVipSupportFragment() != null && checkout.getTravelInsuranceFragment() != null
                    && checkout.getTravelInsuranceFragment().binding != null));
            PhoneScreen.tap("the insurance box", checkout.getTravelInsuranceFragment().binding.travelInsuranceCheckBox);
            PhoneScreen.tap("the VIP support card", checkout.getVipSupportFragment().binding.vipSupportChooseContainer);
            assertTrue(LocalBackend.waitFor(() -> checkout.getUpsellPrice() > 0 && checkout.getVipSupportPrice() > 0));
            for (int i = 0; i < 2; i++) {
                BusPassengerFragment passenger = (BusPassengerFragment) checkout.getPassengerInfoFragment().passengerFragments.get(i);
                passenger.binding.passengerFullNameInputLayout.getInputEditText().setText(i == 0 ? "Deniz Yilmaz" : "Ada Yilmaz");
                passenger.binding.passengerTcInputLayout.getInputEditText().setText(i == 0 ? "10000000146" : "12345678950");
            }
            // The contact phone (+90 TR) typed digit by digit: a number too short for Turkey shows the phone message as it is
            // typed, and keeps it when pay refuses the contact; emptied, pay shows the empty message. The member's number typed
            // again is taken.
            CheckoutBinding screen = checkout.binding;
            PhoneScreen.tap("the terms box", screen.termsAndConditionsCheckBox);
            CytavexInputLayout phone = checkout.getContactInfoBinding().contactInfoPhoneInputLayout;
            phone.getInputEditText().getText().clear();
            type(phone.getInputEditText(), "53276");
            assertEquals(FlightTextUtils.getLocalizedHtml("phone_number_input_error_message"), phone.errorView.getText().toString());
            PhoneScreen.tap("the pay button", screen.purchaseButtonLayout);
            PhoneScreen.assertReachable("the phone's message", phone.errorView);
            assertEquals(FlightTextUtils.getLocalizedHtml("phone_number_input_error_message"), phone.errorView.getText().toString());
            phone.getInputEditText().getText().clear();
            PhoneScreen.tap("the pay button", screen.purchaseButtonLayout);
            PhoneScreen.assertReachable("the phone's message", phone.errorView);
            assertEquals(FlightTextUtils.getLocalizedHtml("input_phone_empty_error_message"), phone.errorView.getText().toString());
            type(phone.getInputEditText(), "5551112233");
            assertTrue(phone.status == CytavexInputLayout.STATUS_SUCCESS && !phone.errorView.isShown());
            // Germany picked in the codes' list that the code's box opens (the picked code reaches the spinner's listener as on
            // Android): the list stays open while the page lays out again, and a German number, which a Turkish check refuses,
            // is taken; the card is added at Masterpass for it.
            System.setProperty("robolectric.useRealSpinnerSelection", "true");
            try {
                PhoneScreen.tap("the phone code", checkout.getContactInfoBinding().contactPhoneCodeTitleLayout);
                // the page laid out again (as when the keyboard goes down)
                screen.getRoot().requestLayout();
                PhoneScreen.frames(phone);
                assertTrue("the codes' list closed", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
                ListView codes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
                int germany = 0;
                while (!"DE".equals(((PhoneCode) codes.getItemAtPosition(codes.getFirstVisiblePosition() + germany)).Code)) {
                    germany++;
                }
                PhoneScreen.tap("Germany in the codes' list", codes.getChildAt(germany));
            } finally {
                System.clearProperty("robolectric.useRealSpinnerSelection");
            }
            assertEquals("+49 DE", checkout.getContactInfoBinding().contactPhoneCodeTitle.getText().toString());
            phone.getInputEditText().getText().clear();
            type(phone.getInputEditText(), "1701234567");
            assertTrue(phone.status == CytavexInputLayout.STATUS_SUCCESS && !phone.errorView.isShown());
            // The card typed in the Masterpass fields (as the keyboard gives it), the expiry digit by digit (slashed): the box to
            // add it to Masterpass can be ticked.
            card.binding.creditCardMasterpassInputLayout.getInputEditText().onCreateInputConnection(new EditorInfo()).commitText("5456165456165454", 1);
            type(card.binding.expDateInputLayout.getInputEditText(), "1230");
            assertEquals("12/30", card.binding.expDateInputLayout.getInputEditText().getText().toString());
            card.binding.cvcMasterpassInputLayout.getInputEditText().onCreateInputConnection(new EditorInfo()).commitText("123", 1);
            PhoneScreen.tap("the add-card-to-Masterpass box", screen.masterpassAddCardCheckBox);
            // Ticked, the card is added at Masterpass, which asks for its SMS code; the code typed, the saved card is chosen.
            assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MasterpassOtpDialog
                    && ShadowDialog.getLatestDialog().isShowing()));
            Dialog added = ShadowDialog.getLatestDialog();
            MasterpassOtpDialogBinding code = ((MasterpassOtpDialog) added).binding;
            code.masterpassOtpEditText.append("123456");
            PhoneScreen.tap("the SMS code's OK button", code.dialogOkButton);
            assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> session.selectedMasterpassCard != null));
            assertEquals("545616******5454", session.selectedMasterpassCard.getMaskedCardNumber());
            assertTrue("Masterpass asked: " + masterpassAsked, masterpassAsked.stream().anyMatch(asked -> asked.startsWith("/api/v2/account/add-card ")
                    && asked.contains("\"accountKey\":\"491701234567\"")));

            // The journey offers the data's bus coupon; typed in the checkout's coupon field and added, the card's installments
            // are asked for the discounted total.
            assertTrue(checkout.getVoucherActive());
            double beforeCoupon = checkout.getPriceTotalWithoutInstallment();
            Object installmentsBeforeCoupon = card.installmentFragment;
            PhoneScreen.tap("the coupon's header", checkout.getPriceViewBinding().galdaVikVoucherCode);
            checkout.getPriceViewBinding().galdaVikVoucherCodeText.setText("BUS10");
            PhoneScreen.tap("the coupon's add button", checkout.getPriceViewBinding().galdaVikVoucherCodeButton);
            assertTrue("installments asked: " + installmentsAsked, LocalBackend.waitFor(() -> session.voucherResponse != null
                    && checkout.getPriceTotalWithoutInstallment() < beforeCoupon && installmentsAsked.contains(String.valueOf(checkout.getPriceTotalWithoutInstallment()))));
            LocalBackend.settle();

            // The saved card's installments (those the discounted total's answer put up): its 3 installments, tapped, are the pay
            // button's amount.
            assertTrue(LocalBackend.waitFor(() -> card.installmentFragment != installmentsBeforeCoupon && card.installmentFragment.binding != null
                    && ((InstallmentSelectionBinding4) card.installmentFragment.binding).installmentSelectionRecyclerView.getChildCount() == 3));
            LocalBackend.settle();
            // the stand-in's toggle for the total: each installment shows its total, the 6 installments' too
            assertTrue(((InstallmentSelectionBinding4) card.installmentFragment.binding).installmentSelectionRecyclerView.getChildAt(2)
                    .findViewById(com.cytavex.androidside.R.id.price_installment_selection_layout).isShown());
            // "Installments by card" lists the installments of the programs that the data's cards run
            PhoneScreen.tap("installments by card", ((InstallmentSelectionBinding4) card.installmentFragment.binding).installmentSelectionCardsText);
            InstallmentOptionsFragment table = (InstallmentOptionsFragment) card.installmentFragment.getParentFragmentManager().getFragments().stream()
                    .filter(shown -> shown instanceof InstallmentOptionsFragment).findFirst().get();
            assertEquals(2, table.installmentAdapter.getItemCount());
            table.dismiss();
            PhoneScreen.tap("the 3 installments", ((InstallmentSelectionBinding4) card.installmentFragment.binding).installmentSelectionRecyclerView.getChildAt(1));
            assertTrue(LocalBackend.waitFor(() -> checkout.getPurchaseTotalPrice() > checkout.getPriceTotalWithoutInstallment()));
            double shown = checkout.getPurchaseTotalPrice();
            assertEquals(checkout.formatPrice(shown), screen.purchasePriceTextView.getText().toString());

            // Paid (the terms ticked above): the purchase goes on at the Masterpass terminal, and the saved card is charged the
            // total shown in its 3 installments; the bank asks for its code.
            TravelBackend.approvePayments(true);
            PhoneScreen.tap("the pay button", screen.purchaseButtonLayout);
            assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != added
                    && ShadowDialog.getLatestDialog() instanceof MasterpassOtpDialog && ShadowDialog.getLatestDialog().isShowing()));
            String paid = "";
            for (String request : masterpassAsked) {
                paid = request.startsWith("/api/v2/payment/") ? request : paid;
            }
            assertTrue(paid + ", shown " + shown, paid.contains("\"amount\":\"" + Math.round(shown * 100) + "\"") && paid.contains("\"installmentCount\":3")
                    && paid.contains("\"cardAlias\":\"" + session.selectedMasterpassCard.getCardAlias() + "\""));
            // the order bought for the contact's German number
            String order = purchasesAsked.get(purchasesAsked.size() - 1);
            assertTrue(order, order.contains("\"phone\":\"491701234567\"") && order.contains("\"phone-country-code\":\"49\""));

            // The bank's code typed, the payment is verified: the payment's page opens for the order charged at Masterpass.
            MasterpassOtpDialogBinding bankCode = ((MasterpassOtpDialog) ShadowDialog.getLatestDialog()).binding;
            bankCode.masterpassOtpEditText.append("654321");
            PhoneScreen.tap("the bank code's OK button", bankCode.dialogOkButton);
            String charged = paid;
            assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> {
                for (Fragment fragment : checkout.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof ThreeDSecureFragment && ((ThreeDSecureFragment) fragment).binding != null
                            && String.valueOf(shadowOf(((ThreeDSecureFragment) fragment).binding.payment3dSecureWebView)
                            .getLastLoadedUrl()).matches("http://localhost/payment/\\?token=mp-[0-9]+&referenceNo=rr-[0-9]+")) {
                        return charged.contains("\"" + checkout.getPurchaseOrderCode() + "\"");
                    }
                }
                return false;
            }));
        } finally {
            TravelBackend.approvePayments(false);
        }
        LocalBackend.settle();
    }
}
