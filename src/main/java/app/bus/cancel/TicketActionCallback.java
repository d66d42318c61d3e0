/*
 * Responds to the two buttons of the bus ticket pop-ups, with kind choosing which pop-up's
 * behaviour applies. The primary action either cancels the ticket through the fragment's view
 * model or hands the order and ticket to the fragment's ticket-change screen. The secondary action
 * always wraps the ticket in a one-element list and asks the view model to open it. Each request
 * is built from the ticket's email, phone, id and PNR plus the order's partner id, and most paths
 * then record an analytics event on the fragment.
 */
package app.bus.cancel;

import android.os.Bundle;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.busticket.BusTicketCallback;
import app.busticket.BusTicketListener;
import text.StringUtils2;
import app.hotel.remote.BusFlightTicketViewModel;

/**
 * One instance can be passed wherever either interface is expected; its behaviour depends only on
 * kind.
 */
public final class TicketActionCallback implements BusTicketListener, BusTicketCallback {
    /**
     * 0, 1 or any other value, and both action methods switch on it; the two-argument constructor
     * fixes it at 1.
     */
    public final int kind;
    public final BusTicketOrderResponse response;
    public final BusPnrSearchFragment owner;

    public TicketActionCallback(BusTicketOrderResponse busTicketOrderResponse, BusPnrSearchFragment busPnrSearchFragment, int kind) {
        this.kind = kind;
        this.response = busTicketOrderResponse;
        this.owner = busPnrSearchFragment;
    }

    /**
     * Primary button: in case 0 it cancels or changes depending on the order code, in case 1 it
     * always changes, and for other kinds it does nothing after the null check.
     */
    @Override
    public final void onPrimaryAction(BusTicket busTicket) {
        switch (this.kind) {
            case 0:
                // checkNotNullParameter throws if the click arrives with no ticket, and each case
                // repeats it first.
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                BusTicketOrderResponse response = this.response;
                // Case 0 needs the order, because its order code decides the path and its partner
                // id goes into the request.
                Intrinsics.checkNotNull(response);
                String orderCode = response.orderCode;
                Intrinsics.checkNotNullExpressionValue(orderCode, "orderCode");
                BusPnrSearchFragment busPnrSearchFragment = this.owner;
                // BAEXT orders are handed to the fragment instead of being cancelled here
                if (StringUtils2.startsWith(orderCode, "BAEXT", false)) {
                    busPnrSearchFragment.showTicketChange(response, busTicket);
                } else {
                    // The request is built only for the cancel path; the change path gives the
                    // fragment the raw order and ticket.
                    CancelBusTicket cancelBusTicket = new CancelBusTicket();
                    cancelBusTicket.email = busTicket.email;
                    cancelBusTicket.phoneNumber = busTicket.phone;
                    cancelBusTicket.partnerId = response.partner.id;
                    Long ticketId = busTicket.id;
                    // The ticket id and the refundable amount must both be present; a null value
                    // for either throws before the view model is called.
                    Intrinsics.checkNotNull(ticketId);
                    cancelBusTicket.passengerId = Long.valueOf(ticketId.longValue());
                    cancelBusTicket.pnr = busTicket.pnrCode;
                    Double refundableAmount = busTicket.refundableAmount;
                    Intrinsics.checkNotNull(refundableAmount);
                    // The refundable amount is stored on the fragment before the cancel request is
                    // sent.
                    BusPnrSearchFragment.setRefundableAmount$p(busPnrSearchFragment, Double.valueOf(refundableAmount.doubleValue()));
                    BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                    if (viewModel != null) {
                        viewModel.cancelBusTicket(cancelBusTicket);
                        // areEqual against TRUE treats a null openTicketAvailable as false, so
                        // such a ticket is logged under the Cancel pop-up label.
                        if (Intrinsics.areEqual(busTicket.openTicketAvailable, Boolean.TRUE)) {
                            busPnrSearchFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel Ticket from CancelOrOpen Pop-up");
                        } else {
                            busPnrSearchFragment.trackEvent("Bus PNR Search", "Cancel or Change Ticket", "Clicked on Cancel Ticket from Cancel Pop-up");
                            new Bundle().putString("label", "clicked_on_cancel_from_cancel_pop_up");
                        }
                        // hasUpsell is only used for tracking, but a null value still throws, and
                        // by then the cancel request has already been sent.
                        Boolean hasUpsell = busTicket.hasUpsell;
                        Intrinsics.checkNotNullExpressionValue(hasUpsell, "hasUpsell");
                        // The extra event needs an upsell, cancellation insurance and a cancel
                        // option all at once; for example, hasUpsell true, insurance true and
                        // cancelTicketAvailable false logs nothing further.
                        if (hasUpsell.booleanValue() && busTicket.hasCancellationInsurance) {
                            Boolean cancelTicketAvailable = busTicket.cancelTicketAvailable;
                            Intrinsics.checkNotNullExpressionValue(cancelTicketAvailable, "cancelTicketAvailable");
                            if (cancelTicketAvailable.booleanValue()) {
                                busPnrSearchFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                                // This break and the one below both leave the switch, so the
                                // method ends either way.
                                break;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                BusTicketOrderResponse response2 = this.response;
                BusPnrSearchFragment busPnrSearchFragment2 = this.owner;
                // Case 1 opens the ticket-change screen whatever the ticket's flags are, and
                // passes the order without checking it for null.
                busPnrSearchFragment2.showTicketChange(response2, busTicket);
                Boolean openTicketAvailable = busTicket.openTicketAvailable;
                Boolean trueValue = Boolean.TRUE;
                // Both flags are compared against TRUE, so null counts as false; only a ticket
                // that offers an open ticket and has an upsell gets the first label.
                if (Intrinsics.areEqual(openTicketAvailable, trueValue) && Intrinsics.areEqual(busTicket.hasUpsell, trueValue)) {
                    busPnrSearchFragment2.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                    break;
                } else {
                    busPnrSearchFragment2.trackEvent("My Tickets", "Bus Tickets", "Clicked on Change Ticket from Change Pop-up");
                    break;
                }
            default:
                // Other kinds only validate the ticket and take no action on the primary button.
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                break;
        }
    }

    /**
     * Secondary button: every kind sends an open-ticket request for the clicked ticket and differs
     * only in the events it logs.
     */
    @Override
    public final void onSecondaryAction(BusTicket busTicket) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                // openBusTicket takes a list, but each case here sends exactly one request, for
                // the clicked ticket.
                ArrayList arrayList = new ArrayList();
                CancelBusTicket cancelBusTicket = new CancelBusTicket();
                cancelBusTicket.email = busTicket.email;
                cancelBusTicket.phoneNumber = busTicket.phone;
                BusTicketOrderResponse busTicketOrderResponse = this.response;
                // Only case 0 checks the order for null explicitly; case 1 and the default case
                // dereference it directly.
                Intrinsics.checkNotNull(busTicketOrderResponse);
                cancelBusTicket.partnerId = busTicketOrderResponse.partner.id;
                Number id = busTicket.id;
                Intrinsics.checkNotNullExpressionValue(id, "id");
                cancelBusTicket.passengerId = id.longValue();
                cancelBusTicket.pnr = busTicket.pnrCode;
                arrayList.add(cancelBusTicket);
                BusPnrSearchFragment busPnrSearchFragment = this.owner;
                BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                if (viewModel != null) {
                    // The open request is sent and the base event logged before the upsell check,
                    // so a null hasUpsell throws only after both have happened.
                    viewModel.openBusTicket(arrayList);
                    busPnrSearchFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from CancelOrOpen Pop-up");
                    Boolean hasUpsell = busTicket.hasUpsell;
                    Intrinsics.checkNotNullExpressionValue(hasUpsell, "hasUpsell");
                    if (hasUpsell.booleanValue() && busTicket.hasCancellationInsurance) {
                        Boolean openTicketAvailable = busTicket.openTicketAvailable;
                        Intrinsics.checkNotNullExpressionValue(openTicketAvailable, "openTicketAvailable");
                        // The membership event needs upsell, insurance and open-ticket
                        // availability all true; otherwise the method returns with only the base
                        // event logged.
                        if (openTicketAvailable.booleanValue()) {
                            busPnrSearchFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when the fragment's view model was never set.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 1:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                ArrayList arrayList2 = new ArrayList();
                CancelBusTicket cancelBusTicket2 = new CancelBusTicket();
                cancelBusTicket2.email = busTicket.email;
                cancelBusTicket2.phoneNumber = busTicket.phone;
                // The partner id is read with no null check on the order, so a null order or
                // partner throws here before the list is sent.
                cancelBusTicket2.partnerId = this.response.partner.id;
                Long ticketId = busTicket.id;
                Intrinsics.checkNotNull(ticketId);
                cancelBusTicket2.passengerId = Long.valueOf(ticketId.longValue());
                cancelBusTicket2.pnr = busTicket.pnrCode;
                arrayList2.add(cancelBusTicket2);
                BusPnrSearchFragment busPnrSearchFragment2 = this.owner;
                BusFlightTicketViewModel viewModel2 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment2);
                if (viewModel2 != null) {
                    viewModel2.openBusTicket(arrayList2);
                    // Logged under the Change pop-up label, which pairs with case 1's primary
                    // action opening the change screen.
                    busPnrSearchFragment2.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from Change Pop-up");
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                ArrayList arrayList3 = new ArrayList();
                CancelBusTicket cancelBusTicket3 = new CancelBusTicket();
                cancelBusTicket3.email = busTicket.email;
                cancelBusTicket3.phoneNumber = busTicket.phone;
                cancelBusTicket3.partnerId = this.response.partner.id;
                Number id2 = busTicket.id;
                Intrinsics.checkNotNullExpressionValue(id2, "id");
                cancelBusTicket3.passengerId = id2.longValue();
                cancelBusTicket3.pnr = busTicket.pnrCode;
                arrayList3.add(cancelBusTicket3);
                BusPnrSearchFragment busPnrSearchFragment3 = this.owner;
                BusFlightTicketViewModel viewModel3 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment3);
                if (viewModel3 != null) {
                    viewModel3.openBusTicket(arrayList3);
                    // hasUpsell is a Boolean that is unboxed here, so a null value throws a
                    // NullPointerException after the open request has already been sent.
                    if (!busTicket.hasUpsell) {
                        busPnrSearchFragment3.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from OpenTicket Pop-up");
                        return;
                    } else {
                        busPnrSearchFragment3.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                        return;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }

    /**
     * Shortcut for kind 1; its parameters come in the opposite order to the first two parameters
     * of the three-argument constructor.
     */
    public TicketActionCallback(BusPnrSearchFragment busPnrSearchFragment, BusTicketOrderResponse busTicketOrderResponse) {
        this.kind = 1;
        this.owner = busPnrSearchFragment;
        this.response = busTicketOrderResponse;
    }
}
