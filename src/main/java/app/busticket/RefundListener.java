/*
 * Receives the partial refund choice: onRefund gets the marked ticket, onCancel nothing.
 */
package app.busticket;

import com.cytavex.androidside.domain.entity.CancelBusTicket;

public interface RefundListener {
    void onRefund(CancelBusTicket cancelBusTicket);

    void onCancel();
}
