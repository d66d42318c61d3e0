/*
 * Shows one filter entry as a name label and an on/off switch, and reports each switch change to a
 * filter listener by adapter position; a tap anywhere on the row flips the switch, so both paths
 * go through one handler.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ralribex.busjourneyfilter.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexSwitchView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.shared.common.presentation.screen.journeylist.bus.filter.adapter.GaldaVikFilterCallbacks;
import evrarix.EvraRixItem;

public class GaldaVikFilterViewHolder extends BaseViewHolder<EvraRixItem> {

    @BindView(R.id.filter_name_textView)
    public CytavexTextView nameTextView;

    @BindView(R.id.filter_switchView)
    public CytavexSwitchView filterSwitchView;

    public GaldaVikFilterCallbacks.FilterListener listener;

    public GaldaVikFilterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(EvraRixItem item) {
        // Detached first so that restoring the recycled row's checked state does not fire the
        // previous handler as if the user had toggled it.
        filterSwitchView.setOnCheckedChangeListener(null);
        nameTextView.setText(item.title);
        filterSwitchView.setChecked(item.isSelected);
        filterSwitchView.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the position, read at tap time, is sent, not the new checked value; listener
            // must already be set here, because it is called without a null check.
            listener.onFilterToggled(getAdapterPosition());
        });

        itemView.setOnClickListener((view) -> filterSwitchView.toggle());

    }
}
