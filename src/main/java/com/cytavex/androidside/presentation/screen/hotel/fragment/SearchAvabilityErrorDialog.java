/*
 * Error dialog for a failed availability search that shows a caller-supplied message and button
 * label. Either close control sends a back press, finishes the hosting activity, and dismisses the
 * dialog.
 */
package com.cytavex.androidside.presentation.screen.hotel.fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.client.core.ui.base.BaseDialogFragment;

public class SearchAvabilityErrorDialog extends BaseDialogFragment {

    /**
     * Both texts come from setTexts and are applied in setupViews, so setTexts has to be called
     * before the views are set up.
     */
    public String errorMessage;
    public String buttonText;

    @BindView(R.id.error_text_search_avability)
    public CytavexTextView errorText;
    @BindView(R.id.close_button_search_avability)
    public CytavexButton closeButton;

    public void setTexts(String errorMessage, String buttonText) {
        this.errorMessage = errorMessage;
        this.buttonText = buttonText;
    }

    @OnClick({R.id.close_button_search_avability, R.id.alert_dialog_close_imageView})
    public void closeDialog() {
        // Runs in order: a back press on the activity, then finish, then dismissal of this dialog;
        // getActivity() is assumed non-null when a close control is tapped.
        getActivity().onBackPressed();
        getActivity().finish();
        dismissDialog();
    }

    @Override
    public void setupViews() {
        errorText.setText(errorMessage);
        closeButton.setText(buttonText);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_avability_error_dialog;
    }
}
