/*
 * Fills one route alert row from a RouteAlertResponse: localized header and cancel label, origin
 * and destination text, departure date and clock, minimum seat count, and a ClickDispatcher tagged
 * 13 on the cancel button. Unlike the seat row, it loads no logo and keeps no activity field.
 */
package app.alerts;

import app.alertdialog.AlertCancelDialogListener;
import app.binding.RouteAlertItemBinding;
import app.bus.BaseViewHolder;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.dialog2.ClickDispatcher;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * Shows one route alert row. The constructor casts the context to CytavexActivity, so any other
 * host context throws.
 */
public final class RouteAlertViewHolder extends BaseViewHolder<RouteAlertResponse> {

    private final RouteAlertItemBinding alertsRouteViewBinding;
    /**
     * Not read by this class; it is public so code holding the holder can set and read it.
     */
    public AlertCancelDialogListener alertCancelDialogListener;

    public RouteAlertViewHolder(RouteAlertItemBinding alertsRouteViewBinding) {
        super (alertsRouteViewBinding.getRoot());
        this.alertsRouteViewBinding = alertsRouteViewBinding;
        // The cast result is kept only in a local, so its one effect is the type check at
        // construction.
        final CytavexActivity activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(RouteAlertResponse data) {
        alertsRouteViewBinding.itemAlertsRouteHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("alerts_incoming_lists_header_label"));
        alertsRouteViewBinding.itemSeatCancelAlertButton.setText(FlightTextUtils.getLocalizedHtml("alerts_cancel_button_text"));
        ViewHelpersKt.setConcatenatedText(data.originLocationName, " - ", data.destinationLocationName, alertsRouteViewBinding.itemOriginToDestinationAlertTextView);
        // This format ends with the time, e.g. a departure at 14:30 ends in - 14:30, so the time
        // also appears in the clock view set on the next line.
        alertsRouteViewBinding.itemAlertDateTextView.setText(DateUtils2.reformatDateString(data.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm"));
        alertsRouteViewBinding.itemAlertClockTextView.setText(DateUtils2.reformatDateString(data.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
        alertsRouteViewBinding.itemAlertPersonCountTextView.setText(data.minimumSeatCount);
        // Built with tag 13 and this holder; as with every bind, the new listener replaces the one
        // a recycled holder already had.
        alertsRouteViewBinding.buttonCancel.setOnClickListener(new ClickDispatcher(13, this));
    }
}
