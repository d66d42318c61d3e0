package com.cytavex.androidside.presentation.screen.tickets.listener;

/**
 * Told by the older hotel ticket rows when the user asks to look a reservation up by its PNR.
 */
public interface HotelTicketActionListener {
    void onPnrSearchClick();
}
