/*
 * Binds a row that has only two seats: from a GaldaVikDetailsResponse, cells in columns 4 and 5 go
 * to bindSeat with the second and first seat views of a SeatItemBinding.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;

import app.binding.SeatItemBinding;

import java.util.Iterator;

import app.bus.journey.GaldaVikDetailsResponse;

import org.jetbrains.annotations.NotNull;

/**
 * ViewHolder for front two seats in layout.
 * @param frontSeatSelectionViewBinding ViewBinding for the layout.
 */
public final class FrontSeatViewHolder extends SeatViewHolder{

    private final SeatItemBinding frontSeatSelectionViewBinding;

    public FrontSeatViewHolder(SeatItemBinding frontSeatSelectionViewBinding) {
        super(frontSeatSelectionViewBinding.getRoot());
        this.frontSeatSelectionViewBinding = frontSeatSelectionViewBinding;
    }

    @Override
    public final void bind(@NotNull Object item) {

        GaldaVikDetailsResponse response = (GaldaVikDetailsResponse) item;
        Iterator iterator = response.galdaVikDetailsCells.iterator();

        while(iterator.hasNext()) {
            GaldaVikDetailsCell cell = (GaldaVikDetailsCell) iterator.next();
            // Cells in columns 1 to 3 or any other column are ignored, so those seats never appear
            // in this row. A repeated column is rebound by its later cell.
            if (cell.col == 4) {
                this.bindSeat(cell, frontSeatSelectionViewBinding.itemSeatSecondColumnTextView, frontSeatSelectionViewBinding.itemSeatSecondColumnSelectedImageView);
            } else if (cell.col == 5) {
                this.bindSeat(cell, frontSeatSelectionViewBinding.itemSeatFirstColumnTextView, frontSeatSelectionViewBinding.itemSeatFirstColumnSelectedImageView);
            }
        }


    }
}
