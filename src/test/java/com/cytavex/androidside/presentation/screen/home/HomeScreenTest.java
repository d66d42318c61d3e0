package com.cytavex.androidside.presentation.screen.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.campaign.CampaignContainerFragment;
import app.campaign3.CampaignFragment;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.local.db.AppDb;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 2: home opens on its five tabs, switches tab from the bottom navigation and loads the special days. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/utility/getspecialdays", "[{\"id\":1,\"name\":\"Christmas\",\"date\":\"2026-12-25T00:00:00\"}]");
    }

    @Test
    public void homeShowsTheTabsSwitchesTabAndLoadsTheSpecialDays() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        // What the splash leaves: the session ids and the texts it stored.
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        String[] keys = {"account_help_label", "campaign_empty_button_text", "campaign_empty_description_text",
                "campaign_empty_title_text", "main_account_title", "or_label", "pnr_search_button_text", "pnr_search_login_text",
                "pnr_search_login_text_label", "title_login_as_a_member", "account_about_us_label", "campaigns_title", "currency_title",
                "main_account_screen_login_button_text"};
        for (String key : keys) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = app.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
            AppDb.getInstance(app).localizationTextDao().insertAll(text);
        }

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(5, home.pagerAdapter.getCount());
        assertEquals(MainActivity.DEFAULT_INDEX, home.mainViewPager.getCurrentItem());
        home.bottomNavigationView.setSelectedItemId(MainActivity.TAB_TICKETS);
        assertEquals(MainActivity.TAB_TICKETS, home.mainViewPager.getCurrentItem());

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> app.session.connectedDays != null));
        assertTrue(backend.paths().contains("/utility/getspecialdays"));
        assertEquals("2026-12-25T00:00:00", app.session.connectedDays.get("2026-12-25"));
    }

    /** A first start has stored no texts yet: each screen shows the string resource named by its text's key. */
    @Test
    public void homeOpensOnEachTabWithNoTextsStored() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        AppDb.getInstance(app).localizationTextDao().deleteAll();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tab = MainActivity.TAB_TICKETS; tab <= MainActivity.TAB_ACCOUNT; tab++) {
            home.bottomNavigationView.setSelectedItemId(tab);
            assertEquals(tab, home.mainViewPager.getCurrentItem());
        }

        CampaignContainerFragment campaigns = (CampaignContainerFragment) home.pagerAdapter.getCachedFragment(MainActivity.TAB_CAMPAIGNS);
        CampaignFragment[] guest = new CampaignFragment[1];
        assertTrue(LocalBackend.waitFor(() -> (guest[0] = (CampaignFragment) campaigns.getChildFragmentManager()
                .findFragmentById(R.id.campaign_container_fragment_view_2)) != null && guest[0].binding != null));
        assertEquals(home.getString(R.string.main_account_title), guest[0].binding.titleNotLoginDialog.getText().toString());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
