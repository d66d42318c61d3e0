/*
 * Wires the cancellation dialog's two text fields and two buttons to the fragment and undoes that
 * wiring on unbind. Both buttons are routed to the fragment's single doneButton handler. unbind
 * clears the fields, detaches both click listeners and drops the button references, and a second
 * call throws.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelCancellationDialogFragment_ViewBinding implements Unbinder {
    public HotelCancellationDialogFragment target;

    public View doneButtonView;
    public View closeButtonView;

    public HotelCancellationDialogFragment_ViewBinding(final HotelCancellationDialogFragment target, View source) {
        this.target = target;

        target.subContentText = Utils.findRequiredViewAsType(source, R.id.subcontent_cancellation_dialog, "field 'subContentText'", CytavexTextView.class);
        target.contentText = Utils.findRequiredViewAsType(source, R.id.content_cancellation_dialog, "field 'contentText'", CytavexTextView.class);
        // The quoted text only labels the lookup in the error thrown when the id is absent; both
        // buttons report the same handler name.
        doneButtonView = Utils.findRequiredView(source, R.id.done_button_cancellation_dialog, "method 'doneButton'");
        // The debouncing listener ignores clicks that arrive before its re-enable is posted, so a
        // quick double tap calls doneButton only once.
        doneButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doneButton();
            }
        });
        // Separate view reference kept so unbind can remove this listener too.
        closeButtonView = Utils.findRequiredView(source, R.id.close_button_cancellation_dialog, "method 'doneButton'");
        closeButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.doneButton();
            }
        });
    }

    @Override
    public void unbind() {
        HotelCancellationDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.subContentText = null;
        target.contentText = null;

        // Removing the listeners stops the button views from holding the anonymous listeners,
        // which reference the fragment.
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
