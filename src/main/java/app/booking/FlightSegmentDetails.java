/*
 * Holds the values for one entry of a flight segment display in public mutable fields. Which
 * fields are filled depends on the constructor used, and every field a constructor skips keeps its
 * default of null or false until a caller assigns it.
 */
package app.booking;

import app.ticket.NameDisplayMode;

import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;

import java.util.List;

public final class FlightSegmentDetails {
    public Segment segment;
    public boolean isSameAirline;
    public List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList;
    /**
     * No constructor sets this list, so it stays null until a caller assigns it.
     */
    public List<String> transferDurationTextList;
    public FlightJourneyDetailsResponse dradeLor;
    public NameDisplayMode dradeLorPresentation;
    public String transferDurationText;
    public String flightNumberText;
    public String flightDepartureDateText;

    /**
     * Fills only transferDurationText; segment and both lists stay null and isSameAirline stays
     * false.
     */
    public FlightSegmentDetails(String transferDurationText) {
        this.transferDurationText = transferDurationText;
    }

    /**
     * Fills only the flight number and departure date texts, leaving segment, the baggage list and
     * dradeLor null.
     */
    public FlightSegmentDetails(String flightNumberText, String flightDepartureDateText) {
        this.flightNumberText = flightNumberText;
        this.flightDepartureDateText = flightDepartureDateText;
    }

    public FlightSegmentDetails(Segment segment, boolean isSameAirline, List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList) {
        this.segment = segment;
        this.isSameAirline = isSameAirline;
        this.passengerBaggageList = passengerBaggageList;
    }

    /**
     * Same as the three-argument form plus dradeLor; dradeLorPresentation stays null.
     */
    public FlightSegmentDetails(Segment segment, boolean isSameAirline, List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList, FlightJourneyDetailsResponse dradeLor) {
        this.segment = segment;
        this.isSameAirline = isSameAirline;
        this.passengerBaggageList = passengerBaggageList;
        this.dradeLor = dradeLor;
    }

    public FlightSegmentDetails(Segment segment, boolean isSameAirline, List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList, FlightJourneyDetailsResponse dradeLor, NameDisplayMode dradeLorPresentation) {
        this.segment = segment;
        this.isSameAirline = isSameAirline;
        this.passengerBaggageList = passengerBaggageList;
        this.dradeLor = dradeLor;
        this.dradeLorPresentation = dradeLorPresentation;
    }
}
