/*
 * Shows a dialog for cancelling a single passenger ticket out of a list of bus tickets, which must
 * be set before show. buildTicketItem turns each ticket into a display item; the first item is
 * preselected and supplies the route and date. With more than one ticket, a selectable list lets
 * the user move the selection, which is tracked in selectedTicket and selectedIndex. With one
 * ticket, an HTML message names the passenger and date instead. Confirming passes the selected
 * item's cancel payload to the listener and dismisses.
 */
package com.cytavex.androidside.presentation.screen.tickets.common;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicket;
import com.cytavex.androidside.domain.entity.CancelBusTicket;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import lib.mobile.app.presentation.screen.tickets.adapter.BusTicketCancelAdapter;
import app.model.tickets.CancelBusTicketItem;
import app.currency2.DateUtils2;
import util.StringResources;

import java.util.ArrayList;
import java.util.List;

public class BusTicketCancelDialog extends BaseDialog {

    @BindView(R.id.dialog_close_imageView)
    public CytavexImageView closeImageView;

    @BindView(R.id.dialog_bus_ticket_journey_route_textView)
    public CytavexTextView journeyRouteTextView;

    @BindView(R.id.dialog_bus_ticket_journey_date_textView)
    public CytavexTextView journeyDateTextView;

    @BindView(R.id.dialog_bus_ticket_cancel_info_textView)
    public CytavexTextView infoTextView;

    @BindView(R.id.dialog_cancel_button)
    public CytavexButton cancelButton;

    @BindView(R.id.dialog_ok_button)
    public CytavexButton okButton;

    @BindView(R.id.dialog_bus_tickets_recyclerView)
    public CytavexRecyclerView ticketsRecyclerView;

    public BusTicketCancelAdapter adapter;

    /**
     * Must be set through setTickets before show. A null list throws in onCreate's loop and an
     * empty list throws at get(0).
     */
    public List<BusTicket> tickets;

    public TicketCancelListener cancelListener;

    public BusTicketCancelDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        List<CancelBusTicketItem> items = new ArrayList<>();
        for (BusTicket ticket : tickets) {
            items.add(buildTicketItem(ticket));
        }

        // The first ticket starts selected, matching selectedIndex's default of 0, so the list
        // handler clears the right item on the first change.
        selectedTicket = items.get(0);
        selectedTicket.isSelected = true;

        // Route and date are set once from the first item and do not change when another ticket is
        // selected.
        journeyRouteTextView.setText(selectedTicket.journeyRoute);
        journeyDateTextView.setText(selectedTicket.journeyDate);

        // The adapter is created only when there are several tickets; with one ticket, adapter
        // stays null and the list view gets no adapter.
        if (items.size() > 1) {
            adapter = new BusTicketCancelAdapter(getContext());
            adapter.setItems(items);
            // Clears the flag on the previously selected item before marking the tapped one, so
            // only one item is flagged. notifyDataSetChanged then redraws every row to show both
            // changes.
            adapter.setSelectListener(position -> {
                ((CancelBusTicketItem) adapter.getItem(selectedIndex)).isSelected = false;
                selectedTicket = (CancelBusTicketItem) adapter.getItem(position);
                selectedTicket.isSelected = true;
                selectedIndex = position;
                adapter.notifyDataSetChanged();
            });
            ticketsRecyclerView.setAdapter(adapter);

            infoTextView.setText(StringResources.getString("tickets_multiple_bus_ticket_cancel_message"));
        } else {
            // The passenger name and the formatted date fill the format resource's placeholders in
            // that order, and the result is rendered as HTML.
            infoTextView.setText(Html.fromHtml(String.format(StringResources.getString("tickets_single_bus_ticket_cancel_message"),
                    selectedTicket.fullName,
                    selectedTicket.journeyDate)));
        }

        closeImageView.setOnClickListener(view -> dismiss());
        // cancel() fires any cancel listener set on the dialog before dismissing, whereas the
        // close icon only dismisses.
        cancelButton.setOnClickListener(view-> cancel());
        okButton.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onCancelTicket(selectedTicket.cancelBusTicket);
            }
            dismiss();
        });
    }

    public CancelBusTicketItem selectedTicket;

    /**
     * Adapter position of the selected item; it stays 0 when there is only one ticket.
     */
    public int selectedIndex;

    /**
     * Static and independent of dialog state. A null partnerId becomes 0 rather than throwing on
     * unboxing, and the other fields are copied as they are.
     */
    public static CancelBusTicketItem buildTicketItem(BusTicket ticket) {
        CancelBusTicketItem item = new CancelBusTicketItem();
        item.fullName = ticket.fullName;
        item.seat = ticket.seatNumber;
        item.journeyRoute = String.format("%s - %s", ticket.origin, ticket.destination);
        item.journeyDate = DateUtils2.formatDate(ticket.departure, "yyyy-MM-dd'T'HH:mm:ss", "dd MMMM yyyy EEEE - HH:mm");

        item.cancelBusTicket = new CancelBusTicket();
        item.cancelBusTicket.email = ticket.email;
        item.cancelBusTicket.partnerId = ticket.partnerId != null ? ticket.partnerId.intValue() : 0;
        item.cancelBusTicket.passengerId = ticket.id;
        item.cancelBusTicket.phoneNumber = ticket.phone;
        item.cancelBusTicket.pnr = ticket.pnrCode;

        return item;
    }

    public void setTickets(List<BusTicket> tickets) {
        this.tickets = tickets;
    }

    public void setCancelListener(TicketCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bus_ticket_cancel_dialog2;
    }

    public interface TicketCancelListener {
        void onCancelTicket(CancelBusTicket ticket);
    }

}
