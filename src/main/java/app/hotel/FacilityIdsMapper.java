/*
 * Maps a selected hotel to its facility id list and never returns null.
 */
package app.hotel;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import com.cytavex.androidside.domain.model.hotel.SelectedSearchHotelModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacilityIdsMapper extends Lambda implements Function1 {
    public static final FacilityIdsMapper INSTANCE = new FacilityIdsMapper();

    public FacilityIdsMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a SelectedSearchHotelModel; it is read through its
        // HotelSearchHotelResponseModel type.
        HotelSearchHotelResponseModel hotelSearchHotelResponseModel = (SelectedSearchHotelModel) obj;
        Intrinsics.checkNotNullParameter(hotelSearchHotelResponseModel, "it");
        List<Integer> list = hotelSearchHotelResponseModel.facilityIds;
        // A missing list becomes Kotlin's shared empty list, so callers always get a list to
        // iterate over.
        return list == null ? EmptyList.INSTANCE : list;
    }
}
