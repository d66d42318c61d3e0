/*
 * Holds the length limits and phone prefix shared by the validators as public static fields; none
 * is final, so any assignment changes the value for every later reader.
 */
package validation;

public class ValidationConstants {
    public static String VALID_PHONE_STARTS_WITH = "0";
    public static int VALID_PHONE_LENGTH = 15;
    public static int VALID_PHONE_MIN_LENGTH = 8;
    public static int VALID_PHONE_MAX_LENGTH_TURKISH = 10;
    public static int VALID_PASSWORD_MIN_LENGTH = 4;
    /**
     * FormatValidator uses 15 as the card minimum and 16 as the default maximum; mode 2 raises the
     * maximum to the 20 below.
     */
    public static int VALID_CREDIT_CARD_MIN_LENGTH = 15;
    public static int VALID_CREDIT_CARD_MAX_LENGTH = 16;
    public static int VALID_MASTERPASS_CREDIT_CARD_MAX_LENGTH = 20;
    public static int VALID_HES_CODE_LENGTH = 10;
    public static int VALID_HES_CODE_MAX_LENGTH = 10;
    public static int VALID_HES_CODE_MIN_LENGTH = 10;
    /**
     * Mode 5 of FormatValidator passes this 11 to the base, matching the 11 digits its pattern
     * requires.
     */
    public static int VALID_TC_LENGTH = 11;
    public static int VALID_PASSPORT_MAX_LENGTH = 12;
    public static int VALID_PASSPORT_MIN_LENGTH = 6;
    public static int VALID_FOREIGN_ID_NUMBER_MAX_LENGTH = 18;
    public static int VALID_FOREIGN_ID_NUMBER_MIN_LENGTH = 9;
    public static int HOTEL_PAYMENT_RESULT_NAME_SURNAME_MAX_CHARACTER = 30;
}
