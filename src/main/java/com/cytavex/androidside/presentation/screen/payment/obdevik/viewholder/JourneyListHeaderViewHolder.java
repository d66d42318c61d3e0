/*
 * Fills the header row of a journey list with a flight segment's prepared flight-number and
 * departure-date texts.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.booking.FlightSegmentDetails;

public class JourneyListHeaderViewHolder extends BaseViewHolder<FlightSegmentDetails> {
    @BindView(R.id.item_flight_number_textView)
    public CytavexTextView flightNumberTextView;
    @BindView(R.id.item_flight_departure_date_textView)
    public CytavexTextView departureDateTextView;

    public JourneyListHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FlightSegmentDetails listItem) {
        // Both texts arrive ready-made on the item; no formatting happens here, and each bind
        // overwrites whatever a reused row showed before.
        flightNumberTextView.setText(listItem.flightNumberText);
        departureDateTextView.setText(listItem.flightDepartureDateText);
    }
}
