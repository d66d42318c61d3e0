package app.core.main.ui.screen.hotel.list;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

/** A tap on a hotel of the older hotel result rows (HotelReservationDetailViewHolder). */
public final class HotelListItemClick {
    private HotelListItemClick() {
    }

    public interface Listener {
        void onItemClick(HotelSearchHotelResponseModel item);
    }
}
