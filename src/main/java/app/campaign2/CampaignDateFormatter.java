/*
 * Turns a local date-time string in yyyy-MM-dd'T'HH:mm:ss form into a "dd MMMM yyyy" date and
 * inserts it into the localized text found under private_campaign_counter_text. The language tag
 * is split on "-" to build the Locale that decides the month name. Below API 26 the work uses
 * SimpleDateFormat, and from API 26 on it uses java.time. Null or blank input gives an empty
 * string, and any exception is rethrown unchanged through sneakyThrow.
 */
package app.campaign2;

import app.currency2.FlightTextUtils;

import android.os.Build;


import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class CampaignDateFormatter {

    public static final Companion Companion = new Companion(0);

    public static final class Companion {

        private Companion() {}

        /**
         * The int argument is ignored; this constructor only forwards to the private one so the
         * static field above can be built.
         */
        public Companion(int marker) {
            this();
        }

        public static String formatCampaignDate(String campaignDate, String language) {
            try {
                // StringsKt.isBlank also treats whitespace-only text as blank, so "   " returns ""
                // before language is ever split.
                if (campaignDate == null || StringsKt.isBlank(campaignDate)) {
                    return "";
                }
                String formattedDate;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // language must contain a "-": the first part becomes the language and the
                    // second is upper-cased as the country, so "en-gb" gives en_GB; a tag with no
                    // "-" makes get(1) throw IndexOutOfBoundsException, which the catch rethrows.
                    Locale extracted = new Locale(StringsKt.split(language, new String[]{"-"}, false, 0).get(0), StringsKt.split(language, new String[]{"-"}, false, 0).get(1).toUpperCase(Locale.ROOT));
                    DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", extracted);
                    DateFormat outputFormat = new SimpleDateFormat("dd MMMM yyyy", extracted);
                    Date date = inputFormat.parse(campaignDate);
                    // Unparsable text makes parse throw ParseException rather than return null,
                    // and the catch below passes it on.
                    if (date == null) {
                        return "";
                    }
                    formattedDate = outputFormat.format(date);
                } else {
                    // ISO_LOCAL_DATE_TIME rejects text that carries a zone offset, so such input
                    // fails here with a DateTimeParseException.
                    DateTimeFormatter isoParseFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
                    Locale extracted2 = new Locale(StringsKt.split(language, new String[]{"-"}, false, 0).get(0), StringsKt.split(language, new String[]{"-"}, false, 0).get(1).toUpperCase(Locale.ROOT));
                    // Same output pattern as the pre-API-26 branch.
                    DateTimeFormatter localizedFormatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", extracted2);
                    formattedDate = LocalDateTime.parse(campaignDate, isoParseFormatter).format(localizedFormatter);
                }
                // The template must contain exactly one format specifier that accepts a String,
                // which receives the formatted date.
                String string = FlightTextUtils.getLocalizedHtml("private_campaign_counter_text");
                Object[] objArr = {formattedDate};
                return String.format(string, Arrays.copyOf(objArr, objArr.length));
            } catch (Throwable thrown) {
                // The original throwable, checked ParseException included, reaches the caller
                // unwrapped.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked parse errors without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Because of erasure the cast does nothing at runtime, so the same object is thrown;
            // the RuntimeException return type only lets callers write "throw sneakyThrow(...)".
            throw (T) thrown;
        }
    }
}
