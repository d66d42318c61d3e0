package util;

import java.util.Locale;

import app.currency2.LocaleUtils;

/**
 * The app's current locale, for upper-casing and formatting texts.
 */
public final class LocaleProvider {

    private LocaleProvider() {
    }

    public static Locale getCurrentLocale() {
        return LocaleUtils.getCurrentLocale();
    }
}
