/*
 * Fills the empty-state row of the bus ticket list with two actions. bind goes straight to
 * showTicketActions. showTicketActions shows the ask-for-ticket button only when the row's context
 * is MainActivity, and otherwise hides it. The PNR text is clickable in every case. Both clicks
 * send their action constant to actionListener with every other argument null, and do nothing
 * while actionListener is unset.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BusTicketOrderResponse;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.ticket.TicketConstants;
import com.cytavex.androidside.presentation.screen.tickets.listener.TicketActionListener;

public class BusTicketNoTicketViewHolder extends BaseViewHolder {

    public TicketActionListener actionListener;

    @BindView(R.id.ask_for_bus_ticket_button)
    public CytavexButton askForBusTicketButton;
    @BindView(R.id.search_with_pnr_textview)
    public CytavexTextView pnrTextView;

    public BusTicketNoTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object data) {
        BusTicketOrderResponse busTicketOrderResponse = (BusTicketOrderResponse) data;

        showTicketActions();
    }

    public void showTicketActions() {
        // Any other host context hides the button. The else branch also removes the click handler,
        // so a recycled row cannot keep one from an earlier bind.
        if (itemView.getContext() instanceof MainActivity) {
            askForBusTicketButton.setVisibility(View.VISIBLE);
            askForBusTicketButton.setOnClickListener((v) -> {
                if (actionListener != null) {
                    actionListener.onAction(TicketConstants.ACTION_ASK_FOR_TICKET, null, null, null, null);
                }
            });
        }
        else {
            askForBusTicketButton.setVisibility(View.GONE);
            askForBusTicketButton.setOnClickListener(null);
        }
        // Set on every bind whatever the context, so the PNR search stays reachable even when the
        // ask button is gone.
        pnrTextView.setOnClickListener((v) -> {
            if (actionListener != null) {
                actionListener.onAction(TicketConstants.ACTION_PNR_CLICK, null, null, null, null);
            }
        });
    }
}
