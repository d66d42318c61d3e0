package util;

import app.currency2.CurrencyFormatter;

/** Price conversions and texts the hotel analytics events report. */
public final class MoneyUtils {
    private MoneyUtils() {
    }

    /** A price in the given currency, converted into the session's reference currency. */
    public static Double currencyToDouble(Double price, String currencyCode) {
        return CurrencyFormatter.convertFromCode(price, currencyCode);
    }

    /** A price in the given currency, converted into Turkish lira. */
    public static Double currencyToTurkishLira(Double price, String currencyCode) {
        return CurrencyFormatter.convertBetweenCurrencies(price, currencyCode, "TRY");
    }

    /** The amount with two decimals and the Turkish lira sign, e.g. "1.250,00 TL". */
    public static String moneyStringIncludingTurkishCurrencySymbol(double amount) {
        return CurrencyFormatter.formatTwoDecimals(amount) + " TL";
    }
}
