package shared.mobile.core.util;

import java.text.NumberFormat;
import java.util.Locale;

/** Number formats of a locale for prices in currencies without their own formatter. */
public final class NumberFormatHelper {
    private NumberFormatHelper() {
    }

    /** The locale's grouped number format, with two decimals when withFraction, else whole numbers. */
    public static NumberFormat getFormatter(Locale locale, boolean withFraction) {
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setGroupingUsed(true);
        format.setMinimumFractionDigits(withFraction ? 2 : 0);
        format.setMaximumFractionDigits(withFraction ? 2 : 0);
        return format;
    }
}
