/*
 * Builds a PassengerSaveState for one purchased flight ticket, pairing it with baggage taken from
 * the FlightTicket captured at construction. Branded fares, when present, become the baggage list.
 * Otherwise the first flight's passengerBaggages are used.
 */
package app.hotel.remote;

import app.currency2.Mapper;
import app.flight.dradelor.DradeLorHelper;
import app.model.tickets.PassengerSaveState;

import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.PassengerBaggage;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.TypeValueModel;

import java.util.ArrayList;
import java.util.List;

public final class PassengerBaggageMapper implements Mapper {
    public final int caseId;
    /**
     * Shared by every purchased ticket mapped with this instance, so all of them get the same
     * baggage source.
     */
    public final FlightTicket flightTicket;

    public PassengerBaggageMapper(FlightTicket flightTicket, int i) {
        this.caseId = i;
        this.flightTicket = flightTicket;
    }

    @Override
    public final Object map(Object obj) {
        switch (this.caseId) {
            case 0:
                // The baggage list is built from the whole FlightTicket and does not depend on
                // which purchased ticket is mapped.
                PurchasedFlightTicket purchasedFlightTicket = (PurchasedFlightTicket) obj;
                FlightTicket flightTicket = this.flightTicket;
                List<PassengerDradeLor> list = flightTicket.passengerBrandedFares;
                // Without branded fares the baggage of the first flight is used
                if (list == null || list.isEmpty()) {
                    return new PassengerSaveState(purchasedFlightTicket, flightTicket.journey.flights.get(0).passengerBaggages);
                }
                // One TypeValueModel with a null first argument is added per branded fare, in fare
                // order. For example, two fares give two entries, each holding the unit name from
                // DradeLorHelper and the fare's amount.
                ArrayList arrayList2 = new ArrayList();
                for (PassengerDradeLor passengerDradeLor : flightTicket.passengerBrandedFares) {
                    arrayList2.add(new TypeValueModel(null, new PassengerBaggage(DradeLorHelper.getBaggageUnitName(passengerDradeLor.baggageUnit), passengerDradeLor.baggageAmount)));
                }
                return new PassengerSaveState(purchasedFlightTicket, arrayList2);
            // Any caseId other than 0 runs the same steps as case 0 and gives the same result.
            default:
                PurchasedFlightTicket purchasedFlightTicket2 = (PurchasedFlightTicket) obj;
                FlightTicket flightTicket2 = this.flightTicket;
                List<PassengerDradeLor> list2 = flightTicket2.passengerBrandedFares;
                if (list2 == null || list2.isEmpty()) {
                    return new PassengerSaveState(purchasedFlightTicket2, flightTicket2.journey.flights.get(0).passengerBaggages);
                }
                ArrayList arrayList3 = new ArrayList();
                for (PassengerDradeLor passengerDradeLor2 : flightTicket2.passengerBrandedFares) {
                    arrayList3.add(new TypeValueModel(null, new PassengerBaggage(DradeLorHelper.getBaggageUnitName(passengerDradeLor2.baggageUnit), passengerDradeLor2.baggageAmount)));
                }
                return new PassengerSaveState(purchasedFlightTicket2, arrayList3);
        }
    }
}
