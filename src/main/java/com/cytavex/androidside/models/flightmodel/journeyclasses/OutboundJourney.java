package com.cytavex.androidside.models.flightmodel.journeyclasses;

import java.io.Serializable;
import java.util.List;

/**
 * An outbound journey of the older flight search: its flights (one, or the outbound and the return
 * flight of a round trip) and its price.
 * Written from its callers (the older flight result lists read getFlights and getPrice).
 */
public class OutboundJourney implements Serializable {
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
