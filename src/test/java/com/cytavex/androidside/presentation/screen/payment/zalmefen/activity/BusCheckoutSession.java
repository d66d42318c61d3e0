/*
 * Test helper that fills the app's shared session and its text database with the state a bus
 * checkout expects, then builds ZalmeFenActivity under Robolectric against a local mock server.
 * startBackend wraps the server so each request waits on the static screenShown latch.
 * openCheckout and startCheckoutUnseen each replace that latch, call prepareSession, then create
 * the activity. The latch is read again on every request, so the method that replaced it last
 * decides whether answers wait for the first layout. signIn adds a user on top of the prepared
 * session.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;

import com.annimon.stream.Optional;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The state the bus checkout (ZalmeFenActivity) starts from, as the splash, the bus search and the seat
 * selection leave it in the session: parameters, texts, the searched route, the picked journey 77 and one
 * passenger on seat 12. Not a test.
 */
final class BusCheckoutSession {
    /**
     * The keys of the checkout's own texts. Each gets a database id from its position here plus
     * one, so reordering the array changes every id. The payment keys' ids start right after the
     * last one.
     */
    private static final String[] TEXT_KEYS = {
            "detailed_information_label", "standard_support_container_header_text", "standard_support_detail_first_text",
            "standard_support_detail_second_text", "standard_support_price", "vip_support_container_header_text",
            "vip_support_detail_first_text", "vip_support_detail_fourth_text", "vip_support_detail_second_text",
            "vip_support_detail_third_text", "vip_support_price_text", "vip_support_upsell_header_text",
            "default_country_code_for_nationality",
            "assurance_cancellation_price_label", "bus_branded_fare_package_change",
            "bus_journey_bus_shuttle_label", "bus_masterpass_terms_and_conditions_text",
            "bus_payment_clarification_text", "bus_payment_cookie_policy_text",
            "bus_payment_distance_sales_text", "bus_payment_journey_seat_info_seat_number_label",
            "bus_payment_options_card_title", "bus_payment_presales_text", "bus_payment_shuttle_pick_shuttle",
            "bus_payment_shuttle_want_shuttle", "bus_payment_terms_conditions_clarification_text",
            "bus_payment_terms_text", "bus_payment_ticket_transactions_text",
            "flight_payment_pricing_info_header", "general_add_new", "google_pay_label",
            "hotel_reservation_tickets_total_price_text", "input_email_empty_error_message",
            "input_email_invalid_error_message", "input_full_name_empty_error_message",
            "input_full_name_invalid_error_message", "input_hes_code_empty_error_message",
            "input_hes_code_missing_error_message", "input_hes_code_over_error_message",
            "input_mail_suggestion_gmail", "input_mail_suggestion_hotmail",
            "input_mail_suggestion_windowslive", "input_passport_number_empty_error_message",
            "input_passport_number_missing_error_message", "input_passport_number_over_error_message",
            "input_phone_empty_error_message", "input_phone_invalid_error_message",
            "input_phone_missing_error_message", "input_tc_empty_error_message",
            "input_tc_invalid_error_message", "input_tc_missing_error_message", "label_hes_code",
            "label_hes_code_description", "label_how_to_get_ges_code", "login_button_label",
            "masterpass_cards_available_text", "masterpass_info_message", "masterpass_information",
            "masterpass_link_cards_text", "masterpass_link_ok_label", "masterpass_term_of_use", "passenger",
            "payment_comodo_info_text", "payment_contact_info_header", "payment_option_header",
            "payment_passenger_info_header", "payment_passenger_not_tc_text",
            "payment_proceed_to_payment_text", "payment_purchase_safe_pay_label",
            "payment_purchase_with_bkm_label", "payment_saved_passengers_label",
            "payment_ticket_announcement_permission_text", "phone_label", "price_passenger_count_label",
            "seat_layout_disable_selection_label", "seat_selection_selected_seats_total_price_label",
            "service_fee_label", "ticket_amount_label", "total_amount", "turkey_phone_code",
            "vip_support_price_label", "voucher_code_remove_label", "voucher_coupon_code_label",
            "voucher_coupon_type_discount", "voucher_login_text_label", "voucher_remove_code",
            "what_is_masterpass_underline", "price_cancellation_insurance_checkbox_label", "assurance_cancellation_content",
            "assurance_cancellation_content_with_min", "assurance_cancellation_title", "flight_travel_insurance_main_text",
            "i_want_cancellation_insurance_label", "price_cancellation_insurance_label"
    };

    /**
     * Only static helpers; no instances are made.
     */
    private BusCheckoutSession() {
    }

    /** Answers held back until the screen is laid out, as a real network answers after the first frame. */
    static volatile CountDownLatch screenShown = new CountDownLatch(1);

    /**
     * Starts the local backend and puts a gating dispatcher in front of the backend's own
     * dispatch. Every recorded request is still answered by the backend's usual logic, only later.
     */
    static LocalBackend startBackend() throws Exception {
        LocalBackend backend = LocalBackend.start();
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Reads the static field at each request, not a copy taken when the dispatcher was
                // made, so it waits on the latch a later openCheckout installs. Volatile makes
                // that reassignment on the test thread visible to the server's thread. The result
                // of await is ignored, so after ten seconds without a countDown the answer is sent
                // anyway.
                screenShown.await(10, TimeUnit.SECONDS);
                // Delegating keeps whatever answers were registered on the backend, such as the
                // one signIn adds.
                return backend.dispatch(request);
            }
        });
        return backend;
    }

    /**
     * Same as the overload below, with no intent.
     */
    static ZalmeFenActivity openCheckout() {
        return openCheckout(null);
    }

    /** The checkout started with the intent given (as the journey list starts it, with the fares the user chose from). */
    static ZalmeFenActivity openCheckout(Intent intent) {
        screenShown = new CountDownLatch(1); // each test's screen is laid out before its answers come
        // Fills the session before the activity is built, so the activity's creation already sees
        // it.
        prepareSession();
        // setup() takes the activity through create, start, postCreate and resume and makes it
        // visible, so its views are laid out by the time get() returns.
        ZalmeFenActivity checkout = Robolectric.buildActivity(ZalmeFenActivity.class, intent).setup().get();
        // Runs the tasks posted to the main looper during setup, so the first frame's work
        // finishes while the server still holds every answer back.
        shadowOf(Looper.getMainLooper()).idle();
        // Releases the requests parked in the dispatcher. Once the latch is at zero it no longer
        // blocks, so any later request is answered at once.
        screenShown.countDown();
        return checkout;
    }

    /** A member signed in, as the log-in leaves the session (no installments paid yet): the coupon's header then offers the code field. */
    static void signIn(LocalBackend backend) {
        // Registered before the user is set, so a last-installment request made once the member is
        // known gets an empty JSON object.
        backend.answer("/payment/GetUserLastInstallmentData", "{}");
        // Replaces the session's user with one parsed from JSON holding a name, an email and a
        // national phone number. No other session field changes here.
        CytavexApplication.sInstance.session.updateUser(new Gson().fromJson(
                "{\"full-name\":\"Deniz Yilmaz\",\"email\":\"member@cytavex.test\",\"phone-national-number\":\"5551112233\"}",
                com.cytavex.androidside.domain.entity.User.class));
    }

    /** The checkout created and resumed but not laid out yet, its answers let through at once. */
    static ActivityController<ZalmeFenActivity> startCheckoutUnseen() {
        // A latch already at zero makes await return at once, so requests are answered during
        // creation, before the screen is laid out.
        screenShown = new CountDownLatch(0);
        prepareSession();
        // Stops after resume without calling visible(), so the views are not attached yet. The
        // caller gets the controller to drive the remaining steps.
        return Robolectric.buildActivity(ZalmeFenActivity.class).create().start().postCreate(null).resume();
    }

    /** The session as the checkout's predecessors leave it. */
    private static void prepareSession() {
        Gson gson = new Gson();
        CytavexApplication app = CytavexApplication.sInstance;
        CytavexSession session = app.session;
        // Fixed device and session ids and a fixed key, the same on every call.
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.stripeKey = "pk_test_local";
        // Four parameter groups, each a name with a map: payment URL patterns, image URL patterns
        // with {id} and {code} slots, a voucher flag of "1", and a bus payment page delay of "0"
        // seconds.
        session.parametersList = gson.fromJson("[{\"name\":\"Payment\",\"parameters\":{\"CallbackUrl\":\"https://pay.example/cb\","
                + "\"PaymentRedirectUrlPattern\":\"https://pay.example/3d/{orderCode}\",\"SuccessUrl\":\"https://pay.example/ok\","
                + "\"FailUrl\":\"https://pay.example/fail\"}},"
                + "{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\",\"Bank\":\"https://img.example/bank/{code}.png\"}},"
                + "{\"name\":\"Voucher\",\"parameters\":{\"DisplayVoucherBus\":\"1\"}},"
                + "{\"name\":\"NewZopim\",\"parameters\":{\"PaymentPageDelayInSecondsBus\":\"0\"}}]",
                new TypeToken<List<Parameters>>() { }.getType());
        // Both the language and the currency put the symbol on the right.
        session.activeLanguage = gson.fromJson("{\"code\":\"tr-TR\",\"currencies-symbol-on-right\":true}", ActiveLanguageResponse.class);
        session.activeCurrencyOptional = Optional.of(gson.fromJson(
                "{\"code\":\"TRY\",\"preferred-symbol\":\"TL\",\"symbol-on-right\":true}", ActiveCurrencyResponse.class));
        // The route runs from location 349 to 356. The search date is the current moment from
        // Calendar.getInstance, so it differs from run to run.
        session.lastSearchedOriginBusLocation = gson.fromJson("{\"id\":349,\"name\":\"Istanbul\"}", BusLocation.class);
        session.lastSearchedDestinationBusLocation = gson.fromJson("{\"id\":356,\"name\":\"Ankara\"}", BusLocation.class);
        session.lastSearchedGaldaVikDate = Calendar.getInstance();
        // Journey 77 from partner 5, at an internet price of 250.0 TRY with no markup, no stops
        // and no branded fares, and a policy whose gov-id flag is false.
        session.selectedGaldaVik = gson.fromJson("{\"id\":77,\"partner-id\":5,\"markup-fee\":0.0,\"branded-fares-for-detail\":[],"
                + "\"journey\":{\"currency\":\"TRY\",\"internet-price\":250.0,\"departure\":\"2026-12-20T10:00:00\","
                + "\"arrival\":\"2026-12-20T15:00:00\",\"origin\":\"Istanbul\",\"destination\":\"Ankara\",\"stops\":[],"
                + "\"policy\":{\"gov-id\":false}}}", GaldaVik.class);
        // One passenger on seat 12 with gender true. The passenger price of 250.0 equals the
        // journey's internet price, so the one seat totals 250.0.
        session.busPassengers = gson.fromJson("[{\"seat\":12,\"gender\":true,\"price\":250.0}]",
                new TypeToken<List<Passenger>>() { }.getType());
        // Cleared first, so a second prepareSession in the same application does not leave each
        // text twice in the session's list.
        session.localizationTextResponse.clear();
        // Each text goes both into the session list and into the database, so code reading either
        // source finds it. Every value is the key itself except for the three keys checked below.
        for (int i = 0; i < TEXT_KEYS.length; i++) {
            String key = TEXT_KEYS[i];
            LocalizationTextEntity text = new LocalizationTextEntity();
            // Ids run from 1 to TEXT_KEYS.length in array order.
            text.id = i + 1;
            text.key = key;
            // The terms text must hold the five link phrases, which the screen makes clickable.
            text.value = key.equals("bus_payment_terms_conditions_clarification_text")
                    ? "bus_payment_presales_text bus_payment_distance_sales_text bus_payment_clarification_text "
                            + "bus_payment_cookie_policy_text bus_payment_terms_text"
                    : key.equals("default_country_code_for_nationality") ? "TR"
                    // The insurance checkbox's label marks its price bold between two markers.
                    : key.equals("price_cancellation_insurance_checkbox_label") ? "Insure span1%sspan1 for %s" : key;
            session.localizationTextResponse.add(text);
            ((LocalizationTextDao) AppDb.getInstance(app).localizationTextDao()).insertAll(text);
        }
        // The payment pages' texts (each reads as its key).
        String[] paymentKeys = PaymentTexts.KEYS.split(" ");
        // Splits on a single space, so the keys string must separate keys by exactly one space.
        // Two spaces in a row would yield an empty key.
        for (int i = 0; i < paymentKeys.length; i++) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // Continues the numbering, so the first payment key gets TEXT_KEYS.length + 1 and no
            // id is shared with the texts above.
            text.id = TEXT_KEYS.length + i + 1;
            text.key = paymentKeys[i];
            // The value equals the key, so a test can find a shown text by its key name.
            text.value = paymentKeys[i];
            session.localizationTextResponse.add(text);
            ((LocalizationTextDao) AppDb.getInstance(app).localizationTextDao()).insertAll(text);
        }
    }
}
