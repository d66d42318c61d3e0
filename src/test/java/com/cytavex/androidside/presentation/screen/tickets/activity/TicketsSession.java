/*
 * Builds the session state the tickets screens read at startup: remote-config parameters, the
 * active language, device and session ids, and a localization text for every key in KEYS. Each
 * text is kept in two places, the session's localizationTextResponse list and the app database
 * through LocalizationTextDao. A signed-in user is added only when asked for. prepare must run
 * before the activity is built, because the screens read this state as they set up. It returns the
 * same session object, so tests can adjust it further before building the screen.
 */
package com.cytavex.androidside.presentation.screen.tickets.activity;

import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The session state the tickets screens read, as the splash would have loaded it: the parameters
 * (bus, flight and hotel enabled), the active language, the device/session ids and the texts of the
 * tickets screens (localization/getlocalizations, kept in the app's database); optionally a signed-in user.
 */
public final class TicketsSession {
    /** The localization keys the tickets screens and their dialogs look up. */
    static final String KEYS = ""
            + "baggage_limit_label birth_date_label bus_payment_bus_platform bus_payment_result_route_detail_label bus_payment_shuttle_info_ordered_text bus_tickets_departure_destination_text bus_tickets_dist_currency_coupon_not_proses_text carry_on_baggage distribution_bus_tickets_business_branded_fare_text distribution_bus_tickets_economy_branded_fare_text hotel_reservation_tickets_cancelled_reservation_text hotel_reservation_tickets_reservation_number_label_long_text item_seat_cancel_alert_button_text item_voucher_coupon_type_text live_support_for_change passport_no_dialog_label payment_result_download_ticket_label payment_result_ticket_no_label rate_your_bus_trip right_to_change_label right_to_refund_label tc_no_label tickets_ask_bus_ticket_message tickets_buy_bus_ticket_message tickets_buying_from_company_label tickets_no_bus_ticket_message where_is_my_bus_label hotel_reservation_tickets_query_text "
            + "cancel_dialog_warning_label payment_purchase_cancelled_error confirm close home_bottom_nav_live_support dialog_open_title_label_new "
            + "item_bus_ticket_cancel_dialog_cancelled_label item_bus_ticket_cancel_dialog_cancelled_upsell_label item_bus_ticket_cancel_text_installment "
            + "input_default_empty_error_message input_email_empty_error_message input_email_invalid_error_message input_min_length_error_message input_phone_empty_error_message input_phone_invalid_error_message input_phone_missing_error_message "
            + "account_help_label account_tickets_label alerts_cancel_button_text amount_you_pay app_name "
            + "associate_order_no_found_email_info_text assurance_cancellation_title bus_my_tickets_cancel_reservation "
            + "bus_my_tickets_change_reservation bus_my_tickets_eticket bus_my_tickets_open_reservation "
            + "bus_my_tickets_reservation_info bus_my_tickets_where_is_my_passenger bus_partial_refund_as_coupon_button_text "
            + "bus_partial_refund_card_second_button_text bus_partial_refund_card_success_message "
            + "bus_partial_refund_first_button_text bus_partial_refund_second_button_text bus_partial_refund_success_message "
            + "bus_partial_refund_to_card_button_text bus_partial_refund_warning_text "
            + "bus_payment_journey_seat_info_seat_number_label bus_payment_shuttle_info_text bus_pnr_search_company_label "
            + "bus_ticket_cancel_titile bus_ticket_dynamic_cancellation_info_message cancel_membership_text "
            + "cancel_option_hotel_checkout_text cancel_ticket_desc_more_selectable_company "
            + "cancel_ticket_desc_more_selectable_company_new change_ticket_label change_ticket_to_coupon_label "
            + "chat_custom_note_bus_ticket_change chat_track_event_bus_tickets_page chat_track_event_flight_tickets_page "
            + "chat_track_event_home_page close description_voucher_coupon "
            + "dialog_bus_unconditional_cancellation_guarantee_buy_button "
            + "dialog_bus_unconditional_cancellation_guarantee_standart_button "
            + "dialog_bus_unconditional_cancellation_guarantee_step1 "
            + "dialog_bus_unconditional_cancellation_guarantee_step1_with_min "
            + "dialog_bus_unconditional_cancellation_guarantee_step2 dialog_bus_unconditional_cancellation_guarantee_step3 "
            + "dialog_bus_unconditional_cancellation_guarantee_title dialog_bus_unconditional_cancellation_guarantee_warning "
            + "dialog_change_non_refundable_text_label dialog_change_ticket_open_container "
            + "dialog_change_ticket_open_container_without_price dialog_ebilet_button_text dialog_ebilet_info "
            + "dialog_ebilet_title dialog_ebilet_warning_message dialog_flight_cancel_ticket_button1_text "
            + "dialog_flight_cancel_ticket_button2_text dialog_flight_cancel_ticket_description1_without_outage "
            + "dialog_flight_cancel_ticket_description2_without_outage dialog_flight_cancel_ticket_note1 "
            + "dialog_flight_cancel_ticket_note2 dialog_flight_cancel_ticket_step1 dialog_flight_cancel_ticket_step2 "
            + "dialog_flight_cancel_ticket_step3 dialog_flight_cancel_ticket_step4 dialog_flight_cancel_ticket_step5 "
            + "dialog_flight_cancel_ticket_step6 dialog_flight_cancel_ticket_step_title1 "
            + "dialog_flight_cancel_ticket_step_title2 dialog_open_title_button_label dialog_open_title_installment_label "
            + "dialog_open_title_label dialog_pen_title_label flight_baggage_personal_baggage_title_text_baggage "
            + "flight_cancellable_multiple_ticket_detail_message flight_cancellable_ticket_detail_message "
            + "flight_cancellable_ticket_detail_message_travel_insurance flight_installment_and_full_refund_text "
            + "flight_payment_pricing_info_header flight_payment_result_branded_fare_detail_label "
            + "flight_payment_total_price_label flight_result_fee_price flight_result_taxes flight_result_total_ticket_price "
            + "flight_ticket_check_in_search flight_ticket_success_description flight_tickets_branded_fare_detail_label "
            + "give_up home_bottom_nav_live_support home_tab_title_bus home_tab_title_car home_tab_title_ferry "
            + "home_tab_title_flight home_tab_title_hotel hotel_accommodation_done hotel_detail_is_not_refundable_text "
            + "hotel_download_invoice hotel_offer_room_title_with_size hotel_payment_result_cancellation_policy_text "
            + "hotel_payment_result_share_ticket_label hotel_payment_result_success_reservation_no_text "
            + "hotel_pnr_search_button_text hotel_pnr_search_cancel_or_change_info_text "
            + "hotel_pnr_search_cancel_or_change_text_header hotel_pnr_search_empty_layer_error_text "
            + "hotel_pnr_search_forget_reservation_number_text hotel_pnr_search_general_error "
            + "hotel_pnr_search_information_label_text hotel_pnr_search_phone_or_email_hint_text "
            + "hotel_pnr_search_reservation_number_hint_text hotel_reservation_tickets_checkIn_text "
            + "hotel_reservation_tickets_checkOut_text hotel_reservation_tickets_incoming_reservation_header_text "
            + "hotel_reservation_tickets_past_reservation_header_text hotel_reservation_tickets_total_price_text "
            + "hotel_reservation_tickets_two_traveller_text hotel_ticket_operation_code_label_text "
            + "hotel_travellers_night_count hotel_travellers_passenger_no_children_detail_text "
            + "hotel_travellers_passenger_with_children_detail_text how_works_make_ticket_open "
            + "item_bus_ticket_opened_eighth_line_label item_bus_ticket_opened_fifth_line_label "
            + "item_bus_ticket_opened_first_line_label item_bus_ticket_opened_forth_line_label "
            + "item_bus_ticket_opened_nineth_line_label item_bus_ticket_opened_second_line_label "
            + "item_bus_ticket_opened_sevent_line_label item_bus_ticket_opened_sixth_line_label "
            + "item_bus_ticket_opened_third_line_label journey_list_item_outbound_label journey_list_item_return_label "
            + "kg_label layout_voucher_opened_ticket_details_label make_open_ticket make_open_ticket_button_text "
            + "metro_cancellation_text muttas_pricing_info_text no not_allow_cancellation open_flight_ticket_article1 "
            + "open_flight_ticket_article2 open_flight_ticket_article3 open_flight_ticket_button_text "
            + "open_flight_ticket_description_without_outage open_flight_ticket_howto_article1 "
            + "open_flight_ticket_howto_article2 open_flight_ticket_howto_article3 open_flight_ticket_howto_article_title "
            + "open_flight_ticket_note open_flight_ticket_success_dialog_description open_flight_ticket_warning_label "
            + "open_ticket_desc_amount_refund open_ticket_desc_equal_amount open_ticket_desc_greater_than_open_ticket_amount "
            + "open_ticket_desc_price_different open_ticket_desc_price_different_new "
            + "open_ticket_desc_use_any_journay_you_want open_ticket_desc_use_any_journay_you_want_new or_label "
            + "passenger_adult passenger_child passenger_elderly passenger_infant passenger_student passenger_unknown "
            + "payment_passenger_info_header payment_result_share_ticket_label payment_result_ticket_pnr_label "
            + "payment_result_ticket_price_label payment_result_ticket_save_passenger_label "
            + "payment_sms_and_mail_permission_detail_text piece_label pnr_search_button_text pnr_search_login_text "
            + "pnr_search_login_text_label query_ticket redirect_for_cancel_ticket_information "
            + "sat_cancellation_success_description saved_passengers_create_error_message "
            + "saved_passengers_create_success_message saved_passengers_create_title search_tickets_with_pnr_title "
            + "seat_number ticket_change_cancel_rules_label ticket_couldnot_find_pnr_label "
            + "ticket_flight_change_cancel_title_label ticket_flight_online_check_in_title_label "
            + "ticket_online_check_in_label ticket_open_rules_detail_label ticket_open_rules_title_label "
            + "ticket_openned_title ticket_pnr_searc_checking_phone_label tickets_cancel_button_label tickets_cancel_label "
            + "tickets_cancel_success_message tickets_cancel_title tickets_change_label "
            + "ticket_pnr_search_label tickets_no_flight_ticket_message tickets_buy_flight_ticket_message tickets_ask_flight_ticket_message "
            + "tickets_flight_passenger_detail_new_label tickets_incoming_tickets_header_label "
            + "tickets_is_arrival_time_plus_forty_eight_hours tickets_multiple_bus_ticket_cancel_message "
            + "tickets_multiple_bus_ticket_cancel_refund_message tickets_open_label tickets_passed_tickets_header_label "
            + "tickets_single_bus_ticket_cancel_message total_amount try_again undefined_error_message "
            + "vip_support_upsell_header_text voucher_change_ticket_dialog voucher_coupon_type_discount "
            + "voucher_coupon_type_gift voucher_coupon_type_open_ticket voucher_non_refundable_text_1 "
            + "voucher_non_refundable_text_2 voucher_non_refundable_text_3 voucher_non_refundable_text_4 "
            + "voucher_non_refundable_text_5 voucher_refundable_text_1 voucher_refundable_text_2 voucher_refundable_text_3 "
            + "voucher_refundable_text_4 voucher_refundable_text_5 voucher_refundable_text_6 voucher_with_muttas "
            + "where_is_my_bus where_is_my_passenger_location_label will_be_paid_on_hotel yes "
            + "bus_payment_bus_platform bus_payment_result_route_detail_label bus_tickets_dist_currency_coupon_not_proses_text "
            + "distribution_bus_tickets_business_branded_fare_text distribution_bus_tickets_economy_branded_fare_text "
            + "item_seat_cancel_alert_button_text item_voucher_coupon_type_text live_support_for_change "
            + "payment_result_download_ticket_label rate_your_bus_trip tickets_buying_from_company_label where_is_my_bus_label "
            + "bus_payment_shuttle_info_ordered_text bus_tickets_departure_destination_text birth_date_label tc_no_label "
            + "passport_no_dialog_label payment_result_ticket_no_label tickets_ask_bus_ticket_message tickets_buy_bus_ticket_message "
            + "tickets_no_bus_ticket_message";

    /**
     * Only static helpers here, so the class is never instantiated.
     */
    private TicketsSession() {
    }

    /**
     * Writes straight into CytavexApplication.sInstance.session instead of making a new session,
     * so whatever the app already holds stays in place and these values are added on top.
     * Parameters are appended to parametersList, not replaced. For texts, each value equals its
     * key, so any text a screen shows is its key; for example the bus tab's title reads
     * "home_tab_title_bus", which is exactly what MyTicketsTest asserts.
     */
    public static CytavexSession prepare(boolean signedIn) {
        CytavexApplication app = CytavexApplication.sInstance;
        CytavexSession session = app.session;
        // Each entry is a single-key parameter group built by the parameter helper. The ferry test
        // later changes the enabled verticals through session.getParameters, after this call and
        // before the activity is built.
        session.parametersList.add(parameter("Verticals", "EnabledVerticals", "Bus,Flight,Hotel"));
        session.parametersList.add(parameter("BusJourneys", "CancellationExceptionForMetro", "0"));
        session.parametersList.add(parameter("BusTicket", "PostTripETicketSwitchHour", "24"));
        session.parametersList.add(parameter("Voucher", "DisplayVoucherBus", "0"));
        // Parsed with Gson the way a server response would be, so the JSON names ("code",
        // "enabled-verticals") have to match the model's serialized names. Any name that doesn't
        // match leaves its field at the default value.
        session.activeLanguage = new Gson().fromJson("{\"code\":\"en-US\",\"enabled-verticals\":11}", ActiveLanguageResponse.class);
        session.selectedAppLanguage = "en-US";
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // The DAO is taken from the app's database singleton, so the texts inserted here are still
        // there when the screen queries the database.
        LocalizationTextDao texts = (LocalizationTextDao) AppDb.getInstance(app).localizationTextDao();
        // trim drops spaces at either end of the joined string, and split(" ") then gives one
        // entry per key. A key listed more than once in KEYS (close, for example) becomes a
        // separate entity each time, each with its own id.
        for (String key : KEYS.trim().split(" ")) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // Ids continue from the list's current size. If the list starts empty, the keys get
            // ids 1, 2, 3 and so on; if it already holds five texts, the first key here gets id 6.
            // As a result, an id is never reused within the list.
            text.id = session.localizationTextResponse.size() + 1;
            text.key = key;
            text.value = key;
            // Each entity is added both to the session's list and to the database, so a screen
            // gets the same text whichever of the two it reads from.
            session.localizationTextResponse.add(text);
            texts.insertAll(text);
        }
        // A guest session gets no token or user from this method, which is what makes
        // aGuestGetsThePnrSearchEntry land on the guest fragment.
        if (signedIn) {
            session.updateToken("token-1");
            session.updateUser(new Gson().fromJson("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.org\"}", User.class));
        }
        return session;
    }

    /**
     * Returns a Parameters whose map is a fresh, mutable HashMap holding one entry. Because the
     * map can be changed, tests can put or remove keys later, as the ferry and saved-passenger
     * tests do through session.getParameters.
     */
    static Parameters parameter(String name, String key, String value) {
        Parameters parameters = new Parameters();
        parameters.name = name;
        parameters.parameters = new HashMap<>();
        parameters.parameters.put(key, value);
        return parameters;
    }
}
