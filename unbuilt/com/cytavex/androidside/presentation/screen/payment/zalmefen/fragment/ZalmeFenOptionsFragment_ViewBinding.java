/*
 * Connects ZalmeFenOptionsFragment's seven view fields to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor fills the fields after the base binding
 * has run; unbind nulls them and then calls the base unbind. A second unbind throws because target
 * is already null.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class ZalmeFenOptionsFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public ZalmeFenOptionsFragment target;

  public ZalmeFenOptionsFragment_ViewBinding(ZalmeFenOptionsFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, so a
    // layout change surfaces at bind time instead of as a later null.
    target.paymentOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_options_recyclerView, "field 'paymentOptionsRecyclerView'", CytavexRecyclerView.class);
    target.paymentOptionsViewPager = Utils.findRequiredViewAsType(source, R.id.payment_options_viewPager, "field 'paymentOptionsViewPager'", CytavexDynamicViewPager.class);
    target.masterpassSuggestionCardView = Utils.findRequiredViewAsType(source, R.id.masterpass_suggestion_cardView, "field 'masterpassSuggestionCardView'", MaterialCardView.class);
    target.masterpassLinkCancelButton = Utils.findRequiredViewAsType(source, R.id.masterpass_close_imageview, "field 'masterpassLinkCancelButton'", CytavexImageView.class);
    target.masterpassLinkOkButton = Utils.findRequiredViewAsType(source, R.id.masterpass_link_ok_button, "field 'masterpassLinkOkButton'", CytavexButton.class);
    // The two cover layouts are bound as plain View because the fragment only sets their
    // visibility and click listeners.
    target.layoutDisabled = Utils.findRequiredView(source, R.id.layout_disabled, "field 'layoutDisabled'");
    target.layoutMasterpassDisabled = Utils.findRequiredView(source, R.id.layout_masterpass_disable, "field 'layoutMasterpassDisabled'");
  }

  @Override
  public void unbind() {
    ZalmeFenOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed views.
    target.paymentOptionsRecyclerView = null;
    target.paymentOptionsViewPager = null;
    target.masterpassSuggestionCardView = null;
    target.masterpassLinkCancelButton = null;
    target.masterpassLinkOkButton = null;
    target.layoutDisabled = null;
    target.layoutMasterpassDisabled = null;

    super.unbind();
  }
}
