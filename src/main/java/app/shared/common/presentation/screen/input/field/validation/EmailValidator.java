package app.shared.common.presentation.screen.input.field.validation;

import analytics.FieldValidator;

import validation.FormatValidator;

import java.util.ArrayList;

/**
 * An e-mail field's validator for the older screens' input layouts: the address check of the
 * app's FormatValidator (e-mail mode), with the field's error texts; emptyAllowed lets an empty
 * field pass.
 */
public class EmailValidator extends FieldValidator {

    public EmailValidator(ArrayList errors) {
        super(errors);
    }

    public EmailValidator(ArrayList errors, boolean emptyAllowed) {
        super(errors);
        this.emptyAllowed = emptyAllowed;
    }

    @Override
    public boolean markValid() {
        FormatValidator emailCheck = new FormatValidator(errors, 1, (byte) 0);
        emailCheck.value = value;
        boolean valid = emailCheck.markValid();
        errorType = emailCheck.errorType;
        return valid;
    }
}
