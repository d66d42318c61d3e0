/*
 * Predicate over one hotel search result, shared through a single stateless INSTANCE that can be
 * passed wherever a one-argument Function1 is expected. invoke returns a Boolean that is true only
 * when the hotel has an offers list, that list has a non-null first element, and that element's
 * availability equals 1.
 */
package app.hotel.filter;

import com.cytavex.androidside.domain.model.hotel.HotelSearchAvabilityOffersResponseModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AvailablePredicate extends Lambda implements Function1 {
    public static final AvailablePredicate INSTANCE = new AvailablePredicate();

    public AvailablePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSearchHotelResponseModel it = (HotelSearchHotelResponseModel) obj;
        // A null hotel throws here, before any field is read.
        Intrinsics.checkNotNullParameter(it, "it");
        List<HotelSearchAvabilityOffersResponseModel> offers = it.offers;
        boolean matches = false;
        // A null offers list skips the lookup and keeps matches false, so such hotels are filtered
        // out rather than causing an exception.
        if (offers != null) {
            // Only the first offer is checked; an empty list gives no first offer and so
            // returns false.
            HotelSearchAvabilityOffersResponseModel firstOffer = CollectionsKt.firstOrNull(offers);
            if (firstOffer != null && firstOffer.availability == 1) {
                matches = true;
            }
        }
        return matches;
    }
}
