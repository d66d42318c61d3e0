/*
 * Click handler for a price row. Kind 0 reports the row's adapter position and chosen background
 * resource to the row's position listener. Any other kind clicks the row's radio button, whose own
 * handler is a kind 0 instance.
 */
package app.hotel.roomselection;

import android.view.View;

public final class RoomOfferClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomPriceViewHolder owner;

    public RoomOfferClickListener(RoomPriceViewHolder roomPriceViewHolder, int i) {
        this.kind = i;
        this.owner = roomPriceViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RoomPriceViewHolder roomPriceViewHolder = this.owner;
                // onListItemClickListener is a public field that the holder never sets, so it must
                // be assigned before the first click.
                roomPriceViewHolder.onListItemClickListener.onPositionSelected(roomPriceViewHolder.getAdapterPosition(), roomPriceViewHolder.backgroundResId);
                return;
            default:
                RoomPriceViewHolder.clickSelectButton(this.owner);
                return;
        }
    }
}
