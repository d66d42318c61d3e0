/*
 * Drives the sign-up form end to end under Robolectric on a fixed phone configuration, against one
 * LocalBackend started for the whole class that answers the register and login paths. openSignUp
 * seeds the session and stored texts, starts the Facebook SDK, builds MainActivity and walks
 * through nested child fragment managers: the account page, the membership frame, the login form
 * and then the sign-up form. The tests fill that form and judge the result by the paths and bodies
 * the backend recorded. The @After hook lets started work settle so one test's requests do not
 * spill into the next.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;

import app.binding.SignUpBinding;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.facebook.FacebookSdk;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A guest opens the account tab, goes from the login form to sign-up, enters an e-mail and a
 * password (hidden as it is typed) and signs up; the app registers and then logs in with the same credentials.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SignUpTest {
    /**
     * Shared by both tests, so each check looks for the paths it needs rather than assuming an
     * empty history; the invalid-input test clears asked itself.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // Register answers the bare JSON value true and login answers an object holding a token in
        // data; the success test expects a login call to follow the register call.
        backend = LocalBackend.start()
                .answer("/membership/register", "true")
                .answer("/membership/login", "{\"data\":\"token-1\"}");
    }

    /**
     * Waits until the parent's child fragment manager holds a fragment of the wanted type in the
     * given container, with its view created, and fails with the type's simple name otherwise; the
     * one-element array lets the polling lambda hand the found fragment back, since a lambda
     * cannot assign a local variable.
     */
    private static <T extends Fragment> T shown(Fragment parent, int container, Class<T> type) throws Exception {
        Fragment[] child = new Fragment[1];
        assertTrue(type.getSimpleName(), LocalBackend.waitFor(() -> type.isInstance(child[0] = parent.getChildFragmentManager()
                .findFragmentById(container)) && child[0].getView() != null));
        return (T) child[0];
    }

    /** The sign-up form, reached as a guest does: account tab, log in, "sign up now". */
    private static SignUpFragment openSignUp() throws Exception {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        // Stores the text keys that the screens on the way to sign-up, and their error messages,
        // look up.
        StoredTexts.storeWithHomeTabs("main_account_screen_login_button_text", "main_account_title", "default_web_client_id",
                "install_referrer_info_message", "install_referrer_info_title", "login_button_label", "login_forgot_password_label",
                "login_no_member_label", "login_sign_up_now_label", "login_title", "login_with_facebook_button_label",
                "login_with_google_button_label", "or_label", "membership_terms_and_condition_text", "sign_up_button_label",
                "sign_up_sms_mail_permission", "sign_up_title", "sign_up_with_facebook_button_label",
                "sign_up_with_google_button_label", "input_email_empty_error_message", "input_email_invalid_error_message",
                "input_password_empty_error_message", "input_password_invalid_error_message", "input_password_missing_error_message",
                "input_min_length_error_message", "input_default_empty_error_message", "currency_title", "campaigns_title", "account_about_us_label",
                "membership_terms_and_conditions_error_message", "membership_terms_and_conditions_error_title");
        // The app starts the Facebook SDK at launch (its own start-up provider, from its library manifest).
        FacebookSdk.setApplicationId("1234");
        FacebookSdk.setClientToken("client-token");
        FacebookSdk.sdkInitialize(CytavexApplication.sInstance);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.selectTab(MainActivity.TAB_ACCOUNT);
        // The account page is reached through the pager's cached account fragment, whose
        // containerLayout holds the guest page.
        MainAccountFragment guest = shown(home.pagerAdapter.getCachedFragment(MainActivity.TAB_ACCOUNT), R.id.containerLayout, MainAccountFragment.class);

        PhoneScreen.tap("the account page's log-in button", guest.binding.loginButtonMainAccount);
        // Each step is awaited through shown because fragment transactions commit asynchronously;
        // after the tap, the sign-up form takes the login form's place in membership_container.
        MembershipFragment membership = shown(guest, R.id.frame_main_account_layout, MembershipFragment.class);
        LoginFragment login = shown(membership, R.id.membership_container, LoginFragment.class);
        PhoneScreen.tap("sign up now", login.binding.signUpNowLayout);
        return shown(membership, R.id.membership_container, SignUpFragment.class);
    }

    @Test
    public void signingUpRegistersTheNewMemberAndLogsIn() throws Exception {
        SignUpBinding form = openSignUp().binding;
        assertEquals("MAIL", form.emailInputLayout.titleView.getText().toString());
        // The e-mail is set straight on the field, while the password is appended to the EditText
        // one char at a time, so it goes through the same masking that typing does.
        form.emailInputLayout.setText("ada@example.com");
        // the password is hidden as it is typed
        PhoneScreen.tap("the password field", form.passwordInputLayout.inputEditText);
        for (char typed : "Secret123".toCharArray()) {
            form.passwordInputLayout.inputEditText.getText().append(typed);
        }
        // Frames the field so its text layout is rebuilt before the masked text is read from it.
        PhoneScreen.frames(form.passwordInputLayout);
        assertFalse(form.passwordInputLayout.inputEditText.getLayout().getText().toString().contains("Secret"));
        PhoneScreen.tap("the sign-up button", form.signUpButton);

        // Login is the last call expected, so waiting for it also covers the earlier register
        // request; on a timeout the message lists the paths that were asked.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.paths().contains("/membership/login")));
        // Both bodies must carry the same e-mail and password, which shows that the login reuses
        // the credentials just registered.
        String registered = backend.bodyOf("/membership/register");
        assertTrue(registered, registered.contains("ada@example.com") && registered.contains("Secret123"));
        String login2 = backend.bodyOf("/membership/login");
        assertTrue(login2, login2.contains("ada@example.com") && login2.contains("Secret123"));
    }

    @Test
    public void anInvalidEmailOrUncheckedTermsRegisterNothing() throws Exception {
        SignUpBinding form = openSignUp().binding;
        // Empties the backend's asked record before the invalid submissions.
        backend.asked.clear();
        form.emailInputLayout.setText("not-an-email");
        form.passwordInputLayout.setText("Secret123");
        form.signUpButton.performClick();
        // the show-password eye stands beside the password's status icon, neither over the other
        assertTrue(LocalBackend.waitFor(form.passwordInputLayout.statusIcon::isShown));
        PhoneScreen.assertReachable("the password's status icon", form.passwordInputLayout.statusIcon);
        Rect icon = new Rect();
        Rect eye = new Rect();
        form.passwordInputLayout.statusIcon.getGlobalVisibleRect(icon);
        form.showPasswordImageView.getGlobalVisibleRect(eye);
        assertFalse(icon + " " + eye, Rect.intersects(icon, eye));
        // Second case: a well-formed e-mail but the terms box cleared, which must also stop
        // registration.
        form.emailInputLayout.setText("ada@example.com");
        form.termsAndConditionsCheckBox.setChecked(false);
        form.signUpButton.performClick();

        // The condition never holds, so this runs for the whole wait and its result is ignored; it
        // gives any stray register request time to arrive before the check.
        LocalBackend.waitFor(() -> false);
        assertFalse(backend.paths().toString(), backend.paths().contains("/membership/register"));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
