package app.ticket.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.binding.TicketItemBinding;
import app.ticket.StringClickListener;
import app.ui.adapter.BaseListAdapter;
import passenger.SavePassengerListener;

/**
 * The purchased bus tickets on the payment result screen: one BusTicketViewHolder row per
 * PurchaseState (a ticket), each row handing "save passenger" taps and PNR taps to the listeners
 * set here. Set the listeners before the list is shown; rows already created keep the old ones.
 */
public final class PurchasedTicketAdapter extends BaseListAdapter {
    private SavePassengerListener savePassengerListener;
    private StringClickListener ticketActionListener;

    public PurchasedTicketAdapter(Context context) {
        super(context);
    }

    public void setOnSavePassengerListener(SavePassengerListener savePassengerListener) {
        this.savePassengerListener = savePassengerListener;
    }

    /** Receives the PNR text of the tapped row. */
    public void setOnTicketActionListener(StringClickListener ticketActionListener) {
        this.ticketActionListener = ticketActionListener;
    }

    /** Replaces the rows with the given PurchaseState items (copied, so the caller's list may change). */
    public void setItems(List<?> items) {
        setDataList(new ArrayList<Object>(items));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BusTicketViewHolder holder = new BusTicketViewHolder(TicketItemBinding.inflate(getLayoutInflater(), parent));
        holder.savePassengerListener = savePassengerListener;
        holder.pnrActionListener = ticketActionListener;
        return holder;
    }
}
