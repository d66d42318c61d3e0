/*
 * Holds the card, image and text views of an empty seat-alerts row, bound by ButterKnife when the
 * holder is constructed.
 */
package com.cytavex.androidside.presentation.screen.alerts.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.JourneyAlertsResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;

public class NoSeatsAlertViewHolder extends BaseViewHolder {

    @BindView(R.id.no_seat_alerts_info_layout)
    public MaterialCardView noSeatAlertsInfoLayout;
    @BindView(R.id.no_seat_alerts_info_imageView)
    public CytavexImageView seatAlertsInfoImageView;
    @BindView(R.id.no_seat_alerts_textView)
    public CytavexTextView noSeatAlertsTextView;

    public NoSeatsAlertViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind(Object data) {
        // The raw BaseViewHolder makes bind take Object. Any type other than JourneyAlertsResponse
        // throws ClassCastException here, and null passes through to showEmptyState.
        JourneyAlertsResponse journeyAlertsResponse = (JourneyAlertsResponse) data;
        showEmptyState();
    }

    public void showEmptyState() {
    }

}
