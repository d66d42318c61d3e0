package com.cytavex.androidside.presentation.screen.paymentresult.galribex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.banner2.PaymentSuccessBannerDialog;
import app.common.model.IntentKeys;
import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;

import com.annimon.stream.Optional;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.BusLocation;
import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bus payment result (GalriBexActivity), opened as the checkout opens it after a completed
 * purchase, asks banner/getBusCompletedCrossSellBannerInfoV2 for the destination's cross-sell banner, lists
 * the purchased tickets and shows the hotel offer the server answers; an order with travel insurance buys it
 * (payment/purchaseupsellsfororder) and shows its status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class BusPaymentResultTest {
    private static LocalBackend backend;

    /** The texts the screen shows, as the splash loads them (each reads as its key). */
    private static final String[] TEXT_KEYS = {
            "ok", "about_us_rate_us_label", "amount_you_pay", "app_name", "bus_payment_bus_platform_header_text",
            "bus_payment_bus_platform_number_info_dialog_text", "bus_payment_result_buy_return_ticket_detail_text",
            "bus_payment_result_route_detail_label", "bus_payment_shuttle_info_ordered_text",
            "bus_payment_shuttle_info_text", "bus_payment_success_bus_platform_number_info_text", "cancel",
            "chat_track_event_home_page", "home_bottom_nav_live_support", "item_seat_cancel_alert_button_text",
            "item_voucher_coupon_type_text", "payment_result_buy_return_ticket_buy_now_label",
            "payment_result_buy_return_ticket_header", "payment_result_buy_return_ticket_title",
            "payment_result_download_ticket_label", "payment_result_share_ticket_label",
            "payment_result_status_success_text", "payment_result_ticket_pnr_label",
            "payment_result_ticket_price_label", "payment_result_ticket_save_passenger_label",
            "payment_result_travel_insurance_header", "payment_result_travel_insurance_status_error_text",
            "payment_result_travel_insurance_status_success_text", "saved_passengers_create_title", "seat_number",
            "success_banner_car_campaign_title", "success_banner_car_reservation_title",
            "success_banner_hotel_campaign_title", "success_banner_hotel_reservation_title", "tickets_cancel_label",
            "tickets_change_label", "tickets_open_label", "total_amount", "vip_support_upsell_header_text",
            "vip_support_upsell_payment_result_error_text", "vip_support_upsell_payment_result_success_text",
            "voucher_coupon_type_discount", "voucher_coupon_type_gift", "voucher_coupon_type_open_ticket",
            "find_hotel_reservation", "hotel_room_select_label", "list_banner_city_hotels",
            "list_banner_hotel_person_info", "list_banner_hotel_price", "list_banner_see_all",
            "success_banner_empty_hotel_sub_title", "success_banner_empty_hotel_title",
            "success_banner_hotel_campaign_badge_text"
    };

    /** The destination's cross-sell banner: a hotel offer in Ankara. */
    private static final String HOTEL_BANNER = "{\"location-name\":\"Ankara\","
            + "\"cross-sell-banner-parameters\":{\"bus\":{\"HotelCrosssell\":true}},"
            + "\"hotel-cross-sell-banner-info\":{\"location-id\":356,\"location-name\":\"Ankara\","
            + "\"adult-count\":1,\"night-count\":2,\"hotels\":[]}}";

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/banner/getBusCompletedCrossSellBannerInfoV2", HOTEL_BANNER)
                .answer("/membership/isuser", "false");
    }

    @Test
    public void theResultAsksTheDestinationsBannerAndListsTheTickets() throws Exception {
        GalriBexActivity result = openTheResult(false);

        View hotelOffer = result.findViewById(R.id.hotel_cross_sell_container);
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> hotelOffer.getVisibility() == View.VISIBLE));
        String body = backend.bodyOf("/banner/getBusCompletedCrossSellBannerInfoV2");
        assertTrue(body, body.contains("\"destination-id\":356") && body.contains("\"passenger-count\":2")
                && body.contains("\"departure-date\":\"2026-12-20T10:00:00"));
        RecyclerView tickets = result.findViewById(R.id.tickets_recycler_view);
        assertEquals(2, tickets.getAdapter().getItemCount());
        // In seat order: seat 11 first.
        assertEquals("Alan Turing", ((TextView) tickets.getChildAt(0).findViewById(R.id.item_ticket_passenger_name_textView)).getText().toString());
        // a ticket just bought offers no open or change action, promotion or ticket management (only the tickets list shows
        // those a ticket allows); the return-ticket offer's divider is a line
        assertFalse(tickets.getChildAt(0).findViewById(R.id.item_bus_ticket_open_layout).isShown() || tickets.getChildAt(0).findViewById(R.id.item_bus_ticket_change_layout).isShown());
        assertFalse(tickets.getChildAt(0).findViewById(R.id.promotion_button).isShown() || tickets.getChildAt(0).findViewById(R.id.ticket_management_container).isShown());
        assertTrue(result.findViewById(R.id.divider_view_background).getHeight() > 0);
        // Each ticket has its row: the next one comes up as the list scrolls.
        tickets.scrollBy(0, tickets.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ada Lovelace", ((TextView) tickets.getChildAt(tickets.getChildCount() - 1)
                .findViewById(R.id.item_ticket_passenger_name_textView)).getText().toString());
        assertEquals("Ankara", ((TextView) result.findViewById(R.id.bus_journey_destination_text_view)).getText().toString());
    }

    /** An order with travel insurance: 5 s after the result opens the insurance is bought for the order. */
    @Test
    public void theOrdersInsuranceIsBoughtAndItsPolicyAddressShown() throws Exception {
        backend.answer("/payment/purchaseupsellsfororder",
                "[{\"key\":{\"partner-code\":\"Hepstar\"},\"value\":{\"success\":true,\"state\":\"P-1\"}}]");
        GalriBexActivity result = openTheResult(true);
        TextView status = result.findViewById(R.id.travel_insurance_status_textView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> status.getText().toString().startsWith("Policy")));
        assertEquals("\"OC-9\"", dataOf(backend.bodyOf("/payment/purchaseupsellsfororder")));
        assertEquals("Policy sent to alan@example.com", status.getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.bus_travel_insurance_cardView).getVisibility());
    }

    /** An insurance purchase the server refuses is tried once more, then shown as failed. */
    @Test
    public void aRefusedInsuranceIsTriedOnceMoreThenShownFailed() throws Exception {
        backend.answer("/payment/purchaseupsellsfororder",
                "[{\"key\":{\"partner-code\":\"Hepstar\"},\"value\":{\"success\":false}}]");
        GalriBexActivity result = openTheResult(true);
        TextView status = result.findViewById(R.id.travel_insurance_status_textView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> result.getCounter() == 1));
        assertEquals("", status.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> status.getText().length() > 0));
        assertEquals("payment_result_travel_insurance_status_error_text", status.getText().toString());
        assertEquals(2, Collections.frequency(backend.paths(), "/payment/purchaseupsellsfororder"));
    }

    /** A cross-sell popup that offers cars and no hotel opens with its car card alone. */
    @Test
    public void aPopupOfferingOnlyCarsShowsItsCarCard() throws Exception {
        backend.answer("/banner/getBusCompletedCrossSellBannerInfoV2", "{\"is-popup-campaign-active\":true,"
                + "\"cross-sell-banner-parameters\":{\"bus\":{\"CrossSellPopup\":true}},"
                + "\"list-banner-vehicle-model\":{\"vehicles\":[{\"vehicle-name\":\"Fiat Egea\",\"price\":40.0}]}}");
        try {
            // the language as the splash leaves it: its currency symbol on the right of the popup's prices
            CytavexApplication.sInstance.session.activeLanguage = new Gson().fromJson(
                    "{\"code\":\"tr-TR\",\"currencies-symbol-on-right\":true}", ActiveLanguageResponse.class);
            openTheResult(false);

            assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentSuccessBannerDialog));
            Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(popup.isShowing());
            assertEquals(View.VISIBLE, popup.findViewById(R.id.dis_car_rental_card_container).getVisibility());
            assertEquals(View.GONE, popup.findViewById(R.id.dis_hotel_card_container).getVisibility());
        } finally {
            backend.answer("/banner/getBusCompletedCrossSellBannerInfoV2", HOTEL_BANNER);
        }
    }

    /** The purchase is done, so any tab of the bottom navigation leaves the result for the home screen. */
    @Test
    public void aBottomTabLeavesTheResultForHome() throws Exception {
        GalriBexActivity result = openTheResult(false);

        // the bottom navigation stands below the result's scroll view: its tabs have room to be tapped, and each shows its title
        View tickets = result.findViewById(R.id.result_navigation_tickets);
        PhoneScreen.assertReachable("the tickets tab", tickets);
        assertTrue("the tickets tab shows no title", showsText(tickets, result.getString(R.string.home_tab_tickets)));
        PhoneScreen.tap("the tickets tab", tickets);

        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    /**
     * An order with the cancellation insurance and the VIP support shows both bought (the order's extras, as
     * payment/PurchaseUpsellsForOrder answers them for the order) and the amount paid with them (each ticket carries its
     * passenger's part of the extras as the purchase answered it).
     */
    @Test
    public void theExtrasBoughtAndTheAmountPaidWithThemAreShown() throws Exception {
        backend.answer("/payment/purchaseupsellsfororder", "[{\"key\":{\"partner-code\":\"OBBusRefundGuaranteeUpsell\"},\"value\":"
                + "{\"success\":true,\"state\":\"OC-9-1\"}},{\"key\":{\"partner-code\":\"OBPrioritizedSupportUpsell\"},\"value\":"
                + "{\"success\":true,\"state\":\"OC-9-2\"}}]");
        String extras = ",\"applied-modifiers\":[{\"partner-code\":\"OBBusRefundGuaranteeUpsell\",\"amount\":20.0},"
                + "{\"partner-code\":\"OBPrioritizedSupportUpsell\",\"amount\":30.0}]";
        GalriBexActivity result = openTheResult(true, true, TWO_TICKETS.replace("\"journey-id\":77}", "\"journey-id\":77" + extras + "}"));
        TextView insurance = result.findViewById(R.id.travel_insurance_status_textView);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> insurance.getText().toString().startsWith("Policy")));
        PhoneScreen.assertReachable("the VIP support bought", result.findViewById(R.id.vip_support_status_text));
        PhoneScreen.assertReachable("the insurance bought", insurance);
        // two tickets of 250 and each passenger's extras (20 and 30)
        TextView paid = result.findViewById(R.id.item_ticket_total_price);
        assertTrue(paid.getText().toString(), paid.getText().toString().contains("600"));
    }

    private static final String TWO_TICKETS = "[{\"pnr-code\":\"PNR1\",\"passenger\":{\"name\":\"Ada Lovelace\","
            + "\"email\":\"ada@example.com\",\"seat\":12,\"price\":250.0,\"journey-id\":77}},"
            + "{\"pnr-code\":\"PNR2\",\"passenger\":{\"name\":\"Alan Turing\",\"email\":\"alan@example.com\","
            + "\"seat\":11,\"price\":250.0,\"journey-id\":77}}]";

    /** Opens the result as ZalmeFenActivity does once payment/purchase completed: two tickets of order OC-9. */
    private static GalriBexActivity openTheResult(boolean withInsurance) {
        return openTheResult(withInsurance, false, TWO_TICKETS);
    }

    private static GalriBexActivity openTheResult(boolean withInsurance, boolean withVipSupport, String tickets) {
        prepareSession();
        Intent intent = new Intent(CytavexApplication.sInstance, GalriBexActivity.class)
                .putExtra(IntentKeys.IS_TRAVEL_INSURANCE_INCLUDED, withInsurance)
                .putExtra("OBPrioritizedSupportUpsell", withVipSupport)
                .putExtra(IntentKeys.PURCHASED_BUS_TICKETS, tickets)
                .putExtra(IntentKeys.ORDER_CODE, "OC-9");
        // The user rated the app on an earlier result (the rate-us dialog's send text is hidden in the code).
        new SharedPrefsStorage(CytavexApplication.sInstance, new Gson()).putObject(4f, StorageKeys.USER_RATING);
        return Robolectric.buildActivity(GalriBexActivity.class, intent).setup().get();
    }

    private static String dataOf(String body) {
        return body == null ? null : new Gson().fromJson(body, JsonObject.class).get("data").toString();
    }

    /** The session as the bus search, the journey list and the checkout leave it. */
    private static void prepareSession() {
        Gson gson = new Gson();
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        loadTexts();
        session.parametersList = gson.fromJson("[{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\"}}]",
                new TypeToken<List<Parameters>>() { }.getType());
        session.activeCurrencyOptional = Optional.of(gson.fromJson(
                "{\"code\":\"TRY\",\"preferred-symbol\":\"TL\",\"symbol-on-right\":true}", ActiveCurrencyResponse.class));
        session.lastSearchedOriginBusLocation = gson.fromJson("{\"id\":349,\"name\":\"Istanbul\"}", BusLocation.class);
        session.lastSearchedDestinationBusLocation = gson.fromJson("{\"id\":356,\"name\":\"Ankara\"}", BusLocation.class);
        session.lastSearchedGaldaVikDate = Calendar.getInstance();
        session.selectedGaldaVik = gson.fromJson("{\"id\":77,\"partner-id\":5,\"markup-fee\":0.0,\"branded-fares-for-detail\":[],"
                + "\"journey\":{\"currency\":\"TRY\",\"internet-price\":250.0,\"departure\":\"2026-12-20T10:00:00\","
                + "\"arrival\":\"2026-12-20T15:00:00\",\"origin\":\"Istanbul\",\"destination\":\"Ankara\",\"stops\":[]}}", GaldaVik.class);
        session.busPassengers = gson.fromJson("[{\"seat\":12,\"gender\":true,\"price\":250.0},{\"seat\":11,\"gender\":false,\"price\":250.0}]",
                new TypeToken<List<Passenger>>() { }.getType());
    }

    private static void loadTexts() {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.localizationTextResponse.clear();
        for (int i = 0; i < TEXT_KEYS.length; i++) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = i + 1;
            text.key = TEXT_KEYS[i];
            // The insurance status is a format of the first ticket's e-mail address.
            text.value = TEXT_KEYS[i].equals("payment_result_travel_insurance_status_success_text") ? "Policy sent to %s" : TEXT_KEYS[i];
            app.session.localizationTextResponse.add(text);
            ((LocalizationTextDao) AppDb.getInstance(app).localizationTextDao()).insertAll(text);
        }
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }

    /** Whether the view shows, with some size, the text in one of its texts. */
    private static boolean showsText(View view, String text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (showsText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
