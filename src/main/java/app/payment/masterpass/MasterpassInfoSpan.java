/*
 * Clickable span for PhoneInputFragment text whose tap action depends on kind. Kind 0 opens an
 * information dialog through the fragment, and any other kind opens a full-screen web view dialog
 * on a fixed terms URL. Both kinds draw the same way, in the owner colour without underline.
 */
package app.payment.masterpass;

import app.currency2.LocalizationHelper;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.CytavexApplication;

import app.dialog.WebViewDialogFragment;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.common.model.IntentKeys;
import com.cytavex.androidside.R;

public final class MasterpassInfoSpan extends ClickableSpan {
    public final int kind;
    public final PhoneInputFragment owner;

    public MasterpassInfoSpan(PhoneInputFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PhoneInputFragment phoneInputFragment;
        switch (this.kind) {
            case 0:
                // The body text is localized through the application instance rather than the
                // owner's context, and the dialog title comes from the what_is_label key.
                String localizedText = LocalizationHelper.getLocalizedText(CytavexApplication.sInstance, "masterpass_information_dialog_text", true);
                MessageStyle messageStyle = MessageStyle.PLAIN;
                PartyRole partyRole = PartyRole.CLIENT;
                String localizedHtml = LocalizationHelper.getLocalizedHtml("what_is_label");
                PhoneInputFragment phoneInputFragment2 = this.owner;
                phoneInputFragment2.showInfoDialog(localizedText, messageStyle, partyRole, localizedHtml);
                return;
            default:
                // The URL reaches the dialog in a Bundle under IntentKeys.WEB_VIEW_URL, and the
                // arguments are set before show() is called.
                WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.WEB_VIEW_URL, "https://www.masterpassturkiye.com/TermsAndConditions.aspx");
                webViewDialogFragment.setFullScreen(true);
                phoneInputFragment = this.owner;
                // Reassigns the fragment's own session; the dialog is not given one here.
                phoneInputFragment.session = phoneInputFragment.session;
                webViewDialogFragment.setArguments(bundle);
                // requireFragmentManager() throws IllegalStateException if the owner is not
                // attached when the span is tapped.
                webViewDialogFragment.show(phoneInputFragment.requireFragmentManager(), webViewDialogFragment.getTag());
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // The base ClickableSpan sets the paint's link colour and underline, and the two
                // lines after it override both, so the owner colour is drawn without underline.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.owner.requireContext(), R.color.color_owner));
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.owner.requireContext(), R.color.color_owner));
                return;
        }
    }
}
