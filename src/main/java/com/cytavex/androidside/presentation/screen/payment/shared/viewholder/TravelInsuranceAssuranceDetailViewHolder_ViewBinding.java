/*
 * Fills the name and amount text view fields of a TravelInsuranceAssuranceDetailViewHolder by id
 * lookup in the source view, and nulls them again in unbind so the holder no longer references
 * those views.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;

public class TravelInsuranceAssuranceDetailViewHolder_ViewBinding implements Unbinder {
    public TravelInsuranceAssuranceDetailViewHolder target;

    public TravelInsuranceAssuranceDetailViewHolder_ViewBinding(TravelInsuranceAssuranceDetailViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if its id is absent from the source view or the view found is not a
        // TextView, and the quoted field name is used in that error's message.
        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.assurance_detail_name_textView, "field 'nameTextView'", TextView.class);
        target.amountTextView = Utils.findRequiredViewAsType(source, R.id.assurance_detail_amount_textView, "field 'amountTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        TravelInsuranceAssuranceDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.amountTextView = null;
    }
}
