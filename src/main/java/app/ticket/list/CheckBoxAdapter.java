/*
 * Lists cancellable bus-ticket passengers as check-box rows and keeps at most one row selected.
 * setItemSelectListener wraps the caller's listener. A pick first rewrites the isSelected flag of
 * every CancelBusTicketItem and redraws the list, and only then forwards the event.
 * onCreateViewHolder inflates each row, checks that its three required children exist, and gives
 * the wrapped listener to the new CancelPassengerViewHolder.
 */
package app.ticket.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.model.tickets.CancelBusTicketItem;
import app.ui.adapter.BaseListAdapter;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import app.binding.ItemBusTicketCancelBinding;
import app.ui.filter.ViewHelpersKt;
import ticket.ui.CancelPassengerViewHolder;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxAdapter extends BaseListAdapter {
    /**
     * Holds the wrapper built in setItemSelectListener, never the caller's listener itself; it
     * stays null until that method runs.
     */
    private CancelSelectionListener itemSelectListener;

    public CheckBoxAdapter(Context context) {
        super(context);
    }

    /**
     * Call this before rows are created, because onCreateViewHolder copies the field into each
     * holder only at creation. Inside the lambda, itemSelectListener names the parameter, not the
     * field, so the wrapper forwards to the caller's listener instead of calling itself.
     */
    public void setItemSelectListener(CancelSelectionListener itemSelectListener) {
        // Single choice: the picked row becomes the only selected one (a selected row is shown
        // checked and locked), then the dialog's listener is told.
        this.itemSelectListener = (position, item) -> {
            // With no data the flags are left alone and nothing is redrawn, but the caller is
            // still told below.
            if (dataList != null) {
                for (Object row : dataList) {
                    // row == item compares references, so only the exact object the holder
                    // reported is marked, and an equal copy would leave every row unselected. Rows
                    // of other types are skipped. Example: picking the second of three items sets
                    // the flags false, true, false.
                    if (row instanceof CancelBusTicketItem) {
                        ((CancelBusTicketItem) row).isSelected = row == item;
                    }
                }
                // The whole list is redrawn because the position of the previously selected row
                // isn't tracked.
                notifyDataSetChanged();
            }
            // A null caller listener is tolerated, and the selection has already changed by this
            // point.
            if (itemSelectListener != null) {
                itemSelectListener.onSelect(position, item);
            }
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewHelpersKt.inflate2(viewGroup, R.layout.item_bus_ticket_cancel, viewGroup, false);
        int missingId;
        // Each lookup first records its ID in missingId, so a break leaves missingId naming the
        // first absent child; if all three are found, the block returns.
        missingView: {
            missingId = R.id.item_bus_ticket_cancel_check_box;
            CytavexCheckBox checkBox = (CytavexCheckBox) ViewBindings.findChildViewById(view, R.id.item_bus_ticket_cancel_check_box);
            if (checkBox == null) {
                break missingView;
            }
            missingId = R.id.item_bus_ticket_cancel_passenger_full_name_text_view;
            CytavexTextView text3821 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_bus_ticket_cancel_passenger_full_name_text_view);
            if (text3821 == null) {
                break missingView;
            }
            missingId = R.id.item_bus_ticket_cancel_seat_number_text_view;
            CytavexTextView text3822 = (CytavexTextView) ViewBindings.findChildViewById(view, R.id.item_bus_ticket_cancel_seat_number_text_view);
            if (text3822 == null) {
                break missingView;
            }
            // The root view is cast to LinearLayout, so the layout's root must be one or this
            // throws ClassCastException.
            ItemBusTicketCancelBinding viewBinding = new ItemBusTicketCancelBinding((LinearLayout) view, checkBox, text3821, text3822);
            CancelPassengerViewHolder viewHolder = new CancelPassengerViewHolder(viewBinding);
            viewHolder.selectListener = itemSelectListener;
            return viewHolder;
        }
        // Reached only through a break; the resource name of the missing ID goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
