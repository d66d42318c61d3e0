/*
 * One-argument predicate, shared as INSTANCE, that tells whether a HotelOfferRoomModel has at
 * least one offer.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class HasOffersInRoomPredicate extends Lambda implements Function1 {

    public static final HasOffersInRoomPredicate INSTANCE = new HasOffersInRoomPredicate();

    public HasOffersInRoomPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object room) {
        Collection<HotelOfferModel> offers = ((HotelOfferRoomModel) room).getOffers();
        // Null or empty offers give false, and any element gives true. A null room throws on
        // getOffers because there is no parameter check.
        return Boolean.valueOf(!(offers == null || offers.isEmpty()));
    }

}
