/*
 * Binds the buttons, close icon and two text views of HotelPayLaterCouponDialog into its fields
 * and clears them again on unbind.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelPayLaterCouponDialog_ViewBinding implements Unbinder {
    public HotelPayLaterCouponDialog target;

    /**
     * The ids cancel and ok are bound to closeButton and okButton. Every lookup is required, so
     * each id must exist in the source view with the expected type.
     */
    public HotelPayLaterCouponDialog_ViewBinding(HotelPayLaterCouponDialog target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'closeButton'", CytavexButton.class);
        target.okButton = Utils.findRequiredViewAsType(source, R.id.ok, "field 'okButton'", CytavexButton.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.alert_dialog_close_imageView, "field 'closeImageView'", CytavexImageView.class);
        target.warningText = Utils.findRequiredViewAsType(source, R.id.coupon_warning_text, "field 'warningText'", CytavexTextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.alert_dialog_alert_message_textView, "field 'text'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        HotelPayLaterCouponDialog target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resetting the fields leaves the dialog holding no references to its views.
        target.closeButton = null;
        target.okButton = null;
        target.closeImageView = null;
        target.warningText = null;
        target.text = null;
    }
}
