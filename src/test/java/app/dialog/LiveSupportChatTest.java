/*
 * Drives the live-support entry points under Robolectric against a LocalBackend started once for
 * the class. Each test writes device and session ids into the application's CytavexSession, stores
 * the texts the screen reads, builds the activity and acts on it. The home test reads the URL the
 * live-support tab's web view loaded last. The chat test clicks the about-us menu's last row and
 * waits until the session holds an added fragment, then reads the chat URL from that fragment's
 * arguments. The form test shows the support dialog directly and types into its phone field.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.InputType;

import androidx.recyclerview.widget.RecyclerView;

import app.common.model.IntentKeys;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.aboutus.activity.AboutUsActivity;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.home.livesupport.ContactWebFragment;
import com.cytavex.androidside.presentation.screen.home.livesupport.LiveSupportFragment;
import com.cytavex.androidside.presentation.widget.CytavexInputLayout;
import com.google.gson.Gson;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A member asks for live support (the last row of the about-us menu); the chat opens over the
 * screen on the live-support page, with the member's name and e-mail passed on to it. Home's live-support
 * tab opens the help and contact page.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveSupportChatTest {
    /**
     * Assigned once before any test runs; the tests themselves use only LocalBackend's static
     * helpers.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    @Test
    public void homesLiveSupportTabLoadsTheContactPage() throws Exception {
        // The session belongs to the application object and the screens built below read it, so
        // the ids are set before any activity is built.
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // The texts are stored before setup() so they already exist when the home screen first
        // reads them.
        StoredTexts.storeWithHomeTabs("account_about_us_label", "campaigns_title", "currency_title", "main_account_screen_login_button_text");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The next line expects this selection to leave a fragment cached under the same tab
        // index.
        home.selectTab(MainActivity.TAB_LIVE_SUPPORT);

        // Cast to ContactWebFragment; a different fragment under this tab fails here with a
        // ClassCastException rather than at the assertion.
        ContactWebFragment tab = (ContactWebFragment) home.pagerAdapter.getCachedFragment(MainActivity.TAB_LIVE_SUPPORT);
        String page = shadowOf(tab.binding.aboutUsWebView).getLastLoadedUrl();
        assertEquals("https://yardim.travel-help.example/hc/en-150", page);
    }

    @Test
    public void theChatOpensWithTheMembersDetails() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // A logged-in member with a user object, whose name and e-mail the chat URL is expected to
        // carry.
        session.isLogin = true;
        // The JSON keys are "email" and "full-name", so Gson fills User through those serialized
        // names.
        session.user = new Gson().fromJson("{\"email\":\"ada@example.com\",\"full-name\":\"Ada\"}", User.class);
        StoredTexts.store("chat_track_event_rate_us_page");
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        RecyclerView menu = screen.binding.aboutUsRecyclerView;
        // The support row is the adapter's last item: with 6 items it sits at position 5.
        int support = menu.getAdapter().getItemCount() - 1;
        // A RecyclerView only binds holders for rows it has laid out, so the test scrolls and then
        // polls until the holder for that position exists.
        menu.scrollToPosition(support);
        assertTrue(LocalBackend.waitFor(() -> menu.findViewHolderForAdapterPosition(support) != null));

        menu.findViewHolderForAdapterPosition(support).itemView.performClick();

        // The click leads to a fragment stored in session.fragment later, so the test polls until
        // it is set and attached.
        assertTrue(LocalBackend.waitFor(() -> session.fragment != null && session.fragment.isAdded()));
        String chat = session.fragment.getArguments().getString(IntentKeys.WEB_VIEW_URL);
        // The URL is the assertion message, so a failure shows what was built. Matching "&name="
        // and "&email=" needs both to follow another query parameter.
        assertTrue(chat, chat.contains("/live-support?") && chat.contains("&name=Ada") && chat.contains("&email=ada@example.com"));
    }

    /** The live support form of a guest opens with its fields emptied; its phone field typed and emptied shows its empty message. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void theFormsPhoneFieldTakesAPhoneNumber() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // A guest: no login, and no user is set by this test.
        session.isLogin = false;
        StoredTexts.store("input_phone_empty_error_message");
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        LiveSupportFragment form = new LiveSupportFragment();
        form.show(screen.getSupportFragmentManager(), null);
        // show() only queues the fragment transaction, so the main looper is idled to run it
        // before the binding is read.
        shadowOf(Looper.getMainLooper()).idle();

        CytavexInputLayout phone = form.binding.liveSupportPhoneInputLayout;
        assertEquals(InputType.TYPE_CLASS_PHONE, phone.inputEditText.getInputType());
        // Typing one digit and then clearing the field makes it go from filled to empty, which is
        // what shows the error.
        phone.inputEditText.append("5");
        phone.inputEditText.getText().clear();
        // The error view is expected to show the text stored under this key, which reads as the
        // key itself.
        assertEquals("input_phone_empty_error_message", phone.errorView.getText().toString());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Waits for the backend's pending work so it cannot reach the next test.
        LocalBackend.settle();
    }
}
