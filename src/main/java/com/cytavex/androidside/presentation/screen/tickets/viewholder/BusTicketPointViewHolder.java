/*
 * Holds one row of a bus ticket point list, binding its text view through ButterKnife and showing
 * the point's value with two decimals.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.shared.core.ui.screen.tickets.model.TicketPoint;

public class BusTicketPointViewHolder extends BaseViewHolder {

    @BindView(R.id.item_bus_ticket_point_textView)
    public CytavexTextView pointTextView;

    public BusTicketPointViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(Object o) {

        // Callers must pass a TicketPoint, and any other object throws ClassCastException.
        TicketPoint point = (TicketPoint) o;

        // The default-locale format rounds 3.456 to 3.46 or 3,46, depending on the device locale.
        pointTextView.setText(String.format("%.2f", point.value));
    }
}
