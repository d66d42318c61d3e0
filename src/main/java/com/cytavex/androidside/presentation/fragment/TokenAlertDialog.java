package com.cytavex.androidside.presentation.fragment;

import android.content.Context;

import com.cytavex.androidside.R;

import app.ticketing.client.presentation.base.BaseDialog;

/**
 * Alert shown when the session's token is no longer valid; its button and close icon both confirm
 * (TokenAlertDialog_ViewBinding sends both to onClickPositive), which closes the alert.
 */
public class TokenAlertDialog extends BaseDialog {

    public TokenAlertDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_token_alert;
    }

    public void onClickPositive() {
        dismiss();
    }
}
