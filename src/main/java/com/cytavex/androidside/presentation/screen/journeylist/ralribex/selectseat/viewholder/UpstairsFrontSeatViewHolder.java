/*
 * Binds an upstairs front row of five seats from a GaldaVikDetailsResponse through a
 * SeatColumnsBinding2, handing each cell to bindSeat with its column's text and icon views. It
 * uses the same reversed column mapping as BackSeatViewHolder, with a different binding class.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;

import app.binding.SeatColumnsBinding2;

import java.util.Iterator;

import app.bus.journey.GaldaVikDetailsResponse;

import org.jetbrains.annotations.NotNull;

public final class UpstairsFrontSeatViewHolder extends SeatViewHolder{

    private final SeatColumnsBinding2 upstairsFrontSeatSelectionViewBinding;
    /**
     * Passes the binding's root to SeatViewHolder, which casts that root's context to
     * CytavexActivity.
     */
    public UpstairsFrontSeatViewHolder(SeatColumnsBinding2 upstairsFrontSeatSelectionViewBinding) {
        super(upstairsFrontSeatSelectionViewBinding.getRoot());
        this.upstairsFrontSeatSelectionViewBinding = upstairsFrontSeatSelectionViewBinding;
    }

    @Override
    public final void bind(@NotNull Object item) {

        GaldaVikDetailsResponse response = (GaldaVikDetailsResponse) item;
        Iterator iterator = response.galdaVikDetailsCells.iterator();

        while(iterator.hasNext()) {
            GaldaVikDetailsCell cell = (GaldaVikDetailsCell) iterator.next();
            // Column 1 goes to the fifth views and column 5 to the first. Other col values are
            // skipped, a repeated col is rebound by the later cell, and an item that is not a
            // GaldaVikDetailsResponse throws ClassCastException.
            if (cell.col == 1) {
                this.bindSeat(cell, upstairsFrontSeatSelectionViewBinding.itemSeatFifthColumnTextView, upstairsFrontSeatSelectionViewBinding.itemSeatFifthColumnSelectedImageView);
            } else if (cell.col == 2) {
                this.bindSeat(cell, upstairsFrontSeatSelectionViewBinding.itemSeatFourthColumnTextView, upstairsFrontSeatSelectionViewBinding.itemSeatFourthColumnSelectedImageView);
            } else if (cell.col == 3) {
                this.bindSeat(cell, upstairsFrontSeatSelectionViewBinding.itemSeatThirdColumnTextView, upstairsFrontSeatSelectionViewBinding.itemSeatThirdColumnSelectedImageView);
            } else if (cell.col == 4) {
                this.bindSeat(cell, upstairsFrontSeatSelectionViewBinding.itemSeatSecondColumnTextView, upstairsFrontSeatSelectionViewBinding.itemSeatSecondColumnSelectedImageView);
            } else if (cell.col == 5) {
                this.bindSeat(cell, upstairsFrontSeatSelectionViewBinding.itemSeatFirstColumnTextView, upstairsFrontSeatSelectionViewBinding.itemSeatFirstColumnSelectedImageView);
            }
        }
    }

}
