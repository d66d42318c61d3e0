/*
 * Binds BusTicketNonRefundableChangeDialog's close button, close icon and message text to their
 * views by id at construction, throwing if any is missing or of the wrong type. unbind clears the
 * three fields and the target, and throws if called a second time. No click handlers are wired
 * here, because the dialog sets its own in onCreate.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketNonRefundableChangeDialog_ViewBinding implements Unbinder {
    public BusTicketNonRefundableChangeDialog target;

    public BusTicketNonRefundableChangeDialog_ViewBinding(BusTicketNonRefundableChangeDialog target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_basic_primary_button, "field 'closeButton'", CytavexButton.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_message_textView, "field 'text'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BusTicketNonRefundableChangeDialog target = this.target;
        // target being null means unbind already ran, so the second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.closeButton = null;
        target.closeImageView = null;
        target.text = null;
    }

}
