package app.ticket;

import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;

/**
 * Receives the order-level cancel request built on confirming BusTicketCancelPolicyDialog.
 */
public interface CancelBusOrderListener {

    void onCancelRequested(CancelBusOrderRequest model);
}
