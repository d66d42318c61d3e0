package app.shared.core.ui.screen.hotel.listener;

import app.shared.core.ui.screen.hotel.adapter.RoomPriceAdapter;

/**
 * What the older hotel room rows (RoomSelectionViewHolder, RoomPriceViewHolder) tell their host:
 * an offer was chosen (onRoomSelected), and through the presenter that the room sheet was left,
 * or that the search's dates and guests are to be changed. Written from those rows' calls.
 */
public abstract class HotelRoomListener implements RoomPriceAdapter.OnItemClickListener {

    /** The screen that shows the rooms. */
    public interface Presenter {
        void onBackPressed();

        void closeRoomSelection();

        void changeDateAndNumberOfPerson();
    }

    public final Presenter presenter;

    public HotelRoomListener(Presenter presenter) {
        this.presenter = presenter;
    }
}
