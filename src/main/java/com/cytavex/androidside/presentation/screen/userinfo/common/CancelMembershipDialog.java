/*
 * Shows a full-width dialog that asks the user to confirm or decline cancelling a membership. The
 * caller sets membershipId and a ConfirmListener before the user can tap. Confirming passes that
 * id to the listener and then dismisses. The decline button and the close icon only dismiss.
 */
package com.cytavex.androidside.presentation.screen.userinfo.common;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

import app.ticketing.client.presentation.base.BaseDialog;

public class CancelMembershipDialog extends BaseDialog {

    @BindView(R.id.alert_dialog_close_imageView)
    public CytavexImageView closedImageView;

    @BindView(R.id.membership_confirm_button)
    public CytavexButton confirmButton;

    @BindView(R.id.membership_decline_button)
    public CytavexButton declineButton;
    public ConfirmListener listener;
    public String membershipId;

    public CancelMembershipDialog(Context context) {
        super(context, R.style.CytavexDialogTheme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stretches the window to the full screen width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        confirmButton.setOnClickListener(v -> {
            // listener has no null check, so setListener must be called before the confirm button
            // can be tapped.
            listener.onConfirm(membershipId);
            dismiss();
        });

        declineButton.setOnClickListener(v -> dismiss());
        closedImageView.setOnClickListener(v -> dismiss());
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_cancel_membership;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm(String membershipId);
    }
}
