package compat;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Static helpers for LocaleList, which exists from API 24.
 */
public final class LocaleListUtils {

    private LocaleListUtils() {
    }

    /** The first (primary) locale of the list; an empty list gives null. */
    public static Locale primaryLocale(LocaleList locales) {
        return locales.get(0);
    }
}
