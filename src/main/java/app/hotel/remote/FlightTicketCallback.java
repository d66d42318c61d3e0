/*
 * Serves a BusFlightTicketViewModel as the Consumer, Function and BiFunction steps of its RxJava
 * flight-ticket flows. The Function turns a list of FlightTicket into FlightTicketItem rows, using
 * PassengerBaggageMapper case 0 for each passenger. It then sorts the rows with
 * FlightTicketComparator, sets the upcoming and past section titles, and returns them in a Single.
 * The BiFunction then marks each row's passengers against saved passengers. The Consumer routes
 * each result, loading change or error to the view model according to the int given at
 * construction.
 */
package app.hotel.remote;

import app.currency2.CollectionMapper;
import app.currency2.DateUtils2;
import app.currency2.FlightTextUtils;
import app.model.tickets.FlightTicketItem;
import app.model.tickets.PassengerSaveState;

import com.cytavex.androidside.domain.entity.GaldaVik;
import com.cytavex.androidside.domain.entity.FlightOpenTicketResponse;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.FlightTicketCancelResponse;
import com.cytavex.androidside.domain.entity.Passenger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class FlightTicketCallback implements io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.BiFunction {
    /**
     * Only accept branches on this; both apply methods ignore it.
     */
    public final int caseId;
    public final BusFlightTicketViewModel presenter;

    public FlightTicketCallback(BusFlightTicketViewModel busFlightTicketViewModel, int i) {
        this.caseId = i;
        this.presenter = busFlightTicketViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Throwable cases go to handleError, except case 1, which calls handleRequestFailure and
        // ignores obj, and case 9, which does the same for notifyFlightTicketCancelError. Ids 2
        // and 3 and any id above 28 fall to the default, which casts obj to
        // FlightOpenTicketResponse.
        switch (this.caseId) {
            case 0:
                this.presenter.showLoading();
                return;
            case 1:
                BusFlightTicketViewModel.handleRequestFailure(this.presenter);
                return;
            case 4:
                this.presenter.showLoading();
                return;
            case 5:
                BusFlightTicketViewModel.setFlightTicketViewModels(this.presenter, (List) obj);
                return;
            case 6:
                this.presenter.handleError((Throwable) obj);
                return;
            case 7:
                this.presenter.showLoading();
                return;
            case 8:
                BusFlightTicketViewModel.setFlightTicketCancelResponse(this.presenter, (FlightTicketCancelResponse) obj);
                return;
            case 9:
                BusFlightTicketViewModel.notifyFlightTicketCancelError(this.presenter);
                return;
            case 10:
                BusFlightTicketViewModel.setTordeLin(this.presenter, (List) obj);
                return;
            case 11:
                this.presenter.showLoading();
                return;
            case 12:
                BusFlightTicketViewModel.setBusTicketV2(this.presenter, (List) obj);
                return;
            case 13:
                this.presenter.handleError((Throwable) obj);
                return;
            case 14:
                this.presenter.showLoading();
                return;
            case 15:
                BusFlightTicketViewModel.setGaldaVik(this.presenter, (GaldaVik) obj);
                return;
            case 16:
                this.presenter.handleError((Throwable) obj);
                return;
            case 17:
                this.presenter.showLoading();
                return;
            case 18:
                BusFlightTicketViewModel.setCreatedPassenger(this.presenter, (Passenger) obj);
                return;
            case 19:
                this.presenter.handleError((Throwable) obj);
                return;
            case 20:
                this.presenter.showLoading();
                return;
            case 21:
                this.presenter.handleError((Throwable) obj);
                return;
            case 22:
                BusFlightTicketViewModel.setCheckInHiddenElements(this.presenter, (List) obj);
                return;
            case 23:
                this.presenter.handleError((Throwable) obj);
                return;
            case 24:
                this.presenter.showLoading();
                return;
            case 25:
                BusFlightTicketViewModel.setFlightTicketViewModel(this.presenter, (FlightTicket) obj);
                return;
            case 26:
                this.presenter.handleError((Throwable) obj);
                return;
            case 27:
                this.presenter.hideLoading();
                return;
            case 28:
                this.presenter.showLoading();
                return;
            default:
                BusFlightTicketViewModel.setFlightOpenTicketResponse(this.presenter, (FlightOpenTicketResponse) obj);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList;
        List list = (List) obj;
        // A null or empty input still yields an empty list in a Single, so no item is indexed and
        // no title is set.
        if (list == null || list.isEmpty()) {
            arrayList = new ArrayList();
        } else {
            arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FlightTicket flightTicket = (FlightTicket) it.next();
                // Each ticket's purchased tickets become PassengerSaveState entries that carry
                // their baggage, in the order they were received.
                arrayList.add(new FlightTicketItem(flightTicket, CollectionMapper.mapList(flightTicket.tickets, new PassengerBaggageMapper(flightTicket, 0))));
            }
            BusFlightTicketViewModel busFlightTicketViewModel = this.presenter;
            // The comparator gets the view model, and the title steps below rely on the order it
            // produces.
            Collections.sort(arrayList, new app.fonts.FlightTicketComparator(busFlightTicketViewModel));
            // The first item gets the upcoming header, the first already departed item the past header
            if (System.currentTimeMillis() < DateUtils2.parseDateSafe(((FlightTicketItem) arrayList.get(0)).flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss").getTime()) {
                ((FlightTicketItem) arrayList.get(0)).title = FlightTextUtils.getLocalizedHtml("tickets_incoming_tickets_header_label");
            }
            // Only the first item whose first segment departed before now gets the past title; the
            // loop then stops. For items departing tomorrow, yesterday and last week in that
            // order, the first is titled upcoming, the second past and the third gets nothing. If
            // the first item has already departed, it gets the past title. An item departing
            // exactly now gets neither title.
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                FlightTicketItem flightTicketItem = (FlightTicketItem) it2.next();
                // The time is read again on each pass, and the departure is parsed with the same
                // pattern as the upcoming check.
                if (System.currentTimeMillis() > DateUtils2.parseDateSafe(flightTicketItem.flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss").getTime()) {
                    flightTicketItem.title = FlightTextUtils.getLocalizedHtml("tickets_passed_tickets_header_label");
                    break;
                }
            }
        }
        // The result is wrapped in a Single, so this function returns a Single rather than the
        // list.
        return io.reactivex.Single.just(arrayList);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Marks ticket passengers whose name matches a saved passenger, compared in the Turkish locale
        if (list2 != null && !list2.isEmpty()) {
            // Items are changed in place, and the input list itself is returned.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FlightTicketItem flightTicketItem = (FlightTicketItem) it.next();
                Iterator<PassengerSaveState> it2 = flightTicketItem.flightTicketPassengerViewModels.iterator();
                while (it2.hasNext()) {
                    PassengerSaveState next = it2.next();
                    Iterator it3 = list2.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Passenger passenger = (Passenger) it3.next();
                            String str = next.purchasedFlightTicket.passenger.firstName;
                            String str2 = next.purchasedFlightTicket.passenger.lastName;
                            Locale locale = new Locale("tr", "TR");
                            // A match needs the first names and the last names each to be equal in
                            // both lowercased and uppercased trimmed form. Any single difference
                            // makes it a non-match.
                            if (!passenger.firstName.toLowerCase(locale).trim().equals(str.toLowerCase(locale).trim()) || !passenger.firstName.toUpperCase(locale).trim().equals(str.toUpperCase(locale).trim()) || !passenger.lastName.toLowerCase(locale).trim().equals(str2.toLowerCase(locale).trim()) || !passenger.lastName.toUpperCase(locale).trim().equals(str2.toUpperCase(locale).trim())) {
                                // A non-match writes false, so the flag stays false only if no
                                // saved passenger matches.
                                next.isPassengerAlreadySaved = false;
                            } else {
                                next.isPassengerAlreadySaved = true;
                                // The first match ends the search for this passenger, so its true
                                // flag is kept.
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        }
        return list;
    }
}
