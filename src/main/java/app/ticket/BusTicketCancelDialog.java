/*
 * Asks which ticket of a bus order to cancel. The order's tickets become CancelBusTicketItem rows
 * and the first is preselected; with more than one row, a check-box list lets the user pick
 * another. The current pick is kept in ticket, and confirming through BusTicketCancelClickListener
 * hands ticket.cancelBusTicket to listener and dismisses.
 */
package app.ticket;

import app.currency2.FlightTextUtils;
import app.currency2.CollectionMapper;
import app.binding.BusTicketCancelDialogBinding2;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import app.dialog.BaseBindingDialog;
import app.model.tickets.CancelBusTicketItem;
import app.crypto.MultiModeHandler;
import app.ticket.list.CheckBoxAdapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import java.util.ArrayList;
import java.util.List;

import com.cytavex.androidside.domain.entity.BusTicket;

public final class BusTicketCancelDialog extends BaseBindingDialog {

    /**
     * Receives the chosen ticket's CancelBusTicket on confirm; when null, confirming only
     * dismisses.
     */
    public BusTicketCancelListener listener;

    /**
     * Current selection: the first mapped item after onCreate, replaced whenever a row is picked;
     * the click listener reads it at click time.
     */
    public CancelBusTicketItem ticket;
    /** The order's bus tickets, one cancel row each; set before show(). */
    public List<BusTicket> tickets;

    /**
     * Created only when there is more than one ticket; stays null for a single ticket.
     */
    public CheckBoxAdapter adapter;
    /**
     * Written by the row-selection callback; keeps the default 0 until a row is picked.
     */
    public int selectedPosition;

    public BusTicketCancelDialog(Context context) {
        super(context, R.style.dialog_theme_bus_cancellation_guarantee_dialog);
    }

    /**
     * Same fail-fast lookup chain as the other dialogs here, over the nine views of
     * bus_ticket_cancel_dialog2. id names the view being looked up, so if
     * dialog_bus_tickets_recycler_view is absent, the exception names the recycler view.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        View rootView = layoutInflater.inflate(R.layout.bus_ticket_cancel_dialog2, null, false);
        int id = R.id.dialog_bus_ticket_cancel_info_text_view;
        CytavexTextView dialogBusTicketCancelInfoTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_cancel_info_text_view);
        if (dialogBusTicketCancelInfoTextView != null) {
            id = R.id.dialog_bus_ticket_cancel_refund_info_text_view;
            CytavexTextView dialogBusTicketCancelRefundInfoTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_cancel_refund_info_text_view);
            if (dialogBusTicketCancelRefundInfoTextView != null) {
                id = R.id.dialog_bus_ticket_journey_date_text_view;
                CytavexTextView dialogBusTicketJourneyDateTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_journey_date_text_view);
                if (dialogBusTicketJourneyDateTextView != null) {
                    id = R.id.dialog_bus_ticket_journey_route_text_view;
                    CytavexTextView dialogBusTicketJourneyRouteTextView = (CytavexTextView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_ticket_journey_route_text_view);
                    if (dialogBusTicketJourneyRouteTextView != null) {
                        id = R.id.dialog_bus_tickets_recycler_view;
                        CytavexRecyclerView dialogBusTicketsRecyclerView = (CytavexRecyclerView) ViewBindings.findChildViewById(rootView, R.id.dialog_bus_tickets_recycler_view);
                        if (dialogBusTicketsRecyclerView != null) {
                            id = R.id.dialog_cancel_button;
                            CytavexButton dialogCancelButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.dialog_cancel_button);
                            if (dialogCancelButton != null) {
                                id = R.id.dialog_close_image_view;
                                CytavexImageView dialogCloseImageView = (CytavexImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_close_image_view);
                                if (dialogCloseImageView != null) {
                                    id = R.id.dialog_ok_button;
                                    CytavexButton dialogOkButton = (CytavexButton) ViewBindings.findChildViewById(rootView, R.id.dialog_ok_button);
                                    if (dialogOkButton != null) {
                                        id = R.id.divider_view;
                                        View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider_view);
                                        if (dividerView != null) {
                                            return new BusTicketCancelDialogBinding2((ConstraintLayout) rootView, dialogBusTicketCancelInfoTextView,
                                                    dialogBusTicketCancelRefundInfoTextView, dialogBusTicketJourneyDateTextView,
                                                    dialogBusTicketJourneyRouteTextView, dialogBusTicketsRecyclerView, dialogCancelButton,
                                                    dialogCloseImageView, dialogOkButton, dividerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the resource name of the last id
        // tried.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * tickets must map to at least one item, since items.get(0) throws IndexOutOfBoundsException
     * on an empty list.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-width window whose height wraps the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Each BusTicket becomes one CancelBusTicketItem through the MultiModeHandler mapping;
        // these items are both the list rows and the objects ticket points at.
        ArrayList<CancelBusTicketItem> items = CollectionMapper.mapList(tickets, new MultiModeHandler(29));

        // The first item is the default, so confirming without touching the list cancels the first
        // ticket.
        ticket = items.get(0);

        // Flags the default item as selected before it reaches the adapter.
        ticket.isSelected = true;

        //Set labels
        ((BusTicketCancelDialogBinding2) binding).dialogBusTicketJourneyRouteTextView.setText(ticket.journeyRoute);
        ((BusTicketCancelDialogBinding2) binding).dialogBusTicketJourneyDateTextView.setText(ticket.journeyDate);

        // With several items, the list and a generic message are shown. With one item, the
        // recycler view gets no adapter and so shows nothing, and the message is filled with
        // fullName and journeyDate in that order. The route and date labels come from the first
        // item and are not refreshed when another row is chosen.
        if (items.size() > 1) {
            adapter = new CheckBoxAdapter(getContext());
            adapter.setDataList(items);
            // The callback keeps both the index and the item; only ticket is read by the confirm
            // action.
            adapter.setItemSelectListener((position, item) -> {
                selectedPosition = position;
                ticket = (CancelBusTicketItem) item;
            });
            ((BusTicketCancelDialogBinding2) binding).dialogBusTicketsRecyclerView.setAdapter(adapter);

            ((BusTicketCancelDialogBinding2) binding).dialogBusTicketCancelInfoTextView.setText(FlightTextUtils.getLocalizedHtml("tickets_multiple_bus_ticket_cancel_message"));
        } else {
            ((BusTicketCancelDialogBinding2) binding).dialogBusTicketCancelInfoTextView.setText(Html.fromHtml(String.format(FlightTextUtils.getLocalizedHtml("tickets_single_bus_ticket_cancel_message"), ticket.fullName, ticket.journeyDate)));
        }

        ((BusTicketCancelDialogBinding2) binding).dialogBusTicketCancelRefundInfoTextView.setText(FlightTextUtils.getLocalizedHtml("tickets_multiple_bus_ticket_cancel_refund_message"));
        ((BusTicketCancelDialogBinding2) binding).dialogCancelButton.setText(FlightTextUtils.getLocalizedHtml("give_up"));
        ((BusTicketCancelDialogBinding2) binding).dialogOkButton.setText(FlightTextUtils.getLocalizedHtml("tickets_cancel_button_label"));

        //click listeners
        ((BusTicketCancelDialogBinding2) binding).dialogCloseImageView.setOnClickListener(new BusTicketCancelClickListener(this, 0));
        ((BusTicketCancelDialogBinding2) binding).dialogCancelButton.setOnClickListener(new BusTicketCancelClickListener(this, 1));
        ((BusTicketCancelDialogBinding2) binding).dialogOkButton.setOnClickListener(new BusTicketCancelClickListener(this, 2));
    }
}
