/*
 * Binds the three views of AssociateOrderWithUserFragment from the inflated layout into its public
 * fields, on top of the bindings made by CytavexFragment_ViewBinding. unbind clears them again and
 * then releases the superclass bindings.
 */
package com.cytavex.androidside.presentation.screen.shared;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

public class AssociateOrderWithUserFragment_ViewBinding extends CytavexFragment_ViewBinding {
  public AssociateOrderWithUserFragment target;

  public AssociateOrderWithUserFragment_ViewBinding(AssociateOrderWithUserFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type, so a layout
    // change fails here at bind time rather than as a later null field.
    target.emailInputLayout = Utils.findRequiredViewAsType(source, R.id.email_input_layout, "field 'emailInputLayout'", CytavexInputLayout.class);
    target.phoneInputLayout = Utils.findRequiredViewAsType(source, R.id.phone_input_layout, "field 'phoneInputLayout'", CytavexInputLayout.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.associate_order_try_again_button, "field 'tryAgainButton'", CytavexButton.class);
  }

  @Override
  public void unbind() {
    AssociateOrderWithUserFragment target = this.target;
    // unbind works only once: the first call clears target and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailInputLayout = null;
    target.phoneInputLayout = null;
    target.tryAgainButton = null;

    // The superclass bindings are released only after this class's own fields are nulled.
    super.unbind();
  }
}
