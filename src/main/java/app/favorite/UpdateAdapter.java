/*
 * Favorite action carrying a possibly null list of HotelSearchHotelResponseModel for an adapter,
 * with equality and hash following that list.
 */
package app.favorite;

import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class UpdateAdapter extends FavoriteViewModel.FavoriteAction {

    /**
     * Nullable: the constructor has no null check, and hashCode, toString and equals all handle
     * null.
     */
    private final ArrayList<HotelSearchHotelResponseModel> hotelList;

    public UpdateAdapter(ArrayList<HotelSearchHotelResponseModel> arrayList) {
        super(0);
        this.hotelList = arrayList;
    }

    public final ArrayList<HotelSearchHotelResponseModel> getHotelList() {
        return this.hotelList;
    }

    @Override
    public final int hashCode() {
        ArrayList<HotelSearchHotelResponseModel> arrayList = this.hotelList;
        // A null list hashes to 0, consistent with equals treating two null lists as equal.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateAdapter(hotelList=" + this.hotelList + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAdapter)) {
            return false;
        }
        UpdateAdapter updateAdapter = (UpdateAdapter) obj;
        // Intrinsics.areEqual lets null equal null; otherwise ArrayList.equals compares the
        // elements in order.
        return Intrinsics.areEqual(this.hotelList, updateAdapter.hotelList);
    }
}
