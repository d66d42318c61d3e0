/*
 * Lists the tickets of a bus ticket cancel dialog. setItems() hands them to the base list,
 * getItem() reads them back by position, and each new holder is given the current select listener.
 */
package lib.mobile.app.presentation.screen.tickets.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.tickets.viewholder.BusTicketCancelTicketViewHolder;

import app.model.tickets.CancelBusTicketItem;
import app.ui.adapter.BaseListAdapter;
import lib.client.core.ui.screen.tickets.adapter.cancel.CancelSelectListener;

import java.util.List;

/**
 * The older bus ticket cancel dialog's passenger list (BusTicketCancelDialog): one check-box row
 * per ticket; a checked row reports its position to the select listener.
 */
public class BusTicketCancelAdapter extends BaseListAdapter {

    private CancelSelectListener selectListener;

    public BusTicketCancelAdapter(Context context) {
        super(context);
    }

    public void setItems(List<CancelBusTicketItem> items) {
        setDataList(items);
    }

    public Object getItem(int position) {
        // Throws if the position is outside the list.
        return dataList.get(position);
    }

    public void setSelectListener(CancelSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BusTicketCancelTicketViewHolder holder = new BusTicketCancelTicketViewHolder(getLayoutInflater().inflate(R.layout.item_bus_ticket_cancel_ticket, parent, false));
        // The listener is copied into the holder when the holder is created, so call
        // setSelectListener before the list is shown; holders made earlier keep the old listener,
        // which may be null.
        holder.selectListener = selectListener;
        return holder;
    }
}
