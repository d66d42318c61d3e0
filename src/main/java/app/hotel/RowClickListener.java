package app.hotel;

import android.view.View;

import java.util.List;

/**
 * Forwards clicks to the dialog: mode 0 calls the primary handler, every other mode the secondary
 * one, both with the same item list. The dialog is HotelRoomDetailFragment (PagerChangeListener's
 * kind 1 names it ApplicationModule too): its previous and next photo buttons.
 */
public final class RowClickListener implements android.view.View.OnClickListener{
    public final HotelRoomDetailFragment dialog;
    public final List items;
    public final int mode;
    public RowClickListener(HotelRoomDetailFragment dialog, List items, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.items = items;
    }
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                HotelRoomDetailFragment.showPreviousImage(dialog, items);
                break;
            default:
                HotelRoomDetailFragment.showNextImage(dialog, items);
        }
    }
}
