/*
 * Pairs one passenger's purchased flight ticket with its baggage entries and a flag for whether
 * the passenger is already saved.
 */
package app.model.tickets;

import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.TypeValueModel;

import java.util.List;

public final class PassengerSaveState {

    public PurchasedFlightTicket purchasedFlightTicket;
    public List<TypeValueModel<String, PassengerBaggage>> passengerBaggages;
    /**
     * Not set by the constructor, so each new instance starts as false until the caller marks the
     * passenger as saved.
     */
    public boolean isPassengerAlreadySaved;

    public PassengerSaveState(PurchasedFlightTicket purchasedFlightTicket,
                           List<TypeValueModel<String, PassengerBaggage>> passengerBaggages) {
        this.purchasedFlightTicket = purchasedFlightTicket;
        this.passengerBaggages = passengerBaggages;
    }
}
