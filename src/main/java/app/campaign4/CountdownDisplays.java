package app.campaign4;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import countdown.CountdownType;

/**
 * Decides how a campaign's end is shown (campaign detail page, campaign pager): while more days
 * are left than the campaign's countDownDisplayThresholdInDays, the end date is shown as text in
 * the given pattern and the app language (state TEXT); within the threshold the caller shows a
 * day/hour/minute countdown (state COUNTDOWN, no message). A missing end time also gives TEXT,
 * with an empty message.
 * (Written for the countdown callers, whose helper was not in the sources.)
 */
public final class CountdownDisplays {

    private CountdownDisplays() {
    }

    /** java.time form (API 26+): now against config.getDeactivationTimeLocal(). */
    public static CountdownDisplayResult resolveDisplay(CountdownConfig config, LocalDateTime now, String language, String pattern) {
        LocalDateTime end = config.getDeactivationTimeLocal();
        if (end == null) {
            return new CountdownDisplayResult(CountdownType.TEXT, "");
        }
        long daysLeft = Duration.between(now, end).toDays();
        if (daysLeft > config.getCountDownDisplayThresholdInDays()) {
            return new CountdownDisplayResult(CountdownType.TEXT, end.format(DateTimeFormatter.ofPattern(pattern, localeOf(language))));
        }
        return new CountdownDisplayResult(CountdownType.COUNTDOWN, null);
    }

    /** Date form (below API 26): now against config.getDeactivationTimeDate(). */
    public static CountdownDisplayResult resolveDisplay(CountdownConfig config, Date now, String language, String pattern) {
        Date end = config.getDeactivationTimeDate();
        if (end == null) {
            return new CountdownDisplayResult(CountdownType.TEXT, "");
        }
        long daysLeft = TimeUnit.MILLISECONDS.toDays(end.getTime() - now.getTime());
        if (daysLeft > config.getCountDownDisplayThresholdInDays()) {
            return new CountdownDisplayResult(CountdownType.TEXT, new SimpleDateFormat(pattern, localeOf(language)).format(end));
        }
        return new CountdownDisplayResult(CountdownType.COUNTDOWN, null);
    }

    /** "tr-TR" -> tr_TR; null or empty gives the default locale. */
    private static Locale localeOf(String language) {
        if (language == null || language.isEmpty()) {
            return Locale.getDefault();
        }
        return Locale.forLanguageTag(language);
    }
}
