/*
 * Orders hotel comments by comment date, newest string first, as a two-argument Kotlin function
 * that returns a boxed int.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelCommentDetailResponse;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReverseCommentDateComparator extends Lambda implements Function2 {
    public static final ReverseCommentDateComparator INSTANCE = new ReverseCommentDateComparator();

    public ReverseCommentDateComparator() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        HotelCommentDetailResponse hotelCommentDetailResponse = (HotelCommentDetailResponse) obj;
        HotelCommentDetailResponse hotelCommentDetailResponse2 = (HotelCommentDetailResponse) obj2;
        // A null comment fails with an exception before its date is read.
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse, "t1");
        Intrinsics.checkNotNullParameter(hotelCommentDetailResponse2, "t2");
        // The dates are read from the second argument first. This reverses the order of
        // CommentDateComparator, which gives descending string order.
        String commentDate = hotelCommentDetailResponse2.getCommentDate();
        // A missing date on either comment throws instead of sorting.
        Intrinsics.checkNotNull(commentDate);
        String commentDate2 = hotelCommentDetailResponse.getCommentDate();
        Intrinsics.checkNotNull(commentDate2);
        // The comparison is lexicographic String order. It matches date order only as far as the
        // stored text sorts that way.
        return commentDate.compareTo(commentDate2);
    }
}
