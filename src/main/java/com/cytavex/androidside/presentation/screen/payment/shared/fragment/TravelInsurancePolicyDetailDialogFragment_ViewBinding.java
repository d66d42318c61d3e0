/*
 * Connects the dialog's four view fields to an inflated view hierarchy and clears them again. The
 * constructor looks up each id in the source view and casts it to the field's widget type. unbind
 * drops the stored target first, so a second call throws instead of clearing the fields twice.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class TravelInsurancePolicyDetailDialogFragment_ViewBinding implements Unbinder {

    public TravelInsurancePolicyDetailDialogFragment target;

    public TravelInsurancePolicyDetailDialogFragment_ViewBinding(TravelInsurancePolicyDetailDialogFragment target,
                                                                 View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_assurance_detail_recyclerView, "field 'recyclerView'", CytavexRecyclerView.class);
        target.termsTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_terms_textView, "field 'termsTextView'", CytavexTextView.class);
        target.termsDetailTextView = Utils.findRequiredViewAsType(source, R.id.travel_insurance_terms_detail_textView, "field 'termsDetailTextView'", CytavexTextView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_travel_insurance_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    }

    @Override
    public void unbind() {
        TravelInsurancePolicyDetailDialogFragment target = this.target;
        // Once target is null the bindings were already released, so repeated unbinding is
        // reported as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.termsTextView = null;
        target.termsDetailTextView = null;
        target.closeImageView = null;

    }

}
