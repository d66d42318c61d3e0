/*
 * Checks the home activity's tab pager and bottom navigation, and its request for special days,
 * against a local backend. The first test stores a set of texts, as the splash screen would, in
 * both the session and the app database. It checks the pager, a tab switch and the parsed special
 * days. The second test empties the stored texts and checks each tab can be selected and that a
 * screen falls back to string resources. The third test, on a phone-sized screen, checks every
 * navigation item and a tap on tickets. The recursive shows helper searches an item's view tree
 * for a visible title or icon.
 */
package com.cytavex.androidside.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.campaign.CampaignContainerFragment;
import app.campaign3.CampaignFragment;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.local.db.AppDb;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home opens on its five tabs, switches tab from the bottom navigation and loads the special days. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Started once and shared by all three tests.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // One special day, which the session is expected to store keyed by its date.
        backend = LocalBackend.start()
                .answer("/utility/getspecialdays", "[{\"id\":1,\"name\":\"Christmas\",\"date\":\"2026-12-25T00:00:00\"}]");
    }

    @Test
    public void homeShowsTheTabsSwitchesTabAndLoadsTheSpecialDays() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        // What the splash leaves: the session ids and the texts it stored.
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        // Each key is stored with itself as its value.
        String[] keys = {"account_help_label", "campaign_empty_button_text", "campaign_empty_description_text",
                "campaign_empty_title_text", "main_account_title", "or_label", "pnr_search_button_text", "pnr_search_login_text",
                "pnr_search_login_text_label", "title_login_as_a_member", "account_about_us_label", "campaigns_title", "currency_title",
                "main_account_screen_login_button_text"};
        for (String key : keys) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            // The id is the list's size before adding, so ids count up from the list's current
            // length, 0 for the first key when the list is empty.
            text.id = app.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
            // The same entity goes into the session list and the database, as both are places
            // screens read texts from.
            AppDb.getInstance(app).localizationTextDao().insertAll(text);
        }

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The pager holds five pages.
        assertEquals(5, home.pagerAdapter.getCount());
        assertEquals(MainActivity.DEFAULT_INDEX, home.mainViewPager.getCurrentItem());
        // The tab constant serves both as the navigation item id and as the pager index it must
        // move to.
        home.bottomNavigationView.setSelectedItemId(MainActivity.TAB_TICKETS);
        assertEquals(MainActivity.TAB_TICKETS, home.mainViewPager.getCurrentItem());

        // connectedDays stays null until the special days answer is handled, so this waits for it.
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> app.session.connectedDays != null));
        assertTrue(backend.paths().contains("/utility/getspecialdays"));
        // Each day's full date-time is stored under the date part of that value.
        assertEquals("2026-12-25T00:00:00", app.session.connectedDays.get("2026-12-25"));
    }

    /** A first start has stored no texts yet: each screen shows the string resource named by its text's key. */
    @Test
    public void homeOpensOnEachTabWithNoTextsStored() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        // Empties the stored texts so home starts as on a first start.
        AppDb.getInstance(app).localizationTextDao().deleteAll();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Walks every tab from tickets to account, relying on those constants bounding the tab
        // range in order.
        for (int tab = MainActivity.TAB_TICKETS; tab <= MainActivity.TAB_ACCOUNT; tab++) {
            home.bottomNavigationView.setSelectedItemId(tab);
            assertEquals(tab, home.mainViewPager.getCurrentItem());
        }

        // The campaigns tab's fragment is a container; the guest campaign fragment is its child in
        // campaign_container_fragment_view_2.
        CampaignContainerFragment campaigns = (CampaignContainerFragment) home.pagerAdapter.getCachedFragment(MainActivity.TAB_CAMPAIGNS);
        CampaignFragment[] guest = new CampaignFragment[1];
        // Waits until the child fragment exists and its binding is set, keeping it in guest.
        assertTrue(LocalBackend.waitFor(() -> (guest[0] = (CampaignFragment) campaigns.getChildFragmentManager()
                .findFragmentById(R.id.campaign_container_fragment_view_2)) != null && guest[0].binding != null));
        // With no texts stored, the title shows the string resource named main_account_title.
        assertEquals(home.getString(R.string.main_account_title), guest[0].binding.titleNotLoginDialog.getText().toString());
    }

    /**
     * On a phone's screen each item of the bottom navigation can be reached and shows its icon and its title; a
     * finger's tap on the tickets item opens the tickets page.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xhdpi")
    public void onAPhoneEachTabShowsItsIconAndTitleAndATapOnTicketsOpensIt() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The bottom navigation's first child is the view that holds one child per item.
        ViewGroup items = (ViewGroup) home.bottomNavigationView.getChildAt(0);
        assertEquals(5, items.getChildCount());
        for (int tab = 0; tab < items.getChildCount(); tab++) {
            String title = home.bottomNavigationView.getMenu().getItem(tab).getTitle().toString();
            View item = items.getChildAt(tab);
            // PhoneScreen.assertReachable is given the item and its title for the failure message.
            PhoneScreen.assertReachable(title, item);
            // Passing false looks for the title as text and true for an icon.
            assertTrue(title + " shows no title", shows(item, title, false));
            assertTrue(title + " shows no icon", shows(item, title, true));
        }

        // A tap on the item's view, not setSelectedItemId, must switch the pager.
        PhoneScreen.tap("the tickets item", items.getChildAt(MainActivity.TAB_TICKETS));
        assertEquals(MainActivity.TAB_TICKETS, home.mainViewPager.getCurrentItem());
        View tickets = home.pagerAdapter.getCachedFragment(MainActivity.TAB_TICKETS).getView();
        Rect seen = new Rect();
        // A left edge of 0 means the tickets page sits at the screen's start, not partly scrolled
        // in.
        assertTrue("the tickets page is not on the screen", tickets.isShown() && tickets.getGlobalVisibleRect(seen) && seen.left == 0);
    }

    /** Whether the view shows, with some size, the title as a text or (icon) an image with a drawable. */
    private static boolean shows(View view, String title, boolean icon) {
        // A hidden or zero-sized view counts as not shown, and its children are not searched.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        // In icon mode the view must be an ImageView with a drawable; otherwise a TextView whose
        // text matches the title, compared with contentEquals so styled text counts too.
        if (icon ? view instanceof ImageView && ((ImageView) view).getDrawable() != null
                : view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Depth-first search of the children; the loop condition also checks for ViewGroup, so a
        // leaf view ends the loop at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), title, icon)) {
                return true;
            }
        }
        // Neither this view nor any child matched.
        return false;
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
