/*
 * Binds one filter option row, showing the filter's title and a switch set to whether the filter
 * is selected. A change of the switch reports the row's adapter position to the shared listener. A
 * tap anywhere on the row toggles the switch, so it reaches the listener by the same path.
 */
package com.cytavex.androidside.presentation.screen.journeylist.flightjourneylist.flightjourneyfilter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexSwitchView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.main.core.presentation.screen.journeylist.flight.filter.adapter.listener.FlightJourneyFilterListener;
import booking.pricing.FilterModel2;

public class FlightJourneyFilterViewHolder extends BaseViewHolder<FilterModel2> {

    @BindView(R.id.filter_name_textView)
    public CytavexTextView nameTextView;

    @BindView(R.id.filter_switchView)
    public CytavexSwitchView filterSwitchView;

    /**
     * Must be assigned by the owning adapter before the user can flip the switch, because the
     * change callback dereferences it.
     */
    public FlightJourneyFilterListener listener;

    public FlightJourneyFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FilterModel2 item) {

        // Detach the previous callback first, so that setChecked on a recycled row is not reported
        // to the listener as a user change for the new item.
        filterSwitchView.setOnCheckedChangeListener(null);

        nameTextView.setText(item.title);
        filterSwitchView.setChecked(item.isSelected);
        filterSwitchView.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reports the adapter position rather than the item, so the listener reads the current
            // position at the moment of the change.
            listener.onFilterCheckedChanged(getAdapterPosition());
        });
        itemView.setOnClickListener(v->{
            filterSwitchView.toggle();
        });

    }
}
