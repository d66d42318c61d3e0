/*
 * Stream predicate over seat cells. test casts each element to GaldaVikDetailsCell, so any other
 * element type throws. Example: with row 2, a cell at floor 1, row 2, column 5 passes, while
 * column 6 fails.
 */
package app.seat.ui;


import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;

/**
 * Predicate for filtering first-floor row seats (floor == 1, row == target, col < 6).
 */
public final class RowSeatFilter implements com.annimon.stream.function.Predicate {
    public final int row;

    public RowSeatFilter(int row) {
        this.row = row;
    }

    @Override
    public final boolean test(Object cell) {
        GaldaVikDetailsCell it = (GaldaVikDetailsCell) cell;
        return it.floor == 1
                && it.row == row
                && it.col < 6;
    }
}
