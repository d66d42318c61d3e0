/*
 * Orders several unrelated entity types through one Comparator, with the type code fixed at
 * construction choosing which casts and rules compare applies. The codes cover passenger seats,
 * Turkish-collated titles, coupon expiry dates, flight tickets by refund state and departure,
 * seat-map cells and policy end dates. compareDates is the null-aware helper used by the
 * flight-ticket branch. Both operands must be of the class the chosen branch casts to, or compare
 * throws ClassCastException.
 */
package app.fonts;



import app.hotel.remote.BusFlightTicketViewModel;

import android.text.TextUtils;

import com.cytavex.androidside.domain.entity.DradeLorPolicy;
import com.cytavex.androidside.domain.entity.GaldaVikDetailsCell;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.domain.entity.StatusValueModel;
import com.cytavex.androidside.domain.entity.campaign.OrderCampaign;



import app.currency2.DateUtils2;

import app.model.tickets.FlightTicketItem;

import evrarix.EvraRixItem;

import booking.pricing.FilterModel2;








import java.text.Collator;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public final class FlightTicketComparator implements Comparator {
    /**
     * Set once per instance; any code without its own case, such as 0 or 1, falls to the
     * passenger-seat ordering.
     */
    public final int type;

    public FlightTicketComparator(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.type) {
            case 2:
                return ((Passenger) left).seat.compareTo(((Passenger) right).seat);
            case 3:
                // Titles are compared with a Turkish collator rather than by raw char values.
                Locale locale = new Locale("tr", "TR");
                return Collator.getInstance(locale).compare(((EvraRixItem) left).title, ((EvraRixItem) right).title);
            case 4:
                OrderCampaign orderCampaign = (OrderCampaign) left;
                OrderCampaign orderCampaign2 = (OrderCampaign) right;
                // Coupons without a date sort first: empty left with dated right gives -1, dated
                // left with empty right gives 1, and two empty dates tie.
                if (TextUtils.isEmpty(orderCampaign.campaignCode.couponValidDate)) {
                    if (!TextUtils.isEmpty(orderCampaign2.campaignCode.couponValidDate)) {
                        return -1;
                    }
                } else {
                    if (TextUtils.isEmpty(orderCampaign2.campaignCode.couponValidDate)) {
                        return 1;
                    }
                    // Two dated coupons order by ascending expiry; if either string fails to
                    // parse, the pair ties through the final return 0.
                    Date parseDateSafe = DateUtils2.parseDateSafe(orderCampaign.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    Date parseDateSafe2 = DateUtils2.parseDateSafe(orderCampaign2.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    if (parseDateSafe != null && parseDateSafe2 != null) {
                        return parseDateSafe.compareTo(parseDateSafe2);
                    }
                }
                return 0;
            case 5:
                OrderCampaign orderCampaign3 = (OrderCampaign) left;
                OrderCampaign orderCampaign4 = (OrderCampaign) right;
                // Same ordering as code 4: undated coupons first, then ascending parsed expiry,
                // with parse failures tying.
                if (TextUtils.isEmpty(orderCampaign3.campaignCode.couponValidDate)) {
                    if (!TextUtils.isEmpty(orderCampaign4.campaignCode.couponValidDate)) {
                        return -1;
                    }
                } else {
                    if (TextUtils.isEmpty(orderCampaign4.campaignCode.couponValidDate)) {
                        return 1;
                    }
                    Date parseDateSafe3 = DateUtils2.parseDateSafe(orderCampaign3.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    Date parseDateSafe4 = DateUtils2.parseDateSafe(orderCampaign4.campaignCode.couponValidDate, "yyyy-MM-dd'T'HH:mm:ss");
                    if (parseDateSafe3 != null && parseDateSafe4 != null) {
                        return parseDateSafe3.compareTo(parseDateSafe4);
                    }
                }
                return 0;
            case 8:
                FlightTicketItem flightTicketItem = (FlightTicketItem) left;
                FlightTicketItem flightTicketItem2 = (FlightTicketItem) right;
                // Departure comes from the first segment of the first flight, so each item needs
                // at least one flight with at least one segment.
                Date parseDateSafe5 = DateUtils2.parseDateSafe(flightTicketItem.flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                Date parseDateSafe6 = DateUtils2.parseDateSafe(flightTicketItem2.flightTicket.journey.flights.get(0).segments.get(0).route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                boolean hasRefundedTicket = BusFlightTicketViewModel.hasRefundedTicket(flightTicketItem.flightTicket.tickets);
                boolean hasRefundedTicket2 = BusFlightTicketViewModel.hasRefundedTicket(flightTicketItem2.flightTicket.tickets);
                // Refunded tickets go last: left refunded and right not returns 1. Otherwise, or
                // when both are refunded, the dates are passed right then left, giving latest
                // departure first; e.g. departures on the 10th and the 12th put the 12th first.
                return (hasRefundedTicket || hasRefundedTicket2) ? (hasRefundedTicket ? (hasRefundedTicket2 ? compareDates(parseDateSafe6, parseDateSafe5) : 1) : -1) : compareDates(parseDateSafe6, parseDateSafe5);
            case 9:
                GaldaVikDetailsCell galdaVikDetailsCell = (GaldaVikDetailsCell) left;
                GaldaVikDetailsCell galdaVikDetailsCell2 = (GaldaVikDetailsCell) right;
                return Integer.compare(galdaVikDetailsCell.seat, galdaVikDetailsCell2.seat);
            case 10:
                GaldaVikDetailsCell galdaVikDetailsCell3 = (GaldaVikDetailsCell) left;
                GaldaVikDetailsCell galdaVikDetailsCell4 = (GaldaVikDetailsCell) right;
                // Cells order by row, then column, then floor, each later key used only when the
                // earlier ones tie.
                int compare = Integer.compare(galdaVikDetailsCell3.row, galdaVikDetailsCell4.row);
                if (compare != 0) {
                    return compare;
                }
                int compare2 = Integer.compare(galdaVikDetailsCell3.col, galdaVikDetailsCell4.col);
                return compare2 != 0 ? compare2 : Integer.compare(galdaVikDetailsCell3.floor, galdaVikDetailsCell4.floor);
            case 11:
                StatusValueModel valueModel = (StatusValueModel) left;
                StatusValueModel valueModel2 = (StatusValueModel) right;
                try {
                    // The value must be a DradeLorPolicy whose end date carries a zone offset
                    // after the seconds; a date that fails to parse is logged and makes the pair
                    // compare equal.
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
                    return dateFormat.parse(((DradeLorPolicy) valueModel.value).endDate).compareTo(dateFormat.parse(((DradeLorPolicy) valueModel2.value).endDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                    return 0;
                }
            case 13:
                Locale locale2 = new Locale("tr", "TR");
                return Collator.getInstance(locale2).compare(((FilterModel2) left).title, ((FilterModel2) right).title);
            // Any code without its own case, 17 included, orders Passenger seats by their natural
            // compareTo.
            default:
            case 17:
                return ((Passenger) left).seat.compareTo(((Passenger) right).seat);
        }
    }

    /**
     * Two nulls tie and a null sorts before a date; because the flight branch passes right then
     * left, a ticket whose departure did not parse ends up after dated ones.
     */
    private static int compareDates(Date a, Date b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return a.compareTo(b);
    }

    /**
     * The view model argument is not kept; this constructor only fixes the code to 8, the
     * flight-ticket ordering.
     */
    public FlightTicketComparator(BusFlightTicketViewModel busFlightTicketViewModel) {
        this.type = 8;
    }
}
