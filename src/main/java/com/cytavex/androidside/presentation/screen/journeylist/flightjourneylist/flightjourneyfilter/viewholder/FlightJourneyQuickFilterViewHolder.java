/*
 * Shows one quick-filter chip whose text and selected state come from a FilterModel2.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import booking.pricing.FilterModel2;
import util.StringResources;

public class FlightJourneyQuickFilterViewHolder extends BaseViewHolder<FilterModel2> {

    @BindView(R.id.item_filter_textView)
    public CytavexTextView filterTextView;

    public FlightJourneyQuickFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FilterModel2 item) {
        // Prefers the short title and falls back to the full title when the short one is null or
        // empty, so a short title of "" shows the title instead.
        filterTextView.setText(StringResources.isNullOrEmpty(item.shortTitle) ? item.title : item.shortTitle);
        // The selected state lets the view's state-based styling mark active filters.
        filterTextView.setSelected(item.isSelected);
    }
}
