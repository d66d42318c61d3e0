/*
 * Binds one selectable billing-address row in a list: the radio button shows the item's isSelected
 * flag and writes changes back into it. The text views show either the firm name, the bracketed
 * tax number and the address, or a single fallback text. A change of the radio is then reported,
 * with the row's adapter position, to an optional AddressSelectionListener set through
 * setSelectionListener or the public field. With no listener set, only the item changes.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.booking.SelectableBillingInfo;
import com.cytavex.core.presentation.screen.payment.flight.adapter.listener.AddressSelectionListener;

/**
 * Row for one billing address. It binds a radio button and up to three text lines from a
 * SelectableBillingInfo.
 */
public class BillingAddressListViewHolder extends BaseViewHolder<SelectableBillingInfo> {
    @BindView(R.id.item_select_radioButton)
    public MaterialRadioButton selectRadioButton;
    @BindView(R.id.item_firm_name_textView)
    public CytavexTextView firmNameTextView;
    @BindView(R.id.item_tax_id_number_textView)
    public CytavexTextView taxIdNumberTextView;
    @BindView(R.id.item_address_textView)
    public CytavexTextView addressTextView;

    public AddressSelectionListener selectionListener;

    public BillingAddressListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(SelectableBillingInfo listItem) {
        // The old listener is removed before setChecked, so restoring a reused row's state neither
        // writes into the previous item nor reports a selection.
        selectRadioButton.setOnCheckedChangeListener(null);
        selectRadioButton.setChecked(listItem.isSelected);
        selectRadioButton.setOnCheckedChangeListener((s, isChecked) -> {
            listItem.isSelected = isChecked;
            if (selectionListener != null) {
                selectionListener.onAddressSelected(getAdapterPosition());
            }
        });
        // Tapping the firm name only checks the radio; if it is already checked nothing changes
        // and no selection is reported.
        firmNameTextView.setOnClickListener(v -> selectRadioButton.setChecked(true));
        if (listItem.billingInformation == null) {
            firmNameTextView.setText(listItem.noInformationText);
            taxIdNumberTextView.setVisibility(View.GONE);
            addressTextView.setVisibility(View.GONE);
        } else {
            firmNameTextView.setText(listItem.billingInformation.name);
            // The tax number is wrapped in brackets, so "1234" shows as "(1234)".
            taxIdNumberTextView.setText(String.format("(%s)", listItem.billingInformation.taxNo));
            addressTextView.setText(listItem.billingInformation.address);
            // Visibility is restored here because a reused row may have hidden these views for an
            // item without billing information.
            taxIdNumberTextView.setVisibility(View.VISIBLE);
            addressTextView.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectionListener(AddressSelectionListener listener) {
        selectionListener = listener;
    }
}
