/*
 * Turns taps on the bus-tickets screen into work on BusTicketsFragment and its view model: order
 * and ticket selection, cancel, change and open-ticket requests, share and download actions,
 * passenger edits, chat options and survey creation. Each callback picks a path from the order's
 * and ticket's flags. It then shows a dialog, shows a message, starts a view-model fetch or hands
 * the action back to the fragment's onTicketAction. Fetches whose answer arrives later subscribe
 * to a single-event live data, clearing older observers first. Dialogs opened here get new
 * instances of this class as attempt listeners, with actionType 0, 1 or 2, and those report
 * attempts through onBusTicketSelected.
 */
package app.buslocation;

import analytics.BusTicketSelectListener;

import app.bus.SingleEventLiveData;
import app.busticket.CancelTicketDialog;
import app.busticket.NonRefundableDialog;
import app.busticket.OpenTicketDialog;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.payment4.DispatchLambda;
import app.ticket.BusTicketCancelPolicyDialog;
import app.ticket.TicketConstants;
import app.ticket.TicketSelectionDialog;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundRequest;
import com.cytavex.androidside.domain.entity.CreateSurveyRequestModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import extensions.ViewExtensions;

import java.util.ArrayList;
import java.util.Objects;

public final class BusTicketActionListener implements BusTicketSelectListener, app.ticket.BusTicketActionListener {
    /**
     * Set by whoever creates the listener; only onBusTicketSelected reads it, and every value
     * there leads to the same view-model call.
     */
    public final int actionType;
    /**
     * The screen whose view model, session, context and tracking every callback uses; a dialog
     * path needs it attached, or requireNonNull or requireActivity throws.
     */
    public final BusTicketsFragment fragment;

    public BusTicketActionListener(BusTicketsFragment busTicketsFragment, int i) {
        this.actionType = i;
        this.fragment = busTicketsFragment;
    }

    @Override
    public final void onOrderSelected(BusTicketOrderResponse busTicketOrderResponse) {
        BusTicketsFragment busTicketsFragment = this.fragment;
        // The bus-location fetch is keyed by the order code, and the order is then stored on the
        // fragment as the selected one.
        busTicketsFragment.getViewModel().fetchBusLocationForPassenger(busTicketOrderResponse.orderCode);
        BusTicketsFragment.setSelectedOrderResponse(busTicketOrderResponse, busTicketsFragment);
    }

    @Override
    public final void onTicketSelected(BusTicketOrderResponse busTicketOrderResponse, BusTicket busTicket) {
        // A null ticket fails here; a null order is only checked later, on the non-refundable
        // path.
        Objects.requireNonNull(busTicket);
        BusTicketsFragment busTicketsFragment = this.fragment;
        // First path: a ticket with no cancellation insurance, inside the order's cancellation
        // window and with partial refund asks the server for the refund amount instead of opening
        // a dialog, and the handler receives the answer later.
        if (!busTicket.hasCancellationInsurance && BusTicketsFragment.isWithinCancellationWindow(busTicketOrderResponse) && busTicket.hasPartialRefund) {
            // The request names one passenger: the ticket's order code plus the ticket id as
            // passengerId.
            CalculateBusPartialRefundRequest calculateBusPartialRefundRequest = new CalculateBusPartialRefundRequest();
            calculateBusPartialRefundRequest.orderCode = busTicket.orderCode;
            calculateBusPartialRefundRequest.passengerId = busTicket.id;
            busTicketsFragment.getViewModel().fetchBusPartialRefund(calculateBusPartialRefundRequest);
            SingleEventLiveData calculateBusPartialRefund = busTicketsFragment.getViewModel().getCalculateBusPartialRefund();
            FragmentActivity activity = busTicketsFragment.requireActivity();
            RefundResponseHandler refundResponseHandler = new RefundResponseHandler(busTicketsFragment, busTicketOrderResponse, busTicket, 0);
            // Earlier observers are removed before the new one is added, so only the handler for
            // the latest tapped ticket stays on the live data.
            calculateBusPartialRefund.removeObservers(activity);
            calculateBusPartialRefund.observe(activity, new FunctionObserver(refundResponseHandler));
            return;
        }
        Boolean cancelTicketAvailable = busTicket.cancelTicketAvailable;
        // A null cancelTicketAvailable or openTicketAvailable throws on unboxing. The cancel
        // dialog below opens when any of cancelTicketAvailable, hasCancellationInsurance,
        // openTicketAvailable or isOrderCancellable is true; this block runs only when all four
        // are false, and every path in it returns.
        if (!cancelTicketAvailable && !busTicket.hasCancellationInsurance) {
            Boolean openTicketAvailable = busTicket.openTicketAvailable;
            if (!openTicketAvailable && !busTicket.isOrderCancellable) {
                if (!busTicket.cancelTicketAvailable) {
                    String str = busTicket.infoText;
                    // An empty infoText ends the tap with nothing shown, since the non-refundable
                    // dialog would have no message; a null infoText throws on length().
                    if ((str.length() == 0) || busTicket.hasCancellationInsurance) {
                        return;
                    }
                    Objects.requireNonNull(busTicketOrderResponse);
                    // Only an upcoming order whose partner has partial refund gets the second
                    // refund fetch; a past order, or a partner without it, falls through to the
                    // non-refundable dialog.
                    if (!busTicketOrderResponse.isPast) {
                        Boolean hasPartialRefund = busTicketOrderResponse.partner.hasPartialRefund;
                        if (hasPartialRefund) {
                            // "Cancel ticket with partial refund" click: category, action, label and its
                            // analytics-parameter form.
                            busTicketsFragment.trackEvent(BusTicketsFragment.getMyTicketCategory(busTicketsFragment),
                                    BusTicketsFragment.getBusTicketAction(busTicketsFragment),
                                    BusTicketsFragment.getCancelTicketWithPartialRefundLabel(busTicketsFragment),
                                    BusTicketsFragment.getCancelTicketWithPartialRefundLabelForParams(busTicketsFragment));
                            CalculateBusPartialRefundRequest calculateBusPartialRefundRequest2 = new CalculateBusPartialRefundRequest();
                            calculateBusPartialRefundRequest2.orderCode = busTicket.orderCode;
                            calculateBusPartialRefundRequest2.passengerId = busTicket.id;
                            busTicketsFragment.getViewModel().fetchBusPartialRefund(calculateBusPartialRefundRequest2);
                            SingleEventLiveData calculateBusPartialRefund2 = busTicketsFragment.getViewModel().getCalculateBusPartialRefund();
                            FragmentActivity activity2 = busTicketsFragment.requireActivity();
                            // Same observe pattern as the first path, but the handler gets 1 as
                            // its last argument instead of 0.
                            RefundResponseHandler refundResponseHandler2 = new RefundResponseHandler(busTicketsFragment, busTicketOrderResponse, busTicket, 1);
                            calculateBusPartialRefund2.removeObservers(activity2);
                            calculateBusPartialRefund2.observe(activity2, new FunctionObserver(refundResponseHandler2));
                            return;
                        }
                    }
                    // Shows infoText with back-press and outside taps unable to close the dialog.
                    Context context2 = busTicketsFragment.requireContext();
                    NonRefundableDialog nonRefundableDialog = new NonRefundableDialog(context2);
                    nonRefundableDialog.setCancelable(false);
                    nonRefundableDialog.setMessage(busTicket.infoText);
                    nonRefundableDialog.setCanceledOnTouchOutside(false);
                    nonRefundableDialog.show();
                    return;
                }
                return;
            }
        }
        // getContext() returns null once the fragment is detached, which fails here rather than
        // inside the dialog.
        Context context = busTicketsFragment.getContext();
        Objects.requireNonNull(context);
        CancelTicketDialog cancelTicketDialog = new CancelTicketDialog(context);
        // The dialog's handler gets the fragment and order with mode 0, and its attempt listener
        // is a new instance of this class with actionType 0.
        cancelTicketDialog.setListener(new BusTicketActionHandler(busTicketsFragment, busTicketOrderResponse, 0));
        cancelTicketDialog.setAttemptListener(new BusTicketActionListener(busTicketsFragment, 0));
        // getActivity() must be a CytavexActivity, or the cast throws ClassCastException.
        cancelTicketDialog.setTicketData((CytavexActivity) busTicketsFragment.getActivity(), busTicketOrderResponse, busTicket);
        cancelTicketDialog.setCancelable(false);
        cancelTicketDialog.setCanceledOnTouchOutside(false);
        cancelTicketDialog.show();
        // Tracking runs right after show() without waiting, so the click counts whether or not the
        // user goes on to cancel.
        busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel");
        Bundle arguments = new Bundle();
        arguments.putString("label", "clicked_on_cancel");
        Boolean bool2 = busTicket.hasUpsell;
        // Membership events fire only for upsold tickets with cancellation insurance.
        // cancelTicketAvailable true records the "without Insurance" label, false the "for
        // Cancellation Insurance" one; e.g. hasUpsell true, insurance true, cancel false records
        // the second.
        if (bool2.booleanValue() && busTicket.hasCancellationInsurance) {
            Boolean bool5 = busTicket.cancelTicketAvailable;
            if (bool5.booleanValue()) {
                busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance");
                return;
            }
            busTicketsFragment.trackEvent("Membership", "My Bus Tickets", " Clicked on Cancel Ticket for Cancellation Insurance");
        }
    }

    @Override
    public final void onTicketsUpdated(int i, String str, BusTicketOrderResponse busTicketOrderResponse, ArrayList arrayList) {
        BusTicketsFragment busTicketsFragment = this.fragment;
        // A null order skips every branch below and passes the action and str straight to
        // onTicketAction.
        if (busTicketOrderResponse != null) {
            // Stored first because the share branch reads the order back from the fragment through
            // getActionOrderResponse.
            BusTicketsFragment.setActionOrderResponse(busTicketOrderResponse, busTicketsFragment);
            if (i == TicketConstants.ACTION_SHARE_TICKET) {
                busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Share");
                Bundle arguments = new Bundle();
                arguments.putString("label", "clicked_on_share");
                busTicketsFragment.shareTicket(BusTicketsFragment.getActionOrderResponse(busTicketsFragment));
            } else if (i == TicketConstants.ACTION_DOWNLOAD_TICKET) {
                Boolean bool = busTicketOrderResponse.isETicketFeature;
                if (bool.booleanValue()) {
                    // Kept in the session, and the reservation-info branch below reads that same
                    // field.
                    busTicketsFragment.session.busTicketOrderResponse = busTicketOrderResponse;
                    // More than one ticket opens a picker whose listener is CancelBusActions mode
                    // 3, and exactly one fetches its e-ticket by id; an empty list throws on
                    // get(0).
                    if (busTicketOrderResponse.tickets.size() > 1) {
                        TicketSelectionDialog ticketSelectionDialog = new TicketSelectionDialog(busTicketsFragment.requireContext());
                        ticketSelectionDialog.tickets = busTicketOrderResponse.tickets;
                        ticketSelectionDialog.ticketIdListener = new CancelBusActions(busTicketsFragment, 3);
                        ticketSelectionDialog.show();
                    } else {
                        busTicketsFragment.getViewModel().fetchETicket(busTicketOrderResponse.tickets.get(0).id);
                    }
                } else {
                    // Without the e-ticket feature, a past order gets only the localized warning;
                    // an upcoming one goes back to the fragment as the same action with no id or
                    // passenger.
                    Boolean bool2 = busTicketOrderResponse.isPast;
                    if (bool2.booleanValue()) {
                        busTicketsFragment.showMessage(FlightTextUtils.getLocalizedHtml("dialog_ebilet_warning_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                    } else {
                        busTicketsFragment.onTicketAction(i, null, null);
                    }
                }
            } else if (i == TicketConstants.ACTION_CANCEL_TICKET) {
                // Both flags must be true for the partner policy dialog, whose listener is
                // CancelBusActions mode 4.
                if (busTicketOrderResponse.redirectToZendeskForCancellation && busTicketOrderResponse.showPartnerCancellationPolicies) {
                    BusTicketCancelPolicyDialog busTicketCancelPolicyDialog = new BusTicketCancelPolicyDialog(busTicketsFragment.requireContext());
                    CancelBusActions cancelBusActions = new CancelBusActions(busTicketsFragment, 4);
                    busTicketCancelPolicyDialog.orderResponse = busTicketOrderResponse;
                    busTicketCancelPolicyDialog.listener = cancelBusActions;
                    busTicketCancelPolicyDialog.setCancelable(false);
                    busTicketCancelPolicyDialog.show();
                } else if (busTicketOrderResponse.hasDynamicCancellation && (!Objects.equals(busTicketOrderResponse.currency, "BGN") || busTicketOrderResponse.tickets.get(0).isOrderCancellable)) {
                    CancellationConditionRequest cancellationConditionRequest = new CancellationConditionRequest();
                    cancellationConditionRequest.partnerId = busTicketOrderResponse.partner.id;
                    cancellationConditionRequest.orderCode = busTicketOrderResponse.orderCode;
                    // Partner id, order code and the first ticket's email identify the order; an
                    // empty ticket list throws here.
                    cancellationConditionRequest.email = busTicketOrderResponse.tickets.get(0).email;
                    busTicketsFragment.getViewModel().fetchCancellationConditions(cancellationConditionRequest);
                    SingleEventLiveData cancellationConditions = busTicketsFragment.getViewModel().getCancellationConditions();
                    FragmentActivity activity = busTicketsFragment.requireActivity();
                    // The arrayList given to onTicketsUpdated goes into the DispatchLambda that
                    // handles the conditions when they arrive.
                    DispatchLambda dispatchLambda = new DispatchLambda(busTicketsFragment, 1, arrayList);
                    cancellationConditions.removeObservers(activity);
                    cancellationConditions.observe(activity, new FunctionObserver(dispatchLambda));
                }
            } else if (i == TicketConstants.ACTION_DOWNLOAD_TICKET_FROM_SPINNER) {
                Boolean bool3 = busTicketOrderResponse.isETicketFeature;
                // Non-manual e-tickets are fetched by the ticket id passed as str; a null str does
                // nothing and a non-numeric one throws NumberFormatException.
                if (bool3.booleanValue() && !busTicketOrderResponse.eTicketManuel) {
                    if (str != null) {
                        busTicketsFragment.getViewModel().fetchETicket(Long.parseLong(str));
                    }
                } else {
                    Boolean bool4 = busTicketOrderResponse.isETicketFeature;
                    if (bool4.booleanValue() && busTicketOrderResponse.eTicketManuel) {
                        // Manual e-tickets only get a message, chosen by
                        // isArrivalTimePlusFortyEightHours.
                        if (busTicketOrderResponse.isArrivalTimePlusFortyEightHours) {
                            busTicketsFragment.showMessage(ViewExtensions.getString(busTicketsFragment, R.string.bus_e_ticket_manual_after_48_hours_message), MessageStyle.ERROR, PartyRole.CLIENT);
                        } else {
                            busTicketsFragment.showMessage(ViewExtensions.getString(busTicketsFragment, R.string.bus_e_ticket_manual_message), MessageStyle.ERROR, PartyRole.CLIENT);
                        }
                    } else if (!busTicketOrderResponse.isETicketFeature) {
                        busTicketsFragment.showMessage(ViewExtensions.getString(busTicketsFragment, R.string.bus_e_ticket_unavailable_message), MessageStyle.ERROR, PartyRole.CLIENT);
                    }
                }
            } else if (i == TicketConstants.ACTION_RESERVATION_INFO) {
                // The session order must already be set, since its orderCode is read; the action
                // then continues as a plain download with no ticket id.
                String str2 = busTicketsFragment.session.busTicketOrderResponse.orderCode;
                busTicketsFragment.onTicketAction(TicketConstants.ACTION_DOWNLOAD_TICKET, null, null);
            }
        } else {
            busTicketsFragment.onTicketAction(i, str, null);
        }
    }

    @Override
    public final void onTicketCancelRequested(BusTicketOrderResponse busTicketOrderResponse, BusTicket busTicket) {
        BusTicketsFragment busTicketsFragment = this.fragment;
        Context requireContext = busTicketsFragment.getContext();
        Objects.requireNonNull(requireContext);
        // Opens the dialog in its open-ticket-modal state, with handler and attempt listener
        // actionType 2; setOpenFromOpenTicketButton is true here and false in the change flow.
        OpenTicketDialog openTicketDialog = new OpenTicketDialog(requireContext);
        // Same CytavexActivity cast requirement as the cancel dialog.
        openTicketDialog.setData((CytavexActivity) busTicketsFragment.getActivity(), busTicketOrderResponse, busTicket);
        openTicketDialog.setState(TicketConstants.ACTION_OPEN_TICKET_MODAL_VIEWED);
        openTicketDialog.setListener(new BusTicketActionHandler(busTicketOrderResponse, busTicketsFragment));
        openTicketDialog.setAttemptListener(new BusTicketActionListener(busTicketsFragment, 2));
        openTicketDialog.setCancelable(false);
        openTicketDialog.setCanceledOnTouchOutside(false);
        openTicketDialog.setOpenFromOpenTicketButton(true);
        openTicketDialog.show();
        // Recorded only for tickets without upsell; a null hasUpsell throws on unboxing.
        if (!busTicket.hasUpsell) {
            busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket");
        }
    }

    @Override
    public final void onTicketRefundRequested(BusTicketOrderResponse busTicketOrderResponse, BusTicket busTicket) {
        BusTicketsFragment busTicketsFragment = this.fragment;
        Boolean bool = busTicket.changeTicketAvailable;
        // A null changeTicketAvailable throws before any dialog or message.
        Objects.requireNonNull(bool);
        if (bool.booleanValue()) {
            // With getCancellationMetro true, a partnerCode of "MetroPartner" or "Metro Turizm"
            // gets the localized warning instead of the dialog. With it false, partnerCode is
            // never read, so a null one only throws in the true case.
            if (!BusTicketsFragment.getCancellationMetro(busTicketsFragment) || !busTicket.partnerCode.equals("MetroPartner")) {
                if (!BusTicketsFragment.getCancellationMetro(busTicketsFragment) || !busTicket.partnerCode.equals("Metro Turizm")) {
                    Context requireContext = busTicketsFragment.getContext();
                    Objects.requireNonNull(requireContext);
                    // The change flow reuses OpenTicketDialog in its change-modal state, with
                    // handler mode 1 and attempt listener actionType 1.
                    OpenTicketDialog openTicketDialog = new OpenTicketDialog(requireContext);
                    openTicketDialog.setData((CytavexActivity) busTicketsFragment.getActivity(), busTicketOrderResponse, busTicket);
                    openTicketDialog.setState(TicketConstants.ACTION_CHANGE_MODAL_VIEWED);
                    openTicketDialog.setListener(new BusTicketActionHandler(busTicketsFragment, busTicketOrderResponse, 1));
                    openTicketDialog.setAttemptListener(new BusTicketActionListener(busTicketsFragment, 1));
                    openTicketDialog.setCancelable(false);
                    openTicketDialog.setCanceledOnTouchOutside(false);
                    openTicketDialog.setOpenFromOpenTicketButton(false);
                    openTicketDialog.show();
                } else {
                    busTicketsFragment.showMessage(FlightTextUtils.getLocalizedHtml("metro_cancellation_text"), MessageStyle.WARNING, PartyRole.CLIENT);
                }
            } else {
                busTicketsFragment.showMessage(FlightTextUtils.getLocalizedHtml("metro_cancellation_text"), MessageStyle.WARNING, PartyRole.CLIENT);
            }
        } else {
            String str = busTicket.infoText;
            // A null infoText yields a null Boolean, which requireNonNull turns into an exception;
            // an empty one shows nothing and records nothing.
            Boolean isInfoTextEmpty = str != null ? str.length() == 0 : null;
            Objects.requireNonNull(isInfoTextEmpty);
            if (!isInfoTextEmpty.booleanValue()) {
                Context requireContext2 = busTicketsFragment.getContext();
                Objects.requireNonNull(requireContext2);
                NonRefundableDialog nonRefundableDialog = new NonRefundableDialog(requireContext2);
                nonRefundableDialog.setCancelable(false);
                nonRefundableDialog.setMessage(busTicket.infoText);
                nonRefundableDialog.setCanceledOnTouchOutside(false);
                nonRefundableDialog.show();
                busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Change");
                Bundle arguments = new Bundle();
                arguments.putString("label", "clicked_on_change");
            }
        }
        // Runs after either branch. With change available the event is recorded here, even when
        // the Metro warning was shown instead of the dialog; without it, the event was recorded
        // above only if the non-refundable dialog appeared.
        Boolean bool2 = busTicket.changeTicketAvailable;
        Objects.requireNonNull(bool2);
        if (bool2.booleanValue()) {
            busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Change");
            Bundle arguments2 = new Bundle();
            arguments2.putString("label", "clicked_on_change");
        }
    }

    @Override
    public final void onBusTicketSelected(BusTicket busTicket, int i) {
        switch (this.actionType) {
            case 0:
                // The attempt goes to the view model with the ticket and the int the dialog
                // supplied.
                this.fragment.getViewModel().sendBusTicketAttemptsToDwh(busTicket, i);
                return;
            case 1:
                this.fragment.getViewModel().sendBusTicketAttemptsToDwh(busTicket, i);
                return;
            default:
                this.fragment.getViewModel().sendBusTicketAttemptsToDwh(busTicket, i);
                return;
        }
    }

    @Override
    public final void onOptionSelected(String str, MessageStyle messageStyle) {
        // Hands the option text and style to the fragment's static openChat.
        BusTicketsFragment.openChat(this.fragment, str, messageStyle);
    }

    @Override
    public final void onPassengerEdited(int action, Passenger passenger) {
        // Edits go through onTicketAction with the action code, no ticket id and the edited
        // passenger.
        this.fragment.onTicketAction(action, null, passenger);
    }

    @Override
    public final void onErrorMessage(String journeyId) {
        CreateSurveyRequestModel createSurveyRequestModel = new CreateSurveyRequestModel();
        // The survey request carries only an order code, filled from journeyId.
        createSurveyRequestModel.orderCode = journeyId;
        this.fragment.getViewModel().createSurvey(createSurveyRequestModel);
    }
}
