/*
 * Stateless one-argument function, shared as INSTANCE, that returns the offers list of a
 * HotelOfferRoomModel.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GetRoomOffers extends Lambda implements Function1 {

    public static final GetRoomOffers INSTANCE = new GetRoomOffers();

    public GetRoomOffers() {
        super(1);
    }

    @Override
    public final Object invoke(Object room) {
        List<HotelOfferModel> offers = ((HotelOfferRoomModel) room).getOffers();
        // Throws when getOffers returns null, and the room argument is not null-checked. Callers
        // wanting to skip such rooms can filter first with HasOffersInRoomPredicate.
        Intrinsics.checkNotNull(offers);
        return offers;
    }

}
