/*
 * Collects stateless helpers for travel screens: phone and code cleanup, lookups in key-value
 * lists, Turkish day-name suffixes, duration and next-day texts, reading the country code assets,
 * and comparing a version string with the built-in one. Most texts come from FlightTextUtils
 * localization keys. The saved language from LocaleHelper decides whether Turkish suffixes are
 * added and which asset is read. formatNextDayInfo depends on addDayNameSuffix, and compareVersion
 * depends on VersionParser to count and split version parts.
 */
package app.currency2;

import android.content.Context;

import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;

import version.VersionParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FormatUtils {

    /**
     * Mind the argument order: only the prefix is cleaned, and it comes first in the result, so
     * joinCleaned("5321234567", "+90 ") returns "905321234567".
     */
    public static String joinCleaned(String suffix, String prefix) {
        prefix = prefix.replace("+", "").replace(" ", "");
        return prefix + suffix;
    }

    /**
     * Matches on a substring of the key, so it returns the first entry whose key contains the
     * code, and an empty code matches the first entry. Returns null when nothing matches or the
     * list is empty.
     */
    public static Airline findAirline(String code, List airlines) {
        Iterator iterator = airlines.iterator();

        KeyValueModelTwoType airline;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            airline = (KeyValueModelTwoType) iterator.next();
        } while (!((String) airline.key).contains(code));

        return (Airline) airline.value;
    }

    /**
     * Unlike findAirline, this needs an exact key match, and a null localCode throws
     * NullPointerException.
     */
    public static Airport findAirport(String localCode, List airports) {
        Iterator iterator = airports.iterator();

        KeyValueModelTwoType airport;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            airport = (KeyValueModelTwoType) iterator.next();
        } while (!localCode.equals(airport.key));

        return (Airport) airport.value;
    }

    // Appends the Turkish case suffix that fits the given day name
    public static String addDayNameSuffix(String dayName, boolean isPlus) {
        // True isPlus picks the "'yi"/"'yı" ending and false picks "'ye"/"'ya", with the vowel
        // fixed for each day. The name is compared with the current localized labels, so it must
        // come from those same labels.
        if (dayName.equals(FlightTextUtils.getLocalizedHtml("monday_name_label"))) {
            if (isPlus) {
                dayName = dayName.concat("'yi");
            } else {
                dayName = dayName.concat("'ye");
            }
        } else if (dayName.equals(FlightTextUtils.getLocalizedHtml("tuesday_name_label"))) {
            if (isPlus) {
                dayName = dayName.concat("'yı");
            } else {
                dayName = dayName.concat("'ya");
            }
        } else if (dayName.equals(FlightTextUtils.getLocalizedHtml("wednesday_name_label"))) {
            if (isPlus) {
                dayName = dayName.concat("'yı");
            } else {
                dayName = dayName.concat("'ya");
            }
        } else if (dayName.equals(FlightTextUtils.getLocalizedHtml("thursday_name_label"))) {
            if (isPlus) {
                dayName = dayName.concat("'yi");
            } else {
                dayName = dayName.concat("'ye");
            }
        } else if (dayName.equals(FlightTextUtils.getLocalizedHtml("friday_name_label"))) {
            if (isPlus) {
                dayName = dayName.concat("'yı");
            } else {
                dayName = dayName.concat("'ya");
            }
        } else if (dayName.equals(FlightTextUtils.getLocalizedHtml("saturday_name_label"))) {
            if (isPlus) {
                dayName = dayName.concat("'yi");
            } else {
                dayName = dayName.concat("'ye");
            }
        } else {
            // Any name that matches none of the six labels, Sunday included, gets "'ı" or "'a".
            if (isPlus) {
                dayName = dayName.concat("'ı");
            } else {
                dayName = dayName.concat("'a");
            }
        }
        return dayName;
    }

    public static String formatDuration(String duration) {
        if (!FlightTextUtils.isNullOrEmpty(duration)) {

            String day = FlightTextUtils.getLocalizedHtml("day_symbol");
            String hour = FlightTextUtils.getLocalizedHtml("hour_symbol");
            String minute = FlightTextUtils.getLocalizedHtml("minute_symbol");

            // The parts are read as day, hour and minute. A null day part is skipped, and an hour
            // of "0" or a minute of "00" is dropped.
            String[] splitedDuration = DateUtils2.splitDurationParts(duration);

            // With symbols "d", "h" and "m", parts {null, "5", "00"} give "5h " with a trailing
            // space, and {"1", "2", "30"} give "1d 2h 30m".
            String formattedDuration = (splitedDuration[0] != null ? splitedDuration[0] + day + " " : "") +
                    (splitedDuration[1].equals("0") ? "" : splitedDuration[1] + hour + " ") +
                    (splitedDuration[2].equals("00") ? "" : splitedDuration[2] + minute);
            return formattedDuration;
        }

        // A null or empty input is returned unchanged.
        return duration;
    }

    // extractLastWord("Yolcu bilgilerini giriniz" , true) = Yolcu bilgilerini
    // extractLastWord("Yolcu bilgilerini giriniz" , false) = giriniz
    public static String extractLastWord(String str, boolean giveMeAll) {
        String lastStringAndOther = "";

        // Splits on single spaces, so repeated spaces give empty words. A one-word or empty string
        // returns "" when giveMeAll is true.
        String[] names = str.split(" ");
        if (giveMeAll) {
            for (int i = 0; i < names.length; i++) {
                // The last word is left out, and the space added after each earlier word is
                // trimmed from the end.
                if (i == names.length - 1) {
                    lastStringAndOther = lastStringAndOther.trim();
                    break;
                } else {
                    lastStringAndOther += names[i] + " ";
                }
            }
            return lastStringAndOther;
        } else {
            return names[names.length - 1];
        }
    }

    public static String formatNextDayInfo(Date departureTime, Context context, boolean bus) {
        Calendar calendarDeparture1 = Calendar.getInstance();
        calendarDeparture1.setTime(departureTime);
        // The default day name is the name of the departure date itself.
        String departureDayDefault = DateUtils2.getDayName(calendarDeparture1.getTime());

        Calendar calendarDeparture2 = Calendar.getInstance(LocaleUtils.getCurrentLocale());
        calendarDeparture2.setTime(departureTime);

        boolean isPlus = false;

        // Departures from 22:00 on are paired with the next day and set isPlus, while earlier ones
        // are paired with the previous day. For example, Friday 23:00 pairs with Saturday, and
        // Saturday 01:00 pairs with Friday.
        if (calendarDeparture2.get(Calendar.HOUR_OF_DAY) >= 22) {
            calendarDeparture1.add(Calendar.DATE, +1);
            isPlus = true;
        } else {
            calendarDeparture1.add(Calendar.DATE, -1);
        }

        String departureDayAlter = DateUtils2.getDayName(calendarDeparture1.getTime());

        // localization
        if (LocaleHelper.getSavedLanguage(context).equals("tr")) {
            departureDayDefault = addDayNameSuffix(departureDayDefault, isPlus);
            // The two names get opposite suffix forms, so the earlier day always takes the "'yi"
            // form and the later day the "'ye" form.
            departureDayAlter = addDayNameSuffix(departureDayAlter, !isPlus);
        }

        // The argument order is swapped between the branches, so the template always receives the
        // earlier day first and the later day second.
        if (isPlus) {
            if (bus) {
                String str = FlightTextUtils.getLocalizedText(context, "bus_payment_result_bus_journey_next_day_info_label", true);
                return String.format(str, departureDayDefault, departureDayAlter);
            } else {
                String str = FlightTextUtils.getLocalizedText(context, "flight_payment_flight_journey_next_day_info_label", true);
                return String.format(str, departureDayDefault, departureDayAlter);
            }
        } else {
            if (bus) {
                String str = FlightTextUtils.getLocalizedText(context, "bus_payment_result_bus_journey_next_day_info_label", true);
                return String.format(str, departureDayAlter, departureDayDefault);
            } else {
                String str = FlightTextUtils.getLocalizedText(context, "flight_payment_flight_journey_next_day_info_label", true);
                return String.format(str, departureDayAlter, departureDayDefault);
            }
        }
    }

    public static String normalizePhone(String phone) {
        // Null or empty input returns null, while input that contains no digits returns an empty
        // string.
        if (FlightTextUtils.isNullOrEmpty(phone)) return null;

        // Every non-digit character is removed, so spaces, dashes and parentheses do not stay in
        // the result.
        String result = phone.replaceAll("[^0-9]", "");

        // Digit strings starting with 905 or 05, or ten digits starting with 5, are brought to a
        // 90 prefix. For example, "0532 123 45 67" becomes "05321234567" and then "905321234567",
        // and "5321234567" becomes "905321234567". Other numbers keep their digits unchanged.
        if (result.startsWith("+905") || result.startsWith("905") || result.startsWith("05") ||
                (result.startsWith("5") && result.length() == 10)) {
            if (result.startsWith("+"))
                result = result.replace("+", "");

            else if (!result.startsWith("9")) {
                if (result.startsWith("00"))
                    result = result.replaceFirst("00", "");

                else if (result.startsWith("0"))
                    result = "9" + result;

                else
                    result = "90" + result;
            }

        } else if (result.startsWith("+"))
            result = result.replace("+", "");

        return result;
    }

    public static String readCountryCodesJson(Context context) {
        String json = null;
        try {
            InputStream is;

            // Türkçe seçimde türkçe gelsin
            if (LocaleHelper.getSavedLanguage(context).equals("tr"))
                is = context.getAssets().open("country_codes_tr.json");
            else if (LocaleHelper.getSavedLanguage(context).equals("ro"))
                is = context.getAssets().open("country_codes_ro.json");
            else is = context.getAssets().open("country_codes_en.json");

            // Reads the whole asset with one read into a buffer sized by available(). On
            // IOException the stack trace is printed and null is returned.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, StandardCharsets.UTF_8);


        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return json;
    }

    /**
     * 18.0.01 sürümüne göre verilen sürümü kıyaslar
     *
     * @param lastVersion kıyaslanacak yeni sürüm
     * @return 0 -> aynı sürüm , 1 -> yeni sürüm yüksek, 2 -> yeni sürüm daha düşük, -1 -> fark bulunamadı
     */
    public static int compareVersion(String lastVersion) {
        // The built-in version the argument is compared with, the same value the chat URL sends.
        String currentVersion = "18.0.01";

        int currentVersionValue = VersionParser.countParts(currentVersion);
        int lastVersionValue = VersionParser.countParts(lastVersion);

        int difference = 0;

        // The string with fewer parts gets ".0" parts appended until both have the same part
        // count, so "18.0" compared with "18.0.01" becomes "18.0.0".
        if (currentVersionValue != lastVersionValue) {
            difference = Math.abs(currentVersionValue - lastVersionValue);

            if (lastVersionValue > currentVersionValue) {
                for (int i = 1; i <= difference; i++) {
                    currentVersion += ".0";
                }
            } else {
                for (int i = 1; i <= difference; i++) {
                    lastVersion += ".0";
                }
            }
        }
        // Strings that are equal after padding return 0 before any numeric comparison.
        if (lastVersion.equals(currentVersion)) return 0;


        // arrCurrent holds the argument's parts and arrStoreVersion the built-in ones, so a return
        // of 1 means the argument is the higher version.
        String[] arrCurrent = VersionParser.splitParts(lastVersion);
        String[] arrStoreVersion = VersionParser.splitParts(currentVersion);

        String current;
        String stored;
        for (int i = 0; i < arrCurrent.length; i++) {
            current = "";
            stored = "";
            // Letters map to two-digit numbers counting from a = 01, and digits are kept as they
            // are, so the part "1b" becomes "102".
            for (char c : arrCurrent[i].toCharArray()) {
                if (Character.isLetter(c)) {
                    int charValue = c - 'a' + 1;
                    if (charValue < 10)
                        current += "0" + charValue;
                    else
                        current += String.valueOf(charValue);

                } else current += String.valueOf(c);
            }

            for (char c : arrStoreVersion[i].toCharArray()) {
                if (Character.isLetter(c)) {
                    int charValue = c - 'a' + 1;
                    if (charValue < 10)
                        stored += "0" + charValue;
                    else
                        stored += String.valueOf(charValue);

                } else stored += String.valueOf(c);
            }

            // The leading 1 keeps leading zeros significant, so "01" becomes 101 and "1" becomes
            // 11. A part that maps to ten or more digits gives an eleven-digit number, which
            // overflows int and makes parseInt throw NumberFormatException.
            arrCurrent[i] = "1" + current;
            arrStoreVersion[i] = "1" + stored;

            int cL = Integer.parseInt(arrCurrent[i]);
            int sL = Integer.parseInt(arrStoreVersion[i]);

            if (cL != sL) {
                if (cL > sL) {
                    return 1;
                } else {
                    return 2;
                }
            }
        }

        // Reached only when the strings differ but every part maps to the same number, for example
        // the part "a" and the part "01", which both become 101.
        return -1;
    }
}
