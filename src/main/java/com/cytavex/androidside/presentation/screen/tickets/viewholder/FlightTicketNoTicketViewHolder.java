/*
 * Drives the row shown when there is no flight ticket: each bind wires two taps that report
 * actions to the actionListener assigned from outside. The PNR text always sends ACTION_PNR_CLICK.
 * The ask-for-ticket button is shown and wired only when the row's context is MainActivity, and is
 * hidden otherwise. Both handlers pass null for the other three onAction arguments.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import com.cytavex.androidside.presentation.screen.tickets.listener.FlightTicketActionListener;
import app.ticket.TicketConstants;
import app.model.tickets.FlightTicketItem;

public class FlightTicketNoTicketViewHolder extends BaseViewHolder {

    @BindView(R.id.search_with_pnr_textview)
    public CytavexTextView pnrTextView;

    @BindView(R.id.ask_for_flight_ticket_button)
    public CytavexButton askForFlightTicketButton;

    /**
     * The click handlers read this field at tap time, so it may be assigned after bind. Taps made
     * while it is null are ignored.
     */
    public FlightTicketActionListener actionListener;

    public FlightTicketNoTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object object) {
        // The cast fails with a ClassCastException if the adapter passes anything other than a
        // FlightTicketItem, even though the group itself is not used.
        FlightTicketItem ticketGroup = (FlightTicketItem) object;
        setupClickListeners();
    }

    public void setupClickListeners() {
        // The ask-for-ticket button is only offered on the main screen
        if (itemView.getContext() instanceof MainActivity) {
            askForFlightTicketButton.setVisibility(View.VISIBLE);
            askForFlightTicketButton.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onAction(TicketConstants.ACTION_ASK_FOR_TICKET, null, null, null);
                }
            });
        } else {
            // Removing the listener as well as hiding the button drops any handler left by an
            // earlier bind of the same holder.
            askForFlightTicketButton.setVisibility(View.GONE);
            askForFlightTicketButton.setOnClickListener(null);
        }

        pnrTextView.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.onAction(TicketConstants.ACTION_PNR_CLICK, null, null, null);
            }
        });
    }
}
