package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AverageScoreComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so the order is descending. For scores 8.5 and 9.1, the 9.1
        // hotel comes first. Null scores sort last.
        return ComparisonsKt.compareValues(((HotelSearchHotelResponseModel) obj2).averageScore, ((HotelSearchHotelResponseModel) obj).averageScore);
    }
}
