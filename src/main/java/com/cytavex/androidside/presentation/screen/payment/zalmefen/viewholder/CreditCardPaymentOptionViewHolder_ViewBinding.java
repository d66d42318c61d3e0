/*
 * Looks up the radio button and the two title views of CreditCardPaymentOptionViewHolder by id
 * when constructed, throwing if any is missing or of the wrong type, and nulls them again in
 * unbind.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class CreditCardPaymentOptionViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the view holder until unbind; it is null afterwards.
     */
    public CreditCardPaymentOptionViewHolder target;

    public CreditCardPaymentOptionViewHolder_ViewBinding(CreditCardPaymentOptionViewHolder target, View source) {
        this.target = target;

        target.selectRadioButton = Utils.findRequiredViewAsType(source, R.id.item_select_radioButton, "field 'selectRadioButton'", MaterialRadioButton.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.item_title_textView, "field 'titleTextView'", CytavexTextView.class);
        target.secondaryTitleTextView = Utils.findRequiredViewAsType(source, R.id.item_secondary_title_textView, "field 'secondaryTitleTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        CreditCardPaymentOptionViewHolder target = this.target;
        // Clearing target before the fields makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectRadioButton = null;
        target.titleTextView = null;
        target.secondaryTitleTextView = null;
    }
}
