/*
 * Checks a user-entered string against length rules and, for name fields, a check of which scripts
 * its letters come from. validate() records the kind of failure in errorType and returns whether
 * the value passed. getErrorMessage() then looks up that kind in the errors list. Callers set
 * value, and any public flags, before calling validate(). validateLength checks only a length
 * given to it. The constructor chosen decides which rules apply, because a null length bound means
 * that rule is skipped.
 */
package analytics;

import app.currency2.FlightTextUtils;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * errorType is shared state between the check methods and getErrorMessage, so the message must be
 * read after the check that set it.
 */
public class FieldValidator {
    /**
     * These codes are compared with ValidationError.errorType in getErrorMessage. They are static
     * but not final, so a reassignment anywhere changes the matching everywhere.
     */
    public static int ERROR_TYPE_NONE = -1;
    public static int ERROR_TYPE_EMPTY = 0;
    public static int ERROR_TYPE_MAX_LENGTH = 1;
    public static int ERROR_TYPE_MIN_LENGTH = 2;
    public static int ERROR_TYPE_ONLY_LENGTH = 3;
    public static int ERROR_TYPE_OTHER = 4;
    public String  phoneNationalCode;
    /**
     * Only the name constructor turns this on; without it validate stops after the length rules.
     */
    public boolean checkAlphabet;
    public boolean spacesAllowed;
    public boolean alphabetValid;
    public boolean strictAlphabet;
    public static int ERROR_TYPE_ALPHABET = 5;
    // Config attributes
    private Integer minLength;
    /**
     * A null bound skips its rule, so a validator built with only errors applies just the empty
     * check.
     */
    private Integer maxLength;
    private Integer onlyLength;

    /**
     * When set, a null or empty value passes at once and errorType keeps whatever it held before.
     */
    public boolean emptyAllowed = false;
    /**
     * This relaxes only the first last-character check; the mixed-script and strict checks still
     * apply.
     */
    public boolean foreignAllowed = false;

    public ArrayList errors;

    // Process attributes
    public int errorType;

    public String value;
    public String nameOrSurname;

    public FieldValidator() {
    }

    /**
     * Name and surname fields: enables the script checks, with spacesAllowed and strictAlphabet as
     * given.
     */
    public FieldValidator(String nameOrSurname, ArrayList errors, boolean spacesAllowed,
                                boolean strictAlphabet) {
        this.nameOrSurname = nameOrSurname;
        this.errors = errors;
        checkAlphabet = true;
        this.spacesAllowed = spacesAllowed;
        this.strictAlphabet = strictAlphabet;
    }

    public FieldValidator(ArrayList errors) {
        this.errors = errors;
    }

    public FieldValidator(Integer minLength, Integer maxLength) {
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    public FieldValidator(Integer onlyLength, ArrayList errors) {
        this.onlyLength = onlyLength;
        this.errors = errors;
    }

    public FieldValidator(Integer minLength, Integer maxLength, ArrayList errors) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.errors = errors;
    }
    /**
     * The int argument only selects this overload; its value is not read, and the overload's
     * effect is to allow empty input.
     */
    public FieldValidator(Integer minLength, Integer maxLength, ArrayList errors, int a){
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.errors = errors;
        this.emptyAllowed = true;
    }
    /**
     * phoneNationalCode is stored for callers; the checks in this class do not read it.
     */
    public FieldValidator(Integer minLength, String phoneNationalCode, ArrayList errors) {
        this.minLength = minLength;
        this.maxLength = null;
        this.phoneNationalCode = phoneNationalCode;
        this.errors = errors;
    }

    /**
     * Successful checks end here, resetting errorType so a later getErrorMessage finds no old
     * failure.
     */
    public boolean markValid() {
        errorType = ERROR_TYPE_NONE;
        return true;
    }
    /**
     * The length argument is not read; only errorType is reset.
     */
    public boolean markValidLength(int length) {
        errorType = ERROR_TYPE_NONE;
        return true;
    }

    /**
     * The rules run in order (empty, min, max, exact length, then the script checks) and the first
     * failure wins. For example, with min 2 and max 5, "abcdef" has length 6 and fails as
     * MAX_LENGTH.
     */
    public final boolean validate() {
        if (FlightTextUtils.isNullOrEmpty(value)) {
            if (emptyAllowed) {
                return true;
            }

            errorType = ERROR_TYPE_EMPTY;
            return false;
        }

        if (minLength != null) {
            if (value.length() < minLength) {
                errorType = ERROR_TYPE_MIN_LENGTH;
                return false;
            }
        }

        if (maxLength != null) {
            if (value.length() > maxLength) {
                errorType = ERROR_TYPE_MAX_LENGTH;
                return false;
            }
        }
        if (onlyLength != null) {
            if (value.length() != onlyLength) {
                errorType = ERROR_TYPE_ONLY_LENGTH;
                return false;
            }
        }

        if (checkAlphabet){
            alphabetValid = false;
            // value is non-empty here, so taking its last character cannot go out of range.
            String thisIsYourNameTR = value.substring(value.length() -1); //get last character

            if(null != thisIsYourNameTR && thisIsYourNameTR.length() > 0 ) { //check if it is null and length can not be 0
                char lastNameFirstChar = thisIsYourNameTR.charAt(0); //character to unicodeBlock
                // The first pass accepts a last character from the Latin blocks, Georgian, Greek,
                // Cyrillic or Number Forms. It then rejects the value if it holds any of the
                // listed accented letters anywhere, or if the last character is one of the listed
                // punctuation marks.
                if (Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.BASIC_LATIN
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.GEORGIAN
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.GREEK
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.CYRILLIC
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.NUMBER_FORMS
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.LATIN_EXTENDED_A
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.LATIN_1_SUPPLEMENT) {
                    alphabetValid = true;
                    if(value.contains("ä")
                            || value.contains("ž")
                            || value.contains("ň")
                            || value.contains("ý")
                            || value.contains("Ä")
                            || value.contains("Ž")
                            || value.contains("Ň")
                            || value.contains("Ý")
                            || value.contains("ä")
                            || "!\"#$%&'()*+,-./:;<>=?@}{}[]\\^_`|~\u2421".contains(thisIsYourNameTR)) {
                        alphabetValid=false;
                    }
                }
            }
            // A failed first pass ends the check unless foreignAllowed is set.
            if(!alphabetValid){
                if (!foreignAllowed){
                    errorType = ERROR_TYPE_ALPHABET;
                    return false;
                }
            }

            boolean valid = true;
            // Here spacesAllowed actually requires a space. "Ann Lee" passes, while "Ann" and "Ann
            // Lee" fail, since the double space splits into an empty part. " Ann" fails on its
            // leading empty part, but "Ann " passes because split drops trailing empty strings.
            if (spacesAllowed){
                // the value must contain a space and no empty parts
                if(value.contains(" ")){
                    for (String item: value.split(" ")){
                        if(item.isEmpty()){
                            valid = false;
                            break;
                        }
                    }
                } else {
                    valid = false;
                }
            }
            if (valid){
                String  stringToCheck = value.replaceAll(" ", "");
                // Each script found in the value, spaces removed, adds one point, plus one if any
                // was found, so a value in a single script scores 2. "Ivanиван" scores 3 (any,
                // Latin, Cyrillic) and fails. While the string contains ç or Ç, every character
                // takes the first branch, so only Latin is counted. Characters outside these
                // blocks, such as Latin-1 Supplement letters, add nothing.
                boolean hasAnyBlock = false;
                boolean hasLatin = false;
                boolean hasGeorgian = false;
                boolean hasGreek = false;
                boolean hasCyrillic = false;
                boolean hasNumberForms = false;
                for(int i=0; i<stringToCheck.length(); i++){
                    char currentChar = stringToCheck.charAt(i);
                    if (Character.UnicodeBlock.of(currentChar).equals(Character.UnicodeBlock.BASIC_LATIN) || Character.UnicodeBlock.of(currentChar).equals(Character.UnicodeBlock.LATIN_EXTENDED_A) || stringToCheck.contains("ç") || stringToCheck.contains("Ç")) {hasAnyBlock = true; hasLatin = true;}
                    else if (Character.UnicodeBlock.of(currentChar).equals(Character.UnicodeBlock.GEORGIAN)) {hasAnyBlock = true; hasGeorgian = true;}
                    else if (Character.UnicodeBlock.of(currentChar).equals(Character.UnicodeBlock.GREEK)) {hasAnyBlock = true; hasGreek = true;}
                    else if (Character.UnicodeBlock.of(currentChar).equals(Character.UnicodeBlock.CYRILLIC)) {hasAnyBlock = true; hasCyrillic = true;}
                    else if (Character.UnicodeBlock.of(currentChar).equals(Character.UnicodeBlock.NUMBER_FORMS)) {hasAnyBlock = true; hasNumberForms = true;}
                }
                // each detected script counts once, plus one more if any script was detected
                int score = 0;
                if (hasAnyBlock) score++;
                if (hasLatin) score++;
                if (hasGeorgian) score++;
                if (hasGreek) score++;
                if (hasCyrillic) score++;
                if (hasNumberForms) score++;
                valid = (score <= 2);

            }
            if(!valid){
                errorType = ERROR_TYPE_ALPHABET;
                return false;
            }

            // The second pass is narrower: a last character in Georgian, Greek or Cyrillic fails
            // it. This failure rejects the value only when strictAlphabet is set.
            String thisIsYourNameTRlastName = value.substring(value.length() -1); //get last character
            alphabetValid = false;
            if(null != thisIsYourNameTRlastName && thisIsYourNameTRlastName.length() > 0 ) { //check if it is null and length can not be 0
                char lastNameFirstChar = thisIsYourNameTRlastName.charAt(0); //character to unicodeBlock
                if (Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.BASIC_LATIN
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.NUMBER_FORMS
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.LATIN_EXTENDED_A
                        || Character.UnicodeBlock.of(lastNameFirstChar) == Character.UnicodeBlock.LATIN_1_SUPPLEMENT) {
                    alphabetValid = true;
                    if(value.contains("ä")
                            || value.contains("ž")
                            || value.contains("ň")
                            || value.contains("ý")
                            || value.contains("Ä")
                            || value.contains("Ž")
                            || value.contains("Ň")
                            || value.contains("Ý")
                            || value.contains("ä")
                            || "!\"#$%&'()*+,-./:;<>=?@}{}[]\\^_`|~\u2421".contains(thisIsYourNameTRlastName)) {
                        alphabetValid=false;
                    }
                }
            }
            if(! alphabetValid) {
                if (strictAlphabet){
                    errorType = ERROR_TYPE_ALPHABET;
                    return false;
                }
            }
        }

        return  markValid();
    }

    /**
     * The same length rules as validate, applied to a count the caller supplies; zero stands for
     * empty input.
     */
    public final boolean validateLength(int length) {
        if (length == 0) {
            if (emptyAllowed) {
                return true;
            }
            errorType = ERROR_TYPE_EMPTY;
            return false;
        }

        if (minLength != null) {
            if (length < minLength) {
                errorType = ERROR_TYPE_MIN_LENGTH;
                return false;
            }
        }

        if (maxLength != null) {
            if (length > maxLength) {
                errorType = ERROR_TYPE_MAX_LENGTH;
                return false;
            }
        }

        if (onlyLength != null) {
            if (length != onlyLength) {
                errorType = ERROR_TYPE_ONLY_LENGTH;
                return false;
            }
        }

        return markValidLength(length);
    }

    /**
     * Returns the first message whose type matches errorType, or a single space if none matches.
     * Every element of errors must be a ValidationError, or the cast throws.
     */
    public final String getErrorMessage() {
        // With no messages configured the result is a single space rather than null.
        if (errors == null || errors.isEmpty()) {
            return " ";
        }
        for (Object object : errors) {
            ValidationError error = (ValidationError) object;
            // Entries with an empty message are skipped, so a later entry of the same type can
            // still supply the text.
            if (error.errorType == errorType && !TextUtils.isEmpty(error.message)) {
                return error.message;
            }
        }
        return " ";
    }

}
