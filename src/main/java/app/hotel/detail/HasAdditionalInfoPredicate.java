/*
 * One-argument predicate, shared as INSTANCE, that tells whether a HotelOfferModel has at least
 * one additional info entry. It is the null-tolerant counterpart to the getters, which throw on a
 * null list.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class HasAdditionalInfoPredicate extends Lambda implements Function1 {

    public static final HasAdditionalInfoPredicate INSTANCE = new HasAdditionalInfoPredicate();

    public HasAdditionalInfoPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object item) {
        HotelOfferModel hotelOfferModel = (HotelOfferModel) item;
        Intrinsics.checkNotNullParameter(hotelOfferModel, "it");
        Collection<KeyValueModelTwoType<String, Object>> additionalInfo = hotelOfferModel.getAdditionalInfo();
        // A null list and an empty list both give false, and two entries give true. The result is
        // boxed because Function1 returns Object.
        return Boolean.valueOf(!(additionalInfo == null || additionalInfo.isEmpty()));
    }

}
