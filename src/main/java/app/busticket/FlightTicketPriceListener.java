/*
 * Declares a callback that receives a flight ticket together with its updated price.
 */
package app.busticket;

import com.cytavex.androidside.domain.entity.FlightTicket;

public interface FlightTicketPriceListener {
    void onPriceUpdated(FlightTicket ticket, Double price);
}
