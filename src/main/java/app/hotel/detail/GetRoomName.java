/*
 * Stateless one-argument function, shared as INSTANCE, that maps a HotelOfferRoomModel to its
 * name.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class GetRoomName extends Lambda implements Function1 {

    public static final GetRoomName INSTANCE = new GetRoomName();

    public GetRoomName() {
        super(1);
    }

    @Override
    public final Object invoke(Object room) {
        // Nothing is checked here, so a null name is returned as is.
        return ((HotelOfferRoomModel) room).getName();
    }

}
