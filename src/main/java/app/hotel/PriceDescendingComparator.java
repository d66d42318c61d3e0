/*
 * Sorts hotel search results by the price amount of their first offer, highest first, by swapping
 * the arguments to compareValues; null amounts come last, and a result with no offers makes get(0)
 * throw.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PriceDescendingComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((HotelSearchHotelResponseModel) b).offers.get(0).price.amount, ((HotelSearchHotelResponseModel) a).offers.get(0).price.amount);
    }
}
