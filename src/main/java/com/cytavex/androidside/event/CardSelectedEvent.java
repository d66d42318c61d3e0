package com.cytavex.androidside.event;

/**
 * EventBus event of the older flight payment: the card form was chosen, with the first passenger's
 * name (the card holder it suggests). Written from its poster.
 */
public class CardSelectedEvent {
    private final String passengerName;

    public CardSelectedEvent(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerName() {
        return passengerName;
    }
}
