/*
 * Click handler for a room offer's image list. Kind 0 shows the previous image and any other kind
 * shows the next one, each through a static RoomOfferViewHolder method given the owner and the
 * image list.
 */
package app.hotel.roomselection;

import android.view.View;

import java.util.List;

public final class RoomListClickListener implements View.OnClickListener {
    public final int kind;
    public final List items;
    public final RoomOfferViewHolder owner;

    public RoomListClickListener(RoomOfferViewHolder roomOfferViewHolder, List arrayList, int i) {
        this.kind = i;
        this.owner = roomOfferViewHolder;
        this.items = arrayList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RoomOfferViewHolder.showPreviousImage(this.owner, this.items);
                return;
            default:
                RoomOfferViewHolder.showNextImage(this.owner, this.items);
                return;
        }
    }
}
