package app.currency2;

/**
 * The localisation lookup of FlightTextUtils under the name some dialogs import.
 */
public final class AppLanguage {

    private AppLanguage() {
    }

    public static String getLocalizedHtml(String localizationKey) {
        return FlightTextUtils.getLocalizedHtml(localizationKey);
    }
}
