/*
 * Shows a login prompt dialog from a fixed layout, and its button simply closes the dialog; no
 * setup is needed once the view is ready.
 */
package com.cytavex.androidside.presentation.screen.home.account.campaign.fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.base.BaseDialogFragment;

public class NotLoginDialogFragment extends BaseDialogFragment {


    @BindView(R.id.title_not_login_dialog)
    public CytavexTextView titleNotLoginDiaog;
    @BindView(R.id.button_not_login_dialog)
    public CytavexButton buttonNotLoginDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_not_login_dialog;
    }

    @Override
    public void onViewReady() {

    }


    @OnClick(R.id.button_not_login_dialog)
    public void dismisWork() {
      // Only dismisses; nothing in this class starts a login or returns a result to the caller.
      dismissDialog();
    }
}
