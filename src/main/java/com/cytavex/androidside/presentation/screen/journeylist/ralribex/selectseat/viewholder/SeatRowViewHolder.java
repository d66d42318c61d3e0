/*
 * Binds one row of the seat map by sending each cell of a GaldaVikDetailsResponse to bindSeat,
 * together with the text view and selected-image view of that cell's column.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;

import app.binding.SeatColumnsItemBinding;
import app.bus.journey.GaldaVikDetailsResponse;

public final class SeatRowViewHolder extends SeatViewHolder {
    private final SeatColumnsItemBinding seatSelectionViewBinding;

    public SeatRowViewHolder(SeatColumnsItemBinding seatSelectionViewBinding) {
        super(seatSelectionViewBinding.getRoot());
        this.seatSelectionViewBinding = seatSelectionViewBinding;
    }

    /**
     * The bound object must be a GaldaVikDetailsResponse, or the cast throws.
     */
    @Override
    public void bind(Object object) {
        // Columns are matched by number, so the order of cells in the list does not matter; a cell
        // whose col is outside 1 to 5 is skipped, and a later cell with the same col rebinds the
        // same views.
        GaldaVikDetailsResponse seat = (GaldaVikDetailsResponse) object;
        // Column 1 is the rightmost seat, column 5 the leftmost
        for (GaldaVikDetailsCell cell : seat.galdaVikDetailsCells) {
            if (cell.col == 1) {
                bindSeat(cell, seatSelectionViewBinding.itemSeatFifthColumnTextView, seatSelectionViewBinding.itemSeatFifthColumnSelectedImageView);
            } else if (cell.col == 2) {
                bindSeat(cell, seatSelectionViewBinding.itemSeatFourthColumnTextView, seatSelectionViewBinding.itemSeatFourthColumnSelectedImageView);
            } else if (cell.col == 3) {
                bindSeat(cell, seatSelectionViewBinding.itemSeatThirdColumnTextView, seatSelectionViewBinding.itemSeatThirdColumnSelectedImageView);
            } else if (cell.col == 4) {
                bindSeat(cell, seatSelectionViewBinding.itemSeatSecondColumnTextView, seatSelectionViewBinding.itemSeatSecondColumnSelectedImageView);
            } else if (cell.col == 5) {
                bindSeat(cell, seatSelectionViewBinding.itemSeatFirstColumnTextView, seatSelectionViewBinding.itemSeatFirstColumnSelectedImageView);
            }
        }
    }
}
