/*
 * Binds the back row of the seat layout from a GaldaVikDetailsResponse, handing each cell to
 * bindSeat together with the text and icon views of its column. The item must be a
 * GaldaVikDetailsResponse, or the cast throws ClassCastException.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;

import app.binding.SeatColumnsBinding;

import java.util.Iterator;

import app.bus.journey.GaldaVikDetailsResponse;

import org.jetbrains.annotations.NotNull;

/**
 * ViewHolder for back seat layout in bus seat selection screen
 * @param backSeatSelectionViewBinding ViewBinding for back seat layout
 */
public final class BackSeatViewHolder extends SeatViewHolder{

    private final SeatColumnsBinding backSeatSelectionViewBinding;

    public BackSeatViewHolder(SeatColumnsBinding backSeatSelectionViewBinding) {
        super(backSeatSelectionViewBinding.getRoot());
        this.backSeatSelectionViewBinding = backSeatSelectionViewBinding;
    }

    @Override
    public final void bind(@NotNull Object item) {

        GaldaVikDetailsResponse response = (GaldaVikDetailsResponse) item;
        Iterator iterator = response.galdaVikDetailsCells.iterator();

        while(iterator.hasNext()) {
            GaldaVikDetailsCell cell = (GaldaVikDetailsCell) iterator.next();
            // Columns map in reverse, with col 1 going to the fifth views and col 5 to the first.
            // Other col values are skipped, and when two cells share a col, the later cell's
            // binding replaces the earlier one's.
            if (cell.col == 1) {
                this.bindSeat(cell, backSeatSelectionViewBinding.itemSeatFifthColumnTextView, backSeatSelectionViewBinding.itemSeatFifthColumnSelectedImageView);
            } else if (cell.col == 2) {
                this.bindSeat(cell, backSeatSelectionViewBinding.itemSeatFourthColumnTextView, backSeatSelectionViewBinding.itemSeatFourthColumnSelectedImageView);
            } else if (cell.col == 3) {
                this.bindSeat(cell, backSeatSelectionViewBinding.itemSeatThirdColumnTextView, backSeatSelectionViewBinding.itemSeatThirdColumnSelectedImageView);
            } else if (cell.col == 4) {
                this.bindSeat(cell, backSeatSelectionViewBinding.itemSeatSecondColumnTextView, backSeatSelectionViewBinding.itemSeatSecondColumnSelectedImageView);
            } else if (cell.col == 5) {
                this.bindSeat(cell, backSeatSelectionViewBinding.itemSeatFirstColumnTextView, backSeatSelectionViewBinding.itemSeatFirstColumnSelectedImageView);
            }
        }
    }
}
