/*
 * Returns true for a hotel search result whose first offer has isRefundable set, through one
 * shared stateless INSTANCE. A null offers list, a null first element or a first offer without the
 * flag all give false, following the same first-offer pattern as the availability check.
 */
package app.hotel.filter;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RefundablePredicate extends Lambda implements Function1 {
    public static final RefundablePredicate INSTANCE = new RefundablePredicate();

    public RefundablePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSearchHotelResponseModel it = (HotelSearchHotelResponseModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null list bypasses firstOrNull entirely, so it yields false instead of an exception.
        List<HotelSearchAvabilityOffersResponseModel> offers = it.offers;
        boolean matches = false;
        if (offers != null) {
            // Later offers are ignored; an empty list yields false.
            HotelSearchAvabilityOffersResponseModel firstOffer = CollectionsKt.firstOrNull(offers);
            if (firstOffer != null && firstOffer.isRefundable) {
                matches = true;
            }
        }
        return matches;
    }
}
