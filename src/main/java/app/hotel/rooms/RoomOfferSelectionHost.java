package app.hotel.rooms;

import app.hotel.OfferSelectedHandler;

/** The room card that opens the room sheet and takes back the offer chosen there (RoomOfferViewHolder). */
public interface RoomOfferSelectionHost extends OfferSelectedHandler {
}
