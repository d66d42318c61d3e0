/*
 * Orders hotel comments by score, lowest first, as a two-argument Kotlin function that returns a
 * boxed int.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScoreComparator2 extends Lambda implements Function2 {
    public static final ScoreComparator2 INSTANCE = new ScoreComparator2();

    public ScoreComparator2() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HotelCommentDetailResponse hotelCommentDetailResponse = (HotelCommentDetailResponse) obj;
        HotelCommentDetailResponse hotelCommentDetailResponse2 = (HotelCommentDetailResponse) obj2;
        // A null comment fails with an exception before its score is read.
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse, "t1");
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse2, "t2");
        Double score = hotelCommentDetailResponse.getScore();
        // A comment with no score throws instead of being ordered.
        Intrinsics.checkNotNull(score);
        double doubleValue = score.doubleValue();
        Double score2 = hotelCommentDetailResponse2.getScore();
        Intrinsics.checkNotNull(score2);
        // Double.compare orders NaN above all other scores and -0.0 below 0.0. For scores 7.0 and
        // 9.0, the result is negative, so 7.0 comes first.
        return Double.compare(doubleValue, score2.doubleValue());
    }
}
