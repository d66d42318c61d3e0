/*
 * Connects an InstallmentOptionViewHolder to its layout: the constructor finds the
 * count-and-amount, total and title text views by id and stores them in the holder, and unbind
 * sets them back to null. ButterKnife's Utils makes each lookup fail when its view is missing or
 * has another type.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class InstallmentOptionViewHolder_ViewBinding implements Unbinder {
    public InstallmentOptionViewHolder target;

    public InstallmentOptionViewHolder_ViewBinding(InstallmentOptionViewHolder target, View source) {
        this.target = target;

        target.countAndAmountTextView = Utils.findRequiredViewAsType(source, R.id.installment_count_and_amount_textView, "field 'countAndAmountTextView'", CytavexTextView.class);
        target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.installment_total_amount_textView, "field 'totalAmountTextView'", CytavexTextView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.installment_title_textView, "field 'titleTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        InstallmentOptionViewHolder target = this.target;
        // Clearing the target first makes any second unbind throw this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.countAndAmountTextView = null;
        target.totalAmountTextView = null;
        target.titleTextView = null;
    }
}
