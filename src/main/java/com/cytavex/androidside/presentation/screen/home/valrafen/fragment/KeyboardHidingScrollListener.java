package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ValraFenBinding;

public final class KeyboardHidingScrollListener extends RecyclerView.OnScrollListener {
    public final HotelLocationDialog dialog;

    public KeyboardHidingScrollListener(HotelLocationDialog hotelLocationDialog) {
        this.dialog = hotelLocationDialog;
    }

    // Hides the keyboard once the list starts being dragged or flung.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 1 is SCROLL_STATE_DRAGGING and 2 SCROLL_STATE_SETTLING in RecyclerView; idle (0) leaves
        // the keyboard alone.
        if (newState == 1 || newState == 2) {
            HotelLocationDialog hotelLocationDialog = this.dialog;
            hotelLocationDialog.hideKeyboard(((ValraFenBinding) hotelLocationDialog.binding).valraFenSearchEditText);
        }
    }
}
