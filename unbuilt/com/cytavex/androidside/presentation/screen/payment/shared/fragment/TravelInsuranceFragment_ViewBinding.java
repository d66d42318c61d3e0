/*
 * Connects the insurance fragment's seven view fields to an inflated view hierarchy and clears
 * them again. It extends the base fragment's binding, so the constructor binds the base class's
 * views first and unbind releases them last. A second unbind throws because the stored target is
 * dropped on the first call.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class TravelInsuranceFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {

    public TravelInsuranceFragment target;

    public TravelInsuranceFragment_ViewBinding(TravelInsuranceFragment target, View source) {
        // The base binding runs first, so its fields are set before this class looks up its own
        // views.
        super(target, source);

        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has a different type.
        target.insuranceCheckBox = Utils.findRequiredViewAsType(source, R.id.travel_insurance_checkBox, "field 'insuranceCheckBox'", CytavexCheckBox.class);
        target.insuranceCbTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_cb_textView, "field 'insuranceCbTextView'", CytavexTextView.class);
        target.insuranceDetailTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_detail_textView, "field 'insuranceDetailTextView'", CytavexTextView.class);
        target.insuranceCompanyTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_company_textView, "field 'insuranceCompanyTextView'", CytavexTextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_price_textView, "field 'priceTextView'", CytavexTextView.class);
        target.birthDateRecyclerView = Utils.findRequiredViewAsType(source, R.id.birth_date_recyclerView, "field 'birthDateRecyclerView'", CytavexRecyclerView.class);
        target.insuranceContainer = Utils.findRequiredViewAsType(source, R.id.insuranceTopContainer, "field 'insuranceContainer'", MaterialCardView.class);
    }

    @Override
    public void unbind() {
        TravelInsuranceFragment target = this.target;
        // A null target means the bindings were already cleared, so a repeated call is reported as
        // an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.insuranceCheckBox = null;
        target.insuranceCbTextView = null;
        target.insuranceDetailTextView = null;
        target.insuranceCompanyTextView = null;
        target.priceTextView = null;
        target.birthDateRecyclerView = null;
        target.insuranceContainer = null;

        // The base binding is released only after this class's fields are cleared, the reverse of
        // the order in the constructor.
        super.unbind();
    }

}
