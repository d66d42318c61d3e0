/*
 * Tests whether a hotel search result's first offer is available. The shared, stateless INSTANCE
 * maps a HotelSearchHotelResponseModel to a Boolean and can be used as a Kotlin filter lambda.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvailableOffersPredicate extends Lambda implements Function1 {
    public static final AvailableOffersPredicate INSTANCE = new AvailableOffersPredicate();

    public AvailableOffersPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        HotelSearchAvabilityOffersResponseModel hotelSearchAvabilityOffersResponseModel;
        HotelSearchHotelResponseModel model = (HotelSearchHotelResponseModel) obj;
        Intrinsics.checkNotNullParameter(model, "model");
        List<HotelSearchAvabilityOffersResponseModel> list = model.offers;
        // Yields true only when offers is non-null and non-empty and its first element has
        // availability equal to 1. Later offers are never looked at, so a list whose first offer
        // fails gives false even if another offer would pass.
        if (list == null || (hotelSearchAvabilityOffersResponseModel = CollectionsKt.firstOrNull(list)) == null || hotelSearchAvabilityOffersResponseModel.availability != 1) {
            z = false;
        } else {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
