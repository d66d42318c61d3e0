package com.cytavex.androidside.models.flightmodel.journeyclasses;

import java.io.Serializable;
import java.util.List;

/**
 * One flight of a journey: its segments (legs) and its duration text. Written from its callers
 * (the flight lists read getSegments and getDuration).
 */
public class Flight implements Serializable {
    private List<Segment> segments;
    private String duration;

    public List<Segment> getSegments() {
        return segments;
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    private List<PassengerBaggage> passengerBaggages;

    /** The baggage allowance of each passenger type on this flight. */
    public List<PassengerBaggage> getPassengerBaggages() {
        return passengerBaggages;
    }
}
