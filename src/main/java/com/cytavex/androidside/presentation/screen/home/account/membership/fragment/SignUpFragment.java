package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexCheckBox;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;
import com.google.android.material.card.MaterialCardView;

import app.binding.SignUpBinding;
import app.common.model.IntentKeys;
import app.common.model.MessageStyle;
import app.common.model.PartyRole;
import app.currency2.FlightTextUtils;
import app.currency2.LocaleHelper;
import app.dialog.WebViewDialogFragment;
import app.insurance.BaseFragment;
import validation.FormatValidator;
import validation.ValidationErrors;

/**
 * Sign-up form inside a MembershipFragment (the current, view-binding version of the old
 * ButterKnife screen). The parent does the registration and the automatic login that follows it.
 * Buttons go through SignUpClickListener (0 sign up, 1 back to login, 2 show/hide password), and
 * the two permission texts carry SignUpTermsSpan links.
 */
public class SignUpFragment extends BaseFragment<SignUpBinding> {

    // The older screen's views, set by its _ViewBinding.
    android.widget.FrameLayout rootLayout;
    com.google.android.material.card.MaterialCardView signUpCardView;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout emailInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout passwordInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexImageView showPasswordImageView;
    com.cytavex.androidside.presentation.widget.CytavexCheckBox termsAndConditionsCheckBox;
    com.cytavex.androidside.presentation.widget.CytavexTextView termsAndConditionsTextView;
    com.cytavex.androidside.presentation.widget.CytavexCheckBox smsAndMailCheckBox;
    com.cytavex.androidside.presentation.widget.CytavexTextView smsAndMailTextView;
    com.cytavex.androidside.presentation.widget.CytavexButton signUpButton;
    android.widget.LinearLayout loginNowLayout;

    /**
     * Validates in order (email, password, terms) and stops at the first failure, so only one
     * error shows at a time; when all pass, the parent registers with the entered values.
     */
    public static void submitSignUp(SignUpFragment fragment) {
        SignUpBinding binding = fragment.binding;
        if (!binding.emailInputLayout.validate()) {
            binding.emailInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            binding.emailInputLayout.requestInputFocus();
            return;
        }
        if (!binding.passwordInputLayout.validate()) {
            binding.passwordInputLayout.setStatus(CytavexInputLayout.STATUS_ERROR);
            binding.passwordInputLayout.requestInputFocus();
            return;
        }
        if (!binding.termsAndConditionsCheckBox.isChecked()) {
            binding.termsAndConditionsCheckBox.setSelected(true);
            binding.termsAndConditionsCheckBox.requestFocus();
            fragment.showMessage(FlightTextUtils.getLocalizedHtml("membership_terms_and_conditions_error_message"),
                    MessageStyle.WARNING, PartyRole.CLIENT,
                    FlightTextUtils.getLocalizedHtml("membership_terms_and_conditions_error_title"));
            return;
        }
        ((MembershipFragment) fragment.getParentFragment()).signUp(binding.emailInputLayout.getInputString(),
                binding.passwordInputLayout.getInputString(), binding.smsAndMailPermissionCheckBox.isChecked());
    }

    /** Opens a localized text (HTML source, not a URL) full screen; used by SignUpTermsSpan. */
    public static void openWebView(SignUpFragment fragment, String source) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentKeys.WEB_VIEW_SOURCE, source);
        dialog.setFullScreen(true);
        dialog.setSession(fragment.session);
        dialog.setArguments(bundle);
        dialog.show(fragment.getChildFragmentManager(), dialog.getTag());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        int id = R.id.background_bottom;
        View backgroundBottom = ViewBindings.findChildViewById(view, id);
        if (backgroundBottom != null) {
            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(view, id);
            if (dividerBottom != null) {
                id = R.id.divider_email;
                View dividerEmail = ViewBindings.findChildViewById(view, id);
                if (dividerEmail != null) {
                    id = R.id.divider_password;
                    View dividerPassword = ViewBindings.findChildViewById(view, id);
                    if (dividerPassword != null) {
                        id = R.id.emailInputLayout;
                        CytavexInputLayout emailInputLayout = ViewBindings.findChildViewById(view, id);
                        if (emailInputLayout != null) {
                            id = R.id.loginNowLabelTextview;
                            CytavexTextView loginNowLabelTextview = ViewBindings.findChildViewById(view, id);
                            if (loginNowLabelTextview != null) {
                                id = R.id.loginNowLayout;
                                LinearLayout loginNowLayout = ViewBindings.findChildViewById(view, id);
                                if (loginNowLayout != null) {
                                    id = R.id.notMemberLabelTextView;
                                    CytavexTextView notMemberLabelTextView = ViewBindings.findChildViewById(view, id);
                                    if (notMemberLabelTextView != null) {
                                        id = R.id.passwordInputLayout;
                                        CytavexInputLayout passwordInputLayout = ViewBindings.findChildViewById(view, id);
                                        if (passwordInputLayout != null) {
                                            id = R.id.showPasswordImageView;
                                            CytavexImageView showPasswordImageView = ViewBindings.findChildViewById(view, id);
                                            if (showPasswordImageView != null) {
                                                id = R.id.signUpButton;
                                                CytavexButton signUpButton = ViewBindings.findChildViewById(view, id);
                                                if (signUpButton != null) {
                                                    id = R.id.signUpCardView;
                                                    MaterialCardView signUpCardView = ViewBindings.findChildViewById(view, id);
                                                    if (signUpCardView != null) {
                                                        // The root doubles as signUpRootLayout.
                                                        FrameLayout root = (FrameLayout) view;
                                                        id = R.id.smsAndMailPermissionCheckBox;
                                                        CytavexCheckBox smsCheckBox = ViewBindings.findChildViewById(view, id);
                                                        if (smsCheckBox != null) {
                                                            id = R.id.smsAndMailPermissionTextView;
                                                            CytavexTextView smsTextView = ViewBindings.findChildViewById(view, id);
                                                            if (smsTextView != null) {
                                                                id = R.id.termsAndConditionsCheckBox;
                                                                CytavexCheckBox termsCheckBox = ViewBindings.findChildViewById(view, id);
                                                                if (termsCheckBox != null) {
                                                                    id = R.id.termsAndConditionsTextView;
                                                                    CytavexTextView termsTextView = ViewBindings.findChildViewById(view, id);
                                                                    if (termsTextView != null) {
                                                                        return new SignUpBinding(root, backgroundBottom, dividerBottom,
                                                                                dividerEmail, dividerPassword, emailInputLayout,
                                                                                loginNowLabelTextview, loginNowLayout, notMemberLabelTextView,
                                                                                passwordInputLayout, showPasswordImageView, signUpButton,
                                                                                signUpCardView, root, smsCheckBox, smsTextView, termsCheckBox,
                                                                                termsTextView);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDataReady() {
        SignUpBinding binding = this.binding;
        binding.signUpRootLayout.measure(
                View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Camera distance for the card flip, 30 times the measured width (as in LoginFragment).
        binding.signUpRootLayout.setCameraDistance(binding.signUpRootLayout.getMeasuredWidth() * 30);

        binding.emailInputLayout.setValidator(new FormatValidator(ValidationErrors.emailErrors(), 1, (byte) 0));
        binding.passwordInputLayout.setValidator(new FormatValidator(ValidationErrors.passwordErrors(), 4, (byte) 0));
        // Terms start out accepted; unchecking the box blocks sign-up in submitSignUp.
        binding.termsAndConditionsCheckBox.setChecked(true);

        binding.signUpButton.setOnClickListener(new SignUpClickListener(this, 0));
        binding.loginNowLayout.setOnClickListener(new SignUpClickListener(this, 1));
        binding.showPasswordImageView.setOnClickListener(new SignUpClickListener(this, 2));

        // The texts mark their link with "span1" before and after it; the markers are removed and
        // the text between them becomes the link.
        setLinkedText(binding.termsAndConditionsTextView, FlightTextUtils.getLocalizedHtml("membership_terms_and_condition_text"), 1);
        String smsText = FlightTextUtils.getLocalizedHtml("sign_up_sms_mail_permission");
        setLinkedText(binding.smsAndMailPermissionTextView, smsText, 0);

        // Install-referrer users get a different label on the button.
        if (FlightTextUtils.isNullOrEmpty(((MembershipFragment) getParentFragment()).ticketInfoFromInstallReferrer)) {
            binding.signUpButton.setText(FlightTextUtils.getLocalizedHtml("sign_up_button_label"));
        } else {
            binding.signUpButton.setText(FlightTextUtils.getLocalizedHtml("install_referrer_sign_up_text"));
        }
    }

    /**
     * Shows html with the part between the first and the last "span1" marker as a SignUpTermsSpan
     * link (the whole text when there is no marker). The offsets are found in the text with the
     * markers removed, after HTML tags are stripped.
     */
    private void setLinkedText(TextView textView, String html, int spanKind) {
        String text = html == null ? "" : html;
        Spanned spanned = Html.fromHtml(text.replaceFirst("span1", "\u0001").replaceAll("span1", "\u0002"));
        String plain = spanned.toString();
        int start = plain.indexOf('\u0001');
        int end = plain.indexOf('\u0002');
        SpannableString spannable;
        if (start < 0 || end < start) {
            spannable = new SpannableString(Html.fromHtml(text.replace("span1", "")));
            // Without markers, Turkish texts end with the link and the others start with it.
            int length = spannable.length();
            int linkLength = Math.min(12, length);
            if (LocaleHelper.getSavedLanguage(requireContext()).equals("tr")) {
                spannable.setSpan(new SignUpTermsSpan(this, spanKind), length - linkLength, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                spannable.setSpan(new SignUpTermsSpan(this, spanKind), 0, linkLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            spannable = new SpannableString(plain.replace("\u0001", "").replace("\u0002", ""));
            spannable.setSpan(new SignUpTermsSpan(this, spanKind), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }
}
