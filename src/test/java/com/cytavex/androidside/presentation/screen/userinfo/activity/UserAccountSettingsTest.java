/*
 * Robolectric tests drive the profile screen, UserInfoActivity, and the profile menu beneath it
 * against one LocalBackend started for the whole class, whose canned answers cover the password
 * change, the membership cancel, the user update and the permission update. Each test fills the
 * application's shared session with ids, a signed-in user parsed from JSON and the government
 * policy parameter, and stores the page texts. It then builds the activity, finds the page
 * fragment among the fragment manager's fragments, acts through PhoneScreen taps and the type
 * helper, and waits on the view model or the session before reading the request body the backend
 * recorded. The session and backend outlive each test, so every test sets the session fields it
 * relies on, and letTheWorkEnd settles pending work after each one.
 */
package com.cytavex.androidside.presentation.screen.userinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import account.viewmodel.AccountViewModel;

import app.binding.MembershipDialogBinding;
import app.busticket.BusFeatureDialog;
import app.testing.LocalBackend;

import app.binding.PersonalInfoBinding;
import app.settings.RemoteConfigKeys;
import app.ui.password.ChangePasswordFragment;
import app.ui.password.NoticePreferencesFragment;
import app.ui.password.PassengerPersonalInfoFragment;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.Parameters;
import com.cytavex.androidside.domain.entity.User;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.home.account.profile.activity.ProfileActivity;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;

import java.util.HashMap;
import java.util.List;

import phone.PhoneCode;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The profile screen shows the member's personal information on its first page, saves an edited profile
 * (a wrong phone number for its country shows the phone message as it is typed; a code picked in the codes' list is
 * saved with its country, and the profile reopens with both) and the communication permissions;
 * its change-password page hides the passwords as they are typed and changes the password; it deletes the membership
 * (after its confirmation; the profile menu beneath closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class UserAccountSettingsTest {
    /**
     * Started once in startTheBackendOnThisMachine and shared by every test, so its recorded paths
     * pile up across tests; aMemberWithoutAGenderIsSavedWithoutOne counts them before tapping for
     * that reason.
     */
    private static LocalBackend backend;
    /** The texts of the profile screen's pages. */
    private static final String PERSONAL_INFO_TEXTS = "user_info_personal_info_title user_info_change_password_title"
            + " user_info_notice_preferences_title cancel_membership_text gender_female gender_label gender_male"
            + " input_miles_and_smiles_invalid_error_message label_hes_code label_hes_code_description label_how_to_get_ges_code"
            + " login_forgot_password_label mail_label password_change_different_new_password_error_message"
            + " password_change_update_password_button_label payment_passenger_not_tc_text personal_info_update_info_button_label"
            + " phone_label phone_number_input_error_message policy_personal_informations_how_to_reach_hes_code_popup_label popup_close_text sms_label turkey_phone_code"
            + " input_default_empty_error_message input_email_empty_error_message input_email_invalid_error_message"
            + " input_full_name_empty_error_message input_full_name_invalid_error_message input_hes_code_empty_error_message"
            + " input_hes_code_missing_error_message input_hes_code_over_error_message input_min_length_error_message"
            + " input_passport_number_empty_error_message input_passport_number_missing_error_message"
            + " input_passport_number_over_error_message input_password_empty_error_message input_password_invalid_error_message"
            + " input_password_missing_error_message input_phone_empty_error_message input_phone_invalid_error_message"
            + " input_phone_missing_error_message input_tc_empty_error_message input_tc_invalid_error_message input_tc_missing_error_message";

    /**
     * Registers all four answers before any test runs. The updateuser answer carries the name the
     * edit test waits for on session.user, and the UpdateUserPermissions answer carries
     * preferences 1, the value the permission test waits for.
     */
    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/membership/changepassword", "true")
                .answer("/membership/cancelmembership", "true")
                .answer("/membership/updateuser", "{\"full-name\":\"Ada King\",\"email\":\"ada@example.com\"}")
                .answer("/membership/UpdateUserPermissions", "{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\",\"preferences\":1}");
    }

    /**
     * Sets the session the same way signedInOnTheProfile does, written out in place.
     */
    @Test
    public void thePersonalInformationPageShowsTheMembersNameAndEmail() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.isLogin = true;
        // The JSON uses the hyphenated keys, such as full-name, that the backend answers use, and
        // Gson maps them onto User.
        session.user = new Gson().fromJson("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\"}", User.class);
        session.parametersList.add(governmentPolicy());
        StoredTexts.store(PERSONAL_INFO_TEXTS.split(" "));

        // setup() takes the activity through create, start, resume and visible, so the pager's
        // fragments are attached before the search below; findFirst().get() throws if no
        // personal-info page is attached.
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();

        PassengerPersonalInfoFragment page = (PassengerPersonalInfoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerPersonalInfoFragment).findFirst().get();
        PersonalInfoBinding shown = page.binding;
        // The assertions read the input fields' current strings, so they show what the page copied
        // from session.user when it was built.
        assertEquals("Ada Lovelace", shown.personalFullNameInputLayout.getInputString());
        assertEquals("ada@example.com", shown.personalMailInputLayout.getInputString());
    }

    /**
     * Builds the policy parameter set under the government-policy key with the HES-code-required
     * entry at "0"; every test adds it to the session before it builds the screen.
     */
    private static Parameters governmentPolicy() {
        Parameters policy = new Parameters();
        policy.name = RemoteConfigKeys.GOVERNMENT_POLICY;
        policy.parameters = new HashMap<>();
        policy.parameters.put(RemoteConfigKeys.GOVERNMENT_HES_CODE_REQUIRED, "0");
        return policy;
    }

    @Test
    public void theOldAndNewPasswordsAreSentAndTheChangeIsReported() throws Exception {
        // The user has only a name and an e-mail, which is enough for the password page.
        signedInOnTheProfile("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\"}");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The fragment is found before the pager moves to page 1, because a ViewPager keeps the
        // page next to the current one attached by default.
        ChangePasswordFragment page = (ChangePasswordFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChangePasswordFragment).findFirst().get();
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.user_info_view_pager)).setCurrentItem(1);

        // each password is hidden as it is typed
        type(page.binding.oldPasswordInputLayout, "old-secret");
        // The new password and its repetition are typed identically, so the page's
        // different-passwords check has nothing to report.
        type(page.binding.newPasswordInputLayout, "new-secret");
        type(page.binding.newPasswordAgainInputLayout, "new-secret");
        for (CytavexInputLayout password : List.of(page.binding.oldPasswordInputLayout, page.binding.newPasswordInputLayout,
                page.binding.newPasswordAgainInputLayout)) {
            // Reads the laid-out text, not the editable, so the check sees the masked text the
            // field draws rather than what was typed.
            assertFalse(password.inputEditText.getLayout().getText().toString().contains("secret"));
        }
        // Sends both passwords to /membership/changepassword through the activity's view model.
        PhoneScreen.tap("the update password button", page.binding.updatePasswordButton);

        AccountViewModel viewModel = screen.getMembershipViewModel();
        // The response LiveData stays null until the request returns; on timeout the message lists
        // every path the backend was asked.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> viewModel.getChangePasswordResponse().getValue() != null));
        String body = backend.bodyOf("/membership/changepassword");
        // Old and new passwords travel under the hyphenated keys old-password and new-password.
        assertTrue(body, body.contains("\"old-password\":\"old-secret\"") && body.contains("\"new-password\":\"new-secret\""));
        // The backend answers "true", and that answer reaches the LiveData as Boolean.TRUE.
        assertEquals(Boolean.TRUE, viewModel.getChangePasswordResponse().getValue());
    }

    @Test
    public void deletingTheAccountCancelsTheMembershipAndSignsOutWithoutTheExpiredLogin() throws Exception {
        // The token and user go in through updateToken and updateUser rather than field writes,
        // and isLogin is not set here; the end of the test checks all three cleared.
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.updateToken("token-1");
        session.updateUser(new Gson().fromJson("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\"}", User.class));
        session.parametersList.add(governmentPolicy());
        StoredTexts.store(PERSONAL_INFO_TEXTS.split(" "));
        // ProfileActivity is built first, so it sits beneath the profile screen and its closing
        // can be checked at the end.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        PassengerPersonalInfoFragment page = (PassengerPersonalInfoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerPersonalInfoFragment).findFirst().get();

        // Only opens the confirmation dialog; the next line checks that no cancel request has gone
        // out yet.
        PhoneScreen.tap("delete membership", page.binding.personalInfoDeleteMembershipText);

        // Asked first on the confirmation, whose "yes" deletes
        assertFalse(backend.paths().contains("/membership/cancelmembership"));
        // The latest dialog is the membership confirmation; its binding is cast to reach the
        // confirm button.
        BusFeatureDialog confirmation = (BusFeatureDialog) ShadowDialog.getLatestDialog();
        ((MembershipDialogBinding) confirmation.binding).membershipConfirmButton.performClick();

        // A sign-out the user asked for: the screen closes, and no "login expired" page is put over it.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(screen::isFinishing));
        // Running the main looper lets posted fragment transactions happen, so an error page added
        // after finishing would be found by the next check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.getSupportFragmentManager().findFragmentById(R.id.token_error_container));
        assertTrue(backend.paths().contains("/membership/cancelmembership"));
        // The user, the token and the login flag are all cleared by the sign-out.
        assertEquals(null, session.user);
        assertEquals(null, session.token);
        assertFalse(session.isLogin);
        // The profile menu beneath, with the member's name, is closed too
        assertTrue(profile.isFinishing());
    }

    @Test
    public void anEditedNameIsSavedAndTheSavedUserKept() throws Exception {
        // The user has a gov-id and a +90 TR phone, so the page opens with the Turkish code and a
        // full number.
        CytavexSession session = signedInOnTheProfile("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\",\"gov-id\":\"10000000146\","
                + "\"phone-country-code\":\"90\",\"phone-region-code\":\"TR\",\"phone-national-number\":\"5321234567\"}");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        PassengerPersonalInfoFragment page = (PassengerPersonalInfoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerPersonalInfoFragment).findFirst().get();

        // the page's fields have their titles
        assertEquals("FULL NAME", page.binding.personalFullNameInputLayout.titleView.getText().toString());
        // a wrong number for +90 shows the phone message as it is typed; a right one is taken
        CytavexInputLayout phone = page.binding.personalPhoneInputLayout;
        // type appends character by character to what is already there, so the field is emptied
        // first.
        phone.clearText();
        // A ten-digit number the test expects the +90 check to reject.
        type(phone, "1234567890");
        assertTrue(phone.errorView.isShown());
        // The error shows the stored text key itself, phone_number_input_error_message, as its
        // text.
        assertEquals("phone_number_input_error_message", phone.errorView.getText().toString());
        phone.clearText();
        // A number the check accepts, which hides the error again.
        type(phone, "5321234567");
        assertFalse(phone.errorView.isShown());
        // Germany picked in the codes' list that the code's box opens (the picked code reaches the spinner's listener as on
        // Android), with a German number; the list opened right after the typing stays open while the field's own check
        // (half a second after the last key) marks the number and the page lays out again
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            PhoneScreen.tap("the phone code", page.binding.personalPhoneCodeTitleLayout);
            // 600 ms passes the field's half-second check, so the check runs while the list is
            // open.
            long paused = System.currentTimeMillis() + 600;
            LocalBackend.waitFor(() -> System.currentTimeMillis() > paused);
            PhoneScreen.frames(phone);
            // The list must survive the check's relayout; the message names the failure seen when
            // it closes.
            assertTrue("the codes' list closed", shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            ListView codes = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            // germany counts from the first visible row, so it is also the child index getChildAt
            // needs, since a ListView only has children for visible rows.
            int germany = 0;
            while (!"DE".equals(((PhoneCode) codes.getItemAtPosition(codes.getFirstVisiblePosition() + germany)).Code)) {
                germany++;
            }
            PhoneScreen.tap("Germany in the codes' list", codes.getChildAt(germany));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
        // After a pick the title reads code then country, such as "+49 DE"; a reopened profile
        // reads "DE+49", as checked below.
        assertEquals("+49 DE", page.binding.personalPhoneCodeTitle.getText().toString());
        phone.clearText();
        type(phone, "1701234567");
        // The name is set directly; only the phone is typed key by key.
        page.binding.personalFullNameInputLayout.setText("Ada King");
        PhoneScreen.tap("the update (save) button", page.binding.updatePersonalInfoButton);

        // Waits until the session user holds the new name, which the updateuser answer also
        // carries.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> "Ada King".equals(session.user.fullName)));
        String body = backend.bodyOf("/membership/updateuser");
        // The phone is sent as country code plus national digits: "49" + "1701234567" gives
        // "491701234567", next to its own country and region codes.
        assertTrue(body, body.contains("\"full-name\":\"Ada King\"") && body.contains("\"phone\":\"491701234567\"")
                && body.contains("\"phone-country-code\":\"49\"") && body.contains("\"phone-region-code\":\"DE\""));

        // reopened on the member as the server keeps what was sent, the profile reads the country with its code
        session.user = new Gson().fromJson(JsonParser.parseString(body).getAsJsonObject().get("data"), User.class);
        UserInfoActivity reopened = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        PassengerPersonalInfoFragment again = (PassengerPersonalInfoFragment) reopened.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerPersonalInfoFragment).findFirst().get();
        // On reopening, the title shows region then code, "DE+49", and the field holds only the
        // national digits.
        assertEquals("DE+49", again.binding.personalPhoneCodeTitle.getText().toString());
        assertEquals("1701234567", again.binding.personalPhoneInputLayout.getInputString());
    }

    /** A member without a stored gender who saves without touching the gender buttons is saved with no gender. */
    @Test
    public void aMemberWithoutAGenderIsSavedWithoutOne() throws Exception {
        // The stored user has no gender key, and the gender buttons are never touched.
        signedInOnTheProfile("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\",\"gov-id\":\"10000000146\","
                + "\"phone-country-code\":\"90\",\"phone-region-code\":\"TR\",\"phone-national-number\":\"5321234567\"}");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        PassengerPersonalInfoFragment page = (PassengerPersonalInfoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerPersonalInfoFragment).findFirst().get();
        // Earlier tests may already have sent /membership/updateuser to the shared backend, so the
        // wait below looks only at paths recorded after this count.
        int asked = backend.paths().size();

        PhoneScreen.tap("the update (save) button", page.binding.updatePersonalInfoButton);

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.pathsSince(asked).contains("/membership/updateuser")));
        String body = backend.bodyOf("/membership/updateuser");
        // The saved body has no gender key at all, not even an empty one.
        assertFalse(body, body.contains("\"gender\""));
    }

    /** A member without a stored phone code, on the app in Serbian: the profile's phone takes Serbia's code. */
    @Test
    public void aSerbianMemberWithoutAPhoneCodeGetsSerbiasCode() throws Exception {
        // The user has no phone codes, so the page picks one from the app language.
        CytavexSession session = signedInOnTheProfile("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\"}");
        // Set after signing in but before the screen is built, because the page reads it when it
        // opens.
        session.selectedAppLanguage = "sr-SR";
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        PassengerPersonalInfoFragment page = (PassengerPersonalInfoFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PassengerPersonalInfoFragment).findFirst().get();

        // The title shows region then code, while getUserPhoneCodeValue returns only the code with
        // its plus sign.
        assertEquals("RS +381", page.binding.personalPhoneCodeTitle.getText().toString());
        assertEquals("+381", page.getUserPhoneCodeValue());
    }

    @Test
    public void aTickedEmailPermissionIsSaved() throws Exception {
        // The stored preferences start at 0.
        CytavexSession session = signedInOnTheProfile("{\"full-name\":\"Ada Lovelace\",\"email\":\"ada@example.com\",\"preferences\":0}");
        UserInfoActivity screen = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        NoticePreferencesFragment page = (NoticePreferencesFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NoticePreferencesFragment).findFirst().get();

        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.user_info_view_pager)).setCurrentItem(2);
        // The tap alone sends the permission update; no save button is pressed.
        PhoneScreen.tap("the e-mail permission box", page.binding.emailPermissionCheckBox);

        // Ends when the session user's preferences become 1, the value the UpdateUserPermissions
        // answer carries.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> session.user.preferences == 1));
        // The request sends the new preferences as the bare number under "data".
        assertTrue(backend.bodyOf("/membership/UpdateUserPermissions"), backend.bodyOf("/membership/UpdateUserPermissions").contains("\"data\":1"));
    }

    /** Taps the field and types the text into it one character at a time, as a keyboard does. */
    private static void type(CytavexInputLayout field, String text) {
        // The tap focuses the edit text before any text goes in.
        PhoneScreen.tap("the field " + field.titleView.getText(), field.inputEditText);
        for (char typed : text.toCharArray()) {
            // Each append is a separate edit, so the field's text watchers run once per character.
            field.inputEditText.getText().append(typed);
        }
        // Lets the field's pending frame work run, so error views and layout reflect the typed
        // text.
        PhoneScreen.frames(field);
    }

    /** The member on the profile screen, with the texts of its pages. */
    private static CytavexSession signedInOnTheProfile(String user) {
        // Fills the same shared session the other tests use and returns it, so a test can read the
        // user after the screen saves it.
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.isLogin = true;
        session.user = new Gson().fromJson(user, User.class);
        session.parametersList.add(governmentPolicy());
        StoredTexts.store(PERSONAL_INFO_TEXTS.split(" "));
        return session;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Runs after every test, whether it passed or failed.
        LocalBackend.settle();
    }
}
