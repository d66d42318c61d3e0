package com.cytavex.androidside.presentation.screen.hotel.filter;

/**
 * Told when a row of the older hotel filter sheet is ticked or unticked.
 */
public interface OnFilterClickListener {
    void onFilterClick(int id, String name, boolean isChecked);
}
