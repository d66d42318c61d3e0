/*
 * Stateless one-argument function, shared as INSTANCE, that maps a HotelOfferRoomModel to its list
 * of offers.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GetOfferList extends Lambda implements Function1 {

    public static final GetOfferList INSTANCE = new GetOfferList();

    public GetOfferList() {
        super(1);
    }

    @Override
    public final Object invoke(Object room) {
        List<HotelOfferModel> offers = ((HotelOfferRoomModel) room).getOffers();
        // A room whose offers list is null throws here. There is no parameter check, so a null
        // room fails on the getOffers call instead.
        Intrinsics.checkNotNull(offers);
        return offers;
    }

}
