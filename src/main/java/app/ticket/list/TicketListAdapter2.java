/*
 * Shows a user's flight tickets with an optional header row, ticket rows and no-ticket rows, and
 * flags ticket passengers that match saved passengers. getItemViewType picks each row's type,
 * onCreateViewHolder builds the holder and copies in the listeners, and markSavedPassengers reruns
 * whenever the saved list changes, then redraws every row.
 */
package app.ticket.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.domain.entity.Passenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.cytavex.androidside.R;

import app.binding.ItemFlightTicketBinding;
import app.binding.NoFlightTicketBinding;
import app.binding.SearchWithPnrBinding;
import app.buslocation.FlightTicketDelegate;
import app.model.tickets.FlightTicketItem;
import app.model.tickets.PassengerSaveState;
import app.ticket.BusTicketEventMarker;
import app.ticket.PassengerSelectionListener;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.FlightTicketViewHolder;
import ticket.ui.TicketHeaderViewHolder2;
import ticket.ui.TicketListHeaderViewHolder;

public final class TicketListAdapter2 extends BaseListAdapter {
    /**
     * Left at 0 until set, but 0 is the ticket-row type and is checked first, so both need
     * distinct non-zero values before rows are created or header and no-ticket rows become ticket
     * rows.
     */
    public int noTicketItemType;
    public int headerItemType;
    private PassengerSelectionListener ticketListActionListener;
    private BusTicketEventMarker ticketListCheckInListener;

    public final void setActionListener(PassengerSelectionListener passengerSelectionListener) {
        this.ticketListActionListener = passengerSelectionListener;
    }

    @Override
    public final int getItemViewType(int i10) {
        // Example: with three items, position 0 is the header; positions 1 and 2 are type 0 when
        // flightTicket is set and noTicketItemType when it is null. A one-item list has no header.
        FlightTicketItem flightTicketItem = (FlightTicketItem) this.dataList.get(i10);
        // The first row is the header as soon as the list holds more than one item
        return (getItemCount() > 1 && i10 == 0) ? this.headerItemType : flightTicketItem.flightTicket == null ? this.noTicketItemType : 0;
    }

    public final void setTicketListCheckInListener(FlightTicketDelegate busTicketEventMarker) {
        this.ticketListCheckInListener = busTicketEventMarker;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        if (i10 == 0) {
            ItemFlightTicketBinding itemFlightTicketBinding = ItemFlightTicketBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_flight_ticket, viewGroup, false));
            FlightTicketViewHolder flightTicketViewHolder = new FlightTicketViewHolder(itemFlightTicketBinding);
            flightTicketViewHolder.actionListener = this.ticketListActionListener;
            flightTicketViewHolder.ticketListCheckInListener = this.ticketListCheckInListener;
            return flightTicketViewHolder;
        }
        if (i10 == this.headerItemType) {
            SearchWithPnrBinding searchWithPnrBinding = SearchWithPnrBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
            TicketHeaderViewHolder2 ticketHeaderViewHolder2 = new TicketHeaderViewHolder2(searchWithPnrBinding);
            ticketHeaderViewHolder2.actionListener = this.ticketListActionListener;
            return ticketHeaderViewHolder2;
        }
        // Any type that is neither 0 nor headerItemType lands here as a no-ticket row.
        NoFlightTicketBinding bind = NoFlightTicketBinding.bind(ViewHelpersKt.inflate2(viewGroup, R.layout.no_flight_ticket, viewGroup, false));
        TicketListHeaderViewHolder ticketListHeaderViewHolder = new TicketListHeaderViewHolder(bind);
        ticketListHeaderViewHolder.actionListener = this.ticketListActionListener;
        return ticketListHeaderViewHolder;
    }

    public TicketListAdapter2(Context context) {
        super(context);
    }

    /** The user's saved passengers, matched against the ticket passengers by name. */
    private final List<Passenger> tordeLin = new ArrayList<>();

    /**
     * Marks each ticket passenger whose first and last names match a saved passenger (trimmed,
     * compared in Turkish case), so the row shows it as already saved.
     */
    public final void setTordeLin(List<Passenger> passengers) {
        // Replaces rather than appends, so passengers from an earlier call stop counting.
        tordeLin.clear();
        tordeLin.addAll(passengers);
        markSavedPassengers();
    }

    /** A passenger saved from a ticket row joins the saved list and its row is updated. */
    public final void setNewCreatedPassenger(Passenger passenger) {
        // No duplicate check is needed: a second match only sets the same flag again.
        tordeLin.add(passenger);
        markSavedPassengers();
    }

    private void markSavedPassengers() {
        // Turkish lowercasing makes dotted and dotless i forms compare as Turkish expects; for
        // example "IŞIK" and "Işık" both become "ışık".
        Locale turkish = new Locale("tr", "TR");
        for (Object item : dataList) {
            List<PassengerSaveState> passengers = ((FlightTicketItem) item).flightTicketPassengerViewModels;
            if (passengers == null) {
                continue;
            }
            for (PassengerSaveState passengerState : passengers) {
                Passenger ticketPassenger = passengerState.purchasedFlightTicket.passenger;
                // Reset first so a passenger matched by an earlier saved list is cleared when it
                // no longer matches.
                passengerState.isPassengerAlreadySaved = false;
                for (Passenger saved : tordeLin) {
                    // Saved passengers missing a first or last name never match; the ticket
                    // passenger's names are read without a null check, so they must be set.
                    if (saved.firstName != null && saved.lastName != null
                            && saved.firstName.trim().toLowerCase(turkish).equals(ticketPassenger.firstName.trim().toLowerCase(turkish))
                            && saved.lastName.trim().toLowerCase(turkish).equals(ticketPassenger.lastName.trim().toLowerCase(turkish))) {
                        passengerState.isPassengerAlreadySaved = true;
                        break;
                    }
                }
            }
        }
        // Any row's flag may have changed, so the whole list is redrawn.
        notifyDataSetChanged();
    }
}
