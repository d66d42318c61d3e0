/*
 * Shows one passenger's pricing row by copying four values of a PassengerPricing (count and type,
 * price, tax, fee) into four text views. The views are bound in the constructor, so they are set
 * before bind is called.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.bus.BaseViewHolder;
import app.core.client.ui.screen.payment.common.model.PassengerPricing;

public class JourneyPricingListViewHolder extends BaseViewHolder<PassengerPricing> {
    @BindView(R.id.fee_textView)
    public CytavexTextView feeTextView;
    @BindView(R.id.passenger_textView)
    public CytavexTextView passengerTextView;
    @BindView(R.id.price_textView)
    public CytavexTextView priceTextView;
    @BindView(R.id.tax_textView)
    public CytavexTextView taxTextView;

    public JourneyPricingListViewHolder(View itemView) {
        super(itemView);
        // Binding here fills the four fields before any bind(item) call reaches them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(PassengerPricing item) {
        this.passengerTextView.setText(item.passengerCountAndType);
        this.priceTextView.setText(item.passengerPrice);
        this.taxTextView.setText(item.passengerTax);
        this.feeTextView.setText(item.passengerFee);
    }
}
