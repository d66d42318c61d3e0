/*
 * One-argument predicate, shared as INSTANCE, that reports whether a HotelOfferModel carries a
 * non-empty additional info list.
 */
package app.hotel.detail;

import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.model.hotel.HotelOfferModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class IsAdditionalInfoNonEmptyPredicate extends Lambda implements Function1 {

    public static final IsAdditionalInfoNonEmptyPredicate INSTANCE = new IsAdditionalInfoNonEmptyPredicate();

    public IsAdditionalInfoNonEmptyPredicate() {
        super(1);
    }

    /**
     * A null offer is rejected by checkNotNullParameter before the list is read.
     */
    @Override
    public final Object invoke(Object item) {
        HotelOfferModel hotelOfferModel = (HotelOfferModel) item;
        Intrinsics.checkNotNullParameter(hotelOfferModel, "it");
        Collection<KeyValueModelTwoType<String, Object>> additionalInfo = hotelOfferModel.getAdditionalInfo();
        // Both null and empty count as false; for example, one entry gives Boolean.TRUE. The
        // result is boxed because Function1 returns Object.
        return Boolean.valueOf(!(additionalInfo == null || additionalInfo.isEmpty()));
    }

}
