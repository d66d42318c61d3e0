/*
 * Shared loyalty constants: single-bit notice preference flags, a warning text, a string prefix
 * and gender held as a boolean.
 */
package app.common;

public class LoyaltyConstants {

    /**
     * Each flag uses its own bit, so choices combine with OR and are tested with AND. For example,
     * 0x01 | 0x10 = 0x11, and 0x11 & NOTICE_PREF_ROUTE_SMS is 0.
     */
    public static int NOTICE_PREF_NONE = 0x00;
    public static int NOTICE_PREF_NEWSLETTER_EMAILS = 0x01; //0b00000001
    public static int NOTICE_PREF_ROUTE_EMAILS = 0x02; //0b00000010
    public static int NOTICE_PREF_NEWSLETTER_SMS = 0x04; //0b00000100
    public static int NOTICE_PREF_ROUTE_SMS = 0x08; //0b00001000
    public static int NOTICE_PREF_MOBILE_PUSH = 0x10; //0b00010000
    public static int NOTICE_PREF_BROWSER_PUSH = 0x20; //0b00100000
    public static String HES_CODE_WARNING = "Hes kodu 10 haneli olmalıdır.";
    public static String MILES_AND_SMILES_PREFIX = "TK";

    public static boolean GENDER_MALE = true;
    public static boolean GENDER_FEMALE = false;

}
