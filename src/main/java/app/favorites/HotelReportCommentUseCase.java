/*
 * Reports a hotel comment by passing a ReportHotelCommentRequest to
 * HotelRemoteDataSource.reportComment directly rather than through HotelRepository. The
 * constructor rejects a null source, and a null Single from the call fails at once instead of
 * reaching subscribers.
 */
package app.favorites;

import io.reactivex.Single;

import app.api.HotelRemoteDataSource;
import com.cytavex.androidside.domain.model.hotel.ReportHotelCommentRequest;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class HotelReportCommentUseCase {

    private final HotelRemoteDataSource hotelApiService;

    @Inject
    public HotelReportCommentUseCase(HotelRemoteDataSource hotelApiService) {
        Intrinsics.checkNotNullParameter(hotelApiService, "hotelApiService");
        this.hotelApiService = hotelApiService;
    }

    public final Single reportComment(ReportHotelCommentRequest reportHotelCommentRequestModel) {
        Single reportHotelComment = this.hotelApiService.reportComment(reportHotelCommentRequestModel);
        Intrinsics.checkNotNullExpressionValue(reportHotelComment, "setReportHotelComment(...)");
        return reportHotelComment;
    }
}
