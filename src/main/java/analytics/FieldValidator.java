package analytics;

import java.util.ArrayList;
import java.util.List;

import validation.ValidationConstants;

/**
 * Checks the text of an input field: not empty (unless allowed), letters only (when asked), an
 * exact length or a minimum and maximum length, then the subclass's own rule (markValid). The
 * failed check is kept in errorType, and getErrorMessage gives the message the errors list holds
 * for it.
 */
public class FieldValidator {

    public static final int ERROR_TYPE_NONE = 0;
    public static final int ERROR_TYPE_EMPTY = 1;
    public static final int ERROR_TYPE_MIN_LENGTH = 2;
    public static final int ERROR_TYPE_MAX_LENGTH = 3;
    public static final int ERROR_TYPE_ONLY_LENGTH = 4;
    public static final int ERROR_TYPE_ALPHABET = 5;
    public static final int ERROR_TYPE_OTHER = 6;

    /** The text to check; set before validate. */
    public String value;
    public int errorType = ERROR_TYPE_NONE;
    public boolean emptyAllowed;
    /** Set by inputs that also accept foreign (non-Turkish) documents; read by subclasses. */
    public boolean foreignAllowed;
    public boolean alphabetOnly;
    public Integer length;
    public Integer minLength;
    public Integer maxLength;
    public List<ValidationError> errors;

    public FieldValidator() {
        this.errors = new ArrayList<>();
    }

    public FieldValidator(List<ValidationError> errors) {
        this.errors = errors == null ? new ArrayList<>() : errors;
    }

    /** Exact length. */
    public FieldValidator(Integer length, List<ValidationError> errors) {
        this(errors);
        this.length = length;
    }

    /** Minimum and maximum length; null means no bound. */
    public FieldValidator(Integer minLength, Integer maxLength, List<ValidationError> errors) {
        this(errors);
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /** Minimum and maximum length; the last number (the subclass's mode) is not used here. */
    public FieldValidator(Integer minLength, Integer maxLength, List<ValidationError> errors, int unused) {
        this(minLength, maxLength, errors);
    }

    /**
     * A phone number field: at least minLength digits, and at most the national length for the
     * chosen country code (10 for Turkey, "90", else 15); with no code chosen there is no maximum.
     */
    public FieldValidator(int minLength, String phoneCodeValue, List<ValidationError> errors) {
        this(Integer.valueOf(minLength), phoneMaxLength(phoneCodeValue), errors);
    }

    private static Integer phoneMaxLength(String phoneCodeValue) {
        if (phoneCodeValue == null) {
            return null;
        }
        String code = phoneCodeValue.replace("+", "").trim();
        return code.equals("90") ? ValidationConstants.VALID_PHONE_MAX_LENGTH_TURKISH : ValidationConstants.VALID_PHONE_LENGTH;
    }

    public FieldValidator(Integer minLength, Integer maxLength) {
        this(minLength, maxLength, null);
    }

    /** The given text, letters (and spaces) only when alphabetOnly. */
    public FieldValidator(String value, List<ValidationError> errors, boolean alphabetOnly, boolean emptyAllowed) {
        this(errors);
        this.value = value;
        this.alphabetOnly = alphabetOnly;
        this.emptyAllowed = emptyAllowed;
    }

    /** Runs the checks in order and stops at the first that fails. */
    public boolean validate() {
        String text = this.value == null ? "" : this.value;
        if (text.trim().isEmpty()) {
            if (this.emptyAllowed) {
                this.errorType = ERROR_TYPE_NONE;
                return true;
            }
            this.errorType = ERROR_TYPE_EMPTY;
            return false;
        }
        if (this.alphabetOnly && !isAlphabetic(text)) {
            this.errorType = ERROR_TYPE_ALPHABET;
            return false;
        }
        if (!markValidLength(text.length())) {
            return false;
        }
        return markValid();
    }

    /** The length rule: exact length, else minimum and maximum. */
    public boolean markValidLength(int length) {
        if (this.length != null && length != this.length.intValue()) {
            this.errorType = ERROR_TYPE_ONLY_LENGTH;
            return false;
        }
        if (this.minLength != null && length < this.minLength.intValue()) {
            this.errorType = ERROR_TYPE_MIN_LENGTH;
            return false;
        }
        if (this.maxLength != null && length > this.maxLength.intValue()) {
            this.errorType = ERROR_TYPE_MAX_LENGTH;
            return false;
        }
        this.errorType = ERROR_TYPE_NONE;
        return true;
    }

    /** The subclass's own rule; the base accepts any text. */
    public boolean markValid() {
        this.errorType = ERROR_TYPE_NONE;
        return true;
    }

    /** The message for the last failure, or null when it passed or the list has none. */
    public String getErrorMessage() {
        if (this.errorType == ERROR_TYPE_NONE || this.errors == null) {
            return null;
        }
        for (ValidationError error : this.errors) {
            if (error.type == this.errorType) {
                return error.message;
            }
        }
        return null;
    }

    private static boolean isAlphabetic(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetter(c) && !Character.isWhitespace(c)) {
                return false;
            }
        }
        return true;
    }
}
