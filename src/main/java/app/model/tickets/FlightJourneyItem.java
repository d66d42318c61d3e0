/*
 * Mutable row model for a flight journey list. FlightTicketItem.buildJourneyItems makes three
 * kinds of row from it: a header carrying flightDepartureDateText and stateText, a transfer row
 * carrying transferDurationText, and a segment row carrying the segment and its lookup lists.
 */
package app.model.tickets;

import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.domain.entity.TypeValueModel;
import com.cytavex.androidside.domain.model.FlightJourneyDetailsResponse;

import app.ticket.NameDisplayMode;

import java.util.List;

public final class FlightJourneyItem {

    public Segment segment;
    public boolean isSameAirline;
    public List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList;
    public List<KeyValueModelTwoType<String, Airline>> airlines;
    public List<KeyValueModelTwoType<String, Airport>> airports;
    public String transferTime;
    public String transferDurationText;
    public PassengerDradeLor dradeLor;
    public NameDisplayMode dradeLorPresentation;
    public boolean isReturn;
    /**
     * These two flags are boxed, so rows built with the no-argument constructor leave them null
     * unless they are assigned.
     */
    public Boolean checkIn;
    public Boolean isPastOrCanceledTicket;
    public String flightDepartureDateText;
    public String stateText;
    public FlightJourneyDetailsResponse detailsResponse;
    public String pnrText;


    /**
     * Fills every segment-row field and clears transferTime. The two boolean flags are boxed into
     * their Boolean fields, and the date, transfer, state, details and pnr texts stay null.
     */
    public FlightJourneyItem(Segment segment, boolean isSameAirline
            , List<TypeValueModel<String, PassengerBaggage>> passengerBaggageList
            , List<KeyValueModelTwoType<String, Airline>> airlines
            , List<KeyValueModelTwoType<String, Airport>> airports
            , PassengerDradeLor dradeLor, NameDisplayMode dradeLorPresentation
            , boolean isReturn, boolean checkIn, boolean isPastOrCanceledTicket) {
        this.segment = segment;
        this.isSameAirline = isSameAirline;
        this.passengerBaggageList = passengerBaggageList;
        this.airlines = airlines;
        this.airports = airports;
        this.dradeLor = dradeLor;
        this.dradeLorPresentation = dradeLorPresentation;
        this.transferTime = null;
        this.isReturn = isReturn;
        this.checkIn = checkIn;
        this.isPastOrCanceledTicket = isPastOrCanceledTicket;
    }

    /**
     * Leaves every field at its default, for header and transfer rows that set only their own
     * fields.
     */
    public FlightJourneyItem() {

    }
}
