/*
 * Shows one passenger's name from a PassengerState and marks the text view selected when the state
 * holds a page index. Clicks go to a DispatchingClickListener built from the fixed code 21 and
 * this holder.
 */
package app.payment.holder;

import app.bus.BaseViewHolder;
import app.binding.PassengerNameItemBinding;
import app.hotel.filter.DispatchingClickListener;
import passenger.PassengerState;
import ui.journey.OnItemSelectedListener;

import com.cytavex.androidside.domain.entity.Passenger;

public final class PassengerNameViewHolder extends BaseViewHolder
{
	public OnItemSelectedListener itemSelectedListener;

    private final PassengerNameItemBinding paymentPassengerViewBinding;

    public PassengerNameViewHolder(PassengerNameItemBinding paymentPassengerViewBinding)
    {
        super(paymentPassengerViewBinding.getRootView());

        this.paymentPassengerViewBinding = paymentPassengerViewBinding;
    }

    @Override
    public void bind(Object model)
    {
        PassengerState passengerState = (PassengerState) model;

        Passenger passenger = passengerState.passenger;

        // A null name falls back to first and last name joined by one space, so first name X and
        // last name Y show "X Y".
        paymentPassengerViewBinding.itemPassengerNameTextView.setText(passenger.name != null
                ? passenger.name : passenger.firstName + " " + passenger.lastName);

        // A selectedPageIndex of -1 means no page, so the name is shown unselected; any other
        // index selects it.
        paymentPassengerViewBinding.itemPassengerNameTextView.setSelected(passengerState.selectedPageIndex != -1);

        // Each bind sets a new listener, which replaces the one left by an earlier bind of this
        // recycled view.
        paymentPassengerViewBinding.itemPassengerNameTextView.setOnClickListener(new DispatchingClickListener(21, this));
    }
}
