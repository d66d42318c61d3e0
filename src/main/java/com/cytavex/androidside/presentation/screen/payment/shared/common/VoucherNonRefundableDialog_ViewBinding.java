/*
 * Binds the close button and close icon of VoucherNonRefundableDialog into its fields and clears
 * them on unbind, which can run only once.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class VoucherNonRefundableDialog_ViewBinding implements Unbinder {
    public VoucherNonRefundableDialog target;

    public VoucherNonRefundableDialog_ViewBinding(VoucherNonRefundableDialog target, View source) {
        this.target = target;

        // Both lookups are required, so the layout must contain each id with the expected type.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_basic_primary_button, "field 'closeButton'", CytavexButton.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    }

    @Override
    public void unbind() {
        VoucherNonRefundableDialog target = this.target;
        // Throws when called again after target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;
        target.closeImageView = null;
    }
}
