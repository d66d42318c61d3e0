/*
 * Binds the billing dialog's close icon, seven input layouts and save button to fields of the
 * fragment, and nulls them again on unbind. No listeners are set here because the fragment
 * attaches its own click handlers in onViewReady, so unbind only clears fields. A second unbind
 * throws, since the first one nulls the stored target.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

public class PelvoVelBillingInfoFragment_ViewBinding implements Unbinder {
    public PelvoVelBillingInfoFragment target;

    public PelvoVelBillingInfoFragment_ViewBinding(PelvoVelBillingInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another class, naming the
        // quoted field in the error.
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.firmNameInputLayout = Utils.findRequiredViewAsType(source, R.id.firm_name_inputLayout, "field 'firmNameInputLayout'", CytavexInputLayout.class);
        target.taxIdNumberInputLayout = Utils.findRequiredViewAsType(source, R.id.tax_id_number_inputLayout, "field 'taxIdNumberInputLayout'", CytavexInputLayout.class);
        target.taxOfficeInputLayout = Utils.findRequiredViewAsType(source, R.id.tax_office_inputLayout, "field 'taxOfficeInputLayout'", CytavexInputLayout.class);
        target.billingAddressInputLayout = Utils.findRequiredViewAsType(source, R.id.billing_address_inputLayout, "field 'billingAddressInputLayout'", CytavexInputLayout.class);
        target.provinceInputLayout = Utils.findRequiredViewAsType(source, R.id.province_inputLayout, "field 'provinceInputLayout'", CytavexInputLayout.class);
        target.districtInputLayout = Utils.findRequiredViewAsType(source, R.id.district_inputLayout, "field 'districtInputLayout'", CytavexInputLayout.class);
        // The field name differs from its id, billing_zip_code_inputLayout, which is the one the
        // layout must contain.
        target.zipCodeInputLayout = Utils.findRequiredViewAsType(source, R.id.billing_zip_code_inputLayout, "field 'zipCodeInputLayout'", CytavexInputLayout.class);
        target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveButton'", CytavexButton.class);
    }

    @Override
    public void unbind() {
        PelvoVelBillingInfoFragment target = this.target;
        // Prevents clearing twice; the target is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nine bound fields are cleared so the fragment keeps no references to the destroyed
        // views.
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
