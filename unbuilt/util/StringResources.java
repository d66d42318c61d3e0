package util;

import app.currency2.FlightTextUtils;

/** The localized text for a key, as the hotel dialog reads it. */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(String key) {
        return FlightTextUtils.getLocalizedHtml(key);
    }

    /** Same text under the name the hotel comment and edit screens call. */
    public static String getLocalizedHtml(String key) {
        return FlightTextUtils.getLocalizedHtml(key);
    }
}
