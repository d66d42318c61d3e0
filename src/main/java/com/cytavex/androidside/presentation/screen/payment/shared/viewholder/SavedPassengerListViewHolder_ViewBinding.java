/*
 * Binds the passenger-name text view of a SavedPassengerListViewHolder from the item view in the
 * constructor and clears it again in unbind, which may run only once for each binding.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class SavedPassengerListViewHolder_ViewBinding implements Unbinder {
    public SavedPassengerListViewHolder target;

    public SavedPassengerListViewHolder_ViewBinding(SavedPassengerListViewHolder target, View source) {
        this.target = target;

        target.passengerNameTextView = Utils.findRequiredViewAsType(source, R.id.item_passenger_name_textView, "field 'passengerNameTextView'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        SavedPassengerListViewHolder target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind each
        // binding exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.passengerNameTextView = null;
    }
}
