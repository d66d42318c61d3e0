/*
 * Callback that receives refund results for a flight ticket: the calculated refund fee and the
 * refund-amount response.
 */
package app.busticket;

import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;

public interface FlightTicketRefundCallback {
    void onRefundFeeCalculated(FlightTicket flightTicket, Double d);

    void onRefundAmountReceived(FlightTicket flightTicket, FlightTicketRefundAmountResponse flightTicketRefundAmountResponse);
}
