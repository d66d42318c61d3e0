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
}
