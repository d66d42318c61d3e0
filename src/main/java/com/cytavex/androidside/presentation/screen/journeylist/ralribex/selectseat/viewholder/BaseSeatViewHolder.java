package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bus.journey.GaldaVikDetailsResponse;

/**
 * Base of the older seat rows bound with ButterKnife: a row of the seat plan binds the cells of
 * one GaldaVikDetailsResponse row through SeatViewHolder's bindSeat. The row's root view is a
 * ConstraintLayout, as for the other seat rows.
 */
public abstract class BaseSeatViewHolder extends SeatViewHolder {

    public BaseSeatViewHolder(View itemView) {
        super((ConstraintLayout) itemView);
    }

    public abstract void bind(GaldaVikDetailsResponse cellRow);

    @Override
    public void bind(Object item) {
        bind((GaldaVikDetailsResponse) item);
    }
}
