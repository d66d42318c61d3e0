/*
 * Converts prices using the exchange rates held in the application's global session and renders
 * them as text. Conversion helpers either divide by session.currentExchangeRate or multiply by
 * rates picked from session.currencyResponseList through predicate filters. When the list is null
 * or empty, or no entry matches, they return the price unchanged or only rounded. Formatting
 * helpers choose symbol position and whole-number or two-digit output from currencySymbol,
 * selectedAppLanguage, currencyReferenceCode and the active language. They then delegate to the
 * NumberFormat from CountdownRunnable.createNumberFormat, so most results depend on session values
 * at call time.
 */
package app.currency2;

import android.util.Log;

import app.evrarix.ProcessorDispatcher;
import app.busticket.CurrencyPredicate;
import app.hotel.CallbackDispatcher;
import com.annimon.stream.Stream;
import com.annimon.stream.Optional;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.domain.model.CurrencyResponseModel;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

import ui.campaign.CountdownRunnable;

public class CurrencyFormatter {
    /**
     * U+200E is the Unicode left-to-right mark, prepended to most formatted results. Some paths
     * add it twice when one prefixing method calls another, such as formatRomanianLei and
     * formatWithSymbolRounded.
     */
    public static final String ARABIC_CURRENCY_TEXT_FIXER = "\u200E";
    private static final String TURKISH_CURRENCY_SYMBOL = "₺";

    // converts with the current exchange rate, rounds up and drops the fraction
    public static Double toCeilingAmount(Double price) {
        // The rate is applied only when the response list is non-null and non-empty and a current
        // rate exists; otherwise the price passes through. Example: 10.2 with a rate of 2 gives
        // 5.1.
        Double amount = CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty() && CytavexApplication.sInstance.session.currentExchangeRate.isPresent()
                ? Double.valueOf(price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate) : price;
        // Math.ceil rounds up and the int cast drops the fraction and clamps values outside the
        // int range, so 5.1 becomes 6.0 and -5.1 becomes -5.0.
        return (double) (int) Math.ceil(amount);
    }

    public static String formatRoundedPrice(Double price) {
        // Example with no rate: 1234.2 ceils to 1235.0, Turkish grouping gives 1.235, and
        // formatTextWithSymbol adds the mark and the session symbol on its side.
        return formatTextWithSymbol(formatIntegerTr(toCeilingAmount(price)));
    }

    public static Double toBaseCurrency(Double price) {
        // Unlike toCeilingAmount, this checks only that a current rate exists, not the response
        // list, and it does not round.
        return CytavexApplication.sInstance.session.currentExchangeRate.isPresent()
                ? Double.valueOf(price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate) : price;
    }

    public static String formatIntegerTr(Double price) {
        NumberFormat formatter = NumberFormat.getNumberInstance(new Locale("tr", "TR"));
        // intValue truncates toward zero before formatting, so 12345.9 prints as 12.345 with the
        // Turkish dot grouping.
        return formatter.format(price.intValue());
    }

    public static int parseIntegerTr(String price) {
        try {
            // Parses with Turkish separators, so "1.234,56" reads as 1234.56 and intValue
            // truncates it to 1234.
            return NumberFormat.getNumberInstance(new Locale("tr", "TR")).parse(price).intValue();
        } catch (ParseException e) {
            // sneakyThrow throws the ParseException itself; the throw keyword here only tells the
            // compiler this path ends.
            throw sneakyThrow(e);
        }
    }

    public static String formatRomanianLei(Double price) {
        // The localized abbreviation string is passed as the code convertFromCode looks up. The
        // result carries the mark twice because formatWithCurrencyCode adds it as well.
        return ARABIC_CURRENCY_TEXT_FIXER + formatWithCurrencyCode(price, FlightTextUtils.getLocalizedHtml("abbreviation_romanian_lei"));
    }

    public static Double convertAndRound(Double price, String currencyCode) {
        formatWholeOrDecimal(convertFromCode(price, currencyCode), LocaleUtils.getCurrentLocale(), 2);
        // Returns the converted value without rounding; formatWithCurrencyCode then rounds or
        // limits digits itself.
        return convertFromCode(price, currencyCode);
    }

    public static String formatEuroPrice(Double price) {
        return formatWithCurrencyCode(price, FlightTextUtils.getLocalizedHtml("abbreviation_euro"));
    }

    public static String formatEuroAmount(double price) {
        // The localized euro abbreviation serves as the lookup code; formatAmount then adds no
        // symbol and no mark.
        double d = convertFromCode(price, FlightTextUtils.getLocalizedHtml("abbreviation_euro"));
        return formatAmount(d);
    }

    public static String formatWithCurrencyCode(Double price, String currencyCode) {
        // The branches below put the symbol first only for en-US. TL everywhere, and RSD outside
        // en-US, round to a whole number; other symbols keep at most two fraction digits.
        Double rounded = convertAndRound(price, currencyCode);
        if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US") && CytavexApplication.sInstance.session.currencySymbol.equals("TL")) {
            // Example: en-US with symbol TL and a converted 1234.56 rounds to 1235, giving the
            // mark, TL, a space, then 1235 in the default locale's format.
            return ARABIC_CURRENCY_TEXT_FIXER + CytavexApplication.sInstance.session.currencySymbol + " " + formatWholeOrDecimal(Math.round(rounded), Locale.getDefault(), 0);
        } else if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
            return ARABIC_CURRENCY_TEXT_FIXER + CytavexApplication.sInstance.session.currencySymbol + " " + formatWithDigits(2, rounded);
        } else if (CytavexApplication.sInstance.session.currencySymbol.equals("TL") || CytavexApplication.sInstance.session.currencySymbol.equals("RSD")) {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWholeOrDecimal(Math.round(rounded), Locale.getDefault(), 0) + " " + CytavexApplication.sInstance.session.currencySymbol;
        } else {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWithDigits(2, rounded) + " " + CytavexApplication.sInstance.session.currencySymbol;
        }
    }

    public static String reorderWords(String s) {
        String[] str = s.split(" ");
        if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
            // Splits on single spaces and swaps the first two words for en-US, so "12 TL" becomes
            // "TL 12". Words after the second are dropped, and input with fewer than two words
            // throws ArrayIndexOutOfBoundsException.
            return str[1] + " " + str[0];
        }
        return str[0] + " " + str[1];
    }

    public static Double convertFromCode(Double price, String currencyCode) {
        // Rate lookups run only with a non-empty response list; any branch that finds no matching
        // entry falls through to the rounding step at the end.
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty()) {
            // Which predicate selects the entry depends on whether the reference code equals the
            // localized currency abbreviation title.
            if (CytavexApplication.sInstance.session.currencyReferenceCode.equals(FlightTextUtils.getLocalizedHtml("currency_abbreviation_title"))) {
                Optional<CurrencyResponseModel> rawDouble = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new CurrencyPredicate(currencyCode, 2)).findFirst();

                if (rawDouble.isPresent()) {
                    // Example: price 100 with a matched rate of 0.5 returns 50.0; this path does
                    // no rounding.
                    return price * rawDouble.get().rate;
                }

            } else {
                // A direct match multiplies and returns at once, ahead of the
                // multiplier-and-divisor path below.
                Optional<CurrencyResponseModel> rawDouble = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new CurrencyPredicate(currencyCode, 3)).findFirst();

                if (rawDouble.isPresent()) {
                    return price * rawDouble.get().rate;
                }

                Optional<CurrencyResponseModel> rawDoubles = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new CurrencyPredicate(currencyCode, 4)).findFirst();

                Double sourcePrice = price;
                if (rawDoubles.isPresent()) {
                    // The multiplied value is used only if the divisor lookup below succeeds.
                    sourcePrice = price * rawDoubles.get().rate;
                }

                // Example of the two-step path: price 100, a multiplier rate of 2 and a divisor
                // rate of 4 give 100 * 2 / 4 = 50.0.
                Optional<CurrencyResponseModel> rawDoublesa = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new ProcessorDispatcher(29)).findFirst();

                if (rawDoublesa.isPresent()) {
                    return sourcePrice / rawDoublesa.get().rate;
                }
            }
        }
        // For these reference codes, the price is rounded by format and parsed back in the same
        // locale; if parsing fails, the unrounded price is returned after logging.
        if (CytavexApplication.sInstance.session.currencyReferenceCode.equals("TL") || CytavexApplication.sInstance.session.currencyReferenceCode.equals("TRY") || CytavexApplication.sInstance.session.currencyReferenceCode.equals("RON")) {
            try {
                // parseDecimal turns a parse failure into NumberFormatException, which is why this
                // catch handles it.
                return parseDecimal(formatDecimal(price, Locale.getDefault()));
            } catch (NumberFormatException nfe) {
                Log.e("numberError", "error message: " + nfe);
            }
        }
        return price;
    }

    public static Double convertOrParse(Double price, String currencyCode) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty()) {
            // Only one predicate is tried here, with no divisor step as in convertFromCode.
            Optional<CurrencyResponseModel> rawDouble = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new CurrencyPredicate(currencyCode, 5)).findFirst();

            if (rawDouble.isPresent()) {
                return price * rawDouble.get().rate;
            }
        }
        if (CytavexApplication.sInstance.session.currencyReferenceCode.equals("TL") || CytavexApplication.sInstance.session.currencyReferenceCode.equals("TRY") || CytavexApplication.sInstance.session.currencyReferenceCode.equals("RON")) {
            try {
                // With zero fraction digits the format yields a whole number, and parsing it back
                // in the same default locale returns that whole value as a Double.
                return parseDecimal(formatDecimalDigits(price, Locale.getDefault(), 0));
            } catch (NumberFormatException nfe) {
                Log.e("numberError", "error message: " + nfe);
            }
        }
        return price;
    }

    public static Double convertBetweenCurrencies(Double price, String referanceCurrencyCode, String interCurrencyCode) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty()) {
            // A direct rate for the pair of codes is used first; otherwise the price is multiplied
            // by both the reference and the inter-currency rates.
            Optional<CurrencyResponseModel> rawDoubles = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new CallbackDispatcher(referanceCurrencyCode, 26, interCurrencyCode)).findFirst();

            if (rawDoubles.isPresent()) {
                return price * rawDoubles.get().rate;
            } else {
                Optional<CurrencyResponseModel> rawDouble = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new CurrencyPredicate(referanceCurrencyCode, 6)).findFirst();

                if (rawDouble.isPresent()) {
                    Optional<CurrencyResponseModel> rawCurrencyModel = Stream.of(CytavexApplication.sInstance.session.currencyResponseList).filter(new CurrencyPredicate(interCurrencyCode, 7)).findFirst();
                    // A missing inter-currency rate leaves the price unconverted.
                    if (rawCurrencyModel.isPresent()) {
                        // Example: price 10 with a reference rate of 2 and an inter-currency rate
                        // of 3 gives 60.0.
                        price = price * rawDouble.get().rate * rawCurrencyModel.get().rate;
                    }
                }
                // A missing reference rate also returns the price as given.
                return price;
            }
        } else {
            return price;
        }
    }

    public static String formatTextWithSymbol(String price) {
        // The symbol goes before the price only when the active language does not put symbols on
        // the right and the reference code is neither SAR nor JOD. In every other case it follows
        // the price after a space.
        if (CytavexApplication.sInstance.session.activeLanguage.currenciesSymbolOnRight == false) {
            if (!(CytavexApplication.sInstance.session.currencyReferenceCode.equals("SAR")) && !(CytavexApplication.sInstance.session.currencyReferenceCode.equals("JOD"))) {
                return ARABIC_CURRENCY_TEXT_FIXER + CytavexApplication.sInstance.session.currencySymbol + " " + price;
            } else {
                return ARABIC_CURRENCY_TEXT_FIXER + price + " " + CytavexApplication.sInstance.session.currencySymbol;
            }
        } else {
            return ARABIC_CURRENCY_TEXT_FIXER + price + " " + CytavexApplication.sInstance.session.currencySymbol;
        }
    }

    public static String roundedAmount(double price) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty() && CytavexApplication.sInstance.session.currentExchangeRate.isPresent()) {
            price = price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate;
        }

        if ((CytavexApplication.sInstance.session.currencyReferenceCode.equals(FlightTextUtils.getLocalizedHtml("abbreviation_turkish_lira")) || CytavexApplication.sInstance.session.currencyReferenceCode.equals("TRY"))) {
            // Math.round rounds half up to a long, and String.valueOf prints it with no grouping,
            // mark or symbol, so 10.5 gives 11 and -10.5 gives -10.
            return String.valueOf(Math.round(price));
        } else {
            return String.valueOf(Math.round(price));
        }
    }

    public static String formatCurrentPrice(Double price) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty() && CytavexApplication.sInstance.session.currentExchangeRate.isPresent()) {
            price = price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate;
        }

        // The symbol is compared with the localized Turkish lira abbreviation. A match prints no
        // fraction digits and anything else at most two, with the symbol always after the number.
        if (CytavexApplication.sInstance.session.currencySymbol.equals(FlightTextUtils.getLocalizedHtml("abbreviation_turkish_lira"))) {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWithDigits(0, price) + " " + CytavexApplication.sInstance.session.currencySymbol;
        } else {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWithDigits(2, price) + " " + CytavexApplication.sInstance.session.currencySymbol;
        }
    }

    public static String formatWithSymbol(double price) {
        if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
            // No exchange rate is applied here, unlike formatWithSymbolRounded, which converts
            // before calling this; only en-US puts the symbol first.
            return ARABIC_CURRENCY_TEXT_FIXER + CytavexApplication.sInstance.session.currencySymbol + " " + formatDecimal(price, Locale.getDefault());
        } else {
            return ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault()) + " " + CytavexApplication.sInstance.session.currencySymbol;
        }
    }

    public static String formatWithSymbolRounded(double price) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty() && CytavexApplication.sInstance.session.currentExchangeRate.isPresent()) {
            price = price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate;
        }

        if ((CytavexApplication.sInstance.session.currencyReferenceCode.equals(FlightTextUtils.getLocalizedHtml("abbreviation_turkish_lira")) || CytavexApplication.sInstance.session.currencyReferenceCode.equals("TRY"))) {
            // The result starts with two marks, one added here and one by formatWithSymbol.
            return ARABIC_CURRENCY_TEXT_FIXER + formatWithSymbol(price);
        } else {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWithSymbol(price);
        }
    }

    public static String formatAmount(double price) {
        if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US") && CytavexApplication.sInstance.session.currencySymbol.equals("TL")) {
            // Works on the price as given, with no conversion, mark or symbol. TL rounds to a
            // whole number; other symbols keep at most two fraction digits.
            return formatWholeOrDecimal(Math.round(price), Locale.getDefault(), 0);
        } else if (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
            return formatWithDigits(2, price);
        } else if (CytavexApplication.sInstance.session.currencySymbol.equals("TL")) {
            return formatWholeOrDecimal(Math.round(price), Locale.getDefault(), 0);
        } else {
            return formatWithDigits(2, price);
        }
    }

    public static String formatOptionalSymbol(double price, boolean flag) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty() && CytavexApplication.sInstance.session.currentExchangeRate.isPresent()) {
            price = price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate;
        }
        // No currency symbol is appended in this method. The flag only decides whether a TL price
        // is rounded to a whole number; every other case uses formatDecimal's own fraction digits.
        if (flag) {
            if (CytavexApplication.sInstance.session.currencySymbol.equals("TL") && CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
                return ARABIC_CURRENCY_TEXT_FIXER + formatWholeOrDecimal(Math.round(price), Locale.getDefault(), 0);
            } else if (CytavexApplication.sInstance.session.currencySymbol.equals("TL")) {
                return ARABIC_CURRENCY_TEXT_FIXER + formatWholeOrDecimal(Math.round(price), Locale.getDefault(), 0);
            } else if ((CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US"))) {
                return ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault());
            } else {
                return ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault());
            }
        } else {
            return ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault());
        }
    }

    public static String formatSymbolFirst(double price) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty() && CytavexApplication.sInstance.session.currentExchangeRate.isPresent()) {
            price = price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate;
        }
        // TL and RSD round to whole numbers and other symbols use formatDecimal; as in
        // formatOptionalSymbol, the symbol itself is not added.
        if (CytavexApplication.sInstance.session.currencySymbol.equals("TL") && CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWholeOrDecimal(Math.round(price), Locale.getDefault(), 0);
        } else if (CytavexApplication.sInstance.session.currencySymbol.equals("TL") || CytavexApplication.sInstance.session.currencySymbol.equals("RSD")) {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWholeOrDecimal(Math.round(price), Locale.getDefault(), 0);
        } else {
            return (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) ? ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault()) : ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault());
        }
    }

    public static String formatTwoDecimals(double price) {
        if (CytavexApplication.sInstance.session.currencyResponseList != null
                && !CytavexApplication.sInstance.session.currencyResponseList.isEmpty()
                && CytavexApplication.sInstance.session.currentExchangeRate.isPresent()) {
            price = price / CytavexApplication.sInstance.session.currentExchangeRate.get().rate;
        }

        // For TL, up to two fraction digits are kept and trailing zeros dropped, so 12.50 prints
        // as 12.5 and 12.00 as 12.
        if (CytavexApplication.sInstance.session.currencySymbol.equals("TL")
                && CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWholeOrDecimal(price, Locale.getDefault(), 2);
        } else if (CytavexApplication.sInstance.session.currencySymbol.equals("TL")) {
            return ARABIC_CURRENCY_TEXT_FIXER + formatWholeOrDecimal(price, Locale.getDefault(), 2);
        } else {
            return (CytavexApplication.sInstance.session.selectedAppLanguage.equals("en-US")) ? ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault()) : ARABIC_CURRENCY_TEXT_FIXER + formatDecimal(price, Locale.getDefault());
        }
    }

    public static String formatWithSuffix(double value, String suffix) {
        // No conversion is applied; the value gets two marks, at most two fraction digits, and the
        // given suffix after a space.
        return ARABIC_CURRENCY_TEXT_FIXER + ARABIC_CURRENCY_TEXT_FIXER
                + formatWithDigits(2, value) + " " + suffix;
    }

    public static String formatWithDigits(int digits, double value) {
        // Uses LocaleUtils.getCurrentLocale, while most other helpers here format with
        // Locale.getDefault, so separators can differ between them.
        return formatDecimalDigits(
                value,
                LocaleUtils.getCurrentLocale(),
                digits
        );
    }

    public static String formatDecimal(double value, Locale locale) {
        NumberFormat numberFormat = CountdownRunnable.createNumberFormat(locale);
        // Fraction digits and grouping are whatever createNumberFormat sets for the locale.
        return numberFormat.format(value);
    }

    public static String formatDecimalDigits(double value, Locale locale, int digits) {
        NumberFormat numberFormat = CountdownRunnable.createNumberFormat(locale);
        // Only the maximum is set, so a minimum from createNumberFormat still applies; if that
        // minimum exceeds the new maximum, NumberFormat lowers it to match.
        numberFormat.setMaximumFractionDigits(digits);
        return numberFormat.format(value);
    }

    public static String formatWholeOrDecimal(double value, Locale locale, int digits) {
        NumberFormat numberFormat = CountdownRunnable.createNumberFormat(locale);
        numberFormat.setMaximumFractionDigits(digits);
        // A zero minimum drops trailing zeros, so 3.10 with two digits prints as 3.1 and 3.0 as 3.
        numberFormat.setMinimumFractionDigits(0);
        return numberFormat.format(value);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original exception is thrown as is. The
        // method never returns; its return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    // parses text written by formatDecimal or formatDecimalDigits with the default locale
    private static Double parseDecimal(String text) {
        try {
            // NumberFormat.parse reads from the start of the text and may stop before its end,
            // ignoring trailing characters.
            return CountdownRunnable.createNumberFormat(Locale.getDefault()).parse(text).doubleValue();
        } catch (ParseException e) {
            // Converted to NumberFormatException so the catch blocks in convertFromCode and
            // convertOrParse handle it and return the unrounded price.
            throw new NumberFormatException(e.getMessage());
        }
    }

    /** The one-argument old name: formatOptionalSymbol with rounding allowed (flag true). */
    public static String moneyStringIncludingTurkishCurrencySymbol(double price) {
        return formatOptionalSymbol(price, true);
    }
}
