package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import androidx.recyclerview.widget.RecyclerView;


public final class KeyboardHidingScrollListener extends RecyclerView.OnScrollListener {
    public final HotelLocationDialog dialog;

    public KeyboardHidingScrollListener(HotelLocationDialog hotelLocationDialog) {
        this.dialog = hotelLocationDialog;
    }

    // Hides the keyboard once the list starts being dragged or flung.
    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // While the list is dragged or settling the keyboard is hidden; idle leaves it alone.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            HotelLocationDialog hotelLocationDialog = this.dialog;
            hotelLocationDialog.hideKeyboard(hotelLocationDialog.binding.valraFenSearchEditText);
        }
    }
}
