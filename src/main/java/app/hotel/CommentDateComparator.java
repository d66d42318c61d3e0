/*
 * Orders hotel comments by comment date, oldest string first, as a two-argument Kotlin function
 * that returns a boxed int.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CommentDateComparator extends Lambda implements Function2 {
    public static final CommentDateComparator INSTANCE = new CommentDateComparator();

    public CommentDateComparator() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HotelCommentDetailResponse hotelCommentDetailResponse = (HotelCommentDetailResponse) obj;
        HotelCommentDetailResponse hotelCommentDetailResponse2 = (HotelCommentDetailResponse) obj2;
        // Null comments fail fast with an exception before any field is read.
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse, "t1");
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse2, "t2");
        String commentDate = hotelCommentDetailResponse.getCommentDate();
        // A comment with no date throws here instead of being placed anywhere in the order.
        Intrinsics.checkNotNull(commentDate);
        String commentDate2 = hotelCommentDetailResponse2.getCommentDate();
        Intrinsics.checkNotNull(commentDate2);
        // The result is plain lexicographic String order. It follows the dates only as far as the
        // text format sorts that way.
        return commentDate.compareTo(commentDate2);
    }
}
