/*
 * Shows one ticket-order row per data element, each built from TicketItemBinding into a
 * TicketViewHolder. The public fields are copied into every holder when it is created, so assign
 * them before the list is laid out; later changes reach only holders created afterwards.
 */
package app.ticket.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.domain.entity.VoucherModel;

import app.ticket.BusTicketActionListener;
import app.ticket.StringClickListener;
import app.ui.adapter.BaseListAdapter;
import app.binding.TicketItemBinding;
import ticket.ui.TicketViewHolder;

public final class TicketOrderAdapter extends BaseListAdapter {
    public VoucherModel voucherModel;
    public BusTicketActionListener ticketListActionListener;
    public StringClickListener pnrActionListener;
    public BusTicketOrderResponse response;
    public OrderButtonClickListener onButtonClickListener;

    public TicketOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is only reused at
        // the position it was created for; onCreateViewHolder ignores the value.
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts dataList directly, so dataList must be non-null before the list is shown.
        return dataList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        TicketItemBinding itemBinding = TicketItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);

        TicketViewHolder viewHolder = new TicketViewHolder(itemBinding);
        viewHolder.actionListener = ticketListActionListener;
        viewHolder.pnrActionListener = pnrActionListener;
        viewHolder.onButtonClickListener = onButtonClickListener;
        viewHolder.voucherModel = voucherModel;
        viewHolder.response = response;
        return viewHolder;
    }
}
