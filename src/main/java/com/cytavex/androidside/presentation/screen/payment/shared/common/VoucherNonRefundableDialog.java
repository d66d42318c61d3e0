/*
 * Shows a notice dialog for a non-refundable voucher, whose close icon and primary button both
 * just dismiss it.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.ticketing.client.presentation.base.BaseDialog;

public class VoucherNonRefundableDialog extends BaseDialog {

    @BindView(R.id.alert_dialog_alert_basic_primary_button)
    public CytavexButton closeButton;
    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closeImageView;

    public VoucherNonRefundableDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The two controls are wired right after this call, so they must be bound by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        closeImageView.setOnClickListener(view -> {
            dismiss();
        });

        closeButton.setOnClickListener(view -> {
            dismiss();
        });

    }

    @Override
    public int getLayoutId() {
        // Selects the non-refundable voucher layout, which must hold both bound ids.
        return R.layout.layout_voucher_non_refundable;
    }
}
