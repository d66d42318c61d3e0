/*
 * Shows a seat row with only two column slots, the first and second, each a seat text view plus a
 * selected-state image view. bind passes every cell of the row to bindCell, which keeps only cells
 * in columns 4 and 5 and gives the matching pair to the inherited bindSeat.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.journey.GaldaVikDetailsResponse;

public class SeatFrontViewHolder extends BaseSeatViewHolder {

    @BindView(R.id.item_seat_first_column_textView) public CytavexTextView firstSeatTextView;
    @BindView(R.id.item_seat_first_column_selected_imageView) public CytavexImageView firstSelectedImageView;
    @BindView(R.id.item_seat_second_column_textView) public CytavexTextView secondSeatTextView;
    @BindView(R.id.item_seat_second_column_selected_imageView) public CytavexImageView secondSelectedImageView;

    public SeatFrontViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GaldaVikDetailsResponse cellRow) {
        for (GaldaVikDetailsCell cell :
                cellRow.galdaVikDetailsCells) {
            bindCell(cell);
        }
    }

    public void bindCell(GaldaVikDetailsCell cell) {
        // Col 4 goes to the second slot and col 5 to the first; cells with col 1–3 or any other
        // value are dropped. For example, a row holding cols 1 through 5 binds just two seats.
        if (cell.col == 4) {
            bindSeat(cell, secondSeatTextView, secondSelectedImageView);
        } else if (cell.col == 5) {
            bindSeat(cell, firstSeatTextView, firstSelectedImageView);
        }
    }
}
