/*
 * Builds the e-mail login form shown inside the membership screen and forwards valid credentials
 * to the parent MembershipFragment. createBinding inflates the layout and checks that the views it
 * needs are present. onDataReady then fills in localized labels, installs the field validators and
 * attaches one LoginClickListener per control, and submitLogin runs when the login button is
 * clicked. The parent is reached through getParentFragment and cast to MembershipFragment, so this
 * fragment works only when nested there. That parent also supplies the install-referrer ticket
 * info that changes the button text.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import validation.FormatValidator;
import app.currency2.FlightTextUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.insurance.BaseFragment;
import app.binding.LoginBinding;

import com.google.android.material.card.MaterialCardView;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.widget.CytavexButton;
import com.cytavex.androidside.presentation.widget.CytavexImageView;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.cytavex.androidside.presentation.widget.CytavexTextView;

import analytics.FieldValidator;
import validation.ValidationErrors;

public class LoginFragment extends BaseFragment<LoginBinding> {

    // The older screen's views, set by its _ViewBinding.
    android.widget.FrameLayout rootLayout;
    com.google.android.material.card.MaterialCardView loginCardView;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout emailInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexInputLayout passwordInputLayout;
    com.cytavex.androidside.presentation.widget.CytavexImageView showPasswordImageView;
    com.cytavex.androidside.presentation.widget.CytavexButton loginButton;
    android.widget.LinearLayout signUpNowLayout;
    com.cytavex.androidside.presentation.widget.CytavexTextView forgotPasswordTextView;
    /**
     * Set from the input fields in submitLogin just before they are passed to loginWithEmail.
     */
    private String email;
    /**
     * When true, onDataReady finishes wiring the form and then asks the parent to show the sign-up
     * screen.
     */
    private boolean isSignUpBool;
    private String password;

    /**
     * Static so the click listener can call it with the fragment. Validation stops at the first
     * field that fails: status 9 is set on that field and focus moves there, so the password is
     * checked only once the e-mail passes. For example, an e-mail that fails its validator leaves
     * the password field untouched and takes the focus.
     */
    public static void submitLogin(final LoginFragment loginFragment) {
        if (!loginFragment.binding.emailInputLayout.validate()) {
            loginFragment.binding.emailInputLayout.setStatus(9);
            loginFragment.binding.emailInputLayout.requestInputFocus();
        } else if (!loginFragment.binding.passwordInputLayout.validate()) {
            loginFragment.binding.passwordInputLayout.setStatus(9);
            loginFragment.binding.passwordInputLayout.requestInputFocus();
        } else {
            // Both strings are read only after both fields pass. The login request itself is made
            // by the parent's loginWithEmail.
            loginFragment.email = loginFragment.binding.emailInputLayout.getInputString();
            loginFragment.password = loginFragment.binding.passwordInputLayout.getInputString();
            ((MembershipFragment) loginFragment.getParentFragment()).loginWithEmail(loginFragment.email, loginFragment.password);
        }
    }

    /**
     * Inflates fragment_login without attaching it to the container, then looks up each required
     * view in a fixed order. Before each lookup, i is set to the ID about to be looked up. When a
     * lookup returns null, the nested ifs fall through to the throw, and the message names exactly
     * that missing view.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_login, viewGroup, false);
        int i = R.id.background_bottom;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.background_bottom);
        if (findChildViewById != null) {
            i = R.id.divider_bottom;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.divider_bottom);
            if (findChildViewById2 != null) {
                i = R.id.divider_email;
                View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.divider_email);
                if (findChildViewById3 != null) {
                    i = R.id.divider_password;
                    View findChildViewById4 = ViewBindings.findChildViewById(inflate, R.id.divider_password);
                    if (findChildViewById4 != null) {
                        i = R.id.emailInputLayout;
                        CytavexInputLayout cytavexInputLayout = (CytavexInputLayout) ViewBindings.findChildViewById(inflate, R.id.emailInputLayout);
                        if (cytavexInputLayout != null) {
                            i = R.id.forgotPasswordLabelTextView;
                            CytavexTextView cytavexTextView = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.forgotPasswordLabelTextView);
                            if (cytavexTextView != null) {
                                i = R.id.loginButton;
                                CytavexButton cytavexButton = (CytavexButton) ViewBindings.findChildViewById(inflate, R.id.loginButton);
                                if (cytavexButton != null) {
                                    i = R.id.loginCardView;
                                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.loginCardView);
                                    if (materialCardView != null) {
                                        // The root is cast to FrameLayout and passed twice to
                                        // LoginBinding, once as the root view and once among the
                                        // named views.
                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                        i = R.id.loginSignUpNowLabelTextview;
                                        CytavexTextView cytavexTextView2 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.loginSignUpNowLabelTextview);
                                        if (cytavexTextView2 != null) {
                                            i = R.id.notMemberLabelTextView;
                                            CytavexTextView cytavexTextView3 = (CytavexTextView) ViewBindings.findChildViewById(inflate, R.id.notMemberLabelTextView);
                                            if (cytavexTextView3 != null) {
                                                i = R.id.passwordInputLayout;
                                                CytavexInputLayout cytavexInputLayout2 = (CytavexInputLayout) ViewBindings.findChildViewById(inflate, R.id.passwordInputLayout);
                                                if (cytavexInputLayout2 != null) {
                                                    i = R.id.showPasswordImageView;
                                                    CytavexImageView cytavexImageView = (CytavexImageView) ViewBindings.findChildViewById(inflate, R.id.showPasswordImageView);
                                                    if (cytavexImageView != null) {
                                                        i = R.id.signUpNowLayout;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.signUpNowLayout);
                                                        if (linearLayout != null) {
                                                            // The argument order must match the LoginBinding
                                                            // constructor. Views of the same type, such as the
                                                            // two input layouts or the three text views, would
                                                            // be swapped without any error if reordered.
                                                            return new LoginBinding(frameLayout, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, cytavexInputLayout, cytavexTextView, cytavexButton, materialCardView, frameLayout, cytavexTextView2, cytavexTextView3, cytavexInputLayout2, cytavexImageView, linearLayout);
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
        // Reached only when some lookup returned null. getResourceName turns the stored ID into
        // its full resource name for the message, for example one ending in id/loginButton.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Sets up the screen once the binding exists: it measures the root, sets labels and
     * validators, wires the click listeners, then picks the button label and may move on to
     * sign-up.
     */
    @Override
    public final void onDataReady() {
        // Measures with the exact screen width and an unspecified height, so getMeasuredWidth has
        // a value before layout has run.
        this.binding.loginRootLayout.measure(
                View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View view = this.binding.loginRootLayout;
        // A larger camera distance reduces perspective distortion when the view is rotated about
        // its X or Y axis. Scaling it by the width keeps the effect similar across screens; a
        // 1080-pixel-wide root gives 32400.
        view.setCameraDistance(view.getMeasuredWidth() * 30);
        // Labels come from localized HTML strings looked up by key rather than from text in the
        // layout.
        this.binding.forgotPasswordLabelTextView.setText(FlightTextUtils.getLocalizedHtml("login_forgot_password_label"));
        this.binding.loginButton.setText(FlightTextUtils.getLocalizedHtml("login_button_label"));
        this.binding.notMemberLabelTextView.setText(FlightTextUtils.getLocalizedHtml("login_no_member_label"));
        this.binding.loginSignUpNowLabelTextview.setText(FlightTextUtils.getLocalizedHtml("login_sign_up_now_label"));
        getContext();
        // The e-mail and password fields get separate validators, each with its own error set;
        // submitLogin relies on them through validate().
        this.binding.emailInputLayout.setValidator(new FormatValidator(ValidationErrors.emailErrors(), 1, (byte) 0));
        getContext();
        this.binding.passwordInputLayout.setValidator(new FormatValidator(ValidationErrors.passwordErrors(), 4, (byte) 0));
        // Types 0 to 3 select submit, sign-up, forgot password and the password toggle in
        // LoginClickListener's switch. Changing the numbers on one side without the other rewires
        // the controls.
        this.binding.loginButton.setOnClickListener(new LoginClickListener(this, 0));
        this.binding.signUpNowLayout.setOnClickListener(new LoginClickListener(this, 1));
        this.binding.forgotPasswordLabelTextView.setOnClickListener(new LoginClickListener(this, 2));
        this.binding.showPasswordImageView.setOnClickListener(new LoginClickListener(this, 3));
        // A non-empty install-referrer ticket on the parent swaps the login button label for the
        // install-referrer sign-in prompt. Otherwise the default label stays.
        if (FlightTextUtils.isNullOrEmpty(((MembershipFragment) getParentFragment()).ticketInfoFromInstallReferrer)) {
            this.binding.loginButton.setText(FlightTextUtils.getLocalizedHtml("login_button_label"));
        } else {
            this.binding.loginButton.setText(FlightTextUtils.getLocalizedHtml("install_referrer_sign_in_text"));
        }
        // Checked last, so the sign-up screen is shown only after this form has been fully wired.
        if (this.isSignUpBool) {
            ((MembershipFragment) getParentFragment()).showChildFragment(new SignUpFragment());
        }
    }
}
