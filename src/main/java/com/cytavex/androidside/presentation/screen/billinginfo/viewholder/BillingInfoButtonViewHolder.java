/*
 * Row holder for the "add billing info" button in the billing info list. Binding attaches a click
 * handler that reports a create action, with no billing record, to billingInfoActionListener.
 */
package com.cytavex.androidside.presentation.screen.billinginfo.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;

import app.bus.BaseViewHolder;
import app.common.core.presentation.screen.billinginfo.action.BillingInfoActionListener;
import app.action.ActionType;
import billing.BillingInfoHolder;

public class BillingInfoButtonViewHolder extends BaseViewHolder {

  @BindView(R.id.add_billing_info_button_layout)
  public LinearLayout addBillingInfoButton;

  /**
   * Read when the click happens, not when bind runs, so it may be assigned after bind. While it is
   * null, clicks do nothing.
   */
  public BillingInfoActionListener billingInfoActionListener;

  public BillingInfoButtonViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  @Override
  public void bind(Object item) {
    BillingInfoHolder billingInfoItem = (BillingInfoHolder) item;
    bindClickListener();
  }

  public void bindClickListener() {
    addBillingInfoButton.setOnClickListener(view -> {
      if (billingInfoActionListener != null) {
        billingInfoActionListener.onBillingInfoAction(ActionType.ACTION_TYPE_CREATE, null);
      }
    });
  }
}
