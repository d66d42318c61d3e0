package com.cytavex.androidside.presentation.screen.home.valrafen.ferryjourney;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.binding.FindFerryJourneyBinding;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.presentation.screen.home.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 41: the ferry search loads the sea ports (location/GetSeaLocations) when the user picks where from. */
@RunWith(RobolectricTestRunner.class)
public class FerrySearchLocationsTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start()
                .answer("/location/GetSeaLocations", "[{\"id\":\"7\",\"short-name\":\"Limassol\",\"long-name\":\"Limassol Port\"},"
                        + "{\"id\":\"9\",\"short-name\":\"Haifa\",\"long-name\":\"Haifa Port\"}]");
    }

    @Test
    public void pickingWhereFromLoadsTheSeaPorts() throws Exception {
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        String[] keys = {"account_help_label", "campaign_empty_button_text", "campaign_empty_description_text",
                "campaign_empty_title_text", "main_account_title", "or_label", "pnr_search_button_text", "pnr_search_login_text",
                "pnr_search_login_text_label", "title_login_as_a_member", "account_about_us_label", "campaigns_title", "currency_title",
                "main_account_screen_login_button_text", "add_passenger_label", "add_return_date", "departure_date",
                "find_ferry_journey_passenger_adult_label", "find_ferry_ticket", "from_where", "hotel_to_where", "return_date"};
        for (String key : keys) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = app.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
            AppDb.getInstance(app).localizationTextDao().insertAll(text);
        }
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FindFerryJourneyFragment ferry = new FindFerryJourneyFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ferry).commitNow();

        ((FindFerryJourneyBinding) ferry.binding).findFerryJourneyFromWhereLayout.performClick();

        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(
                () -> app.session.ferryLocations != null && app.session.ferryLocations.size() == 2));
        assertTrue(backend.paths().contains("/location/getsealocations"));
        assertEquals("Limassol", app.session.ferryLocations.get(0).shortName);
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
