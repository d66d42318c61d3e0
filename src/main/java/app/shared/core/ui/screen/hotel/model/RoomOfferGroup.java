package app.shared.core.ui.screen.hotel.model;

import com.cytavex.androidside.domain.model.hotel.HotelOffersResponseModel;

import java.util.List;

/**
 * The offers of one room of the older hotel detail, grouped by the room's id: one
 * RoomSelectionViewHolder row each. Written from its callers (the older HotelDetailFragment and
 * RoomSelectionViewHolder).
 */
public class RoomOfferGroup {

    public final String roomId;
    public final List<HotelOffersResponseModel> list;

    public RoomOfferGroup(String roomId, List<HotelOffersResponseModel> list) {
        this.roomId = roomId;
        this.list = list;
    }
}
