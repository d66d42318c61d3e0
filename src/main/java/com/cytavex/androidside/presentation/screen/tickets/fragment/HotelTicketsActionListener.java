package com.cytavex.androidside.presentation.screen.tickets.fragment;

import app.buslocation.HotelTicketsFragment;

import com.cytavex.androidside.presentation.screen.tickets.listener.HotelTicketActionListener;

/**
 * The older hotel ticket rows' listener, held by the hotel tickets screen: a PNR click opens that
 * screen's PNR search.
 */
public final class HotelTicketsActionListener implements HotelTicketActionListener {
    public final HotelTicketsFragment fragment;

    public HotelTicketsActionListener(HotelTicketsFragment fragment) {
        this.fragment = fragment;
    }

    public void onPnrClick() {
        fragment.openPnrSearch();
    }

    @Override
    public void onPnrSearchClick() {
        onPnrClick();
    }
}
