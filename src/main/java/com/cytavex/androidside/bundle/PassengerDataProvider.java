package com.cytavex.androidside.bundle;

/**
 * A step of the older payment screens that hands its host what it collected: a passenger form its
 * passenger (getPassenger), the passenger pagers their list, the flight info step its allocation code
 * (getResult); null while a form is incomplete or there is none. Written from its callers (the pagers read
 * their pages with collectPassengers, PaymentFlightActivity its steps with collectPassengers and getResult).
 */
public interface PassengerDataProvider {

    default Object collectPassengers() {
        return getResult();
    }

    /** As collectPassengers: the flight payment host reads its info step by this name. */
    default Object getResult() {
        return getPassenger();
    }

    /** As collectPassengers: a passenger form answers by this name. */
    default Object getPassenger() {
        return null;
    }
}
