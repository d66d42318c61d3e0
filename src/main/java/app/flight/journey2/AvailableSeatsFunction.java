/*
 * Casts its argument to Segment and returns that segment's availableSeats; any other argument
 * throws ClassCastException.
 */
package app.flight.journey2;

import com.cytavex.androidside.domain.entity.Segment;

import java.util.function.ToIntFunction;

public final class AvailableSeatsFunction implements ToIntFunction {
    @Override
    public final int applyAsInt(Object o) {
        return ((Segment) o).availableSeats;
    }
}
