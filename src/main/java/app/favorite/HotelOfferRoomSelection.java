/*
 * Mutable holder grouping an offer room model with its night and paymentType integers.
 */
package app.favorite;

import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;

public final class HotelOfferRoomSelection {

    public HotelOfferRoomModel offerRoomModel;
    public int night;
    public int paymentType;
}
