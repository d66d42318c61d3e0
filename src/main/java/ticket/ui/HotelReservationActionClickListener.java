/*
 * Forwards a click on a hotel reservation's action view to a static helper of
 * HotelTicketViewHolder, chosen by actionType. Code 0 shares the ticket, code 1 opens the payment
 * page, and any other value shows the payment deadline dialog.
 */
package ticket.ui;

import android.view.View;

public final class HotelReservationActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final HotelTicketViewHolder hotelTicketViewHolder;

    public HotelReservationActionClickListener(HotelTicketViewHolder hotelTicketViewHolder, int actionType) {
        this.actionType = actionType;
        this.hotelTicketViewHolder = hotelTicketViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch(this.actionType) {
            case 0 : HotelTicketViewHolder.shareTicket(this.hotelTicketViewHolder);
                break;

            case 1 : HotelTicketViewHolder.openPaymentPage(this.hotelTicketViewHolder);
                break;

            default : HotelTicketViewHolder.showPaymentDeadlineDialog(this.hotelTicketViewHolder);
        }
    }
}
