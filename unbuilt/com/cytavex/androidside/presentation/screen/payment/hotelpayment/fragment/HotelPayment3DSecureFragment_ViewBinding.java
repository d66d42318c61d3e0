/*
 * Looks up the 3D Secure fragment's web view and cancel text as required views of their exact
 * types, so the layout must contain both ids. unbind sets both fields back to null and throws if
 * it is called a second time.
 */
package com.cytavex.androidside.presentation.screen.payment.hotelpayment.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

public class HotelPayment3DSecureFragment_ViewBinding implements Unbinder {
    public HotelPayment3DSecureFragment target;

    public HotelPayment3DSecureFragment_ViewBinding(HotelPayment3DSecureFragment target, View source) {
        this.target = target;
        target.hotelPayment3DWebView = Utils.findRequiredViewAsType(source, R.id.hotel_payment_3d_secure_webView, "field 'hotelPayment3DWebView'", WebView.class);
        target.cancelText = Utils.findRequiredViewAsType(source, R.id.hotel_payment_3d_secure_cancel_textView, "field 'cancelText'", CytavexTextView.class);
    }

    @Override
    public void unbind() {
        // The local copy lets this.target be cleared before the two views, so a repeated call
        // fails at the check.
        HotelPayment3DSecureFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.hotelPayment3DWebView = null;
        target.cancelText = null;
    }
}
