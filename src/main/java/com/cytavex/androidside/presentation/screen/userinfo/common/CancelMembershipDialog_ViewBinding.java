/*
 * Looks up the close icon and both buttons of a CancelMembershipDialog in the given source view
 * and assigns them to its fields. unbind clears those fields again and may run only once.
 */
package com.cytavex.androidside.presentation.screen.userinfo.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class CancelMembershipDialog_ViewBinding implements Unbinder {
    public CancelMembershipDialog target;

    public CancelMembershipDialog_ViewBinding(CancelMembershipDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if a view id is absent or has another type, and names the
        // field in its message.
        target.closedImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closedImageView'", CytavexImageView.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.membership_confirm_button, "field 'confirmButton'", CytavexButton.class);
        target.declineButton = Utils.findRequiredViewAsType(source, R.id.membership_decline_button, "field 'declineButton'", CytavexButton.class);
    }

    @Override
    public void unbind() {
        CancelMembershipDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a repeated unbind hit the check above.
        this.target = null;

        target.closedImageView = null;
        target.confirmButton = null;
        target.declineButton = null;
    }
}
