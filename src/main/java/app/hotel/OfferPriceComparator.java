/*
 * Orders hotel search results by the amount of their first offer, cheapest first.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OfferPriceComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Each hotel needs at least one offer, because an empty offers list makes get(0) throw. A
        // null amount sorts before every number.
        return ComparisonsKt.compareValues(((HotelSearchHotelResponseModel) obj).offers.get(0).price.amount, ((HotelSearchHotelResponseModel) obj2).offers.get(0).price.amount);
    }
}
