/*
 * Binds the fragment's view fields to views in its layout, using the same ids as the @BindView
 * annotations, and clears them again. The constructor runs the parent binding first and then
 * assigns each field through Utils.findRequiredViewAsType, which fails if a view is missing or has
 * the wrong type. unbind throws IllegalStateException on a second call, because it sets target to
 * null before nulling the fields, and calls the parent unbind last.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class ObdeVikCreditCardFragment_ViewBinding extends CytavexRegularFragment_ViewBinding
{
    public ObdeVikCreditCardFragment target;

    /**
     * The parent constructor runs first so the inherited fields are bound before this class's
     * fields.
     */
    public ObdeVikCreditCardFragment_ViewBinding(ObdeVikCreditCardFragment target, View source)
    {
        super(target, source);
        this.target = target;

        // Each string names its field, so a failed lookup reports which field could not be bound.
        target.creditCardInputLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_inputLayout, "field 'creditCardInputLayout'", CytavexInputLayout.class);
        target.creditCardMasterpassInputLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_masterpass_inputLayout, "field 'creditCardMasterpassInputLayout'", CytavexMasterpassInputLayout.class);
        target.expDateInputLayout = Utils.findRequiredViewAsType(source, R.id.exp_date_inputLayout, "field 'expDateInputLayout'", CytavexInputLayout.class);
        target.installmentPickerLayout = Utils.findRequiredViewAsType(source, R.id.installment_pickerLayout, "field 'installmentPickerLayout'", CytavexPickerLayout.class);
        target.cvcMasterpassInputLayout = Utils.findRequiredViewAsType(source, R.id.cvc_masterpass_inputLayout, "field 'cvcMasterpassInputLayout'", CytavexMasterpassInputLayout.class);
        target.cvcInputLayout = Utils.findRequiredViewAsType(source, R.id.cvc_inputLayout, "field 'cvcInputLayout'", CytavexInputLayout.class);
        target.appliedModifiersTextView = Utils.findRequiredViewAsType(source, R.id.applied_modifiers_textView, "field 'appliedModifiersTextView'", CytavexTextView.class);
        target.cvcInfoTextView = Utils.findRequiredViewAsType(source, R.id.cvc_info_textView, "field 'cvcInfoTextView'", CytavexTextView.class);
        target.creditCardPaymentOptionRecyclerView = Utils.findRequiredViewAsType(source, R.id.credit_card_payment_option_recyclerView, "field 'creditCardPaymentOptionRecyclerView'", CytavexRecyclerView.class);
        target.creditCardLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_layout, "field 'creditCardLayout'", ConstraintLayout.class);
        target.masterpassDescriptionContainer = Utils.findRequiredViewAsType(source, R.id.masterpass_description_container, "field 'masterpassDescriptionContainer'", LinearLayout.class);
    }

    /**
     * Reverses the constructor in the same field order and finishes with the parent's unbind.
     */
    @Override
    public void unbind()
    {
        ObdeVikCreditCardFragment target = this.target;
        // A null target means unbind already ran, so a second call fails at once instead of
        // nulling fields twice.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields are nulled, so any later call hits the check above.
        this.target = null;

        target.creditCardInputLayout = null;
        target.creditCardMasterpassInputLayout = null;
        target.expDateInputLayout = null;
        target.installmentPickerLayout = null;
        target.cvcMasterpassInputLayout = null;
        target.cvcInputLayout = null;
        target.appliedModifiersTextView = null;
        target.cvcInfoTextView = null;
        target.creditCardPaymentOptionRecyclerView = null;
        target.creditCardLayout = null;
        target.masterpassDescriptionContainer = null;

        super.unbind();
    }
}
