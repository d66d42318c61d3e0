/*
 * Handles the result of a partial-refund calculation for one bus ticket as a Kotlin one-argument
 * function. It stores the result on the fragment and builds a CancelBusTicket from the ticket and
 * the order's partner. Then it does one of three things: cancels at once, shows the cancel dialog
 * for a partial refund with an analytics event, or does nothing more when the refund is a full
 * refund with payment.
 */
package app.buslocation;

import kotlin.Unit;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.Partner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class RefundResponseHandler extends Lambda implements Function1 {

    /**
     * 0 picks the first case, and every other value takes the default case.
     */
    public final int type;
    public final BusTicketsFragment owner;
    public final BusTicketOrderResponse response;
    public final BusTicket ticket;

    public RefundResponseHandler(BusTicketsFragment busTicketsFragment, BusTicketOrderResponse busTicketOrderResponse, BusTicket busTicket, int type) {
        // Arity 1, matching the single argument invoke receives.
        super(1);
        this.type = type;
        this.owner = busTicketsFragment;
        this.response = busTicketOrderResponse;
        this.ticket = busTicket;
    }

    @Override
    public final Object invoke(Object obj) {
        Partner partner;
        // Both branches do the same work. Case 0 checks the order response and partner for null
        // and throws through Intrinsics.checkNotNull. The default branch reads them directly and throws a plain
        // NullPointerException.
        switch (this.type) {
            case 0:
                CalculateBusPartialRefundResponse calculateBusPartialRefundResponse = (CalculateBusPartialRefundResponse) obj;
                BusTicketsFragment busTicketsFragment = this.owner;
                // The result, even a null one, is stored on the fragment first. So it stays set
                // even if a later null check throws.
                BusTicketsFragment.setCalculateBusPartialRefundResponseX(busTicketsFragment, calculateBusPartialRefundResponse);
                CancelBusTicket cancelBusTicket = new CancelBusTicket();
                BusTicket busTicket = this.ticket;
                cancelBusTicket.email = busTicket.email;
                cancelBusTicket.phoneNumber = busTicket.phone;
                Integer partnerId = null;
                BusTicketOrderResponse busTicketOrderResponse = this.response;
                if (busTicketOrderResponse != null && (partner = busTicketOrderResponse.partner) != null) {
                    partnerId = partner.id;
                }
                Intrinsics.checkNotNull(partnerId);
                cancelBusTicket.partnerId = partnerId.intValue();
                Number id = busTicket.id;
                Intrinsics.checkNotNullExpressionValue(id, "id");
                cancelBusTicket.passengerId = id.longValue();
                cancelBusTicket.pnr = busTicket.pnrCode;
                // With no result, the ticket is cancelled straight away, without the
                // partial-refund fields.
                if (calculateBusPartialRefundResponse == null) {
                    busTicketsFragment.getViewModel().cancelBusTicket(cancelBusTicket);
                } else {
                    boolean isFullRefundWithPayment = calculateBusPartialRefundResponse.isFullRefundWithPayment;
                    // Outcomes by (isFullRefundWithPayment, isPartialRefund): (true, either) does
                    // nothing more; (false, true) marks the request, shows the dialog and does not
                    // cancel yet; (false, false) cancels at once. For example, (false, true) leads
                    // to showCancelTicketDialog.
                    if (!isFullRefundWithPayment && calculateBusPartialRefundResponse.isPartialRefund) {
                        cancelBusTicket.isPartialRefund = Boolean.TRUE;
                        // The coupon amount is written to both the fragment and the request's
                        // total, so they hold the same figure when the dialog opens.
                        busTicketsFragment.setRefundableAmount(calculateBusPartialRefundResponse.partialRefundCouponAmount);
                        cancelBusTicket.partialRefundTotalAmount = calculateBusPartialRefundResponse.partialRefundCouponAmount;
                        Intrinsics.checkNotNull(busTicketOrderResponse);
                        BusTicketsFragment.showCancelTicketDialog(busTicketsFragment, busTicketOrderResponse, cancelBusTicket, calculateBusPartialRefundResponse);
                        // isRefundToCard only changes the logged label; the request and the dialog
                        // are the same either way.
                        if (calculateBusPartialRefundResponse.isRefundToCard) {
                            busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Card Offer");
                        } else {
                            busTicketsFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Coupon Offer");
                        }
                    } else if (!isFullRefundWithPayment && !calculateBusPartialRefundResponse.isPartialRefund) {
                        busTicketsFragment.getViewModel().cancelBusTicket(cancelBusTicket);
                    }
                }
                // Unit.INSTANCE is what a Unit-returning Kotlin function yields when written in
                // Java.
                return Unit.INSTANCE;
            default:
                CalculateBusPartialRefundResponse calculateBusPartialRefundResponse2 = (CalculateBusPartialRefundResponse) obj;
                BusTicketsFragment busTicketsFragment2 = this.owner;
                BusTicketsFragment.setCalculateBusPartialRefundResponseX(busTicketsFragment2, calculateBusPartialRefundResponse2);
                CancelBusTicket cancelBusTicket2 = new CancelBusTicket();
                BusTicket busTicket2 = this.ticket;
                cancelBusTicket2.email = busTicket2.email;
                cancelBusTicket2.phoneNumber = busTicket2.phone;
                // A null response or partner throws a plain NullPointerException here, after the
                // result has already been stored on the fragment.
                cancelBusTicket2.partnerId = this.response.partner.id;
                Number id2 = busTicket2.id;
                Intrinsics.checkNotNullExpressionValue(id2, "id");
                cancelBusTicket2.passengerId = id2.longValue();
                cancelBusTicket2.pnr = busTicket2.pnrCode;
                if (calculateBusPartialRefundResponse2 == null) {
                    busTicketsFragment2.getViewModel().cancelBusTicket(cancelBusTicket2);
                } else {
                    boolean isFullRefundWithPayment2 = calculateBusPartialRefundResponse2.isFullRefundWithPayment;
                    if (!isFullRefundWithPayment2 && calculateBusPartialRefundResponse2.isPartialRefund) {
                        cancelBusTicket2.isPartialRefund = Boolean.TRUE;
                        busTicketsFragment2.setRefundableAmount(calculateBusPartialRefundResponse2.partialRefundCouponAmount);
                        cancelBusTicket2.partialRefundTotalAmount = calculateBusPartialRefundResponse2.partialRefundCouponAmount;
                        // The partner lookup above has already dereferenced the response, so it is
                        // non-null when passed to the dialog.
                        BusTicketsFragment.showCancelTicketDialog(busTicketsFragment2, this.response, cancelBusTicket2, calculateBusPartialRefundResponse2);
                        if (calculateBusPartialRefundResponse2.isRefundToCard) {
                            busTicketsFragment2.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Card Offer");
                        } else {
                            busTicketsFragment2.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Coupon Offer");
                        }
                    } else if (!isFullRefundWithPayment2 && !calculateBusPartialRefundResponse2.isPartialRefund) {
                        // Same outcome table as the first case: only a non-full, non-partial
                        // refund cancels right away.
                        busTicketsFragment2.getViewModel().cancelBusTicket(cancelBusTicket2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
