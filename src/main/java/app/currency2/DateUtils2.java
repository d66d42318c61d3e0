package app.currency2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Static date helpers shared by the bus, flight, hotel and car screens. Dates travel between the
 * app and the services as "yyyy-MM-dd'T'HH:mm:ss" strings; display names (days, months) follow
 * the process default locale, which LocaleHelper.setLocale moves to the app's saved language.
 */
public class DateUtils2 {

    public static final String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private static final long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);

    // LocaleUtils.getCurrentLocale() cannot be used here until LocaleUtils is built.
    private static SimpleDateFormat formatter(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    // ---- parsing ----

    /**
     * Parses text with the pattern. Text in another format throws IllegalArgumentException.
     */
    public static Date parseDate(String text, String pattern) {
        try {
            return formatter(pattern).parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unparseable date: " + text, e);
        }
    }

    /** Parses text with the pattern; null or unparseable text gives null. */
    public static Date parseDateSafe(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return formatter(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parse(String text, String pattern) {
        return parseDateSafe(text, pattern);
    }

    /**
     * Parses a duration such as "02:35", "02:35:00" or "1.02:35:00" (days.hours:minutes:seconds)
     * into a calendar counted from the epoch, so durations compare as calendars.
     */
    public static Calendar parseTimeToCalendar(String duration) {
        String[] parts = splitDurationParts(duration);
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(0L);
        if (parts[0] != null) {
            calendar.add(Calendar.DATE, Integer.parseInt(parts[0]));
        }
        calendar.add(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[1]));
        calendar.add(Calendar.MINUTE, Integer.parseInt(parts[2]));
        return calendar;
    }

    /**
     * Splits a duration "[d.]HH:mm[:ss]" into {days or null, hours without leading zero,
     * two-digit minutes}. For example "1.02:05:00" gives {"1", "2", "05"} and "00:40:00" gives
     * {null, "0", "40"}.
     */
    public static String[] splitDurationParts(String duration) {
        String days = null;
        String time = duration.trim();
        int dot = time.indexOf('.');
        if (dot >= 0 && dot < time.indexOf(':')) {
            days = time.substring(0, dot);
            time = time.substring(dot + 1);
        }
        String[] hms = time.split(":");
        String hours = String.valueOf(Integer.parseInt(hms[0]));
        String minutes = hms.length > 1 ? hms[1] : "00";
        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }
        return new String[]{days, hours, minutes};
    }

    // ---- formatting ----

    public static String formatDate(String pattern, Date date) {
        return formatter(pattern).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return formatDate(pattern, date);
    }

    public static String format(String pattern, Date date) {
        return formatDate(pattern, date);
    }

    public static String format(Date date, String pattern) {
        return formatDate(pattern, date);
    }

    public static String dateToString(String pattern, Date date) {
        return formatDate(pattern, date);
    }

    public static String formatDateWithPattern(String pattern, Date date) {
        return formatDate(pattern, date);
    }

    public static String formatDateFromPattern(String pattern, Date date) {
        return formatDate(pattern, date);
    }

    /** Formats as "yyyy-MM-dd'T'HH:mm:ss". */
    public static String formatIsoDate(Date date) {
        return formatDate(ISO_PATTERN, date);
    }

    public static String formatIsoDate(Calendar calendar) {
        return formatIsoDate(calendar.getTime());
    }

    /** Rewrites a "yyyy-MM-dd'T'HH:mm:ss" string with the output pattern. */
    public static String formatIsoDate(String isoDate, String outputPattern) {
        return reformatDateString(isoDate, ISO_PATTERN, outputPattern);
    }

    public static String formatIsoCalendar(Calendar calendar) {
        return formatIsoDate(calendar.getTime());
    }

    /** Formats the calendar's day as "dd MMMM yyyy", for example "05 March 2024". */
    public static String formatDisplayDate(Calendar calendar) {
        return formatDate("dd MMMM yyyy", calendar.getTime());
    }

    /** "HH:mm" of the date. */
    public static String formatHourMinute(Date date) {
        return formatDate("HH:mm", date);
    }

    /** "HH:mm" of a "yyyy-MM-dd'T'HH:mm:ss" string. */
    public static String formatTime(String isoDate) {
        return formatIsoDate(isoDate, "HH:mm");
    }

    public static String format(String isoDate) {
        return formatTime(isoDate);
    }

    public static String convertDateStringToTime(String isoDate) {
        return formatTime(isoDate);
    }

    public static String getTimeOfDay(String isoDate) {
        return formatTime(isoDate);
    }

    /**
     * Parses text with the input pattern and formats it with the output pattern. Null or
     * unparseable text gives an empty string.
     */
    public static String reformatDateString(String text, String inputPattern, String outputPattern) {
        Date date = parseDateSafe(text, inputPattern);
        return date == null ? "" : formatDate(outputPattern, date);
    }

    public static String reformatDate(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    /** Rewrites a "yyyy-MM-dd'T'HH:mm:ss" string with the output pattern. */
    public static String reformatDate(String isoDate, String outputPattern) {
        return formatIsoDate(isoDate, outputPattern);
    }

    public static String parseDateTimeWithPattern(String isoDate, String outputPattern) {
        return formatIsoDate(isoDate, outputPattern);
    }

    /** The ISO date text reduced to the pattern (e.g. the day for "dd.MM.yyyy"), as a Date. */
    public static Date parseDateTimeWithPatternToDate(String isoDate, String pattern) throws ParseException {
        return formatter(pattern).parse(parseDateTimeWithPattern(isoDate, pattern));
    }

    public static String formatDate(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    public static String format(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    public static String reformat(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    public static String convert(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    public static String convertFormat(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    public static String convertDateFormat(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    public static String stringToString(String text, String inputPattern, String outputPattern) {
        return reformatDateString(text, inputPattern, outputPattern);
    }

    /**
     * Reads a "yyyy-MM-dd'T'HH:mm:ss" time given in UTC and writes it in the same pattern in
     * Istanbul time. Text that does not parse is returned unchanged.
     */
    public static String toIstanbulDateString(String utcDate) {
        SimpleDateFormat utcFormat = formatter(ISO_PATTERN);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat istanbulFormat = formatter(ISO_PATTERN);
        istanbulFormat.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
        try {
            return istanbulFormat.format(utcFormat.parse(utcDate));
        } catch (ParseException e) {
            return utcDate;
        }
    }

    // ---- date parts ----

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** Full day name, for example "Monday". */
    public static String getDayName(Date date) {
        return formatDate("EEEE", date);
    }

    /** Full month name, for example "March". */
    public static String getMonthName(Date date) {
        return formatDate("MMMM", date);
    }

    /** Short month name, for example "Mar". */
    public static String getMonth(Date date) {
        return formatDate("MMM", date);
    }

    /** Two-digit day of month, for example "05". */
    public static String getDay(Date date) {
        return formatDate("dd", date);
    }

    public static int getDayOfMonth(Date date) {
        return toCalendar(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDate(Date date) {
        return getDayOfMonth(date);
    }

    /** Month number 1 to 12. */
    public static int getMonthNumber(Date date) {
        return toCalendar(date).get(Calendar.MONTH) + 1;
    }

    public static int getYear(Date date) {
        return toCalendar(date).get(Calendar.YEAR);
    }

    /** The same date with hour, minute, second and millisecond set to zero. */
    public static Date stripTime(Date date) {
        Calendar calendar = toCalendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date truncateTime(Date date) {
        return stripTime(date);
    }

    public static Date startOfDay(Date date) {
        return stripTime(date);
    }

    public static Date normalize(Date date) {
        return stripTime(date);
    }

    /** The date's day at the given hour, minutes zero; hour 24 is the next day's midnight. */
    public static Date withHourOfDay(int hourOfDay, Date date) {
        Calendar calendar = toCalendar(stripTime(date));
        calendar.add(Calendar.HOUR_OF_DAY, hourOfDay);
        return calendar.getTime();
    }

    /** Now moved by the given number of days. */
    public static Date addDays(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    public static Date daysFromToday(int days) {
        return addDays(days);
    }

    // ---- comparisons ----

    public static boolean isSameDay(Date first, Date second) {
        Calendar c1 = toCalendar(first);
        Calendar c2 = toCalendar(second);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isDifferentDay(Date first, Date second) {
        return !isSameDay(first, second);
    }

    public static boolean isToday(Date date) {
        return isSameDay(date, new Date());
    }

    /** True when second falls on the calendar day after first. */
    public static boolean isNextDay(Date first, Date second) {
        Calendar next = toCalendar(first);
        next.add(Calendar.DATE, 1);
        return isSameDay(next.getTime(), second);
    }

    /** A departure near midnight, whose day is easy to mistake; same test as isNightTime. */
    public static boolean isNextDay(Date date) {
        return isNightTime(date);
    }

    /** True from 22:00 until 05:00, the night band of the journey filters. */
    public static boolean isNightTime(Date date) {
        int hour = toCalendar(date).get(Calendar.HOUR_OF_DAY);
        return hour >= 22 || hour < 5;
    }

    /** Calendar days from first to second (negative when second is earlier). */
    public static int daysBetween(Date first, Date second) {
        return (int) Math.round((stripTime(second).getTime() - stripTime(first).getTime()) / (double) DAY_IN_MILLIS);
    }

    /** Calendar days from the second calendar to the first, for example (checkOut, checkIn). */
    public static int daysBetween(Calendar later, Calendar earlier) {
        return daysBetween(earlier.getTime(), later.getTime());
    }

    public static int absoluteDaysBetween(Date first, Date second) {
        return Math.abs(daysBetween(first, second));
    }

    /** Calendar days from today to the date. */
    public static int daysFromToday(Date date) {
        return daysBetween(new Date(), date);
    }

    /** Calendar days from the date to today. */
    public static int daysSince(Date date) {
        return daysBetween(date, new Date());
    }

    /**
     * Elapsed time from first to second in whole years, as an age is counted: the passenger forms
     * compare it with the age bands (infant up to 2, child 2 to 12, student 12 to 24, elderly 65).
     */
    public static int roundedDaysDifference(Date first, Date second) {
        return yearsBetween(first, second);
    }

    /** Whole years from first to second, as an age is counted. */
    public static int yearsBetween(Date first, Date second) {
        Calendar from = toCalendar(first);
        Calendar to = toCalendar(second);
        int years = to.get(Calendar.YEAR) - from.get(Calendar.YEAR);
        if (to.get(Calendar.MONTH) < from.get(Calendar.MONTH)
                || (to.get(Calendar.MONTH) == from.get(Calendar.MONTH)
                && to.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }

    /** Age today in whole years. */
    public static int getAge(Date birthDate) {
        return yearsBetween(birthDate, new Date());
    }

    public static int getAgeInYears(Date birthDate) {
        return getAge(birthDate);
    }

    /** Whole hours from the first to the second "yyyy-MM-dd'T'HH:mm:ss" time. */
    public static long hoursBetween(String first, String second) {
        return TimeUnit.MILLISECONDS.toHours(parseDate(second, ISO_PATTERN).getTime() - parseDate(first, ISO_PATTERN).getTime());
    }

    /** Whole hours from now until a "yyyy-MM-dd'T'HH:mm:ss" time. */
    public static int hoursUntil(String isoDate) {
        return (int) TimeUnit.MILLISECONDS.toHours(parseDate(isoDate, ISO_PATTERN).getTime() - System.currentTimeMillis());
    }

    /** Whole minutes from now until a "yyyy-MM-dd'T'HH:mm:ss" time. */
    public static int minutesUntil(String isoDate) {
        return (int) TimeUnit.MILLISECONDS.toMinutes(parseDate(isoDate, ISO_PATTERN).getTime() - System.currentTimeMillis());
    }
}
