/*
 * Keeps the user's language and currency choice in the default shared preferences and applies a
 * chosen language to a Context. setLocale is the central path. It saves the language and reads the
 * configuration's current locale. If the new language differs, it switches the process default
 * locale and the configuration. It then builds the resulting context and notifies the application
 * singleton when one exists. It returns that context wrapped in a LocaleHelper. getSavedLanguage
 * reads the same key back and falls back to the device default language when nothing is stored.
 */
package app.currency2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.preference.PreferenceManager;

import com.cytavex.androidside.CytavexApplication;

import compat.LocaleListUtils;

import java.util.Locale;

public final class LocaleHelper extends ContextWrapper {
    /**
     * Preference keys for the saved currency code and its display symbol, written together by
     * saveCurrency.
     */
    public static final String SELECTED_CURRENCY = "Locale.Helper.Selected.CURRENCY";
    public static final String SELECTED_CURRENCY_SYMBOL = "Locale.Helper.Selected.CURRENCY.Symbol";
    /**
     * Currency codes and symbols; several share a value, e.g. DOLLAR_SYMBOL and
     * MEXICAN_PESO_SYMBOL are both "$", and ROMANIAN_CURRENCY_SYMBOL and RUMEN_LEYI_SYMBOL are
     * both "RON", so a value alone does not tell the currency apart.
     */
    public static final String TURKISH_LIRA_SYMBOL = "TL";
    public static final String TURKISH_LIRA_SYMBOL_SECOND = "TRY";
    public static final String TURKISH_LIRA_SYMBOL_THIRD = "₺";
    public static final String RUSSIAN_RUBLE_SYMBOL = "₽";
    public static final String AMERICAN_DOLAR_SYMBOL = "USD";
    public static final String ROMANIAN_CURRENCY_SYMBOL = "RON";
    public static final String BULGARIAN_LEV_SHORT = "BGN";
    public static final String EURO_CURRENCY_SYMBOL = "EUR";
    public static final String RUSSIAN_RUBLE_SHORT = "RUB";
    public static final String EURO_SYMBOL = "€";
    public static final String RUMEN_LEYI_SYMBOL = "RON";
    public static final String BULGARIAN_LEV_SYMBOL = "лв";
    public static final String ROMANIAN_SYMBOL = "lei";
    public static final String JORDANIAN_DINAR = "JOD";
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";
    public static final String DOLLAR_SYMBOL = "$";
    public static final String MEXICAN_PESO_SYMBOL = "$";
    public static final String MEXICAN_PESO_SHORT = "MXN";
    public static final String SAUDI_RIAL = "SAR";
    public static final String UKRANIAN_HRYVNIA = "UAH";
    public static final String SEBRIAN_DINAR = "RSD";
    public static final String SEBRIAN_DINAR_SYMBOL = "DIN";
    public static final String LANGUAGE_REQUEST = "ActiveAndroidCytavex";
    /**
     * Language tags in language-country form; setLocale compares its argument with a locale's bare
     * language code, so a tag such as "tr-TR" never equals "tr".
     */
    public static final String RUSSIAN_LANG = "ru-RU";
    public static final String FRENCH_LANG = "fr-FR";
    public static final String ENGLISH_LANG = "en-US";
    public static final String PORTUGUESE_LANG = "pt-PT";
    public static final String BRAZILIAN_PORTUGUESE_LANG = "pt-BR";
    public static final String MEXICAN_SPANISH = "es-MX";
    public static final String SPANISH_LANG = "es-ES";
    public static final String TURKISH_LANG = "tr-TR";
    public static final String POLISH_LANG = "pl-PL";
    public static final String ROMANIAN_LANG = "ro-RO";
    public static final String GERMAN_LANG = "de-DE";
    public static final String BULGARIAN_LANG = "bg-BG";
    public static final String SEBRIAN_LANG = "sr-RS";
    /**
     * Kept apart from SELECTED_LANGUAGE: setLocale never writes it, only saveAppLanguage does.
     */
    private static final String APP_LANGUAGE = "Locale.Helper.App.Language";
    public static final String BOSNIA_MARK = "BAM";
    public static final String BOSNIA_MARK_SYMBOL = "KM";

    public LocaleHelper(Context base) {
        super(base);
    }

    /**
     * When no language was saved, the result follows Locale.getDefault(), which setLocale itself
     * may have changed earlier in the process.
     */
    public static String getSavedLanguage(Context context) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getString(SELECTED_LANGUAGE, Locale.getDefault().getLanguage());
    }

    /** The app language saved by an earlier start, or null on the first run. */
    public static String getAppLanguage(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(APP_LANGUAGE, null);
    }

    public static void saveAppLanguage(Context context, String appLanguage) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(APP_LANGUAGE, appLanguage);
        edit.apply();
    }

    /**
     * Both values go into one editor and one apply(), so the code and symbol are stored together.
     */
    public static void saveCurrency(CytavexApplication context, String appLanguage, String appLanguageSymbol) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(SELECTED_CURRENCY, appLanguage);
        edit.putString(SELECTED_CURRENCY_SYMBOL, appLanguageSymbol);
        edit.apply();
    }

    /**
     * appLanguage must be non-null, since it is dereferenced by equals; an empty string is saved
     * but leaves the locale unchanged.
     */
    public static LocaleHelper setLocale(Context context, String appLanguage) {
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(SELECTED_LANGUAGE, appLanguage);
        edit.apply();
        Configuration configuration = context.getResources().getConfiguration();
        // Above API N the primary locale is taken from the locale list, otherwise from the legacy
        // locale field.
        Locale locale = Build.VERSION.SDK_INT > Build.VERSION_CODES.N ? LocaleListUtils.primaryLocale(configuration.getLocales()) : configuration.locale;
        // Switches only on a real change, e.g. current "en" with appLanguage "tr" switches, while
        // appLanguage "en" keeps the configuration as it is but still rebuilds the context below.
        if (!appLanguage.equals("") && !locale.getLanguage().equals(appLanguage)) {
            Locale locale1 = new Locale(appLanguage);
            // Changes the JVM-wide default, which also changes the fallback used by
            // getSavedLanguage.
            Locale.setDefault(locale1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(locale1);
            } else {
                configuration.locale = locale1;
            }
        }
        // From API N the caller's context is left as it is and a new configured context is
        // returned; before N the given context's resources are updated in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context = context.createConfigurationContext(configuration);
        } else {
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
        // The application singleton may be null, e.g. before the Application is created; then only
        // the returned context carries the change.
        CytavexApplication instance = CytavexApplication.sInstance;
        if (instance != null) {
            instance.onConfigurationChanged(configuration);
        }
        LocaleHelper localeHelper = new LocaleHelper(context);
        return localeHelper;
    }

    /** The app's current locale (see LocaleUtils.getCurrentLocale). */
    public static java.util.Locale getCurrentLocale() {
        // LocaleUtils builds the locale from the saved language, and uses Turkish (tr-TR) when no
        // application instance exists.
        return LocaleUtils.getCurrentLocale();
    }
}
