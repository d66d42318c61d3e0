package app.currency2;

import java.util.Date;

/**
 * The date helpers under the names the hotel passenger form calls (HotelPassengerFormFragment);
 * each hands on to DateUtils2. Its age checks count in years: daysSince / daysDifference are
 * compared with the infant (2) and child (13) limits.
 */
public final class DateUtils {
    private DateUtils() {
    }

    public static Date parseDateSafe(String text, String pattern) {
        return DateUtils2.parseDateSafe(text, pattern);
    }

    public static String formatDate(String pattern, Date date) {
        return DateUtils2.formatDate(pattern, date);
    }

    public static String reformatDateString(String text, String inputPattern, String outputPattern) {
        return DateUtils2.reformatDateString(text, inputPattern, outputPattern);
    }

    /** The age in whole years from the date to today. */
    public static int daysSince(Date date) {
        return DateUtils2.roundedDaysDifference(date, new Date());
    }

    /** The elapsed whole years from first to second, e.g. a birth date to the check-in. */
    public static int daysDifference(Date first, Date second) {
        return DateUtils2.roundedDaysDifference(first, second);
    }
}
