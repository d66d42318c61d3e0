/*
 * Connects the register-card fragment's seven view fields to views in its layout and clears them
 * again. The constructor lets the superclass bind first, then looks up each id in source and casts
 * it to the declared widget type. unbind sets the same fields to null and only then hands off to
 * the superclass.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class MasterpassRegisterCardFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public MasterpassRegisterCardFragment target;

  public MasterpassRegisterCardFragment_ViewBinding(MasterpassRegisterCardFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required, so a missing id or a view of another type stops binding with an
    // exception that names the quoted field.
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_inputLayout, "field 'phoneInputLayout'", CytavexInputLayout.class);
    target.creditCardInputLayout = Utils.findRequiredViewAsType(source, R.id.credit_card_inputLayout, "field 'creditCardInputLayout'", CytavexMasterpassInputLayout.class);
    target.expDateInputLayout = Utils.findRequiredViewAsType(source, R.id.exp_date_inputLayout, "field 'expDateInputLayout'", CytavexInputLayout.class);
    target.cvcInputLayout = Utils.findRequiredViewAsType(source, R.id.cvc_inputLayout, "field 'cvcInputLayout'", CytavexMasterpassInputLayout.class);
    target.cvcInfoTextView = Utils.findRequiredViewAsType(source, R.id.cvc_info_textView, "field 'cvcInfoTextView'", CytavexTextView.class);
    target.registerButtonLayout = Utils.findRequiredViewAsType(source, R.id.register_button_layout, "field 'registerButtonLayout'", ConstraintLayout.class);
    target.infoTextView = Utils.findRequiredViewAsType(source, R.id.masterpass_info_textView,
        "field 'infoTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    MasterpassRegisterCardFragment target = this.target;
    // Guards against a repeated unbind, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneInputLayout = null;
    target.creditCardInputLayout = null;
    target.expDateInputLayout = null;
    target.cvcInputLayout = null;
    target.cvcInfoTextView = null;
    target.registerButtonLayout = null;
    target.infoTextView = null;

    // Runs last, so the superclass clears its own bindings only after this class's fields are
    // gone.
    super.unbind();
  }
}
