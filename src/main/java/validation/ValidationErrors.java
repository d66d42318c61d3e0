/*
 * Builds the error-message lists handed to field validators, one factory per kind of field. Each
 * call creates a new ArrayList pairing FieldValidator error-type constants with HTML text fetched
 * by resource key through FlightTextUtils.getLocalizedHtml at the time of the call. A list only
 * covers the error types added to it, and the lists differ in which types they include.
 */
package validation;

import analytics.FieldValidator;
import analytics.ValidationError;

import app.currency2.FlightTextUtils;

import java.util.ArrayList;

/**
 * All members are static factories that keep no state between calls.
 */
public class ValidationErrors {
    public static ArrayList<ValidationError> creditCardErrors() {
        // Covers all four types: the card number can be empty, too short, too long, or fail the
        // FormatValidator checks that report ERROR_TYPE_OTHER.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_card_number_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MIN_LENGTH, FlightTextUtils.getLocalizedHtml("input_card_number_missing_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("input_card_number_over_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_card_number_invalid_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> cvcErrors() {
        // Only empty and length failures have text here; there is no ERROR_TYPE_OTHER entry.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_cvc_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MIN_LENGTH, FlightTextUtils.getLocalizedHtml("input_cvc_missing_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("input_cvc_over_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> emailErrors() {
        // No length entries: mode 1 of FormatValidator gets null limits from minLengthFor and
        // maxLengthFor and reports its failures as ERROR_TYPE_OTHER.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_email_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_email_invalid_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> expiryDateErrors() {
        // ExpiryDateValidator itself sets only ERROR_TYPE_NONE or ERROR_TYPE_OTHER, so the OTHER
        // text covers every format, past-year and month failure.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_exp_date_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_exp_date_invalid_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> fullNameErrors() {
        // MultiWordValidator reports a single-word value as ERROR_TYPE_OTHER, the only failure
        // type besides emptiness listed here.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_full_name_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_full_name_invalid_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> hesCodeErrors() {
        // Like cvcErrors, only empty and length failures carry text.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_hes_code_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MIN_LENGTH, FlightTextUtils.getLocalizedHtml("input_hes_code_missing_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("input_hes_code_over_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> minLengthErrors(int length) {
        ArrayList<ValidationError> errors = new ArrayList<>();
        // The min-length text is a format string whose placeholder receives length, so
        // minLengthErrors(5) puts 5 into the message.
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_default_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MIN_LENGTH, String.format(FlightTextUtils.getLocalizedHtml("input_min_length_error_message"), Integer.valueOf(length))));
        // MAX_LENGTH shows the same default text as EMPTY rather than a length message.
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("input_default_empty_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> nameErrors() {
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_name_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_name_invalid_error_message")));
        // The same max-length key appears in surnameErrors, so both fields show identical text for
        // that case.
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("hotel_checkout_user_name_max_length_validation_error")));
        return errors;
    }

    public static ArrayList<ValidationError> passportErrors() {
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_passport_number_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MIN_LENGTH, FlightTextUtils.getLocalizedHtml("input_passport_number_missing_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("input_passport_number_over_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> passwordErrors() {
        // Lists MIN_LENGTH but no MAX_LENGTH; mode 4 of FormatValidator passes a minimum of 4 with
        // a null maximum, and a space in the value surfaces as ERROR_TYPE_OTHER.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_password_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_password_invalid_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MIN_LENGTH, FlightTextUtils.getLocalizedHtml("input_password_missing_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> phoneErrors() {
        // Phone failures map to empty, invalid and too-short text only, with no MAX_LENGTH entry.
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_phone_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_phone_invalid_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MIN_LENGTH, FlightTextUtils.getLocalizedHtml("input_phone_missing_error_message")));
        return errors;
    }

    public static ArrayList<ValidationError> surnameErrors() {
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_surname_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_surname_invalid_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_MAX_LENGTH, FlightTextUtils.getLocalizedHtml("hotel_checkout_user_name_max_length_validation_error")));
        return errors;
    }

    public static ArrayList<ValidationError> tcErrors() {
        ArrayList<ValidationError> errors = new ArrayList<>();
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_EMPTY, FlightTextUtils.getLocalizedHtml("input_tc_empty_error_message")));
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_OTHER, FlightTextUtils.getLocalizedHtml("input_tc_invalid_error_message")));
        // Uses ERROR_TYPE_ONLY_LENGTH instead of separate bounds, matching the single length 11
        // that the mode-5 constructor of FormatValidator passes to the base.
        errors.add(new ValidationError(FieldValidator.ERROR_TYPE_ONLY_LENGTH, FlightTextUtils.getLocalizedHtml("input_tc_missing_error_message")));
        return errors;
    }

    /** A five-character zip code's messages: as minLengthErrors(5). */
    public static ArrayList<ValidationError> zipCodeRules() {
        return minLengthErrors(5);
    }
}
