/*
 * Click listener for the image arrows of a RoomInfoBottomSheet. Kind 0 moves to the previous image
 * in items and any other kind moves to the next one, both through static helpers on the sheet.
 */
package app.hotel;

import android.view.View;

import java.util.List;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * The image list handed unchanged to the helper on every click.
     */
    public final List items;
    public final int kind;
    public final RoomInfoBottomSheet owner;

    public ListItemClickListener(RoomInfoBottomSheet owner, List items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RoomInfoBottomSheet.moveToPreviousImage(owner, items);
                return;
            }
            default: {
                RoomInfoBottomSheet.moveToNextImage(owner, items);
                return;
            }
        }
    }
}
