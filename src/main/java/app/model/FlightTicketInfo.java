/*
 * Mutable data holder for one flight booking. It carries the outbound leg, a return leg alongside
 * the isOneWay flag, the passenger count, the price, and order and insurance status. Every field
 * is public and there are no methods, so callers read and write the fields directly.
 */
package app.model;

import java.util.Date;

public class FlightTicketInfo {
    public Date departureDateTime;
    public String departureCity;
    public String departureFirm;
    public String departureDate;
    public String departureTime;

    public String arrivalCity;
    public String arrivalDate;
    public String arrivalTime;

    public String firm;

    /**
     * Boxed fields such as this one can be null, unlike the primitive boolean flags, which default
     * to false.
     */
    public Integer numberOfPassenger;

    public String transferCount;
    public String travelClass;
    public String originAirportName;
    public String destinationAirportName;

    public boolean isDomestic;

    public boolean isOneWay;
    public String returnDate;
    public String returnTime;

    public String returnFirm;
    public String returnAirline;

    public String returnClassName;
    public String returnArrivalDate;
    public String returnArrivalTime;
    public Date returnDateTime;
    public Date returnArrivalDateTime;
    public Date departureArrivalDateTime;
    public Double price;
    public String orderStatus;

    public String orderCode;
    public Boolean insuranceBought;
    public Boolean insuranceAdded;

    public  String posStatus;

}
