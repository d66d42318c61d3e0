/*
 * Binds one passenger row of the cancellation list: the full name, the seat number and a checkbox
 * whose ticks are reported to selectListener together with the row's adapter position.
 */
package ticket.ui;

import app.bus.BaseViewHolder;

import app.binding.ItemBusTicketCancelBinding;

import app.currency2.LocaleUtils;


import app.model.tickets.CancelBusTicketItem;

import app.ticket.list.CancelSelectionListener;

public final class CancelPassengerViewHolder extends BaseViewHolder {
    public CancelSelectionListener selectListener;
    private final ItemBusTicketCancelBinding viewBinding;

    public CancelPassengerViewHolder(ItemBusTicketCancelBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public final void bind(Object item) {
        CancelBusTicketItem cancelBusTicketItem = (CancelBusTicketItem) item;
        viewBinding.itemBusTicketCancelPassengerFullNameTextView.setText(cancelBusTicketItem.fullName);
        // The seat number is formatted with the locale from LocaleUtils rather than the device
        // default.
        viewBinding.itemBusTicketCancelSeatNumberTextView.setText(String.format(LocaleUtils.getCurrentLocale(), "%d", Integer.valueOf(cancelBusTicketItem.seat)));
        // The old listener is removed before setChecked, so restoring the checked state of a
        // recycled row does not report a selection.
        viewBinding.itemBusTicketCancelCheckBox.setOnCheckedChangeListener(null);
        viewBinding.itemBusTicketCancelCheckBox.setChecked(cancelBusTicketItem.isSelected);
        viewBinding.itemBusTicketCancelCheckBox.setEnabled(!cancelBusTicketItem.isSelected);
        // Only checks are reported (a selected row cannot be unticked); the position is read at
        // click time, since a recycled holder's position can change after bind.
        viewBinding.itemBusTicketCancelCheckBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked && selectListener != null) {
                selectListener.onSelect(getAdapterPosition(), cancelBusTicketItem);
            }
        });
    }
}
