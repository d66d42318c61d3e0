package localization;

import app.currency2.FlightTextUtils;

/**
 * The localized texts by key, as the spinner listeners read them; hands on to FlightTextUtils.
 */
public final class Localization {
    private Localization() {
    }

    public static String getString(String key) {
        return FlightTextUtils.getString(key);
    }
}
