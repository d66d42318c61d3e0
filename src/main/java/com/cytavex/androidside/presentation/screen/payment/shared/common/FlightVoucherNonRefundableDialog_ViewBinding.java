/*
 * Binds the two close controls of FlightVoucherNonRefundableDialog to its fields and clears them
 * again on unbind, which may run only once.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class FlightVoucherNonRefundableDialog_ViewBinding implements Unbinder {
    public FlightVoucherNonRefundableDialog target;

    /**
     * Both lookups are required, so the source view must hold each id with a view of the expected
     * type.
     */
    public FlightVoucherNonRefundableDialog_ViewBinding(FlightVoucherNonRefundableDialog target, View source) {
        this.target = target;

        target.closeButtonFlightVoucher = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_basic_primary_button_flight_voucher_flight_voucher, "field 'closeButtonFlightVoucher'", CytavexButton.class);
        target.closeImageViewFlightVoucher = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView_flight_voucher, "field 'closeImageViewFlightVoucher'", CytavexImageView.class);
    }

    @Override
    public void unbind() {
        FlightVoucherNonRefundableDialog target = this.target;
        // Throws on a second call, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButtonFlightVoucher = null;
        target.closeImageViewFlightVoucher = null;
    }
}
