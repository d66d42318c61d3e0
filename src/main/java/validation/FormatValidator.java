/*
 * Validates form input by a mode fixed at construction: a card number by Luhn checksum (0), an
 * email address (1), a card number whose length range is widened (2), a member number after a
 * fixed prefix (3), a password without spaces (4), and an 11-digit number with two check digits
 * (5). Constructors choose the mode and the length limits handed to the base validator;
 * minLengthFor and maxLengthFor supply those limits for the byte-marker constructor. markValid
 * runs the content check for the mode, and markValidLength changes the length rule only for mode
 * 2. Each path records its outcome in errorType before returning.
 */
package validation;

import analytics.ValidationError;

import util.LocaleProvider;

import text.StringChecks;

import app.common.LoyaltyConstants;

import email.EmailPatternValidator;

import android.text.TextUtils;

import java.util.ArrayList;

public final class FormatValidator extends analytics.FieldValidator {
    /**
     * Selects the branch in markValid and markValidLength; being final, it is set once by a
     * constructor and never changes.
     */
    public final int mode;

    // Minimum length passed to the base validator for each mode.
    private static Integer minLengthFor(int mode) {
        // Mode 1 gets null, mode 4 gets 4, mode 5 gets 11, and mode 2 as well as any unlisted mode
        // gets 15.
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 4) {
                    if (mode == 5) {
                        return Integer.valueOf(ValidationConstants.VALID_TC_LENGTH);
                    }
                    return Integer.valueOf(ValidationConstants.VALID_CREDIT_CARD_MIN_LENGTH);
                }
                return Integer.valueOf(ValidationConstants.VALID_PASSWORD_MIN_LENGTH);
            }
            return Integer.valueOf(ValidationConstants.VALID_CREDIT_CARD_MIN_LENGTH);
        }
        return null;
    }

    // Maximum length passed to the base validator for each mode.
    private static Integer maxLengthFor(int mode) {
        // Modes 1, 4 and 5 get null, mode 2 gets 20 and any other mode 16, so mode 0 built this
        // way is bounded to 15..16.
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 4 && mode != 5) {
                    return Integer.valueOf(ValidationConstants.VALID_CREDIT_CARD_MAX_LENGTH);
                }
                return null;
            }
            return Integer.valueOf(ValidationConstants.VALID_MASTERPASS_CREDIT_CARD_MAX_LENGTH);
        }
        return null;
    }

    public FormatValidator(Integer minLength, Integer maxLength, ArrayList<ValidationError> errors, int mode) {
        super(minLength, maxLength, errors, mode);
        // The mode field is 3 here whatever is passed; the mode argument only reaches the base
        // constructor.
        this.mode = 3;
    }

    public FormatValidator(ArrayList<ValidationError> errors, int mode, byte marker) {
        // Limits follow the mode, e.g. mode 2 gives 15..20 and mode 4 a minimum of 4 with a null
        // maximum.
        super(minLengthFor(mode), maxLengthFor(mode), errors);
        this.mode = mode;
    }

    public FormatValidator(int mode, ArrayList<ValidationError> errors) {
        super(errors);
        // This constructor always validates as email (mode 1) and lets an empty value through
        // emptyAllowed.
        this.mode = 1;
        this.emptyAllowed = true;
    }

    public FormatValidator(ArrayList<ValidationError> errors, boolean emptyAllowed) {
        // Only the single length 11 goes to the base; whether an empty value is allowed comes from
        // the caller.
        super(Integer.valueOf(ValidationConstants.VALID_TC_LENGTH), errors);
        this.mode = 5;
        this.emptyAllowed = emptyAllowed;
    }

    @Override // analytics.FieldValidator
    public boolean markValid() {
        // Each case sets errorType before it returns.
        // Modes without a case fall through to the base check.
        switch (this.mode) {
            case 0:
                // In effect only values longer than 16 are rejected here, since a 15-character
                // value starting with 37 is never longer; everything else goes on to the checksum.
                if ((!this.value.startsWith("37") || this.value.length() != 15) && this.value.length() > ValidationConstants.VALID_CREDIT_CARD_MAX_LENGTH) {
                    this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                    return false;
                }
                // Luhn checksum over the reversed card number
                String reversed = new StringBuffer(this.value).reverse().toString();
                int sum = 0;
                for (int index = 0; index < reversed.length(); index++) {
                    int digit = Character.digit(reversed.charAt(index), 10);
                    // Reversing puts the check digit at index 0, so even indexes are added as they
                    // are and odd ones, the second, fourth and so on from the right, are doubled.
                    if (index % 2 == 0) {
                        sum += digit;
                    } else {
                        int next = sum + (digit * 2);
                        // A doubled digit of 5 or more is 10..18, and subtracting 9 adds its digit
                        // sum instead: 7 doubles to 14, which becomes 5.
                        if (digit >= 5) {
                            next -= 9;
                        }
                        sum = next;
                    }
                }
                // Valid only when the sum is a multiple of 10; for "18", 8 plus 1 doubled gives
                // 10, so it passes.
                if ((sum % 10 == 0 ? (char) 1 : (char) 2) == 1) {
                    this.errorType = analytics.FieldValidator.ERROR_TYPE_NONE;
                    return true;
                }
                this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                return false;
            case 1:
                // The pattern check runs first, so the later lastIndexOf("@") steps only see a
                // value it accepted.
                if (this.value == null || TextUtils.isEmpty(this.value) || !EmailPatternValidator.getInstance().isValid(this.value)) {
                    this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                    return false;
                }
                String email = this.value;
                // The local part is everything before the last @ and may not start or end with a
                // dot; two dots in a row anywhere in the value fail as well.
                String localPart = email.substring(0, email.lastIndexOf("@"));
                if (!localPart.startsWith(".") && !localPart.endsWith(".") && !this.value.contains("..")) {
                    String address = this.value;
                    String domainLetters = address.substring(address.lastIndexOf("@") + 1).replace(".", "");
                    String lastSymbol = domainLetters.substring(domainLetters.length() - 1);
                    char lastChar = lastSymbol.charAt(0);
                    // Only characters from the Basic Latin, Latin-1 Supplement or Latin Extended-A
                    // blocks may end the domain.
                    if (Character.UnicodeBlock.of(lastChar) != Character.UnicodeBlock.BASIC_LATIN && Character.UnicodeBlock.of(lastChar) != Character.UnicodeBlock.LATIN_EXTENDED_A && Character.UnicodeBlock.of(lastChar) != Character.UnicodeBlock.LATIN_1_SUPPLEMENT) {
                        this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                        return false;
                    } else if ("1234567890".contains(lastSymbol) || "!\"#$%&'()*+,-./:;<>=?@}{}[]\\^_`|~␡".contains(lastSymbol)) {
                        this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                        return false;
                    } else {
                        this.errorType = analytics.FieldValidator.ERROR_TYPE_NONE;
                        return true;
                    }
                }
                this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                return false;
            case 3:
                // The prefix test upper-cases with the current locale, so a lower-case prefix is
                // accepted too.
                if (this.value.toUpperCase(LocaleProvider.getCurrentLocale()).startsWith(LoyaltyConstants.MILES_AND_SMILES_PREFIX)) {
                    // The first two characters are dropped as the prefix; a value that is only the
                    // prefix passes.
                    if (TextUtils.isEmpty(this.value.substring(2))) {
                        this.errorType = analytics.FieldValidator.ERROR_TYPE_NONE;
                        return true;
                    }
                    String memberNumber = this.value.substring(2);
                    // A remainder that StringChecks.isBlank reports as blank fails; otherwise
                    // every character must be a digit.
                    if (!StringChecks.isBlank(memberNumber)) {
                        int length = memberNumber.length();
                        for (int index = 0; index < length; index++) {
                            if (!Character.isDigit(memberNumber.charAt(index))) {
                                this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                                return false;
                            }
                        }
                        this.errorType = analytics.FieldValidator.ERROR_TYPE_NONE;
                        return true;
                    }
                    this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                    return false;
                }
                this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                return false;
            case 4:
                // Any space anywhere rejects the password; length limits are left to the base.
                if (this.value.contains(" ")) {
                    this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                    return false;
                }
                this.errorType = analytics.FieldValidator.ERROR_TYPE_NONE;
                return true;
            case 5:
                if (this.value != null && !value.isEmpty()) {
                    // Exactly 11 digits, the first of them non-zero.
                    if (value.matches("^[1-9][0-9]{10}$")) {
                        // Each of these, ten equal digits d followed by 0, passes both check
                        // digits below, so they are turned away by list.
                        String[] repeatedNumbers = {"11111111110", "22222222220", "33333333330", "44444444440", "55555555550", "66666666660", "77777777770", "88888888880", "99999999990"};
                        for (int index = 0; index < 9; index++) {
                            if (String.valueOf(value).equals(repeatedNumbers[index])) {
                                this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                                return false;
                            }
                        }
                        int total = 0;
                        int oddSum = 0;
                        int evenSum = 0;
                        // Indexes 0..9 feed the total; indexes 0, 2, 4, 6, 8 also go to evenSum
                        // and 1, 3, 5, 7 to oddSum, while index 9 is the first check digit.
                        for (int index = 0; index < 10; index++) {
                            int numericValue = Character.getNumericValue(value.charAt(index));
                            total += numericValue;
                            if (index < 9) {
                                if (index % 2 == 0) {
                                    evenSum += numericValue;
                                } else {
                                    oddSum += numericValue;
                                }
                            }
                        }
                        // Adding 100 keeps the value non-negative, since oddSum can reach 36. For
                        // leading digits 123456789 the sums are 25 and 20, and (175 - 20 + 100) %
                        // 10 = 5, so the tenth digit must be 5.
                        if ((((evenSum * 7) - oddSum) + 100) % 10 == Character.getNumericValue(value.charAt(9))) {
                            // The last digit must be the sum of the first ten mod 10: 45 + 5 = 50,
                            // so "12345678950" passes.
                            if (total % 10 == Character.getNumericValue(value.charAt(10))) {
                                this.errorType = analytics.FieldValidator.ERROR_TYPE_NONE;
                                return true;
                            }
                            this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                            return false;
                        }
                        this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                        return false;
                    }
                    this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                    return false;
                }
                this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
                return false;
            default:
                // Mode 2 and any mode outside 0..5 have no content check of their own here.
                return super.markValid();
        }
    }

    @Override // analytics.FieldValidator
    public boolean markValidLength(int length) {
        // Only mode 2 overrides the range; every other mode keeps the base length rule.
        if (this.mode != 2) {
            return super.markValidLength(length);
        }
        // Accepts 15 to 20 characters inclusive.
        if (length >= ValidationConstants.VALID_CREDIT_CARD_MIN_LENGTH && length <= ValidationConstants.VALID_MASTERPASS_CREDIT_CARD_MAX_LENGTH) {
            this.errorType = analytics.FieldValidator.ERROR_TYPE_NONE;
            return true;
        }
        this.errorType = analytics.FieldValidator.ERROR_TYPE_OTHER;
        return false;
    }
}
