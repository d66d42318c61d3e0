/*
 * Callback that delivers a FlightTicket together with its refund amount response and a detail
 * string.
 */
package analytics;

import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse;

public interface FlightRefundListener {

    void onRefundAmount(FlightTicket ticket, FlightTicketRefundAmountResponse refundAmount, String detail);
    
}
