/*
 * Shows a payment option tab. The name text is chosen from the option's type, and for ThirdParty
 * options also from its id, while the new-icon container is made visible only for the pay-later
 * option. All texts come from StringResources by key.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.entity.PaymentOption;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import filter.PaymentMethod;
import util.StringResources;

public class PaymentOptionViewHolder extends BaseViewHolder<PaymentOption> {

    @BindView(R.id.payment_option_name_textView)
    public CytavexTextView nameTextView;

    @BindView(R.id.tab_new_icon_container)
    public RelativeLayout newContainer;

    public PaymentOptionViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(PaymentOption item) {
        // The type is compared as item.type.equals(...), so a null type throws here, and matching
        // is case-sensitive.
        if (item.type.equals("Card")) {
            nameTextView.setText(StringResources.getString("bus_payment_options_card_title"));
            newContainer.setVisibility(View.GONE);
        } else if (item.type.equals("ThirdParty")) {
            // A ThirdParty option with any id other than these two shows no name.
            if (item.id == 4) {
                nameTextView.setText(StringResources.getString("bus_payment_options_bkm_title"));
            } else if (item.id == 59) {
                nameTextView.setText(StringResources.getString("bus_payment_options_card_title"));
            } else {
                nameTextView.setText("");
            }
            newContainer.setVisibility(View.GONE);
        } else if (item.type.equals("Loyalty")) {
            nameTextView.setText(StringResources.getString("bus_payment_options_loyalty_title"));
            newContainer.setVisibility(View.GONE);
        } else if (item.id == PaymentMethod.PAYLATER.getId()) {
            nameTextView.setText(StringResources.getString("hotel_payment_no_prepaid_title"));
            newContainer.setVisibility(View.VISIBLE);
        }
    }
}
