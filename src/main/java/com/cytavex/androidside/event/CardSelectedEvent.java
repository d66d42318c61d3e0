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

    /** The event's one value as the older bus payment posts it: the ticket draft's id. */
    public String getTicketDraftId() {
        return passengerName;
    }
}
