/*
 * Renders one saved billing address row: localized labels for the change and remove buttons, the
 * firm name, tax number and address. It wires each button to a BillingInfoClickListener that
 * carries the same BillingInformation, so a tap reports which record to update or delete.
 */
package billinginfo;

import app.currency2.LocalizationHelper;
import app.currency2.LocaleUtils;

import android.view.View;

import app.bus.BaseViewHolder;

import com.cytavex.androidside.domain.entity.BillingInformation;

import app.binding.AddressItemBinding;

import app.action.BillingInfoActionListener;

import billing.BillingInfoHolder;

public final class BillingInfoViewHolder extends BaseViewHolder {
    /**
     * The constructor does not set this, so it must be assigned before bind runs. Otherwise the
     * first setText throws NullPointerException.
     */
    public AddressItemBinding binding;
    public BillingInfoActionListener billingInfoActionListener;

    public BillingInfoViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(Object obj) {
        BillingInfoHolder item = (BillingInfoHolder) obj;
        AddressItemBinding addressItemBinding = this.binding;
        addressItemBinding.itemChangeAddressTextView.setText(LocalizationHelper.getLocalizedHtml("billing_info_change_address_button_label"));
        addressItemBinding.itemDeleteAddressTextView.setText(LocalizationHelper.getLocalizedHtml("billing_info_remove_address_button_label"));
        BillingInformation billingInformation = item.billingInformation;
        AddressItemBinding addressItemBinding2 = this.binding;
        // The name is upper-cased with the current locale. A null name would throw here before the
        // other fields are filled.
        addressItemBinding2.itemFirmNameTextView.setText(billingInformation.name.toUpperCase(LocaleUtils.getCurrentLocale()));
        addressItemBinding2.itemTaxIdTextView.setText(billingInformation.taxNo);
        addressItemBinding2.itemAddressTextView.setText(billingInformation.address);
        // Code 0 is the update case in BillingInfoClickListener.
        addressItemBinding2.itemChangeAddressTextView.setOnClickListener(new BillingInfoClickListener(this, billingInformation, 0));
        // Code 1 takes that class's default branch, which requests deletion.
        addressItemBinding2.itemDeleteAddressTextView.setOnClickListener(new BillingInfoClickListener(this, billingInformation, 1));
    }
}
