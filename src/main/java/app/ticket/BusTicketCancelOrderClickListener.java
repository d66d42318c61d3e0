/*
 * Click handler for BusTicketCancelPolicyDialog: action 0 dismisses, 1 cancels, and any other
 * value confirms.
 */
package app.ticket;

import android.view.View;

import com.cytavex.androidside.domain.model.distribution.CancelBusOrderRequest;

public final class BusTicketCancelOrderClickListener implements View.OnClickListener {

    public final int action;
    public final BusTicketCancelPolicyDialog dialog;

    public BusTicketCancelOrderClickListener(final BusTicketCancelPolicyDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.cancel();
                break;
            default:
                // A request is built only when a listener is set, and the dialog is dismissed
                // either way. The request takes the order code, partner id and first ticket's
                // email, so the order needs at least one ticket.
                if (dialog.listener != null) {
                    CancelBusOrderRequest request = new CancelBusOrderRequest();
                    request.orderCode = dialog.orderResponse.orderCode;
                    request.partnerId = dialog.orderResponse.partner.id;
                    request.email = dialog.orderResponse.tickets.get(0).email;
                    // Refund total is fixed at 0.0 here rather than taken from any condition
                    // response.
                    request.refundTotal = 0.0;
                    dialog.listener.onCancelRequested(request);
                }
                dialog.dismiss();
                break;
        }
    }
}
