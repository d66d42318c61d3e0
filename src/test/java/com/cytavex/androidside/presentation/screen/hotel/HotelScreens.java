/*
 * Static helpers that give hotel screen tests the state they need. afterTheSplash fills
 * CytavexApplication's session with ids, a language, empty currency and parameter data, and every
 * key of TEXTS as its own text. It also starts recording uncaught exceptions on the calling
 * thread. assertNoCrash puts the earlier handler back and fails on the first exception recorded,
 * so the two are meant to be called as a pair. searched adds a destination and a stay, and
 * openCheckout builds on both to launch the checkout activity. shows searches a view tree for a
 * visible text, and holdAnswers delays every backend answer until the test releases a latch.
 */
package com.cytavex.androidside.presentation.screen.hotel;

import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;

import app.hotel.PelvoVelFragment;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.hotel.SearchTerm;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.entity.hotel.Traveller;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;
import com.cytavex.androidside.presentation.screen.hotel.activity.PelvoVelActivity;
import com.google.gson.Gson;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.testing.LocalBackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;

/**
 * Test set-up shared by the hotel screen tests: the state the splash leaves before any
 * hotel screen opens (a session, and the texts of localization/getlocalizations that the hotel
 * screens name and the app has no string resource for).
 */
public final class HotelScreens {
    /**
     * Space-separated localization keys. afterTheSplash trims the string and splits on runs of
     * spaces, so the trailing space adds no empty key. Every token becomes a key, including the
     * first three words, and each is stored with itself as its value.
     */
    private static final String TEXTS = "Code Text Value accommodation_title account_help_label account_tickets_label added_to_album "
            + "address_hotel_detail amount_you_pay baggage_quantity_kg billing_info_see_all "
            + "bottom_title_see_all_comment bottom_title_see_all_comment_only_text "
            + "bus_partial_refund_card_success_message bus_partial_refund_success_message "
            + "bus_payment_journey_seat_info_seat_number_label bus_pnr_search_company_label "
            + "bus_select_seat_back_seats_error bus_select_seat_front_seats_error "
            + "bus_select_seat_middle_seats_error campaign_empty_button_text campaign_empty_description_text "
            + "campaign_empty_title_text cancel cancel_option_hotel_checkout_text cancel_ticket_label "
            + "cancel_tickets_label cancellation_due_date_title cancellation_first_example_title "
            + "cancellation_second_example_title cancellation_ticket_dialog_title carry_on_baggage "
            + "change_favorite_list_name chat_custom_note_bus_ticket_change chat_track_event_bus_tickets_page "
            + "chat_track_event_flight_tickets_page chat_track_event_home_page city_far_m clear_label close confirm "
            + "confirm_hotel_cancellation continue_label continue_title count_facilities customer_rating_eight "
            + "customer_rating_nine customer_rating_seven customer_rating_six date_info_hotel_cancellation "
            + "date_info_hotel_multiple_room_cancellation day_symbol delete_favorite_list "
            + "delete_favorite_list_description dialog_ebilet_warning_message direct_flight_label "
            + "disable_hotel_label discount_promotion_title done edit_date_hotel entry_date "
            + "exception_message_login_expire exception_title_login_expire exit_date "
            + "favorite_hotel_max_limit_warning favorite_last_seen_hotels_empty_warning "
            + "favorite_list_empty_general_warning favorite_list_empty_warning favorite_list_not_found "
            + "filter_available_selected_dates_label filter_hotel_show_button_label filter_less_than_x_km "
            + "filter_price_between filter_price_count filter_price_over filter_price_under find_count_hotel "
            + "find_flight_ticket find_hotel_empty_arrival_date_error find_hotel_empty_arrival_location_error "
            + "find_hotel_reservation find_journey_empty_data_error_title find_journey_empty_departure_date_error "
            + "flight_cancellable_multiple_ticket_detail_message flight_cancellable_ticket_detail_message "
            + "flight_cancellable_ticket_detail_message_travel_insurance flight_payment_message_counter_text "
            + "flight_payment_pricing_info_header flight_payment_result_branded_fare_detail_label "
            + "flight_payment_total_price_label flight_personal_baggage flight_ticket_check_in_search "
            + "flight_ticket_success_description flight_tickets_branded_fare_detail_label "
            + "foreign_nationality_info_text gender_female gender_label gender_male give_up go_hotel_button_title "
            + "guess home_bottom_nav_live_support home_tab_title_bus home_tab_title_car home_tab_title_ferry "
            + "home_tab_title_flight home_tab_title_hotel hotel_accommodation_done "
            + "hotel_active_item_last_quota_info hotel_active_item_quota_info "
            + "hotel_cancellation_choose_reason_for_cancellation hotel_cancellation_reason_list_content "
            + "hotel_checkout_nationality_picker_default hotel_checkout_nationality_picker_second_guest "
            + "hotel_checkout_user_name_max_length_validation_error hotel_child_age_info_label "
            + "hotel_child_age_label_for_birthdate_layout hotel_child_age_label_for_less_than_one_year_old "
            + "hotel_child_age_label_for_less_than_one_year_old_text hotel_comment_list_info_text "
            + "hotel_comment_report_checkbox_text hotel_comment_report_google_comments_title "
            + "hotel_detail_about_hotel hotel_detail_about_hotel_short_title "
            + "hotel_detail_campaign_middle_button_text hotel_detail_campaign_middle_label_text "
            + "hotel_detail_campaign_top_bottom_text hotel_detail_comment_resource_text "
            + "hotel_detail_distance_info_in_the_city_center hotel_detail_distance_with_kilometer "
            + "hotel_detail_document_number hotel_detail_hide_all_comment_groups_text "
            + "hotel_detail_hotel_info_text_see_more hotel_detail_is_not_refundable_text "
            + "hotel_detail_is_refundable_text hotel_detail_last_quota_info hotel_detail_lowest_price_label "
            + "hotel_detail_map_fragment_header_text hotel_detail_map_fragment_hotel_not_available "
            + "hotel_detail_no_room_information_text hotel_detail_popular_facilities_short_title "
            + "hotel_detail_populer_facilities_header_text hotel_detail_populer_facilities_see_all "
            + "hotel_detail_prepayment_info_no_prepayment hotel_detail_prepayment_info_no_prepayment_option "
            + "hotel_detail_quota_info_label hotel_detail_see_all_comment_groups_text "
            + "hotel_detail_slider_state_info_text hotel_detailed_image_bottom_banner_room_price_text "
            + "hotel_discount_text_label hotel_download_invoice hotel_facility_notes_see_all_detail_text "
            + "hotel_filter_town_label hotel_filters_clean_all_label hotel_filters_populer_label "
            + "hotel_filters_price_range_label_per_night hotel_filters_title_label hotel_free_cancellation_badge "
            + "hotel_list_last_quota_info hotel_list_quota_info hotel_location_distance_text "
            + "hotel_location_glorious hotel_location_glorious_text hotel_location_good_text "
            + "hotel_nearest_available_dates hotel_nearest_unavailable_dates hotel_no_comment_title "
            + "hotel_offer_non_refundable_text hotel_offer_refund_dialog_header hotel_offer_refundable_option_text "
            + "hotel_offer_refundable_text hotel_offer_room_title_with_size hotel_offer_room_title_without_size "
            + "hotel_pay_later_label hotel_payment_operation_code_label_text "
            + "hotel_payment_purchase_fail_no_pay_message hotel_payment_result_cancellation_policy_text "
            + "hotel_payment_result_success_download_reservation_text "
            + "hotel_payment_result_success_reservation_no_text hotel_payment_result_success_share_reservation_text "
            + "hotel_payment_result_success_text hotel_payment_result_success_travellers_detail_header_text "
            + "hotel_pnr_search_button_text hotel_pnr_search_cancel_or_change_info_text "
            + "hotel_pnr_search_cancel_or_change_text_header hotel_pnr_search_empty_layer_error_text "
            + "hotel_pnr_search_forget_reservation_number_text hotel_pnr_search_general_error "
            + "hotel_pnr_search_information_label_text hotel_pnr_search_phone_or_email_hint_text "
            + "hotel_pnr_search_reservation_number_hint_text hotel_progress_text_1 hotel_progress_text_2 "
            + "hotel_progress_text_3 hotel_progress_text_4 hotel_recommendation_search_text "
            + "hotel_reservation_list_label hotel_reservation_list_warning_item_text_odd_arg "
            + "hotel_reservation_tickets_checkIn_text hotel_reservation_tickets_checkOut_text "
            + "hotel_reservation_tickets_incoming_reservation_header_text "
            + "hotel_reservation_tickets_past_reservation_header_text hotel_reservation_tickets_total_price_text "
            + "hotel_room_card_not_refundable_text hotel_room_card_refundable_text hotel_room_detail_options_header "
            + "hotel_room_select_label hotel_room_select_label_short_label hotel_success_banner_see_all "
            + "hotel_success_banner_starts_from hotel_success_banner_starts_from_body "
            + "hotel_success_rentcar_banner_price_info hotel_success_rentcar_populer_area_touch "
            + "hotel_success_rentcar_rent_now_button hotel_ticket_cancel_info_button_text_close "
            + "hotel_ticket_operation_code_label_text hotel_to_where hotel_to_where_hotels_header "
            + "hotel_travellers_night_count hotels hotels_near_me hotels_not_available "
            + "hotels_not_available_description hour_symbol input_card_number_empty_error_message "
            + "input_card_number_invalid_error_message input_card_number_missing_error_message "
            + "input_card_number_over_error_message input_cvc_empty_error_message input_cvc_missing_error_message "
            + "input_cvc_over_error_message input_default_empty_error_message input_email_empty_error_message "
            + "input_email_invalid_error_message input_exp_date_empty_error_message "
            + "input_exp_date_invalid_error_message input_full_name_empty_error_message "
            + "input_full_name_invalid_error_message input_gender_error_message input_gender_error_title "
            + "input_hes_code_empty_error_message input_hes_code_missing_error_message "
            + "input_hes_code_over_error_message input_min_length_error_message input_name_empty_error_message "
            + "input_name_invalid_error_message input_passport_number_empty_error_message "
            + "input_passport_number_missing_error_message input_passport_number_over_error_message "
            + "input_password_empty_error_message input_password_invalid_error_message "
            + "input_password_missing_error_message input_phone_empty_error_message "
            + "input_phone_invalid_error_message input_phone_missing_error_message "
            + "input_surname_empty_error_message input_surname_invalid_error_message input_tc_empty_error_message "
            + "input_tc_invalid_error_message input_tc_missing_error_message input_tc_similar_number_error_message "
            + "item_voucher_coupon_type_text journey_list_has_transfer_label journey_list_item_outbound_label "
            + "journey_list_item_return_label journey_list_seat_wrong_gender_error_message "
            + "journey_list_seat_wrong_gender_error_title journey_list_selected_flight_outbound_journey_label "
            + "journey_list_set_alarm_label journey_list_set_alarm_suggestion_text journey_list_total_price_label "
            + "journey_list_transfer_count_label last_viewed_hotels layer_journey_departure_time_warning_message "
            + "left live_support live_support_hotel_cancellation_label location_distance_title main_account_title "
            + "map_label masterpass_add_different_card_title masterpass_card_list_info_message "
            + "masterpass_card_list_storage_info_message masterpass_delete_card_text "
            + "masterpass_delete_last_card_text masterpass_error_invalid_card_number_message "
            + "masterpass_error_invalid_cvc_number_message masterpass_error_invalid_exp_date_message "
            + "masterpass_in_use_card_types_label masterpass_info_message masterpass_information_dialog_text "
            + "masterpass_link_cards_payment_info_text masterpass_register_card_button_label "
            + "masterpass_register_card_info_message masterpass_register_card_info_phone_message "
            + "masterpass_register_card_label masterpass_register_card_title metro_cancellation_text "
            + "min_seven_night_reservation_label minute_symbol muttas_direction_origin_text "
            + "muttas_point_of_destination muttas_ticket_count_label muttas_ticket_price_label "
            + "muttas_toward_airport_text muttas_toward_city_text night_amount_title night_count_night_price_title "
            + "no number_guest number_of_adult_title number_of_night_title number_of_room_title ok "
            + "one_tickets_want_cancel_label or_label passenger passenger_adult passenger_adult_driver "
            + "passenger_child passenger_elderly passenger_ferry_child_info_updated passenger_ferry_infant_info "
            + "passenger_infant passenger_room passenger_unknown pay_hotel_label payment_3d_cancel_message "
            + "payment_cvc_info_detail_text payment_passenger_not_tc_text payment_purchase_cancelled_error "
            + "payment_purchase_cancelled_message payment_purchase_cancelled_title payment_purchase_error_title "
            + "payment_result_share_ticket_label payment_result_ticket_pnr_label payment_terms_and_conditions_error "
            + "phone_label phone_number_input_error_message please_enter_the_list_name pnr_search_button_text "
            + "pnr_search_login_text pnr_search_login_text_label price_per_night_title query_ticket "
            + "quick_filter_order quick_filter_order_by_duration quick_filter_order_by_price "
            + "quick_filter_order_by_time quick_filter_order_other_filter quick_filter_order_small "
            + "quick_filter_order_small_updated reached_maximum_list_number redirect_for_cancel_ticket_information "
            + "remove_from_album rent_car_similar_text reservation_date_title_text_short_style "
            + "reservation_no_hotel_cancellation right room_info_title sat_cancellation_success_description "
            + "saved_passengers_create_error_message saved_passengers_create_success_message "
            + "saved_passengers_create_title search_avability_error_message search_hotel_event_label "
            + "search_tickets_with_pnr_title seat_selection_approve_and_continue_button_label "
            + "seat_selection_default_seat_warning_message seat_selection_dynamic_pricing_warning_message "
            + "seat_selection_max_seat_count_warning_message seat_selection_max_seat_count_warning_title "
            + "seat_selection_multiple_warning_message seat_selection_other_info_bus_features_title_label "
            + "seat_selection_other_info_bus_journey_description_title_label "
            + "seat_selection_other_info_bus_stops_title_label seat_selection_other_info_title_label "
            + "seat_selection_seat_info seat_selection_seat_info_empty seat_selection_seat_info_full "
            + "seat_selection_seat_info_full_female seat_selection_seat_info_full_male "
            + "seat_selection_select_warning_label seat_selection_selected_seats_label "
            + "seat_selection_selected_seats_total_price_label seat_selection_single_seat_warning_message "
            + "seat_selection_sun_direction_info_label see_all_room_features see_less select_room selected_filters "
            + "send_comment share_campaign_info_text share_title subtotal_title tesis_zellikleri "
            + "there_is_name_in_the_list ticket_change_cancel_rules_label ticket_couldnot_find_pnr_label "
            + "ticket_flight_change_cancel_title_label ticket_flight_online_check_in_title_label "
            + "ticket_online_check_in_label ticket_open_rules_detail_label ticket_open_rules_title_label "
            + "ticket_openned_title ticket_pnr_searc_checking_phone_label tickets_cancel_label "
            + "tickets_cancel_success_message tickets_cancel_title tickets_change_label "
            + "tickets_flight_passenger_detail_new_label tickets_incoming_tickets_header_label "
            + "tickets_passed_tickets_header_label title_childless_guest title_comment_detail_screen "
            + "title_edit_date title_edit_search_button title_guest_with_children title_hotel_categories_text "
            + "title_hotel_customer_point_label title_hotel_pension_type_label title_login_as_a_member "
            + "title_time_restriction traveller_score travellers_count_title "
            + "travellers_count_title_adult_short_style travellers_count_title_child_short_style turkey_phone_code "
            + "visitor_information voucher_code_remove_label voucher_coupon_type_discount voucher_coupon_type_gift "
            + "voucher_coupon_type_open_ticket voucher_login_text_label what_is_label what_is_masterpass "
            + "will_be_paid_on_hotel yes your_comment_is_sent your_reservation_number_copy_label "
            + "your_selected_option_should_navigate_live_support_label wonderful_title extraordinary_title good_title guest_rating hotel_tax_accommodation_included_text "
            + "hotel_tax_accommodation_without_included_text hotel_title_room_short magnificent_title normal_title title_see_all_comment "
            + "very_good_title account_about_us_label apply_title campaigns_title currency_title hotel_to_where_popular_terms_header "
            + "hotel_to_where_popular_themes_header hotel_to_where_regions_header main_account_screen_login_button_text use_current_location ";

    /** A booked reservation as hotel/getbookingdetail and hotel/searchhotelreservationdetail answer it. */
    public static final String BOOKING = "{\"price\":240.0,\"providerCode\":\"P1\",\"policies\":[],\"displayNotes\":[],"
            + "\"order\":{\"id\":9,\"code\":\"HR-7\",\"currency\":\"EUR\",\"price\":240.0},"
            + "\"hotel\":{\"name\":\"Sea Hotel\",\"city\":34,\"address\":[{\"address\":\"Harbour 1\"}]},"
            + "\"reservation\":{\"bkgNumber\":\"HR-7\",\"reservationCode\":\"HR-7\",\"operationCode\":\"OP-1\",\"hotelName\":\"Sea Hotel\","
            + "\"checkInDate\":\"2026-12-20T14:00:00\",\"checkOutDate\":\"2026-12-22T12:00:00\",\"night\":2,\"adultCount\":\"1\",\"childCount\":0,"
            + "\"roomCount\":\"1\",\"roomName\":\"Double\",\"originalRoomName\":\"Double\",\"boardName\":\"Breakfast\",\"price\":240.0,"
            + "\"accommodationAmount\":240.0,\"installmentDelta\":0.0,\"paymentType\":\"1\",\"guests\":[],\"policies\":[]}}";

    /**
     * No instances are made: every member is static.
     */
    private HotelScreens() {
    }

    /** What the main thread threw while the screens ran (Robolectric reports it and goes on; the app would stop). */
    private static final List<Throwable> CRASHES = new CopyOnWriteArrayList<>();

    /** The main thread's handler of uncaught exceptions before afterTheSplash() watched it. */
    private static Thread.UncaughtExceptionHandler runnersHandler;

    /** Fails with the first exception the main thread threw since the splash state was given. */
    public static void assertNoCrash() {
        // The saved handler goes back before the check, so the thread is restored whether or not
        // this throws, and CrashWatch stops recording from here on.
        Thread.currentThread().setUncaughtExceptionHandler(runnersHandler);
        // Only the first recorded exception is reported. It is attached as the cause so its stack
        // trace shows; later ones are not named.
        if (!CRASHES.isEmpty()) {
            throw new AssertionError("the screen crashed: " + CRASHES.get(0), CRASHES.get(0));
        }
    }

    /**
     * Records each uncaught exception in CRASHES instead of passing it on. A crash on the watched
     * thread surfaces only when assertNoCrash is called.
     */
    private static final class CrashWatch implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(Thread thread, Throwable crash) {
            // CRASHES is a CopyOnWriteArrayList, so adds from this handler and reads from the test
            // need no lock.
            CRASHES.add(crash);
        }
    }

    /** Gives the app the session and the hotel texts the splash would have loaded. */
    public static CytavexApplication afterTheSplash() {
        // Clears exceptions left by an earlier test, which would otherwise fail this one in
        // assertNoCrash.
        CRASHES.clear();
        // The current handler is saved only when it is not already a CrashWatch. If afterTheSplash
        // runs twice with no assertNoCrash between (for example a direct call, then openCheckout),
        // runnersHandler still holds the runner's own handler.
        if (!(Thread.currentThread().getUncaughtExceptionHandler() instanceof CrashWatch)) {
            runnersHandler = Thread.currentThread().getUncaughtExceptionHandler();
        }
        // A new CrashWatch is installed on each call; every one writes to the same static list.
        Thread.currentThread().setUncaughtExceptionHandler(new CrashWatch());
        CytavexApplication app = CytavexApplication.sInstance;
        // Session and device ids as the splash would leave them.
        app.session.sessionID = "s-1";
        app.session.deviceID = "d-1";
        // A language whose country is in no phone-code entry: no phone code is chosen before the form is laid out
        app.session.selectedAppLanguage = "el-GR";
        // An empty list rather than no list, for screens that read the currencies.
        app.session.currencyResponseList = new ArrayList<>();
        // The parameter groups of client/getparameters the hotel screens read (no entries set)
        for (String group : new String[] {"Hotel", "NewZopim"}) {
            // Each group is parsed from JSON with its name and an empty parameters map. A screen
            // that looks a group up by name finds it, but finds none of its entries.
            app.session.parametersList.add(new Gson().fromJson("{\"name\":\"" + group + "\",\"parameters\":{}}", Parameters.class));
        }
        // The active language's code matches selectedAppLanguage.
        app.session.activeLanguage = new Gson().fromJson("{\"code\":\"el-GR\"}", ActiveLanguageResponse.class);
        // Trim followed by a split on one or more spaces gives each token of TEXTS in turn.
        for (String key : TEXTS.trim().split(" +")) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // The id comes from the key's hashCode, so a key gets the same id on every call,
            // however many texts were added before.
            text.id = key.hashCode();
            text.key = key;
            // The value is the key itself, so a screen shows the key, and shows() can look for
            // that text.
            text.value = key;
            // The text goes both into the session list and, through the DAO, into the database.
            app.session.localizationTextResponse.add(text);
            ((LocalizationTextDao) AppDb.getInstance(app).localizationTextDao()).insertAll(text);
        }
        // The same instance is returned, so it can be passed straight to searched().
        return app;
    }

    /** What the hotel search leaves in the session: the destination and the stay. */
    public static CytavexApplication searched(CytavexApplication app) {
        // The destination is parsed from JSON into a SearchTerm, as the hotel search would store
        // it.
        app.session.selectedHotelLocation = new Gson().fromJson(
                "{\"id\":\"7\",\"externalId\":\"7\",\"name\":\"Kyrenia\",\"type\":1,\"latitude\":35.3,\"longitude\":33.3}", SearchTerm.class);
        // Calendar months count from 0, so 11 is the twelfth month. The exit date is two days
        // after the join date, matching the check-in and check-out that openCheckout gives the
        // availability answer.
        app.session.selectedHotelJoinDate = new GregorianCalendar(2026, 11, 20);
        app.session.selectedHotelExitDate = new GregorianCalendar(2026, 11, 22);
        // Returns the app it was given, now with the search filled in.
        return app;
    }

    /**
     * Opens the hotel checkout (PelvoVelActivity) on the room offer the hotel detail leaves in the
     * session when a room is chosen (the Masterpass service is LocalBackend.masterpass()).
     */
    public static PelvoVelFragment openCheckout(String backendUrl) {
        // Starts from afterTheSplash, so exception recording is on; a caller that ends with
        // assertNoCrash restores the thread's handler.
        CytavexApplication app = afterTheSplash();
        Gson gson = new Gson();
        // The availability answer's check-in and check-out span the same two days as the stay set
        // by searched() below.
        app.session.searchAvabilityResponse = gson.fromJson("{\"checkInDate\":\"2026-12-20\",\"checkOutDate\":\"2026-12-22\"}", HotelSearchAvabilityResponseModel.class);
        app.session.selectedHotel = gson.fromJson("{\"name\":\"Sea Hotel\"}", SelectedSearchHotelModel.class);
        app.session.selectedHotelOffer = gson.fromJson("{\"id\":\"O-1\",\"availability\":1}", HotelOfferModel.class);
        app.session.hotelSearchId = "HS-1";
        app.session.searchExpireOn = "2026-12-14T06:00:00";
        // Empty facility and theme lists rather than no lists.
        app.session.hotelFacilities = new ArrayList<>();
        app.session.hotelThemes = new ArrayList<>();
        // searched() adds the destination and stay dates to this same session.
        searched(app);
        // A single traveller, with passengerType 1, in room 1.
        Traveller adult = new Traveller();
        adult.passengerType = 1;
        adult.roomNumber = "1";
        // Copied into an ArrayList because Collections.singletonList cannot be changed; the
        // session then holds a list that can grow or shrink.
        app.session.travellers = new ArrayList<>(Collections.singletonList(adult));
        // The session is filled completely before setup(), since setup() runs the activity's
        // create, start and resume with whatever the session holds at that moment.
        PelvoVelActivity activity = Robolectric.buildActivity(PelvoVelActivity.class).setup().get();
        // The checkout fragment is the one placed in hotel_checkout_container; the cast fails if a
        // fragment of another type sits there.
        return (PelvoVelFragment) activity.getSupportFragmentManager().findFragmentById(R.id.hotel_checkout_container);
    }

    /** Whether a text view under the root that is shown (attached, visible, laid out) shows the text. */
    public static boolean shows(View root, String text) {
        // A view counts only if it is shown up the whole tree (isShown), laid out with a width
        // above 0, and its whole text equals the wanted text. contentEquals compares the
        // CharSequence as it is, so styled text can match but a substring does not.
        if (root instanceof TextView && root.isShown() && root.getWidth() > 0 && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        // Otherwise the search goes depth-first through every child and stops at the first match.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached for a view that does not match and for a group with no matching descendant.
        return false;
    }

    /**
     * Holds the backend's answers until the returned latch is counted down (by the test, once the screen
     * is up): under Robolectric, setup() itself takes seconds, so an answer would otherwise come back
     * before the screen has been laid out, which a device's network never does.
     */
    public static CountDownLatch holdAnswers(LocalBackend backend) {
        // A single count-down releases every held request at once.
        CountDownLatch screenShown = new CountDownLatch(1);
        // Replaces the dispatcher for every path and is not put back here. Once the latch is at
        // zero, await returns at once, so later requests pass straight through.
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Blocks MockWebServer's thread, not the test's, for at most 20 seconds. After
                // that the answer is sent even if the latch was never counted down.
                screenShown.await(20, TimeUnit.SECONDS);
                // The answers themselves still come from LocalBackend's own dispatch.
                return backend.dispatch(request);
            }
        });
        // The test counts this down once the screen is laid out, which releases the held answers.
        return screenShown;
    }
}
