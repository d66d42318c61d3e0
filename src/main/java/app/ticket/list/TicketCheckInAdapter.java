/*
 * Shows a flight journey as a mixed list of segment rows, transfer-duration rows and PNR header
 * rows. getItemViewType picks a type from which fields of each FlightJourneyItem are set, and
 * onCreateViewHolder inflates the matching layout and hands segment and header holders the
 * listeners stored by the setters. Listeners are copied into holders at creation, so the setters
 * must run before rows are created.
 */
package app.ticket.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cytavex.androidside.R;

import app.binding.FlightPackageItemBinding;
import app.binding.FlightTicketItemBinding;
import app.binding.TransferDurationBinding2;
import app.model.tickets.FlightJourneyItem;
import app.ticket.StringClickListener;
import app.ui.adapter.BaseListAdapter;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.FlightTicketPnrViewHolder;
import ticket.ui.SegmentViewHolder;
import ticket.ui.TransferDurationViewHolder;

public final class TicketCheckInAdapter extends BaseListAdapter {
    /**
     * View type codes, fixed at 0, 1 and 2 in the constructor; getItemViewType and
     * onCreateViewHolder must agree on these values.
     */
    private final int ITEM_TYPE_DEFAULT;
    private final int ITEM_TYPE_HEADER;
    private final int ITEM_TYPE_TRANSFER;
    private OnValueSelectedListener ticketListCheckInInfoListener;
    private OnActionListener ticketListCheckInListener;
    private StringClickListener ticketListPNRActionListener;

    public final void setTicketListCheckInInfoListener(OnValueSelectedListener ticketListCheckInInfoListener) {
        this.ticketListCheckInInfoListener = ticketListCheckInInfoListener;
    }

    @Override
    public final int getItemViewType(int i10) {
        // Example: an item with a segment is type 0 even if it also has transfer text; no segment
        // but transfer text gives 2; neither gives 1, the header row.
        FlightJourneyItem flightJourneyItem = (FlightJourneyItem) this.dataList.get(i10);
        return flightJourneyItem.segment != null ? this.ITEM_TYPE_DEFAULT : flightJourneyItem.transferDurationText != null ? this.ITEM_TYPE_TRANSFER : this.ITEM_TYPE_HEADER;
    }

    public final void setTicketListCheckInListener(OnActionListener onActionListener) {
        this.ticketListCheckInListener = onActionListener;
    }

    public final void setTicketListPNRActionListener(StringClickListener stringClickListener) {
        this.ticketListPNRActionListener = stringClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        if (i10 == this.ITEM_TYPE_DEFAULT) {
            SegmentViewHolder segmentViewHolder = new SegmentViewHolder(FlightPackageItemBinding.bind(ViewHelpersKt.inflate2(viewGroup, R.layout.flight_package_item, viewGroup, false)));
            segmentViewHolder.checkInListener = this.ticketListCheckInListener;
            segmentViewHolder.checkInInfoListener = this.ticketListCheckInInfoListener;
            return segmentViewHolder;
        }
        if (i10 == this.ITEM_TYPE_HEADER) {
            FlightTicketPnrViewHolder flightTicketPnrViewHolder = new FlightTicketPnrViewHolder(FlightTicketItemBinding.bind(ViewHelpersKt.inflate2(viewGroup, R.layout.flight_ticket_item, viewGroup, false)));
            flightTicketPnrViewHolder.ticketListPNRActionListener = this.ticketListPNRActionListener;
            return flightTicketPnrViewHolder;
        }
        // Transfer rows only display a duration and get no listeners.
        if (i10 == this.ITEM_TYPE_TRANSFER) {
            return new TransferDurationViewHolder(TransferDurationBinding2.bind(ViewHelpersKt.inflate2(viewGroup, R.layout.transfer_duration_2, viewGroup, false)));
        }
        // Reached only for a type code outside the three above, which getItemViewType never
        // returns.
        return null;
    }

    public TicketCheckInAdapter(Context context) {
        super(context);
        this.ITEM_TYPE_DEFAULT = 0;
        this.ITEM_TYPE_HEADER = 1;
        this.ITEM_TYPE_TRANSFER = 2;
    }
}
