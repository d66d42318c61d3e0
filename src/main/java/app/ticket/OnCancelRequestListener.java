/*
 * Callback that receives the cancel order request built for a ticket.
 */
package app.ticket;

import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;

public interface OnCancelRequestListener {
    void onCancelRequested(CancelBusOrderRequest request);
}
