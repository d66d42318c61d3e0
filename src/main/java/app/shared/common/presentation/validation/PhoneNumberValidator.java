package app.shared.common.presentation.validation;

import analytics.FieldValidator;

import java.util.ArrayList;

/**
 * A phone field's validator for the older screens' input layouts: at least minLength characters,
 * the national code (null for none) and the field's error texts; emptyAllowed lets an empty
 * field pass.
 */
public class PhoneNumberValidator extends FieldValidator {

    public PhoneNumberValidator(Integer minLength, String phoneNationalCode, ArrayList errors) {
        super(minLength, phoneNationalCode, errors);
    }

    public PhoneNumberValidator(Integer minLength, String phoneNationalCode, ArrayList errors, boolean emptyAllowed) {
        super(minLength, phoneNationalCode, errors);
        this.emptyAllowed = emptyAllowed;
    }

    /** A field of minLength to maxLength characters (the older personal-info form's HES code and passport number). */
    public PhoneNumberValidator(Integer minLength, int maxLength, ArrayList errors) {
        super(minLength, maxLength, errors);
    }

    public PhoneNumberValidator(Integer minLength, int maxLength, ArrayList errors, boolean emptyAllowed) {
        super(minLength, maxLength, errors);
        this.emptyAllowed = emptyAllowed;
    }
}
