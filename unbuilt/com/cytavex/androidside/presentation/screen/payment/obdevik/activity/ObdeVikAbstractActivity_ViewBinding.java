/*
 * Looks up, inside the given root view, each view that ObdeVikAbstractActivity marks with
 * @BindView and assigns it to the matching public field, after the base binding has bound the
 * parent class's views. Each lookup is required, so a missing id or a view of the wrong type makes
 * the constructor throw with the field named in the message. unbind reverses this: it drops its
 * reference to the activity, nulls every field it set, then lets the base binding clear its own.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.activity.CytavexActivity_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class ObdeVikAbstractActivity_ViewBinding extends CytavexActivity_ViewBinding {
  /**
   * Null once unbind has run; unbind checks it to detect a second call.
   */
  public ObdeVikAbstractActivity target;

  public ObdeVikAbstractActivity_ViewBinding(ObdeVikAbstractActivity target,
      View source) {
    // Base-class views are bound first, so they exist before this class's fields are set.
    super(target, source);

    this.target = target;

    target.billingToFirmCheckBox = Utils.findRequiredViewAsType(source, R.id.billing_to_firm_checkBox, "field 'billingToFirmCheckBox'", CytavexCheckBox.class);
    target.billingToFirmTextView = Utils.findRequiredViewAsType(source, R.id.billing_to_firm_textView, "field 'billingToFirmTextView'", CytavexTextView.class);
    target.billingAddressLayout = Utils.findRequiredViewAsType(source, R.id.journey_billing_address_layout, "field 'billingAddressLayout'", ConstraintLayout.class);
    target.billingAddressRecyclerView = Utils.findRequiredViewAsType(source, R.id.journey_billing_address_recyclerView, "field 'billingAddressRecyclerView'", CytavexRecyclerView.class);
    target.addBillingAddressTextView = Utils.findRequiredViewAsType(source, R.id.add_billing_address_textView, "field 'addBillingAddressTextView'", CytavexTextView.class);
    target.editBillingAddressTextView = Utils.findRequiredViewAsType(source, R.id.edit_billing_address_textView, "field 'editBillingAddressTextView'", CytavexTextView.class);
    // This is a plain View field, so only the view's presence is checked, not its type.
    target.billInfoSecondDivider = Utils.findRequiredView(source, R.id.bill_info_second_divider, "field 'billInfoSecondDivider'");
    target.outboundJourneyDradeLorDetailLayout = Utils.findRequiredViewAsType(source, R.id.outbound_journey_branded_fare_detail_layout, "field 'outboundJourneyDradeLorDetailLayout'", MaterialCardView.class);
    target.outboundJourneyDradeLorDetailTextView = Utils.findRequiredViewAsType(source, R.id.outbound_journey_branded_fare_detail_textView, "field 'outboundJourneyDradeLorDetailTextView'", CytavexTextView.class);
    target.returnJourneyDradeLorDetailLayout = Utils.findRequiredViewAsType(source, R.id.return_journey_branded_fare_detail_layout, "field 'returnJourneyDradeLorDetailLayout'", MaterialCardView.class);
    target.returnJourneyDradeLorDetailTextView = Utils.findRequiredViewAsType(source, R.id.return_journey_branded_fare_detail_textView, "field 'returnJourneyDradeLorDetailTextView'", CytavexTextView.class);
  }

  @Override
  public void unbind() {
    ObdeVikAbstractActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // of the same activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billingToFirmCheckBox = null;
    target.billingToFirmTextView = null;
    target.billingAddressLayout = null;
    target.billingAddressRecyclerView = null;
    target.addBillingAddressTextView = null;
    target.editBillingAddressTextView = null;
    target.billInfoSecondDivider = null;
    target.outboundJourneyDradeLorDetailLayout = null;
    target.outboundJourneyDradeLorDetailTextView = null;
    target.returnJourneyDradeLorDetailLayout = null;
    target.returnJourneyDradeLorDetailTextView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
