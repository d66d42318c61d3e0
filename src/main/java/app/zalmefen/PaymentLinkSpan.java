/*
 * Provides a clickable span inside payment text, where the linkType given at construction decides
 * what a tap opens. Types 0 and 1 open agreement pages in a web-view dialog, chosen by the
 * session's selected language. Types 2 to 4 ask the activity's view model to fetch a document, but
 * only when canOpenAgreement allows it. Any other value shows a localized permission text. Every
 * link is drawn without an underline, in the color_owner color.
 */
package app.zalmefen;

import app.currency2.FlightTextUtils;
import app.bus.payment.ZalmeFenViewModel;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentLinkSpan extends ClickableSpan {
    // Selects which link of the payment text this span opens
    public final int linkType;
    public final ZalmeFenActivity activity;

    public PaymentLinkSpan(ZalmeFenActivity zalmeFenActivity, int linkType) {
        this.linkType = linkType;
        this.activity = zalmeFenActivity;
    }

    @Override
    public final void onClick(View textView) {
        // Cases 0 and 1 differ only in the key passed to getAgreementUrl. Cases 2, 3 and 4 share
        // the canOpenAgreement guard and differ in the fetch method and the request they send.
        switch (this.linkType) {
            case 0: {
                Intrinsics.checkNotNullParameter(textView, "widget");
                String selectedAppLanguage = this.activity.session.selectedAppLanguage;
                Intrinsics.checkNotNullExpressionValue(selectedAppLanguage, "selectedAppLanguage");
                // The URL branches pass true as the second argument. The default branch passes
                // false and hands over localized HTML content instead of a URL.
                this.activity.showWebViewDialog(ZalmeFenActivity.getAgreementUrl(this.activity, selectedAppLanguage, "clarification"), true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(textView, "widget");
                String selectedAppLanguage = this.activity.session.selectedAppLanguage;
                Intrinsics.checkNotNullExpressionValue(selectedAppLanguage, "selectedAppLanguage");
                this.activity.showWebViewDialog(ZalmeFenActivity.getAgreementUrl(this.activity, selectedAppLanguage, "cookie"), true);
                return;
            }
            case 2:
                Intrinsics.checkNotNullParameter(textView, "widget");
                // When canOpenAgreement is false, the tap does nothing. Past this check the view
                // model must be non-null, or checkNotNull throws.
                if (ZalmeFenActivity.canOpenAgreement(this.activity)) {
                    ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel);
                    zalmeFenViewModel.fetchDistanceSalesContract(this.activity.getAgreementRequest());
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(textView, "widget");
                if (ZalmeFenActivity.canOpenAgreement(this.activity)) {
                    ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel);
                    zalmeFenViewModel.fetchPreInformationForm(this.activity.getAgreementRequest());
                }
                return;
            case 4:
                Intrinsics.checkNotNullParameter(textView, "widget");
                if (ZalmeFenActivity.canOpenAgreement(this.activity)) {
                    ZalmeFenViewModel zalmeFenViewModel = this.activity.getZalmeFenViewModel();
                    Intrinsics.checkNotNull(zalmeFenViewModel);
                    // Unlike cases 2 and 3, the terms fetch takes the consent request rather than
                    // the agreement request.
                    zalmeFenViewModel.fetchTermsOfUse(this.activity.getConsentRequest());
                }
                return;
            // Any linkType outside 0 to 4, including negative values, lands here.
            default: {
                Intrinsics.checkNotNullParameter(textView, "textView");
                String permissionDetailText = FlightTextUtils.getLocalizedHtml("payment_sms_and_mail_permission_detail_text");
                this.activity.showWebViewDialog(permissionDetailText, false);
                return;
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The super call applies the default link style first. The underline is then removed and
        // the color replaced, so these two lines must stay after it to take effect.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.color_owner));
    }
}
