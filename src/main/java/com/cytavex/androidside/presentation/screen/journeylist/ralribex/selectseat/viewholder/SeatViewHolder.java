/*
 * Holds the shared binding logic for one row of bus seats; subclasses' bind methods call bindSeat
 * once per cell. bindSeat picks a look and a click behavior from the cell's seat number, type and
 * selectionType, sending taken and unavailable seats to bindTakenSeat and gender-prepared seats to
 * bindPreparedSeat. Free seats get a plain background, and each clickable seat gets a
 * SeatViewClickListener whose click type (0 available, 1 prepared, 2 taken) decides the flag
 * forwarded to seatClickListener. Gender colors and icons depend on the activity's session, read
 * on every bind.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.selectseat.viewholder;

import app.currency2.FlightTextUtils;
import app.bus.BaseViewHolder;
import app.bus.seat.BusSeatConstants;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.content.ContextCompat;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import org.jetbrains.annotations.NotNull;

import dradelor.SeatClickListener;

/**
 This abstract class is a ViewHolder for displaying a seat in a bus seat selection screen.
  @property context The context in which the view is created.
  @property activity The activity in which the view is created.
  @property seatClickListener The listener for the click event on the seat.
  */

public abstract class SeatViewHolder extends BaseViewHolder {

    // The older five-seat row's views, set by its _ViewBinding.
    com.cytavex.androidside.presentation.widget.CytavexTextView firstSeatTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView firstSelectedImageView;
    com.cytavex.androidside.presentation.widget.CytavexTextView secondSeatTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView secondSelectedImageView;
    com.cytavex.androidside.presentation.widget.CytavexTextView thirdSeatTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView thirdSelectedImageView;
    com.cytavex.androidside.presentation.widget.CytavexTextView fourthSeatTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView fourthSelectedImageView;
    com.cytavex.androidside.presentation.widget.CytavexTextView fifthSeatTextView;
    com.cytavex.androidside.presentation.widget.CytavexImageView fifthSelectedImageView;

    public final Context context;
    public final CytavexActivity activity;

    /**
     * Assigned from outside after construction; SeatViewClickListener reads it at click time and
     * does nothing while it is null.
     */
    public SeatClickListener seatClickListener;

    public SeatViewHolder(@NotNull ConstraintLayout itemView) {
        super(itemView);
        context = itemView.getContext();
        // The item view's context must be an CytavexActivity; otherwise construction throws
        // ClassCastException.
        activity = (CytavexActivity) itemView.getContext();
    }

    public final void bindSeat(@NotNull GaldaVikDetailsCell cell, @NotNull CytavexTextView seatView, @NotNull CytavexImageView seatImageView) {

        // Seat number 0 marks an empty slot, which is hidden with INVISIBLE so it keeps its space,
        // and which gets no listener.
        if (cell.seat == 0) {
            seatView.setText("");
            seatView.setVisibility(View.INVISIBLE);
            seatView.setOnClickListener(null);
            seatImageView.setVisibility(View.INVISIBLE);
        } else {
            // Resets text color, listener and icon first so a view bound earlier to another seat
            // keeps none of its old state; the branches below only add to this.
            seatView.setText(String.valueOf(cell.seat));
            seatView.setVisibility(View.VISIBLE);
            int seatTextColor = ContextCompat.getColor(context, R.color.color_callback_dispatcher);
            seatView.setTextColor(seatTextColor);
            seatView.setOnClickListener(null);
            seatImageView.setVisibility(View.INVISIBLE);
            // Branch order matters: TAKEN_F, TAKEN_M, TAKEN and UNAVAILABLE are checked before
            // selectionType, so a taken seat is never shown as prepared.
            if (cell.type.equals(BusSeatConstants.SEAT_TYPE_TAKEN_F)) {
                bindTakenSeat(cell, seatView, true);
            } else if (!cell.type.equals(BusSeatConstants.SEAT_TYPE_TAKEN_M) && !cell.type.equals(BusSeatConstants.SEAT_TYPE_TAKEN) && !cell.type.equals(BusSeatConstants.SEAT_TYPE_UNAVAILABLE)) {
                // For seats that are not taken, a PREPARED_F or PREPARED_M selectionType wins over
                // an available type.
                if (!FlightTextUtils.isNullOrEmpty(cell.selectionType) && cell.selectionType.equals(BusSeatConstants.SEAT_TYPE_PREPARED_F)) {
                    bindPreparedSeat(cell, seatView, seatImageView, true);
                } else if (!FlightTextUtils.isNullOrEmpty(cell.selectionType) && cell.selectionType.equals(BusSeatConstants.SEAT_TYPE_PREPARED_M)) {
                    bindPreparedSeat(cell, seatView, seatImageView, false);
                } else if (cell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE) || cell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_F) || cell.type.equals(BusSeatConstants.SEAT_TYPE_AVAILABLE_M)) {
                    seatView.setBackgroundResource(R.drawable.bg_seat);
                    ViewCompat.setBackgroundTintList(seatView, null);
                    // Click type 0; bindPreparedSeat uses 1 and bindTakenSeat uses 2.
                    seatView.setOnClickListener(new SeatViewClickListener(this, seatView, cell, 0));
                } else {
                    // Any type not listed above is hidden like an empty slot.
                    seatView.setText("");
                    seatView.setVisibility(View.INVISIBLE);
                    seatView.setOnClickListener(null);
                    seatImageView.setVisibility(View.INVISIBLE);
                }
            } else {
                // TAKEN_M, TAKEN and UNAVAILABLE all get the male taken style (isFemale false).
                bindTakenSeat(cell, seatView, false);
            }
        }
    }

    /**
     * The icon is chosen by isFemale but shown only when the session has gender selection;
     * otherwise it is GONE and takes no space.
     */
    public final void bindPreparedSeat(@NotNull GaldaVikDetailsCell cell, @NotNull CytavexTextView seatView, @NotNull CytavexImageView seatImageView, boolean isFemale) {

        int seatIcon = isFemale ? R.drawable.ic_seat_icon : R.drawable.ic_seat_icon_2;
        int seatTextColor = ContextCompat.getColor(context, R.color.color_seat_text_color);
        seatView.setTextColor(seatTextColor);
        seatView.setBackgroundResource(R.drawable.bg_item_selected_seat);
        ViewCompat.setBackgroundTintList(seatView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_bus_seat_view_holder)));
        seatView.setOnClickListener(new SeatViewClickListener(this, seatView, cell, 1));
        if (activity.session.isHasGenderSelection) {
            seatImageView.setVisibility(View.VISIBLE);
        } else {
            seatImageView.setVisibility(View.GONE);
        }
        seatImageView.setImageResource(seatIcon);

    }

    /**
     * Taken seats stay clickable with type 2. The tint depends first on the session's gender
     * selection: without it every taken seat uses color_item_price, and with it female and male
     * seats get their own colors.
     */
    public final void bindTakenSeat(@NotNull GaldaVikDetailsCell cell, @NotNull CytavexTextView seatView, boolean isFemale) {
        int seatColor = activity.session.isHasGenderSelection ? (isFemale ? R.color.color_bus_seat_view_holder_3 : R.color.color_bus_seat_view_holder_2) : R.color.color_item_price;
        seatView.setBackgroundResource(R.drawable.bg_item_selected_seat);
        ViewCompat.setBackgroundTintList(seatView, ColorStateList.valueOf(ContextCompat.getColor(context, seatColor)));
        seatView.setOnClickListener(new SeatViewClickListener(this, seatView, cell, 2));
    }

}
