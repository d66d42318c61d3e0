/*
 * Routes a click on a hotel reservation button to the view holder, together with the reservation
 * model captured at construction. Code 0 sends the change action and code 1 the cancel action,
 * both through onActionClick with the matching TicketConstants value. Any other code downloads
 * that reservation's invoice.
 */
package ticket.ui;

import android.view.View;

import app.ticket.TicketConstants;
import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;

public final class HotelReservationClickListener implements View.OnClickListener {
    public final int actionType;
    public final HotelTicketViewHolder hotelTicketViewHolder;
    public final HotelReservationModel hotelReservationModel;

    public HotelReservationClickListener(HotelTicketViewHolder hotelTicketViewHolder, HotelReservationModel hotelReservationModel, int actionType) {
        this.actionType = actionType;
        this.hotelTicketViewHolder = hotelTicketViewHolder;
        this.hotelReservationModel = hotelReservationModel;
    }

    @Override
    public final void onClick(View view) {
        // An unknown code falls through to the invoice download rather than being ignored.
        switch (this.actionType) {
            case 0 : {
                HotelReservationModel model = this.hotelReservationModel;
                int action = TicketConstants.ACTION_CHANGE_TICKET;
                this.hotelTicketViewHolder.onActionClick(action, model);
                break;
            }

            case 1 : {
                HotelReservationModel model = this.hotelReservationModel;
                int action = TicketConstants.ACTION_CANCEL_TICKET;
                this.hotelTicketViewHolder.onActionClick(action, model);
                break;
            }

            default : this.hotelTicketViewHolder.downloadInvoice(this.hotelReservationModel);
        }
    }
}
