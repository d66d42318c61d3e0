/*
 * Confirmation dialog for cancelling a bus order. It shows the order's first cancellation-policy
 * description, the route, the formatted departure and every passenger's name. Its close, give-up
 * and confirm controls go to BusTicketCancelOrderClickListener with codes 0, 1 and 2.
 * orderResponse must be assigned before the dialog is shown; listener is optional and only gets a
 * request on confirm.
 */
package app.ticket;

import app.currency2.FlightTextUtils;
import app.binding.DialogBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.dialog.BaseBindingDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class BusTicketCancelPolicyDialog extends BaseBindingDialog {

    /**
     * Read throughout onCreate and again by the confirm click; departure, tickets and partner must
     * be present.
     */
    public BusTicketOrderResponse orderResponse;
    /**
     * May stay null; then confirming only dismisses.
     */
    public CancelBusOrderListener listener;

    public BusTicketCancelPolicyDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Fail-fast lookup chain over the ten views of R.layout.dialog. id tracks the view being
     * looked up, so if dialog_description_text_view is absent, the thrown message names it.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.dialog, null, false);
        int id = R.id.alert_dialog_alert_type_background;
        View topView = ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_type_background);
        if (topView != null) {
            id = R.id.alert_dialog_alert_type_image_view;
            CytavexImageView topImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_type_image_view);
            if (topImageView != null) {
                id = R.id.dialog_bus_ticket_journey_date_text_view;
                CytavexTextView dialogBusTicketJourneyDateTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_journey_date_text_view);
                if (dialogBusTicketJourneyDateTextView != null) {
                    id = R.id.dialog_bus_ticket_journey_passenger_text_view;
                    CytavexTextView dialogBusTicketJourneyPassengerTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_journey_passenger_text_view);
                    if (dialogBusTicketJourneyPassengerTextView != null) {
                        id = R.id.dialog_bus_ticket_journey_route_text_view;
                        CytavexTextView dialogBusTicketJourneyRouteTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_journey_route_text_view);
                        if (dialogBusTicketJourneyRouteTextView != null) {
                            id = R.id.dialog_cancel_button;
                            CytavexButton dialogCancelButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.dialog_cancel_button);
                            if (dialogCancelButton != null) {
                                id = R.id.dialog_close_image_view;
                                CytavexImageView dialogCloseImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_close_image_view);
                                if (dialogCloseImageView != null) {
                                    id = R.id.dialog_description_text_view;
                                    CytavexTextView dialogDescriptionTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_description_text_view);
                                    if (dialogDescriptionTextView != null) {
                                        id = R.id.dialog_ok_button;
                                        CytavexButton dialogOkButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.dialog_ok_button);
                                        if (dialogOkButton != null) {
                                            id = R.id.divider_view;
                                            View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
                                            if (dividerView != null) {
                                                return new DialogBinding((ConstraintLayout) rootView, topView, topImageView,
                                                        dialogBusTicketJourneyDateTextView, dialogBusTicketJourneyPassengerTextView,
                                                        dialogBusTicketJourneyRouteTextView, dialogCancelButton, dialogCloseImageView,
                                                        dialogDescriptionTextView, dialogOkButton, dividerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName gives the full resource name of that
        // id for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The OK button is forced visible here, so the layout's own visibility for it never applies.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-width window whose height wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ((DialogBinding) binding).dialogCancelButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        ((DialogBinding) binding).dialogOkButton.setVisibility(View.VISIBLE);
        ((DialogBinding) binding).dialogOkButton.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_button_label"));

        // Only the first policy's description is shown; with a null or empty list, the description
        // view keeps the text the layout gives it.
        if (orderResponse.cancellationPoliciesDesc != null && !orderResponse.cancellationPoliciesDesc.isEmpty()) {
            ((DialogBinding) binding).dialogDescriptionTextView.setText(orderResponse.cancellationPoliciesDesc.get(0).description);

        }
        ((DialogBinding) binding).dialogBusTicketJourneyRouteTextView.setText(orderResponse.origin + " - " + orderResponse.destination);

        // departure must be an ISO local date-time with no offset or zone, otherwise
        // LocalDateTime.parse throws DateTimeParseException and onCreate fails.
        DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        // The label joins three renderings with spaces: 24-hour time, then day with full month
        // name and four-digit year, then full weekday name. Month and weekday names follow the
        // default locale.
        LocalDateTime ldt = LocalDateTime.parse(orderResponse.departure, isoFormatter);

        ((DialogBinding) binding).dialogBusTicketJourneyDateTextView.setText(
                ldt.format(DateTimeFormatter.ofPattern("HH:mm")) + " "
                + ldt.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")) + " "
                + ldt.format(DateTimeFormatter.ofPattern("EEEE")));

        // One name per ticket, each followed by a newline, so tickets named A and B give A,
        // newline, B, newline, ending in a line break.
        StringBuilder passengerNameSurname = new StringBuilder();
        for (int i = 0; i < orderResponse.tickets.size(); i++) {
            passengerNameSurname.append(orderResponse.tickets.get(i).fullName);
            passengerNameSurname.append("\n");
        }
        ((DialogBinding) binding).dialogBusTicketJourneyPassengerTextView.setText(passengerNameSurname);

        ((DialogBinding) binding).dialogCloseImageView.setOnClickListener(new BusTicketCancelOrderClickListener(this, 0));
        ((DialogBinding) binding).dialogCancelButton.setOnClickListener(new BusTicketCancelOrderClickListener(this, 1));
        ((DialogBinding) binding).dialogOkButton.setOnClickListener(new BusTicketCancelOrderClickListener(this, 2));
    }
}
