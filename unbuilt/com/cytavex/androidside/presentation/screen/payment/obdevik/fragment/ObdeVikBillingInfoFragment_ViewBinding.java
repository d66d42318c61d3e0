/*
 * The constructor assigns every bound field of ObdeVikBillingInfoFragment from the inflated root.
 * unbind clears the same fields once, so the fragment holds no views after its view is torn down.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

/**
 * Binds the close icon, the seven billing input layouts and the save button of
 * ObdeVikBillingInfoFragment; each view is required, so a layout missing one of these IDs
 * fails at bind time.
 */
public class ObdeVikBillingInfoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind uses it to tell whether the
     * bindings are still live.
     */
    public ObdeVikBillingInfoFragment target;

    public ObdeVikBillingInfoFragment_ViewBinding(ObdeVikBillingInfoFragment target,
                                               View source) {
        this.target = target;

        // The description string names the field in the error raised when the ID is absent or the
        // view has a different type.
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.firmNameInputLayout = Utils.findRequiredViewAsType(source, R.id.firm_name_inputLayout, "field 'firmNameInputLayout'", CytavexInputLayout.class);
        target.taxIdNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.tax_id_number_inputLayout, "field 'taxIdNumberInputLayout'", CytavexInputLayout.class);
        target.taxOfficeInputLayout = Utils.findRequiredViewAsType(source, R.id.tax_office_inputLayout, "field 'taxOfficeInputLayout'", CytavexInputLayout.class);
        target.billingAddressInputLayout = Utils.findRequiredViewAsType(source, R.id.billing_address_inputLayout, "field 'billingAddressInputLayout'", CytavexInputLayout.class);
        target.provinceInputLayout = Utils.findRequiredViewAsType(source, R.id.province_inputLayout, "field 'provinceInputLayout'", CytavexInputLayout.class);
        target.districtInputLayout = Utils.findRequiredViewAsType(source, R.id.district_inputLayout, "field 'districtInputLayout'", CytavexInputLayout.class);
        // The zip field binds to billing_zip_code_inputLayout, an ID that does not follow the
        // field's name, so layout changes must keep that exact ID.
        target.zipCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.billing_zip_code_inputLayout, "field 'zipCodeInputLayout'", CytavexInputLayout.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", CytavexButton.class);
    }

    @Override
    public void unbind() {
        ObdeVikBillingInfoFragment target = this.target;
        // Calling unbind twice throws rather than repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, fragment code that touches these fields, such as validateFields or
        // collectBillingInformation, would meet null views.
        target.closeImageView = null;
        target.firmNameInputLayout = null;
        target.taxIdNumberInputLayout = null;
        target.taxOfficeInputLayout = null;
        target.billingAddressInputLayout = null;
        target.provinceInputLayout = null;
        target.districtInputLayout = null;
        target.zipCodeInputLayout = null;
        target.saveButton = null;
    }
}
