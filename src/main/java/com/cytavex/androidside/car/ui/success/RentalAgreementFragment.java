/*
 * Full-screen dialog that shows the rental agreement HTML passed in its arguments under
 * IntentKeys.RENTAL_AGREEMENTS. The close button is wired first. Only when that text is present
 * does it set the WebView for zoom, JavaScript and fit-to-width layout, then load the HTML.
 */
package com.cytavex.androidside.car.ui.success;

import app.hotel.filter.DispatchingClickListener;

import androidx.viewbinding.ViewBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import kotlin.jvm.internal.Intrinsics;

import app.binding.RentalAgreementBinding;

import app.ui.base.BaseDialogFragment;

import app.common.model.IntentKeys;

public final class RentalAgreementFragment extends BaseDialogFragment<RentalAgreementBinding> {

    @Override
    public final RentalAgreementBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RentalAgreementBinding.inflate(inflater, container, false);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void bindView(RentalAgreementBinding binding, Bundle savedInstanceState) {
        RentalAgreementBinding mRentalBinding = binding;

        Bundle arguments = getArguments();
        String agreements = arguments != null ? arguments.getString(IntentKeys.RENTAL_AGREEMENTS) : null;
        // The close listener is attached before the null check, so the dialog can still be
        // dismissed when no agreement text arrives.
        getBinding().rentalAgreementCloseImageview.setOnClickListener(new DispatchingClickListener(14, this));

        // With no arguments or no agreement text, the WebView is neither configured nor loaded.
        if (agreements != null) {
            try {
                WebSettings settings = mRentalBinding.agreementWebView.getSettings();
                Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
                settings.setBuiltInZoomControls(true);
                // Unlike the contract sheet, this screen keeps the on-screen zoom buttons visible.
                settings.setDisplayZoomControls(true);
                settings.setJavaScriptEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);

                // Loading with a UTF-8 encoding and no base URL makes the text read as UTF-8
                // HTML.
                getBinding().agreementWebView.loadDataWithBaseURL(null, agreements, "text/html", "UTF-8", null);
            } catch (Exception e) {
                // A failure while configuring or loading is only printed, and the dialog stays
                // open.
                e.printStackTrace();
            }
        }
    }
}
