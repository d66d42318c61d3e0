/*
 * Function that maps a selected hotel search result to its list of board category filter ids, with
 * one shared stateless instance in INSTANCE for callers to reuse.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BoardCategoryFilterIds extends Lambda implements Function1 {
    public static final BoardCategoryFilterIds INSTANCE = new BoardCategoryFilterIds();

    public BoardCategoryFilterIds() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        HotelSearchHotelResponseModel it = (SelectedSearchHotelModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        List<Integer> boardCategoryFilterIds = it.boardCategoryFilterIds;
        // A null list becomes Kotlin's shared empty list, so callers never receive null and can
        // iterate the result directly.
        return boardCategoryFilterIds == null ? EmptyList.INSTANCE : boardCategoryFilterIds;
    }
}
