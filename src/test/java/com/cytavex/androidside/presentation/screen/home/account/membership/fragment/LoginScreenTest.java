package com.cytavex.androidside.presentation.screen.home.account.membership.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.LoginBinding;
import app.binding.LoginBinding2;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.shared.ForgotPasswordFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A guest opens the log-in form from the account tab (the app started the Facebook SDK), on a phone's screen; the
 * form takes the screen over the account page and reads e-mail, password, then the log-in button; an empty e-mail is
 * refused with its message; the password is hidden as it is typed (the eye shows it); the forgot-password dialog closes
 * from its close image; the Facebook and Google buttons open their libraries' log-in screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LoginScreenTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    private static <T extends Fragment> T shown(Fragment parent, int container, Class<T> type) throws Exception {
        Fragment[] child = new Fragment[1];
        assertTrue(type.getSimpleName(), LocalBackend.waitFor(() -> type.isInstance(child[0] = parent.getChildFragmentManager()
                .findFragmentById(container)) && child[0].getView() != null));
        return (T) child[0];
    }

    private static MembershipFragment openLogIn(MainActivity[] home) throws Exception {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        StoredTexts.storeWithHomeTabs("main_account_screen_login_button_text", "main_account_title", "default_web_client_id",
                "install_referrer_info_message", "install_referrer_info_title", "login_button_label", "login_forgot_password_label",
                "login_no_member_label", "login_sign_up_now_label", "login_title", "login_with_facebook_button_label",
                "login_with_google_button_label", "or_label", "input_email_empty_error_message", "input_email_invalid_error_message",
                "input_password_empty_error_message", "input_password_invalid_error_message", "input_password_missing_error_message",
                "input_min_length_error_message", "input_default_empty_error_message", "currency_title", "campaigns_title",
                "account_about_us_label", "membership_forgot_password_title", "user_info_forgot_password_info_text", "send_label");
        home[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        home[0].selectTab(MainActivity.TAB_ACCOUNT);
        MainAccountFragment guest = shown(home[0].pagerAdapter.getCachedFragment(MainActivity.TAB_ACCOUNT), R.id.containerLayout, MainAccountFragment.class);
        PhoneScreen.tap("the account page's log-in button", guest.binding.loginButtonMainAccount);
        MembershipFragment membership = shown(guest, R.id.frame_main_account_layout, MembershipFragment.class);
        // the form takes the screen; the account page under it is hidden (neither drawn nor tapped through)
        PhoneScreen.frames(membership.getView());
        assertTrue(!guest.binding.mainAccountLayout.isShown());
        assertEquals(((View) guest.binding.frameMainAccountLayout.getParent()).getHeight(), guest.binding.frameMainAccountLayout.getHeight());
        return membership;
    }

    @Test
    public void logInOpensAndAnEmptyEmailShowsItsMessage() throws Exception {
        MembershipFragment membership = openLogIn(new MainActivity[1]);
        LoginBinding form = shown(membership, R.id.membership_container, LoginFragment.class).binding;
        // the fields have their titles and stand before the log-in button
        PhoneScreen.assertReachable("the e-mail field", form.emailInputLayout);
        assertEquals("MAIL", form.emailInputLayout.titleView.getText().toString());
        assertEquals("PASSWORD", form.passwordInputLayout.titleView.getText().toString());
        assertTrue(top(form.emailInputLayout) < top(form.passwordInputLayout) && top(form.passwordInputLayout) < top(form.loginButton));
        // the Facebook and Google buttons hold their texts (a tap on them reaches the button); no app-link note without its order
        LoginBinding2 social = membership.binding;
        assertTrue(social.loginWithFacebookLayout.getHeight() > 0 && social.loginWithGoogleLayout.getHeight() > 0);
        assertTrue(!social.installReferrerInfoMessageTextview.isShown());

        // the password is hidden as it is typed; the eye shows it
        PhoneScreen.tap("the password field", form.passwordInputLayout.inputEditText);
        for (char typed : "Lodos#2026".toCharArray()) {
            form.passwordInputLayout.inputEditText.getText().append(typed);
        }
        PhoneScreen.frames(form.passwordInputLayout);
        assertTrue(!form.passwordInputLayout.inputEditText.getLayout().getText().toString().contains("Lodos"));
        PhoneScreen.tap("the show-password eye", form.showPasswordImageView);
        assertEquals("Lodos#2026", form.passwordInputLayout.inputEditText.getLayout().getText().toString());
        PhoneScreen.tap("the log-in button", form.loginButton);

        assertEquals(View.VISIBLE, form.emailInputLayout.errorView.getVisibility());
        assertEquals("input_email_empty_error_message", form.emailInputLayout.errorView.getText().toString());
        // the show-password eye stands beside the password's status icon, neither over the other
        assertTrue(LocalBackend.waitFor(form.passwordInputLayout.statusIcon::isShown));
        PhoneScreen.assertReachable("the password's status icon", form.passwordInputLayout.statusIcon);
        Rect icon = new Rect();
        Rect eye = new Rect();
        form.passwordInputLayout.statusIcon.getGlobalVisibleRect(icon);
        form.showPasswordImageView.getGlobalVisibleRect(eye);
        assertTrue(icon + " " + eye, !Rect.intersects(icon, eye));
        assertTrue(backend.paths().toString(), !backend.paths().contains("/membership/login"));

        // forgot password opens its dialog, which its close image closes
        PhoneScreen.tap("forgot password", form.forgotPasswordLabelTextView);
        LoginFragment login = shown(membership, R.id.membership_container, LoginFragment.class);
        ForgotPasswordFragment[] forgot = new ForgotPasswordFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (forgot[0] = (ForgotPasswordFragment) login.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForgotPasswordFragment).findFirst().orElse(null)) != null && forgot[0].getDialog() != null));
        PhoneScreen.tap("the forgot-password dialog's close image", forgot[0].binding.forgotPasswordCloseImageView);
        assertTrue(LocalBackend.waitFor(() -> forgot[0].getDialog() == null || !forgot[0].getDialog().isShowing()));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void facebookAndGoogleLogInOpenTheirLibrariesScreens() throws Exception {
        MainActivity[] home = new MainActivity[1];
        LoginBinding2 login = openLogIn(home).binding;

        login.loginWithFacebookLayout.performClick();
        assertEquals(FacebookActivity.class.getName(), shadowOf(home[0]).getNextStartedActivity().getComponent().getClassName());
        login.loginWithGoogleLayout.performClick();
        assertEquals(SignInHubActivity.class.getName(), shadowOf(home[0]).getNextStartedActivity().getComponent().getClassName());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
