/*
 * Fills one billing-info row from a BillingInfoHolder. It shows the firm name upper-cased in the
 * app locale, the tax number and the address. The change label reports an update action and the
 * delete label a delete action, each carrying that row's BillingInformation, to
 * billingInfoActionListener.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.BillingInformation;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.common.core.presentation.screen.billinginfo.action.BillingInfoActionListener;
import app.action.ActionType;
import billing.BillingInfoHolder;
import app.currency2.LocaleUtils;

public class BillingInfoViewHolder extends BaseViewHolder<BillingInfoHolder> {

  @BindView(R.id.item_firm_name_textView)
  public CytavexTextView firmNameTextView;

  @BindView(R.id.item_tax_id_textView)
  public CytavexTextView taxIdTextView;

  @BindView(R.id.item_address_textView)
  public CytavexTextView addressTextView;

  @BindView(R.id.item_change_address_textView)
  public CytavexTextView changeAddressTextView;

  @BindView(R.id.item_delete_address_textView)
  public CytavexTextView deleteAddressTextView;

  public BillingInfoActionListener billingInfoActionListener;

  public BillingInfoViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void bind(BillingInfoHolder item) {
    BillingInformation billingInformation = item.billingInformation;
    // name must be non-null, since toUpperCase is called on it directly. Case mapping uses the
    // locale that LocaleUtils returns.
    firmNameTextView.setText(billingInformation.name.toUpperCase(LocaleUtils.getLocale()));
    taxIdTextView.setText(billingInformation.taxNo);
    addressTextView.setText(billingInformation.address);

    // Listeners are replaced on every bind. A recycled holder therefore reports the record it was
    // last bound to, which these lambdas capture.
    changeAddressTextView.setOnClickListener(view -> {
      if (billingInfoActionListener != null) {
        billingInfoActionListener.onBillingInfoAction(ActionType.ACTION_TYPE_UPDATE, billingInformation);
      }
    });

    deleteAddressTextView.setOnClickListener(view -> {
      if (billingInfoActionListener != null) {
        billingInfoActionListener.onBillingInfoAction(ActionType.ACTION_TYPE_DELETE, billingInformation);
      }
    });
  }
}
