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

import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Dialog that shows the cancellation policy of a whole order before the user confirms. Callers set
 * orderResponse before the dialog is shown.
 */
public final class BusTicketCancelPolicyDialog extends BaseBindingDialog {

    public BusTicketOrderResponse orderResponse;
    public CancelBusOrderListener listener;

    public BusTicketCancelPolicyDialog(Context context) {
        super(context, 2132083057);
    }

    /**
     * Resolves the required views in order. The id of the first missing view is reported in the
     * exception message.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(2131558939, null, false);
        int id = 2131361950;
        View topView = ViewBindings.findChildViewById(rootView, 2131361950);
        if (topView != null) {
            id = 2131361952;
            CytavexImageView topImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, 2131361952);
            if (topImageView != null) {
                id = 2131362740;
                CytavexTextView dialogBusTicketJourneyDateTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362740);
                if (dialogBusTicketJourneyDateTextView != null) {
                    id = 2131362741;
                    CytavexTextView dialogBusTicketJourneyPassengerTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362741);
                    if (dialogBusTicketJourneyPassengerTextView != null) {
                        id = 2131362742;
                        CytavexTextView dialogBusTicketJourneyRouteTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362742);
                        if (dialogBusTicketJourneyRouteTextView != null) {
                            id = 2131362745;
                            CytavexButton dialogCancelButton = (CytavexButton) ViewBindings.findChildViewById(rootView, 2131362745);
                            if (dialogCancelButton != null) {
                                id = 2131362747;
                                CytavexImageView dialogCloseImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, 2131362747);
                                if (dialogCloseImageView != null) {
                                    id = 2131362749;
                                    CytavexTextView dialogDescriptionTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, 2131362749);
                                    if (dialogDescriptionTextView != null) {
                                        id = 2131362758;
                                        CytavexButton dialogOkButton = (CytavexButton) ViewBindings.findChildViewById(rootView, 2131362758);
                                        if (dialogOkButton != null) {
                                            id = 2131362829;
                                            View dividerView = ViewBindings.findChildViewById(rootView, 2131362829);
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
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ((DialogBinding) binding).dialogCancelButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        ((DialogBinding) binding).dialogOkButton.setVisibility(View.VISIBLE);
        ((DialogBinding) binding).dialogOkButton.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_button_label"));

        // Only the first policy description is shown. With a null or empty list, the description
        // view keeps its layout text.
        if (orderResponse.cancellationPoliciesDesc != null && !orderResponse.cancellationPoliciesDesc.isEmpty()) {
            ((DialogBinding) binding).dialogDescriptionTextView.setText(orderResponse.cancellationPoliciesDesc.get(0).description);

        }
        ((DialogBinding) binding).dialogBusTicketJourneyRouteTextView.setText(orderResponse.origin + " - " + orderResponse.destination);

        DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
        // Departure must be in the form the ISO formatter expects. Otherwise parse throws and the
        // dialog fails to build.
        LocalDateTime ldt = LocalDateTime.parse(orderResponse.departure, isoFormatter);

        ((DialogBinding) binding).dialogBusTicketJourneyDateTextView.setText(
                ldt.format(DateTimeFormatter.ofPattern("HH:mm")) + " "
                + ldt.format(DateTimeFormatter.ofPattern("dd MMMM yyyy")) + " "
                + ldt.format(DateTimeFormatter.ofPattern("EEEE")));

        // Each passenger name is followed by a newline, so the text ends with a trailing newline.
        // With no tickets the text is empty.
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
