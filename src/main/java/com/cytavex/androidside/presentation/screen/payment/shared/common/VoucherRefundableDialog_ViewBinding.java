/*
 * Connects a VoucherRefundableDialog to its views: the constructor looks up the close button and
 * close image by id in the given root view and writes them into the dialog's fields, and unbind
 * clears those fields again. Each binding can be unbound only once.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class VoucherRefundableDialog_ViewBinding implements Unbinder
{
    public VoucherRefundableDialog target;

    public VoucherRefundableDialog_ViewBinding(VoucherRefundableDialog target, View source)
    {
        this.target = target;

        // Fails with an exception naming the field if the id is absent from the root or the view
        // is not the requested type.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_basic_primary_button, "field 'closeButton'", CytavexButton.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    }

    @Override
    public void unbind()
    {
        VoucherRefundableDialog target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call throw instead of silently
        // nulling again.
        this.target = null;

        target.closeButton = null;
        target.closeImageView = null;
    }
}
