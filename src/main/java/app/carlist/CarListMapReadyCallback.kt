package app.carlist

import app.buslocation.FlightTicketActionListener
import app.buslocation.FlightTicketsFragment
import com.cytavex.androidside.domain.entity.FlightTicket
import com.cytavex.androidside.domain.entity.FlightTicketRefundAmountResponse

/**
 * Written from its caller (app.buslocation.FlightTicketActionCallback, kind 14): the answer of the flight ticket
 * cancel dialog (CancelTicketDialog2); a confirmed cancel cancels the ticket with the refund amount, as the
 * screen's refund listener does.
 */
class CarListMapReadyCallback(
    private val fragment: FlightTicketsFragment,
    private val ticket: FlightTicket,
    private val response: FlightTicketRefundAmountResponse?,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        if (isConfirmed) {
            FlightTicketActionListener(fragment, kind).onRefundAmountReceived(ticket, response)
        }
    }
}
