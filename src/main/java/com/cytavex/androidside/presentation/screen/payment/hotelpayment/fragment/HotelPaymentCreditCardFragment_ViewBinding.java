/*
 * Looks up the hotel card form's six views in the inflated layout and assigns them to the
 * fragment's fields. unbind later nulls the same fields and then hands over to the parent binding.
 */
package com.cytavex.androidside.presentation.screen.payment.hotelpayment.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexPickerLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * The ButterKnife binding of the hotel card form's @BindView fields (the first commit holds none
 * for this screen), as ButterKnife.bind looks it up by name.
 */
public class HotelPaymentCreditCardFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public HotelPaymentCreditCardFragment target;

  public HotelPaymentCreditCardFragment_ViewBinding(HotelPaymentCreditCardFragment target, View source) {
    // The parent binding runs first, on the same target and source view.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message, so a layout change shows up as soon as the screen binds.
    target.creditCardInputLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_inputLayout, "field 'creditCardInputLayout'", CytavexInputLayout.class);
    target.cvcInfoTextView = Utils.findRequiredViewAsType(source, R.id.cvc_info_textView, "field 'cvcInfoTextView'", CytavexTextView.class);
    target.cvcInputLayout = Utils.findRequiredViewAsType(source, R.id.cvc_inputLayout, "field 'cvcInputLayout'", CytavexInputLayout.class);
    target.expDateInputLayout = Utils.findRequiredViewAsType(source, R.id.exp_date_inputLayout, "field 'expDateInputLayout'", CytavexInputLayout.class);
    target.installmentPickerLayout = Utils.findRequiredViewAsType(source, R.id.installment_pickerLayout, "field 'installmentPickerLayout'", CytavexPickerLayout.class);
    // Taken as a plain View, so no type check applies to this one.
    target.layoutDisabled = Utils.findRequiredView(source, R.id.layout_disabled, "field 'layoutDisabled'");
  }

  @Override
  public void unbind() {
    HotelPaymentCreditCardFragment target = this.target;
    // A second unbind fails loudly instead of clearing the fields twice; the target is nulled
    // straight after the check so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCardInputLayout = null;
    target.cvcInfoTextView = null;
    target.cvcInputLayout = null;
    target.expDateInputLayout = null;
    target.installmentPickerLayout = null;
    target.layoutDisabled = null;

    // The parent's own fields are released last, after this class's.
    super.unbind();
  }
}
