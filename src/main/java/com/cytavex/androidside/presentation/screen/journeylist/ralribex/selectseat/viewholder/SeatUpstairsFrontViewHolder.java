/*
 * Binds one row of an upstairs seat map into five column slots, each a seat text view and a
 * selected-state image view. bind sends every cell to bindCell, which uses the cell's col to
 * choose a slot pair and hands it to the inherited bindSeat. The constructor fills the annotated
 * fields through ButterKnife, and that must happen before bind is called. The column routing is
 * the same as in SeatBackViewHolder.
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

public class SeatUpstairsFrontViewHolder extends BaseSeatViewHolder {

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

    public SeatUpstairsFrontViewHolder(View itemView) {
        super(itemView);
        // Must come after super(itemView); it locates SeatUpstairsFrontViewHolder_ViewBinding and
        // runs its constructor, which throws if any of the ten views is missing.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(GaldaVikDetailsResponse cellRow) {
        // Cells are bound in list order; an empty list changes no view and a null list throws
        // NullPointerException.
        for (GaldaVikDetailsCell cell :
                cellRow.galdaVikDetailsCells) {
            bindCell(cell);
        }
    }

    public void bindCell(GaldaVikDetailsCell cell) {
        // The slot order is the reverse of col: col 1 fills the fifth slot, col 3 the third, and
        // col 5 the first, so a cell with col 4 lands in secondSeatTextView and
        // secondSelectedImageView. Values outside 1–5 match no branch and are ignored.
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
