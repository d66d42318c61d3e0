/*
 * Refreshes one campaign page's end-time display and reposts itself on the holder's handler. Each
 * run passes the current time, the adapter's language and a day-month pattern to
 * CountdownDisplays.resolveDisplay, which decides between a text message and a day/hour/minute
 * counter. Text mode reposts after an hour and counter mode after a minute, so the loop keeps
 * going until CampaignViewHolder.cancelCountdown removes it. API 26 and up work with the config's
 * LocalDateTime; older versions take the same steps with Date and millisecond arithmetic.
 */
package ui.campaign;

import android.view.View;
import app.campaign4.CountdownDisplays;
import app.campaign4.CountdownConfig;
import app.campaign4.CountdownDisplayResult;
import app.currency2.FlightTextUtils;
import android.os.Build;

import countdown.CountdownType;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class CountdownRunnable implements Runnable {
    public final CountdownConfig config;
    public final CampaignPagerAdapter adapter;
    public final CampaignViewHolder holder;

    public CountdownRunnable(CountdownConfig countdownConfig, CampaignPagerAdapter campaignPagerAdapter, CampaignViewHolder campaignViewHolder) {
        this.config = countdownConfig;
        this.adapter = campaignPagerAdapter;
        this.holder = campaignViewHolder;
    }

    @Override
    public final void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On this path the config's LocalDateTime must be set, which bind does on these API
            // levels.
            LocalDateTime localDateTime = LocalDateTime.now();
            CountdownDisplayResult displayResult = CountdownDisplays.resolveDisplay(this.config, localDateTime, CampaignPagerAdapter.getLanguage(this.adapter), "d MMMM");
            if (displayResult.getState() == CountdownType.TEXT) {
                CampaignViewHolder.getCampaignEndTimeTextLayout(this.holder).setVisibility(View.VISIBLE);
                CampaignViewHolder.getCampaignEndTimeDurationLayout(this.holder).setVisibility(View.GONE);
                CampaignViewHolder.getCampaignEndTimeTextView(this.holder).setText(displayResult.getMessage());
                // 3600000 ms is one hour between refreshes in text mode.
                CampaignViewHolder.getHandler(this.holder).postDelayed(this, 3600000L);
                return;
            }
            CampaignViewHolder.getCampaignEndTimeTextLayout(this.holder).setVisibility(View.GONE);
            CampaignViewHolder.getCampaignEndTimeDurationLayout(this.holder).setVisibility(View.VISIBLE);
            // The unit titles are set again on each run from localized strings.
            CampaignViewHolder.getDayTitleText(this.holder).setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_day"));
            CampaignViewHolder.getHourTitleText(this.holder).setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_hour"));
            CampaignViewHolder.getMinuteTitleText(this.holder).setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_minute"));
            Duration between = Duration.between(localDateTime, this.config.getDeactivationTimeLocal());
            Duration duration = Duration.ZERO;
            // A negative span, meaning the deactivation time has passed, is clamped to zero, so
            // the counter shows 0 0 0 rather than negative numbers.
            if (between.compareTo(duration) >= 0) {
                duration = between;
            }
            // Example: 1 day 5 h 42 min 30 s left gives days 1, hours 5 and minutes 42; seconds
            // are dropped, not rounded.
            long days = duration.toDays();
            long hours = duration.minusDays(days).toHours();
            long minutes = duration.minusDays(days).minusHours(hours).toMinutes();
            CampaignViewHolder.getDayText(this.holder).setText(String.valueOf(days));
            CampaignViewHolder.getHourText(this.holder).setText(String.valueOf(hours));
            CampaignViewHolder.getMinuteText(this.holder).setText(String.valueOf(minutes));
            // 60000 ms is one minute, the counter's smallest unit.
            CampaignViewHolder.getHandler(this.holder).postDelayed(this, 60000L);
            return;
        }
        // Below API 26 the config's Date is used, because its LocalDateTime is null there.
        Date date = new Date();
        CountdownDisplayResult displayResult = CountdownDisplays.resolveDisplay(this.config, date, CampaignPagerAdapter.getLanguage(this.adapter), "d MMMM");
        if (displayResult.getState() == CountdownType.TEXT) {
            CampaignViewHolder.getCampaignEndTimeTextLayout(this.holder).setVisibility(View.VISIBLE);
            CampaignViewHolder.getCampaignEndTimeDurationLayout(this.holder).setVisibility(View.GONE);
            CampaignViewHolder.getCampaignEndTimeTextView(this.holder).setText(displayResult.getMessage());
            CampaignViewHolder.getHandler(this.holder).postDelayed(this, 3600000L);
            return;
        }
        CampaignViewHolder.getCampaignEndTimeTextLayout(this.holder).setVisibility(View.GONE);
        CampaignViewHolder.getCampaignEndTimeDurationLayout(this.holder).setVisibility(View.VISIBLE);
        CampaignViewHolder.getDayTitleText(this.holder).setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_day"));
        CampaignViewHolder.getHourTitleText(this.holder).setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_hour"));
        CampaignViewHolder.getMinuteTitleText(this.holder).setText(FlightTextUtils.getLocalizedHtml("private_campaign_counter_minute"));
        // Math.max clamps a past deadline to zero, as the branch above does.
        long remainingMillis = Math.max(0L, this.config.getDeactivationTimeDate().getTime() - date.getTime());
        long days = TimeUnit.MILLISECONDS.toDays(remainingMillis);
        // Hours and minutes subtract the whole units already counted. For example, 90000000 ms is
        // 25 h in total, so days is 1, hours is 25 - 24 = 1, and minutes is 1500 - 1440 - 60 = 0.
        long hours = TimeUnit.MILLISECONDS.toHours(remainingMillis) - TimeUnit.DAYS.toHours(days);
        long minutes = (TimeUnit.MILLISECONDS.toMinutes(remainingMillis) - TimeUnit.DAYS.toMinutes(days)) - TimeUnit.HOURS.toMinutes(hours);
        CampaignViewHolder.getDayText(this.holder).setText(String.valueOf(days));
        CampaignViewHolder.getHourText(this.holder).setText(String.valueOf(hours));
        CampaignViewHolder.getMinuteText(this.holder).setText(String.valueOf(minutes));
        CampaignViewHolder.getHandler(this.holder).postDelayed(this, 60000L);
    }

    /**
     * The number format of the price texts for the locale: grouping on, two fraction digits
     * (callers may lower the maximum or the minimum).
     */
    public static java.text.NumberFormat createNumberFormat(java.util.Locale locale) {
        // The number instance uses the locale's grouping and decimal separators; for Locale.US,
        // 1234.5 formats as 1,234.50.
        java.text.NumberFormat numberFormat = java.text.NumberFormat.getNumberInstance(locale);
        numberFormat.setGroupingUsed(true);
        numberFormat.setMinimumFractionDigits(2);
        // With the maximum set to 2, extra digits are rounded in the format's default half-even
        // mode, so 0.125 becomes 0.12.
        numberFormat.setMaximumFractionDigits(2);
        return numberFormat;
    }
}
