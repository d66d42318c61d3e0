/*
 * Builds the data a test needs to open the flight checkout activity with a one-adult, one-stop
 * flight, then drives the checkout's first passenger page. The allocation JSON, whose two legs
 * come from segment, reaches the activity only as a string extra on the intent that intent()
 * returns. storeTexts and storeAirlinesAndAirports write into the CytavexSession the caller
 * passes, and the caller decides which session that is and when they run. They give it a language
 * and currency, one localization entry per key whose value equals the key, and the airlines and
 * airports that match the segment codes. The remote parameters are kept here as a JSON fragment
 * for the caller to supply. fillPassenger works only on a checkout that is already running: it
 * types into the first passenger fragment and sets that page's dates directly.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import app.common.model.IntentKeys;
import app.localization.LocalizationTextEntity;

import android.content.Intent;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.FlightJourneyResponseData;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.google.gson.Gson;

/**
 * The flight checkout (ObdeVikActivity) as the flight list opens it: the allocation the list got from
 * flight/allocateflight, and the texts the checkout shows, stored as the splash stores them (each reads as its key).
 */
public final class FlightCheckoutScreen {
    /** One adult on Istanbul to Antalya with a stop in Ankara, payable by card. */
    public static final String ALLOCATION = "{\"allocation\":{\"code\":\"ORD-42\",\"passengers\":[{\"type\":\"Adult\","
            + "\"price\":{\"base\":100.0,\"tax\":20.0,\"fee\":5.0},\"baggage\":{\"amount\":20,\"dimension\":\"\",\"unit\":\"Kg\"},"
            + "\"return-baggage\":{\"unit\":\"None\"}}]},\"available-terminals\":[{\"type\":\"Card\",\"id\":1}],\"payment-option\":\"{\\\"is-bus\\\":false}\",\"selected-payment-option\":{\"type\":\"Card\",\"id\":1},"
            + "\"journey\":{\"id\":\"TK-5\",\"currency\":\"EUR\",\"price\":{\"base\":100.0,\"tax\":20.0,\"fee\":5.0,\"net\":125.0},\"flights\":[{\"id\":\"F-5\",\"purchase-code\":\"TK-5\","
            + "\"duration\":\"03:00:00\",\"segments\":[" + segment("TK2410", "IST", "ESB", "10:00", "11:00") + ","
            + segment("TK2411", "ESB", "AYT", "12:00", "13:00") + "]}]}}";

    /** The texts the checkout, its passenger form, its lists, its card page and their helpers show. */
    public static final String TEXTS = "about_us_rate_us_label "
            + "advance_payment_title alphabet_input_error_message amount_you_pay assurance_cancellation_title "
            + "baggage_quantity_kg billing_info_create_title billing_info_see_all billing_info_update_title "
            + "birth_date_label branded_fare_baggage_upgrade_right branded_fare_can_use_chauffeur_drive "
            + "branded_fare_cancel_label branded_fare_change_label branded_fare_extra_mile "
            + "branded_fare_fast_transition branded_fare_free_seat_selection branded_fare_front_row_seat_selection "
            + "branded_fare_has_golf_equipment_baggage branded_fare_interruptible_cancellation_label "
            + "branded_fare_lounge_usage branded_fare_neighbour_free_seat branded_fare_paid_seat_selection "
            + "branded_fare_percent_mile branded_fare_priority_baggage branded_fare_priority_boarding "
            + "branded_fare_priority_check_in branded_fare_priority_security "
            + "branded_fare_same_day_change_available branded_fare_seamless_cancellation_label "
            + "branded_fare_total_cabin_baggage_detail_label branded_fare_upgrade "
            + "branded_fare_wifi_internet_package branded_fare_wifi_unlimited_messaging "
            + "bus_payment_masterpass_otp_error bus_payment_options_bkm_title bus_payment_options_card_title "
            + "bus_payment_options_loyalty_title bus_payment_result_bus_journey_next_day_info_label "
            + "bus_payment_result_buy_return_ticket_detail_text bus_payment_unsupported_payment_method "
            + "bus_select_seat_back_seats_error bus_select_seat_front_seats_error "
            + "bus_select_seat_middle_seats_error buy_label cabin_baggage_checkbox_label cancel carry_on_baggage "
            + "chat_custom_note_bus_ticket_change chat_custom_note_hotel_ticket_cancel chat_track_event_home_page "
            + "day_symbol direct_flight_label done "
            + "dropdown_selected_check_in_baggage_label edit_label extra_baggage_check_in_baggage_sub_title "
            + "extra_baggage_check_in_quantity_label extra_baggage_dropdown_hint_add_baggage_kg "
            + "extra_baggage_dropdown_hint_add_check_in_baggage extra_baggage_empty_check_in_kg_label "
            + "extra_baggage_kg_title extra_baggage_limit_label extra_baggage_no_baggage_sub_title "
            + "extra_baggage_no_selection extra_baggage_outbound_label extra_baggage_return_label "
            + "extra_baggage_sub_title flight_adult_passenger_birthdate_error_text "
            + "flight_baggage_personal_baggage_title_text flight_baggage_personal_baggage_title_text_baggage "
            + "flight_branded_fare_cabin_baggage_min_max flight_branded_fare_entertainment "
            + "flight_branded_fare_flexible flight_branded_fare_meal_soft_drink flight_branded_fare_sandwich "
            + "flight_branded_fare_until_departure flight_branded_fare_with_price_difference "
            + "flight_business_lounge_usage_label flight_bussiness_class_meal_service "
            + "flight_child_passenger_max_birthdate_error_text flight_child_passenger_min_birthdate_error_text "
            + "flight_elderly_passenger_birthdate_error_text flight_infant_passenger_birthdate_error_text "
            + "flight_journey_list_branded_fare_detail_baggage_text "
            + "flight_journey_list_branded_fare_detail_personal_baggage flight_payment_bill_info_header "
            + "flight_payment_branded_fare_detail_label flight_payment_card_payment_option_title "
            + "flight_payment_default_installment_options_info_text "
            + "flight_payment_default_installment_options_title_axess "
            + "flight_payment_default_installment_options_title_bonus "
            + "flight_payment_default_installment_options_title_deniz "
            + "flight_payment_default_installment_options_title_finans "
            + "flight_payment_default_installment_options_title_maximum "
            + "flight_payment_default_installment_options_title_paraf "
            + "flight_payment_default_installment_options_title_vakif "
            + "flight_payment_default_installment_options_title_world "
            + "flight_payment_default_installment_options_title_ziraat flight_payment_flight_class_type_label "
            + "flight_payment_flight_journey_next_day_info_label flight_payment_flight_transfer_duration_label "
            + "flight_payment_installment_options_header flight_payment_passenger_departure_baggage "
            + "flight_payment_passenger_departure_baggage_with_direction flight_payment_passenger_return_baggage "
            + "flight_payment_pricing_fee_header flight_payment_pricing_info_header "
            + "flight_payment_pricing_price_title flight_payment_pricing_tax_header "
            + "flight_payment_promotion_warning_label flight_payment_result_branded_fare_detail_label "
            + "flight_payment_terms_and_conditions_text flight_payment_total_price_label flight_personal_baggage "
            + "flight_policies_between flight_price_changed flight_result_fee_price flight_result_taxes "
            + "flight_result_total_ticket_price flight_student_passenger_max_birthdate_error_text "
            + "flight_student_passenger_min_birthdate_error_text flight_ticket_check_in_title free_of_charge_label "
            + "friday_name_label gender_female gender_label gender_male generic_error_title give_up "
            + "google_pay_label home_bottom_nav_ticket home_fragment_new_vertical_label "
            + "hotel_checkout_user_name_max_length_validation_error hotel_detail_is_not_refundable_text "
            + "hotel_payment_no_prepaid_title hour_symbol input_card_number_empty_error_message "
            + "input_card_number_invalid_error_message input_card_number_missing_error_message "
            + "input_card_number_over_error_message input_cvc_empty_error_message input_cvc_missing_error_message "
            + "input_cvc_over_error_message input_default_empty_error_message input_email_empty_error_message "
            + "input_email_invalid_error_message input_exp_date_empty_error_message "
            + "input_exp_date_invalid_error_message input_full_name_empty_error_message "
            + "input_full_name_invalid_error_message input_gender_error_message input_gender_error_title "
            + "input_hes_code_empty_error_message input_hes_code_missing_error_message "
            + "input_hes_code_over_error_message input_min_length_error_message input_name_empty_error_message "
            + "input_name_invalid_error_message input_name_max_length_error_message "
            + "input_passport_number_empty_error_message input_passport_number_missing_error_message "
            + "input_passport_number_over_error_message input_passport_similar_number_error_message "
            + "input_password_empty_error_message input_password_invalid_error_message "
            + "input_password_missing_error_message input_phone_empty_error_message "
            + "input_phone_invalid_error_message input_phone_missing_error_message "
            + "input_surname_empty_error_message input_surname_invalid_error_message "
            + "input_surname_max_length_error_message input_tc_empty_error_message input_tc_invalid_error_message "
            + "input_tc_missing_error_message input_tc_similar_number_error_message installment_amount_title "
            + "installment_label installment_selection_according_to_cards installment_selection_empty_title "
            + "installment_selection_title is_chat_bot_loading_hidden item_seat_cancel_alert_button_text "
            + "journey_list_airport_replacement_text journey_list_has_transfer_label "
            + "journey_list_item_only_outbound_label journey_list_item_outbound_label "
            + "journey_list_item_return_label journey_list_seat_wrong_gender_error_message "
            + "journey_list_seat_wrong_gender_error_title journey_list_selected_flight_outbound_journey_label "
            + "journey_list_set_alarm_label journey_list_set_alarm_suggestion_text journey_list_total_price_label "
            + "journey_list_transfer_count_label kg_label label_hes_code label_how_to_get_ges_code left "
            + "list_banner_vehicle_list_text list_banner_vehicle_name list_banner_vehicle_price "
            + "masterpass_add_different_card_title masterpass_card_list_info_message "
            + "masterpass_card_register_failed masterpass_card_register_succeed masterpass_card_register_title "
            + "masterpass_card_remove_failed masterpass_card_remove_succeed masterpass_card_remove_title "
            + "masterpass_cardholder_not_found masterpass_cards_available_text masterpass_delete_card_text "
            + "masterpass_delete_last_card_text masterpass_error_connection_message "
            + "masterpass_error_default_message masterpass_error_empty_card_name_message "
            + "masterpass_error_empty_card_number_message masterpass_error_empty_cvc_number_message "
            + "masterpass_error_empty_otp_code_message masterpass_error_invalid_card_number_message "
            + "masterpass_error_invalid_cvc_number_message masterpass_error_invalid_exp_date_message "
            + "masterpass_error_invalid_otp_code_message masterpass_error_unchecked_term_of_use_message "
            + "masterpass_information_dialog_text masterpass_invalid_card_info masterpass_invalid_encrypted_data "
            + "masterpass_invalid_otp_value masterpass_invalid_transaction_time masterpass_link_cards_text "
            + "masterpass_link_ok_label masterpass_link_sucess_message masterpass_phone_number_not_found "
            + "masterpass_purchase_otp_message masterpass_register_card_label masterpass_register_card_title "
            + "masterpass_remove_card_small masterpass_sim_blocked masterpass_system_error meal_label "
            + "miles_and_smiles_add_label miles_and_smiles_error_message miles_and_smiles_optional_label "
            + "minute_symbol monday_name_label muttas_pricing_info_text muttas_status_title "
            + "muttas_travel_result_header no non_free_of_charge_label number_of_installments_title ok "
            + "one_installment_label online_check_in_from_airport_label "
            + "online_check_in_from_airport_with_price_label online_check_in_label other_installment_options "
            + "other_installment_options_subtitle passenger_adult passenger_adult_driver passenger_child "
            + "passenger_elderly passenger_ferry_child_info_updated passenger_ferry_infant_info passenger_infant "
            + "passenger_student passenger_unknown payment_ payment_3d_cancel_message payment_cvc_info_detail_text "
            + "payment_mail_did_you_mean_message payment_mail_did_you_mean_title payment_option_header "
            + "payment_passenger_info_header payment_passenger_not_tc_text payment_purchase_bkm_info_text "
            + "payment_purchase_cancelled_message payment_purchase_cancelled_title payment_purchase_error_text "
            + "payment_purchase_error_title payment_result_buy_return_ticket_buy_now_label "
            + "payment_result_buy_return_ticket_header payment_result_buy_return_ticket_title "
            + "payment_result_download_ticket_label payment_result_share_ticket_label "
            + "payment_result_status_success_text payment_result_travel_insurance_header "
            + "payment_result_travel_insurance_status_error_text "
            + "payment_result_travel_insurance_status_success_text payment_saved_passengers_label "
            + "payment_sms_and_mail_permission_detail_text payment_sms_and_mail_permission_text "
            + "payment_terms_and_conditions_error phone_number_input_error_message piece_label "
            + "quick_filter_constant_cabin_baggage_only quick_filter_order quick_filter_order_by_duration "
            + "quick_filter_order_by_price quick_filter_order_by_time quick_filter_order_other_filter "
            + "quick_filter_order_small_updated right saturday_name_label save_info_label saved_masterpass_info "
            + "saved_other_masterpass_cards seat_selection_approve_and_continue_button_label "
            + "seat_selection_default_seat_warning_message seat_selection_dynamic_pricing_warning_message "
            + "seat_selection_max_seat_count_warning_message seat_selection_max_seat_count_warning_title "
            + "seat_selection_multiple_warning_message seat_selection_seat_info seat_selection_seat_info_empty "
            + "seat_selection_seat_info_full seat_selection_seat_info_full_female "
            + "seat_selection_seat_info_full_male seat_selection_select_warning_label "
            + "seat_selection_selected_seats_label seat_selection_selected_seats_total_price_label "
            + "seat_selection_single_seat_warning_message seat_selection_sun_direction_info_label "
            + "secure_3d_payment_screen_label secure_payment_label selection_other_card snack_box_and_water_label "
            + "sunexpress_seat_reservation_info_description thursday_name_label ticket_change_label "
            + "ticket_count_error_message_content ticket_refund_label total_amount total_amount_title "
            + "tuesday_name_label until_last_days_title until_last_hours_title vip_support_container_header_text "
            + "vip_support_upsell_header_text vip_support_upsell_payment_result_error_text "
            + "vip_support_upsell_payment_result_success_text voucher_coupon_type_discount "
            + "voucher_coupon_type_gift voucher_coupon_type_open_ticket voucher_non_refundable_text_1 "
            + "voucher_non_refundable_text_2 voucher_non_refundable_text_3 voucher_non_refundable_text_4 "
            + "voucher_non_refundable_text_5 voucher_refundable_text_1 voucher_refundable_text_2 "
            + "voucher_refundable_text_3 voucher_refundable_text_4 voucher_refundable_text_5 "
            + "voucher_refundable_text_6 voucher_with_muttas wednesday_name_label what_is_label what_is_masterpass "
            + "x_leg_seat_label yes ";

    /**
     * Every member is static, and the private constructor keeps the holder from being
     * instantiated.
     */
    private FlightCheckoutScreen() {
    }

    /**
     * Returns one segment object as JSON text by splicing the arguments between fixed fragments.
     * The arguments go in unescaped, so they must not hold quotes or backslashes. Times are given
     * as hours and minutes and gain seconds and a fixed day: "10:00" becomes a timestamp ending in
     * T10:00:00. ALLOCATION calls this twice, and the destination of the first leg, ESB, is the
     * origin of the second, which makes the journey one stop.
     */
    public static String segment(String code, String from, String to, String departs, String arrives) {
        // The marketing, operating and provider airline fields all carry the same code, which is
        // also the key of the single airline entry that storeAirlinesAndAirports puts in the
        // session. Each segment offers nine seats. Arrival is a field of the segment itself, while
        // departure, origin and destination sit inside route.
        return "{\"code\":\"" + code + "\",\"marketing-airline\":\"TK\",\"operating-airline\":\"TK\",\"provider-airline-code\":\"TK\",\"available-seats\":9,"
                + "\"arrival\":\"2026-12-20T" + arrives + ":00\",\"route\":{\"departure\":\"2026-12-20T" + departs + ":00\","
                + "\"origin\":{\"code\":\"" + from + "\"},\"destination\":{\"code\":\"" + to + "\"}}}";
    }

    /**
     * The checkout's remote parameters: the airline logos' address its segment rows read, its payment pages', and the
     * government's policy the passenger form reads.
     */
    public static final String PARAMETERS = "{\"name\":\"Images\",\"parameters\":{\"PartnerSmall\":\"https://img.example/{id}.png\"}},"
            + "{\"name\":\"Payment\",\"parameters\":{\"SingleTransaction\":\"0\"}},"
            + "{\"name\":\"GovernementPolicy\",\"parameters\":{\"IsHesCodeRequired\":\"0\"}},"
            + "{\"name\":\"ObdeVik\",\"parameters\":{\"CallbackUrl\":\"https://pay.example/cb/{orderCode}\",\"FailUrl\":\"https://pay.example/fail\","
            + "\"SuccessUrl\":\"https://pay.example/ok\",\"PaymentRedirectUrlPattern\":\"https://pay.example/3d/{orderCode}\"}}";

    /** Stores the given texts and the checkout's in the session, with the language the splash restores. */
    public static void storeTexts(CytavexSession session, String more) {
        // The selected language code is the same code given to the active language built next, so
        // both session fields name one language.
        session.selectedAppLanguage = "en-US";
        session.activeLanguage = new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB");
        // The reference code and the symbol are both the plain currency code, and this code
        // matches the currency of the journey in ALLOCATION.
        session.currencyReferenceCode = "EUR";
        session.currencySymbol = "EUR";
        // The caller's keys follow TEXTS after a space, and the joined string is trimmed and then
        // split on single spaces. With more empty, trimming removes the trailing spaces, so only
        // the TEXTS keys are stored. A null more is concatenated as the word null and so adds a
        // key of that name.
        for (String key : (TEXTS + " " + more).trim().split(" ")) {
            // Each key gets a fresh entity, so no two stored entries share an object.
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.key = key;
            // The value is the key itself, so any text the checkout looks up shows as its key
            // name, and a test can find a view by the key it displays.
            text.value = key;
            // Entries are added to the list the session already holds rather than replacing it, so
            // calling this twice stores each key twice.
            session.localizationTextResponse.add(text);
        }
    }

    /** What the flight list leaves in the session (FlightJourneyListCallback): the airlines and airports of its journeys. */
    public static void storeAirlinesAndAirports(CytavexSession session) {
        // Gson maps the JSON onto FlightJourneyResponseData, where airlines and airports are
        // key/value lists keyed by code. The three airports are exactly the origins and
        // destinations used by the two segments in ALLOCATION. The one airline entry has the same
        // code that every segment's airline fields carry, so each code the journey mentions can be
        // looked up.
        FlightJourneyResponseData found = new Gson().fromJson("{\"airlines\":[{\"key\":\"TK\",\"value\":{\"id\":1,\"code\":\"TK\",\"name\":\"Turkish Airlines\"}}],"
                + "\"airports\":[" + airport("IST") + "," + airport("ESB") + "," + airport("AYT") + "]}", FlightJourneyResponseData.class);
        // Both lists are assigned, not appended, so they replace whatever the session held before,
        // unlike the texts that storeTexts adds.
        session.airlines = found.airlines;
        session.airports = found.airports;
    }

    /**
     * Builds one key/value airport entry whose key and code are both the given code, spliced in
     * unescaped. Its name adds " Airport" to the code, so airport("AYT") gives the name "AYT
     * Airport".
     */
    private static String airport(String code) {
        return "{\"key\":\"" + code + "\",\"value\":{\"code\":\"" + code + "\",\"name\":\"" + code + " Airport\"}}";
    }

    /**
     * The first passenger page typed as a user fills it: name, surname, TC number, gender, and (a journey abroad asks
     * them) the passport number, typed in small letters; the birth and passport end dates as their date dialogs leave them.
     */
    public static void fillPassenger(ObdeVikActivity checkout, String name, String surname) {
        // Reaches the first passenger fragment through the activity's static accessor. The
        // checkout must already be created and hold at least one passenger page, or get(0) fails.
        app.obdevik.PassengerInfoFragment page = ObdeVikActivity.getPassengerInfoFragment(checkout).passengerFragments.get(0);
        // Each field is filled through type, one key at a time. The field's text watchers
        // therefore see the same stream of single characters a keyboard would produce, rather than
        // one whole string set at once.
        type(page.binding.passengerNameInputLayout.getInputEditText(), name);
        type(page.binding.passengerSurnameInputLayout.getInputEditText(), surname);
        // The TC number is fixed, so every call fills in the same one whatever name is passed.
        type(page.binding.passengerTcInputLayout.getInputEditText(), "10000000146");
        // The passport number is typed in lower case, the way the method's comment says a user
        // types it. It is typed whether or not the journey asks for it, because nothing here
        // checks that.
        type(page.binding.passengerPassportNumberInputLayout.getInputEditText(), "u12345678");
        // Gender is chosen by checking the female radio button, and no other gender path is taken.
        page.binding.genderFemaleRadioButton.setChecked(true);
        // One Calendar, starting at the current moment, produces both dates in turn.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.YEAR, -30);
        // getTime returns a new Date, so moving the calendar afterwards leaves birthDate as
        // stored: thirty years before now.
        page.birthDate = day.getTime();
        // The 35 years are added to the calendar that was already moved back, so the result lands
        // five years after now (minus 30 plus 35). The passport end date therefore lies in the
        // future.
        day.add(java.util.Calendar.YEAR, 35);
        // Both dates are written straight into the page's fields, skipping the date dialogs and
        // leaving the values those dialogs would leave.
        page.passportEndDate = day.getTime();
    }

    /** Types the keys into the field one at a time, as a keyboard gives them. */
    public static void type(android.widget.EditText field, String keys) {
        // Each character becomes its own one-character append, so any text already in the field is
        // kept and the keys go after it. An empty string types nothing.
        for (char key : keys.toCharArray()) {
            // getText on an EditText returns its Editable, which each append changes in place,
            // notifying the text watchers once per character.
            field.getText().append(String.valueOf(key));
        }
    }

    /** The intent the flight list starts the checkout with (FlightJourneyListCallback, the allocation answer). */
    public static Intent intent() {
        // The intent targets ObdeVikActivity with the application instance as its context. It
        // carries ALLOCATION as raw JSON text under the allocate-flight key, so the allocation
        // reaches the activity as a string, not as a parsed object.
        return new Intent(CytavexApplication.sInstance, ObdeVikActivity.class).putExtra(IntentKeys.ALLOCATE_FLIGHT, ALLOCATION);
    }
}
