package app.hotel.filter;

import app.pricing2.HotelSelectedFilter;
import com.cytavex.androidside.domain.model.hotel.HotelSearchHotelResponseModel;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
import java.util.List;

// Matches against the id of a HotelSelectedFilter. The kind decides what the
// argument is: another selected filter (0), a hotel whose board category ids are
// searched (1), or a plain id (all other kinds).
public final class IdMatchPredicate extends Lambda implements Function1 {
    /**
     * Fixed at construction; each value expects a different argument type in invoke.
     */
    public final int kind;
    public final HotelSelectedFilter hotelSelectedFilter;

    public IdMatchPredicate(HotelSelectedFilter hotelSelectedFilter, int kind) {
        super(1);
        this.kind = kind;
        this.hotelSelectedFilter = hotelSelectedFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 2 to 6 and any other value behave the same: the argument must be a Number,
        // otherwise a ClassCastException is thrown.
        switch (this.kind) {
            case 0: {
                HotelSelectedFilter previous = (HotelSelectedFilter) obj;
                Intrinsics.checkNotNullParameter(previous, "previous");
                // Compares ids only, so two filters with the same id match even if other fields
                // differ.
                return previous.getId() == this.hotelSelectedFilter.getId();
            }
            case 1: {
                HotelSearchHotelResponseModel model = (HotelSearchHotelResponseModel) obj;
                Intrinsics.checkNotNullParameter(model, "model");
                // A board filter (the only user of kind 1) matches the hotel's board category ids
                List<Integer> list = model.boardCategoryFilterIds;
                // A null id list counts as empty, so a hotel with no board category ids never
                // matches.
                Iterable facilityIds = (Iterable) (list == null ? EmptyList.INSTANCE : list);
                // Returns early for an empty collection without creating an iterator.
                if ((facilityIds instanceof Collection) && ((Collection) facilityIds).isEmpty()) {
                    return false;
                }
                for (Object element : facilityIds) {
                    Integer facilityId = (Integer) element;
                    // Null entries inside the list are skipped rather than unboxed, so they cannot
                    // throw.
                    if (facilityId != null && facilityId.intValue() == this.hotelSelectedFilter.getId()) {
                        return true;
                    }
                }
                return false;
            }
            case 2:
                // Unboxes with intValue, so a Long or Double argument is truncated before it is
                // compared.
                return ((Number) obj).intValue() == this.hotelSelectedFilter.getId();
            case 3:
                return ((Number) obj).intValue() == this.hotelSelectedFilter.getId();
            case 4:
                return ((Number) obj).intValue() == this.hotelSelectedFilter.getId();
            case 5:
                return ((Number) obj).intValue() == this.hotelSelectedFilter.getId();
            case 6:
                return ((Number) obj).intValue() == this.hotelSelectedFilter.getId();
            default:
                return ((Number) obj).intValue() == this.hotelSelectedFilter.getId();
        }
    }
}
