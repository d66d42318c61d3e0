package date;

import app.currency2.DateUtils2;

/**
 * Date text reformatting under the name the rent-car success binding (app.callback.RentCarActionInvoker)
 * calls it by; the work is done by app.currency2.DateUtils2.
 */
public final class DateFormatUtils {
    private DateFormatUtils() {
    }

    /** The text parsed with inputPattern and formatted with outputPattern; "" when it does not parse. */
    public static String reformatDateString(String text, String inputPattern, String outputPattern) {
        return DateUtils2.reformatDateString(text, inputPattern, outputPattern);
    }
}
