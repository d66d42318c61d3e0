package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;

/** Told which offer row was chosen in the room sheet (RoomInfoBottomSheet). */
public interface OfferSelectedHandler {
    void selectedOffer(int position, HotelOfferModel offer);
}
