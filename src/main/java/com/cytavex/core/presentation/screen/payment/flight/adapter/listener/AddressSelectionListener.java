package com.cytavex.core.presentation.screen.payment.flight.adapter.listener;

/** The older billing address rows' listener: the address at this adapter position was selected. */
public interface AddressSelectionListener {
    void onAddressSelected(int position);
}
