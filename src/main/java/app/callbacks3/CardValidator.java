/*
 * Checks a card form's fields in a fixed order and returns the first failure as a FailureResult
 * carrying an MPError, or a SuccessResult when every check passes. The order is the optional
 * checkbox, the card number field's exact class, type and text, the YYMM expiry date, then the
 * optional CVV field. Field text is read through the shared textHelper, and the date checks read
 * the device calendar on each call.
 */
package app.callbacks3;

import android.widget.CompoundButton;

import com.mirovia.turkiye.enums.MPError;
import com.mirovia.turkiye.mp.MPCard;
import com.mirovia.turkiye.view.MPText;
import com.mirovia.turkiye.view.MPTextType;
import com.mirovia.turkiye.view.MasterPassTextHelper;

import java.util.Calendar;
import java.util.Objects;

public final class CardValidator {
    public static final CardValidator INSTANCE = new CardValidator();
    public static final MasterPassTextHelper textHelper = new MasterPassTextHelper();

    public static NavigationAction validate(MPCard card) {
        CompoundButton checkBox = card.getCheckBox();
        // A card without a checkbox skips this check; only an unchecked box fails.
        if (checkBox != null && !checkBox.isChecked()) {
            return new FailureResult(MPError.CheckboxNotSelected);
        }
        // The class comparison is exact, so a subclass of MPText also fails here.
        if (card.getCardNo().getClass() != MPText.class) {
            return new FailureResult(MPError.NotMPTextField);
        }
        if (card.getCvv() != null) {
            Objects.requireNonNull(card.getCvv());
        }
        String date = card.getDate();
        MPText cardNo = card.getCardNo();
        String text = textHelper.getText(cardNo);
        // The checks run in this order: wrong field type, then empty or blank text, then the
        // field's own validate().
        NavigationAction cardNoResult = cardNo.getType$Masterpass_release() != MPTextType.CARDNUMBER
                ? new FailureResult(MPError.WrongEditTextType)
                : text.length() == 0 || kotlin.text.StringsKt.isBlank(text) ? new FailureResult(MPError.CardNoEmpty)
                : !cardNo.validate() ? new FailureResult(MPError.CardNoWrong) : new SuccessResult();
        // Any card field failure stops validation here.
        if (!(cardNoResult instanceof SuccessResult)) {
            return cardNoResult;
        }
        // the expiry date is given as YYMM
        NavigationAction dateResult;
        // Anything but exactly 4 digits fails.
        if (date.length() == 0 || date.length() != 4 || !android.text.TextUtils.isDigitsOnly(date)) {
            dateResult = new FailureResult(MPError.WrongExpiryDate);
        } else {
            // The last two characters are the month, and a leading zero is dropped, so "07"
            // becomes "7" and parses to 7.
            String month = date.substring(2, 4);
            if (kotlin.text.StringsKt.startsWith(month, "0", true)) {
                month = month.substring(1);
            }
            int monthValue = Integer.parseInt(month);
            // Months outside 1 to 12, such as 00 or 13, fail.
            if (1 <= monthValue && monthValue < 13) {
                int year = Integer.parseInt(date.substring(0, 2));
                // Keeps the last two digits of the four-digit current year so it can be compared
                // with the two-digit year from the input.
                String currentYearText = String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(2, 4);
                int currentYear = Integer.parseInt(currentYearText);
                if (year < currentYear) {
                    dateResult = new FailureResult(MPError.WrongExpiryDate);
                } else {
                    // A year after the current one passes; in the current year, a month not above
                    // Calendar.MONTH fails.
                    int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
                    dateResult = year == currentYear && monthValue <= currentMonth
                            ? new FailureResult(MPError.WrongExpiryDate) : new SuccessResult();
                }
            } else {
                dateResult = new FailureResult(MPError.WrongExpiryDate);
            }
        }
        // dateResult is either a SuccessResult or a FailureResult for WrongExpiryDate, and this
        // test relies on FailureResult.equals against a new instance.
        if (dateResult.equals(new FailureResult(MPError.WrongExpiryDate))) {
            return new FailureResult(MPError.WrongExpiryDate);
        }
        if (card.getCvv() != null) {
            MPText cvv = card.getCvv();
            Objects.requireNonNull(cvv);
            // The field must be typed CVC or CVV before its own validate() decides.
            NavigationAction cvvResult = cvv.getType$Masterpass_release() != MPTextType.CVC
                    && cvv.getType$Masterpass_release() != MPTextType.CVV
                    ? new FailureResult(MPError.WrongEditTextType)
                    : !cvv.validate() ? new FailureResult(MPError.CvvInvalid) : new SuccessResult();
            // Any CVV failure is returned.
            if (!(cvvResult instanceof SuccessResult)) {
                return cvvResult;
            }
            return new SuccessResult();
        }
        return new SuccessResult();
    }
}
