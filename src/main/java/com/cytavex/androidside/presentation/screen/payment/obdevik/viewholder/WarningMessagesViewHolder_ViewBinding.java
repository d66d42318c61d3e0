/*
 * Attaches the warning text view of a WarningMessagesViewHolder and clears it again; unbind can
 * run only once per binding.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

/**
 * Binds the single warning text view; the layout must contain it as an CytavexTextView.
 */
public class WarningMessagesViewHolder_ViewBinding implements Unbinder {
    public WarningMessagesViewHolder target;

    public WarningMessagesViewHolder_ViewBinding(WarningMessagesViewHolder target, View source) {
        this.target = target;
        target.warningText = Utils.findRequiredViewAsType(source, R.id.item_flight_payment_warning_text, "field 'warningText'", CytavexTextView.class);
    }

    /**
     * Throws IllegalStateException when the target was already cleared.
     */
    @Override
    public void unbind() {
        WarningMessagesViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first and the local copy is used to null warningText, so a second
        // call fails at the check.
        this.target = null;
        target.warningText = null;
    }
}
