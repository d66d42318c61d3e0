/*
 * Holds one flight leg as plain fields, with Route and Point nested so that an airport code sits
 * two levels down, as in getRoute().getOrigin().getCode(). Segment, Route and Point are all
 * Serializable, so a segment and its route serialize together; a nested class that lost
 * Serializable would make writing a Segment with that field set fail with
 * NotSerializableException.
 */
package com.cytavex.androidside.models.flightmodel.journeyclasses;

import java.io.Serializable;
import java.util.Date;

/**
 * One leg of a flight: its route (departure time, origin and destination airports by code), its
 * arrival, the marketing airline's key, the class, the seats left and whether it is a promotion.
 * Written from its callers (the flight lists and tickets read these members).
 */
public class Segment implements Serializable {
    /**
     * Null until setRoute is called, and getRoute returns it unchecked, so a chained read such as
     * getRoute().getDeparture() needs the route set first.
     */
    private Route route;
    /**
     * The Date is stored and returned by reference, not copied, so changing a Date after passing
     * it in or getting it back changes this segment too.
     */
    private Date arrival;
    private String marketingAirline;
    private String code;
    private String classCode;
    /**
     * A plain int, so a count that was never set reads as 0 rather than as unknown.
     */
    private int availableSeats;
    private boolean promo;

    public Route getRoute() {
        return route;
    }

    public void setRoute(Route route) {
        this.route = route;
    }

    public Date getArrival() {
        return arrival;
    }

    public void setArrival(Date arrival) {
        this.arrival = arrival;
    }

    public String getMarketingAirline() {
        return marketingAirline;
    }

    public void setMarketingAirline(String marketingAirline) {
        this.marketingAirline = marketingAirline;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClassCode() {
        return classCode;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public int getAvailableSeats() {
        return availableSeats;
    }

    public void setAvailableSeats(int availableSeats) {
        this.availableSeats = availableSeats;
    }

    public boolean isPromo() {
        return promo;
    }

    public void setPromo(boolean promo) {
        this.promo = promo;
    }

    /**
     * Departure sits here with the two airports, while arrival is a field of Segment itself.
     */
    public static class Route implements Serializable {
        private Date departure;
        private Point origin;
        private Point destination;

        public Date getDeparture() {
            return departure;
        }

        public void setDeparture(Date departure) {
            this.departure = departure;
        }

        public Point getOrigin() {
            return origin;
        }

        public void setOrigin(Point origin) {
            this.origin = origin;
        }

        public Point getDestination() {
            return destination;
        }

        public void setDestination(Point destination) {
            this.destination = destination;
        }
    }

    /**
     * Only a code is held, and equals is not overridden, so two points compare by identity;
     * compare getCode() values instead.
     */
    public static class Point implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
