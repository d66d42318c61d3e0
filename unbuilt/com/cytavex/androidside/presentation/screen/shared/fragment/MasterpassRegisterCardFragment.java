/*
 * Collects the card number, expiry date and CVC, and checks them in order when the register button
 * is tapped. It then sends the phone number and a register request to the host activity's
 * MasterpassManager, which is looked up again on every use. While the card number is typed, its
 * first six or eight digits choose bankInfo and the session's lastPaymentMethod, and bankInfo
 * later goes into the request. The manager's cardRegistered and accountCreated streams end this
 * step. The info message under the form gets clickable terms and privacy spans.
 */
package com.cytavex.androidside.presentation.screen.shared.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.mirovia.turkiye.view.CardNumberTextListener;

import com.cytavex.androidside.R;
import com.cytavex.androidside.domain.model.MasterpassRegisterCardRequest;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexRegularFragment;
import com.cytavex.androidside.presentation.screen.payment.zalmefen.activity.ZalmeFenActivity;
import com.cytavex.androidside.presentation.screen.paymentinfo.activity.PaymentInfoActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexMasterpassInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.common.model.PartyRole;
import app.common.model.MessageStyle;
import app.common.model.IntentKeys;
import masterpass.MasterpassManager;
import app.mobile.core.ui.screen.payment.form.validator.ExpDateValidator;
import validation.ValidationErrors;
import app.mobile.core.ui.screen.shared.span.RegisterCardPrivacySpan;
import app.mobile.core.ui.screen.shared.span.RegisterCardTermsSpan;
import app.currency2.LocaleUtils;
import app.mobile.core.util.MasterpassHelper;
import util.StringResources;

/**
 * Card entry step of the Masterpass flow; works inside ZalmeFenActivity (via the parent
 * MasterpassDialogFragment) or PaymentInfoActivity.
 */
public class MasterpassRegisterCardFragment extends CytavexRegularFragment {

    @BindView(R.id.phone_inputLayout)
    public CytavexInputLayout phoneInputLayout;
    /**
     * Set by the phone step before this fragment is added. When it is non-empty, it fills the
     * phone field, the field gets setEnableFullLayout(false), and it is sent as the MSISDN in
     * place of the field's text.
     */
    public String phoneNumber;
    @BindView(R.id.credit_card_inputLayout)
    public CytavexMasterpassInputLayout creditCardInputLayout;
    @BindView(R.id.exp_date_inputLayout)
    public CytavexInputLayout expDateInputLayout;
    @BindView(R.id.cvc_inputLayout)
    public CytavexMasterpassInputLayout cvcInputLayout;
    @BindView(R.id.cvc_info_textView)
    public CytavexTextView cvcInfoTextView;
    @BindView(R.id.register_button_layout)
    public ConstraintLayout registerButtonLayout;
    /**
     * Filled by the card-number listener from the first six or eight digits. It stays null until
     * then and is passed unchanged into the register request.
     */
    public String bankInfo;
    @BindView(R.id.masterpass_info_textView)
    public CytavexTextView infoTextView;

    // Entry point for the link spans of the info message
    public static void openWebView(MasterpassRegisterCardFragment fragment, String data, boolean isURL) {
        // Forwards to showWebView. isURL tells it whether data is a URL or source text.
        fragment.showWebView(data, isURL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_masterpass_register_card;
    }

    @Override
    public void loadData() {
        // TextUtils.isEmpty also treats null as empty, so with no number the phone field is left
        // for the user to fill.
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneInputLayout.setText(phoneNumber);
            phoneInputLayout.setEnableFullLayout(false);
        }
        // The expiry validator is consulted by validate() in the click handler below.
        expDateInputLayout.setValidatorWithoutListener(new ExpDateValidator(ValidationErrors.expiryDateErrors()));
        registerButtonLayout.setOnClickListener(v -> {
            // Checks stop at the first failure, in the order card number, expiry date, CVC. Each
            // failure reports its own error string and nothing is sent to the manager.
            if(creditCardInputLayout.getInputEditText().isEmpty())
                request(StringResources.getString("masterpass_error_invalid_card_number_message"),MessageStyle.ERROR, PartyRole.CLIENT);
            else if(!expDateInputLayout.validate())
                request(StringResources.getString("masterpass_error_invalid_exp_date_message"), MessageStyle.ERROR, PartyRole.CLIENT);
            else if(cvcInputLayout.getInputEditText().isEmpty())
                request(StringResources.getString("masterpass_error_invalid_cvc_number_message"), MessageStyle.ERROR, PartyRole.CLIENT);
            else {
                // Relies on the validated text having two numbers around a slash. For example,
                // "07/27" splits into 7 and 27, which are passed to the request in that order.
                String[] expDateParts = expDateInputLayout.getInputString().split("/");
                CheckBox contractCheckbox = new CheckBox(getContext());
                contractCheckbox.setChecked(true);
                MasterpassRegisterCardRequest request = new MasterpassRegisterCardRequest(creditCardInputLayout.getInputEditText(),
                        Integer.parseInt(expDateParts[0]), Integer.parseInt(expDateParts[1]), bankInfo, "", cvcInputLayout.getInputEditText(),
                        contractCheckbox);
                // The MSISDN is sent before the card request. The prefilled phoneNumber wins;
                // otherwise the phone field's text is used.
                getMasterpassManager().setMsisdn.accept(TextUtils.isEmpty(phoneNumber) ? phoneInputLayout.getInputString() : phoneNumber);
                getMasterpassManager().registerNewCard.accept(request);
            }
        });
        // Handled on the main thread because the handler finishes a fragment or triggers a back
        // press.
        addDisposable(getMasterpassManager().cardRegistered.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(cardRegistered -> {
            // Under ZalmeFenActivity the parent fragment is cast to MasterpassDialogFragment and
            // finished; any other host gets a back press.
            if(isZalmeFen())
                ((MasterpassDialogFragment) getParentFragment()).finish();
            else getActivity().onBackPressed();
        }));
        // A created account moves the dialog back one screen instead of finishing it. Outside
        // ZalmeFenActivity both events cause the same back press.
        addDisposable(getMasterpassManager().accountCreated.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(cardRegistered -> {
            if(isZalmeFen())
                ((MasterpassDialogFragment) getParentFragment()).navigateBack();
            else getActivity().onBackPressed();
        }));
        creditCardInputLayout.getInputEditText().setCardTypeCallback(new CardNumberTextListener() {
            @Override
            public void getFirstChar(char first) {

            }

            @Override
            public void getFirst6Chars(String first6Char) {
                // The first dash-separated part of bankInfo becomes the session's
                // lastPaymentMethod. If there is no dash, split returns the whole string.
                bankInfo = MasterpassHelper.getBankInfo(first6Char);
                String[] splitted = bankInfo.split("-");
                session.lastPaymentMethod = splitted[0];
            }

            @Override
            public void getFirst8Chars(String first8Char) {
                // Runs the same lookup with the longer prefix. Whichever callback runs last
                // decides both bankInfo and lastPaymentMethod.
                bankInfo = MasterpassHelper.getBankInfo(first8Char);
                String[] splitted = bankInfo.split("-");
                session.lastPaymentMethod = splitted[0];
            }

            @Override
            public void cancelInstallment() {

            }
        });

        // The CVC help text is parsed as HTML and shown in an info dialog with its icon.
        cvcInfoTextView.setOnClickListener(v -> showInfoDialog(Html.fromHtml(StringResources.getString("payment_cvc_info_detail_text")), R.drawable.ic_cvc_info));

        Spanned text = Html.fromHtml(StringResources.getString("masterpass_info_message"));
        SpannableString spannableString = new SpannableString(text);
        RegisterCardTermsSpan explicitTermsSpan = new RegisterCardTermsSpan(this);
        RegisterCardPrivacySpan privacyPolicySpan = new RegisterCardPrivacySpan(this);
        // Span ranges are fixed character offsets into the text left after HTML parsing, so
        // rewording masterpass_info_message moves the links off their words. End indexes are
        // exclusive, so this terms range covers 129 - 111 = 18 characters.
        spannableString.setSpan(explicitTermsSpan, 111, 129, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The privacy link sits at a different offset in the Turkish text
        if(LocaleUtils.getLanguage(requireContext()).equals("tr"))
        {
            spannableString.setSpan(privacyPolicySpan, 132, 149, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The underline starts one character after the link span, so the first linked
            // character responds to taps but is not underlined.
            spannableString.setSpan(new UnderlineSpan(), 133, 149, 0);
        }
        else
        {
            spannableString.setSpan(privacyPolicySpan, 122, 139, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new UnderlineSpan(), 123, 139, 0);

        }
        // The terms underline covers exactly its link range, unlike the privacy underline.
        spannableString.setSpan(new UnderlineSpan(), 111, 129,0);
        infoTextView.setLinksClickable(true);
        // LinkMovementMethod is what passes taps to the clickable spans; without it they would
        // only be displayed.
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        infoTextView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Checks the host's concrete type on each call. Any other host, or a detached fragment whose
     * getActivity() is null, gets null, because instanceof is false for null.
     */
    public MasterpassManager getMasterpassManager()
    {
        FragmentActivity activity = getActivity();
        if(activity instanceof ZalmeFenActivity)
            return ((ZalmeFenActivity) activity).masterpassManager;
        else if(activity instanceof PaymentInfoActivity)
            return ((PaymentInfoActivity) getActivity()).masterpassManager;
        return null;
    }

    /**
     * Also false when the fragment is detached, since getActivity() then returns null.
     */
    public boolean isZalmeFen()
    {
        return getActivity() instanceof ZalmeFenActivity;
    }

    /**
     * isURL chooses which of the two IntentKeys entries carries data. The dialog is given this
     * fragment's session and opens full screen, shown through the fragment manager.
     */
    public final void showWebView(String data, boolean isURL) {
        WebViewDialogFragment webViewDialogFragment = new WebViewDialogFragment();
        Bundle dialogBundle = new Bundle();
        dialogBundle.putString(isURL ? IntentKeys.WEB_VIEW_URL : IntentKeys.WEB_VIEW_SOURCE, data);
        webViewDialogFragment.setFullScreen(true);
        webViewDialogFragment.setSession(session);
        webViewDialogFragment.setArguments(dialogBundle);
        webViewDialogFragment.show(getFragmentManager(), webViewDialogFragment.getTag());
    }
}
