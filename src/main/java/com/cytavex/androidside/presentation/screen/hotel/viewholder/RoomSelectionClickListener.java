package com.cytavex.androidside.presentation.screen.hotel.viewholder;

import app.shared.core.ui.screen.hotel.adapter.PriceChoiceAdapter;

/**
 * An offer row's listener that knows the room row it belongs to, so that the offer row
 * (RoomPriceViewHolder.selectRoom) reaches the room row's listener. Written from that caller.
 */
public class RoomSelectionClickListener implements PriceChoiceAdapter.Listener {

    public final RoomSelectionViewHolder viewHolder;

    public RoomSelectionClickListener(RoomSelectionViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
