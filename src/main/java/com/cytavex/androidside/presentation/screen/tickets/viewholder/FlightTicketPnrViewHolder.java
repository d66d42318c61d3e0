/*
 * Drives a row that only offers a search by PNR. Each bind of a FlightTicketItem attaches a tap on
 * the PNR text that reports ACTION_PNR_CLICK to the actionListener assigned from outside, with the
 * other three arguments null.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.tickets.listener.FlightTicketActionListener;
import app.ticket.TicketConstants;
import app.model.tickets.FlightTicketItem;

public class FlightTicketPnrViewHolder extends BaseViewHolder {

    @BindView(R.id.search_with_pnr_textview)
    public CytavexTextView pnrTextView;
    public FlightTicketActionListener actionListener;

    public FlightTicketPnrViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object object) {
        // Throws ClassCastException if the item is not a FlightTicketItem, although the group is
        // not used.
        FlightTicketItem ticketGroup = (FlightTicketItem)object;
        setupPnrClickListener();
    }

    public void setupPnrClickListener() {
        // Setting the listener again on each bind does no harm, because the handler carries no
        // per-item data. actionListener is read at tap time, so a tap made while it is null does
        // nothing.
        pnrTextView.setOnClickListener(view -> {
            if(actionListener != null) {
                actionListener.onAction(TicketConstants.ACTION_PNR_CLICK, null, null, null);
            }
        });
    }
}
