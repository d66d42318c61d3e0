package com.cytavex.androidside.event;

/**
 * EventBus event of the older flight payment: the total price (fees, base prices and taxes of the
 * passengers) changed. Written from its poster.
 */
public class PriceEvent {
    private final double totalPrice;

    public PriceEvent(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }
}
