/*
 * Handles the two taps on a bus ticket row, with the id fixed at construction. Id 0 forwards the
 * shown PNR through the holder. Any other id records an Adjust event and then passes the ticket's
 * passenger to the holder's save-passenger listener.
 */
package app.ticket.adapter;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import passenger.SavePassengerListener;

public final class TicketClickListener implements View.OnClickListener {
    public final int id;
    public final BusTicketViewHolder viewHolder;

    public TicketClickListener(BusTicketViewHolder busTicketViewHolder, int i) {
        this.id = i;
        this.viewHolder = busTicketViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                BusTicketViewHolder.notifyPnrClick(this.viewHolder);
                return;
            default:
                BusTicketViewHolder busTicketViewHolder = this.viewHolder;
                SavePassengerListener savePassengerListener = busTicketViewHolder.savePassengerListener;
                // With no listener set, the tap does nothing and no event is tracked.
                if (savePassengerListener != null) {
                    Adjust.trackEvent(new AdjustEvent("ozd55m"));
                    // The purchase row wraps the passenger that was entered at checkout.
                    savePassengerListener.onSavePassenger(busTicketViewHolder.ticket.passenger.passenger);
                    return;
                }
                return;
        }
    }
}
