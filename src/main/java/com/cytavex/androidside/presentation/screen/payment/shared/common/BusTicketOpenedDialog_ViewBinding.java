/*
 * Binds BusTicketOpenedDialog's close button, close icon and live support text to their views by
 * id at construction; a missing or mistyped view throws an exception naming the field. unbind
 * nulls the three fields and the target, and a second call throws because target is already null.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class BusTicketOpenedDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public BusTicketOpenedDialog target;

    public BusTicketOpenedDialog_ViewBinding(BusTicketOpenedDialog target, View source) {
        this.target = target;
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_basic_primary_button, "field 'closeButton'", CytavexButton.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.liveSupportText = Utils.findRequiredViewAsType(source, R.id.item_bus_ticket_opened_live_support_textview, "field 'liveSupportText'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        BusTicketOpenedDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.closeButton = null;
        target.closeImageView = null;
        target.liveSupportText = null;
    }
}
