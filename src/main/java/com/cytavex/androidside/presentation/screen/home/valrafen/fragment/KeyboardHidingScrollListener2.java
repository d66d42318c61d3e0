/*
 * Acts as a RecyclerView scroll listener that holds a LocationPickerFragment and calls its
 * hideKeyboard on the search field from the fragment's binding once the user scrolls the list. A
 * return to idle triggers nothing.
 */
package com.cytavex.androidside.presentation.screen.home.valrafen.fragment;

import androidx.recyclerview.widget.RecyclerView;


public final class KeyboardHidingScrollListener2 extends RecyclerView.OnScrollListener {
    public final LocationPickerFragment fragment;

    public KeyboardHidingScrollListener2(LocationPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Hides the keyboard while the list is dragged or settling.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            this.fragment.hideKeyboard(this.fragment.binding.valraFenSearchEditText);
        }
    }
}
