/*
 * Connects RxJava pipelines to a BusFlightTicketViewModel, and the int chosen at construction
 * selects what the Consumer side does. As a BiFunction it takes a list of BusTicketOrderResponse
 * and a list of saved Passenger. It sets isPassengerAlreadySaved on each bus ticket in place and
 * returns the same first list. As a Consumer it forwards a throwable, a loading change, a cancel
 * response or a ticket list to the view model.
 */
package app.hotel.remote;

import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.model.CancelBusTicketResponseData;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class BusTicketPassengerChecker implements io.reactivex.functions.Consumer, io.reactivex.functions.BiFunction {
    /**
     * Only accept reads this value; apply runs the same matching whatever it holds.
     */
    public final int caseId;
    public final BusFlightTicketViewModel presenter;

    public BusTicketPassengerChecker(BusFlightTicketViewModel busFlightTicketViewModel, int i) {
        this.caseId = i;
        this.presenter = busFlightTicketViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // With no saved passengers the flags are left untouched, not reset to false.
        if (list2 == null || list2.isEmpty()) {
            return list;
        }
        // Marks bus tickets whose full name matches a saved passenger, compared in the Turkish locale
        Iterator it = list.iterator();
        while (it.hasNext()) {
            BusTicketOrderResponse busTicketOrderResponse = (BusTicketOrderResponse) it.next();
            List<BusTicket> list3 = busTicketOrderResponse.tickets;
            if (list3 != null) {
                Iterator<BusTicket> it2 = list3.iterator();
                while (it2.hasNext()) {
                    BusTicket next = it2.next();
                    Iterator it3 = list2.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            break;
                        }
                        Passenger passenger = (Passenger) it3.next();
                        String str = next.fullName;
                        Locale locale = new Locale("tr", "TR");
                        // Both the lowercased and the uppercased trimmed names must be equal. For
                        // example, fullName " Ayşe Yılmaz " and passenger "AYŞE"/"YILMAZ" give
                        // "ayşe yılmaz" and "AYŞE YILMAZ" on both sides, so they match.
                        if ((passenger.firstName + " " + passenger.lastName).toLowerCase(locale).trim().equals(str.toLowerCase(locale).trim()) && (passenger.firstName + " " + passenger.lastName).toUpperCase(locale).trim().equals(str.toUpperCase(locale).trim())) {
                            next.isPassengerAlreadySaved = true;
                            // Stopping at the first match keeps the true flag from being
                            // overwritten by later passengers.
                            break;
                        }
                        // Every non-matching passenger writes false, so the flag ends false only
                        // when no saved passenger matches.
                        next.isPassengerAlreadySaved = false;
                    }
                }
            }
        }
        return list;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                this.presenter.handleError((Throwable) obj);
                return;
            case 1:
                this.presenter.showLoading();
                return;
            case 2:
                BusFlightTicketViewModel.setOpenedTickets(this.presenter, (CancelBusTicketResponseData) obj);
                return;
            case 3:
                this.presenter.hideLoading();
                return;
            case 5:
                this.presenter.showLoading();
                return;
            default:
                // Any caseId other than 0, 1, 2, 3 and 5 lands here, including 4, and obj must
                // then be a List.
                BusFlightTicketViewModel.setBusTickets(this.presenter, (List) obj);
                return;
        }
    }
}
