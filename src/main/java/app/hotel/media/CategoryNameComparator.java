/*
 * Orders CategorisedMediaFile items by their image category's sorting value, highest first. This
 * works because compare reads the second argument's value before the first.
 */
package app.hotel.media;

import com.cytavex.androidside.domain.model.hotel.CategorisedMediaFile;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CategoryNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped: with sortings 1 and 3, compare(a, b) returns compareValues(3,
        // 1) > 0, so a sorts after b.
        CategorisedMediaFile hotelMedia = (CategorisedMediaFile) obj2;
        CategorisedMediaFile hotelMedia2 = (CategorisedMediaFile) obj;
        return ComparisonsKt.compareValues(hotelMedia.getHotelImageCategory().getSorting(), hotelMedia2.getHotelImageCategory().getSorting());
    }
}
