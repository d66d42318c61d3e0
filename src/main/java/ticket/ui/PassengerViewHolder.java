/*
 * Binds one passenger row of a selection list, showing the full name and attaching a
 * CheckedChangeListener to the row's radio button.
 */
package ticket.ui;

import app.bus.BaseViewHolder;

import app.binding.EbiletPassengerItemBinding;

import app.hotel.CheckedChangeListener;

import app.model.tickets.PassengerSelection;

import app.ticket.list.OnPositionSelectedListener;

public final class PassengerViewHolder extends BaseViewHolder {
    public OnPositionSelectedListener selectListener;
    public final EbiletPassengerItemBinding viewBinding;

    public PassengerViewHolder(EbiletPassengerItemBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object item) {
        PassengerSelection passengerSelection = (PassengerSelection) item;
        viewBinding.itemEbiletPassengerFullName.setText(passengerSelection.fullName);
        // A new listener, built from the int 11 and this holder, replaces whatever listener the
        // recycled radio button had.
        viewBinding.itemEbiletPassengerRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(11, this));
    }
}
