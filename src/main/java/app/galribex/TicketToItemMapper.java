/*
 * A Kotlin one-argument function that wraps each purchased bus ticket in a new PurchaseState whose
 * busTicket field is set to that ticket. The stateless INSTANCE can be reused for every mapping.
 */
package app.galribex;

import com.cytavex.androidside.domain.entity.PurchasedBusTicket;

import app.purchase.state.PurchaseState;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class TicketToItemMapper extends Lambda implements Function1 {
    public static final TicketToItemMapper INSTANCE = new TicketToItemMapper();

    public TicketToItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PurchasedBusTicket it = (PurchasedBusTicket) obj;
        PurchaseState state = new PurchaseState();
        state.busTicket = it;
        return state;
    }
}
