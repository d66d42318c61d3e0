/*
 * Makes part of the sign-up text clickable. A tap opens the localized permission detail text in a
 * web view through SignUpFragment.openWebView, and the span is drawn in the primary color without
 * an underline. The index chosen at construction affects only how the color is resolved.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import app.currency2.FlightTextUtils;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;

import compat.ColorUtils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class SignUpTermsSpan
        extends ClickableSpan {

    public final int i;
    public final SignUpFragment fragment;

    public SignUpTermsSpan(final SignUpFragment fragment, final int i) {
        super();

        this.i = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Both branches load the same localized text, so the index does not change what a tap
        // opens.
        switch (i) {
            case 0:
                String url = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "payment_sms_and_mail_permission_detail_text", true);
                SignUpFragment.openWebView(this.fragment, url);
                break;
            default:
                url = FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "payment_sms_and_mail_permission_detail_text", true);
                SignUpFragment.openWebView(this.fragment, url);
        }
    }

    @Override
    public final void updateDrawState(final TextPaint ds) {

        // Case 0 resolves the color through getActivity, and any other index through
        // requireContext, which throws IllegalStateException when the fragment is not attached.
        switch (i) {
            case 0:
        // super applies the default link styling first; the underline and color set after it
        // override that styling.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ColorUtils.ContextColors.getColor(this.fragment.getActivity(), R.color.primary));
        break;
            default:
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(ColorUtils.ContextColors.getColor(fragment.requireContext(), R.color.primary));
        break;
        }
    }
}
