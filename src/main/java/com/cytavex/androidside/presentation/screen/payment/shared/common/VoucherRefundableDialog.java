/*
 * Shows a notice dialog for a refundable voucher, with a close icon and a primary button that both
 * dismiss it and report nothing back.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.ticketing.client.presentation.base.BaseDialog;

public class VoucherRefundableDialog extends BaseDialog {

    @BindView(R.id.alert_dialog_alert_basic_primary_button)
    public CytavexButton closeButton;
    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closeImageView;

    public VoucherRefundableDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The controls are wired right after this call, so they must be bound by then.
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
        // Uses the refundable voucher layout, which has to hold both bound ids.
        return R.layout.layout_voucher_refundable;
    }
}
