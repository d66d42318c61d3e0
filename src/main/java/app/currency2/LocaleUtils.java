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
}
