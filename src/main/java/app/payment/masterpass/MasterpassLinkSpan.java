/*
 * Clickable span for the info message of MasterpassRegisterCardFragment. Kind 0 opens a
 * full-screen web view dialog on a fixed terms URL, and any other kind shows an information dialog
 * titled from what_is_masterpass. Both kinds draw in the owner colour without underline.
 */
package app.payment.masterpass;

import app.currency2.LocalizationHelper;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.CytavexApplication;

import app.dialog.WebViewDialogFragment;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import com.cytavex.androidside.R;

public final class MasterpassLinkSpan extends ClickableSpan {
    public final int kind;
    public final MasterpassRegisterCardFragment owner;

    public MasterpassLinkSpan(MasterpassRegisterCardFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // The kind order is the reverse of MasterpassInfoSpan, where kind 0 is the
                // information dialog.
                WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(IntentKeys.WEB_VIEW_URL, "https://www.masterpassturkiye.com/TermsAndConditions.aspx");
                webViewDialogFragment.setFullScreen(true);
                MasterpassRegisterCardFragment owner = this.owner;
                // The dialog receives the owner's session and the URL argument before show() is
                // called.
                webViewDialogFragment.setSession(owner.session);
                webViewDialogFragment.setArguments(bundle);
                // getFragmentManager() is read at tap time, so the owner must still be attached.
                webViewDialogFragment.show(owner.getFragmentManager(), webViewDialogFragment.getTag());
                return;
            default:
                MasterpassRegisterCardFragment masterpassRegisterCardFragment = this.owner;
                // The body text comes from masterpass_information_dialog_text, localized through
                // the application instance.
                String localizedText = LocalizationHelper.getLocalizedText(CytavexApplication.sInstance, "masterpass_information_dialog_text", true);
                MessageStyle messageStyle = MessageStyle.PLAIN;
                PartyRole partyRole = PartyRole.CLIENT;
                String localizedHtml = LocalizationHelper.getLocalizedHtml("what_is_masterpass");
                masterpassRegisterCardFragment.showInfoDialog(localizedText, messageStyle, partyRole, localizedHtml);
                return;
        }
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                // The base ClickableSpan sets link colour and underline, and both are overridden
                // right after. The owner colour shows, and any underline has to come from a
                // separate UnderlineSpan.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.owner.getContext(), R.color.color_owner));
                return;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(androidx.core.content.ContextCompat.getColor(this.owner.getContext(), R.color.color_owner));
                return;
        }
    }
}
