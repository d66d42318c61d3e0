/*
 * Binds the options fragment's seven views by resource id when constructed and clears them on
 * unbind, so the fragment's view fields are usable only between those two calls.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment_ViewBinding;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexDynamicViewPager;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexRecyclerView;

public class ObdeVikOptionsFragment_ViewBinding extends CytavexRegularFragment_ViewBinding {
  public ObdeVikOptionsFragment target;

  /**
   * Each lookup is required. A missing view, or one of the wrong class, fails with an exception
   * quoting the field description, so every id here must exist in the fragment's layout.
   */
  public ObdeVikOptionsFragment_ViewBinding(ObdeVikOptionsFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.paymentOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.payment_options_recyclerView, "field 'paymentOptionsRecyclerView'", CytavexRecyclerView.class);
    target.paymentOptionsViewPager = Utils.findRequiredViewAsType(source, R.id.payment_options_viewPager, "field 'paymentOptionsViewPager'", CytavexDynamicViewPager.class);
    target.masterpassSuggestionCardView = Utils.findRequiredViewAsType(source, R.id.masterpass_suggestion_cardView, "field 'masterpassSuggestionCardView'", MaterialCardView.class);
    target.masterpassLinkCancelButton = Utils.findRequiredViewAsType(source, R.id.masterpass_close_imageview, "field 'masterpassLinkCancelButton'", CytavexImageView.class);
    target.masterpassLinkOkButton = Utils.findRequiredViewAsType(source, R.id.masterpass_link_ok_button, "field 'masterpassLinkOkButton'", CytavexButton.class);
    // The two overlays are bound as plain View, so no class check applies to them.
    target.layoutDisabled = Utils.findRequiredView(source, R.id.layout_disabled, "field 'layoutDisabled'");
    target.layoutMasterpassDisabled = Utils.findRequiredView(source, R.id.layout_masterpass_disable, "field 'layoutMasterpassDisabled'");
  }

  @Override
  public void unbind() {
    ObdeVikOptionsFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentOptionsRecyclerView = null;
    target.paymentOptionsViewPager = null;
    target.masterpassSuggestionCardView = null;
    target.masterpassLinkCancelButton = null;
    target.masterpassLinkOkButton = null;
    target.layoutDisabled = null;
    target.layoutMasterpassDisabled = null;

    // Parent bindings are released after this class's own fields.
    super.unbind();
  }
}
