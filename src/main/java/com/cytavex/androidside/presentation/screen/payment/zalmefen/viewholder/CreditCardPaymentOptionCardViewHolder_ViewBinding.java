/*
 * Fills the six view fields of CreditCardPaymentOptionCardViewHolder from the row view in its
 * constructor and clears them in unbind. Each lookup goes through Utils.findRequiredViewAsType
 * with the field name as its description, so a layout that lacks one of these ids, or holds a view
 * of another type, fails when bound rather than later.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class CreditCardPaymentOptionCardViewHolder_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null value marks bindings already released.
     */
    public CreditCardPaymentOptionCardViewHolder target;

    public CreditCardPaymentOptionCardViewHolder_ViewBinding(CreditCardPaymentOptionCardViewHolder target, View source) {
        this.target = target;

        target.selectRadioButton = Utils.findRequiredViewAsType(source, R.id.item_select_radioButton, "field 'selectRadioButton'", MaterialRadioButton.class);
        target.cardNameTextView = Utils.findRequiredViewAsType(source, R.id.item_card_name_textView, "field 'cardNameTextView'", CytavexTextView.class);
        target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.item_card_number_textView, "field 'cardNumberTextView'", CytavexTextView.class);
        target.addDifferentCardTextView = Utils.findRequiredViewAsType(source, R.id.add_different_card_textView, "field 'addDifferentCardTextView'", CytavexTextView.class);
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.masterpaass_logo_imageView, "field 'logoImageView'", CytavexImageView.class);
        target.bankLogoImageView = Utils.findRequiredViewAsType(source, R.id.masterpaass_bank_logo_imageView, "field 'bankLogoImageView'", CytavexImageView.class);
    }

    @Override
    public void unbind() {
        CreditCardPaymentOptionCardViewHolder target = this.target;
        // A second unbind finds target null and throws, so each binding can be released once only.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectRadioButton = null;
        target.cardNameTextView = null;
        target.cardNumberTextView = null;
        target.addDifferentCardTextView = null;
        target.logoImageView = null;
        target.bankLogoImageView = null;
    }
}
