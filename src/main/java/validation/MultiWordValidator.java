/*
 * Accepts a value only when splitting it on single spaces gives more than one piece, and sets
 * errorType to match.
 */
package validation;

import analytics.FieldValidator;
import analytics.ValidationError;

import java.util.ArrayList;

public class MultiWordValidator extends FieldValidator {
    public MultiWordValidator() {}

    @Override // analytics.FieldValidator
    public final boolean markValid() {
        // "Ann Lee" gives two pieces and passes; "Ann " gives one because split drops trailing
        // empties, while " Ann" gives two.
        if (this.value.split(" ").length > 1) {
            this.errorType = FieldValidator.ERROR_TYPE_NONE;
            return true;
        }
        this.errorType = FieldValidator.ERROR_TYPE_OTHER;
        return false;
    }

    public MultiWordValidator(ArrayList<ValidationError> errors) {
        super(errors);
    }
}
