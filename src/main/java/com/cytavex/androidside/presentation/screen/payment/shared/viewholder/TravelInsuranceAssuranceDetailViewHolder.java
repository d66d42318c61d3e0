/*
 * Shows one AssuranceDetail row. The constructor binds the name and amount text views from the
 * item view through ButterKnife, and bind fills them from the item's name and amount, formatting
 * the amount as a rounded currency string with its symbol.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavex.androidside.R;

import app.bus.BaseViewHolder;
import app.core.main.presentation.screen.payment.shared.model.AssuranceDetail;
import app.currency2.CurrencyFormatter;

public class TravelInsuranceAssuranceDetailViewHolder extends BaseViewHolder<AssuranceDetail> {
    @BindView(R.id.assurance_detail_name_textView)
    public TextView nameTextView;
    @BindView(R.id.assurance_detail_amount_textView)
    public TextView amountTextView;

    public TravelInsuranceAssuranceDetailViewHolder(View itemView) {
        super(itemView);
        // Binding must run here, before any call to bind, or nameTextView and amountTextView are
        // still null when bind writes to them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(AssuranceDetail item) {
        nameTextView.setText(item.name);
        // The amount goes through CurrencyFormatter so it shows like other prices rather than as a
        // raw number.
        amountTextView.setText(CurrencyFormatter.formatWithSymbolRounded(item.amount));
    }
}
