/*
 * One-argument lambda with two jobs chosen by action. Action 0 reports a hotel comment from the
 * detail screen; every other action inserts a collection into a list at a fixed index.
 */
package app.hotel;


import com.cytavex.androidside.domain.model.hotel.ReportHotelCommentRequest;

import java.util.Collection;
import java.util.List;

import app.hotel.detail.HotelDetailViewModel;
import hotel.callback.HotelPaymentViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MultiActionFunction extends Lambda implements Function1 {
    public final int action;
    public final Object target;
    public final int index;

    /**
     * This constructor takes index first and action second. When action is 0, target must be a
     * HotelDetailFragment or the cast below throws.
     */
    public MultiActionFunction(int i, int i2, Object obj) {
        super(1);
        this.action = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                // The incoming Number becomes the first field of the ReportHotelCommentRequest,
                // and the stored index becomes its last.
                int intValue = ((Number) obj).intValue();
                HotelPaymentViewModel hotelDetailViewModel = HotelDetailFragment.getHotelDetailViewModel((HotelDetailFragment) this.target);
                if (hotelDetailViewModel != null) {
                    HotelDetailViewModel hotelRoomListViewModel = HotelDetailFragment.getHotelRoomListViewModel((HotelDetailFragment) this.target);
                    if (hotelRoomListViewModel != null) {
                        String hotelId = hotelRoomListViewModel.getSearchHotel().id;
                        // The hotel id is a string parsed with Integer.parseInt, so a non-numeric
                        // id throws NumberFormatException.
                        Intrinsics.checkNotNullExpressionValue(hotelId, "hotelId");
                        hotelDetailViewModel.reportHotelComment(new ReportHotelCommentRequest(intValue, Integer.parseInt(hotelId), this.index));
                    } else {
                        // Either view model still unset throws an
                        // UninitializedPropertyAccessException naming that property.
                        Intrinsics.throwUninitializedPropertyAccessException("hotelRoomListViewModel");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("hotelDetailViewModel");
                    throw null;
                }
                break;
            default:
            // Every action other than 0, including 1, inserts target into the list argument. For
            // index 1, collection [a, b] and list [x, y], the list becomes [x, a, b, y] and true
            // is returned; an empty collection returns false.
            case 2:
                return Boolean.valueOf(((List) obj).addAll(this.index, (Collection) this.target));
        }
        return Unit.INSTANCE;
    }

    /**
     * Shortcut constructor that fixes action to 2, the insert case.
     */
    public MultiActionFunction(int i, Collection collection) {
        super(1);
        this.action = 2;
        this.index = i;
        this.target = collection;
    }
}
