/*
 * Connects each view field of ZalmeFenCreditCardFragment to its layout view by ID and later
 * disconnects them. The constructor fills all eleven fields from the source view, failing if any
 * required view is missing or of the wrong type, and unbind sets the same fields back to null.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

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

public class ZalmeFenCreditCardFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public ZalmeFenCreditCardFragment target;

  /**
   * The superclass binds its own views first, then this class fills the fragment's fields.
   */
  public ZalmeFenCreditCardFragment_ViewBinding(ZalmeFenCreditCardFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup must find a view of the given class. The quoted field name appears in the
    // failure message.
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

  @Override
  public void unbind() {
    ZalmeFenCreditCardFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment holds no references to them after
    // unbinding.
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

    // The superclass unbinds last, after this class's fields are cleared.
    super.unbind();
  }
}
