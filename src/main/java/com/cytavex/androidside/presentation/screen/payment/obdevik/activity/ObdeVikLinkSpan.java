/*
 * Clickable span bound to ObdeVikActivity, whose action picks the click behaviour. Actions 0 and 1
 * open pages built by buildWebUrl from the session language with "clarification" or "cookie".
 * Action 2 validates the form before requesting the sales contract, and any other action opens a
 * localized URL text. Every action draws the link in primary_color without underline.
 */
package com.cytavex.androidside.presentation.screen.payment.obdevik.activity;

import app.currency2.FlightTextUtils;
import app.currency2.UiUtils;


import androidx.core.content.ContextCompat;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.R;

/**
 * Clickable link inside the flight payment texts; {@code action} selects what a click does.
 */
public final class ObdeVikLinkSpan extends ClickableSpan {

    public final ObdeVikActivity activity;
    public final int action;

    public ObdeVikLinkSpan(ObdeVikActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // tryClick returning false lets the click through, so a true result drops it.
                if (!ObdeVikActivity.getClickThrottle(this.activity).tryClick(1000)) {
                    String selectedLanguage = this.activity.session.selectedAppLanguage;
                    this.activity.openWebPage(ObdeVikActivity.buildWebUrl(this.activity, selectedLanguage, "clarification"), true);
                }
                return;

            case 1:
                if (!ObdeVikActivity.getClickThrottle(this.activity).tryClick(1000)) {
                    String selectedLanguage = this.activity.session.selectedAppLanguage;
                    this.activity.openWebPage(ObdeVikActivity.buildWebUrl(this.activity, selectedLanguage, "cookie"), true);
                }
                return;

            case 2:
                // The 30dp offset keeps the scrolled-to section a little below the top edge.
                int offsetPx = UiUtils.dpToPx(this.activity, 30.0f);

                // Scroll to the first incomplete section, otherwise open the sales contract
                if (!this.activity.validateContactInfo()) {
                    // Contact info is checked before passenger info, so only the first incomplete
                    // section is scrolled to.
                    this.activity.binding.rootScrollView.smoothScrollTo(0, (int) this.activity.passengerInfoBinding.contactInfoRootLayout.getY() - offsetPx);
                } else if (!this.activity.validatePassengerInfo()) {
                    this.activity.binding.rootScrollView.smoothScrollTo(0, (int) (this.activity.binding).passengerInfoLayout.getY() - offsetPx);
                } else if (!ObdeVikActivity.getClickThrottle(this.activity).tryClick(1000)) {
                    this.activity.setTermAndConditionClick(true);
                    this.activity.viewModel.fetchFlightSalesContract(this.activity.buildSalesContractRequest());
                }
                return;

            default:

                // This default action uses no throttle, so repeated clicks open the page each
                // time.
                String url = FlightTextUtils.getLocalizedHtml("payment_sms_and_mail_permission_detail_text");
                this.activity.openWebPage(url, false);
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Each case only calls super and then overrides underline and colour, so all four render
        // alike.
        switch (this.action) {
            case 0:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor(this.activity, R.color.primary_color));
                return;

            case 1:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor(this.activity, R.color.primary_color));
                return;

            case 2:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor(this.activity, R.color.primary_color));
                return;

            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextCompat.getColor(this.activity, R.color.primary_color));
        }
    }
}
