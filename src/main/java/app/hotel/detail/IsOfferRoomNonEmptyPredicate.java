/*
 * One-argument predicate, shared as INSTANCE, that reports whether a HotelOfferRoomModel has any
 * offers.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;
import com.cytavex.androidside.domain.model.hotel.HotelOfferRoomModel;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class IsOfferRoomNonEmptyPredicate extends Lambda implements Function1 {

    public static final IsOfferRoomNonEmptyPredicate INSTANCE = new IsOfferRoomNonEmptyPredicate();

    public IsOfferRoomNonEmptyPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object room) {
        Collection<HotelOfferModel> offers = ((HotelOfferRoomModel) room).getOffers();
        // Gives false when offers is null or has no elements and true otherwise. The room is cast
        // without a null check.
        return Boolean.valueOf(!(offers == null || offers.isEmpty()));
    }

}
