/*
 * Orders SelectedSearchHotelModel items by ascending rank using Kotlin compareValues, which would
 * place a null rank before any non-null one.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class HotelRankComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SelectedSearchHotelModel) obj).rank, ((SelectedSearchHotelModel) obj2).rank);
    }
}
