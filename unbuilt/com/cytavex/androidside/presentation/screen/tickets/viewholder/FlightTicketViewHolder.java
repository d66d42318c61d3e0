/*
 * Renders one purchased flight ticket group as a card. The constructor creates a segment adapter
 * for each direction plus a passenger adapter, and bind fills them from a FlightTicketGroup. bind
 * first picks the outbound and return branded fares, then turns each flight of the journey into
 * header, waiting-time and segment items through buildSegmentItems, and finally decides whether
 * the action buttons stay usable. A departure in the past, or any ticket whose state
 * isInactiveState accepts, hides the action bar and shows the dark overlay. The fare dialog and
 * the click handlers read holder fields and actionListener at tap time, so they follow the latest
 * bind.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Airline;
import com.cytavex.androidside.domain.entity.Airport;
import com.cytavex.androidside.domain.entity.DradeLor;
import com.cytavex.androidside.domain.entity.Flight;
import com.cytavex.androidside.domain.entity.FlightJourney;
import com.cytavex.androidside.domain.entity.FlightTicket;
import com.cytavex.androidside.domain.entity.KeyValueModelTwoType;
import com.cytavex.androidside.domain.entity.PassengerDradeLor;
import com.cytavex.androidside.domain.entity.PurchasedFlightTicket;
import com.cytavex.androidside.domain.entity.Segment;
import com.cytavex.androidside.presentation.activity.CytavexActivity;
import com.cytavex.androidside.presentation.screen.tickets.common.FlightDradeLorDetailDialog;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.settings.RemoteConfigKeys;
import app.bus.BaseViewHolder;
import core.mobile.app.ui.screen.flight.detail.fare.mapper.BaggageUnitMapper;
import core.mobile.app.ui.screen.tickets.adapter.FlightSegmentAdapter;
import core.mobile.app.ui.screen.tickets.adapter.PassengerAdapter;
import app.buslocation.FlightTicketActionListener;
import app.ticket.StringClickListener;
import core.mobile.app.ui.screen.tickets.common.SegmentDetailType;
import app.ticket.TicketConstants;
import core.mobile.app.ui.screen.tickets.model.FlightTicketGroup;
import app.model.tickets.FlightTicketItem;
import core.mobile.app.ui.screen.tickets.model.FlightTicketLabel;
import app.currency2.DateUtils2;
import app.currency2.UiUtils;
import util.StringResources;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FlightTicketViewHolder extends BaseViewHolder<FlightTicketGroup>
{

    @BindView(R.id.item_root_layout)
    public ConstraintLayout rootLayout;

    @BindView(R.id.item_flight_ticket_outbound_recyclerView)
    public CytavexRecyclerView outboundRecyclerView;

    @BindView(R.id.item_flight_ticket_return_layout)
    public ConstraintLayout returnLayout;

    @BindView(R.id.item_flight_ticket_return_recyclerView)
    public CytavexRecyclerView returnRecyclerView;

    @BindView(R.id.item_flight_ticket_passengers_recyclerView)
    public CytavexRecyclerView passengerRecyclerView;

    @BindView(R.id.item_flight_ticket_passenger_detail_layout)
    public LinearLayout passengerDetailLayout;

    @BindView(R.id.black_layout)
    public View blackLayout;

    @BindView(R.id.item_flight_ticket_bottom_layout)
    public ConstraintLayout bottomLayout;

    @BindView(R.id.item_flight_ticket_share_layout)
    public FrameLayout ticketShareLayout;

    @BindView(R.id.item_flight_ticket_download_layout)
    public FrameLayout ticketDownloadLayout;

    @BindView(R.id.item_flight_ticket_change_layout)
    public LinearLayout ticketChangeLayout;

    @BindView(R.id.item_flight_ticket_cancel_layout)
    public LinearLayout ticketCancelLayout;

    @BindView(R.id.item_flight_ticket_header_textView)
    public CytavexTextView ticketHeaderTextView;

    @BindView(R.id.flight_ticket_branded_fare_detail_layout)
    public ConstraintLayout dradeLorDetailLayout;

    @BindView(R.id.flight_ticket_branded_fare_textView)
    public CytavexTextView dradeLorDetailTextView;

    /**
     * Filled by bind from the ticket's branded fares, and read by the fare dialog at tap time.
     * returnDradeLor stays null for a one-way ticket or when no fare is flagged as return.
     */
    public PassengerDradeLor outboundDradeLor;
    public PassengerDradeLor returnDradeLor;

    /**
     * Host activity, cast once in the constructor. It is used for the adapters, the fare dialog,
     * the clipboard and the session's remote parameters.
     */
    public CytavexActivity activity;

    /**
     * Set by the owner. Each click handler checks it for null at tap time, while the passenger
     * adapter receives whatever value it holds at bind.
     */
    public FlightTicketActionListener actionListener;

    /**
     * Created once per holder and refilled on every bind, so recycling a holder only swaps their
     * items.
     */
    public FlightSegmentAdapter outboundAdapter;
    public FlightSegmentAdapter returnAdapter;
    public PassengerAdapter passengerAdapter;

    public FlightTicketViewHolder(View itemView)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // The item view's context must be an CytavexActivity; any other host fails with
        // ClassCastException here.
        activity = (CytavexActivity) itemView.getContext();

        outboundAdapter = new FlightSegmentAdapter(activity);
        outboundRecyclerView.setAdapter(outboundAdapter);

        returnAdapter = new FlightSegmentAdapter(activity);
        returnRecyclerView.setAdapter(returnAdapter);

        passengerAdapter = new PassengerAdapter(activity);
        passengerRecyclerView.setAdapter(passengerAdapter);
        // The passenger adapter's copy callback is set only here, while the segment adapters get
        // theirs again on each bind.
        passengerAdapter.setPnrActionListener((StringClickListener) this::copyPnr);

        // bind hides this text view when it finds no outbound fare, so a tap normally has
        // outboundDradeLor set. The list mixes FlightTicketLabel headers with mapped baggage rows:
        // the outbound label and rows first, then the return label and rows only when a return
        // fare exists.
        dradeLorDetailTextView.setOnClickListener(view -> {
            FlightDradeLorDetailDialog dialog = new FlightDradeLorDetailDialog(activity);
            List fares = new ArrayList<>();
            fares.add(new FlightTicketLabel(StringResources.getString("journey_list_item_outbound_label"), null));
            fares.addAll(BaggageUnitMapper.map(new DradeLor(outboundDradeLor)));
            if (returnDradeLor != null) {
                fares.add(new FlightTicketLabel(StringResources.getString("journey_list_item_return_label"), null));
                fares.addAll(BaggageUnitMapper.map(new DradeLor(returnDradeLor)));
            }
            dialog.setFares(fares);
            dialog.setTitle(StringResources.getString("flight_tickets_branded_fare_detail_label"));
            // Back presses and outside touches do not dismiss the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        });
    }

    /**
     * Strips a "label:" prefix before copying; requires a non-null pnr. If the label resolves to
     * L, "L:X1Y2" becomes "X1Y2". The contains test matches the bare label, but only the label
     * followed by a colon is removed, so "L X1Y2" is copied unchanged.
     */
    public void copyPnr(String pnr)
    {
        String label = StringResources.getString("payment_result_ticket_pnr_label");
        if (pnr.contains(label))
        {
            pnr = pnr.replace(String.format("%s:", label), "");
        }

        UiUtils.copyToClipboard(activity, pnr, label);
    }

    @Override
    public void bind(FlightTicketGroup group)
    {

        // Expects group.flightTicket, its journey and at least one flight in journey.flights.
        // flights[0] is the outbound flight, and flights[1], when present, is the return.
        FlightTicket ticket = group.flightTicket;

        FlightJourney journey = ticket.journey;
        List<PassengerDradeLor> passengerBrandedFares = ticket.passengerBrandedFares;
        // Reset before the scan because the holder is recycled; otherwise a previous ticket's fare
        // would survive when this ticket has none.
        outboundDradeLor = returnDradeLor = null;
        if (passengerBrandedFares != null && !passengerBrandedFares.isEmpty()) {
            // The last fare of each kind wins. For [outbound A, return B, outbound C], the
            // outbound fare is C and the return fare is B.
            for (int i = 0; i < passengerBrandedFares.size(); i++) {
                PassengerDradeLor fare = passengerBrandedFares.get(i);
                if (fare.isReturn) {
                    returnDradeLor = fare;
                } else {
                    outboundDradeLor = fare;
                }
            }
        }

        // With no outbound fare the detail link is hidden, because the dialog always starts from
        // the outbound fare.
        if (outboundDradeLor == null) {
            dradeLorDetailTextView.setVisibility(View.GONE);
        } else {
            dradeLorDetailTextView.setVisibility(View.VISIBLE);
        }

        // The third argument is true whenever a return flight exists. That makes the headers use
        // the outbound and return labels instead of the outbound-only label.
        outboundAdapter.setItems(buildSegmentItems(journey.flights.get(0), false, journey.flights.size() > 1, group.flightTicket.tickets, group.flightTicket.airlines, group.flightTicket.airports, outboundDradeLor));
        outboundAdapter.setPnrActionListener((StringClickListener) this::copyPnr);

        if (journey.flights.size() > 1)
        {
            returnLayout.setVisibility(View.VISIBLE);
            returnAdapter.setItems(buildSegmentItems(journey.flights.get(1), true, journey.flights.size() > 1, group.flightTicket.tickets, group.flightTicket.airlines, group.flightTicket.airports, returnDradeLor));
            returnAdapter.setPnrActionListener((StringClickListener) this::copyPnr);
        }
        else
        {
            returnLayout.setVisibility(View.GONE);
        }

        // The listener is handed over on every bind, so a listener assigned after construction
        // still reaches the passenger rows.
        passengerAdapter.setItems(group.flightTicketPassengerViewModels);
        passengerAdapter.setActionListener(actionListener);

        // The lambda captures this bind's group, so a recycled holder reports the ticket it
        // currently shows.
        passengerDetailLayout.setOnClickListener(v ->
        {
            if (actionListener != null)
            {
                actionListener.onAction(TicketConstants.ACTION_JOURNEY_DETAIL, group.flightTicket, null, null);
            }
        });

        // Whether the flight is finished depends on the departure of the outbound flight's first
        // segment, compared against the device clock.
        String outboundDepartureDate = journey.flights.get(0).segments.get(0).route.departure;

        boolean isFinishedFlight = System.currentTimeMillis() > DateUtils2.parseDate(outboundDepartureDate, "yyyy-MM-dd'T'HH:mm:ss").getTime();

        // Either condition disables the card's actions. Clearing the listeners, not just hiding
        // the bar, keeps a recycled holder from firing actions for an earlier ticket.
        if (isFinishedFlight || hasInactiveTicket(group.flightTicket.tickets))
        {
            bottomLayout.setVisibility(View.GONE);
            blackLayout.setVisibility(View.VISIBLE);

            ticketShareLayout.setOnClickListener(null);
            ticketDownloadLayout.setOnClickListener(null);
            ticketChangeLayout.setOnClickListener(null);
            ticketCancelLayout.setOnClickListener(null);
        }
        else
        {
            bottomLayout.setVisibility(View.VISIBLE);
            blackLayout.setVisibility(View.GONE);

            // Share and download send only the order code, while change and cancel send the whole
            // ticket.
            ticketShareLayout.setOnClickListener(v ->
            {
                if (actionListener != null)
                {
                    actionListener.onAction(TicketConstants.ACTION_SHARE_TICKET, null, group.flightTicket.orderCode, null);
                }
            });

            ticketDownloadLayout.setOnClickListener(v ->
            {
                if (actionListener != null)
                {
                    actionListener.onAction(TicketConstants.ACTION_DOWNLOAD_TICKET, null, group.flightTicket.orderCode, null);
                }
            });

            ticketChangeLayout.setOnClickListener(v ->
            {
                if (actionListener != null)
                {
                    actionListener.onAction(TicketConstants.ACTION_CHANGE_TICKET, group.flightTicket, null, null);
                }
            });

            ticketCancelLayout.setOnClickListener(v ->
            {
                if (actionListener != null)
                {
                    actionListener.onAction(TicketConstants.ACTION_CANCEL_TICKET, group.flightTicket, null, null);
                }
            });
        }

        // A null or empty title hides the header view instead of showing blank text.
        if (StringResources.isNullOrEmpty(group.title))
        {
            ticketHeaderTextView.setVisibility(View.GONE);
        }
        else
        {
            ticketHeaderTextView.setVisibility(View.VISIBLE);
            ticketHeaderTextView.setText(group.title);
        }
        // The branded-fare layout is shown only for a ticket of the configured consumer and hidden
        // otherwise. The consumer id parameter must
        // parse as an integer or Integer.valueOf throws.
        String consumerId = activity.session.getParameters(RemoteConfigKeys.TENANT).parameters.get(RemoteConfigKeys.CONSUMER_ID);
        if (group.flightTicket.consumerId != null && !TextUtils.isEmpty(consumerId) && group.flightTicket.consumerId.equals(Integer.valueOf(consumerId)))
        {
            dradeLorDetailLayout.setVisibility(View.VISIBLE);
        }
        else
        {
            dradeLorDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the rows for one flight in display order: a header before the first segment, a
     * waiting-time row before each later segment, and one row per segment. For three segments the
     * list is [header, seg0, wait, seg1, wait, seg2].
     */
    public List<FlightTicketItem> buildSegmentItems(Flight flight, boolean isReturn, boolean isFlightTransfer, List<PurchasedFlightTicket> purchasedFlightTickets, List<KeyValueModelTwoType<String, Airline>> airlines, List<KeyValueModelTwoType<String, Airport>> airports, PassengerDradeLor fare)
    {

        List<FlightTicketItem> items = new ArrayList<>();
        // Remembers the previous segment's marketing airline so each row can mark a repeated
        // carrier; the first segment always gets false.
        String lastMarketingAirline = null;
        for (int i = 0; i < flight.segments.size(); i++)
        {
            Segment segment = flight.segments.get(i);

            if (i == 0)
            {
                Date date = DateUtils2.parseDate(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                // If the departure string does not parse, the header shows the raw string instead
                // of the "dd MMM EEEE" form.
                String formattedDepartureDate = date == null ? segment.route.departure : DateUtils2.formatDate(date, "dd MMM EEEE");
                String header;
                if (isFlightTransfer)
                {
                    header = (isReturn) ? StringResources.getString("journey_list_item_return_label") : StringResources.getString("journey_list_item_outbound_label");
                }
                else
                {
                    header = StringResources.getString("journey_list_item_only_outbound_label");
                }
                header = String.format("%s - %s", header, formattedDepartureDate);

                // Only the outbound header carries a status. An inactive ticket takes precedence
                // over a past departure, and a future outbound flight with only active tickets
                // gets no status.
                String status = null;
                if (!isReturn) {
                    if (hasInactiveTicket(purchasedFlightTickets)) {
                        status = StringResources.getString("tickets_journey_cancelled_label");
                    } else if (date != null && System.currentTimeMillis() > date.getTime()) {
                        status = StringResources.getString("tickets_bus_journey_travelled_label");
                    }
                }

                items.add(new FlightTicketItem(null, header, status));
            }
            if (i > 0)
            {
                // Waiting time between the previous segment's arrival and this segment's departure
                Date thisSegmentDepartureDate = DateUtils2.parseDate(segment.route.departure, "yyyy-MM-dd'T'HH:mm:ss");
                Date lastSegmentArrivalDate = DateUtils2.parseDate(flight.segments.get(i - 1).arrival, "yyyy-MM-dd'T'HH:mm:ss");
                long millis = thisSegmentDepartureDate.getTime() - lastSegmentArrivalDate.getTime();

                StringBuilder builder = new StringBuilder();
                // Integer division splits the gap into whole minutes, hours and days, dropping
                // seconds. For an arrival at 10:00 and a departure at 13:05 the next day, the gap
                // is 1625 minutes, 27 hours and 1 day, which prints as 1 day, 27 - 24 = 3 hours
                // and 1625 - 27*60 = 5 minutes.
                long totalMinutes = millis / 1000 / 60;
                long totalHours = (totalMinutes / 60);
                long totalDays = totalHours / 24;

                if (totalDays != 0)
                {
                    String daySymbol = StringResources.getString("day_symbol");
                    builder.append(totalDays);
                    builder.append(daySymbol);
                    builder.append(" ");
                }
                if (totalHours != 0)
                {
                    long hours = totalHours;

                    if (totalDays != 0)
                    {
                        hours = hours - totalDays * 24;
                    }

                    // A zero part is skipped, so a gap of exactly 2 hours prints only the hour
                    // part.
                    if (hours != 0)
                    {
                        String hourSymbol = StringResources.getString("hour_symbol");
                        builder.append(hours);
                        builder.append(hourSymbol);
                        builder.append(" ");
                    }
                }
                if (totalMinutes != 0)
                {
                    long minutes = totalMinutes;

                    if (totalHours != 0)
                    {
                        minutes = minutes - totalHours * (60);
                    }

                    if (minutes != 0)
                    {
                        String minuteSymbol = StringResources.getString("minute_symbol");
                        builder.append(minutes);
                        builder.append(minuteSymbol);
                    }
                }
                // The duration parts are followed by a space and then the transfer-duration label.
                String lastSegmentDescription = String.format("%s %s", builder.toString(), StringResources.getString("flight_payment_flight_transfer_duration_label"));
                items.add(new FlightTicketItem(lastSegmentDescription));
            }

            boolean isSameAirline = (lastMarketingAirline == null) ? false : lastMarketingAirline.equals(segment.marketingAirline);
            lastMarketingAirline = segment.marketingAirline;
            // With a branded fare, a single-segment flight gets NAME_AND_DETAIL, the last of
            // several segments gets DETAIL, and earlier segments get the fare with no detail type.
            // Without a fare, no fare is passed at all.
            if (fare != null) {
                if (flight.segments.size() == 1) {
                    items.add(new FlightTicketItem(segment, isSameAirline, flight.passengerBaggages, airlines, airports, fare, SegmentDetailType.NAME_AND_DETAIL));
                } else {
                    if (i == flight.segments.size() - 1) {
                        items.add(new FlightTicketItem(segment, isSameAirline, flight.passengerBaggages, airlines, airports, fare, SegmentDetailType.DETAIL));
                    } else {
                        items.add(new FlightTicketItem(segment, isSameAirline, flight.passengerBaggages, airlines, airports, fare));
                    }
                }
            } else {
                items.add(new FlightTicketItem(segment, isSameAirline, flight.passengerBaggages, airlines, airports));
            }

        }
        return items;
    }

    /**
     * True only for the refunded, refund-pending, refund-failed and cancelled constants. Every
     * other state counts as active.
     */
    public boolean isInactiveState(String state) {
        return (TicketConstants.TICKET_STATE_REFUNDED.equals(state) ||
                TicketConstants.TICKET_STATE_REFUND_PENDING.equals(state) ||
                TicketConstants.TICKET_STATE_REFUND_FAILED.equals(state) ||
                TicketConstants.TICKET_STATE_CANCELLED.equals(state));
    }

    /**
     * Returns at the first inactive ticket, and an empty list gives false. The list itself must be
     * non-null.
     */
    public boolean hasInactiveTicket(List<PurchasedFlightTicket> tickets) {
        for (PurchasedFlightTicket ticket : tickets) {
            if (isInactiveState(ticket.state)) {
                return true;
            }
        }
        return false;
    }

}
