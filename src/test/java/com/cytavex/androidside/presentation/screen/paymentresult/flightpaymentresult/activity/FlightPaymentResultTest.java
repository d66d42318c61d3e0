/*
 * Robolectric tests for the flight payment result activity. Each test starts a LocalBackend,
 * registers the answers it needs, and then opens the result. The result is opened through
 * openTheResult, which writes into the application session and builds an intent with the extras
 * that the checkout passes. Answers must be registered before the screen opens, because the screen
 * makes its requests during setup. Every controller passes through shown() into the static SHOWN
 * list, and closeTheScreens tears each one down after the test. The tests check the cross-sell
 * banner, the ticket list, the layout of the price card, the recomputed totals and saving a
 * passenger.
 */
package com.cytavex.androidside.presentation.screen.paymentresult.flightpaymentresult.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.model.IntentKeys;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;

import com.cytavex.androidside.presentation.screen.payment.obdevik.activity.FlightCheckoutScreen;
import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightLocation;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/**
 * The flight payment result (ObdeVikResultActivity), opened as the flight checkout opens it,
 * asks banner/getFlightCompletedCrossSellBannerInfoV2 for the paid order's cross-sell banner and shows
 * the hotels it offers at the destination, and the purchased ticket, whose passenger a signed-in user saves
 * (membership/createorupdatepassengerinformation).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FlightPaymentResultTest {

    /** The texts the screen shows (localization/getlocalizations, as the splash loads them). */
    public static final String TEXTS = "payment_result_share_ticket_label flight_payment_result_branded_fare_detail_label "
            + "flight_payment_promotion_warning_label payment_result_download_ticket_label "
            + "item_seat_cancel_alert_button_text muttas_status_title muttas_travel_result_header "
            + "vip_support_upsell_header_text payment_result_buy_return_ticket_title "
            + "bus_payment_result_buy_return_ticket_detail_text payment_result_buy_return_ticket_buy_now_label "
            + "payment_result_buy_return_ticket_header total_amount flight_payment_pricing_info_header "
            + "payment_result_travel_insurance_status_error_text payment_result_travel_insurance_header "
            + "payment_result_status_success_text flight_payment_branded_fare_detail_label about_us_rate_us_label "
            + "ok cancel muttas_pricing_info_text flight_payment_flight_transfer_duration_label "
            + "flight_result_total_ticket_price flight_result_taxes flight_result_fee_price passenger_adult "
            + "passenger_child passenger_elderly passenger_infant passenger_unknown assurance_cancellation_title "
            + "kg_label piece_label flight_baggage_personal_baggage_title_text_baggage "
            + "flight_payment_total_price_label amount_you_pay voucher_coupon_type_open_ticket "
            + "voucher_coupon_type_gift voucher_coupon_type_discount day_symbol hour_symbol minute_symbol "
            + "vip_support_upsell_payment_result_error_text payment_result_travel_insurance_status_success_text "
            + "vip_support_upsell_payment_result_success_text journey_list_item_return_label "
            + "journey_list_item_outbound_label chat_track_event_home_page payment_result_ticket_pnr_label "
            + "success_banner_hotel_reservation_title success_banner_hotel_campaign_title "
            + "success_banner_car_reservation_title success_banner_car_campaign_title saved_passengers_create_title "
            + "monday_name_label tuesday_name_label wednesday_name_label thursday_name_label friday_name_label "
            + "saturday_name_label sunday_name_label bus_payment_result_bus_journey_next_day_info_label "
            + "flight_payment_flight_journey_next_day_info_label baggage_limit_label "
            + "payment_result_ticket_save_passenger_label passport_no_label journey_list_airport_replacement_text "
            + "flight_payment_flight_class_type_label list_banner_hotel_title list_banner_hotel_price "
            + "success_banner_hotel_campaign_badge_text success_banner_empty_hotel_title "
            + "success_banner_empty_hotel_sub_title list_banner_hotel_person_info hotel_room_select_label "
            + "list_banner_see_all list_banner_city_hotels list_banner_vehicle_title success_banner_car_button_text "
            + "list_banner_vehicle_name success_banner_car_campaign_badge_text success_banner_empty_car_title "
            + "success_banner_empty_car_sub_title saved_passengers_create_success_message "
            + "saved_passengers_create_error_message";

    /** The screens a test opened; closed after it, so that they draw nothing while later tests run. */
    private static final List<ActivityController<?>> SHOWN = new ArrayList<>();

    /**
     * Adds the controller to SHOWN and returns that same controller, so a call such as
     * shown(buildActivity(...).setup()).get() both registers the screen for teardown and yields
     * it.
     */
    private static <T extends ActivityController<?>> T shown(T screen) {
        SHOWN.add(screen);
        return screen;
    }

    @After
    public void closeTheScreens() throws Exception {
        // Lets the backend's pending work settle first, while the screens that started it are
        // still alive.
        LocalBackend.settle();
        for (ActivityController<?> screen : SHOWN) {
            // setup() leaves a controller resumed, so the lifecycle is unwound in order: pause,
            // then stop, then destroy.
            screen.pause().stop().destroy();
        }
        // SHOWN is static and shared by every test in the class. Without this clear, the next
        // test's teardown would destroy these screens a second time.
        SHOWN.clear();
    }

    private static FlightLocation city(String name) {
        // The location carries only its name. The result reads the searched origin and destination
        // from the session in this form.
        FlightLocation location = new FlightLocation();
        location.locationName = name;
        return location;
    }

    /**
     * Walks depth-first and collects the text of every TextView below the view in child order,
     * whether it is shown or not. Other leaf views add nothing. For example, a group holding
     * TextView "A" and a subgroup with TextView "B" yields [A, B].
     */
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

    /** The ids of the shown TextViews under the view that show no text. */
    private static List<String> emptyShownTexts(View view) {
        // Unlike shownTexts, this counts only TextViews that are shown (the view and all its
        // ancestors are visible) and whose text is empty. Each hit is reported by its resource
        // entry name, so every such view needs an id for the lookup.
        List<String> empty = new ArrayList<>();
        if (view instanceof TextView) {
            if (view.isShown() && ((TextView) view).getText().length() == 0) {
                empty.add(view.getResources().getResourceEntryName(view.getId()));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                empty.addAll(emptyShownTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return empty;
    }

    /** The paid journey's one flight. */
    private static final String OUTBOUND = "{\"purchase-code\":\"TK-OUT\","
            + "\"segments\":[{\"code\":\"TK2410\",\"marketing-airline\":\"TK\",\"operating-airline\":\"TK\",\"arrival\":\"2026-12-20T11:30:00\","
            + "\"route\":{\"departure\":\"2026-12-20T10:00:00\",\"origin\":{\"code\":\"IST\"},\"destination\":{\"code\":\"AYT\"}}}]}";

    private static ObdeVikResultActivity openTheResult() {
        // The default is a one-way journey with the single OUTBOUND flight.
        return openTheResult(OUTBOUND);
    }

    /** The payment result opened as the flight checkout opens it, with what the search and the splash left in the session. */
    private static ObdeVikResultActivity openTheResult(String flights) {
        // The default passenger list holds one passenger with only a first and last name, with no
        // baggage. The totals test passes its own list that includes baggage fields.
        return openTheResult(flights, "[{\"first-name\":\"Ada\",\"last-name\":\"Lovelace\"}]");
    }

    private static ObdeVikResultActivity openTheResult(String flights, String passengers) {
        // Everything below goes into the application session, which the activity reads while it is
        // created. All of it must be in place before buildActivity.
        CytavexSession session = CytavexApplication.sInstance.session;
        // The parameters turn the flight announcement off and give an image URL template with an
        // {id} placeholder.
        session.parametersList = new Gson().fromJson("[{\"name\":\"AnnouncementFlight\",\"parameters\":{\"ShowAnnouncement\":\"0\"}},"
                + "{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\"}}]", new TypeToken<List<Parameters>>() { }.getType());
        // The checkout screen's own helper stores into the session the same data it stores before
        // it opens the result.
        FlightCheckoutScreen.storeAirlinesAndAirports(session);
        session.lastSearchedOriginFlightLocation = city("Istanbul");
        session.lastSearchedDestinationFlightLocation = city("Antalya");
        // The searched departure date is simply the current time.
        session.lastSearchedFlightJourneyDepartureDate = Calendar.getInstance();
        session.activeLanguage = new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB");
        session.selectedAppLanguage = "en-US";
        // Every key in TEXTS becomes a text whose value is the key itself, so the assertions can
        // recognise a label by its key. The only exception is the hotel reservation title. Its
        // value is a format with three %s placeholders, which lets the banner test find the
        // destination name inside it.
        for (String key : TEXTS.split(" ")) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.key = key;
            text.value = key.equals("success_banner_hotel_reservation_title") ? "%s-%s hotels in %s" : key;
            session.localizationTextResponse.add(text);
        }
        // The extras the checkout (ObdeVikActivity.showPurchaseSuccess) puts: its allocation and the purchase, as JSON.
        Intent paid = new Intent(CytavexApplication.sInstance, ObdeVikResultActivity.class)
                .putExtra(IntentKeys.ALLOCATE_FLIGHT, "{\"allocation\":{\"code\":\"ORD-42\",\"passengers\":[{\"type\":\"Adult\","
                        + "\"price\":{\"base\":100.0,\"tax\":20.0,\"fee\":5.0}}]},\"journey\":{\"currency\":\"EUR\",\"flights\":[" + flights + "]}}")
                .putExtra(IntentKeys.FLIGHT_PURCHASE_RESPONSE, "{\"order-code\":\"ORD-42\",\"success\":true,\"completed\":true,"
                        + "\"tickets\":[{\"pnr\":\"PNR42\",\"passenger\":{\"type\":\"Adult\",\"first-name\":\"Ada\",\"last-name\":\"Lovelace\",\"date-of-birth\":\"1990-04-15T00:00:00\",\"email\":\"ada@example.com\"}}]}")
                .putExtra(IntentKeys.PASSENGER_LIST, passengers)
                .putExtra(IntentKeys.IS_TRAVEL_INSURANCE_INCLUDED, false)
                .putExtra("OBPrioritizedSupportUpsell", false)
                .putExtra(IntentKeys.IS_TRAVEL_MUTTAS_INCLUDED, false)
                .putExtra(IntentKeys.PASSENGER_EMAIL, "ada@example.com");

        // The user rated the app on an earlier result (the rate-us dialog's send text is hidden in the code).
        new SharedPrefsStorage(CytavexApplication.sInstance, new Gson()).putObject(4f, StorageKeys.USER_RATING);
        // setup() drives create, start, resume and visible, so the activity has already sent its
        // requests by the time this returns. The controller is kept for teardown.
        return shown(Robolectric.buildActivity(ObdeVikResultActivity.class, paid).setup()).get();
    }

    @Test
    public void thePaidOrderGetsItsCrossSellBannerShown() throws Exception {
        // This answer must be registered before the result opens. It turns hotel cross-sell on for
        // flights and offers one hotel, whose location-id 3003 matches its geo-based location.
        LocalBackend backend = LocalBackend.start()
                .answer("/banner/getFlightCompletedCrossSellBannerInfoV2", "{\"location-name\":\"Antalya\","
                        + "\"cross-sell-banner-parameters\":{\"flight\":{\"HotelCrosssell\":true}},"
                        + "\"hotel-cross-sell-banner-info\":{\"location-name\":\"Antalya\",\"night-count\":3,\"adult-count\":2,"
                        // the offered hotel with its place's city, as the stand-in offers it (TravelBackend.crossSell)
                        + "\"hotels\":[{\"id\":\"H-1\",\"name\":\"Lara Hotel\",\"price\":120.0,\"location-id\":3003,"
                        + "\"geo-based-locations\":[{\"id\":3003,\"name\":\"Antalya\",\"level\":4,\"providerLocations\":[3003]}]}]}}");

        ObdeVikResultActivity result = openTheResult();

        // The hotel adapter is assigned only once the banner answer has been handled, so waiting
        // for it orders the checks that follow. On failure, the message lists the paths that were
        // requested.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> result.hotelBannerAdapter != null));
        String body = backend.bodyOf("/banner/getFlightCompletedCrossSellBannerInfoV2");
        // The banner request names the order through the allocation's code, sent as "pnr", not
        // through the ticket's PNR.
        assertTrue(body, body.contains("\"pnr\":\"ORD-42\""));
        assertEquals(View.VISIBLE, result.findViewById(R.id.hotelCrossSellBanner).getVisibility());
        // This only passes if the three-placeholder title format was filled with the destination.
        assertTrue(((TextView) result.findViewById(R.id.tvHotelReservationTitle)).getText().toString().contains("Antalya"));
        // The offered hotel and the card for all the city's hotels.
        assertEquals(2, ((RecyclerView) result.findViewById(R.id.rvHotel)).getAdapter().getItemCount());
        // The purchased ticket is drawn with its passenger and PNR.
        List<String> ticket = shownTexts(result.findViewById(R.id.purchased_flight_tickets_recyclerView));
        // The name and the PNR come from the purchase response's ticket, not from the passenger
        // list extra.
        assertTrue(String.valueOf(ticket), ticket.contains("Ada Lovelace") && ticket.contains("PNR42"));
        // The result opens on the flight's status, its passengers and prices: the total stands above the bottom navigation, unscrolled.
        PhoneScreen.frames(result.getWindow().getDecorView());
        // The total is looked up inside the binding's root layout, so a view with the same id in
        // another layout does not match.
        View totalPrice = result.binding.constraintLayoutRoot.findViewById(R.id.total_price_textView);
        // getLocationOnScreen fills in {x, y}; only index 1, the top edge, is compared.
        int[] total = new int[2];
        int[] navigation = new int[2];
        totalPrice.getLocationOnScreen(total);
        result.findViewById(R.id.main_navigationView).getLocationOnScreen(navigation);
        // The total must be shown, lie below the top edge, and end at or above the navigation's
        // top. For example, a total at y 600 with height 40 passes only if the navigation starts
        // at 640 or lower, without any scrolling.
        assertTrue("the total at " + total[1] + " px, the navigation at " + navigation[1] + " px",
                totalPrice.isShown() && total[1] > 0 && total[1] + totalPrice.getHeight() <= navigation[1]);
        // A ticket without extras: the price card shows no empty row for the extras not bought.
        List<String> emptyRows = emptyShownTexts(result.binding.constraintLayoutRoot.findViewById(R.id.pricing_info_root_layout));
        // Any extras row left visible but unfilled would show up here by its id.
        assertTrue("shown empty: " + emptyRows, emptyRows.isEmpty());
        // The offered hotel, tapped, opens the hotel list, which searches the hotel's city
        PhoneScreen.tap("the offered hotel", ((RecyclerView) result.findViewById(R.id.rvHotel)).getChildAt(0));
        // This consumes the next intent the result started. It must exist, or getComponent fails.
        Intent list = org.robolectric.Shadows.shadowOf(result).getNextStartedActivity();
        // The tapped hotel must open the hotel reservation activity.
        assertEquals(com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity.class.getName(), list.getComponent().getClassName());
        // with the offer's city, which the list's search (HotelSearchViewModel) searches
        com.cytavex.androidside.domain.entity.hotel.GeoLocation city = CytavexApplication.sInstance.session.selectedHotelLocation.geoLocation.get(0);
        // Level 4 and the provider list [3003] are carried over from the banner hotel's geo-based
        // location into the session's selected hotel location.
        assertEquals(4, city.getLevel());
        assertEquals(java.util.Collections.singletonList(3003), city.getProviderLocations());
        // and shows the offered hotel (its own map marker made) in the list
        backend.answer("/hotel/searchavailability", "{\"searchId\":61,\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-23\",\"night\":3,"
                + "\"hotelFacilities\":[],\"hotelThemes\":[],\"hotelBadges\":[],\"unavailableSearchHotel\":[],"
                + "\"searchHotel\":[{\"id\":\"H-1\",\"name\":\"Lara Hotel\",\"averageScore\":8.5,\"commentCount\":12,\"stars\":4.0,"
                + "\"geoLocation\":{\"latitude\":36.85,\"longitude\":30.85},\"geoBasedLocations\":[],\"highlightTagsId\":[],\"facilityIds\":[],"
                + "\"badgeList\":[],\"paymentOptions\":[],\"mediaFiles\":[],\"offers\":[{\"id\":\"O-1\",\"availability\":1,\"night\":3,"
                + "\"isRefundable\":true,\"handicaps\":[],\"boardItem\":{\"name\":\"B\"},\"price\":{\"amount\":360.0,\"discount\":0.0,\"discountRatio\":0.0,\"fakeAmount\":0.0}}]}]}");
        // This runs before the list is built, so the state it sets up is there while the list
        // opens.
        com.cytavex.androidside.presentation.screen.hotel.HotelScreens.afterTheSplash();
        // The started intent is replayed to build the list, which also goes through shown() for
        // teardown.
        android.app.Activity hotels = shown(Robolectric.buildActivity(com.cytavex.androidside.presentation.screen.hotel.activity.HotelReservationDetailActivity.class, list).setup()).get();
        // The search answer was registered before the list was built, because the list searches as
        // it opens. The test passes once "Lara Hotel" is displayed.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> com.cytavex.androidside.presentation.screen.hotel.HotelScreens.shows(hotels.getWindow().getDecorView(), "Lara Hotel")));
        com.cytavex.androidside.presentation.screen.hotel.HotelScreens.assertNoCrash();
    }

    @Test
    public void aRoundTripWithAPromotionOnTheOutboundOnlyShowsThePromotionWarning() throws Exception {
        LocalBackend.start();
        // Marks only the outbound segment as a promotion by inserting "promo" after its code, then
        // appends a return flight going the other way. The two flights make a round trip.
        ObdeVikResultActivity result = openTheResult(OUTBOUND.replace("\"code\":\"TK2410\",", "\"code\":\"TK2410\",\"promo\":true,") + ","
                + "{\"purchase-code\":\"TK-RET\",\"segments\":[{\"code\":\"TK2415\",\"marketing-airline\":\"TK\",\"operating-airline\":\"TK\","
                + "\"arrival\":\"2026-12-27T11:30:00\",\"route\":{\"departure\":\"2026-12-27T10:00:00\",\"origin\":{\"code\":\"AYT\"},\"destination\":{\"code\":\"IST\"}}}]}");

        assertEquals(View.VISIBLE, result.findViewById(R.id.return_journey_detail_layout).getVisibility());
        // One promoted flight is enough for the warning to show, even though the return flight has
        // none.
        assertEquals(View.VISIBLE, result.binding.promotionWarningTextView.getVisibility());
    }

    /** The totals worked out again, as an upsell's answer does, count the passenger's extra baggage once. */
    @Test
    public void theTotalsWorkedOutAgainCountTheExtraBaggageOnce() throws Exception {
        // No answers are registered, since only locally computed totals are checked.
        LocalBackend.start();
        // The passenger carries extra departure baggage of 15 with a price of 30.
        ObdeVikResultActivity result = openTheResult(OUTBOUND, "[{\"first-name\":\"Ada\",\"last-name\":\"Lovelace\","
                + "\"departure-baggage-amount\":15.0,\"departure-baggage-price\":30.0}]");
        TextView total = result.binding.constraintLayoutRoot.findViewById(R.id.total_price_textView);
        // Holds the total as it was first drawn during setup.
        String once = total.getText().toString();

        // Recomputes the totals the same way an upsell's answer does.
        result.updateTotals();

        // 155 is base 100, tax 20 and fee 5 plus baggage 30. If the baggage were counted twice,
        // the total would read 185.
        assertTrue(once, once.contains("155"));
        // The recomputed text must equal the first one.
        assertEquals(once, total.getText().toString());
    }

    @Test
    public void aSignedInUserSavesTheTicketsPassenger() throws Exception {
        LocalBackend backend = LocalBackend.start().answer("/membership/createorupdatepassengerinformation",
                "{\"id\":7,\"first-name\":\"Ada\",\"last-name\":\"Lovelace\"}");
        // The sign-in state must be set before the result opens, because the screen checks it at
        // setup to fetch saved passengers.
        CytavexSession session = CytavexApplication.sInstance.session;
        session.isLogin = true;
        session.user = new Gson().fromJson("{\"email\":\"ada@example.com\"}", User.class);
        ObdeVikResultActivity result = openTheResult();
        // This waits for two things: the request for saved passengers, and the save row being
        // bound in the ticket list.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/membership/getpassengerinformation")
                && result.findViewById(R.id.item_save_passenger_layout) != null));
        // The ticket row offers to save its passenger, who is not among the user's saved passengers.
        View save = result.findViewById(R.id.item_save_passenger_layout);
        // The ticket's passenger is not among the saved ones, so the save row is offered.
        assertEquals(View.VISIBLE, save.getVisibility());

        // The click sends the create-or-update request.
        save.performClick();

        RecyclerView tickets = result.findViewById(R.id.purchased_flight_tickets_recyclerView);
        // The row turns GONE only when a layout pass rebinds it. Each poll therefore requests a
        // layout and advances the main looper by 20 ms until the request has been seen and the row
        // is hidden.
        boolean saved = LocalBackend.waitFor(() -> {
            // A layout pass, as the next frame after the list changed, draws the row again.
            tickets.requestLayout();
            // Advancing by 20 ms stands in for the next frame, so the requested layout runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            View row = result.findViewById(R.id.item_save_passenger_layout);
            return backend.paths().contains("/membership/createorupdatepassengerinformation") && row != null && row.getVisibility() == View.GONE;
        });
        // Saved: the row no longer offers it.
        assertTrue("asked: " + backend.paths(), saved);
        String body = backend.bodyOf("/membership/createorupdatepassengerinformation");
        // The ticket's date-of-birth is sent under the "birthday" key, along with the first and
        // last name.
        assertTrue(body, body.contains("\"first-name\":\"Ada\"") && body.contains("\"last-name\":\"Lovelace\"")
                && body.contains("\"birthday\":\"1990-04-15T00:00:00\""));
    }
}
