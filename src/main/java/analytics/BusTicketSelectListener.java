/*
 * Callback reporting which BusTicket was selected and at which position.
 */
package analytics;

import com.cytavex.androidside.domain.entity.BusTicket;

public interface BusTicketSelectListener {

    void onBusTicketSelected(BusTicket ticket, int position);
    
}
