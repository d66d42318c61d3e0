/*
 * Dispatches a click on the empty hotel card to its view holder: code 0 calls openMainTab, and any
 * other code calls onAskForTicketClicked.
 */
package ticket.ui;

import android.view.View;

public final class HotelTicketButtonClickListener implements View.OnClickListener{
    public final int actionType;
    public final HotelIncomingTicketViewHolder owner;

    public HotelTicketButtonClickListener(HotelIncomingTicketViewHolder owner, int id) {
        this.actionType = id;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0 : HotelIncomingTicketViewHolder.openMainTab(this.owner);
                break;
            default: HotelIncomingTicketViewHolder.onAskForTicketClicked(this.owner);
        }
    }
}
