/*
 * Fills one seat alert row from a JourneyAlertsResponse. bind sets the localized header and cancel
 * labels, loads a partner logo through a URL template read from the activity's session, and writes
 * the route, departure date, departure clock and minimum seat count. It then wires the cancel
 * button to a ClickDispatcher tagged 12.
 */
package app.alerts;

import app.alertdialog.SeatAlertDialogListener;
import app.binding.SeatAlertItemBinding;
import app.bus.BaseViewHolder;
import app.currency2.FlightTextUtils;
import app.currency2.DateUtils2;
import app.currency2.ImageLoader;
import app.dialog2.ClickDispatcher;
import app.settings.RemoteConfigKeys;
import app.ui.filter.ViewHelpersKt;

import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

/**
 * Shows one seat alert row. The hosting context must be an CytavexActivity, because the constructor
 * casts to it.
 */
public final class JourneyAlertViewHolder extends BaseViewHolder<JourneyAlertsResponse> {

    private final SeatAlertItemBinding itemAlertsSeatBinding;
    /**
     * Held so bind can read the session's remote-config parameters; being final, it stays the
     * context captured at construction.
     */
    public final CytavexActivity activity;
    public SeatAlertDialogListener dialogListener;

    public JourneyAlertViewHolder(SeatAlertItemBinding seatAlertItemBinding) {
        super(seatAlertItemBinding.getRoot());
        itemAlertsSeatBinding = seatAlertItemBinding;
        activity = (CytavexActivity) itemView.getContext();
    }

    @Override
    public void bind(JourneyAlertsResponse data) {
        // Labels are set again on every bind because a recycled holder keeps whatever text its
        // views already had.
        itemAlertsSeatBinding.itemAlertsSeatHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("alerts_incoming_lists_header_label"));
        itemAlertsSeatBinding.itemSeatCancelAlertButton.setText(FlightTextUtils.getLocalizedHtml("alerts_cancel_button_text"));

        // The template's {id} placeholder is replaced with the partner id, so a template ending in
        // small/{id} and partnerId 42 give small/42; if the lookup yields null, the replace call
        // throws NullPointerException.
        String logo_url = activity.session.getParameters(RemoteConfigKeys.IMAGES).parameters.get(RemoteConfigKeys.PARTNER_SMALL);
        ImageLoader.loadImageAutomatic(itemAlertsSeatBinding.itemSeatAlertMembershipImageView, logo_url.replace("{id}", String.valueOf(data.partnerId)));
        ViewHelpersKt.setConcatenatedText(data.originStationName, " - ", data.destinationStationName, itemAlertsSeatBinding.itemSeatAlertOriginToDestinationAlertTextView);
        // departureTime must match yyyy-MM-dd'T'HH:mm:ss; the output is a two-digit day, full
        // month name, four-digit year and full weekday name.
        itemAlertsSeatBinding.itemSeatJourneyAlertDateTextView.setText(DateUtils2.reformatDateString(data.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE"));
        // The same source string cut down to 24-hour hours and minutes, e.g. a time part of
        // 09:05:00 shows as 09:05.
        itemAlertsSeatBinding.itemSeatAlertClockTextView.setText(DateUtils2.reformatDateString(data.departureTime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
        itemAlertsSeatBinding.itemSeatAlertPersonCountTextView.setText(data.minimumSeatCount);
        // A fresh listener is built on each bind and replaces the previous one, as a view keeps a
        // single click listener; the holder itself is handed to it with tag 12.
        itemAlertsSeatBinding.itemSeatCancelAlertButton.setOnClickListener(new ClickDispatcher(12, this));
    }

}
