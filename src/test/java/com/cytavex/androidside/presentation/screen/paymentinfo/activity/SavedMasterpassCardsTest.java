package com.cytavex.androidside.presentation.screen.paymentinfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.localization.LocalizationTextDao;
import app.localization.LocalizationTextEntity;
import app.payment.masterpass.MasterpassCardListFragment;
import app.payment.masterpass.PhoneInputFragment;
import app.payment.masterpass.adapter.MasterpassCardViewHolder;
import app.testing.LocalBackend;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.domain.entity.User;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The saved cards screen (PaymentInfoActivity) finds the user's Masterpass number among the terminal
 * contacts (or takes the profile's phone), lists the cards the Masterpass service answers for it, and removing a card
 * asks the service to remove that card; once the last card is gone, the saved Masterpass number is forgotten and
 * asked for again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SavedMasterpassCardsTest {
    /**
     * Each key is stored with itself as its value, so assertions compare the shown text with the
     * key name, e.g. "masterpass_delete_card_text".
     */
    private static final String TEXT_KEYS = "masterpass_card_list_info_message masterpass_card_list_storage_info_message "
            + "masterpass_delete_card_text masterpass_delete_last_card_text no yes masterpass_card_remove_succeed masterpass_card_remove_title "
            + "masterpass_register_card_info_phone_message phone_label turkey_phone_code continue_label "
            + "masterpass_in_use_card_types_label input_phone_empty_error_message input_phone_invalid_error_message "
            + "input_phone_missing_error_message masterpass_remove_card_small";
    private static LocalBackend backend;
    /** What the Masterpass service was asked. */
    private static final List<RecordedRequest> masterpassAsked = new CopyOnWriteArrayList<>();
    /** The cards the Masterpass service holds for the user. */
    private static volatile String savedCards;

    @BeforeClass
    public static void startTheServicesOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/payment/generatepaymenttoken", "{\"token\":\"T-1\",\"session\":\"S-1\",\"user\":\"U-1\"}");
        LocalBackend.masterpass().setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                masterpassAsked.add(request);
                // The dispatcher runs on the mock server's thread while tests write savedCards,
                // which is why that field is volatile. Only account-access paths get the card
                // list, wrapped as the account 905321234567.
                String result = request.getPath().startsWith("/api/v2/account/account-access")
                        ? "{\"accountKey\":\"905321234567\",\"accountState\":\"Registered\",\"cards\":[" + savedCards + "],\"accountInformation\":{\"isAccountLinked\":true},\"recipientCards\":[]}"
                        : "{\"clientId\":1,\"refNo\":\"R-1\"}";
                // Every answer shares this envelope with statusCode 200, and the path-specific
                // part goes under result.
                return new MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("{\"buildId\":\"b\",\"statusCode\":200,\"message\":\"ok\",\"result\":" + result + "}");
            }
        });
    }

    /**
     * Builds one card's JSON; every card gets cardBin 540667, whatever masked number is passed.
     */
    private static String card(String alias, String masked, String unique) {
        return "{\"cardAlias\":\"" + alias + "\",\"cardState\":\"Active\",\"maskedCardNumber\":\"" + masked + "\",\"uniqueCardNumber\":\""
                + unique + "\",\"cardType\":\"Credit\",\"cardBin\":\"540667\",\"cardValidationType\":\"3D\"}";
    }

    @Test
    public void theSavedCardsAreListedAndARemovedCardIsRemovedAtTheService() throws Exception {
        savedCards = card("Work", "540667******1234", "u1") + "," + card("Home", "411111******1111", "u2");
        signIn();
        PaymentInfoActivity screen = Robolectric.buildActivity(PaymentInfoActivity.class).setup().get();

        // The adapter holds the cards plus two more rows: two cards give 4 here, and one card
        // gives 3 in the next test.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() == 4));
        // Index 0 is this test's first Masterpass request, because signIn cleared the list.
        RecordedRequest access = masterpassAsked.get(0);
        // 905321234567 comes from the default terminal contact in signIn, not from the profile.
        assertTrue(access.getPath(), access.getPath().startsWith("/api/v2/account/account-access") && access.getPath().contains("AccountKey=905321234567"));
        // T-1 is the token from the canned generatepaymenttoken answer.
        assertEquals("Bearer T-1", access.getHeader("Authorization"));
        RecyclerView list = rows(screen);
        // Done before reading view holders, which RecyclerView returns only for laid-out
        // positions.
        PhoneScreen.frames(list);
        MasterpassCardViewHolder first = (MasterpassCardViewHolder) list.findViewHolderForAdapterPosition(0);
        // Position 0 holds the first card of savedCards, the one aliased Work.
        assertEquals("540667******1234", first.binding.itemCardNumberTextView.getText().toString());

        assertEquals("masterpass_remove_card_small", first.binding.removeCardTextView.getText().toString());
        PhoneScreen.tap("the card's remove", first.binding.removeCardTextView);
        // The latest dialog is the confirm that the remove tap opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        TextView message = confirm.findViewById(R.id.message_text_view);
        PhoneScreen.assertReachable("the confirm's message", message);
        assertEquals("masterpass_delete_card_text", message.getText().toString());
        // the dialog is at least 320dp wide, so that the message reads in lines and Yes and No hold their words
        assertTrue("the message stands in " + message.getWidth() + " px", message.getWidth() >= 320 * message.getResources().getDisplayMetrics().density);
        PhoneScreen.assertReachable("the confirm's No", confirm.findViewById(R.id.cancel_button));
        PhoneScreen.tap("the confirm's Yes", confirm.findViewById(R.id.ok_button));

        // Polls until a remove-card request has been recorded; the message reports how many
        // requests arrived.
        assertTrue("Masterpass asked: " + masterpassAsked.size(), LocalBackend.waitFor(() -> removal() != null));
        // The body is cloned so that reading it does not drain the recorded buffer.
        String asked = removal().getBody().clone().readUtf8();
        assertTrue(asked, asked.contains("\"cardAlias\":\"Work\"") && asked.contains("\"accountKey\":\"905321234567\""));
    }

    @Test
    public void removingTheLastCardForgetsTheMasterpassNumberAndAsksForOneAgain() throws Exception {
        // A single card, so removing it removes the last one.
        savedCards = card("Work", "540667******1234", "u1");
        signIn();
        PaymentInfoActivity screen = Robolectric.buildActivity(PaymentInfoActivity.class).setup().get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() == 3));
        RecyclerView list = rows(screen);
        PhoneScreen.frames(list);

        PhoneScreen.tap("the card's remove", ((MasterpassCardViewHolder) list.findViewHolderForAdapterPosition(0)).binding.removeCardTextView);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();

        // bodyOf stays null until the backend receives this path, so the wait ends on the first
        // such request.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> backend.bodyOf("/payment/clearterminalusercontact") != null));
        // 1012 is the terminal-id of the contact that signIn stored by default.
        assertTrue(backend.bodyOf("/payment/clearterminalusercontact"), backend.bodyOf("/payment/clearterminalusercontact").contains("\"data\":1012"));
        // Once the number is cleared, the payment info host shows the phone input again.
        assertTrue(LocalBackend.waitFor(() -> screen.getSupportFragmentManager().findFragmentById(R.id.fl_payment_info_host) instanceof PhoneInputFragment));
    }

    @Test
    public void withoutAStoredMasterpassNumberTheCardsOfTheProfilePhoneAreListed() throws Exception {
        savedCards = card("Work", "540667******1234", "u1") + "," + card("Home", "411111******1111", "u2");
        // Without stored contacts, the account key must come from the profile's phone.
        signIn("[]", "{\"email\":\"ada@example.com\",\"phone\":\"905321234567\"}");
        PaymentInfoActivity screen = Robolectric.buildActivity(PaymentInfoActivity.class).setup().get();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() == 4));
        assertTrue(masterpassAsked.get(0).getPath(), masterpassAsked.get(0).getPath().contains("AccountKey=905321234567"));
    }

    /**
     * Returns the first recorded remove-card request in arrival order, or null. The path must
     * match exactly, so a query string would not match.
     */
    private static RecordedRequest removal() {
        for (RecordedRequest request : masterpassAsked) {
            if (request.getPath().equals("/api/v2/account/remove-card")) {
                return request;
            }
        }
        return null;
    }

    /**
     * Returns null until a list fragment has both its binding and its adapter, so waitFor lambdas
     * can call it repeatedly.
     */
    private static RecyclerView rows(PaymentInfoActivity screen) {
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MasterpassCardListFragment && ((MasterpassCardListFragment) fragment).binding != null
                    && MasterpassCardListFragment.getAdapter((MasterpassCardListFragment) fragment) != null) {
                return ((MasterpassCardListFragment) fragment).binding.cardListRecyclerView;
            }
        }
        return null;
    }

    /**
     * The signed-in user (nothing asked of Masterpass yet), and the texts the screen shows as the splash loads them (each reads
     * as its key; the Masterpass info message, with its two links at fixed places, is the app's own).
     */
    private static void signIn() {
        // One stored contact under terminal 1012 and a profile without a phone.
        signIn("[{\"terminal-id\":1012,\"contact\":\"905321234567\"}]", "{\"email\":\"ada@example.com\"}");
    }

    /** The same, with the user's stored terminal contacts and the user as the server gives them. */
    private static void signIn(String terminalContacts, String user) {
        // The backend is shared across the class, so each test resets this answer before the
        // activity asks for it.
        backend.answer("/payment/getterminalusercontacts", terminalContacts);
        // Cleared so that index 0 in the tests is this test's first request.
        masterpassAsked.clear();
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.isLogin = true;
        session.user = new Gson().fromJson(user, User.class);
        String[] keys = TEXT_KEYS.split(" ");
        // Only these: texts another class stored stay in the database of this run.
        ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).deleteAll();
        for (int i = 0; i < keys.length; i++) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // Ids start at 1 and follow the keys' order.
            text.id = i + 1;
            text.key = keys[i];
            text.value = keys[i];
            // Each text goes both into the session's list and into the database.
            session.localizationTextResponse.add(text);
            ((LocalizationTextDao) AppDb.getInstance(CytavexApplication.sInstance).localizationTextDao()).insertAll(text);
        }
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
