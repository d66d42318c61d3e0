/*
 * Binds one selectable billing-information row: a radio button that reports selection through
 * CheckedChangeListener type 0, a whole-row click handler, and text for firm name, tax number and
 * address. The public ItemListener field is set from outside and is read by that checked-change
 * listener to pass the adapter position on.
 */
package payment.viewholder;

import android.view.View;
import android.widget.TextView;

import app.binding.CompanyItemBinding;
import app.bus.BaseViewHolder;
import app.booking.SelectableBillingInfo;
import app.hotel.filter.ViewActionListener;
import app.ui.list.ItemListener;

import com.cytavex.androidside.domain.entity.BillingInformation;

public final class BillingAddressViewHolder extends BaseViewHolder {
   public ItemListener listener;
   private final CompanyItemBinding billingAdressViewBinding;

   public BillingAddressViewHolder(CompanyItemBinding billingAdressViewBinding) {
      super(billingAdressViewBinding.getRootView());
      this.billingAdressViewBinding = billingAdressViewBinding;
   }

   @Override
   public final void bind(Object data) {
      SelectableBillingInfo billingInfo = (SelectableBillingInfo)data;
      // Clearing the listener first keeps setChecked from firing the listener left by an earlier
      // bind, which would mark that data selected and notify ItemListener during a mere rebind.
      this.billingAdressViewBinding.itemSelectRadioButton.setOnCheckedChangeListener(null);
      this.billingAdressViewBinding.itemSelectRadioButton.setChecked(billingInfo.isSelected);
      this.billingAdressViewBinding.itemSelectRadioButton.setOnCheckedChangeListener(new CheckedChangeListener(this, 0, billingInfo));
      this.billingAdressViewBinding.getRootView().setOnClickListener(new ViewActionListener(this, 3, billingInfo));
      BillingInformation billingInformation = billingInfo.billingInformation;
      // With no billing information only the fallback text is shown; tax number and address are
      // hidden.
      if(billingInformation == null) {
         this.billingAdressViewBinding.itemFirmNameTextView.setText(billingInfo.noInformationText);
         this.billingAdressViewBinding.itemTaxIdNumberTextView.setVisibility(View.GONE);
         this.billingAdressViewBinding.itemAddressTextView.setVisibility(View.GONE);
      } else {
         this.billingAdressViewBinding.itemFirmNameTextView.setText(billingInformation.name);
         this.billingAdressViewBinding.itemTaxIdNumberTextView.setText(billingInfo.billingInformation.taxNo);
         this.billingAdressViewBinding.itemAddressTextView.setText(billingInfo.billingInformation.address);
         TextView addressTextView = this.billingAdressViewBinding.itemAddressTextView;
         // The address set just above is replaced by a two-line form, address then district/city;
         // for example Main St 5, Center and Ankara give Main St 5, a newline, then Center/Ankara.
         // StringBuilder writes a null part as the text null.
         StringBuilder addressBuilder = new StringBuilder();
         addressBuilder.append(billingInfo.billingInformation.address);
         addressBuilder.append("\n");
         addressBuilder.append(billingInfo.billingInformation.district);
         addressBuilder.append("/");
         addressBuilder.append(billingInfo.billingInformation.city);
         addressTextView.setText(addressBuilder.toString());
         // VISIBLE undoes the GONE set on a recycled row that had no information.
         this.billingAdressViewBinding.itemTaxIdNumberTextView.setVisibility(View.VISIBLE);
         this.billingAdressViewBinding.itemAddressTextView.setVisibility(View.VISIBLE);
      }

   }
}
