/*
 * Adapter that serves as both an Rx Consumer and a Mapper. map ignores kind and always treats
 * target as a BusTicketCancelConditionDialog, turning a BusTicket into a CancelBusOrderRequest
 * while also storing a fresh CancellationConditionRequest on that dialog. accept passes its
 * argument unchanged to target, after a cast whose type depends on kind. Both fields are fixed at
 * construction, so an instance fits map only when target is such a dialog and fits accept only
 * when target matches kind.
 */
package app.ticket;

import app.zalmefen.ZalmeFenCallback;
import app.zalmefen.PaymentEventLambda;
import app.currency2.DateUtils2;
import app.currency2.Mapper;
import app.payment4.DispatchLambda;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionRequest;
import com.cytavex.androidside.domain.model.distribution.CancellationConditionResponse;

import io.reactivex.functions.Consumer;

/**
 * One callback class used for several roles. kind chooses the behavior in accept, and target is
 * cast to the type that branch expects, so a mismatched pair throws ClassCastException. (Firebase's
 * component-factory part waits in LibraryMultiTypeCallbackCases.)
 */
public final class MultiTypeCallback implements Mapper, Consumer {

    /**
     * Used only by accept; map never reads it.
     */
    public final int kind;
    /**
     * Receives each call; its runtime type must match what map or the chosen accept branch casts
     * it to.
     */
    public final Object target;

    public MultiTypeCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds the cancellation requests for the selected ticket of the target dialog.
     */
    @Override
    public final Object map(Object obj) {
        // This cast fails with ClassCastException when target is not the dialog, whatever kind is.
        BusTicketCancelConditionDialog dialog = (BusTicketCancelConditionDialog) this.target;
        // The Mapper contract passes the element as Object, so a non-BusTicket argument fails
        // here.
        BusTicket ticket = (BusTicket) obj;
        CancellationConditionRequest conditionRequest = new CancellationConditionRequest();
        // The condition request is written onto the dialog, not returned; map's return value
        // carries only the cancel request, so callers must read dialog.request to get the other.
        dialog.request = conditionRequest;
        BusTicketOrderResponse order = dialog.orderResponse;
        conditionRequest.orderCode = order.orderCode;
        // Joins origin and destination with a spaced hyphen, e.g. origin A and destination B give
        // A - B.
        conditionRequest.journeyRoute = order.origin + " - " + order.destination;
        // The same departure parsing as the alert rows, formatted with the weekday and a trailing
        // - HH:mm time.
        dialog.request.journeyDate = DateUtils2.reformatDateString(dialog.orderResponse.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");
        // The name always comes from the order's first ticket, not from the ticket passed in, so
        // an empty tickets list throws IndexOutOfBoundsException.
        dialog.request.fullName = dialog.orderResponse.tickets.get(0).fullName;
        dialog.request.cancelBusTicket = new CancelBusTicket();
        CancelBusTicket cancelBusTicket = dialog.request.cancelBusTicket;
        // Contact details and PNR come from the passed ticket, so they can belong to a different
        // passenger than the fullName above.
        cancelBusTicket.email = ticket.email;
        cancelBusTicket.phoneNumber = ticket.phone;
        cancelBusTicket.pnr = ticket.pnrCode;
        // This second object is the return value: its order code and partner id come from the
        // dialog's order, and its email from the passed ticket.
        CancelBusOrderRequest cancelRequest = new CancelBusOrderRequest();
        BusTicketOrderResponse orderResponse = dialog.orderResponse;
        cancelRequest.orderCode = orderResponse.orderCode;
        // Reads partner.id through the order, so an order whose partner is null throws
        // NullPointerException.
        cancelRequest.partnerId = orderResponse.partner.id;
        cancelRequest.email = ticket.email;
        CancellationConditionResponse conditionResponse = dialog.conditionResponse;
        // refundTotal stays at its default unless a condition response with a non-null refundTotal
        // is already on the dialog; e.g. a response holding 25.0 sets 25.0, while no response or a
        // null total leaves the field untouched.
        if (conditionResponse != null) {
            Double refundTotal = conditionResponse.refundTotal;
            if (refundTotal != null) {
                cancelRequest.refundTotal = refundTotal;
            }
        }
        return cancelRequest;
    }

    /**
     * Rx calls accept once per emitted item; every case returns right after its invoke, so no case
     * falls through into another.
     */
    @Override
    public final void accept(Object obj) {
        // Every branch only casts target and passes obj through. The kind decides the expected
        // target type: 4 to 6 and 22 to 27 expect ZalmeFenCallback, 28 expects DispatchLambda,
        // and all others expect PaymentEventLambda.
        switch (kind) {
            // No case changes obj or uses a result; the case chosen only decides which interface
            // invoke is called through.
            case 3:
                PaymentEventLambda paymentEventLambda0 = (PaymentEventLambda) target;
                paymentEventLambda0.invoke(obj);
                return;
            case 4:
                ZalmeFenCallback callback = (ZalmeFenCallback) target;
                callback.invoke(obj);
                return;
            case 5:
                ZalmeFenCallback callback2 = (ZalmeFenCallback) target;
                callback2.invoke(obj);
                return;
            case 6:
                ZalmeFenCallback callback3 = (ZalmeFenCallback) target;
                callback3.invoke(obj);
                return;
            case 7:
                PaymentEventLambda paymentEventLambda = (PaymentEventLambda) target;
                paymentEventLambda.invoke(obj);
                return;
            case 8:
                PaymentEventLambda paymentEventLambda2 = (PaymentEventLambda) target;
                paymentEventLambda2.invoke(obj);
                return;
            case 9:
                PaymentEventLambda paymentEventLambda3 = (PaymentEventLambda) target;
                paymentEventLambda3.invoke(obj);
                return;
            case 10:
                PaymentEventLambda paymentEventLambda4 = (PaymentEventLambda) target;
                paymentEventLambda4.invoke(obj);
                return;
            case 11:
                PaymentEventLambda paymentEventLambda5 = (PaymentEventLambda) target;
                paymentEventLambda5.invoke(obj);
                return;
            case 12:
                PaymentEventLambda paymentEventLambda6 = (PaymentEventLambda) target;
                paymentEventLambda6.invoke(obj);
                return;
            case 13:
                PaymentEventLambda paymentEventLambda7 = (PaymentEventLambda) target;
                paymentEventLambda7.invoke(obj);
                return;
            case 14:
                PaymentEventLambda paymentEventLambda8 = (PaymentEventLambda) target;
                paymentEventLambda8.invoke(obj);
                return;
            case 15:
                PaymentEventLambda paymentEventLambda9 = (PaymentEventLambda) target;
                paymentEventLambda9.invoke(obj);
                return;
            case 16:
                PaymentEventLambda paymentEventLambda10 = (PaymentEventLambda) target;
                paymentEventLambda10.invoke(obj);
                return;
            case 17:
                PaymentEventLambda paymentEventLambda11 = (PaymentEventLambda) target;
                paymentEventLambda11.invoke(obj);
                return;
            case 18:
                PaymentEventLambda paymentEventLambda12 = (PaymentEventLambda) target;
                paymentEventLambda12.invoke(obj);
                return;
            case 19:
                PaymentEventLambda paymentEventLambda13 = (PaymentEventLambda) target;
                paymentEventLambda13.invoke(obj);
                return;
            case 20:
                PaymentEventLambda paymentEventLambda14 = (PaymentEventLambda) target;
                paymentEventLambda14.invoke(obj);
                return;
            case 21:
                PaymentEventLambda paymentEventLambda15 = (PaymentEventLambda) target;
                paymentEventLambda15.invoke(obj);
                return;
            case 22:
                ZalmeFenCallback callback4 = (ZalmeFenCallback) target;
                callback4.invoke(obj);
                return;
            case 23:
                ZalmeFenCallback callback5 = (ZalmeFenCallback) target;
                callback5.invoke(obj);
                return;
            case 24:
                ZalmeFenCallback callback6 = (ZalmeFenCallback) target;
                callback6.invoke(obj);
                return;
            case 25:
                ZalmeFenCallback callback7 = (ZalmeFenCallback) target;
                callback7.invoke(obj);
                return;
            case 26:
                ZalmeFenCallback callback8 = (ZalmeFenCallback) target;
                callback8.invoke(obj);
                return;
            case 27:
                ZalmeFenCallback callback9 = (ZalmeFenCallback) target;
                callback9.invoke(obj);
                return;
            case 28:
                DispatchLambda dispatchLambda = (DispatchLambda) target;
                dispatchLambda.invoke(obj);
                return;
            // Any kind not listed, including 0 to 2, negative values and values above 28, lands
            // here, the same as cases 3 and 7 to 21.
            default:
                PaymentEventLambda paymentEventLambda16 = (PaymentEventLambda) target;
                paymentEventLambda16.invoke(obj);
                return;
        }
    }
}
