/*
 * Immutable HotelEvent that carries hotel cancellation penalty info and passes 0 to the base
 * constructor. Equality, hash code and text all come from the wrapped response. Two events with
 * equal info therefore compare equal.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.model.HotelCancellationPenaltyInfoResponse;

import kotlin.jvm.internal.Intrinsics;

public final class HotelCancellationPenaltyState extends HotelEvent {

    private final HotelCancellationPenaltyInfoResponse cancellationPenaltyInfo;

    public HotelCancellationPenaltyState(HotelCancellationPenaltyInfoResponse cancellationPenaltyInfo) {
        super(0);
        // A null argument throws NullPointerException here, so hashCode never sees a null field.
        Intrinsics.checkNotNullParameter(cancellationPenaltyInfo, "cancellationPenaltyInfo");
        this.cancellationPenaltyInfo = cancellationPenaltyInfo;
    }

    public final HotelCancellationPenaltyInfoResponse getCancellationPenaltyInfo() {
        return this.cancellationPenaltyInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotelCancellationPenaltyState)) {
            return false;
        }
        HotelCancellationPenaltyState hotelCancellationPenaltyState = (HotelCancellationPenaltyState) other;
        return Intrinsics.areEqual(this.cancellationPenaltyInfo, hotelCancellationPenaltyState.cancellationPenaltyInfo);
    }

    @Override
    public final int hashCode() {
        return this.cancellationPenaltyInfo.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed is HotelCancellationPenaltyInfo, not the class name.
        return "HotelCancellationPenaltyInfo(cancellationPenaltyInfo=" + this.cancellationPenaltyInfo + ')';
    }
}
