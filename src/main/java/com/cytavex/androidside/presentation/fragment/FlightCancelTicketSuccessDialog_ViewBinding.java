/*
 * Connects FlightCancelTicketSuccessDialog's title and description fields to their text views,
 * routes the close button and close icon to onClickClose, and undoes all of this in unbind. The
 * binder keeps only the two clickable views, because unbind needs them to remove the listeners
 * after the target's fields are cleared.
 */
package com.cytavex.androidside.presentation.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class FlightCancelTicketSuccessDialog_ViewBinding implements Unbinder {
    public FlightCancelTicketSuccessDialog target;

    public View closeButtonView;
    public View closeImageView;

    public FlightCancelTicketSuccessDialog_ViewBinding(FlightCancelTicketSuccessDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source, so a layout without these text
        // views fails during binding.
        target.title = Utils.findRequiredViewAsType(source, R.id.cancel_ticket_title_label, "field 'title'", CytavexTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.cancel_ticket_description_label, "field 'description'", CytavexTextView.class);
        // Neither close view is stored on the dialog, so the binder's own references are the only
        // way unbind can reach them.
        view = Utils.findRequiredView(source, R.id.dialog_close_button, "method 'onClickClose'");
        closeButtonView = view;
        // The debouncing listener filters rapid repeated clicks, so a double tap calls
        // onClickClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.alert_dialog_close_imageView, "method 'onClickClose'");
        closeImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickClose();
            }
        });
    }

    @Override
    public void unbind() {
        FlightCancelTicketSuccessDialog target = this.target;
        // Calling unbind twice throws, because the first call sets target to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.title = null;
        target.description = null;
        // The listeners capture target, so removing them stops the close views from keeping the
        // dialog reachable.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        closeImageView.setOnClickListener(null);
        closeImageView = null;
    }
}
