/*
 * Robolectric tests build SplashScreen against a backend that answers the start-up calls:
 * parameters, session, languages, currencies, exchange rates and skeleton parameters. Each test
 * waits for the next started activity, checks that it is MainActivity, and then reads what the
 * splash left in the session or in preferences. The Romania test swaps three answers inside a try
 * block. Its finally block restores the defaults registered in @BeforeClass, because the backend
 * is static and shared by the class.
 */
package com.cytavex.androidside.presentation.screen.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.currency2.LocaleHelper;

import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.entity.User;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts on its splash, loads the start-up data from the backend and opens home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        // EnabledVerticals "Bus,Flight,Hotel" comes back in the session as "bus,flight,hotel", the
        // lowercased form asserted below.
        backend = LocalBackend.start()
                .answer("/client/getparameters", "[{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Bus,Flight,Hotel\"}}]")
                .answer("/client/getsession", "{\"session-id\":\"s-1\",\"device-id\":\"d-1\",\"clean-session-id\":\"cs-1\",\"clean-device-id\":\"cd-1\",\"ip-country\":\"DE\"}")
                .answer("/language/getactivelanguages", "[{\"code\":\"en-US\",\"name\":\"English\",\"native-name\":\"English\",\"is-popular\":true}]")
                .answer("/currency/getactivecurrencies", "[{\"code\":\"EUR\",\"name\":\"Euro\",\"is-popular\":true},{\"code\":\"TRY\",\"name\":\"Lira\"}]")
                .answer("/client/getcurrencyexchangerates", "[{\"from\":\"EUR\",\"to\":\"TRY\",\"rate\":35.2}]")
                .answer("/hotel/getskeletonparameters", "[{\"name\":\"SlowSpeed\",\"value\":\"3000\"},{\"name\":\"NormalSpeed\",\"value\":\"1000\"}]");
    }

    @Test
    public void launchLoadsTheStartUpDataAndOpensHome() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] next = new Intent[1];

        // getNextStartedActivity consumes the intent it returns, so the lambda keeps the first
        // non-null one in next[0] for the checks that follow.
        assertTrue("MainActivity was not started; asked: " + backend.paths(),
                LocalBackend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        CytavexApplication app = CytavexApplication.sInstance;
        assertEquals("s-1", app.session.sessionID);
        assertEquals("bus,flight,hotel", app.session.availableJourney);
        assertEquals("EUR", app.session.currencyReferenceCode);
        // The IP country (DE) matches no language: English and the euro, which the start's tracking reads
        assertEquals("EUR", ((com.cytavex.androidside.domain.model.ActiveCurrencyResponse) app.session.activeCurrencyOptional.get()).code);
    }

    /** A signed-in member whose full name is a single word is taken home as well. */
    @Test
    public void aMemberWithAOneWordNameIsTakenHome() throws Exception {
        CytavexSession session = CytavexApplication.sInstance.session;
        // A logged-in session with a Gson-parsed user whose full-name "Cher" holds no space
        // exercises the one-word name path of the start-up.
        session.isLogin = true;
        session.user = new Gson().fromJson("{\"email\":\"cher@example.com\",\"full-name\":\"Cher\"}", User.class);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent[] next = new Intent[1];

        assertTrue("MainActivity was not started; asked: " + backend.paths(),
                LocalBackend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** A first start from Romania (ro-RO matches the IP country) picks the leu and keeps it for later starts. */
    @Test
    public void aFirstStartKeepsTheCurrencyItPicksForTheIpCountry() throws Exception {
        // The session now reports RO, the only active language is ro-RO, and RON carries the
        // preferred symbol "lei" that the splash is expected to store.
        backend.answer("/client/getsession", "{\"session-id\":\"s-1\",\"device-id\":\"d-1\",\"clean-session-id\":\"cs-1\",\"clean-device-id\":\"cd-1\",\"ip-country\":\"RO\"}")
                .answer("/language/getactivelanguages", "[{\"code\":\"ro-RO\",\"name\":\"Romanian\",\"native-name\":\"Română\",\"is-popular\":true}]")
                .answer("/currency/getactivecurrencies", "[{\"code\":\"EUR\",\"name\":\"Euro\",\"is-popular\":true},{\"code\":\"RON\",\"name\":\"Leu\",\"preferred-symbol\":\"lei\"}]");
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

            assertTrue("MainActivity was not started; asked: " + backend.paths(),
                    LocalBackend.waitFor(() -> shadowOf(splash).getNextStartedActivity() != null));
            assertEquals("RON", CytavexApplication.sInstance.session.currencyReferenceCode);
            // what the next start restores
            SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(splash);
            assertEquals("RON", stored.getString(LocaleHelper.SELECTED_CURRENCY, null));
            assertEquals("lei", stored.getString(LocaleHelper.SELECTED_CURRENCY_SYMBOL, null));
        } finally {
            // Without this restore, later tests in the class would receive the Romanian session,
            // language and currency answers.
            backend.answer("/client/getsession", "{\"session-id\":\"s-1\",\"device-id\":\"d-1\",\"clean-session-id\":\"cs-1\",\"clean-device-id\":\"cd-1\",\"ip-country\":\"DE\"}")
                    .answer("/language/getactivelanguages", "[{\"code\":\"en-US\",\"name\":\"English\",\"native-name\":\"English\",\"is-popular\":true}]")
                    .answer("/currency/getactivecurrencies", "[{\"code\":\"EUR\",\"name\":\"Euro\",\"is-popular\":true},{\"code\":\"TRY\",\"name\":\"Lira\"}]");
        }
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Settling lets the requests this test started finish before the next test runs.
        LocalBackend.settle();
    }
}
