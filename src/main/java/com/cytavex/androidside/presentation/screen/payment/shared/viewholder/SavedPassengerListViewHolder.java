/*
 * Shows one saved passenger's name in a selectable list and reports clicks, by adapter position,
 * to a listener assigned from outside.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.Passenger;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.client.core.presentation.screen.payment.shared.adapter.PassengerSelectCallback;
import passenger.PassengerState;

public class SavedPassengerListViewHolder extends BaseViewHolder<PassengerState> {

    public PassengerSelectCallback.ItemSelectedListener itemSelectedListener;

    @BindView(R.id.item_passenger_name_textView)
    public CytavexTextView passengerNameTextView;

    public SavedPassengerListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(PassengerState item) {
        Passenger passenger = item.passenger;

        // Uses name when present, otherwise first and last name joined by a space.
        passengerNameTextView.setText(passenger.name != null ? passenger.name : passenger.firstName + " " + passenger.lastName);
        // The name is shown selected unless selectedPageIndex is -1.
        this.passengerNameTextView.setSelected(item.selectedPageIndex == -1 ? false : true);

        passengerNameTextView.setOnClickListener(view -> {
            // The position is read at click time, so it follows moves made after bind; with no
            // listener set, the click does nothing.
            if (itemSelectedListener != null) {
                itemSelectedListener.onItemSelected(getAdapterPosition());
            }
        });
    }
}
