/*
 * Checks two ways into the about-us pages against a local backend that answers document requests
 * with a fixed HTML body. The first test taps the menu's first row and checks three things: the
 * document request sent, the static activity started, and its extras. The second test builds home
 * with a guest session, enough language, currency and text data for the account tab, and taps its
 * about-us row. Both tests write into the application-wide session before building an activity,
 * and each settles its work afterwards.
 */
package com.cytavex.androidside.presentation.screen.aboutus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.model.IntentKeys;
import app.testing.LocalBackend;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A row of the about-us menu loads its document from the backend and shows it on the static page; a guest's
 * about-us row on the account tab opens that menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AboutUsScreenTest {
    /**
     * One backend, started once, serves both tests.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // The answer's value field is the HTML the static page is expected to receive.
        backend = LocalBackend.start().answer("/document/renderdocument",
                "{\"key\":\"about\",\"value\":\"<h1>About Cytavex</h1>\"}");
    }

    @Test
    public void theFirstRowShowsTheAboutDocumentUnderItsTitle() throws Exception {
        // The ids go into the application-wide session before the activity is built, so the screen
        // starts with them in place.
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        AboutUsActivity screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        RecyclerView menu = screen.binding.aboutUsRecyclerView;
        // Rows appear only after the menu is filled and laid out, so this waits for position 0 to
        // have a view holder.
        assertTrue(LocalBackend.waitFor(() -> menu.findViewHolderForAdapterPosition(0) != null));
        // Drops activities started during setup, so getNextStartedActivity later returns the one
        // the tap starts.
        shadowOf(screen).clearNextStartedActivities();

        PhoneScreen.tap("the first row", menu.findViewHolderForAdapterPosition(0).itemView);

        // A one-element array lets the lambda keep the intent it found, since a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        String asked = backend.bodyOf("/document/renderdocument");
        // The request body must begin with a data field of 17 for the first row.
        assertTrue(asked, asked.startsWith("{\"data\":17,"));
        assertEquals(AboutUsStaticActivity.class.getName(), next[0].getComponent().getClassName());
        // The answer's HTML is passed on unchanged as the page source.
        assertEquals("<h1>About Cytavex</h1>", next[0].getStringExtra(IntentKeys.WEB_VIEW_SOURCE));
        // The page title is the adapter's first data entry, the same text the tapped row came
        // from.
        assertEquals(AboutUsActivity.getAdapter(screen).dataList.get(0), next[0].getStringExtra(IntentKeys.WEB_VIEW_TITLE));
    }

    @Test
    public void aGuestsAboutUsRowOnTheAccountTabOpensTheAboutUsMenu() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // One active English language and one euro currency, both selected, give the account tab's
        // language and currency rows their data.
        session.activeLanguageList.add(new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB"));
        session.selectedAppLanguage = "en-US";
        ActiveCurrencyResponse euro = new ActiveCurrencyResponse();
        euro.code = "EUR";
        euro.preferredSymbol = "€";
        session.activeCurrenciesList.add(euro);
        session.currencyReferenceCode = "EUR";
        // storeWithHomeTabs is used because the account screen is shown inside home, whose tabs
        // need their own texts too.
        StoredTexts.storeWithHomeTabs("main_account_title", "main_account_screen_login_button_text", "currency_title",
                "campaigns_title", "account_about_us_label");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.selectTab(MainActivity.TAB_ACCOUNT);
        // The account tab's fragment is a container; the guest screen is placed in its child
        // fragment manager.
        Fragment account = home.pagerAdapter.getCachedFragment(MainActivity.TAB_ACCOUNT);
        MainAccountFragment[] guest = new MainAccountFragment[1];
        // Waits until the container holds a MainAccountFragment whose binding is set, and keeps it
        // in guest.
        assertTrue(LocalBackend.waitFor(() -> account.getChildFragmentManager().findFragmentById(R.id.containerLayout) instanceof MainAccountFragment
                && (guest[0] = (MainAccountFragment) account.getChildFragmentManager().findFragmentById(R.id.containerLayout)).binding != null));
        RecyclerView rows = guest[0].binding.multiLanguageAndMultiCurrencyRecyclerView;
        // The list is passed to PhoneScreen.frames before its rows are looked up by position.
        PhoneScreen.frames(rows);
        // Clears activities started while home was set up, so the next assertion sees only the one
        // the tap started.
        shadowOf(home).clearNextStartedActivities();

        // Language, currency, campaigns, about us
        PhoneScreen.tap("the about-us row", rows.findViewHolderForAdapterPosition(3).itemView);

        // The tap must start the about-us menu activity.
        assertEquals(AboutUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
