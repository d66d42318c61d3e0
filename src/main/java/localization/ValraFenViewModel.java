package localization;

import app.currency2.FlightTextUtils;

/** The localized-text lookup under the name the location picker helpers use (FlightTextUtils). */
public final class ValraFenViewModel {
    private ValraFenViewModel() {
    }

    public static String getLocalizedHtml(String key) {
        return FlightTextUtils.getLocalizedHtml(key);
    }
}
