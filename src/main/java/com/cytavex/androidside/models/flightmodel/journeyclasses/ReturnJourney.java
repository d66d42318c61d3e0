package com.cytavex.androidside.models.flightmodel.journeyclasses;

import java.io.Serializable;
import java.util.List;

/**
 * A return journey of the older flight search (a round trip's second leg): its flight and its price.
 * Written from its callers (the older flight result lists read getFlights and getPrice).
 */
public class ReturnJourney implements Serializable {
    private List<Flight> flights;
    private Price price;

    public List<Flight> getFlights() {
        return flights;
    }

    public void setFlights(List<Flight> flights) {
        this.flights = flights;
    }

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }
}
