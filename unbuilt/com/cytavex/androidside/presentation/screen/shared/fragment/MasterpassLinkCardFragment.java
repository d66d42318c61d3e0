/*
 * Shows the screen that links Masterpass cards to the account, with an HTML info text containing
 * the session's phone number, a register button, and a message holding two clickable link spans.
 * The register button sends true to the host MasterpassManager's linkMasterpassToAccount consumer.
 * Under ZalmeFenActivity, every savedCards emission calls f() on the parent
 * MasterpassDialogFragment. Both link spans are constructed with this fragment, and
 * openWebViewDialog gives code holding the fragment a static way to show a full-screen web view
 * dialog by URL or by raw source.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.IntentKeys;
import masterpass.MasterpassManager;
import app.client.core.ui.screen.shared.span.ConditionsOfUseLinkSpan;
import app.payment.masterpass.MasterpassLinkSpan;
import util.StringResources;

public class MasterpassLinkCardFragment extends CytavexRegularFragment {

    @BindView(R.id.register_button_layout)
    public ConstraintLayout registerButtonLayout;
    @BindView(R.id.masterpass_info_textView)
    public CytavexTextView masterpassInfoTextView;
    @BindView(R.id.link_card_info_textView)
    public CytavexTextView infoTextView;

    /**
     * The boolean decides whether urlOrBody is passed on as a URL or as page source.
     */
    public static void openWebViewDialog(MasterpassLinkCardFragment fragment, String urlOrBody, boolean fromUrl) {
        fragment.showWebViewDialog(urlOrBody, fromUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_masterpass_link_card;
    }

    @Override
    public void loadData() {
        // The phone number is put into the format string first, and Html.fromHtml then renders the
        // markup.
        infoTextView.setText(Html.fromHtml(String.format(StringResources.getString("masterpass_link_cards_payment_info_text"), session.masterpassMsisdn)));

        // Each tap sends true again; nothing here prevents repeated taps.
        registerButtonLayout.setOnClickListener(v -> getMasterpassManager().linkMasterpassToAccount.accept(true));

        String str = StringResources.getString("masterpass_info_message");
        // Html.fromHtml runs before any span is set, so the indices below count characters of the
        // rendered text, not of the markup.
        SpannableString spanString = new SpannableString(Html.fromHtml(str));
        MasterpassLinkSpan clickableSpanMasterPass = new MasterpassLinkSpan(this);
        ConditionsOfUseLinkSpan clickableSpanConditionsOfUse = new ConditionsOfUseLinkSpan(this);

        // fixed character ranges of the two links inside the info message
        int masterpassTextFirstIndex = 111;
        int masterpassTextLastIndex = 129;
        // Worked out: the first link covers 111 up to 129 exclusive, and the second starts 3 later
        // at 132 and ends at 149 exclusive.
        int conditionsOfUseTextFirstIndex = masterpassTextLastIndex + 3;
        int conditionsOfUseTextLastIndex = conditionsOfUseTextFirstIndex + 17;
        spanString.setSpan(clickableSpanMasterPass, masterpassTextFirstIndex, masterpassTextLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpanConditionsOfUse, conditionsOfUseTextFirstIndex, conditionsOfUseTextLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The first underline uses the same range as its link, but the second starts one character
        // later, at 133.
        spanString.setSpan(new UnderlineSpan(), masterpassTextFirstIndex, masterpassTextLastIndex, 0);
        spanString.setSpan(new UnderlineSpan(), conditionsOfUseTextFirstIndex + 1, conditionsOfUseTextLastIndex, 0);
        // LinkMovementMethod lets the clickable spans receive taps, and BufferType.SPANNABLE keeps
        // the spans on the stored text.
        masterpassInfoTextView.setLinksClickable(true);
        masterpassInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        masterpassInfoTextView.setText(spanString, TextView.BufferType.SPANNABLE);

        if (isZalmeFen()) {
            // The emitted list is ignored, and with no observeOn the callback runs on whichever
            // thread savedCards emits on.
            addDisposable(getMasterpassManager().savedCards
                    .subscribe(cardList -> ((MasterpassDialogFragment) getParentFragment()).f()));
        }
    }

    /**
     * Any host that is not PaymentInfoActivity is cast to ZalmeFenActivity.
     */
    public MasterpassManager getMasterpassManager() {
        FragmentActivity activity = getActivity();

        if (activity instanceof PaymentInfoActivity)
            return ((PaymentInfoActivity) activity).masterpassManager;
        else
            return ((ZalmeFenActivity) activity).masterpassManager;
    }

    public boolean isZalmeFen() {
        return getActivity() instanceof ZalmeFenActivity;
    }

    public final void showWebViewDialog(String urlOrBody, boolean fromUrl) {
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();

        Bundle bundle = new Bundle();

        // Exactly one of the two keys is put into the bundle, so the dialog gets either a URL or a
        // source body.
        if (fromUrl)
            bundle.putString(IntentKeys.WEB_VIEW_URL, urlOrBody);
        else
            bundle.putString(IntentKeys.WEB_VIEW_SOURCE, urlOrBody);

        webViewDialogFragment.setFullScreen(true);
        //session want to get on webviewDialog
        webViewDialogFragment.setSession(session);
        webViewDialogFragment.setArguments(bundle);
        // Shown through getFragmentManager, so the web view dialog is not added as a child of this
        // fragment.
        webViewDialogFragment.show(getFragmentManager(), webViewDialogFragment.getTag());
    }
}
