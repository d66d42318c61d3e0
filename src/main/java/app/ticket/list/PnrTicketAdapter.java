/*
 * Builds passenger ticket rows: every holder inflates passenger_ticket_item and receives the
 * adapter's two listeners, while everything else is inherited from BaseListAdapter.
 */
package app.ticket.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

import app.binding.PassengerTicketItemBinding;
import app.ticket.PassengerSelectionListener;
import app.ticket.StringClickListener;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.QuavaDexViewHolder;

public final class PnrTicketAdapter extends BaseListAdapter {
    public PassengerSelectionListener actionListener;
    public StringClickListener pnrActionListener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        QuavaDexViewHolder quavaDexViewHolder = new QuavaDexViewHolder(PassengerTicketItemBinding.bind(ViewHelpersKt.inflate2(viewGroup, R.layout.passenger_ticket_item, viewGroup, false)));
        // The listeners are copied when a holder is created, so they must be assigned before the
        // list first creates rows; later assignments reach only holders created afterwards.
        quavaDexViewHolder.actionListener = this.actionListener;
        quavaDexViewHolder.pnrActionListener = this.pnrActionListener;
        return quavaDexViewHolder;
    }

    public PnrTicketAdapter(Context context) {
        super(context);
    }
}
