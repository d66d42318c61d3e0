/*
 * Connects a JourneyListTransferViewHolder to its one text view, found by id through ButterKnife's
 * Utils, which fails if the view is missing or has another type. unbind sets that field back to
 * null.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class JourneyListTransferViewHolder_ViewBinding implements Unbinder {
    public JourneyListTransferViewHolder target;

    public JourneyListTransferViewHolder_ViewBinding(JourneyListTransferViewHolder target, View source) {
        this.target = target;

        target.transferDurationTextView = Utils.findRequiredViewAsType(source, R.id.transfer_duration_textView, "field 'transferDurationTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        JourneyListTransferViewHolder target = this.target;
        // Nulling the target before the field makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.transferDurationTextView = null;
    }
}
