package app.currency2;

import com.cytavex.androidside.CytavexApplication;

import java.util.Locale;

public class LocaleUtils {

    /**
     * Returns the saved language with no country; Turkish-Turkey is used only before the
     * application instance exists.
     */
    public static Locale getCurrentLocale() {
        if (CytavexApplication.sInstance != null) {
            Locale locale = new Locale(LocaleHelper.getSavedLanguage(CytavexApplication.sInstance));
            return locale;
        } else {
            return new Locale("tr", "TR");
        }
    }

    public static String getBaseUrl() {
        String basiUrl = "https://www.travelsite.example/";
        String lang = LocaleHelper.getSavedLanguage(CytavexApplication.sInstance);
        // Throws if the saved language is shorter than two characters; Turkish keeps the root URL,
        // others get a prefix such as "en/".
        lang = lang.substring(0, 2);
        return lang.equals("tr") ? basiUrl : basiUrl + lang + "/";
    }

    /** The saved language (the name the older base fragments call); see LocaleHelper.getSavedLanguage. */
    public static String getLanguage(android.content.Context context) {
        return LocaleHelper.getSavedLanguage(context);
    }

    /** Saves the language and returns a context in it; see LocaleHelper.setLocale. */
    public static android.content.Context createLocalizedContext(android.content.Context context, String language) {
        return LocaleHelper.setLocale(context, language);
    }

    /** The app's current locale (getCurrentLocale). */
    public static Locale getLocale() {
        return getCurrentLocale();
    }

    /** The web site's root for the saved language (getBaseUrl). */
    public static String getWebBaseUrl() {
        return getBaseUrl();
    }

    /** The time zone dates are shown in: the device's. */
    public static java.util.TimeZone getTimeZone() {
        return java.util.TimeZone.getDefault();
    }

    /** The saved language's two-letter code, e.g. "tr". */
    public static String getLanguageCode(android.content.Context context) {
        String language = LocaleHelper.getSavedLanguage(context);
        return language.length() > 2 ? language.substring(0, 2) : language;
    }

    /** Saves the language and applies it (LocaleHelper.setLocale). */
    public static void setLanguage(android.content.Context context, String language) {
        LocaleHelper.setLocale(context, language);
    }
}
