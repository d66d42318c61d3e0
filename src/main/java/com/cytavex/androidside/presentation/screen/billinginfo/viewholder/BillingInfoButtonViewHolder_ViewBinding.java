/*
 * Wires BillingInfoButtonViewHolder's add-button layout from the row view and clears it on unbind.
 * Unlike the activity bindings, it has no base binding to chain to.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;

public class BillingInfoButtonViewHolder_ViewBinding implements Unbinder {
  public BillingInfoButtonViewHolder target;

  public BillingInfoButtonViewHolder_ViewBinding(BillingInfoButtonViewHolder target,
      View source) {
    this.target = target;

    target.addBillingInfoButton = Utils.findRequiredViewAsType(source, R.id.add_billing_info_button_layout, "field 'addBillingInfoButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BillingInfoButtonViewHolder target = this.target;
    // Only the first unbind succeeds. Later calls throw because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addBillingInfoButton = null;
  }
}
