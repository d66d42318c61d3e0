/*
 * Holds the card, image and text views of an empty route-alerts row, bound by ButterKnife when the
 * holder is constructed.
 */
package com.cytavex.androidside.presentation.screen.alerts.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.RouteAlertResponse;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;

public class NoRouteAlertViewHolder extends BaseViewHolder {

    @BindView(R.id.no_journey_alerts_info_layout)
    public MaterialCardView noJourneyInfoLayout;
    @BindView(R.id.no_journey_alerts_info_imageView)
    public CytavexImageView journeyAlertsImageView;
    @BindView(R.id.no_journey_info_textView)
    public CytavexTextView noJourneyInfoTextView;

    public NoRouteAlertViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind(Object data) {
        // The class extends the raw BaseViewHolder, so bind receives Object and nothing is checked
        // at compile time. Any type other than RouteAlertResponse throws ClassCastException here,
        // and null passes the cast.
        RouteAlertResponse routeAlertResponse = (RouteAlertResponse) data;
        showEmptyState();
    }

    public void showEmptyState() {
    }

}
