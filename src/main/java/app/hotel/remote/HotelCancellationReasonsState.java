/*
 * HotelEvent that carries the list of hotel cancellation reasons and passes 0 to the base
 * constructor. Equality and hash code delegate to the list. Two events are equal when their lists
 * are equal element by element in order.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.model.HotelCancellationReasonsResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HotelCancellationReasonsState extends HotelEvent {

    private final List<HotelCancellationReasonsResponse> cancellationReasons;

    public HotelCancellationReasonsState(List<HotelCancellationReasonsResponse> cancellationReasons) {
        super(0);
        // A null list throws NullPointerException, but an empty list is accepted.
        Intrinsics.checkNotNullParameter(cancellationReasons, "cancellationReasons");
        // The caller's list is stored as given. If that list changes later, this event's equality
        // and hash code change with it.
        this.cancellationReasons = cancellationReasons;
    }

    public final List<HotelCancellationReasonsResponse> getCancellationReasons() {
        return this.cancellationReasons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HotelCancellationReasonsState)) {
            return false;
        }
        HotelCancellationReasonsState hotelCancellationReasonsState = (HotelCancellationReasonsState) other;
        return Intrinsics.areEqual(this.cancellationReasons, hotelCancellationReasonsState.cancellationReasons);
    }

    @Override
    public final int hashCode() {
        return this.cancellationReasons.hashCode();
    }

    @Override
    public final String toString() {
        return "HotelCancellationReasons(cancellationReasons=" + this.cancellationReasons + ")";
    }
}
