/*
 * Wires a FirmBillingDialogFragment's views for ButterKnife. bind creates a Binding that looks up
 * each input layout, edit text and the toolbar by resource id in the given source through the
 * Finder. It stores them in the fragment's package-visible fields and routes taps on the OK button
 * to onOkClick through a debouncing listener. unbind reverses this by nulling every field and
 * detaching the listener; it must follow bind and can succeed only once per Binding.
 */
package com.cytavex.androidside.flight.payment;

import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cytavex.androidside.R;

public class FirmBillingDialogFragment$$ViewBinder<T extends FirmBillingDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call makes a fresh Binding, so the returned Unbinder releases only the views found in
    // this call.
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends FirmBillingDialogFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener; the fragment has no field for this
     * button.
     */
    private View okButton;

    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      // The required lookups fail with an error naming the quoted field when the id is missing
      // from source or the view has another class, so the layout must contain every id below.
      target.inputLayoutFirmName = finder.findRequiredViewAsType(source, R.id.input_layout_firm_name, "field 'inputLayoutFirmName'", TextInputLayout.class);
      target.firmName = finder.findRequiredViewAsType(source, R.id.firm_name, "field 'firmName'", EditText.class);
      target.inputLAyoutTaxOffice = finder.findRequiredViewAsType(source, R.id.input_layout_tax_office, "field 'inputLAyoutTaxOffice'", TextInputLayout.class);
      target.taxOffice = finder.findRequiredViewAsType(source, R.id.tax_office, "field 'taxOffice'", EditText.class);
      target.inputLayoutTaxNo = finder.findRequiredViewAsType(source, R.id.input_layout_tax_no, "field 'inputLayoutTaxNo'", TextInputLayout.class);
      target.taxNo = finder.findRequiredViewAsType(source, R.id.tax_no, "field 'taxNo'", EditText.class);
      target.inputLayoutCity = finder.findRequiredViewAsType(source, R.id.input_layout_city, "field 'inputLayoutCity'", TextInputLayout.class);
      target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
      target.inputLAyoutDistrict = finder.findRequiredViewAsType(source, R.id.input_layout_district, "field 'inputLAyoutDistrict'", TextInputLayout.class);
      target.district = finder.findRequiredViewAsType(source, R.id.district, "field 'district'", EditText.class);
      target.inputLAyoutZipCode = finder.findRequiredViewAsType(source, R.id.input_zip_code, "field 'inputLAyoutZipCode'", TextInputLayout.class);
      target.zipCode = finder.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", EditText.class);
      target.inputLAyoutAdress = finder.findRequiredViewAsType(source, R.id.input_address, "field 'inputLAyoutAdress'", TextInputLayout.class);
      target.adress = finder.findRequiredViewAsType(source, R.id.address, "field 'adress'", EditText.class);
      target.toolbar = finder.findRequiredViewAsType(source, R.id.my_awesome_toolbar, "field 'toolbar'", Toolbar.class);
      okButton = finder.findRequiredView(source, R.id.ok_button, "method 'onOkClick'");
      // DebouncingOnClickListener ignores a tap that arrives right after one it has just handled,
      // so a quick double tap on OK runs onOkClick once.
      okButton.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onOkClick();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target marks a Binding that is already unbound, so a second unbind throws instead
      // of touching the cleared okButton.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.inputLayoutFirmName = null;
      target.firmName = null;
      target.inputLAyoutTaxOffice = null;
      target.taxOffice = null;
      target.inputLayoutTaxNo = null;
      target.taxNo = null;
      target.inputLayoutCity = null;
      target.city = null;
      target.inputLAyoutDistrict = null;
      target.district = null;
      target.inputLAyoutZipCode = null;
      target.zipCode = null;
      target.inputLAyoutAdress = null;
      target.adress = null;
      target.toolbar = null;

      // The anonymous listener captures target, so detaching it before dropping the reference
      // stops the button from keeping the fragment reachable.
      okButton.setOnClickListener(null);
      okButton = null;

      this.target = null;
    }
  }
}
