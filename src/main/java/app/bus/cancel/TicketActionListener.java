/*
 * Routes user actions from the bus ticket lookup screen to its fragment: order selection,
 * per-ticket cancel, change and open-ticket requests, downloads, shares and survey creation. Most
 * callbacks read the fragment's view model through a static accessor and throw if it is still
 * null, so they must run only after the fragment has set it. Dialog paths build a cancel or
 * open-ticket dialog and give it a TicketActionCallback plus a fresh listener of this class, so
 * attempts made in the dialog come back here. Fetch paths start a view model request, then observe
 * its live result on the host activity after clearing older observers.
 */
package app.bus.cancel;

import app.currency2.LocalizationHelper;
import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;
import extensions.ViewExtensions;

import analytics.BusTicketSelectListener;
import app.ticket.BusTicketActionListener;
import app.ticket.TicketConstants;
import app.ticket.TicketSelectionDialog;
import app.ticket.BusTicketCancelPolicyDialog;
import app.busticket.CancelTicketDialog;
import app.busticket.NonRefundableDialog;
import app.busticket.OpenTicketDialog;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.hotel.remote.BusFlightTicketViewModel;
import app.bus.SingleEventLiveData;
import com.cytavex.androidside.presentation.activity.CytavexActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundRequest;
import com.cytavex.androidside.domain.entity.CreateSurveyRequestModel;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;

import java.util.ArrayList;

/**
 * Implements both the analytics selection callback and the ticket action callback, so one instance
 * can be handed to dialogs as either kind of listener.
 */
public final class TicketActionListener implements BusTicketSelectListener, BusTicketActionListener {
    /**
     * Code given by the creator. In this file 0 is used for the cancel dialog, 1 for the change
     * dialog and 2 for the open-ticket dialog, yet onBusTicketSelected runs the same steps for
     * every value.
     */
    public final int actionType;
    /**
     * Host screen that receives every forwarded action. Its static helpers supply the view model,
     * tracking labels and URL or message display.
     */
    public final BusPnrSearchFragment fragment;

    /**
     * The fragment comes first and the action code second; the dialogs below rely on this order
     * when they build new instances.
     */
    public TicketActionListener(BusPnrSearchFragment busPnrSearchFragment, int i) {
        this.actionType = i;
        this.fragment = busPnrSearchFragment;
    }

    @Override
    public void onOrderSelected(BusTicketOrderResponse orderResponse) {
        // Fails fast on a null order before any fetch starts.
        Intrinsics.checkNotNullParameter(orderResponse, "orderResponse");
        BusPnrSearchFragment busPnrSearchFragment = this.fragment;
        // The view model comes from a static accessor on the fragment. A null result means it is
        // not set yet, and the else branch then throws instead of skipping the work.
        BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
        if (viewModel != null) {
            // Starts the bus location lookup for the order code before the fragment handles the
            // same order, so both run from one selection.
            viewModel.fetchBusLocationForPassenger(orderResponse.orderCode);
            BusPnrSearchFragment.handleOrderResponse(busPnrSearchFragment, orderResponse);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onBusTicketSelected(BusTicket busTicket, int i) {
        // All three branches are identical: each records the attempt for the ticket and index i
        // through the view model. The action code chosen at construction therefore has no effect
        // on this callback.
        switch (this.actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(busTicket, "dwhBusTicket");
                BusPnrSearchFragment busPnrSearchFragment = this.fragment;
                BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                if (viewModel != null) {
                    viewModel.sendBusTicketAttemptsToDwh(busTicket, i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                Intrinsics.checkNotNullParameter(busTicket, "dwhBusTicket");
                BusPnrSearchFragment busPnrSearchFragment2 = this.fragment;
                BusFlightTicketViewModel viewModel2 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment2);
                if (viewModel2 != null) {
                    viewModel2.sendBusTicketAttemptsToDwh(busTicket, i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(busTicket, "dwhBusTicket");
                BusPnrSearchFragment busPnrSearchFragment3 = this.fragment;
                BusFlightTicketViewModel viewModel3 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment3);
                if (viewModel3 != null) {
                    viewModel3.sendBusTicketAttemptsToDwh(busTicket, i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }

    @Override
    public void onErrorMessage(String journeyId) {
        // The journey id is required and becomes the order code of the survey request.
        Intrinsics.checkNotNullParameter(journeyId, "journeyId");
        BusPnrSearchFragment busPnrSearchFragment = this.fragment;
        // A new, mostly empty survey model is filled with only the order code before being passed
        // to the view model.
        CreateSurveyRequestModel createSurveyRequestModel = new CreateSurveyRequestModel();
        createSurveyRequestModel.orderCode = journeyId;
        BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
        if (viewModel != null) {
            viewModel.createSurvey(createSurveyRequestModel);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public void onOptionSelected(String message, MessageStyle messageStyle) {
        BusPnrSearchFragment busPnrSearchFragment = this.fragment;
        // Forwards the message and its style to the fragment's URL or message display without
        // checking either value.
        BusPnrSearchFragment.openUrl(busPnrSearchFragment, message, messageStyle);
    }

    @Override
    public void onPassengerEdited(int i, Passenger passenger) {
        // Passes a null ticket id, so the fragment handles the edit by action code and passenger
        // alone.
        this.fragment.handleAction(i, null, passenger);
    }

    @Override
    public void onTicketCancelRequested(BusTicketOrderResponse order, BusTicket busTicket) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(busTicket, "busTicket");
        BusPnrSearchFragment busPnrSearchFragment = this.fragment;
        // getContext is asserted non-null, so the fragment must be attached when this runs, or the
        // call throws.
        Context context = busPnrSearchFragment.getContext();
        Intrinsics.checkNotNull(context);
        OpenTicketDialog openTicketDialog = new OpenTicketDialog(context);
        // The host activity is cast to CytavexActivity; any other host activity makes this cast
        // throw.
        openTicketDialog.setData((CytavexActivity) busPnrSearchFragment.getActivity(), order, busTicket);
        openTicketDialog.setState(TicketConstants.ACTION_OPEN_TICKET_MODAL_VIEWED);
        // The callback and the attempt listener both use code 2, which ties this dialog's results
        // to the open-ticket flow.
        openTicketDialog.setListener(new TicketActionCallback(order, busPnrSearchFragment, 2));
        openTicketDialog.setAttemptListener(new TicketActionListener(busPnrSearchFragment, 2));
        // Back presses and outside touches are blocked, so the user can close the dialog only
        // through its own controls.
        openTicketDialog.setCancelable(false);
        openTicketDialog.setCanceledOnTouchOutside(false);
        // Marks the dialog as opened from the open-ticket button; the change flow below sets false
        // here on the same dialog class.
        openTicketDialog.setOpenFromOpenTicketButton(true);
        openTicketDialog.show();
        // The click is tracked only for tickets without an upsell.
        if (!busTicket.hasUpsell) {
            busPnrSearchFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket");
        }
    }

    @Override
    public void onTicketRefundRequested(BusTicketOrderResponse order, BusTicket busTicket) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(busTicket, "busTicket");
        // changeTicketAvailable must be non-null, or the assertion on the next line throws before
        // any dialog appears.
        Boolean changeTicketAvailable = busTicket.changeTicketAvailable;
        Intrinsics.checkNotNull(changeTicketAvailable);
        boolean booleanValue = changeTicketAvailable;
        BusPnrSearchFragment busPnrSearchFragment = this.fragment;
        // Leaving this block early still records the change click below.
        handled:
        {
            // When change is not offered, the ticket's info text decides the outcome. A null info
            // text fails the non-null check, and a non-empty one is shown in a non-refundable
            // dialog.
            if (!booleanValue) {
                String infoText = busTicket.infoText;
                Boolean infoTextEmpty;
                if (infoText != null) {
                    infoTextEmpty = infoText.length() == 0;
                } else {
                    infoTextEmpty = null;
                }
                Intrinsics.checkNotNull(infoTextEmpty);
                if (!infoTextEmpty) {
                    Context context = busPnrSearchFragment.getContext();
                    Intrinsics.checkNotNull(context);
                    NonRefundableDialog nonRefundableDialog = new NonRefundableDialog(context);
                    nonRefundableDialog.setCancelable(false);
                    nonRefundableDialog.setMessage(busTicket.infoText);
                    nonRefundableDialog.setCanceledOnTouchOutside(false);
                    nonRefundableDialog.show();
                    // Leaves the labelled block, so the change-click tracking at the end still
                    // runs after the non-refundable dialog.
                    break handled;
                }
            }
            Boolean changeAvailable = busTicket.changeTicketAvailable;
            Intrinsics.checkNotNull(changeAvailable);
            // Reached with change unavailable only when the info text is empty. For example,
            // changeTicketAvailable false with infoText "" returns here, and no tracking happens.
            if (!changeAvailable) {
                return;
            }
            // The metro warning is shown only when the fragment allows it and the partner code
            // equals one of the two partner names. partnerCode is read only once the first check
            // passes.
            if (BusPnrSearchFragment.shouldShowMetroWarning(busPnrSearchFragment) && busTicket.partnerCode.equals("MetroPartner")
                    || BusPnrSearchFragment.shouldShowMetroWarning(busPnrSearchFragment) && busTicket.partnerCode.equals("Metro Turizm")) {
                // Shows a localized HTML cancellation text as a warning in place of the change
                // dialog.
                BusPnrSearchFragment.openUrl(busPnrSearchFragment, LocalizationHelper.getLocalizedHtml("metro_cancellation_text"), MessageStyle.WARNING);
            } else {
                Context context = busPnrSearchFragment.getContext();
                Intrinsics.checkNotNull(context);
                OpenTicketDialog openTicketDialog = new OpenTicketDialog(context);
                openTicketDialog.setData((CytavexActivity) busPnrSearchFragment.getActivity(), order, busTicket);
                // Same dialog class as the open-ticket flow, but started in the change state, with
                // the two-argument callback and attempt code 1.
                openTicketDialog.setState(TicketConstants.ACTION_CHANGE_MODAL_VIEWED);
                openTicketDialog.setListener(new TicketActionCallback(busPnrSearchFragment, order));
                openTicketDialog.setAttemptListener(new TicketActionListener(busPnrSearchFragment, 1));
                openTicketDialog.setCancelable(false);
                openTicketDialog.setCanceledOnTouchOutside(false);
                openTicketDialog.setOpenFromOpenTicketButton(false);
                openTicketDialog.show();
            }
        }
        // Runs after either the warning or the change dialog, and after the non-refundable dialog
        // reached through the break.
        busPnrSearchFragment.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Clicked on Change Ticket");
        new Bundle().putString("label", "clicked_on_change");
    }

    @Override
    public void onTicketSelected(BusTicketOrderResponse busTicketOrderResponse, BusTicket busTicket) {
        // The ticket is asserted non-null; the order response is checked only later, on the
        // non-refundable branch.
        Intrinsics.checkNotNull(busTicket);
        boolean hasCancellationInsurance = busTicket.hasCancellationInsurance;
        BusPnrSearchFragment busPnrSearchFragment = this.fragment;
        // Partial refund comes first: it needs no cancellation insurance, partial refund allowed
        // for the order by the fragment, and the ticket's own partial refund flag.
        if (!hasCancellationInsurance && BusPnrSearchFragment.isPartialRefundAvailable(busPnrSearchFragment, busTicketOrderResponse) && busTicket.hasPartialRefund) {
            // The request names the ticket by its order code and by its id as passenger id.
            CalculateBusPartialRefundRequest calculateBusPartialRefundRequest = new CalculateBusPartialRefundRequest();
            calculateBusPartialRefundRequest.orderCode = busTicket.orderCode;
            calculateBusPartialRefundRequest.passengerId = busTicket.id;
            BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.fetchBusPartialRefund(calculateBusPartialRefundRequest);
            BusFlightTicketViewModel refundViewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
            if (refundViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // The result arrives through this live data after the fetch. Observers on the host
            // activity are removed first, so repeated taps leave only one handler attached.
            SingleEventLiveData calculateBusPartialRefund = refundViewModel.getCalculateBusPartialRefund();
            FragmentActivity requireActivity = busPnrSearchFragment.requireActivity();
            // Variant 0 marks the handler as started from the direct partial refund path; variant
            // 1 below comes from the non-refundable path.
            PartialRefundHandler partialRefundHandler = new PartialRefundHandler(busPnrSearchFragment, busTicketOrderResponse, busTicket, 0);
            calculateBusPartialRefund.removeObservers(requireActivity);
            calculateBusPartialRefund.observe(requireActivity, new FunctionObserver(partialRefundHandler));
            return;
        }
        // cancelTicketAvailable must be non-null. If it is true, or the ticket has insurance,
        // control skips to the cancel dialog at the end.
        Boolean cancelTicketAvailable = busTicket.cancelTicketAvailable;
        Intrinsics.checkNotNullExpressionValue(cancelTicketAvailable, "cancelTicketAvailable");
        if (!cancelTicketAvailable && !busTicket.hasCancellationInsurance) {
            Boolean openTicketAvailable = busTicket.openTicketAvailable;
            Intrinsics.checkNotNullExpressionValue(openTicketAvailable, "openTicketAvailable");
            // With cancel unavailable and no insurance, the cancel dialog still opens when open
            // ticket is available or the order is cancellable. Only when all four flags are false
            // does the info-text path below run.
            if (!openTicketAvailable && !busTicket.isOrderCancellable) {
                if (!busTicket.cancelTicketAvailable) {
                    String infoText = busTicket.infoText;
                    Intrinsics.checkNotNullExpressionValue(infoText, "infoText");
                    // An empty info text returns with nothing shown. A null info text makes the
                    // non-null check above throw.
                    if (infoText.length() == 0 || busTicket.hasCancellationInsurance) {
                        return;
                    }
                    Intrinsics.checkNotNull(busTicketOrderResponse);
                    // The order response must be non-null here. For an order that is not past and
                    // whose partner has partial refund, a tracked partial refund fetch replaces
                    // the non-refundable dialog.
                    if (!busTicketOrderResponse.isPast) {
                        Boolean hasPartialRefund = busTicketOrderResponse.partner.hasPartialRefund;
                        Intrinsics.checkNotNullExpressionValue(hasPartialRefund, "hasPartialRefund");
                        if (hasPartialRefund) {
                            busPnrSearchFragment.trackAndLogEvent(BusPnrSearchFragment.getMyTicketCategory(busPnrSearchFragment), BusPnrSearchFragment.getBusTicketAction(busPnrSearchFragment), BusPnrSearchFragment.getClickedOnCancelTicketWithPartialRefundLabel(busPnrSearchFragment), BusPnrSearchFragment.getClickedOnCancelTicketWithPartialRefundLabelForParams(busPnrSearchFragment));
                            CalculateBusPartialRefundRequest calculateBusPartialRefundRequest2 = new CalculateBusPartialRefundRequest();
                            calculateBusPartialRefundRequest2.orderCode = busTicket.orderCode;
                            calculateBusPartialRefundRequest2.passengerId = busTicket.id;
                            BusFlightTicketViewModel viewModel2 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                            if (viewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            viewModel2.fetchBusPartialRefund(calculateBusPartialRefundRequest2);
                            BusFlightTicketViewModel refundViewModel2 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                            if (refundViewModel2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            SingleEventLiveData calculateBusPartialRefund2 = refundViewModel2.getCalculateBusPartialRefund();
                            FragmentActivity requireActivity2 = busPnrSearchFragment.requireActivity();
                            // Handler variant 1 tells the result handler this fetch came from the
                            // non-refundable path, unlike variant 0 above.
                            PartialRefundHandler partialRefundHandler2 = new PartialRefundHandler(busPnrSearchFragment, busTicketOrderResponse, busTicket, 1);
                            calculateBusPartialRefund2.removeObservers(requireActivity2);
                            calculateBusPartialRefund2.observe(requireActivity2, new FunctionObserver(partialRefundHandler2));
                            return;
                        }
                    }
                    // Past orders, and partners without partial refund, end here with the ticket's
                    // info text in a blocking dialog.
                    Context requireContext = busPnrSearchFragment.requireContext();
                    NonRefundableDialog nonRefundableDialog = new NonRefundableDialog(requireContext);
                    nonRefundableDialog.setCancelable(false);
                    nonRefundableDialog.setMessage(busTicket.infoText);
                    nonRefundableDialog.setCanceledOnTouchOutside(false);
                    nonRefundableDialog.show();
                    return;
                }
                return;
            }
        }
        Context context = busPnrSearchFragment.getContext();
        Intrinsics.checkNotNull(context);
        // Shared end point for cancel-capable tickets, for insured tickets, and for tickets that
        // allow open ticket or order cancellation.
        CancelTicketDialog cancelTicketDialog = new CancelTicketDialog(context);
        // Callback code 0 and attempt code 0 tie the dialog's results and attempts to the cancel
        // flow.
        cancelTicketDialog.setListener(new TicketActionCallback(busTicketOrderResponse, busPnrSearchFragment, 0));
        cancelTicketDialog.setAttemptListener(new TicketActionListener(busPnrSearchFragment, 0));
        cancelTicketDialog.setTicketData((CytavexActivity) busPnrSearchFragment.getActivity(), busTicketOrderResponse, busTicket);
        cancelTicketDialog.setCancelable(false);
        cancelTicketDialog.setCanceledOnTouchOutside(false);
        cancelTicketDialog.show();
        // Each cancel click is logged twice: once as a plain event and once as a Firebase event
        // under the clicked_on_cancel label.
        busPnrSearchFragment.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Clicked on Cancel");
        Bundle bundle = new Bundle();
        bundle.putString("label", "clicked_on_cancel");
        busPnrSearchFragment.trackFirebaseEvent("my_tickets_bus_tickets", bundle);
        // hasUpsell must be non-null. Upsold, insured tickets log an extra membership event that
        // says whether plain cancel was also available.
        Boolean hasUpsell = busTicket.hasUpsell;
        Intrinsics.checkNotNullExpressionValue(hasUpsell, "hasUpsell");
        if (hasUpsell && busTicket.hasCancellationInsurance) {
            Boolean ticketCancelAvailable = busTicket.cancelTicketAvailable;
            Intrinsics.checkNotNullExpressionValue(ticketCancelAvailable, "cancelTicketAvailable");
            if (ticketCancelAvailable) {
                busPnrSearchFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance");
                return;
            }
            busPnrSearchFragment.trackEvent("Membership", "My Bus Tickets", " Clicked on Cancel Ticket for Cancellation Insurance");
        }
    }

    @Override
    public void onTicketsUpdated(int i, String ticketId, BusTicketOrderResponse busTicketOrderResponse, ArrayList list) {
        // A null order response skips all the branches below and passes the action code and ticket
        // id straight to the fragment.
        BusPnrSearchFragment busPnrSearchFragment = this.fragment;
        if (busTicketOrderResponse != null) {
            // The order is stored on the fragment first, so the share branch can read it back
            // through the getter.
            BusPnrSearchFragment.setActionOrderResponse(busPnrSearchFragment, busTicketOrderResponse);
            if (i == TicketConstants.ACTION_SHARE_TICKET) {
                busPnrSearchFragment.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Clicked on Share button");
                new Bundle().putString("label", "clicked_on_share");
                busPnrSearchFragment.shareTicket(BusPnrSearchFragment.getActionOrderResponse(busPnrSearchFragment));
                return;
            }
            // Saved in a local because the reservation-info branch at the end reuses this same
            // code.
            int downloadAction = TicketConstants.ACTION_DOWNLOAD_TICKET;
            if (i == downloadAction) {
                Boolean isETicketFeature = busTicketOrderResponse.isETicketFeature;
                Intrinsics.checkNotNullExpressionValue(isETicketFeature, "isETicketFeature");
                if (isETicketFeature) {
                    // Stores the order in the session before a ticket is picked, so the selection
                    // callback can find it later.
                    busPnrSearchFragment.session.busTicketOrderResponse = busTicketOrderResponse;
                    // With more than one ticket the user picks one in a dialog whose callback uses
                    // code 5. With exactly one, its e-ticket is fetched at once; an empty list
                    // makes get(0) throw.
                    if (busTicketOrderResponse.tickets.size() > 1) {
                        TicketSelectionDialog ticketSelectionDialog = new TicketSelectionDialog(busPnrSearchFragment.requireContext());
                        ticketSelectionDialog.tickets = busTicketOrderResponse.tickets;
                        ticketSelectionDialog.ticketIdListener = new BusTicketCallbacks(busPnrSearchFragment, 5);
                        ticketSelectionDialog.show();
                        return;
                    }
                    BusFlightTicketViewModel viewModel3 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                    if (viewModel3 != null) {
                        viewModel3.fetchETicket(busTicketOrderResponse.tickets.get(0).id);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                Boolean isPast = busTicketOrderResponse.isPast;
                Intrinsics.checkNotNullExpressionValue(isPast, "isPast");
                // Without the e-ticket feature, past orders get a localized error message, and
                // other orders go to the fragment's own download handling.
                if (isPast) {
                    busPnrSearchFragment.showMessage(LocalizationHelper.getLocalizedHtml("dialog_ebilet_warning_message"), MessageStyle.ERROR, PartyRole.CLIENT);
                    return;
                }
                busPnrSearchFragment.handleAction(i, null, null);
                return;
            }
            if (i == TicketConstants.ACTION_CANCEL_TICKET) {
                // Both flags must be true for the partner cancellation policy dialog to open; its
                // callback uses code 6.
                if (busTicketOrderResponse.redirectToZendeskForCancellation
                        && busTicketOrderResponse.showPartnerCancellationPolicies) {
                    BusTicketCancelPolicyDialog busTicketCancelPolicyDialog = new BusTicketCancelPolicyDialog(busPnrSearchFragment.requireContext());
                    BusTicketCallbacks busTicketCallbacks = new BusTicketCallbacks(busPnrSearchFragment, 6);
                    busTicketCancelPolicyDialog.orderResponse = busTicketOrderResponse;
                    busTicketCancelPolicyDialog.listener = busTicketCallbacks;
                    busTicketCancelPolicyDialog.setCancelable(false);
                    busTicketCancelPolicyDialog.show();
                    return;
                }
                // Dynamic cancellation fetches conditions unless the currency is BGN and the first
                // ticket is not order-cancellable. For example, BGN with isOrderCancellable false
                // skips the fetch and reaches the final return with nothing done.
                if (busTicketOrderResponse.hasDynamicCancellation && (!Intrinsics.areEqual(busTicketOrderResponse.currency, "BGN")
                        || busTicketOrderResponse.tickets.get(0).isOrderCancellable)) {
                    CancellationConditionRequest cancellationConditionRequest = new CancellationConditionRequest();
                    cancellationConditionRequest.partnerId = busTicketOrderResponse.partner.id;
                    cancellationConditionRequest.orderCode = busTicketOrderResponse.orderCode;
                    // Partner id, order code and the first ticket's email make up the conditions
                    // request, so a ticket list with at least one entry is needed.
                    cancellationConditionRequest.email = busTicketOrderResponse.tickets.get(0).email;
                    BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.fetchCancellationConditions(cancellationConditionRequest);
                    BusFlightTicketViewModel conditionsViewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                    if (conditionsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // As with partial refunds, older observers on the activity are cleared before
                    // the result handler (variant 0) is attached.
                    SingleEventLiveData cancellationConditions = conditionsViewModel.getCancellationConditions();
                    FragmentActivity requireActivity = busPnrSearchFragment.requireActivity();
                    BusTicketResultHandler busTicketResultHandler = new BusTicketResultHandler(busPnrSearchFragment, 0);
                    cancellationConditions.removeObservers(requireActivity);
                    cancellationConditions.observe(requireActivity, new FunctionObserver(busTicketResultHandler));
                    return;
                }
            } else if (i == TicketConstants.ACTION_DOWNLOAD_TICKET_FROM_SPINNER) {
                Boolean isETicketFeature = busTicketOrderResponse.isETicketFeature;
                Intrinsics.checkNotNullExpressionValue(isETicketFeature, "isETicketFeature");
                // An automatic e-ticket is fetched by parsing ticketId as a long; a null ticketId
                // does nothing, and text that is not a number makes parseLong throw.
                if (isETicketFeature && !busTicketOrderResponse.eTicketManuel) {
                    if (ticketId != null) {
                        BusFlightTicketViewModel viewModel2 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                        if (viewModel2 != null) {
                            viewModel2.fetchETicket(Long.parseLong(ticketId));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    Boolean eTicketFeature = busTicketOrderResponse.isETicketFeature;
                    Intrinsics.checkNotNullExpressionValue(eTicketFeature, "isETicketFeature");
                    // Manual e-tickets show an error message instead of a download. The text
                    // depends on whether arrival plus forty-eight hours has been reached.
                    if (eTicketFeature && busTicketOrderResponse.eTicketManuel) {
                        if (busTicketOrderResponse.isArrivalTimePlusFortyEightHours) {
                            BusPnrSearchFragment.openUrl(busPnrSearchFragment, ViewExtensions.getString(busPnrSearchFragment, R.string.bus_e_ticket_manual_after_48_hours_message), MessageStyle.ERROR);
                            return;
                        }
                        BusPnrSearchFragment.openUrl(busPnrSearchFragment, ViewExtensions.getString(busPnrSearchFragment, R.string.bus_e_ticket_manual_message), MessageStyle.ERROR);
                        return;
                    }
                    // Orders without the e-ticket feature get the unavailable message.
                    if (!busTicketOrderResponse.isETicketFeature) {
                        BusPnrSearchFragment.openUrl(busPnrSearchFragment, ViewExtensions.getString(busPnrSearchFragment, R.string.bus_e_ticket_unavailable_message), MessageStyle.ERROR);
                        return;
                    }
                }
            } else if (i == TicketConstants.ACTION_RESERVATION_INFO) {
                String orderCode = busPnrSearchFragment.session.busTicketOrderResponse.orderCode;
                busPnrSearchFragment.handleAction(downloadAction, null, null);
            }
            return;
        }
        // Reached only when the order response is null, so the fragment handles the action with
        // the ticket id and no order.
        busPnrSearchFragment.handleAction(i, ticketId, null);
    }
}
