package com.cytavex.androidside.bundle;

/**
 * A step of the older payment screens that hands its host what it collected (the flight info step its
 * allocation code, or null while there is none); the host reads it with getResult before paying.
 * Written from its callers (PaymentFlightActivity reads FlightInfoFragment's result).
 */
public interface PassengerDataProvider {

    Object getResult();
}
