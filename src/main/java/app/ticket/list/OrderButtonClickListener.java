package app.ticket.list;

import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;

import ticket.ui.BusTicketViewHolder;

/**
 * The button listener a bus order row (BusTicketViewHolder) hands to the ticket rows of its order
 * (TicketOrderAdapter -> TicketViewHolder.onButtonClickListener): the row's buttons and
 * management menu reach the order row's BusTicketActionListener through holder, with order as the
 * order the ticket belongs to.
 */
public final class OrderButtonClickListener implements ButtonClickListener {

    public final BusTicketViewHolder holder;
    public final BusTicketOrderResponse order;

    public OrderButtonClickListener(BusTicketViewHolder holder, BusTicketOrderResponse order) {
        this.holder = holder;
        this.order = order;
    }
}
