/*
 * Shows the transfer duration text of a flight journey item in one text view.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.model.tickets.FlightJourneyItem;

public class FlightTicketJourneyTransferViewHolder extends BaseViewHolder<FlightJourneyItem> {

    @BindView(R.id.transfer_duration_textView)
    public CytavexTextView transferDurationTextView;

    public FlightTicketJourneyTransferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FlightJourneyItem item) {
        // The text is shown as given, with no null check; TextView treats a null text as empty, so
        // the view would then be blank.
        transferDurationTextView.setText(item.transferDurationText);
    }
}
