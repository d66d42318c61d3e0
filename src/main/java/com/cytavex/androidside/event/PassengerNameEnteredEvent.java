package com.cytavex.androidside.event;

/**
 * EventBus event of the older passenger forms: a name was entered in the form of this passenger
 * type (its number, from 1). Written from its poster and subscriber.
 */
public class PassengerNameEnteredEvent {
    private final int passengerType;
    private final String name;

    public PassengerNameEnteredEvent(int passengerType, String name) {
        this.passengerType = passengerType;
        this.name = name;
    }

    public int getPassengerType() {
        return passengerType;
    }

    public String getName() {
        return name;
    }
}
