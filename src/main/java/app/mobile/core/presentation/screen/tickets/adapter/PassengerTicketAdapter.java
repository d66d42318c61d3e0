/*
 * Shows a list of bus tickets, one BusTicketPassengerViewHolder row per ticket. Each row is handed
 * the three listeners the adapter holds at the moment it is bound. Setting the tickets or any
 * listener refreshes every row, so rows already on screen pick up the change. The tickets are
 * copied into the adapter's own list, so later changes to the caller's list show only after
 * setTickets is called again.
 */
package app.mobile.core.presentation.screen.tickets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.presentation.screen.tickets.listener.TicketActionListener;
import com.cytavex.androidside.presentation.screen.tickets.viewholder.BusTicketPassengerViewHolder;

import app.ticket.StringClickListener;

import java.util.ArrayList;
import java.util.List;

/** The passengers' tickets of a bus ticket order, one row each with its open, change and cancel actions. */
public class PassengerTicketAdapter extends RecyclerView.Adapter<BusTicketPassengerViewHolder> {

    /** A passenger row's open, change or cancel tap, with the row's ticket. */
    public interface TicketButtonClickListener {
        void onOpenClick(BusTicket ticket);

        void onChangeClick(BusTicket ticket);

        void onCancelClick(BusTicket ticket);
    }

    private final LayoutInflater inflater;
    /**
     * This list is filled only through setTickets, so getItemCount and onBindViewHolder read the
     * same contents and positions stay in range.
     */
    private final List<BusTicket> tickets = new ArrayList<>();
    private TicketActionListener actionListener;
    private StringClickListener pnrClickListener;
    private TicketButtonClickListener ticketButtonClickListener;

    public PassengerTicketAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /** Replaces the rows; a null list shows none. */
    public void setTickets(List<BusTicket> newTickets) {
        // Clearing first means a null or empty argument leaves zero rows rather than the previous
        // tickets.
        tickets.clear();
        if (newTickets != null) {
            tickets.addAll(newTickets);
        }
        notifyDataSetChanged();
    }

    public void setActionListener(TicketActionListener listener) {
        actionListener = listener;
        // Without a full refresh, rows bound earlier would keep the old listener until they happen
        // to be rebound.
        notifyDataSetChanged();
    }

    public void setPnrClickListener(StringClickListener listener) {
        pnrClickListener = listener;
        notifyDataSetChanged();
    }

    public void setTicketButtonClickListener(TicketButtonClickListener listener) {
        ticketButtonClickListener = listener;
        notifyDataSetChanged();
    }

    @Override
    public BusTicketPassengerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BusTicketPassengerViewHolder(inflater.inflate(R.layout.item_bus_ticket_passenger, parent, false));
    }

    @Override
    public void onBindViewHolder(BusTicketPassengerViewHolder holder, int position) {
        // The listeners are reassigned on every bind, before bind(ticket), so a recycled holder
        // carries the current listeners rather than ones from an earlier row. A listener that was
        // never set is passed on as null.
        holder.actionListener = actionListener;
        holder.pnrActionListener = pnrClickListener;
        holder.onButtonClickListener = ticketButtonClickListener;
        holder.bind(tickets.get(position));
    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }
}
