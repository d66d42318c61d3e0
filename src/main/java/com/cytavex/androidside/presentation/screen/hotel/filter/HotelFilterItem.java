package com.cytavex.androidside.presentation.screen.hotel.filter;

/**
 * One choice of the older hotel filter sheet (a facility, theme, board type or town) with the
 * number of hotels that have it and whether the user has ticked it.
 */
public class HotelFilterItem {
    public int id;
    public String name;
    public int count;
    public boolean isClicked;

    public int getId() {
        return id;
    }
}
