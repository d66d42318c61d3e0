/*
 * Shows a dialog holding a Masterpass web view and a cancel text, and gives callers the web view
 * through getWebView. onCreate relies on cancelTextView being bound once super.onCreate returns.
 * Tapping cancel passes the stored CancelListener to MasterpassHelper.cancel and then closes the
 * dialog.
 */
package com.cytavex.androidside.presentation.screen.shared.dialog;

import android.content.Context;
import android.os.Bundle;

import butterknife.BindView;

import pelriren.masterpass.attributes.MasterPassWebView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.ticketing.client.presentation.base.BaseDialog;
import app.client.core.ui.listener.CancelListener;
import app.client.core.util.MasterpassHelper;

public class Masterpass3DSecureDialog extends BaseDialog {

    @BindView(R.id.masterpass_3d_secure_cancel_textView)
    public CytavexTextView cancelTextView;
    @BindView(R.id.masterpass_3d_secure_webView)
    public MasterPassWebView webView;

    public CancelListener listener;

    /**
     * The listener is stored as given, null included, and is read only when cancel is tapped.
     */
    public Masterpass3DSecureDialog(Context context, CancelListener listener) {
        super(context, R.style.CytavexDialogTheme);
        this.listener = listener;
    }

    public MasterPassWebView getWebView() {
        return webView;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_masterpass_3d_secure;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        cancelTextView.setOnClickListener(v -> {
            // Cancel is reported through the helper before dismiss runs, so the listener is called
            // while the dialog is still open.
            MasterpassHelper.cancel(listener);
            dismiss();
        });
    }
}
