/*
 * Maps a searched hotel to its list of theme ids, for use wherever a one-argument function is
 * expected.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 검색 호텔 모델에서 테마 ID 리스트를 꺼내는 람다
 * themeIds가 없으면 빈 리스트를 돌려준다.
 *
 * @see HotelSearchHotelResponseModel
 */
public final class ThemeIdsSelector extends Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Shared instance; it holds no state, so one object serves every caller.
     */
    public static final ThemeIdsSelector INSTANCE = new ThemeIdsSelector();

    public ThemeIdsSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object selectedSearchHotel) {
        HotelSearchHotelResponseModel selectedSearchHotel2 = (SelectedSearchHotelModel) selectedSearchHotel;
        // A null hotel fails here rather than at the field read.
        Intrinsics.checkNotNullParameter(selectedSearchHotel2, "it");
        java.util.List<Integer> themeIds = selectedSearchHotel2.themeIds;
        if (themeIds == null) {
            return EmptyList.INSTANCE;
        }
        // The model's own list is returned, not a copy.
        return themeIds;
    }
}
