/*
 * Handles the result of a partial-refund calculation for one bus ticket and decides whether to
 * cancel the ticket at once or to offer a partial refund first. Each call stores the result on the
 * owning fragment. It then builds a CancelBusTicket from the ticket's email, phone, id and PNR
 * plus the order's partner id, and picks a path from the result's flags. Both cases of the kind
 * switch run the same steps and differ only in how they check the order response for null. The
 * fragment's view model must already be set before the cancel path runs.
 */
package app.bus.cancel;

import kotlin.Unit;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CalculateBusPartialRefundResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.entity.Partner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.hotel.remote.BusFlightTicketViewModel;

/**
 * Instances act as one-argument functions; the argument must be a
 * CalculateBusPartialRefundResponse or null, since invoke casts it without a type check.
 */
public final class PartialRefundHandler extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke: 0 runs the first case and any other value runs the default
     * case.
     */
    public final int kind;
    public final BusPnrSearchFragment owner;
    public final BusTicketOrderResponse response;
    public final BusTicket ticket;

    /**
     * super(1) gives the Lambda base its arity of one argument.
     */
    public PartialRefundHandler(BusPnrSearchFragment busPnrSearchFragment, BusTicketOrderResponse busTicketOrderResponse, BusTicket busTicket, int kind) {
        super(1);
        this.kind = kind;
        this.owner = busPnrSearchFragment;
        this.response = busTicketOrderResponse;
        this.ticket = busTicket;
    }

    /**
     * Runs once per calculation result and returns Unit after at most one of two actions: a direct
     * cancel request, or the partial refund dialog.
     */
    @Override
    public final Object invoke(Object refundResponse) {
        Integer num = null;
        switch (this.kind) {
            case 0:
                final CalculateBusPartialRefundResponse calculateBusPartialRefundResponse = (CalculateBusPartialRefundResponse) refundResponse;
                final BusPnrSearchFragment busPnrSearchFragment = this.owner;
                // The result is stored on the fragment before anything else, so it is kept even
                // when no request or dialog follows.
                BusPnrSearchFragment.setCalculateBusPartialRefundResponse$p(busPnrSearchFragment, calculateBusPartialRefundResponse);
                final CancelBusTicket cancelBusTicket = new CancelBusTicket();
                final BusTicket busTicket = this.ticket;
                cancelBusTicket.email = busTicket.email;
                cancelBusTicket.phoneNumber = busTicket.phone;
                final BusTicketOrderResponse busTicketOrderResponse = this.response;
                // The order and its partner are read null-safely, but a missing order, partner or
                // partner id still leaves num null and fails the checkNotNull below, before any
                // request is built further.
                if (busTicketOrderResponse != null) {
                    Partner partner = busTicketOrderResponse.partner;
                    if (partner != null) {
                        num = partner.id;
                    }
                }
                Intrinsics.checkNotNull(num);
                cancelBusTicket.partnerId = num.intValue();
                Number id = busTicket.id;
                // A null ticket id throws here, so a ticket without an id never reaches the view
                // model.
                Intrinsics.checkNotNullExpressionValue(id, "id");
                cancelBusTicket.passengerId = id.longValue();
                cancelBusTicket.pnr = busTicket.pnrCode;
                // A null result means there is no refund calculation; the ticket is cancelled
                // outright with no partial-refund fields set.
                if (calculateBusPartialRefundResponse == null) {
                    BusFlightTicketViewModel viewModel = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                    if (viewModel != null) {
                        viewModel.cancelBusTicket(cancelBusTicket);
                    } else {
                        // The view model is a late-initialised property of the fragment; reaching
                        // this before it is set throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (calculateBusPartialRefundResponse.isFullRefundWithPayment || !calculateBusPartialRefundResponse.isPartialRefund) {
                    // Only a result with both flags false is cancelled here. For example,
                    // isFullRefundWithPayment true with either isPartialRefund value sends no
                    // request and shows no dialog from this callback, so storing the result is the
                    // only effect.
                    if (!calculateBusPartialRefundResponse.isFullRefundWithPayment && !calculateBusPartialRefundResponse.isPartialRefund) {
                        BusFlightTicketViewModel viewModel2 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment);
                        if (viewModel2 != null) {
                            viewModel2.cancelBusTicket(cancelBusTicket);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    // The request is marked as partial but not sent to the view model here; it
                    // goes to the fragment's dialog together with the calculation result.
                    cancelBusTicket.isPartialRefund = Boolean.TRUE;
                    // The coupon amount is stored on the fragment as the refundable amount and is
                    // also copied into the request, so the two agree when the dialog opens.
                    BusPnrSearchFragment.setRefundableAmount$p(busPnrSearchFragment, calculateBusPartialRefundResponse.partialRefundCouponAmount);
                    cancelBusTicket.partialRefundTotalAmount = calculateBusPartialRefundResponse.partialRefundCouponAmount;
                    // The order response cannot be null at this point, because a null one leaves
                    // num null and fails the partner check above.
                    Intrinsics.checkNotNull(busTicketOrderResponse);
                    BusPnrSearchFragment.showPartialRefundDialog(busPnrSearchFragment, busTicketOrderResponse, cancelBusTicket, calculateBusPartialRefundResponse);
                    // The event label records whether the partial refund is offered back to the
                    // card or as a coupon.
                    if (calculateBusPartialRefundResponse.isRefundToCard) {
                        busPnrSearchFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Card Offer");
                    } else {
                        busPnrSearchFragment.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Coupon Offer");
                    }
                }
                return Unit.INSTANCE;
            default:
                // Mirrors case 0 step by step; only the null handling of the order response
                // differs.
                final CalculateBusPartialRefundResponse calculateBusPartialRefundResponse2 = (CalculateBusPartialRefundResponse) refundResponse;
                final BusPnrSearchFragment busPnrSearchFragment2 = this.owner;
                BusPnrSearchFragment.setCalculateBusPartialRefundResponse$p(busPnrSearchFragment2, calculateBusPartialRefundResponse2);
                final CancelBusTicket cancelBusTicket2 = new CancelBusTicket();
                final BusTicket busTicket2 = this.ticket;
                cancelBusTicket2.email = busTicket2.email;
                cancelBusTicket2.phoneNumber = busTicket2.phone;
                final BusTicketOrderResponse busTicketOrderResponse2 = this.response;
                // The order and its partner are dereferenced directly, so a null one fails here
                // with a plain NullPointerException rather than at a checkNotNull call.
                cancelBusTicket2.partnerId = busTicketOrderResponse2.partner.id;
                Number id2 = busTicket2.id;
                Intrinsics.checkNotNullExpressionValue(id2, "id");
                cancelBusTicket2.passengerId = id2.longValue();
                cancelBusTicket2.pnr = busTicket2.pnrCode;
                if (calculateBusPartialRefundResponse2 == null) {
                    BusFlightTicketViewModel viewModel3 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment2);
                    if (viewModel3 != null) {
                        viewModel3.cancelBusTicket(cancelBusTicket2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else if (calculateBusPartialRefundResponse2.isFullRefundWithPayment || !calculateBusPartialRefundResponse2.isPartialRefund) {
                    if (!calculateBusPartialRefundResponse2.isFullRefundWithPayment && !calculateBusPartialRefundResponse2.isPartialRefund) {
                        BusFlightTicketViewModel viewModel4 = BusPnrSearchFragment.getViewModel(busPnrSearchFragment2);
                        if (viewModel4 != null) {
                            viewModel4.cancelBusTicket(cancelBusTicket2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    }
                } else {
                    cancelBusTicket2.isPartialRefund = Boolean.TRUE;
                    BusPnrSearchFragment.setRefundableAmount$p(busPnrSearchFragment2, calculateBusPartialRefundResponse2.partialRefundCouponAmount);
                    cancelBusTicket2.partialRefundTotalAmount = calculateBusPartialRefundResponse2.partialRefundCouponAmount;
                    // No separate null check is made on the order here, since it was already
                    // dereferenced for the partner id.
                    BusPnrSearchFragment.showPartialRefundDialog(busPnrSearchFragment2, busTicketOrderResponse2, cancelBusTicket2, calculateBusPartialRefundResponse2);
                    if (calculateBusPartialRefundResponse2.isRefundToCard) {
                        busPnrSearchFragment2.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Card Offer");
                    } else {
                        busPnrSearchFragment2.trackEvent("Membership", "My Bus Tickets", "Clicked on Cancel Ticket with Partial Refund Coupon Offer");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
