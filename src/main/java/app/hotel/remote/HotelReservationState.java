/*
 * HotelEvent that carries one hotel reservation model, which may be null, and passes 0 to the base
 * constructor. Equality and hash code handle null. Two events built with null are equal, and both
 * hash to 0.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.entity.hotel.HotelReservationModel;

import kotlin.jvm.internal.Intrinsics;

public final class HotelReservationState extends HotelEvent {
    private final HotelReservationModel hotelReservationModel;

    public HotelReservationState(HotelReservationModel hotelReservationModel) {
        super(0);
        // Unlike the list event, this constructor has no null check, so null is a valid payload.
        this.hotelReservationModel = hotelReservationModel;
    }

    public final HotelReservationModel getHotelReservationModel() {
        return this.hotelReservationModel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotelReservationState)) {
            return false;
        }
        // Intrinsics.areEqual handles null on either side, so null and non-null models are never
        // equal.
        return Intrinsics.areEqual(this.hotelReservationModel, ((HotelReservationState) obj).hotelReservationModel);
    }

    @Override
    public final int hashCode() {
        HotelReservationModel hotelReservationModel = this.hotelReservationModel;
        if (hotelReservationModel == null) {
            return 0;
        }
        return hotelReservationModel.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is SetTicket, not the class name.
        return "SetTicket(hotelReservationModel=" + this.hotelReservationModel + ')';
    }
}
