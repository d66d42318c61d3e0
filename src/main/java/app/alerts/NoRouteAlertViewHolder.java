/*
 * Placeholder row for the route alert list: bind ignores its RouteAlertResponse and sets only a
 * localized message and the list header, using the same header key as the other alert rows. No
 * click handling is attached.
 */
package app.alerts;

import app.bus.BaseViewHolder;
import app.binding.JourneyAlertsLayoutBinding;
import app.currency2.FlightTextUtils;

import com.cytavex.androidside.domain.model.RouteAlertResponse;

public final class NoRouteAlertViewHolder extends BaseViewHolder<RouteAlertResponse> {

    private final JourneyAlertsLayoutBinding noRouteViewBinding;

    public NoRouteAlertViewHolder(JourneyAlertsLayoutBinding binding) {
        super(binding.getRoot());
        this.noRouteViewBinding = binding;
    }

    @Override
    public void bind(RouteAlertResponse data) {
        noRouteViewBinding.noJourneyInfoTextView.setText(FlightTextUtils.getLocalizedHtml("alerts_no_journey_message"));
        noRouteViewBinding.itemActiveAlertsHeaderTextView.setText(FlightTextUtils.getLocalizedHtml("alerts_incoming_lists_header_label"));
    }
}
