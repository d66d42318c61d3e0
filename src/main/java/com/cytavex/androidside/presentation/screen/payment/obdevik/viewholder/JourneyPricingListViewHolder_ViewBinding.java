/*
 * Fills the four text view fields of a JourneyPricingListViewHolder (passenger, price, tax, fee)
 * from a row view and sets them back to null on unbind.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Required lookups mean the pricing row layout must hold all four ids as CytavexTextView, or
 * construction throws.
 */
public class JourneyPricingListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value blocks a second unbind.
     */
    public JourneyPricingListViewHolder target;

    public JourneyPricingListViewHolder_ViewBinding(JourneyPricingListViewHolder target, View source) {
        this.target = target;
        target.passengerTextView = Utils.findRequiredViewAsType(source, R.id.passenger_textView, "field 'passengerTextView'", CytavexTextView.class);
        target.priceTextView = Utils.findRequiredViewAsType(source, R.id.price_textView, "field 'priceTextView'", CytavexTextView.class);
        target.taxTextView = Utils.findRequiredViewAsType(source, R.id.tax_textView, "field 'taxTextView'", CytavexTextView.class);
        target.feeTextView = Utils.findRequiredViewAsType(source, R.id.fee_textView, "field 'feeTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        JourneyPricingListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the four views, so a repeated call fails at the check
        // above.
        this.target = null;
        target.passengerTextView = null;
        target.priceTextView = null;
        target.taxTextView = null;
        target.feeTextView = null;
    }
}
