/*
 * Connects a BillingAddressListViewHolder to its layout by finding the radio button and three text
 * views by id and storing them in the holder's fields; unbind later sets those fields back to
 * null. Each lookup goes through ButterKnife's Utils, which fails when a required view is missing
 * or has another type and uses the quoted field name in the message.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BillingAddressListViewHolder_ViewBinding implements Unbinder {
    public BillingAddressListViewHolder target;

    public BillingAddressListViewHolder_ViewBinding(BillingAddressListViewHolder target, View source) {
        this.target = target;

        target.selectRadioButton = Utils.findRequiredViewAsType(source, R.id.item_select_radioButton, "field 'selectRadioButton'", MaterialRadioButton.class);
        target.firmNameTextView = Utils.findRequiredViewAsType(source, R.id.item_firm_name_textView, "field 'firmNameTextView'", CytavexTextView.class);
        target.taxIdNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_tax_id_number_textView, "field 'taxIdNumberTextView'", CytavexTextView.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.item_address_textView, "field 'addressTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BillingAddressListViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectRadioButton = null;
        target.firmNameTextView = null;
        target.taxIdNumberTextView = null;
        target.addressTextView = null;
    }
}
