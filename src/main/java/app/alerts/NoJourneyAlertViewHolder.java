/*
 * Placeholder row for the seat alert list: bind ignores its JourneyAlertsResponse argument and
 * sets only a localized message and the list header. The header key matches the one
 * JourneyAlertViewHolder uses, so both row kinds show the same heading text.
 */
package app.alerts;

import app.bus.BaseViewHolder;
import app.binding.NoSeatAlertsBinding;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.domain.model.JourneyAlertsResponse;

public final class NoJourneyAlertViewHolder extends BaseViewHolder<JourneyAlertsResponse> {

    private final NoSeatAlertsBinding itemTypeNoJourneyAlertsBinding;

    public NoJourneyAlertViewHolder(NoSeatAlertsBinding noSeatAlertsBinding) {
        super(noSeatAlertsBinding.getRoot());
        this.itemTypeNoJourneyAlertsBinding = noSeatAlertsBinding;
    }

    @Override
    public void bind(JourneyAlertsResponse data) {
        itemTypeNoJourneyAlertsBinding.noSeatAlertsTextView.setText(FlightTextUtils.getLocalizedHtml("alerts_no_seat_message"));
        itemTypeNoJourneyAlertsBinding.seatItemActiveAlertsHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("alerts_incoming_lists_header_label"));
    }

}
