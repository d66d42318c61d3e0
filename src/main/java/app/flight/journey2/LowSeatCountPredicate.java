/*
 * Accepts seat counts below 9, the same cutoff TwoFlightViewHolder.bind uses for its last-seats
 * label.
 */
package app.flight.journey2;

import java.util.function.IntPredicate;

public final class LowSeatCountPredicate implements IntPredicate {
    @Override
    public final boolean test(int i) {
        return i < 9;
    }
}
