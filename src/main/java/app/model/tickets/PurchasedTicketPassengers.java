/*
 * Groups one purchased flight ticket with its baggage entries and the price for that passenger.
 */
package app.model.tickets;

import com.cytavex.androidside.domain.entity.FlightPassengerPrice;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.TypeValueModel;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedTicketPassengers {

    public FlightPassengerPrice passengerPrice;
    public PurchasedFlightTicket purchasedFlightTicket;
    public List<TypeValueModel<String, PassengerBaggage>> passengerBaggages;

    /**
     * Accepts only an ArrayList for the baggage but stores it as a List. The caller's instance is
     * kept by reference, so later changes to that list show through here.
     */
    public PurchasedTicketPassengers(PurchasedFlightTicket purchasedFlightTicket, ArrayList<TypeValueModel<String, PassengerBaggage>> passengerBaggages, FlightPassengerPrice passengerPrice) {
        this.purchasedFlightTicket = purchasedFlightTicket;
        this.passengerBaggages = passengerBaggages;
        this.passengerPrice = passengerPrice;
    }

}
