/*
 * Fills one journey alert row from a JourneyAlertsResponse. ButterKnife binds the twelve annotated
 * views in the constructor, and the host activity is cast once. bind then writes the partner
 * image, station pair, departure date and time and seat count. A cancel tap is reported through
 * dialogListener with the row's current adapter position.
 */
package com.cytavex.androidside.presentation.screen.alerts.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import app.alerts3.JourneyAlertsAdapter;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;

public class JourneyAlertsViewHolder extends BaseViewHolder<JourneyAlertsResponse> {

    @BindView(R.id.item_alerts_seat_constraintLayout)
    public ConstraintLayout alertsSeatConstraintLayout;
    @BindView(R.id.item_seat_alert_root_layout)
    public LinearLayout seatAlertRootLayout;
    @BindView(R.id.item_seat_alert_membership_imageView)
    public CytavexImageView itemMembershipImageView;
    @BindView(R.id.item_seat_alert_origin_destination_imageView)
    public CytavexImageView itemOriginDestinationImageView;
    @BindView(R.id.item_seat_alert_origin_to_destination_alert_textView)
    public CytavexTextView itemOriginDestinationTextView;
    @BindView(R.id.item_seat_alert_date_imageView)
    public CytavexImageView itemAlertDateImageView;
    @BindView(R.id.item_seat_journey_alert_date_textView)
    public CytavexTextView itemAlertDateTextView;
    @BindView(R.id.item_seat_alert_clock_imageView)
    public CytavexImageView itemAlertClockImageView;
    @BindView(R.id.item_seat_alert_clock_textView)
    public CytavexTextView itemAlertClockTextView;
    @BindView(R.id.item_seat_alert_person_count)
    public CytavexImageView itemAlertCountImageView;
    @BindView(R.id.item_seat_alert_person_count_textView)
    public CytavexTextView itemAlertCountTextView;
    @BindView(R.id.buttonCancel)
    public LinearLayout itemAlertSeatCancelButton;

    /**
     * Read when the cancel button is clicked, not when bind runs, so it may be assigned after
     * binding; while it is null a tap does nothing.
     */
    public JourneyAlertsAdapter.DialogListener dialogListener;
    public CytavexActivity activity;

    public JourneyAlertsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The item's context must be an CytavexActivity; any other context makes this cast throw.
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(JourneyAlertsResponse data) {
        String url;
        // The template comes from the session's IMAGES parameter group under PARTNER_SMALL, and
        // its {id} placeholder is replaced with the partner id; for example, a template ending in
        // {id}.png with partnerId 7 ends in 7.png.
        url = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        url = url.replace("{id}", String.valueOf(data.partnerId));

        ImageLoader.loadImage(itemMembershipImageView, url);

        itemOriginDestinationTextView.setText(String.format("%s - %s", data.originStationName, data.destinationStationName));

        // Both lines pass the same source pattern for departureTime and differ only in output:
        // day, full month name, year and weekday here, and 24-hour hours and minutes below.
        itemAlertDateTextView.setText(DateUtils2.formatDate(data.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE"));
        itemAlertClockTextView.setText(DateUtils2.formatDate(data.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
        itemAlertCountTextView.setText(data.minimumSeatCount);

        // setOnClickListener replaces the handler from an earlier bind of this recycled row. The
        // position is read at click time, so it follows moves since binding, and it can be
        // RecyclerView.NO_POSITION (-1) while the row is being removed.
        itemAlertSeatCancelButton.setOnClickListener(v -> {
            if (dialogListener != null) {
                dialogListener.onCancel(getAdapterPosition());
            }
        });
    }

}
