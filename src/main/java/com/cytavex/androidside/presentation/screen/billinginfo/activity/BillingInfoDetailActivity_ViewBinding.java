/*
 * Looks up the eight billing-detail form views (seven input layouts and the save button) in the
 * source view, assigns them to BillingInfoDetailActivity's fields, and nulls them on unbind. The
 * base CytavexActivity_ViewBinding is built first and unbound last, so the base class's views are
 * bound before these and released after them.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

public class BillingInfoDetailActivity_ViewBinding extends CytavexActivity_ViewBinding {
  public BillingInfoDetailActivity target;

  public BillingInfoDetailActivity_ViewBinding(BillingInfoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is not of the given
    // class. The quoted field name goes into that error message.
    target.firmNameInputLayout = Utils.findRequiredViewAsType(source, R.id.firm_name_inputLayout, "field 'firmNameInputLayout'", CytavexInputLayout.class);
    target.taxIdNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.tax_id_number_inputLayout, "field 'taxIdNumberInputLayout'", CytavexInputLayout.class);
    target.taxOfficeInputLayout = Utils.findRequiredViewAsType(source, R.id.tax_office_inputLayout, "field 'taxOfficeInputLayout'", CytavexInputLayout.class);
    target.addressInputLayout = Utils.findRequiredViewAsType(source, R.id.billing_address_inputLayout, "field 'addressInputLayout'", CytavexInputLayout.class);
    target.zipCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.billing_zip_code_inputLayout, "field 'zipCodeInputLayout'", CytavexInputLayout.class);
    target.provinceInputLayout = Utils.findRequiredViewAsType(source, R.id.province_inputLayout, "field 'provinceInputLayout'", CytavexInputLayout.class);
    target.districtInputLayout = Utils.findRequiredViewAsType(source, R.id.district_inputLayout, "field 'districtInputLayout'", CytavexInputLayout.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", CytavexButton.class);
  }

  @Override
  public void unbind() {
    BillingInfoDetailActivity target = this.target;
    // Guards against unbinding twice. this.target is cleared before the fields, so a repeated call
    // always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firmNameInputLayout = null;
    target.taxIdNumberInputLayout = null;
    target.taxOfficeInputLayout = null;
    target.addressInputLayout = null;
    target.zipCodeInputLayout = null;
    target.provinceInputLayout = null;
    target.districtInputLayout = null;
    target.saveButton = null;

    super.unbind();
  }
}
