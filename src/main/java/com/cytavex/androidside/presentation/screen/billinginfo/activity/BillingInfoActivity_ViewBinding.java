/*
 * Binds BillingInfoActivity's billing address RecyclerView to its layout view through ButterKnife
 * and clears that reference on unbind, layered over CytavexActivity_ViewBinding, which handles the
 * shared activity views.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class BillingInfoActivity_ViewBinding extends CytavexActivity_ViewBinding {
  public BillingInfoActivity target;

  public BillingInfoActivity_ViewBinding(BillingInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.billingAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.billing_address_list_recyclerView, "field 'billingAddressRecyclerView'", CytavexRecyclerView.class);
  }

  @Override
  public void unbind() {
    BillingInfoActivity target = this.target;
    // A second unbind call fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billingAddressRecyclerView = null;

    super.unbind();
  }
}
