/*
 * Lists passengers: every row, whatever its view type, gets a holder built from the
 * passenger_item3 layout, and everything else is inherited from BaseListAdapter.
 */
package app.ticket.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

import app.binding.PassengerItemBinding3;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.PassengerViewHolder2;

public final class TicketDetailAdapter extends BaseListAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        return new PassengerViewHolder2(PassengerItemBinding3.bind(ViewHelpersKt.inflate2(viewGroup, R.layout.passenger_item3, viewGroup, false)));
    }

    public TicketDetailAdapter(Context context) {
        super(context);
    }
}
