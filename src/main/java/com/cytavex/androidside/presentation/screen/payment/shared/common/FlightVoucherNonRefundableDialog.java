/*
 * Shows a simple notice dialog for a non-refundable flight voucher, with a close icon and a
 * primary button that both dismiss it and no other action.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.ticketing.client.presentation.base.BaseDialog;

public class FlightVoucherNonRefundableDialog extends BaseDialog {

    @BindView(R.id.alert_dialog_alert_basic_primary_button_flight_voucher_flight_voucher)
    public CytavexButton closeButtonFlightVoucher;
    @BindView(R.id.alert_dialog_close_imageView_flight_voucher)
    public CytavexImageView closeImageViewFlightVoucher;

    public FlightVoucherNonRefundableDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both controls only dismiss; nothing is reported back to the caller.
        super.onCreate(savedInstanceState);
        closeImageViewFlightVoucher.setOnClickListener(view -> {
            dismiss();
        });

        closeButtonFlightVoucher.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public int getLayoutId() {
        // Selects the flight voucher notice layout, which must contain both bound ids.
        return R.layout.layout_flight_voucher_non_refundable;
    }
}
