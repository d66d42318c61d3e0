/*
 * HotelEvent that carries a list of hotel reservation models and passes 0 to the base constructor.
 * Equality and hash code delegate to the list, so equal lists give equal events.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractList;
import java.util.List;

public final class HotelReservationListState extends HotelEvent {
    private final List<HotelReservationModel> hotelReservationModels;

    public HotelReservationListState(List hotelReservationModels) {
        super(0);
        // A null list throws NullPointerException, but an empty list is accepted.
        Intrinsics.checkNotNullParameter(hotelReservationModels, "hotelReservationModels");
        this.hotelReservationModels = hotelReservationModels;
    }

    public final List<HotelReservationModel> getHotelReservationModels() {
        return this.hotelReservationModels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotelReservationListState)) {
            return false;
        }
        return Intrinsics.areEqual(this.hotelReservationModels, ((HotelReservationListState) obj).hotelReservationModels);
    }

    @Override
    public final int hashCode() {
        return this.hotelReservationModels.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is SetTicketList, not the class name.
        return "SetTicketList(hotelReservationModels=" + this.hotelReservationModels + ")";
    }
}
