/*
 * Robolectric tests check a guest order screen and the app's start-up against a local backend that
 * answers the association endpoint with true. The open helper hosts a fresh AssociateOrderFragment
 * in a tickets activity, with the order number in its arguments. The first two tests fill the
 * e-mail field and tap try-again. They then read the view model's associate response and the
 * request the backend received. The third test seeds session ids, stored texts, the Facebook SDK
 * and a stored referrer order before it builds MainActivity, then looks for the LoginFragment
 * among the shown fragments.
 */
package com.cytavex.androidside.presentation.screen.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.binding.AssociateOrderBinding;
import app.common.model.IntentKeys;
import app.localstorage.SharedPrefsStorage;
import app.localstorage.StorageKeys;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsSession;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A guest order is attached to the signed-in account by the e-mail it was bought with (a malformed e-mail is
 * refused); the order the install referrer named is offered at log-in when the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociateOrderTest {
    /**
     * The backend is static and started once per class, so answers and recorded paths carry over
     * from one test to the next.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The answer "true" is what the first test expects back as Boolean.TRUE in the view model.
        backend = LocalBackend.start().answer("/membership/associateorderwithuser", "true");
    }

    /**
     * The "ORD501" put in the arguments is the value the request body later carries as
     * ticket-info.
     */
    private static AssociateOrderFragment open(TicketsActivity activity) {
        AssociateOrderFragment screen = new AssociateOrderFragment();
        Bundle arguments = new Bundle();
        arguments.putString(IntentKeys.TICKET_INFO_FROM_INSTALL_REFERRER, "ORD501");
        screen.setArguments(arguments);
        // commitNow runs the transaction at once, so the fragment's binding and view model already
        // exist when the caller reads screen.binding.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fcv_src, screen).commitNow();
        return screen;
    }

    /** The field shows its title above it, so a user can tell the e-mail from the phone. */
    private static void assertTitled(CytavexInputLayout field) {
        // The field counts as titled only if its input is reachable on the screen and its title
        // view is shown with some text.
        PhoneScreen.assertReachable("a field", field.inputEditText);
        assertTrue("a field without its title", field.titleView.isShown() && field.titleView.getText().length() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theOrderIsAttachedByEmail() throws Exception {
        // The session is prepared before the activity is built, so the activity starts from the
        // prepared state.
        TicketsSession.prepare(true);
        AssociateOrderFragment screen = open(Robolectric.buildActivity(TicketsActivity.class).setup().get());
        AssociateOrderBinding form = screen.binding;

        assertTitled(form.emailInputLayout);
        assertTitled(form.phoneInputLayout);
        // the phone field typed and emptied shows its empty message
        form.phoneInputLayout.inputEditText.append("5");
        form.phoneInputLayout.inputEditText.getText().clear();
        assertEquals("input_phone_empty_error_message", form.phoneInputLayout.errorView.getText().toString());
        form.emailInputLayout.setText("ada@example.org");
        PhoneScreen.tap("the try-again button", form.associateOrderTryAgainButton);

        // A non-null associate response means the request finished; on failure the message lists
        // the paths the backend was asked for.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> screen.viewModel.getAssociateResponse().getValue() != null));
        assertEquals(Boolean.TRUE, screen.viewModel.getAssociateResponse().getValue());
        // The body's "data" object must carry both the e-mail typed into the form and the order
        // number from the fragment's arguments.
        JsonObject sent = JsonParser.parseString(backend.bodyOf("/membership/associateorderwithuser")).getAsJsonObject().getAsJsonObject("data");
        assertEquals("ada@example.org", sent.get("email").getAsString());
        assertEquals("ORD501", sent.get("ticket-info").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void aMalformedEmailIsRefusedWithoutAsking() throws Exception {
        TicketsSession.prepare(true);
        AssociateOrderFragment screen = open(Robolectric.buildActivity(TicketsActivity.class).setup().get());
        AssociateOrderBinding form = screen.binding;

        // Calls are counted before the tap because the shared backend may already hold association
        // requests from an earlier test in the class.
        int asked = Collections.frequency(backend.paths(), "/membership/associateorderwithuser");
        form.emailInputLayout.setText("ada-at-example");
        PhoneScreen.tap("the try-again button", form.associateOrderTryAgainButton);
        // This wait is expected to time out, and its result is ignored; it only gives a request
        // that was wrongly sent time to arrive, so the count check below would catch it.
        LocalBackend.waitFor(() -> Collections.frequency(backend.paths(), "/membership/associateorderwithuser") > asked);

        assertEquals(asked, Collections.frequency(backend.paths(), "/membership/associateorderwithuser"));
        // A null response confirms that the view model never received an answer.
        assertEquals(null, screen.viewModel.getAssociateResponse().getValue());
    }

    @Test
    public void anOrderTheInstallReferrerNamedIsOfferedAtLogInWhenTheAppStarts() throws Exception {
        // The session ids are set directly, since no splash runs before MainActivity in this test.
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        // Texts are stored under these keys before the main activity is built, so its screens have
        // them when they start.
        StoredTexts.storeWithHomeTabs("main_account_screen_login_button_text", "main_account_title", "default_web_client_id",
                "install_referrer_info_message", "install_referrer_info_title", "login_button_label", "login_forgot_password_label",
                "login_no_member_label", "login_sign_up_now_label", "login_title", "login_with_facebook_button_label",
                "login_with_google_button_label", "or_label", "install_referrer_sign_in_text", "install_referrer_login_with_facebook_text",
                "install_referrer_login_with_google_text", "input_email_empty_error_message", "input_email_invalid_error_message",
                "input_password_empty_error_message", "input_password_invalid_error_message", "input_password_missing_error_message",
                "input_min_length_error_message", "input_default_empty_error_message", "currency_title", "campaigns_title",
                "account_about_us_label");
        // sdkInitialize needs the application id and client token to be set first.
        FacebookSdk.setApplicationId("1234");
        FacebookSdk.setClientToken("client-token");
        FacebookSdk.sdkInitialize(CytavexApplication.sInstance);
        // What the splash kept of the install referrer
        new SharedPrefsStorage(CytavexApplication.sInstance, new Gson()).putString(StorageKeys.TICKET_INFO_FROM_INSTALL_REFERRER, "ORD501");

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted, including the fragment
        // transactions, before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The loop keeps the last LoginFragment found, and login stays null if none is shown.
        LoginFragment login = null;
        for (Fragment shown : home.getSupportFragmentManager().getFragments()) {
            login = shown instanceof LoginFragment ? (LoginFragment) shown : login;
        }
        assertTrue("no log-in", login != null);
        // The order is handed to the log-in fragment, and the stored key now reads null, so the
        // value is consumed from storage.
        assertEquals("ORD501", login.ticketInfo);
        assertEquals(null, home.localStorage.getString(StorageKeys.TICKET_INFO_FROM_INSTALL_REFERRER));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Settling lets the requests this test started finish before the next test runs.
        LocalBackend.settle();
    }
}
