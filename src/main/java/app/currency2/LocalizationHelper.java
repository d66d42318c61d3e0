/*
 * Static pass-throughs to FlightTextUtils for localised text lookups; the class keeps no state and
 * cannot be instantiated.
 */
package app.currency2;

import android.content.Context;

/**
 * The localisation lookups of FlightTextUtils under the name many screens import.
 */
public final class LocalizationHelper {

    private LocalizationHelper() {
    }

    public static String getLocalizedHtml(String localizationKey) {
        return FlightTextUtils.getLocalizedHtml(localizationKey);
    }

    public static String getLocalizedText(Context context, String localizationKey, boolean isHtmlSupport) {
        return FlightTextUtils.getLocalizedText(context, localizationKey, isHtmlSupport);
    }

    /**
     * This is the same lookup as getLocalizedHtml: getText and getString both return
     * FlightTextUtils.getLocalizedHtml for the key.
     */
    public static String getText(String localizationKey) {
        return FlightTextUtils.getLocalizedHtml(localizationKey);
    }

    public static String getString(String localizationKey) {
        return FlightTextUtils.getLocalizedHtml(localizationKey);
    }

    /**
     * Returns a boxed Boolean, passed through from FlightTextUtils unchanged.
     */
    public static Boolean isNullOrEmpty(String str) {
        return FlightTextUtils.isNullOrEmpty(str);
    }
}
