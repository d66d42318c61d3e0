/*
 * Kotlin Function1 predicate that decides whether a hotel passes the score filter. It reads the
 * hotel's average score and finds the selected score filter with the smallest id in
 * FilterRepository. It returns true when the score is at least that id, and uses a threshold of 6
 * when no filter is selected.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.hotel.filter2.FilterRepository;
import app.pricing2.HotelSelectedFilter;

// Keeps hotels whose average score reaches the lowest selected filter id (6 when none is selected).
public final class HotelScoreFilter extends Lambda implements Function1 {
    /**
     * Shared stateless instance; the selected filters are read again from FilterRepository on
     * every call rather than cached.
     */
    public static final HotelScoreFilter INSTANCE = new HotelScoreFilter();

    public HotelScoreFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Object minFilter;
        HotelSearchHotelResponseModel hsHRM = (HotelSearchHotelResponseModel) obj;
        Intrinsics.checkNotNullParameter(hsHRM, "model");
        double hFA = hsHRM.averageScore.doubleValue();
        FilterRepository.INSTANCE.getClass();
        Iterator iterator = FilterRepository.getSelectedScoreFilters().iterator();
        if (!iterator.hasNext()) {
            minFilter = null;
        } else {
            minFilter = iterator.next();
            // Linear scan for the minimum id, where only a strictly smaller id replaces the
            // current one, so ties keep the earlier filter. Example: ids 8, 7, 9 give threshold 7,
            // so a score of 7.5 passes and 6.9 fails.
            if (iterator.hasNext()) {
                int minHSF = ((HotelSelectedFilter) minFilter).getId();
                do {
                    Object candidate = iterator.next();
                    int hIF = ((HotelSelectedFilter) candidate).getId();
                    if (minHSF > hIF) {
                        minFilter = candidate;
                        minHSF = hIF;
                    }
                } while (iterator.hasNext());
            }
        }
        HotelSelectedFilter hSF = (HotelSelectedFilter) minFilter;
        int minFIF = hSF != null ? hSF.getId() : 6;
        return Boolean.valueOf(hFA >= minFIF);
    }
}
