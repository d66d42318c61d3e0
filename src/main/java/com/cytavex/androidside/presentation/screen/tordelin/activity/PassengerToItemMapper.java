/*
 * Kotlin function that wraps one Passenger in a PassengerItem; PassengersLiveDataHandler uses it
 * to build the adapter's list.
 */
package com.cytavex.androidside.presentation.screen.tordelin.activity;

import app.passenger.PassengerItem;

import com.cytavex.androidside.domain.entity.Passenger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PassengerToItemMapper extends Lambda implements Function1 {
    public static final PassengerToItemMapper INSTANCE = new PassengerToItemMapper();

    public PassengerToItemMapper() {
        // Arity 1, matching Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Passenger passenger = (Passenger) obj;
        // Built with constructor argument 0 and then given the passenger; the shared INSTANCE
        // holds no state, so one object serves every call.
        PassengerItem passengerItem = new PassengerItem(0);
        passengerItem.passenger = passenger;
        return passengerItem;
    }
}
