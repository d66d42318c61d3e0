/*
 * Maps a click to one HotelTicketViewHolder2 action by kind: 0 shares the ticket, 1 opens the
 * payment-completed page, and any other value shows the payment policy dialog.
 */
package ticket.ui;

import android.view.View;

public final class TicketActionClickListener2 implements android.view.View.OnClickListener {
    public final HotelTicketViewHolder2 owner;
    public final int kind;

    public TicketActionClickListener2(HotelTicketViewHolder2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                owner.shareTicket();
                break;
            case 1:
                owner.openPaymentCompletedPage();
                break;
            default:
                owner.showPaymentPolicyDialog();
        }
    }
}
