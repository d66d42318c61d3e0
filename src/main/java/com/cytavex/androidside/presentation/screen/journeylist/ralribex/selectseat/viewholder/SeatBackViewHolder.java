/*
 * Shows one row of a seat map in five column slots, each a seat text view paired with a
 * selected-state image view. bind walks every cell of the row and passes it to bindCell, which
 * picks a slot pair by the cell's col number and hands it to the inherited bindSeat. The annotated
 * fields are filled in the constructor, which must happen before bind is used.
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

public class SeatBackViewHolder extends BaseSeatViewHolder {

    @BindView(R.id.item_seat_first_column_textView) public CytavexTextView firstSeatTextView;
    @BindView(R.id.item_seat_first_column_selected_imageView) public CytavexImageView firstSelectedImageView;
    @BindView(R.id.item_seat_second_column_textView) public CytavexTextView secondSeatTextView;
    @BindView(R.id.item_seat_second_column_selected_imageView) public CytavexImageView secondSelectedImageView;
    @BindView(R.id.item_seat_third_column_textView) public CytavexTextView thirdSeatTextView;
    @BindView(R.id.item_seat_third_column_selected_imageView) public CytavexImageView thirdSelectedImageView;
    @BindView(R.id.item_seat_fourth_column_textView) public CytavexTextView fourthSeatTextView;
    @BindView(R.id.item_seat_fourth_column_selected_imageView) public CytavexImageView fourthSelectedImageView;
    @BindView(R.id.item_seat_fifth_column_textView) public CytavexTextView fifthSeatTextView;
    @BindView(R.id.item_seat_fifth_column_selected_imageView) public CytavexImageView fifthSelectedImageView;

    public SeatBackViewHolder(View itemView) {
        super(itemView);
        // Runs after super(itemView) and fills the @BindView fields through
        // SeatBackViewHolder_ViewBinding, which throws if any of the ten IDs is missing from
        // itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GaldaVikDetailsResponse cellRow) {
        // An empty cell list binds nothing and leaves the views showing whatever they held before;
        // a null row or list throws NullPointerException.
        for (GaldaVikDetailsCell cell :
                cellRow.galdaVikDetailsCells) {
            bindCell(cell);
        }
    }

    public void bindCell(GaldaVikDetailsCell cell) {
        // Columns map in reverse: col 1 fills the fifth slot and col 5 the first, so a cell with
        // col 2 goes to fourthSeatTextView and fourthSelectedImageView. A col outside 1–5 is
        // skipped without error, and two cells with the same col both call bindSeat on one pair,
        // the later cell last.
        if (cell.col == 1) {
            bindSeat(cell, fifthSeatTextView, fifthSelectedImageView);
        } else if (cell.col == 2) {
            bindSeat(cell, fourthSeatTextView, fourthSelectedImageView);
        } else if (cell.col == 3) {
            bindSeat(cell, thirdSeatTextView, thirdSelectedImageView);
        } else if (cell.col == 4) {
            bindSeat(cell, secondSeatTextView, secondSelectedImageView);
        } else if (cell.col == 5) {
            bindSeat(cell, firstSeatTextView, firstSelectedImageView);
        }
    }
}
