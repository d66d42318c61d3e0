/*
 * Forwards a click on one seat view to its holder's seatClickListener as a deselectSeat call. The
 * call carries the cell, a flag, the seat view and the holder's adapter position, and the flag is
 * fixed by the click type given at construction.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;

import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.widget.CytavexTextView;


/**
 This class is a click listener that handles the actions for each
 seat view in a seat selection layout. The click type decides which
 flag is passed on with the clicked seat.
 */
public final class SeatViewClickListener implements View.OnClickListener {
    public SeatViewClickListener(SeatViewHolder viewHolder, CytavexTextView seatView, GaldaVikDetailsCell cell, int clickType) {

        this.viewHolder = viewHolder;
        this.seatView = seatView;
        this.cell = cell;
        this.clickType = clickType;
    }

    @Override
    public final void onClick(View v) {

        // Type 1, set for prepared seats, passes false; type 0 for available seats, type 2 for
        // taken seats and any other value pass true.
        switch (clickType) {
            case 0:
                // The listener and the adapter position are read at click time, so a listener set
                // after binding is used; while it is null the click does nothing.
                if (viewHolder.seatClickListener != null) {
                    int[] location = new int[2];
                    this.seatView.getLocationOnScreen(location);
                    viewHolder.seatClickListener.deselectSeat(this.cell, true, this.seatView, viewHolder.getAdapterPosition());
                }
                break;
            case 1:
                if (viewHolder.seatClickListener != null) {
                    int[] location = new int[2];
                    this.seatView.getLocationOnScreen(location);
                    viewHolder.seatClickListener.deselectSeat(this.cell, false, this.seatView, viewHolder.getAdapterPosition());

                }
                break;
            default:
                if (viewHolder.seatClickListener != null) {
                    int[] location = new int[2];
                    this.seatView.getLocationOnScreen(location);
                    viewHolder.seatClickListener.deselectSeat(this.cell, true, this.seatView, viewHolder.getAdapterPosition());
                }
                break;
        }

    }

    public final CytavexTextView seatView;
    public final GaldaVikDetailsCell cell;
    public final int clickType;
    public final SeatViewHolder viewHolder;

}
