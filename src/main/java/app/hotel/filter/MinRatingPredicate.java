/*
 * Threshold predicate over hotel search results that compares one numeric field with the integer
 * id of the HotelFiltersModel it holds. Mode 0 reads stars and any other mode reads averageScore.
 * Both return true when the value is at least the id, so a filter with id 4 accepts 4.5 and 4.0
 * but rejects 3.9.
 */
package app.hotel.filter;

import com.cytavex.androidside.domain.entity.hotel.payment.HotelFiltersModel;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MinRatingPredicate extends Lambda implements Function1 {
    public final int mode;
    public final HotelFiltersModel filter;

    /**
     * The filter comes first and the mode second, and both are fixed for the life of the
     * predicate.
     */
    public MinRatingPredicate(HotelFiltersModel filter, int mode) {
        super(1);
        this.mode = mode;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                HotelSearchHotelResponseModel it = (HotelSearchHotelResponseModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Number rating = it.stars;
                // A null stars value throws here rather than counting as a mismatch.
                Intrinsics.checkNotNullExpressionValue(rating, "stars");
                // The int id widens to double, so a whole-number threshold compares exactly
                // against fractional ratings.
                return rating.doubleValue() >= this.filter.getId();
            }
            default: {
                HotelSearchHotelResponseModel it = (HotelSearchHotelResponseModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Number score = it.averageScore;
                // Likewise, a null averageScore throws instead of returning false.
                Intrinsics.checkNotNullExpressionValue(score, "averageScore");
                return score.doubleValue() >= this.filter.getId();
            }
        }
    }
}
