package app.hotelroom;

import com.cytavex.androidside.CytavexApplication;

/**
 * The name the injectors give the room-list view model factory of the hotel detail page: it is
 * app.hotel.detail.HotelDetailViewModelFactory (the factory of the room list's HotelDetailViewModel).
 */
public final class HotelRoomListViewModelFactory extends app.hotel.detail.HotelDetailViewModelFactory {
    public HotelRoomListViewModelFactory(CytavexApplication application) {
        super(application);
    }
}
