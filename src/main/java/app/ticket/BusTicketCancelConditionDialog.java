/*
 * Confirmation dialog for cancelling a bus ticket under the conditions given in conditionResponse.
 * It shows the route, date and passenger from request. It then shows either a price, penalty and
 * refund breakdown with a confirm button, or a refusal text with no confirm button. request,
 * conditionResponse and orderResponse must be assigned before the dialog is shown, because
 * onCreate reads all three without null checks. onCreate also derives cancelRequest from the
 * order's first ticket and gives the close icon, cancel button and OK button to
 * CancelConditionClickListener with codes 0, 1 and 2.
 */
package app.ticket;

import app.currency2.CollectionMapper;
import app.currency2.CurrencyFormatter;
import app.currency2.FlightTextUtils;
import app.binding.BusTicketCancelDialogBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.dialog.BaseBindingDialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public final class BusTicketCancelConditionDialog extends BaseBindingDialog {

    /**
     * Public so the click listeners, which receive this dialog, can reach it; this class itself
     * only stores it.
     */
    public OnCancelRequestListener listener;

    /**
     * Supplies the three header texts: journeyRoute, journeyDate and fullName.
     */
    public CancellationConditionRequest request;
    /**
     * Its isCancelAllowed picks the branch in onCreate, and it supplies priceTotal, penaltyTotal
     * and refundTotal; refundTotal is also copied into cancelRequest.
     */
    public CancellationConditionResponse conditionResponse;
    /**
     * Supplies the tickets, orderCode and partner id copied into cancelRequest; partner must be
     * non-null or the mapping lambda throws.
     */
    public BusTicketOrderResponse orderResponse;
    /**
     * Output of onCreate rather than an input: any value assigned before the dialog is shown gets
     * overwritten.
     */
    public CancelBusOrderRequest cancelRequest;

    public BusTicketCancelConditionDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Resolves eleven required child views in a fixed order, each lookup nested inside the
     * previous null check. id is advanced before each lookup, so the first null makes the chain
     * fall through with id naming that view. For example, if the date text view is absent, id
     * still holds dialog_bus_ticket_journey_date_text_view and the exception names it.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's own layout params are not applied; the root must
        // be a ConstraintLayout or the cast in the return throws.
        View rootView = layoutInflater.inflate(R.layout.bus_ticket_cancel_dialog, null, false);
        int id = R.id.alert_dialog_alert_type_background;
        View topView = ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_type_background);
        if (topView != null) {
            id = R.id.alert_dialog_alert_type_image_view;
            CytavexImageView topImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.alert_dialog_alert_type_image_view);
            if (topImageView != null) {
                id = R.id.dialog_bus_ticket_cancel_amount_price_info_text_view;
                CytavexTextView dialogBusTicketCancelAmountPriceInfoTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_cancel_amount_price_info_text_view);
                if (dialogBusTicketCancelAmountPriceInfoTextView != null) {
                    id = R.id.dialog_bus_ticket_cancel_refund_info_text_view;
                    CytavexTextView dialogBusTicketCancelRefundInfoTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_cancel_refund_info_text_view);
                    if (dialogBusTicketCancelRefundInfoTextView != null) {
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
                                            id = R.id.dialog_ok_button;
                                            CytavexButton dialogOkButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.dialog_ok_button);
                                            if (dialogOkButton != null) {
                                                id = R.id.divider_view;
                                                View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
                                                if (dividerView != null) {
                                                    return new BusTicketCancelDialogBinding((ConstraintLayout) rootView, topView, topImageView,
                                                            dialogBusTicketCancelAmountPriceInfoTextView, dialogBusTicketCancelRefundInfoTextView,
                                                            dialogBusTicketJourneyDateTextView, dialogBusTicketJourneyPassengerTextView,
                                                            dialogBusTicketJourneyRouteTextView, dialogCancelButton, dialogCloseImageView,
                                                            dialogOkButton, dividerView);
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
        }
        // Reached only after a failed lookup; getResourceName gives the full resource name of the
        // last id tried, for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Labels are set first; both branches of the isCancelAllowed check later replace the amount
     * text set here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-width window whose height follows the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        //Set labels
        ((BusTicketCancelDialogBinding) binding).dialogBusTicketCancelAmountPriceInfoTextView.setText(FlightTextUtils.getLocalizedHtml("bus_ticket_dynamic_cancellation_info_message"));
        ((BusTicketCancelDialogBinding) binding).dialogBusTicketCancelRefundInfoTextView.setText(FlightTextUtils.getLocalizedHtml("tickets_multiple_bus_ticket_cancel_refund_message"));
        ((BusTicketCancelDialogBinding) binding).dialogCancelButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        ((BusTicketCancelDialogBinding) binding).dialogOkButton.setText(FlightTextUtils.getLocalizedHtml("alerts_cancel_button_text"));

        // Each BusTicket becomes one CancelBusOrderRequest combining its contact and traveller
        // fields with order-level values, but only element 0 is kept. cancelRequest therefore
        // always describes the first ticket: for tickets A and B, both requests are built and only
        // A's is stored. conditionResponse must already be set because the lambda reads its
        // refundTotal.
        cancelRequest = (CancelBusOrderRequest) CollectionMapper.mapList(orderResponse.tickets, item -> {
            BusTicket busTicket = (BusTicket) item;
            CancelBusOrderRequest cancelBusTicket = new CancelBusOrderRequest();
            // BusTicket has no item code, so itemCode stays null.
            cancelBusTicket.email = busTicket.email;
            cancelBusTicket.phone = busTicket.phone;
            cancelBusTicket.travellerIdentity = busTicket.govId;
            cancelBusTicket.travellerName = busTicket.fullName;
            // Each ticket's request gets the same refundTotal from the single condition response,
            // not a per-ticket amount.
            cancelBusTicket.refundTotal = conditionResponse.refundTotal;
            cancelBusTicket.pnr = busTicket.pnrCode;
            cancelBusTicket.orderCode = orderResponse.orderCode;
            cancelBusTicket.partnerId = orderResponse.partner.id;
            return cancelBusTicket;
        }).get(0);

        ((BusTicketCancelDialogBinding) binding).dialogBusTicketJourneyRouteTextView.setText(request.journeyRoute);
        ((BusTicketCancelDialogBinding) binding).dialogBusTicketJourneyDateTextView.setText(request.journeyDate);
        ((BusTicketCancelDialogBinding) binding).dialogBusTicketJourneyPassengerTextView.setText(request.fullName);

        // When cancelling is allowed, the OK button and refund note are shown and the localized
        // template is filled with price, penalty and refund in that order. The template needs
        // three placeholders matching that order; for price 50, penalty 10 and refund 40, the
        // first slot gets 50, the second 10 and the third 40. Otherwise both are GONE, leaving the
        // close icon and cancel button, and the amount view shows the refusal text.
        if (conditionResponse.isCancelAllowed) {
            ((BusTicketCancelDialogBinding) binding).dialogOkButton.setVisibility(View.VISIBLE);
            ((BusTicketCancelDialogBinding) binding).dialogBusTicketCancelRefundInfoTextView.setVisibility(View.VISIBLE);
            ((BusTicketCancelDialogBinding) binding).dialogBusTicketCancelAmountPriceInfoTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("bus_ticket_dynamic_cancellation_info_message"),
                    CurrencyFormatter.formatEuroPrice(conditionResponse.priceTotal),
                    CurrencyFormatter.formatEuroPrice(conditionResponse.penaltyTotal),
                    CurrencyFormatter.formatEuroPrice(conditionResponse.refundTotal))));
        } else {
            ((BusTicketCancelDialogBinding) binding).dialogOkButton.setVisibility(View.GONE);
            ((BusTicketCancelDialogBinding) binding).dialogBusTicketCancelRefundInfoTextView.setVisibility(View.GONE);
            ((BusTicketCancelDialogBinding) binding).dialogBusTicketCancelAmountPriceInfoTextView.setText(FlightTextUtils.getLocalizedHtml("not_allow_cancellation"));

        }
        //click listeners
        ((BusTicketCancelDialogBinding) binding).dialogCloseImageView.setOnClickListener(new CancelConditionClickListener(this, 0));
        ((BusTicketCancelDialogBinding) binding).dialogCancelButton.setOnClickListener(new CancelConditionClickListener(this, 1));
        ((BusTicketCancelDialogBinding) binding).dialogOkButton.setOnClickListener(new CancelConditionClickListener(this, 2));
    }
}
