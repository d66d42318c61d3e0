package com.cytavex.androidside.bundle;

/**
 * A step of the older payment screens that hands its host what it collected: a passenger form its
 * passenger, the passenger pager its list, the flight info step its allocation code (null while a
 * form is incomplete or there is none). Written from its callers (the pagers read their pages with
 * collectPassengers, PaymentFlightActivity its steps with collectPassengers and getResult).
 */
public interface PassengerDataProvider {

    Object collectPassengers();

    /** As collectPassengers: the flight payment host reads its info step by this name. */
    default Object getResult() {
        return collectPassengers();
    }
}
