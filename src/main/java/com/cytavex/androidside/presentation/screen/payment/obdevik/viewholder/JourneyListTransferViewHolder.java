/*
 * Shows a flight segment's ready-made transfer-duration text in the single text view of a journey
 * list row.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.booking.FlightSegmentDetails;

public class JourneyListTransferViewHolder extends BaseViewHolder<FlightSegmentDetails> {
    @BindView(R.id.transfer_duration_textView)
    public CytavexTextView transferDurationTextView;

    public JourneyListTransferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FlightSegmentDetails listItem) {
        // Only this text view is set; every other field of the item is ignored by this row.
        transferDurationTextView.setText(listItem.transferDurationText);
    }
}
