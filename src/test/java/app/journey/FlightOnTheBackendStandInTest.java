package app.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FlightVoucherDialogBinding;
import app.binding.MasterpassOtpDialogBinding;
import app.binding.ObdeVikBinding;
import app.busticket.VoucherDialog;
import app.common.model.IntentKeys;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.dialog2.MasterpassOtpDialog;
import app.flight.journey2.FlightJourneyViewHolder;
import app.obdevik.FlightCreditCardPaymentFragment;
import app.obdevik.ThreeDSecureDialog;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;
import app.testing.LocalBackend;
import app.flight.journey2.TwoFlightViewHolder;
import app.testing.PhoneScreen;

import backend.MasterpassBackend;
import backend.TravelBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.car.ui.RentCarActivity;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightJourneyPassenger;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.valrafen.model.PassengerTypeCriteriaModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity;
import com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.activity.FlightJourneyListActivity;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.FlightCheckoutScreen;
import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.ObdeVikActivity;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.FlightPaymentResultTest;
import com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity.ObdeVikResultActivity;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import dagger.android.AndroidInjection;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * On the backend stand-in that ./run.sh starts (stubs/backend): a one-way flight search from Istanbul to
 * Larnaca lists the stand-in's flights of that route and day; a tapped flight is allocated by the stand-in and opens the
 * checkout; the card payment is sent for the allocated order with the passengers typed on its form (an adult and a child, the
 * child charged the flight's fare also when the days' fares are answered after the flights), and the stand-in's unpaid
 * answer shows the decline message; a payment the test approves opens the result, showing the ticketed passenger and the flight's
 * airports and class, whose offers open the hotels of the arrival's city and the cars of its office. A round trip to Larnaca lists the stand-in's journeys of both flights, each row reading the outbound
 * flight above the return. From the
 * launcher, home's flight search takes the stand-in's loading picture.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightOnTheBackendStandInTest {
    /** The texts of the list (localization/getlocalizations, as the splash stores them). */
    private static final String TEXTS = "journey_list_return_journey_selection_label previous next provider_airline_code_for_fly_kibris "
            + "journey_list_outbound_journey_selection_label baggage_quantity_kg journey_list_last_seat_count_label "
            + "journey_list_total_price_label masterpass_error_default_message flight_not_found_error_text_alternative_date "
            + "journey_flight_list_stations_error_label quick_filter_constant_towards_morning quick_filter_constant_morning "
            + "quick_filter_constant_midday quick_filter_constant_evening flight_filter_list_constant_towards_morning "
            + "flight_filter_list_constant_morning flight_filter_list_constant_midday flight_filter_list_constant_evening "
            + "check_in_baggage_label quick_filter_constant_direct_flight journey_list_bus_summary_info_text "
            + "flight_forecast_main_button_text flight_forecast_prices_title close search flight_forecast_selected_dates";
    private static final List<ActivityController<?>> SHOWN = new ArrayList<>();

    private LocalBackend backend;
    /** The body of the last request to each path (lower case), as the stand-in got it. */
    private final Map<String, String> sent = new ConcurrentHashMap<>();
    /** The stand-in's last answer to each path (lower case). */
    private final Map<String, String> answered = new ConcurrentHashMap<>();

    @Before
    public void theStandInAnswers() throws Exception {
        backend = LocalBackend.start();
        TravelBackend travel = new TravelBackend();
        CountDownLatch journeysAnswered = new CountDownLatch(1);
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                backend.asked.add(request);
                String path = request.getPath().toLowerCase(Locale.ROOT);
                sent.put(path, request.getBody().clone().readUtf8());
                // the days' fares (other dates, forecast, price calendar) are answered after the flights of the search
                if (path.equals("/flight/getalternativedates") || path.equals("/flight/getpricesummary") || path.equals("/flight/getpricecalendar")) {
                    journeysAnswered.await(5, TimeUnit.SECONDS);
                }
                MockResponse answer = travel.dispatch(request);
                if (path.equals("/flight/getjourneys")) {
                    journeysAnswered.countDown();
                }
                answered.put(path, answer.getBody().clone().readUtf8());
                return answer;
            }
        });
    }

    @After
    public void closeTheScreens() throws Exception {
        LocalBackend.settle();
        for (ActivityController<?> screen : SHOWN) {
            screen.pause().stop().destroy();
        }
        SHOWN.clear();
        TravelBackend.approvePayments(false);
    }

    private static FlightLocation airport(int id, String code, String city) {
        FlightLocation location = new FlightLocation();
        location.id = id;
        location.locationID = id;
        location.shortName = code;
        location.locationName = city;
        return location;
    }

    /** The rows of the list that the adapter has bound. */
    private static List<FlightJourneyViewHolder> rows(FlightJourneyListActivity screen) {
        RecyclerView list = screen.binding.flightJourneyListRecyclerView;
        List<FlightJourneyViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row instanceof FlightJourneyViewHolder && ((FlightJourneyViewHolder) row).item != null) {
                rows.add((FlightJourneyViewHolder) row);
            }
        }
        return rows;
    }

    @Test
    public void aFlightOfTheRouteIsChosenAndItsCardPaymentIsDeclined() throws Exception {
        ObdeVikActivity checkout = payForTheFirstFlight("");
        String order = checkout.getAllocateData().allocation.code;
        // the airline offers no Masterpass: neither the Masterpass box nor its suggestion shows
        assertFalse(checkout.binding.masterpassContainer.isShown()
                || ObdeVikActivity.getPaymentOptionsFragment(checkout).binding.masterpassSuggestionCardView.isShown());

        // The payment of the allocated order is sent; the stand-in declines the card and the checkout says so.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> sent.containsKey("/flight/purchase")));
        String purchase = sent.get("/flight/purchase");
        assertTrue(purchase, purchase.contains("\"order-code\":\"" + order + "\"") && purchase.contains("\"number\":\"4111111111111111\"")
                && purchase.contains("\"expiration\":\"12/30\"") && purchase.contains("\"contact-phone\":\"5321234567\""));
        assertTrue(purchase, purchase.contains("\"first-name\":\"Ada\"") && purchase.contains("\"last-name\":\"Lovelace\""));
        // the adult, no TC citizen, is sent with the nationality picked and the passport, and no TC number
        JsonObject adult = JsonParser.parseString(purchase).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("passengers").get(0).getAsJsonObject();
        assertTrue(purchase, "CY".equals(adult.get("nationality").getAsString()) && "U12345678".equals(adult.get("passport-no").getAsString())
                && (!adult.has("gov-id") || adult.get("gov-id").isJsonNull()));
        // the child is charged the flight's fare, as the adult is (the stand-in's fares are the same for each passenger)
        JsonArray paid = JsonParser.parseString(purchase).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("passengers");
        assertTrue(purchase, paid.size() == 2 && paid.get(1).getAsJsonObject().get("price").getAsDouble() > 0
                && paid.get(1).getAsJsonObject().get("price").equals(paid.get(0).getAsJsonObject().get("price")));
        assertTrue("no alert", LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView) != null));
        assertEquals(FlightTextUtils.getLocalizedHtml("payment_purchase_error_text"),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogAlertMessageTextView)).getText().toString());
    }

    @Test
    public void anApprovedCardPaymentOpensTheResultWithThePassenger() throws Exception {
        TravelBackend.approvePayments(true);
        // The user rated the app on an earlier result (the rate-us dialog's send text is hidden in the code).
        new SharedPrefsStorage(CytavexApplication.sInstance, new Gson()).putObject(4f, StorageKeys.USER_RATING);
        ObdeVikActivity checkout = payForTheFirstFlight(FlightPaymentResultTest.TEXTS);

        // The stand-in tickets the paid order; the checkout opens the result with the purchase.
        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(checkout).getNextStartedActivity()) != null
                && next[0].getComponent() != null && ObdeVikResultActivity.class.getName().equals(next[0].getComponent().getClassName())));
        ObdeVikResultActivity result = shown(Robolectric.buildActivity(ObdeVikResultActivity.class, next[0]).setup()).get();
        List<String> ticket = shownTexts(result.findViewById(R.id.purchased_flight_tickets_recyclerView));
        assertTrue(String.valueOf(ticket), ticket.contains("Ada Lovelace"));
        // the flight's row: its airports' codes with the times, and its fare's class
        RecyclerView segments = result.findViewById(R.id.outbound_journey_recyclerView);
        List<String> flight = shownTexts(segments.getChildAt(1));
        assertTrue(String.valueOf(flight), flight.stream().anyMatch(text -> text.startsWith("IST ")) && flight.stream().anyMatch(text -> text.startsWith("LCA "))
                && flight.stream().anyMatch(text -> text.matches(".* [YM]")) && flight.stream().noneMatch(text -> text.contains("null")));
        // the offers at Larnaca: "see all" opens the hotels of the city, a car's button the cars of its office for the stay
        RecyclerView hotels = result.findViewById(R.id.rvHotel);
        RecyclerView cars = result.findViewById(R.id.rvRentaCar);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> hotels.getAdapter() != null && cars.getChildCount() > 0));
        hotels.scrollToPosition(hotels.getAdapter().getItemCount() - 1);
        PhoneScreen.frames(hotels);
        PhoneScreen.tap("the city's hotels", hotels.findViewHolderForAdapterPosition(hotels.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.cytavexButton));
        assertEquals(new ComponentName(result, HotelReservationDetailActivity.class), shadowOf(result).getNextStartedActivity().getComponent());
        assertEquals("3001", result.session.selectedHotelLocation.externalId);
        PhoneScreen.tap("a car's button", cars.getChildAt(0).findViewById(R.id.button));
        Intent rental = shadowOf(result).getNextStartedActivity();
        assertEquals(new ComponentName(result, RentCarActivity.class), rental.getComponent());
        String search = rental.getStringExtra(IntentKeys.RENT_CAR_SEARCH_INFO_KEY);
        assertTrue(search, search.contains("\"rentCarPickupLocation\":{\"id\":101") && search.contains("\"rentCarDropLocation\":{\"id\":101"));
    }

    @Test
    public void theLauncherOpensHomeWhoseFlightSearchTakesItsLoadingPicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = shown(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup()).get();
        Intent[] next = new Intent[1];
        for (int i = 0; i < 6 && next[0] == null; i++) {
            LocalBackend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        }
        assertEquals("asked: " + backend.paths(), MainActivity.class.getName(), next[0].getComponent().getClassName());
        shown(Robolectric.buildActivity(MainActivity.class, next[0]).setup());

        // home's flight tab keeps the stand-in's loading picture of the flight product (document/getloadinginformationimages)
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> CytavexApplication.sInstance.session.flightAdsImageUrl != null));
    }

    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** An international round trip lists journeys of both flights; a row reads the outbound flight above the return, each departure left of its arrival. */
    @Test
    public void aRoundTripRowReadsTheOutboundFlightAboveTheReturn() throws Exception {
        Calendar back = Calendar.getInstance();
        back.add(Calendar.DAY_OF_MONTH, 9);
        FlightJourneyListActivity list = openTheList("", back);
        RecyclerView rows = list.binding.flightJourneyListRecyclerView;
        View[] row = new View[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildViewHolder(rows.getChildAt(i)) instanceof TwoFlightViewHolder) {
                    row[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        }));
        PhoneScreen.assertReachable("the round trip's row", row[0]);
        int[] departure = new int[2];
        int[] arrival = new int[2];
        int[] returnDeparture = new int[2];
        row[0].findViewById(R.id.item_departure_origin_airport_code_and_time_text_view).getLocationOnScreen(departure);
        row[0].findViewById(R.id.item_departure_destination_airport_code_and_time_text_view).getLocationOnScreen(arrival);
        row[0].findViewById(R.id.item_return_origin_airport_code_and_time_text_view).getLocationOnScreen(returnDeparture);
        assertTrue("the departure stands left of the arrival", departure[0] < arrival[0] && departure[1] == arrival[1]);
        assertTrue("the outbound flight stands above the return", departure[1] < returnDeparture[1]);
        assertEquals("IST", ((TextView) row[0].findViewById(R.id.origin_airport_name_textview)).getText().toString());
        assertEquals("LCA", ((TextView) row[0].findViewById(R.id.return_origin_airport_name_textview)).getText().toString());
    }

    /** The list of a search from Istanbul to Larnaca five days ahead, back on the given day (null: one-way), for an adult and a child. */
    private FlightJourneyListActivity openTheList(String moreTexts, Calendar back) throws Exception {
        FlightJourneyListActivity search = Robolectric.buildActivity(FlightJourneyListActivity.class).get();
        AndroidInjection.inject(search);
        CytavexSession session = search.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // What the flight search leaves: the stand-in's Istanbul and Larnaca airports, a day five days ahead, an adult and a child.
        session.lastSearchedOriginFlightLocation = airport(1001, "IST", "Istanbul");
        session.lastSearchedDestinationFlightLocation = airport(1003, "LCA", "Larnaca");
        Calendar departure = Calendar.getInstance();
        departure.add(Calendar.DAY_OF_MONTH, 5);
        session.lastSearchedFlightJourneyDepartureDate = departure;
        session.lastSearchedFlightJourneyArrivalDate = back;
        session.flightJourneyPassengers = Arrays.asList(new FlightJourneyPassenger("Adult", 1), new FlightJourneyPassenger("Child", 1));
        session.passengerTypeCriteria = new PassengerTypeCriteriaModel(1, 1, 0, 0, 0, PassengerTypeCriteriaModel.FLIGHT);
        session.currentExchangeRate = com.annimon.stream.Optional.empty();
        // What the splash stores: the stand-in's parameters (client/getparameters) and the texts.
        session.parametersList = new Gson().fromJson(JsonParser.parseReader(new InputStreamReader(
                TravelBackend.class.getResourceAsStream("travel-data.json"), StandardCharsets.UTF_8)).getAsJsonObject().get("parameters"),
                new TypeToken<List<Parameters>>() { }.getType());
        FlightCheckoutScreen.storeTexts(session, TEXTS + " " + moreTexts);
        return shown(Robolectric.buildActivity(FlightJourneyListActivity.class).setup()).get();
    }

    /**
     * From the list of the search to the checkout of its first flight, its forms typed (the adult no TC citizen: the box
     * ticked, which clears the TC number, a nationality picked in the countries' list that its picker opens) and the card
     * payment sent.
     */
    private ObdeVikActivity payForTheFirstFlight(String moreTexts) throws Exception {
        ObdeVikActivity checkout = openTheCheckout(moreTexts);
        FlightCreditCardPaymentFragment card = ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment;
        fillTheContactAndPassengers(checkout);
        app.obdevik.PassengerInfoFragment adult = ObdeVikActivity.getPassengerInfoFragment(checkout).passengerFragments.get(0);
        PhoneScreen.tap("the adult's not-TC box", adult.binding.notTcCheckBox);
        assertTrue("asked: " + backend.paths(), adult.binding.notTcCheckBox.isChecked() && LocalBackend.waitFor(() -> adult.nationalityAdapter.getCount() > 0));
        assertEquals("", adult.binding.passengerTcInputLayout.getInputString());
        // the stand-in's flight asks no HES code, so its field stays hidden
        assertEquals(View.GONE, adult.binding.passengerHesConstraintLayout.getVisibility());
        PhoneScreen.tap("the adult's nationality", adult.binding.passengerNationalityPickerLayout.getInputTextView());
        assertTrue("no list of the countries", adult.nationalityDialog.isShowing());
        // the stand-in's countries but Turkey: Germany first, then Cyprus
        ListView countries = adult.nationalityDialog.getListView();
        assertEquals("Germany", ((TextView) countries.getChildAt(0)).getText().toString());
        PhoneScreen.tap("Cyprus", countries.getChildAt(1));
        assertEquals("Cyprus", adult.binding.passengerNationalityPickerLayout.getInputString());
        FlightCheckoutScreen.type(card.binding.creditCardInputLayout.getInputEditText(), "4111111111111111");
        FlightCheckoutScreen.type(card.binding.expDateInputLayout.getInputEditText(), "1230");
        card.binding.cvcInputLayout.getInputEditText().setText("123");
        checkout.binding.termsAndConditionsCheckBox.setChecked(true);
        PhoneScreen.tap("the pay button", checkout.binding.purchaseButtonLayout);
        return checkout;
    }

    /**
     * The checkout's contact, and its passengers: an adult and a child. The phone is typed digit by digit: too short a number for
     * +90 shows the phone message as it is typed; cleared, the right number is taken.
     */
    private static void fillTheContactAndPassengers(ObdeVikActivity checkout) {
        checkout.passengerInfoBinding.contactInfoMailInputLayout.getInputEditText().setText("ada@example.com");
        com.cytavex.androidside.presentation.widget.CytavexInputLayout phone = checkout.passengerInfoBinding.contactInfoPhoneInputLayout;
        PhoneScreen.tap("the contact phone", phone.getInputEditText());
        FlightCheckoutScreen.type(phone.getInputEditText(), "53127");
        assertTrue("no phone message", phone.errorView.isShown()
                && FlightTextUtils.getLocalizedHtml("phone_number_input_error_message").equals(phone.errorView.getText().toString()));
        phone.getInputEditText().getText().clear();
        FlightCheckoutScreen.type(phone.getInputEditText(), "5321234567");
        assertTrue("the right number's message", !phone.errorView.isShown() && phone.statusIcon.isShown());
        FlightCheckoutScreen.fillPassenger(checkout, "Ada", "Lovelace");
        // the child's page: its own passport and TC numbers, born eight years ago
        app.obdevik.PassengerInfoFragment child = ObdeVikActivity.getPassengerInfoFragment(checkout).passengerFragments.get(1);
        child.binding.passengerNameInputLayout.getInputEditText().setText("Byron");
        child.binding.passengerSurnameInputLayout.getInputEditText().setText("Lovelace");
        child.binding.passengerTcInputLayout.getInputEditText().setText("10000000214");
        child.binding.passengerPassportNumberInputLayout.getInputEditText().setText("U87654321");
        child.binding.genderMaleRadioButton.setChecked(true);
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -8);
        child.birthDate = born.getTime();
        born.add(Calendar.YEAR, 18);
        child.passportEndDate = born.getTime();
    }

    /**
     * A member types the data's flight coupon on the checkout and adds it; the total drops by its discount, the card's
     * installments are priced from it, and the coupon's info image opens its terms; its 3 installments chosen are the total
     * paid in 3, which the result shows as the amount paid.
     */
    @Test
    public void aMembersFlightCouponTakesItsDiscountOffTheTotal() throws Exception {
        signIn();
        new SharedPrefsStorage(CytavexApplication.sInstance, new Gson()).putObject(4f, StorageKeys.USER_RATING);
        ObdeVikActivity checkout = openTheCheckout(FlightPaymentResultTest.TEXTS);
        double before = checkout.getTotalPrice();

        PhoneScreen.tap("the coupon's title", checkout.contentBinding.flightJourneyVoucherTitle);
        checkout.contentBinding.flightJourneyVoucherCodeText.setText("FLY10");
        PhoneScreen.tap("the coupon's add button", checkout.contentBinding.flightJourneyVoucherCodeButton);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> checkout.getTotalPrice() < before));
        assertEquals(Math.round(before * 90) / 100.0, checkout.getTotalPrice(), 0.005);
        assertEquals(CurrencyFormatter.formatWithSymbol(checkout.getTotalPrice()), checkout.contentBinding.totalPriceTextView.getText().toString());
        // the coupon's remove row reads its code beside its remove button
        PhoneScreen.assertReachable("the coupon's remove row", checkout.contentBinding.flightJourneyVoucherCodeDeleteText);
        assertEquals(String.format(FlightTextUtils.getLocalizedHtml("voucher_code_remove_label"), "FLY10"),
                checkout.contentBinding.flightJourneyVoucherCodeDeleteText.getText().toString());
        // the card's installments, asked with the total after the coupon and the coupon's amount beside it, are priced from the total
        FlightCreditCardPaymentFragment card = ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment;
        card.binding.creditCardInputLayout.getInputEditText().setText("411111");
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> FlightCreditCardPaymentFragment.getObdeVikViewModel(card).getInstallmentOptions().getValue() != null));
        List<?> installments = (List<?>) FlightCreditCardPaymentFragment.getObdeVikViewModel(card).getInstallmentOptions().getValue();
        assertEquals(sent.get("/flight/getflightinstallmentoptions"), checkout.getTotalPrice(),
                ((com.cytavex.androidside.domain.entity.InstallmentOption) installments.get(0)).totalAmount, 0.005);
        PhoneScreen.tap("the coupon's info image", checkout.contentBinding.flightJourneyVoucherDescriptionInfoImage);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VoucherDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(FlightTextUtils.getLocalizedHtml("voucher_non_refundable_text_1"),
                ((FlightVoucherDialogBinding) ((VoucherDialog) ShadowDialog.getLatestDialog()).binding).alertDialogAlertMessageTextViewFlightVoucher.getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // the 3 installments tapped: the pay button reads their total (the data's 3% on the price less the coupon), and the
        // purchase sent pays in 3 installments
        double single = checkout.getTotalPrice();
        fillTheContactAndPassengers(checkout);
        card.binding.creditCardInputLayout.getInputEditText().setText("4111111111111111");
        card.binding.expDateInputLayout.getInputEditText().setText("12/30");
        card.binding.cvcInputLayout.getInputEditText().setText("123");
        checkout.binding.termsAndConditionsCheckBox.setChecked(true);
        PhoneScreen.tap("the 3 installments", ((RecyclerView) card.getView().findViewById(R.id.installment_selection_recycler_view)).getChildAt(1));
        assertTrue(LocalBackend.waitFor(() -> checkout.getTotalPrice() > single));
        assertEquals(Math.round(single * 103) / 100.0, checkout.getTotalPrice(), 0.005);
        assertEquals(CurrencyFormatter.formatWithSymbol(checkout.getTotalPrice()), checkout.binding.purchasePriceTextView.getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        TravelBackend.approvePayments(true);
        PhoneScreen.tap("the pay button", checkout.binding.purchaseButtonLayout);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> sent.containsKey("/flight/purchase")));
        assertTrue(sent.get("/flight/purchase"), sent.get("/flight/purchase").contains("\"installment-count\":3"));
        // the result: the amount paid is the total in 3 installments less the coupon
        ObdeVikResultActivity result = theResult(checkout);
        View prices = result.binding.constraintLayoutRoot;
        assertEquals(FlightTextUtils.getLocalizedHtml("amount_you_pay"), ((TextView) prices.findViewById(R.id.payable_price_title_text_view)).getText().toString());
        assertEquals(CurrencyFormatter.formatWithSymbolRounded(checkout.getTotalPrice()), ((TextView) prices.findViewById(R.id.payable_price_textView)).getText().toString());
    }

    /** The result that the checkout opens once its purchase is paid. */
    private ObdeVikResultActivity theResult(ObdeVikActivity checkout) throws Exception {
        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(checkout).getNextStartedActivity()) != null
                && next[0].getComponent() != null && ObdeVikResultActivity.class.getName().equals(next[0].getComponent().getClassName())));
        return shown(Robolectric.buildActivity(ObdeVikResultActivity.class, next[0]).setup()).get();
    }

    /**
     * The Masterpass payment asked last: the card, the amount of the purchase's Masterpass step (returned, in cents), the order's
     * code and the count (none for one).
     */
    private String assertPaidAtMasterpass(List<String> masterpassAsked, String alias, String order, String count) {
        String step = JsonParser.parseString(answered.get("/flight/purchase")).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonObject("request").getAsJsonArray("terminal-data").get(0).getAsJsonObject().get("value").getAsString();
        String paid = "";
        for (String asked : masterpassAsked) {
            paid = asked.startsWith("/api/v2/payment/") ? asked : paid;
        }
        assertTrue("Masterpass asked: " + masterpassAsked, paid.contains("\"cardAlias\":\"" + alias + "\"") && paid.contains("\"amount\":\"" + step + "\"")
                && paid.contains("\"orderNo\":\"" + order + "\"") && (count == null ? !paid.contains("installmentCount") : paid.contains("\"installmentCount\":" + count)));
        return step;
    }

    /** The member signs in (membership/login). */
    private void signIn() throws Exception {
        okhttp3.Response login = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.server.url("/membership/login")).post(okhttp3.RequestBody.create(
                okhttp3.MediaType.get("application/json"), "{\"data\":{\"email\":\"member@cytavex.test\",\"password\":\"member123\"}}")).build()).execute();
        CytavexApplication.sInstance.session.updateToken(JsonParser.parseString(login.body().string()).getAsJsonObject().getAsJsonObject("data").get("data").getAsString());
        CytavexApplication.sInstance.session.updateUser(new Gson().fromJson("{\"full-name\":\"Deniz Yilmaz\",\"email\":\"member@cytavex.test\"}", User.class));
    }

    /**
     * With Masterpass on the stand-ins: a member's checkout of a Bosphorus Air flight (the airline offers Masterpass) shows
     * the "add to Masterpass" box for the card typed; ticked, the card is added at the Masterpass stand-in with its SMS code, then
     * listed and chosen, and pays the flight in one installment: Masterpass is asked the amount of the purchase's Masterpass step
     * for the order's code. At the member's next checkout the card, kept under the member's Masterpass number, is listed on
     * opening; paid in 3 installments, Masterpass is asked the step's amount in 3 for the order, the bank's code typed opens the
     * bank's page, whose end opens the result, whose total is the amount charged.
     */
    @Test
    public void aCardAddedToMasterpassIsListedAndPaysTheFlightThroughItsSmsStep() throws Exception {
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
        signIn();
        new SharedPrefsStorage(CytavexApplication.sInstance, new Gson()).putObject(4f, StorageKeys.USER_RATING);
        ObdeVikActivity checkout = openTheCheckout(FlightPaymentResultTest.TEXTS, "PC");
        FlightCreditCardPaymentFragment card = ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment;
        ObdeVikBinding screen = checkout.binding;
        assertTrue(LocalBackend.waitFor(() -> card.binding.creditCardMasterpassInputLayout.isShown() && screen.masterpassContainer.isShown()));
        fillTheContactAndPassengers(checkout);
        // The card typed in the Masterpass fields (as the keyboard gives it), then the box ticked: the card is added with its SMS code.
        card.binding.creditCardMasterpassInputLayout.getInputEditText().onCreateInputConnection(new EditorInfo()).commitText("5456165456165454", 1);
        FlightCheckoutScreen.type(card.binding.expDateInputLayout.getInputEditText(), "1230");
        card.binding.cvcMasterpassInputLayout.getInputEditText().onCreateInputConnection(new EditorInfo()).commitText("123", 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        PhoneScreen.tap("the add-card-to-Masterpass box", screen.masterpassAddCardCheckBox);
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MasterpassOtpDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog added = ShadowDialog.getLatestDialog();
        ((MasterpassOtpDialog) added).binding.masterpassOtpEditText.append("123456");
        PhoneScreen.tap("the SMS code's OK button", ((MasterpassOtpDialog) added).binding.dialogOkButton);
        CytavexSession session = checkout.session;
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> session.selectedMasterpassCard != null
                && card.binding.creditCardPaymentOptionRecyclerView.isShown()));
        assertEquals("545616******5454", session.selectedMasterpassCard.getMaskedCardNumber());

        // Paid at once with the card, in one installment: the purchase goes on at Masterpass, which is asked the amount of the
        // purchase's Masterpass step for the order; the bank asks for its code.
        TravelBackend.approvePayments(true);
        screen.termsAndConditionsCheckBox.setChecked(true);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        PhoneScreen.tap("the pay button", screen.purchaseButtonLayout);
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != added
                && ShadowDialog.getLatestDialog() instanceof MasterpassOtpDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog paidOnce = ShadowDialog.getLatestDialog();
        assertPaidAtMasterpass(masterpassAsked, session.selectedMasterpassCard.getCardAlias(), checkout.getOrderCode(), null);

        // The member leaves, and checks a flight out again: the card is listed on opening.
        SHOWN.remove(SHOWN.size() - 1).pause().stop().destroy();
        ObdeVikActivity again = openTheCheckout(FlightPaymentResultTest.TEXTS, "PC");
        FlightCreditCardPaymentFragment listed = ObdeVikActivity.getPaymentOptionsFragment(again).cardPaymentFragment;
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> session.selectedMasterpassCard != null
                && listed.binding.creditCardPaymentOptionRecyclerView.isShown()));
        assertEquals("545616******5454", session.selectedMasterpassCard.getMaskedCardNumber());

        // Paid with the saved card in its 3 installments, once they are listed: the purchase goes on at Masterpass, which is asked
        // the step's amount for the order in 3; the bank asks for its code.
        assertTrue(LocalBackend.waitFor(() -> FlightCreditCardPaymentFragment.getObdeVikViewModel(listed).getInstallmentOptions().getValue() != null));
        fillTheContactAndPassengers(again);
        ObdeVikBinding paying = again.binding;
        paying.termsAndConditionsCheckBox.setChecked(true);
        PhoneScreen.tap("the 3 installments", ((RecyclerView) listed.getView().findViewById(R.id.installment_selection_recycler_view)).getChildAt(1));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        PhoneScreen.tap("the pay button", paying.purchaseButtonLayout);
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() != paidOnce
                && ShadowDialog.getLatestDialog() instanceof MasterpassOtpDialog && ShadowDialog.getLatestDialog().isShowing()));
        String purchase = sent.get("/flight/purchase");
        assertTrue(purchase, purchase.contains("\"terminal-id\":1012") && purchase.contains("\"card-alias\":\"" + session.selectedMasterpassCard.getCardAlias() + "\"")
                && purchase.contains("\"installment-count\":3"));
        String charged = assertPaidAtMasterpass(masterpassAsked, session.selectedMasterpassCard.getCardAlias(), again.getOrderCode(), "3");
        MasterpassOtpDialogBinding bankCode = ((MasterpassOtpDialog) ShadowDialog.getLatestDialog()).binding;
        bankCode.masterpassOtpEditText.append("654321");
        PhoneScreen.tap("the bank code's OK button", bankCode.dialogOkButton);

        // The bank's page of the order opens with Masterpass's token; its end asks the order's status and the result opens.
        ThreeDSecureDialog[] bank = new ThreeDSecureDialog[1];
        assertTrue("Masterpass asked: " + masterpassAsked, LocalBackend.waitFor(() -> again.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ThreeDSecureDialog && f.getView() != null && (bank[0] = (ThreeDSecureDialog) f) != null)));
        WebView page = bank[0].binding.payment3dSecureWebView;
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().matches("http://localhost/flight/\\?token=mp-[0-9]+&referenceNo=rr-[0-9]+"));
        shadowOf(page).getWebViewClient().onPageStarted(page, "http://localhost/flight/success", null);
        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(again).getNextStartedActivity()) != null
                && next[0].getComponent() != null && ObdeVikResultActivity.class.getName().equals(next[0].getComponent().getClassName())));
        String paid = next[0].getStringExtra(IntentKeys.FLIGHT_PURCHASE_RESPONSE);
        assertTrue(paid, paid.contains("\"completed\":true") && paid.contains("\"order-code\":\"" + again.getOrderCode() + "\""));
        // the result's total is the amount charged in 3 installments
        ObdeVikResultActivity result = shown(Robolectric.buildActivity(ObdeVikResultActivity.class, next[0]).setup()).get();
        assertEquals(CurrencyFormatter.formatWithSymbolRounded(Long.parseLong(charged) / 100.0),
                ((TextView) result.binding.constraintLayoutRoot.findViewById(R.id.total_price_textView)).getText().toString());
    }

    /** From the list of the search to the checkout of its fourth flight, its card form shown. */
    private ObdeVikActivity openTheCheckout(String moreTexts) throws Exception {
        return openTheCheckout(moreTexts, null);
    }

    /** From the list of the search to the checkout of its last flight of the airline (null: the fourth flight), its card form shown. */
    private ObdeVikActivity openTheCheckout(String moreTexts, String airline) throws Exception {
        FlightJourneyListActivity list = openTheList(moreTexts, null);
        Calendar departure = list.session.lastSearchedFlightJourneyDepartureDate;

        // The stand-in's flights of the route on the day asked: two airlines, two departures each.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(departure.getTime());
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> rows(list).size() == 4));
        for (FlightJourneyViewHolder row : rows(list)) {
            String id = row.item.flightJourney.id;
            assertTrue(id, id.contains("-ISTLCA-" + day));
        }

        // The last of the four rows (or of the airline's) is tapped where the phone's screen shows it.
        FlightJourneyViewHolder row = rows(list).get(3);
        for (FlightJourneyViewHolder found : rows(list)) {
            row = found.item.flightJourney.provider.equals(airline) ? found : row;
        }
        String chosen = row.item.flightJourney.flights.get(0).id;
        PhoneScreen.tap("the fourth flight", row.itemView);

        // The stand-in allocates the flight; the checkout opens (past the notification permission's request, which names no screen).
        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null
                && next[0].getComponent() != null));
        assertEquals(ObdeVikActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(sent.get("/flight/allocateflight"), sent.get("/flight/allocateflight").contains("\"selected-journey-ids\":[\"" + chosen + "\"]"));
        ObdeVikActivity checkout = shown(Robolectric.buildActivity(ObdeVikActivity.class, next[0]).setup()).get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ObdeVikActivity.getPaymentOptionsFragment(checkout) != null
                && ObdeVikActivity.getPaymentOptionsFragment(checkout).cardPaymentFragment.isResumed()));
        return checkout;
    }

    private static <T extends ActivityController<?>> T shown(T screen) {
        SHOWN.add(screen);
        return screen;
    }
}
