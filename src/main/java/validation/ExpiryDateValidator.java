/*
 * Checks a card expiry entered as month/year and accepts it only while the current moment is
 * before the first day of the month after the stated one. markValid splits the value, keeps the
 * pieces in the month and year fields, and sets errorType to ERROR_TYPE_NONE or ERROR_TYPE_OTHER
 * before it returns.
 */
package validation;

import analytics.FieldValidator;
import analytics.ValidationError;

import app.currency2.FlightTextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class ExpiryDateValidator extends FieldValidator {
    /**
     * Both fields are overwritten by each markValid call and hold the last parsed pieces; month
     * loses one leading zero, so "05" becomes "5".
     */
    private String month;
    private String year;

    // Expects the value as MM/YY; the year is read as 20YY.
    @Override // analytics.FieldValidator
    public final boolean markValid() {
        if (!this.value.contains("/")) {
            this.errorType = FieldValidator.ERROR_TYPE_OTHER;
            return false;
        }
        String[] parts = this.value.split("/");
        String monthText = parts[0];
        this.month = monthText;
        if (parts.length == 2) {
            this.year = parts[1];
        } else {
            this.year = "-1";
        }
        if (monthText.length() > 1 && "0".equals(this.month.substring(0, 1))) {
            this.month = this.month.substring(1, 2);
        }
        // Calendar field 1 is YEAR, so a year before the current one fails here before the month
        // is looked at.
        if (this.year.equals("-1") || Integer.valueOf("20" + this.year).intValue() < Calendar.getInstance().get(1)) {
            this.errorType = FieldValidator.ERROR_TYPE_OTHER;
            return false;
        } else if (!FlightTextUtils.isNullOrEmpty(this.month) && Integer.valueOf(this.month).intValue() <= 12 && Integer.valueOf(this.month).intValue() > 0) {
            // Date months are zero-based, so passing the one-based month builds day 1 of the
            // following month: month 5 gives zero-based month 5, the sixth month, and month 12
            // rolls over to the first month of the next year.
            Date date = new Date(Integer.valueOf("20" + this.year).intValue() - 1900, Integer.valueOf(this.month).intValue(), 1);
            Date time = Calendar.getInstance().getTime();
            // A card therefore stays valid through its whole stated month and fails from the first
            // instant of the next.
            if (date.getTime() <= time.getTime()) {
                this.errorType = FieldValidator.ERROR_TYPE_OTHER;
                return false;
            }
            this.errorType = FieldValidator.ERROR_TYPE_NONE;
            return true;
        } else {
            this.errorType = FieldValidator.ERROR_TYPE_OTHER;
            return false;
        }
    }

    public ExpiryDateValidator(ArrayList<ValidationError> errors) {
        super(errors);
    }
}
