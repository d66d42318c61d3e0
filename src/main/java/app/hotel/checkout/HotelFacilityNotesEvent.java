/*
 * Payment event carrying a list of note strings. The list reference is stored as passed, so later
 * changes the caller makes to it show through getList, equals and hashCode. Equality compares
 * contents and order through List.equals, and a null list is rejected at construction.
 */
package app.hotel.checkout;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HotelFacilityNotesEvent extends PaymentEvent {
    private final List<String> list;

    public HotelFacilityNotesEvent(final List<String> list) {
        super(0);
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    public final List<String> getList() {
        return this.list;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HotelFacilityNotesEvent)) {
            return false;
        }
        object = (HotelFacilityNotesEvent)object;
        return Intrinsics.areEqual(this.list, ((HotelFacilityNotesEvent) object).list);
    }

    public int hashCode() {
        return this.list.hashCode();
    }

    public String toString() {
        return "HotelFacilityNotesRecyclerView(list=" + this.list + ")";
    }
}
