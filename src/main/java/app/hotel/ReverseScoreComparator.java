/*
 * Orders hotel comments by score, highest first, as a two-argument Kotlin function that returns a
 * boxed int.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReverseScoreComparator extends Lambda implements Function2 {
    public static final ReverseScoreComparator INSTANCE = new ReverseScoreComparator();

    public ReverseScoreComparator() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HotelCommentDetailResponse hotelCommentDetailResponse = (HotelCommentDetailResponse) obj;
        HotelCommentDetailResponse hotelCommentDetailResponse2 = (HotelCommentDetailResponse) obj2;
        // A null comment fails with an exception before its score is read.
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse, "t1");
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse2, "t2");
        // The second comment's score goes first, which makes the order descending. For scores 7.0
        // and 9.0, the 9.0 comment comes first.
        Double score = hotelCommentDetailResponse2.getScore();
        // A comment with no score throws rather than sorting.
        Intrinsics.checkNotNull(score);
        double doubleValue = score.doubleValue();
        Double score2 = hotelCommentDetailResponse.getScore();
        Intrinsics.checkNotNull(score2);
        // Double.compare puts NaN above every other score, so NaN sorts first here.
        return Double.compare(doubleValue, score2.doubleValue());
    }
}
