/*
 * Holds one constant: a single string of localization keys, separated by single spaces. The
 * payment pages read these texts. The class only carries data: it is final, its constructor is
 * private, and it has no test methods. Splitting the string on " " gives one key per entry, as the
 * signIn methods in this document do with their own key lists. Each key can then be stored with
 * its own name as its value, so a screen shows the key itself and assertions can compare against
 * the key name.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.activity;

/** The server texts (keys as their values) the payment pages read, as the splash loads them. Not a test. */
final class PaymentTexts {
    /**
     * Every concatenated piece except the last ends with a space, so adjacent keys stay apart when
     * the pieces join; a missing space would fuse two keys into one unknown key. The leading ""
     * only starts the concatenation. Short keys such as cancel, no and yes are entries like any
     * other. Adding a key means adding it with a separating space on one side, and not doubling
     * spaces, since a double space makes split(" ") return an empty key.
     */
    static final String KEYS = ""
            + "alphabet_input_error_message bbbus_passenger_information bus_payment_options_card_title "
            + "bus_payment_options_bkm_title bus_payment_options_loyalty_title home_fragment_new_vertical_label hotel_payment_no_prepaid_title "
            + "bus_payment_options_halkbank_serbia_info_text bus_payment_shuttle_not_selected_error "
            + "bus_payment_shuttle_pick_shuttle bus_payment_shuttle_want_shuttle cancel "
            + "google_pay_fragment_content google_pay_label "
            + "hotel_checkout_user_name_max_length_validation_error input_card_number_empty_error_message "
            + "input_card_number_invalid_error_message input_card_number_missing_error_message "
            + "input_card_number_over_error_message input_cvc_empty_error_message "
            + "input_cvc_missing_error_message input_cvc_over_error_message input_default_empty_error_message "
            + "input_email_empty_error_message input_email_invalid_error_message "
            + "input_exp_date_empty_error_message input_exp_date_invalid_error_message "
            + "input_full_name_empty_error_message input_full_name_invalid_error_message "
            + "input_hes_code_empty_error_message input_hes_code_missing_error_message "
            + "input_hes_code_over_error_message input_min_length_error_message input_name_empty_error_message "
            + "input_name_invalid_error_message input_passenger_fullname_similar_name_error "
            + "input_passport_number_empty_error_message input_passport_number_missing_error_message "
            + "input_passport_number_over_error_message input_passport_similar_number_error_message "
            + "input_password_empty_error_message input_password_invalid_error_message "
            + "input_password_missing_error_message input_phone_empty_error_message "
            + "input_phone_invalid_error_message input_phone_missing_error_message "
            + "input_surname_empty_error_message input_surname_invalid_error_message "
            + "input_tc_empty_error_message input_tc_invalid_error_message input_tc_missing_error_message "
            + "input_tc_similar_number_error_message installment_selection_according_to_cards "
            + "installment_selection_empty_title installment_selection_title label_hes_code "
            + "label_hes_code_description label_how_to_get_ges_code masterpass_card_list_info_message "
            + "masterpass_cards_available_text masterpass_delete_card_text masterpass_delete_last_card_text "
            + "masterpass_dialog_otp_timer_finished_text masterpass_dialog_otp_timer_text "
            + "masterpass_link_cards_text masterpass_link_ok_label masterpass_purchase_otp_message "
            + "masterpass_remove_card_small national_gov_id_label national_gov_id_placeholder no "
            + "passport_end_date_input_layout_label passport_title payment_cvc_info_detail_text "
            + "payment_option_header payment_passenger_info_header payment_passenger_not_tc_text "
            + "payment_purchase_bkm_info_text payment_purchase_cancelled_message "
            + "payment_purchase_cancelled_title payment_purchase_error_title "
            + "payment_purchase_netopia_info_text payment_saved_passengers_label saved_masterpass_info "
            + "saved_other_masterpass_cards secure_3d_payment_screen_label secure_payment_label "
            + "selection_other_card what_is_label yes";

    /**
     * Private so the holder cannot be instantiated; callers use PaymentTexts.KEYS directly.
     */
    private PaymentTexts() {
    }
}
