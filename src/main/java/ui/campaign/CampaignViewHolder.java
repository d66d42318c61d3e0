/*
 * Holds the views of one campaign page and drives its end-time countdown. bind loads the image,
 * sets a click dispatcher, parses the campaign's deactivation time into a Date (and a
 * LocalDateTime on API 26 and up), builds a CountdownConfig and posts a CountdownRunnable on the
 * main-thread handler. That runnable reaches the views through the static getters and reposts
 * itself, so only one runnable is tracked per holder. bind and the adapter's recycle hook both
 * call cancelCountdown before the holder shows other data or is reused.
 */
package ui.campaign;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign4.CountdownConfig;
import app.campaign4.PrivateCampaignsModel;
import app.dateoption.adapter.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

public final class CampaignViewHolder extends RecyclerView.ViewHolder {
    public final CampaignPagerAdapter adapter;
    private final RelativeLayout campaignEndTimeDurationLayout;
    private final RelativeLayout campaignEndTimeTextLayout;
    private final CytavexTextView campaignEndTimeTextView;
    /**
     * Set by bind and read only there to build the runnable.
     */
    private CountdownConfig currentConfig;
    private final CytavexTextView dayText;
    private final CytavexTextView dayTitleText;
    private final Handler handler;
    private final ImageView imageView;
    private final CytavexTextView hourText;
    private final CytavexTextView minuteText;
    private final CytavexTextView hourTitleText;
    private final CytavexTextView minuteTitleText;

    /**
     * The runnable currently posted for this holder, or null; kept so cancelCountdown can remove
     * it from the handler.
     */
    private Runnable countdownRunnable = null;

    public CampaignViewHolder(CampaignPagerAdapter campaignPagerAdapter, View view) {
        super(view);
        this.adapter = campaignPagerAdapter;
        // Tied to the main looper, so every countdown update runs on the UI thread, where views
        // may be changed.
        this.handler = new Handler(Looper.getMainLooper());
        // The layout must contain all of these ids: findViewById returns null for a missing one,
        // and the countdown then fails when it sets that view.
        View foundImageView = view.findViewById(R.id.found_image_view);
        this.imageView = (ImageView) foundImageView;
        View foundEndTimeTextLayout = view.findViewById(R.id.campaignEndTimeTextLayout);
        this.campaignEndTimeTextLayout = (RelativeLayout) foundEndTimeTextLayout;
        View foundEndTimeTextView = view.findViewById(R.id.campaignEndTimeTextView);
        this.campaignEndTimeTextView = (CytavexTextView) foundEndTimeTextView;
        View foundEndTimeDurationLayout = view.findViewById(R.id.campaignEndTimeDurationLayout);
        this.campaignEndTimeDurationLayout = (RelativeLayout) foundEndTimeDurationLayout;
        View foundDayText = view.findViewById(R.id.dayText);
        this.dayText = (CytavexTextView) foundDayText;
        View foundHourText = view.findViewById(R.id.hourText);
        this.hourText = (CytavexTextView) foundHourText;
        View foundMinuteText = view.findViewById(R.id.minuteText);
        this.minuteText = (CytavexTextView) foundMinuteText;
        View foundDayTitleText = view.findViewById(R.id.dayTitleText);
        this.dayTitleText = (CytavexTextView) foundDayTitleText;
        View foundHourTitleText = view.findViewById(R.id.hourTitleText);
        this.hourTitleText = (CytavexTextView) foundHourTitleText;
        View foundMinuteTitleText = view.findViewById(R.id.minuteTitleText);
        this.minuteTitleText = (CytavexTextView) foundMinuteTitleText;
    }

    /**
     * These static accessors give CountdownRunnable the private views and the handler.
     */
    public static final RelativeLayout getCampaignEndTimeDurationLayout(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.campaignEndTimeDurationLayout;
    }

    public static final RelativeLayout getCampaignEndTimeTextLayout(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.campaignEndTimeTextLayout;
    }

    public static final CytavexTextView getCampaignEndTimeTextView(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.campaignEndTimeTextView;
    }

    public static final CytavexTextView getDayText(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.dayText;
    }

    public static final CytavexTextView getDayTitleText(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.dayTitleText;
    }

    public static final Handler getHandler(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.handler;
    }

    public static final CytavexTextView getHourText(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.hourText;
    }

    public static final CytavexTextView getHourTitleText(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.hourTitleText;
    }

    public static final CytavexTextView getMinuteText(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.minuteText;
    }

    public static final CytavexTextView getMinuteTitleText(CampaignViewHolder campaignViewHolder) {
        return campaignViewHolder.minuteTitleText;
    }

    public final void bind(PrivateCampaignsModel privateCampaignsModel) {
        try {
            LocalDateTime localDateTime;
            Integer countDownDisplayThreshold;
            Glide.with(this.itemView.getContext()).load(privateCampaignsModel.getImageUrl()).into(this.imageView);
            this.itemView.setOnClickListener(new ClickDispatcher(this.adapter, 11, privateCampaignsModel));
            String deactivationTime = privateCampaignsModel.getDeactivationTime();
            // The deactivation time must be an ISO local date-time. On API 26 and up it is read
            // with java.time in the device's zone; on older versions SimpleDateFormat reads it in
            // the default zone and stops after the seconds, so any fraction of a second is
            // ignored.
            Date date = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Date.from(LocalDateTime.parse(deactivationTime, DateTimeFormatter.ISO_LOCAL_DATE_TIME).atZone(ZoneId.systemDefault()).toInstant()) : new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(deactivationTime);
            if (date == null) {
                date = new Date();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // This is a second parse of the same string with the default ISO format. Below API
                // 26 the value stays null, and the runnable uses the Date there instead.
                localDateTime = LocalDateTime.parse(privateCampaignsModel.getDeactivationTime());
            } else {
                localDateTime = null;
            }
            // A missing display threshold becomes 0.
            this.currentConfig = new CountdownConfig(date, localDateTime, (countDownDisplayThreshold = privateCampaignsModel.getCountDownDisplayThreshold()) == null ? 0 : countDownDisplayThreshold.intValue());
            // Any runnable still posted from an earlier bind is removed first, so two loops never
            // write to the same views.
            cancelCountdown();
            CountdownConfig countdownConfig = this.currentConfig;
            if (countdownConfig == null) {
                return;
            }
            CountdownRunnable countdownRunnable = new CountdownRunnable(countdownConfig, this.adapter, this);
            this.countdownRunnable = countdownRunnable;
            // post runs the first update on a later pass of the main loop, and the runnable
            // schedules every refresh after that itself.
            this.handler.post(countdownRunnable);
        } catch (Throwable thrown) {
            // Any failure, including a checked ParseException from the older parser, reaches the
            // caller as the same exception type, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Works when nothing is posted; nulling the field lets the next bind start from a clean state.
     */
    public final void cancelCountdown() {
        Runnable runnable = this.countdownRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.countdownRunnable = null;
    }

    // Rethrows checked parse errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // declared return type exists only so callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
