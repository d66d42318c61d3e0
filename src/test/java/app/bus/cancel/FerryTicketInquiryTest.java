/*
 * Checks that the ferry ticket inquiry fragment, placed in TicketsActivity, loads a web page whose
 * address carries the language stored in the default shared preferences. Before the activity is
 * built, the test fills the session identifiers and puts four localization texts into both the
 * session list and the database. It then adds the fragment and reads the web view's last loaded
 * address through the view's Robolectric shadow.
 */
package app.bus.cancel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;
import com.cytavex.androidside.presentation.screen.tickets.activity.TicketsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ferry ticket inquiry opens the site's inquiry page in the user's language. */
@RunWith(RobolectricTestRunner.class)
public class FerryTicketInquiryTest {

    @Test
    public void theInquiryPageOpensInTheSavedLanguage() throws Exception {
        LocalBackend.start();
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        // Each text's value is its own key, so the screen shows the key itself; the id is the list
        // size before the add, which gives 0 to 3 when the list starts empty.
        for (String key : new String[] {"or_label", "pnr_search_button_text", "pnr_search_login_text", "pnr_search_login_text_label"}) {
            LocalizationTextEntity text = new LocalizationTextEntity();
            text.id = app.session.localizationTextResponse.size();
            text.key = key;
            text.value = key;
            app.session.localizationTextResponse.add(text);
            AppDb.getInstance(app).localizationTextDao().insertAll(text);
        }
        // commit writes synchronously, so "en" is stored before the activity is created, and it
        // appears as the language segment of the expected address.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Locale.Helper.Selected.Language", "en").commit();
        TicketsActivity host = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        FerryTicketInquiryFragment inquiry = new FerryTicketInquiryFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, inquiry).commitNow();

        assertEquals("https://www.travelsite.example/en/ferry-ticket-inquiry",
                shadowOf(inquiry.binding.aboutUsWebView).getLastLoadedUrl());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
