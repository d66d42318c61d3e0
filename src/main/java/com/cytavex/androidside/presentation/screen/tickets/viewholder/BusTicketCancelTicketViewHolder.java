/*
 * Shows one bus ticket in a list for choosing tickets to cancel. bind writes the passenger name
 * and seat number, then sets the checkbox from the item's selected flag. An item bound as selected
 * gets a checked, disabled box, so it cannot be unticked from this row. Ticking an unselected box
 * reports the holder's adapter position to selectListener, which is assigned from outside.
 */
package com.cytavex.androidside.presentation.screen.tickets.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import lib.client.core.ui.screen.tickets.adapter.cancel.CancelSelectListener;
import app.model.tickets.CancelBusTicketItem;
import app.currency2.LocaleUtils;

public class BusTicketCancelTicketViewHolder extends BaseViewHolder<CancelBusTicketItem> {

    public CancelSelectListener selectListener;

    @BindView(R.id.item_bus_ticket_cancel_checkBox)
    public CytavexCheckBox cancelCheckBox;
    @BindView(R.id.item_bus_ticket_cancel_passenger_full_name_textView)
    public CytavexTextView  fullNameTextView;
    @BindView(R.id.item_bus_ticket_cancel_seat_number_textView)
    public CytavexTextView  seatNumberTextView;

    public BusTicketCancelTicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(CancelBusTicketItem data) {
        fullNameTextView.setText(data.fullName);
        seatNumberTextView.setText(String.format(LocaleUtils.getLocale(),"%d", data.seat));
        //due to recycler item model, we should remove listener
        cancelCheckBox.setOnCheckedChangeListener(null);
        cancelCheckBox.setChecked((data.isSelected));
        // A selected item stays locked until it is bound again with isSelected false, which
        // re-enables the box.
        cancelCheckBox.setEnabled(!data.isSelected);
        cancelCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unticking never reports anything, and ticks are ignored while selectListener is
            // null.
            if (isChecked && selectListener != null) {
                selectListener.onSelect(getAdapterPosition());
            }
        });
    }
}
