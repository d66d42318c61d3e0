package util;

import app.currency2.FlightTextUtils;

/** The localized text for a key, as the hotel dialog reads it. */
public final class StringResources {
    private StringResources() {
    }

    public static String getString(String key) {
        return FlightTextUtils.getLocalizedHtml(key);
    }

    /** True for a null or empty text (the room sheet's name check). */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** The localized text for a key, read through the given context (the slider page counter's format). */
    public static String resolveString(android.content.Context context, String key, boolean html) {
        return FlightTextUtils.getLocalizedText(context, key, html);
    }

    /** Same text under the name the hotel comment and edit screens call. */
    public static String getLocalizedHtml(String key) {
        return FlightTextUtils.getLocalizedHtml(key);
    }
}
