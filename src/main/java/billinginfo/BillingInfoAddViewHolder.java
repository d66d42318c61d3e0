/*
 * Binds the fixed row that offers to add billing information: it sets the button label from a
 * localization key and attaches a click listener to the button layout. The label does not depend
 * on the bound item, so every instance of this row looks the same.
 */
package billinginfo;

import app.currency2.LocalizationHelper;
import app.bus.BaseViewHolder;

import app.binding.AddBillingInfoBinding;

import app.banner3.ClickDispatcher;

import app.action.BillingInfoActionListener;

import billing.BillingInfoHolder;

public final class BillingInfoAddViewHolder extends BaseViewHolder {
    /**
     * Public and not set by the constructor, so the code that creates this holder assigns it
     * afterwards.
     */
    public BillingInfoActionListener billingInfoActionListener;
    private final AddBillingInfoBinding typeButtonBillingAddressViewBinding;

    public BillingInfoAddViewHolder(AddBillingInfoBinding addBillingInfoBinding) {
        super(addBillingInfoBinding.getRoot());
        this.typeButtonBillingAddressViewBinding = addBillingInfoBinding;
    }

    @Override
    public final void bind(Object obj) {
        BillingInfoHolder item = (BillingInfoHolder) obj;
        this.typeButtonBillingAddressViewBinding.billingInfoAddBillingInfoButtonLabelTextview.setText(LocalizationHelper.getLocalizedHtml("billing_info_add_billing_info_button_label"));
        AddBillingInfoBinding addBillingInfoBinding = this.typeButtonBillingAddressViewBinding;
        // The click goes to a ClickDispatcher built from the code 9 and this holder, so whatever
        // handles it can reach this holder's public listener field.
        addBillingInfoBinding.addBillingInfoButtonLayout.setOnClickListener(new ClickDispatcher(9, this));
    }
}
