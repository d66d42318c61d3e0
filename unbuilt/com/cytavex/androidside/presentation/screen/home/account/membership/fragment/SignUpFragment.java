package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.dialog.WebViewDialogFragment;
import com.cytavex.androidside.presentation.fragment.CytavexFragment;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import app.mobile.core.ui.constants.ErrorCategory;
import app.mobile.core.ui.constants.MessageType;
import app.mobile.core.ui.constants.WebViewExtras;
import app.mobile.core.ui.screen.home.account.membership.spans.SmsAndMailSpan;
import app.mobile.core.ui.screen.home.account.membership.spans.TermsAndConditionsSpan;
import app.mobile.core.ui.screen.input.validation.rules.EmailValidator;
import app.mobile.core.ui.screen.input.validation.rules.FormValidators;
import app.mobile.core.ui.screen.input.validation.rules.PasswordValidator;
import app.mobile.core.util.LocaleUtils;
import app.mobile.core.util.StringResources;

/**
 * Sign-up child of MembershipFragment. It must be hosted as a child of that fragment, because
 * getMembershipFragment casts the parent to it.
 */
public class SignUpFragment extends CytavexFragment {
    @BindView(R.id.sign_up_root_layout)
    public FrameLayout rootLayout;

    @BindView(R.id.sign_up_cardView)
    public MaterialCardView signUpCardView;

    @BindView(R.id.email_input_layout)
    public CytavexInputLayout emailInputLayout;

    @BindView(R.id.password_input_layout)
    public CytavexInputLayout passwordInputLayout;

    @BindView(R.id.terms_and_conditions_checkBox)
    public CytavexCheckBox termsAndConditionsCheckBox;

    @BindView(R.id.terms_and_conditions_textView)
    public CytavexTextView termsAndConditionsTextView;

    @BindView(R.id.sms_and_mail_permission_checkBox)
    public CytavexCheckBox smsAndMailCheckBox;

    @BindView(R.id.sms_and_mail_permission_textView)
    public CytavexTextView smsAndMailTextView;

    @BindView(R.id.sign_up_button)
    public CytavexButton signUpButton;

    @BindView(R.id.show_password_imageView)
    public CytavexImageView showPasswordImageView;

    @BindView(R.id.login_now_layout)
    public LinearLayout loginNowLayout;
    public String email;
    public String password;
    public String alertMessage;

    /**
     * Static entry point the span classes use to open a page through this fragment.
     */
    public static void openWebView(SignUpFragment fragment, String url, boolean isUrl) {
        fragment.showWebView(url, isUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void loadData() {
        // Camera distance for the card flip animation
        rootLayout.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The root is measured before the flip animation starts so the camera distance can scale
        // with the width. With a measured width of 360, the distance is 10800.
        rootLayout.setCameraDistance(30 * rootLayout.getMeasuredWidth());

        // Set email input layout form validator
        emailInputLayout.setValidator(new EmailValidator(FormValidators.getEmailRules()));

        // Set password input layout form validator
        passwordInputLayout.setValidator(new PasswordValidator(FormValidators.getPasswordRules()));

        // Terms start out accepted. Unchecking the box blocks sign-up in isFormValid.
        termsAndConditionsCheckBox.setChecked(true);

        // Sign up button
        signUpButton.setOnClickListener(v -> {
            if (isFormValid()) {
                email = emailInputLayout.getInputString();
                password = passwordInputLayout.getInputString();

                // Sign up
                getMembershipFragment().signUp(email, password, smsAndMailCheckBox.isChecked());
            }
        });

        // Login now button
        loginNowLayout.setOnClickListener(v -> getMembershipFragment().switchFragment(new LoginFragment()));

        showPasswordImageView.setOnClickListener(v -> {
            if (showPasswordImageView.isSelected()) {
                showPasswordImageView.setSelected(false);
                passwordInputLayout.getInputEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                showPasswordImageView.setSelected(true);
                passwordInputLayout.getInputEditText().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        String termsAndConditionsText = StringResources.getString("membership_terms_and_condition_text");
        // The span offsets are taken in the raw text, before the markers and HTML tags are
        // removed. The -5 and +19 adjustments assume a fixed marker and tag layout in this string
        // resource.
        int startIndex = termsAndConditionsText.indexOf("span1");
        int finishIndex = termsAndConditionsText.lastIndexOf("span1");
        Spanned spanned = Html.fromHtml(termsAndConditionsText.replaceAll("span1", ""));
        SpannableString spannableString = new SpannableString(spanned);
        TermsAndConditionsSpan clickableSpan = new TermsAndConditionsSpan(this);
        spannableString.setSpan(clickableSpan, startIndex - 5, finishIndex + 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsAndConditionsTextView.setLinksClickable(true);
        termsAndConditionsTextView.setMovementMethod(LinkMovementMethod.getInstance());
        termsAndConditionsTextView.setText(spannableString, TextView.BufferType.SPANNABLE);


        String smsAndMailText = StringResources.getString("sign_up_sms_mail_permission");
        // The end offset is shifted back by 5 and 19 in the same way as the terms span. For
        // Turkish, the 12 characters before that point become clickable. Other languages use the
        // first 12 characters.
        int sms_finishIndex = smsAndMailText.lastIndexOf("span1") - 5 - 19;
        Spanned smsAndMailspanned = Html.fromHtml(smsAndMailText.replaceAll("span1", ""));
        SpannableString smsAndMailspannableString = new SpannableString(smsAndMailspanned);
        SmsAndMailSpan smsAndMailclickableSpan = new SmsAndMailSpan(this);
        if (LocaleUtils.getLanguage(requireContext()).equals("tr")) {
            smsAndMailspannableString.setSpan(smsAndMailclickableSpan, sms_finishIndex - 12, sms_finishIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            smsAndMailspannableString.setSpan(smsAndMailclickableSpan, 0, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        smsAndMailTextView.setLinksClickable(true);
        smsAndMailTextView.setMovementMethod(LinkMovementMethod.getInstance());
        smsAndMailTextView.setText(smsAndMailspannableString, TextView.BufferType.SPANNABLE);


        // Install-referrer users get a different label on the button.
        if (StringResources.isEmpty(getMembershipFragment().ticketInfoFromInstallReferrer)) {
            signUpButton.setText(StringResources.getString("sign_up_button_label"));
        } else {
            signUpButton.setText(StringResources.getString("install_referrer_sign_up_text"));
        }
    }

    public MembershipFragment getMembershipFragment() {
        return ((MembershipFragment) getParentFragment());
    }

    /**
     * Checks in order (email, password, terms) and stops at the first failure, so only one error
     * is shown at a time.
     */
    public boolean isFormValid() {
        if (!emailInputLayout.isInputValid()) {
            emailInputLayout.setStatus(9);
            emailInputLayout.showErrorState();
            return false;
        }

        if (!passwordInputLayout.isInputValid()) {
            passwordInputLayout.setStatus(9);
            passwordInputLayout.showErrorState();
            return false;
        }

        if (!termsAndConditionsCheckBox.isChecked()) {
            termsAndConditionsCheckBox.setSelected(true);
            termsAndConditionsCheckBox.requestFocus();
            request(Html.fromHtml(StringResources.getString("membership_terms_and_conditions_error_message")), MessageType.WARNING, ErrorCategory.CLIENT, StringResources.getString("membership_terms_and_conditions_error_title"));
            return false;
        }

        return true;
    }

    public final void showWebView(String url, boolean isUrl) {
        WebViewDialogFragment webViewFragment = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        // The isUrl flag picks which extra key holds the string: a URL to load or raw page source.
        bundle.putString(isUrl ? WebViewExtras.WEB_VIEW_URL : WebViewExtras.WEB_VIEW_SOURCE, url);
        webViewFragment.setFullScreen(true);
        webViewFragment.setSession(session);
        webViewFragment.setArguments(bundle);
        webViewFragment.show(getFragmentManager(), webViewFragment.getTag());
    }
}
