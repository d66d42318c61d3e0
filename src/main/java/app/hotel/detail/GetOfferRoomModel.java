/*
 * Stateless one-argument function, shared as INSTANCE, that unwraps the room model held by a
 * HotelOfferRoomSelection.
 */
package app.hotel.detail;

import app.favorite.HotelOfferRoomSelection;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class GetOfferRoomModel extends Lambda implements Function1 {

    public static final GetOfferRoomModel INSTANCE = new GetOfferRoomModel();

    public GetOfferRoomModel() {
        super(1);
    }

    @Override
    public final Object invoke(Object selection) {
        HotelOfferRoomSelection hotelOfferRoomSelection = (HotelOfferRoomSelection) selection;
        Intrinsics.checkNotNullParameter(hotelOfferRoomSelection, "it");
        // Reads the public field directly with no null check, so a selection holding a null
        // offerRoomModel yields null; a null selection fails earlier, at checkNotNullParameter.
        return hotelOfferRoomSelection.offerRoomModel;
    }

}
