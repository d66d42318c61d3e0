/*
 * Shows a "search with PNR" link in the tickets list; each bind attaches a tap handler that sends
 * ACTION_PNR_CLICK to the action listener with every other argument null.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.tickets.listener.TicketActionListener;
import app.ticket.TicketConstants;

public class BusTicketPnrViewHolder extends BaseViewHolder {

    /**
     * Read when the link is tapped, so it can be set after bind; if it is still null the tap is
     * ignored.
     */
    public TicketActionListener actionListener;

    @BindView(R.id.search_with_pnr_textview)
    public CytavexTextView pnrTextView;

    public BusTicketPnrViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object obj) {
        // The cast throws ClassCastException if the list item is not a BusTicketOrderResponse.
        BusTicketOrderResponse ticketOrder = (BusTicketOrderResponse) obj;
        setupPnrClick();
    }

    /**
     * Each call replaces the previous click listener.
     */
    public void setupPnrClick() {
        pnrTextView.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onAction(TicketConstants.ACTION_PNR_CLICK, null, null, null, null);
            }
        });
    }
}
