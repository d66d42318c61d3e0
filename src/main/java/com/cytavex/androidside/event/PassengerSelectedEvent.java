package com.cytavex.androidside.event;

import com.cytavex.androidside.payment.Passenger;

/**
 * EventBus event of the older passenger forms: a saved passenger was chosen for the passenger form
 * with this number. Written from its posters and subscribers.
 */
public class PassengerSelectedEvent {
    private final Passenger passenger;
    private final int passengerNumber;

    public PassengerSelectedEvent(Passenger passenger, int passengerNumber) {
        this.passenger = passenger;
        this.passengerNumber = passengerNumber;
    }

    public Passenger getPassenger() {
        return passenger;
    }

    public int getPassengerNumber() {
        return passengerNumber;
    }
}
