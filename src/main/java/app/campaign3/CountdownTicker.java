/*
 * Refreshes a campaign's end-time display and schedules its own next run on the detail fragment's
 * handler. Each run asks CountdownDisplays for the display state from the current time and the app
 * language. The TEXT state shows a message and hides the day, hour and minute boxes; any other
 * state shows those boxes filled with the time left until deactivation. A text run reschedules
 * after one hour, a countdown run after one minute. Android 8.0 and later compute with java.time,
 * and older versions do the same with Date and millisecond math.
 */
package app.campaign3;

import app.campaign4.CountdownDisplays;
import android.os.Build;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.temporal.Temporal;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.campaign4.CountdownConfig;
import app.campaign4.CountdownDisplayResult;


import countdown.CountdownType;

import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

public final class CountdownTicker implements Runnable {
    public final CountdownConfig campaign;
    public final CampaignDetailFragment fragment;

    public CountdownTicker(CountdownConfig campaign, CampaignDetailFragment fragment) {
        this.campaign = campaign;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // java.time types such as LocalDateTime and Duration need API 26, so older devices take
        // the Date branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();

            Intrinsics.checkNotNull(now);
            CampaignDetailFragment campaignDetailFragment= fragment;
                    CountdownConfig campaign=this.campaign;
            // The resolver gets the session's language, the pattern d MMMM yyyy and the clock
            // reading. Each run reads the fragment's session and binding, so both must still exist
            // when a run fires.
            String lang = campaignDetailFragment.session.selectedAppLanguage;
            Intrinsics.checkNotNullExpressionValue(lang, "selectedAppLanguage");

            CountdownDisplayResult displayResult =
                    CountdownDisplays.resolveDisplay(
                            campaign,
                            now,
                            lang,
                            "d MMMM yyyy"
                    );


            // Text mode shows the message and reposts after 3,600,000 ms, which is one hour.
            if (displayResult.getState() == CountdownType.TEXT) {
                            RelativeLayout campaignEndTimeTextLayoutId = campaignDetailFragment.binding.campaignEndTimeTextLayoutId;

                            Intrinsics.checkNotNullExpressionValue(campaignEndTimeTextLayoutId, "campaignEndTimeTextLayoutId");
                            ViewExtensions.show(campaignEndTimeTextLayoutId);
                            LinearLayout timeContainer = campaignDetailFragment.binding.timeContainer;
                            Intrinsics.checkNotNullExpressionValue(timeContainer, "timeContainer");
                            ViewExtensions.hide(timeContainer);
                            campaignDetailFragment.binding.campaignEndTimeTextViewId.setText(displayResult.getMessage());
                            CampaignDetailFragment.getHandler(campaignDetailFragment).postDelayed(this, 3600000L);
                            return;
                        }

            RelativeLayout campaignEndTimeTextLayoutId = campaignDetailFragment.binding.campaignEndTimeTextLayoutId;
                        Intrinsics.checkNotNullExpressionValue(campaignEndTimeTextLayoutId, "campaignEndTimeTextLayoutId");
            ViewExtensions.hide(campaignEndTimeTextLayoutId);
                        LinearLayout timeContainer = campaignDetailFragment.binding.timeContainer;
                        Intrinsics.checkNotNullExpressionValue(timeContainer, "timeContainer");
                        ViewExtensions.show(timeContainer);
                        // A deactivation time already past gives a negative duration; it is
                        // clamped to zero so the boxes read 0, 0 and 0 rather than negative
                        // numbers.
                        Duration duration = Duration.between((Temporal) now, (Temporal) campaign.getDeactivationTimeLocal());
                        Duration minimumValue = Duration.ZERO;
                        Intrinsics.checkNotNullParameter(duration, "<this>");
                        Intrinsics.checkNotNullParameter(minimumValue, "minimumValue");
                        Duration adjustedDuration = ((Comparable) duration).compareTo((Object) minimumValue) < 0 ? minimumValue : duration;
                        // Days, hours and minutes are split off in turn, with seconds dropped. For
                        // example, 1 day 2 h 3 min 30 s gives 1, 2 and 3.
                        long days = adjustedDuration.toDays();
                        long hours = adjustedDuration.minusDays(days).toHours();
                        long minutes = adjustedDuration.minusDays(days).minusHours(hours).toMinutes();
                        campaignDetailFragment.binding.dayText.setText(String.valueOf(days));
                        campaignDetailFragment.binding.hourText.setText(String.valueOf(hours));
                        campaignDetailFragment.binding.minuteText.setText(String.valueOf(minutes));
                        // Reposts after 60,000 ms so the minute box stays current.
                        CampaignDetailFragment.getHandler(campaignDetailFragment).postDelayed(this, 60000L);
            return;
        }

        // This pre-API-26 path repeats the logic above using Date and milliseconds.
        Date nowDate = new Date();
        CampaignDetailFragment campaignDetailFragment= fragment;
        CountdownConfig campaign=this.campaign;
        String lang = campaignDetailFragment.session.selectedAppLanguage;
        Intrinsics.checkNotNullExpressionValue(lang, "selectedAppLanguage");

        CountdownDisplayResult displayResult = CountdownDisplays.resolveDisplay(
                campaign,
                nowDate,
                lang,
                "d MMMM yyyy"
        );


        if (displayResult.getState() == CountdownType.TEXT) {
            RelativeLayout campaignEndTimeTextLayoutId = campaignDetailFragment.binding.campaignEndTimeTextLayoutId;
            Intrinsics.checkNotNullExpressionValue(campaignEndTimeTextLayoutId, "campaignEndTimeTextLayoutId");
            ViewExtensions.show(campaignEndTimeTextLayoutId);

            LinearLayout timeContainer = campaignDetailFragment.binding.timeContainer;
            Intrinsics.checkNotNullExpressionValue(timeContainer, "timeContainer");
            ViewExtensions.hide(timeContainer);

            campaignDetailFragment.binding.campaignEndTimeTextViewId.setText(displayResult.getMessage());

            // As above, text mode waits one hour before the next run.
            CampaignDetailFragment.getHandler(campaignDetailFragment).postDelayed(this, 3600000L);

        } else {

            RelativeLayout campaignEndTimeTextLayoutId = campaignDetailFragment.binding.campaignEndTimeTextLayoutId;
            Intrinsics.checkNotNullExpressionValue(campaignEndTimeTextLayoutId, "campaignEndTimeTextLayoutId");
            ViewExtensions.hide(campaignEndTimeTextLayoutId);

            LinearLayout timeContainer = campaignDetailFragment.binding.timeContainer;
            Intrinsics.checkNotNullExpressionValue(timeContainer, "timeContainer");
            ViewExtensions.show(timeContainer);

            // Negative differences are clamped to 0, matching Duration.ZERO above.
            long diffMs = Math.max(0, campaign.getDeactivationTimeDate().getTime() - nowDate.getTime());

            // Each unit subtracts the larger units already taken. For 93,810,000 ms, toDays gives
            // 1, toHours gives 26 - 24 = 2, and toMinutes gives 1563 - 1440 - 120 = 3.
            long days = TimeUnit.MILLISECONDS.toDays(diffMs);
            long hours = TimeUnit.MILLISECONDS.toHours(diffMs) - TimeUnit.DAYS.toHours(days);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(diffMs)
                    - TimeUnit.DAYS.toMinutes(days)
                    - TimeUnit.HOURS.toMinutes(hours);


            campaignDetailFragment.binding.dayText.setText(String.valueOf(days));
            campaignDetailFragment.binding.hourText.setText(String.valueOf(hours));
            campaignDetailFragment.binding.minuteText.setText(String.valueOf(minutes));

            CampaignDetailFragment.getHandler(campaignDetailFragment).postDelayed(this, 60000L);

        }
    }

}
