/*
 * Declares the choices a cancelled ticket can lead to: a voucher, or a refund together with its
 * cancellation fee.
 */
package app.busticket;

import com.cytavex.androidside.domain.entity.FlightTicket;

public interface CancelTicketCallback {
    void onVoucherRequested(FlightTicket ticket);
    void onRefundRequested(FlightTicket ticket, Double cancellationFee);
}
