/*
 * Sorts hotel search results by the price amount of their first offer, lowest first; compareValues
 * puts null amounts first, and a result with no offers makes get(0) throw.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriceAscendingComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((HotelSearchHotelResponseModel) a).offers.get(0).price.amount, ((HotelSearchHotelResponseModel) b).offers.get(0).price.amount);
    }
}
