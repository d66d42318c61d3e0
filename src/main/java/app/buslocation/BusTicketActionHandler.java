/*
 * Turns the primary and secondary buttons of a bus-ticket pop-up into fragment and view-model
 * calls. The behaviour depends on an integer type fixed at construction: 0, 1, or 2 when the
 * two-argument constructor is used. Most actions build a CancelBusTicket from the ticket's email,
 * phone, passenger ID and PNR plus the order's partner ID. The handler then either cancels the
 * ticket or opens it through the view model and logs an analytics event. Type 0 orders whose code
 * starts with BAEXT go to chat support instead of being cancelled, and the type 1 primary action
 * always goes to chat support.
 */
package app.buslocation;

import android.os.Bundle;

import app.busticket.BusTicketCallback;
import app.busticket.BusTicketListener;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;


public final class BusTicketActionHandler implements BusTicketListener, BusTicketCallback {

    /**
     * Picks the branch in both callbacks. 0 and 1 have their own cases, and any other value,
     * including the 2 from the two-argument constructor, takes the default case.
     */
    public final int type;
    /**
     * May be null. Type 0 paths check it with checkNotNull, the other paths that read its partner
     * dereference it directly, and the type 1 primary action passes it on unchecked.
     */
    public final BusTicketOrderResponse orderResponse;
    public final BusTicketsFragment owner;

    public BusTicketActionHandler(BusTicketsFragment busTicketsFragment, BusTicketOrderResponse busTicketOrderResponse, int type) {
        this.type = type;
        this.owner = busTicketsFragment;
        this.orderResponse = busTicketOrderResponse;
    }

    @Override // app.busticket.BusTicketCallback
    public final void onPrimaryAction(BusTicket busTicket) {
        int actionType = this.type;
        BusTicketOrderResponse busTicketOrderResponse = this.orderResponse;
        // Starts true and stays true only in the type 1 primary case, when the ticket is both
        // open-ticket eligible and has an upsell.
        boolean isUpsellOpenTicket = true;
        BusTicketsFragment busTicketsFragment = this.owner;
        switch (actionType) {
            case 0:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                busTicketsFragment.setBusTicketData(busTicket);
                // Type 0 needs an order response. A null one throws here, after the ticket has
                // already been stored on the fragment.
                Intrinsics.checkNotNull(busTicketOrderResponse);
                String orderCode = busTicketOrderResponse.orderCode;
                Intrinsics.checkNotNullExpressionValue(orderCode, "orderCode");
                // BAEXT orders skip the cancel request and every analytics event and go straight
                // to chat support.
                if (orderCode.startsWith("BAEXT")) {
                    busTicketsFragment.openChatSupport(busTicketOrderResponse, busTicket);
                    return;
                }
                CancelBusTicket cancelBusTicket = new CancelBusTicket();
                cancelBusTicket.email = busTicket.email;
                cancelBusTicket.phoneNumber = busTicket.phone;
                cancelBusTicket.partnerId = busTicketOrderResponse.partner.id;
                Long passengerId = busTicket.id;
                // The boxed passenger ID and refundable amount are unboxed after checks. A null in
                // either throws before cancelBusTicket is called, so no request goes out for an
                // incomplete ticket.
                Intrinsics.checkNotNull(passengerId);
                cancelBusTicket.passengerId = passengerId;
                cancelBusTicket.pnr = busTicket.pnrCode;
                Double refundableAmount = busTicket.refundableAmount;
                Intrinsics.checkNotNull(refundableAmount);
                // The refundable amount is stored on the fragment before the cancel request is
                // sent.
                busTicketsFragment.setRefundableAmount(refundableAmount);
                busTicketsFragment.getViewModel().cancelBusTicket(cancelBusTicket);
                Boolean openTicketAvailable = busTicket.openTicketAvailable;
                // areEqual treats null as not TRUE, so a ticket with no open-ticket flag logs the
                // Cancel pop-up event.
                if (Intrinsics.areEqual(openTicketAvailable, Boolean.TRUE)) {
                    busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel Ticket from CancelOrOpen Pop-up");
                } else {
                    busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Cancel Ticket from Cancel Pop-up");
                    Bundle bundle = new Bundle();
                    bundle.putString("label", "clicked_on_cancel_from_cancel_pop_up");
                }
                Boolean hasUpsell = busTicket.hasUpsell;
                // hasUpsell must be non-null. cancelTicketAvailable is read, and must be non-null,
                // only when the ticket has both an upsell and cancellation insurance, and only
                // then can the membership event be logged.
                Intrinsics.checkNotNullExpressionValue(hasUpsell, "hasUpsell");
                if (hasUpsell.booleanValue() && busTicket.hasCancellationInsurance) {
                    Boolean cancelTicketAvailable = busTicket.cancelTicketAvailable;
                    Intrinsics.checkNotNullExpressionValue(cancelTicketAvailable, "cancelTicketAvailable");
                    if (cancelTicketAvailable.booleanValue()) {
                        busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                // The order response may still be null at this point, because this case does not
                // check it.
                busTicketsFragment.openChatSupport(busTicketOrderResponse, busTicket);
                Boolean isOpenTicketAvailable = busTicket.openTicketAvailable;
                Boolean trueValue = Boolean.TRUE;
                // Example: openTicketAvailable TRUE and hasUpsell TRUE keep the flag true and log
                // the membership event. A null or FALSE in either one logs the Change pop-up
                // event.
                if (!Intrinsics.areEqual(isOpenTicketAvailable, trueValue) || !Intrinsics.areEqual(busTicket.hasUpsell, trueValue)) {
                    isUpsellOpenTicket = false;
                }
                if (isUpsellOpenTicket) {
                    busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                    return;
                } else {
                    busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Change Ticket from Change Pop-up");
                    return;
                }
            default:
                // Any other type only null-checks the ticket and does nothing for the primary
                // button.
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                return;
        }
    }

    @Override // app.busticket.BusTicketCallback
    public final void onSecondaryAction(BusTicket busTicket) {
        // Each case sends a one-element list holding a single CancelBusTicket to openBusTicket.
        // The cases differ in how a null order response or ID fails and in which event is logged.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                ArrayList arrayList = new ArrayList();
                CancelBusTicket cancelBusTicket = new CancelBusTicket();
                cancelBusTicket.email = busTicket.email;
                cancelBusTicket.phoneNumber = busTicket.phone;
                BusTicketOrderResponse busTicketOrderResponse = this.orderResponse;
                // A null order response throws here, before the open request. The type 1 and
                // default cases dereference it directly and throw a plain NullPointerException
                // instead.
                Intrinsics.checkNotNull(busTicketOrderResponse);
                cancelBusTicket.partnerId = busTicketOrderResponse.partner.id;
                Number id = busTicket.id;
                Intrinsics.checkNotNullExpressionValue(id, "id");
                cancelBusTicket.passengerId = id.longValue();
                cancelBusTicket.pnr = busTicket.pnrCode;
                arrayList.add(cancelBusTicket);
                BusTicketsFragment busTicketsFragment = this.owner;
                busTicketsFragment.getViewModel().openBusTicket(arrayList);
                busTicketsFragment.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from CancelOrOpen Pop-up");
                Boolean hasUpsell = busTicket.hasUpsell;
                Intrinsics.checkNotNullExpressionValue(hasUpsell, "hasUpsell");
                // The membership event fires only for a ticket with both an upsell and
                // cancellation insurance whose open-ticket flag is non-null and true. Otherwise
                // only the Open Ticket event above is logged.
                if (hasUpsell.booleanValue() && busTicket.hasCancellationInsurance) {
                    Boolean openTicketAvailable = busTicket.openTicketAvailable;
                    Intrinsics.checkNotNullExpressionValue(openTicketAvailable, "openTicketAvailable");
                    if (openTicketAvailable.booleanValue()) {
                        busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                ArrayList arrayList2 = new ArrayList();
                CancelBusTicket cancelBusTicket2 = new CancelBusTicket();
                cancelBusTicket2.email = busTicket.email;
                cancelBusTicket2.phoneNumber = busTicket.phone;
                cancelBusTicket2.partnerId = this.orderResponse.partner.id;
                Long passengerId = busTicket.id;
                Intrinsics.checkNotNull(passengerId);
                // The passenger ID is unboxed after checkNotNull, so a null ID stops the request
                // before anything is sent.
                cancelBusTicket2.passengerId = passengerId;
                cancelBusTicket2.pnr = busTicket.pnrCode;
                arrayList2.add(cancelBusTicket2);
                BusTicketsFragment busTicketsFragment2 = this.owner;
                busTicketsFragment2.getViewModel().openBusTicket(arrayList2);
                busTicketsFragment2.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from Change Pop-up");
                return;
            default:
                Intrinsics.checkNotNullParameter(busTicket, "busTicket");
                ArrayList arrayList3 = new ArrayList();
                CancelBusTicket cancelBusTicket3 = new CancelBusTicket();
                cancelBusTicket3.email = busTicket.email;
                cancelBusTicket3.phoneNumber = busTicket.phone;
                cancelBusTicket3.partnerId = this.orderResponse.partner.id;
                Number id3 = busTicket.id;
                Intrinsics.checkNotNullExpressionValue(id3, "id");
                cancelBusTicket3.passengerId = id3.longValue();
                cancelBusTicket3.pnr = busTicket.pnrCode;
                arrayList3.add(cancelBusTicket3);
                BusTicketsFragment busTicketsFragment3 = this.owner;
                busTicketsFragment3.getViewModel().openBusTicket(arrayList3);
                // hasUpsell is a Boolean unboxed directly here. A null value throws
                // NullPointerException after the open request has already been sent.
                if (busTicket.hasUpsell) {
                    busTicketsFragment3.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket without Insurance from CancelOrOpen Pop-up");
                } else {
                    busTicketsFragment3.trackEvent("My Tickets", "Bus Tickets", "Clicked on Open Ticket from OpenTicket Pop-up");
                }
                return;
        }
    }

    /**
     * The fixed type 2 sends both callbacks to the default cases. Its secondary action logs the
     * OpenTicket pop-up event unless the ticket has an upsell.
     */
    public BusTicketActionHandler(BusTicketOrderResponse busTicketOrderResponse, BusTicketsFragment busTicketsFragment) {
        this.type = 2;
        this.orderResponse = busTicketOrderResponse;
        this.owner = busTicketsFragment;
    }
}
