/*
 * Holds a purchased flight ticket with the state of each passenger, and turns one Flight into the
 * ordered rows of its journey list. buildJourneyItems walks the segments once. It emits a header
 * before the first segment and a transfer row before each later one, using formatDuration for the
 * layover text and isCancelledState to choose the header's cancelled label. All texts come from
 * FlightTextUtils.getLocalizedHtml keys, and segment rows share the airline and airport lookup
 * lists given by the caller.
 */
package app.model.tickets;

import app.currency2.FlightTextUtils;
import app.currency2.DateUtils2;

import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.Segment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.ticket.NameDisplayMode;
import app.ticket.TicketConstants;

public class FlightTicketItem {

    public FlightTicket flightTicket;
    public List<PassengerSaveState> flightTicketPassengerViewModels;
    public String title;

    public FlightTicketItem() {

    }

    /**
     * For segments A, B and C the result is header, A, transfer, B, transfer, C; an empty segment
     * list gives an empty result. Dates must use yyyy-MM-dd'T'HH:mm:ss. An unparseable first
     * departure only falls back to the raw string, but an unparseable transfer time throws
     * RuntimeException. checkIn is unboxed when dradeLor is set and the segment is the only or
     * last one, so it must be non-null in that case.
     */
    public static ArrayList<FlightJourneyItem> buildJourneyItems(Flight flight, boolean isReturn, boolean isReturnFlightIncl, List<PurchasedFlightTicket> purchasedFlightTickets, List<KeyValueModelTwoType<String, Airline>> airlines
            , List<KeyValueModelTwoType<String, Airport>> airports, PassengerDradeLor dradeLor, Boolean checkIn, boolean isPastOrCanceledTicket) {
        ArrayList<FlightJourneyItem> flightJourneyItems = new ArrayList<>();

        // Marketing airline of the previous segment, used to flag consecutive segments flown by
        // the same airline.
        String previousAirline = null;
        for (int i = 0; i < flight.segments.size(); i++) {
            boolean isSimilar = false;

            Segment segment = flight.segments.get(i);

            //first segment: add a header item with the departure date and the ticket state
            if (i == 0) {
                // If parsing fails, the header shows the raw departure string and the travelled
                // check below is skipped, because that check needs a Date.
                Date departureDate = DateUtils2.parseDateSafe(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                String dateStr = departureDate == null ? segment.route.departure : DateUtils2.formatDate("dd MMMM yyyy EEEE", departureDate);
                String formattedDateStr;

                // The label says outbound or return only when the booking includes a return leg;
                // otherwise a single outbound-only label is used.
                if (isReturnFlightIncl) {
                    formattedDateStr = FlightTextUtils.getLocalizedHtml(
                            isReturn ? "journey_list_item_return_label" : "journey_list_item_outbound_label");
                } else {
                    formattedDateStr = FlightTextUtils.getLocalizedHtml("journey_list_item_only_outbound_label");
                }

                formattedDateStr += " - " + dateStr;

                String journeyPurchasedState = null;
                // State is worked out only for the outbound leg, so a return header always has a
                // null stateText, and purchasedFlightTickets must be non-null here. Tickets are
                // checked in order and the first match decides. Within one ticket, an open coupon
                // beats a cancelled state, which beats a departure already past. If no ticket
                // matches, stateText stays null.
                if (!isReturn) {
                    for (PurchasedFlightTicket purchasedFlightTicket : purchasedFlightTickets) {
                        if (purchasedFlightTicket.isOpenCoupon) {  // Check if it's open coupon purchased ticket
                            journeyPurchasedState = FlightTextUtils.getLocalizedHtml("ticket_openned_title");
                            break;
                        } else if (isCancelledState(purchasedFlightTicket.state)) {
                            journeyPurchasedState = FlightTextUtils.getLocalizedHtml("tickets_journey_cancelled_label");
                            break;
                        } else if (departureDate != null && System.currentTimeMillis() > departureDate.getTime()) {
                            journeyPurchasedState = FlightTextUtils.getLocalizedHtml("tickets_bus_journey_travelled_label");
                            break;
                        }
                    }
                }
                // Header rows are always marked outbound, not checked in and not past, whatever
                // flags the flight was given.
                FlightJourneyItem headerItem = new FlightJourneyItem();
                headerItem.isReturn = false;
                headerItem.checkIn = false;
                headerItem.isPastOrCanceledTicket = false;
                headerItem.pnrText = null;
                headerItem.flightDepartureDateText = formattedDateStr;
                headerItem.stateText = journeyPurchasedState;
                flightJourneyItems.add(headerItem);

            }
            if (i > 0) {
                // The layover runs from the previous segment's arrival to this segment's
                // departure. Arrival at 10:30 and departure at 13:45 give 3 hours 15 minutes,
                // shown as 3 and the hour symbol, then 15 and the minute symbol.
                String fromDate = segment.route.departure;
                String toDate = flight.segments.get(i - 1).arrival;

                // A new formatter is made for each segment, using the default locale and time
                // zone. Both strings must match the pattern or parse throws.
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                try {
                    Date from = formatter.parse(fromDate);
                    Date to = formatter.parse(toDate);
                    String formatted = formatDuration(from, to);

                    // formatDuration always returns a string, so a transfer row is added for every
                    // later segment. A gap under one minute gives an empty duration followed by
                    // the label.
                    if (formatted != null) {

                        String transferDurationDateText = formatted + " " +
                                FlightTextUtils.getLocalizedHtml("flight_payment_flight_transfer_duration_label");

                        FlightJourneyItem transferDurationItem = new FlightJourneyItem();
                        transferDurationItem.isReturn = false;
                        transferDurationItem.isPastOrCanceledTicket = false;
                        transferDurationItem.checkIn = false;
                        transferDurationItem.transferDurationText = transferDurationDateText;

                        flightJourneyItems.add(transferDurationItem);
                    }
                } catch (ParseException e) {
                    throw new RuntimeException(e);
                }
            }

            // The first segment, and any segment that follows one with no marketing airline, is
            // never flagged as the same airline.
            if (previousAirline != null) {
                isSimilar = previousAirline.equals(segment.marketingAirline);
            }
            previousAirline = segment.marketingAirline;


            // When a passenger is set, a single-segment flight shows name and details on its only
            // row, and a multi-segment flight shows details on its last row. Earlier rows carry
            // the passenger with no display mode, so their dradeLorPresentation stays null.
            if (dradeLor != null) {
                if (flight.segments.size() == 1) {  //flight of just one segment; full presentation
                    FlightJourneyItem fli = new FlightJourneyItem(segment, isSimilar, flight.passengerBaggages, airlines, airports, dradeLor, NameDisplayMode.NAME_AND_DETAIL, isReturn, checkIn, isPastOrCanceledTicket);
                    flightJourneyItems.add(fli);
                } else if (i == flight.segments.size() - 1) {  //there is more than 1 segment; dradeLorName will be displayed on the last segment
                    FlightJourneyItem fli = new FlightJourneyItem(segment, isSimilar, flight.passengerBaggages, airlines, airports, dradeLor, NameDisplayMode.DETAIL, isReturn, checkIn, isPastOrCanceledTicket);
                    flightJourneyItems.add(fli);
                } else {
                    FlightJourneyItem fli = new FlightJourneyItem();
                    fli.segment = segment;
                    fli.isSameAirline = isSimilar;
                    fli.passengerBaggageList = flight.passengerBaggages;
                    fli.airlines = airlines;
                    fli.airports = airports;
                    fli.dradeLor = dradeLor;
                    fli.transferTime = null;
                    fli.isReturn = isReturn;
                    fli.checkIn = checkIn;
                    fli.isPastOrCanceledTicket = isPastOrCanceledTicket;
                    flightJourneyItems.add(fli);
                }
            } else {
                // Without a passenger, dradeLor and dradeLorPresentation stay null, and checkIn is
                // stored boxed, so a null checkIn is kept as null rather than unboxed.
                FlightJourneyItem fli = new FlightJourneyItem();
                fli.segment = segment;
                fli.isSameAirline = isSimilar;
                fli.passengerBaggageList = flight.passengerBaggages;
                fli.airlines = airlines;
                fli.airports = airports;
                fli.transferTime = null;
                fli.isReturn = isReturn;
                fli.checkIn = checkIn;
                fli.isPastOrCanceledTicket = isPastOrCanceledTicket;
                flightJourneyItems.add(fli);
            }
        }
        return flightJourneyItems;
    }


    public FlightTicketItem(FlightTicket flightTicket, List<PassengerSaveState> flightTicketPassengerViewModels) {
        this.flightTicket = flightTicket;
        this.flightTicketPassengerViewModels = flightTicketPassengerViewModels;
    }

    /**
     * Subtracts endDate from startDate and splits the result into days, hours and minutes,
     * dropping seconds and skipping any zero part. For 90,061,000 ms, the 90,061 s make 1 day, the
     * 3,661 s left make 1 hour, and the remaining 61 s make 1 minute. That gives 1 and the day
     * symbol, 1 and the hour symbol, then 1 and the minute symbol. Under one minute the result is
     * an empty string. A negative span gives negative parts, because division truncates toward
     * zero.
     */
    public static String formatDuration(Date startDate, Date endDate) {
        long duration = startDate.getTime() - endDate.getTime();
        StringBuilder viewDate = new StringBuilder();

        long diffInSeconds = duration / 1000;
        long days = diffInSeconds / 86400;
        long secondsOfDay = diffInSeconds % 86400;
        long hours = secondsOfDay / 3600;
        long minutes = secondsOfDay % 3600 / 60;

        if (days != 0) {
            String dayText = FlightTextUtils.getLocalizedHtml("day_symbol");
            viewDate.append(days).append(dayText).append(" ");
        }

        if (hours != 0) {
            String hourText = FlightTextUtils.getLocalizedHtml("hour_symbol");
            viewDate.append(hours).append(hourText).append(" ");
        }

        if (minutes != 0) {
            String minuteText = FlightTextUtils.getLocalizedHtml("minute_symbol");
            viewDate.append(minutes).append(minuteText);
        }

        return viewDate.toString();
    }

    /**
     * equals is called on each constant, so a null state counts as not cancelled. Refunded, refund
     * pending, refund failed and cancelled all count as cancelled.
     */
    public static boolean isCancelledState(String itemState) {
        return TicketConstants.TICKET_STATE_REFUNDED.equals(itemState)
                || TicketConstants.TICKET_STATE_REFUND_PENDING.equals(itemState)
                || TicketConstants.TICKET_STATE_REFUND_FAILED.equals(itemState)
                || TicketConstants.TICKET_STATE_CANCELLED.equals(itemState);
    }
}
