/*
 * Immutable HotelEvent that carries a cancel-reservation-by-reason response and passes 0 to the
 * base constructor. Equality, hash code and text all come from the single wrapped response. Two
 * events holding equal responses therefore compare equal.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.model.HotelCancelReservationByReasonResponse;

import kotlin.jvm.internal.Intrinsics;

public final class HotelCancelReasonByReasonState extends HotelEvent {

    private final HotelCancelReservationByReasonResponse cancelReservationByReason;

    public HotelCancelReasonByReasonState(HotelCancelReservationByReasonResponse cancelReservationByReason) {
        super(0);
        // A null response throws NullPointerException here. This guarantees hashCode can call the
        // field without a null check.
        Intrinsics.checkNotNullParameter(cancelReservationByReason, "cancelReservationByReason");
        this.cancelReservationByReason = cancelReservationByReason;
    }

    public final HotelCancelReservationByReasonResponse getCancelReservationByReason() {
        return this.cancelReservationByReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotelCancelReasonByReasonState)) {
            return false;
        }
        HotelCancelReasonByReasonState hotelCancelReasonByReasonState = (HotelCancelReasonByReasonState) other;
        return Intrinsics.areEqual(this.cancelReservationByReason, hotelCancelReasonByReasonState.cancelReservationByReason);
    }

    @Override
    public final int hashCode() {
        return this.cancelReservationByReason.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is HotelCancelReservationByReasons, not the class name, so search logs
        // for that text.
        return "HotelCancelReservationByReasons(cancelReservationByReason=" + this.cancelReservationByReason + ')';
    }
}
