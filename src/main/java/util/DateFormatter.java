package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Rewrites a date text from one pattern into another. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** The date in the new pattern, or "" when the text does not match the old pattern. */
    public static String reformatDateString(String date, String fromPattern, String toPattern) {
        if (date == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(toPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }
}
