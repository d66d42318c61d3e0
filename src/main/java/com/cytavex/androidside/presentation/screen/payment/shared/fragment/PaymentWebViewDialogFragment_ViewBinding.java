/*
 * Connects a PaymentWebViewDialogFragment to its web view and close icon by looking both up by id
 * in the given root and writing them into the fragment's public fields; unbind nulls them. A
 * missing or mistyped view fails at construction, and a second unbind throws.
 */
package com.cytavex.androidside.presentation.screen.payment.shared.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexImageView;

public class PaymentWebViewDialogFragment_ViewBinding implements Unbinder
{
    public PaymentWebViewDialogFragment target;

    public PaymentWebViewDialogFragment_ViewBinding(PaymentWebViewDialogFragment target, View source)
    {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.dialog_webView, "field 'webView'", WebView.class);
        target.closeImageView = Utils.findRequiredViewAsType(source, R.id.dialog_web_view_close_imageView, "field 'closeImageView'", CytavexImageView.class);
    }

    @Override
    public void unbind()
    {
        PaymentWebViewDialogFragment target = this.target;
        if(target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.webView = null;
        target.closeImageView = null;
    }
}
