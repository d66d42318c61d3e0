/*
 * Click handler that opens the owner's room dialog. Kinds 0, 1 and any other all call
 * showRoomDialog, so the kind number does not change the result.
 */
package app.hotel.roomselection;

import android.view.View;

public final class RoomSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final RoomOfferViewHolder owner;

    public RoomSelectionClickListener(RoomOfferViewHolder roomOfferViewHolder, int i) {
        this.kind = i;
        this.owner = roomOfferViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.owner.showRoomDialog();
                return;
            case 1:
                this.owner.showRoomDialog();
                return;
            default:
                this.owner.showRoomDialog();
                return;
        }
    }
}
