/*
 * Finds the name text view and the new-icon container of PaymentOptionViewHolder by id during
 * construction and releases both in unbind; a missing or mistyped view makes construction throw.
 */
package com.cytavex.androidside.presentation.screen.payment.zalmefen.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class PaymentOptionViewHolder_ViewBinding implements Unbinder {

    /**
     * Kept only until unbind clears it.
     */
    public PaymentOptionViewHolder target;

    public PaymentOptionViewHolder_ViewBinding(PaymentOptionViewHolder target, View source) {
        this.target = target;

        target.nameTextView = Utils.findRequiredViewAsType(source, R.id.payment_option_name_textView, "field 'nameTextView'", CytavexTextView.class);
        target.newContainer = Utils.findRequiredViewAsType(source, R.id.tab_new_icon_container, "field 'newContainer'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PaymentOptionViewHolder target = this.target;
        // Reaching unbind a second time throws, since target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTextView = null;
        target.newContainer = null;
    }
}
