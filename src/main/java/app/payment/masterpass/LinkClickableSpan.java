/*
 * Clickable text span for MasterpassLinkCardFragment whose type picks the action on tap. Type 0
 * opens the fragment's information dialog with localized Masterpass text as a plain client message
 * and a localized title; any other type opens the Masterpass terms page in a full-screen
 * WebViewDialogFragment. Both types draw the link text without underline in the color_owner
 * colour.
 */
package app.payment.masterpass;

import app.currency2.FlightTextUtils;

import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;

import app.dialog.WebViewDialogFragment;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cytavex.androidside.CytavexApplication;

import com.cytavex.androidside.R;
import kotlin.jvm.internal.Intrinsics;
import compat.ColorUtils.ContextColors;

public final class LinkClickableSpan extends ClickableSpan {
    /**
     * 0 selects the information dialog; any other value selects the terms page.
     */
    public final int type;
    public final MasterpassLinkCardFragment owner;

    public LinkClickableSpan(MasterpassLinkCardFragment masterpassLinkCardFragment, int i) {
        this.type = i;
        this.owner = masterpassLinkCardFragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "textView");
                // The body text comes from the application instance, so it does not depend on the
                // fragment's context.
                this.owner.showInformationDialog(FlightTextUtils.getLocalizedText(CytavexApplication.sInstance, "masterpass_information_dialog_text", true), MessageStyle.PLAIN, PartyRole.CLIENT, FlightTextUtils.getLocalizedHtml("what_is_masterpass"));
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "textView");
                WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
                Bundle bundle = new Bundle();
                // The page address reaches the web view dialog only through its arguments, under
                // the IntentKeys.WEB_VIEW_URL key.
                bundle.putString(IntentKeys.WEB_VIEW_URL, "https://www.masterpassturkiye.com/TermsAndConditions.aspx");
                webViewDialogFragment.setFullScreen(true);
                MasterpassLinkCardFragment masterpassLinkCardFragment = this.owner;
                masterpassLinkCardFragment.session = masterpassLinkCardFragment.session;
                webViewDialogFragment.setArguments(bundle);
                // requireFragmentManager throws if the owner fragment is no longer attached when
                // the link is tapped.
                webViewDialogFragment.show(masterpassLinkCardFragment.requireFragmentManager(), webViewDialogFragment.getTag());
                return;
        }
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // super applies the default link style first; the next two lines then override its
                // underline and colour.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                // requireContext throws if the owner fragment is detached while the text is being
                // drawn.
                textPaint.setColor(ContextColors.Resolver.getColor(this.owner.requireContext(), R.color.color_owner));
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setColor(ContextColors.Resolver.getColor(this.owner.requireContext(), R.color.color_owner));
                return;
        }
    }
}
