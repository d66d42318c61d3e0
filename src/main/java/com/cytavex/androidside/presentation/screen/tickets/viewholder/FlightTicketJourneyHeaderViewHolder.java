/*
 * Fills the header of a flight journey: the departure date always, plus either a tappable PNR text
 * or a state text, chosen by which of the two values is null. A tap on the PNR passes the shown
 * text to ticketListPNRActionListener, which is assigned from outside and may be null.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.ticket.StringClickListener;
import app.model.tickets.FlightJourneyItem;

public class FlightTicketJourneyHeaderViewHolder extends BaseViewHolder<FlightJourneyItem> {

    @BindView(R.id.item_flight_ticket_departure_flight_date_textView)
    public CytavexTextView departureDateTextView;
    @BindView(R.id.item_flight_ticket_departure_flight_pnr_textView)
    public CytavexTextView pnrTextView;
    @BindView(R.id.item_flight_ticket_state_textView)
    public CytavexTextView stateTextView;
    /**
     * Not bound by ButterKnife; it is read only when the PNR text is tapped, so it can be set or
     * changed after bind.
     */
    public StringClickListener ticketListPNRActionListener;

    public FlightTicketJourneyHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FlightJourneyItem item) {

        // With neither value, the PNR view stays visible but empty and loses its click listener,
        // so it keeps its space in the layout.
        if (item.pnrText == null && item.stateText == null) {
            stateTextView.setVisibility(View.GONE);
            pnrTextView.setVisibility(View.VISIBLE);
            pnrTextView.setText("");
            pnrTextView.setOnClickListener(null);
        } else if (item.pnrText == null) {
            pnrTextView.setVisibility(View.INVISIBLE);
            stateTextView.setVisibility(View.VISIBLE);
            stateTextView.setText(item.stateText);

        } else {
            stateTextView.setVisibility(View.INVISIBLE);
            pnrTextView.setText(item.pnrText);
            pnrTextView.setVisibility(View.VISIBLE);

            pnrTextView.setOnClickListener(view -> {
                if (ticketListPNRActionListener != null) {
                    // The listener reads the text currently shown, not an item.pnrText captured at
                    // bind time.
                    ticketListPNRActionListener.onClick(pnrTextView.getText().toString());
                }
            });
        }

        departureDateTextView.setText(item.flightDepartureDateText);

    }

}
