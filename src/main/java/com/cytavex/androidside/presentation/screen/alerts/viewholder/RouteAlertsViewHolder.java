/*
 * Shows one route alert in a list row: origin and destination, departure date and time, the
 * minimum seat count, and a cancel control. The constructor binds the annotated fields by ID. bind
 * then refills them from a RouteAlertResponse each time the row is used. A cancel tap is reported
 * through alertCancelDialogListener with the row's list position.
 */
package com.cytavex.androidside.presentation.screen.alerts.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import alerts.AlertCancelDialog;
import app.currency2.DateUtils2;

public class RouteAlertsViewHolder extends BaseViewHolder<RouteAlertResponse> {

    @BindView(R.id.item_alerts_route_constraintLayout)
    public ConstraintLayout itemAlertsRouteConstraintLayout;
    @BindView(R.id.item_route_alert_root_layout)
    public LinearLayout itemRouteAlertRootLayout;
    @BindView(R.id.item_alerts_route_header_textView)
    public CytavexTextView itemsAlertsRouteHeaderTextView;
    @BindView(R.id.item_origin_destination_imageView)
    public CytavexImageView itemOriginImageView;
    @BindView(R.id.item_origin_to_destination_alert_textView)
    public CytavexTextView itemOriginDestinationTextView;
    @BindView(R.id.item_alert_date_imageView)
    public CytavexImageView itemAlertDateImageView;
    @BindView(R.id.item_alert_date_textView)
    public CytavexTextView itemAlertDateTextView;

    @BindView(R.id.item_alert_clock_imageView)
    public CytavexImageView itemAlertClockImageView;

    @BindView(R.id.item_alert_clock_textView)
    public CytavexTextView itemAlertClockTextView;

    @BindView(R.id.item_alert_person_count)
    public CytavexImageView itemAlertPersonCountImageView;

    @BindView(R.id.item_alert_person_count_textView)
    public CytavexTextView itemAlertPersonCountTextView;

    @BindView(R.id.buttonCancel)
    public LinearLayout itemRouteCancelButton;

    /**
     * May be null, in which case cancel taps are ignored. The click handler reads this field only
     * when tapped, so it can be assigned before or after bind.
     */
    public AlertCancelDialog.Listener alertCancelDialogListener;

    public RouteAlertsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The cast throws if the item view was inflated from a context that is not an
        // CytavexActivity.
        CytavexActivity activity = (CytavexActivity) itemView.getContext();
    }


    @Override
    public void bind(final RouteAlertResponse model) {
        itemOriginDestinationTextView.setText(String.format("%s - %s", model.originLocationName, model.destinationLocationName));
        // departureTime must match yyyy-MM-dd'T'HH:mm:ss. It is shown with day, full month name,
        // year, weekday and time, while the next line keeps only the time, so a value ending in
        // T14:30:00 shows 14:30 there.
        itemAlertDateTextView.setText(DateUtils2.formatDate(model.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));
        itemAlertClockTextView.setText(DateUtils2.formatDate(model.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
        itemAlertPersonCountTextView.setText(model.minimumSeatCount);
        itemRouteCancelButton.setOnClickListener(v -> {
            if (alertCancelDialogListener != null) {
                // The position is read at tap time, so it follows later moves of the row. For a
                // row being removed, RecyclerView gives NO_POSITION (-1), which is passed on
                // unchanged.
                alertCancelDialogListener.onCancel(getAdapterPosition());
            }
        });
    }
}
