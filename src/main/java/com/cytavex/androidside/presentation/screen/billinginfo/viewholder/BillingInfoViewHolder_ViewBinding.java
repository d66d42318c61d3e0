/*
 * Assigns the five text views of a BillingInfoViewHolder row from its item view and nulls them on
 * unbind. It stands alone as an Unbinder with no base binding.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BillingInfoViewHolder_ViewBinding implements Unbinder {
  public BillingInfoViewHolder target;

  public BillingInfoViewHolder_ViewBinding(BillingInfoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view is not a CytavexTextView, so
    // the layout and the holder's fields must change together.
    target.firmNameTextView = Utils.findRequiredViewAsType(source, R.id.item_firm_name_textView, "field 'firmNameTextView'", CytavexTextView.class);
    target.taxIdTextView = Utils.findRequiredViewAsType(source, R.id.item_tax_id_textView, "field 'taxIdTextView'", CytavexTextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.item_address_textView, "field 'addressTextView'", CytavexTextView.class);
    target.changeAddressTextView = Utils.findRequiredViewAsType(source, R.id.item_change_address_textView, "field 'changeAddressTextView'", CytavexTextView.class);
    target.deleteAddressTextView = Utils.findRequiredViewAsType(source, R.id.item_delete_address_textView, "field 'deleteAddressTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    BillingInfoViewHolder target = this.target;
    // A second unbind throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firmNameTextView = null;
    target.taxIdTextView = null;
    target.addressTextView = null;
    target.changeAddressTextView = null;
    target.deleteAddressTextView = null;
  }
}
