/*
 * Each test seeds the app session by hand instead of running the splash, stores the screen texts
 * it needs, builds the settings activity and reaches its fragments through their container ids.
 * The currency test then reads the session, the default preferences and the activity the screen
 * starts. The language test goes further. It serves a full start from the local backend, hands
 * each started intent to the next activity it builds (settings, splash, home) and waits for home's
 * campaigns tab to show a translated title.
 */
package com.cytavex.androidside.presentation.screen.home.account.membership.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import app.campaign.CampaignContainerFragment;
import app.campaign3.CampaignFragment;
import app.testing.LocalBackend;
import app.ui.adapter.BaseListAdapter;

import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;
import com.cytavex.androidside.presentation.screen.home.MainActivity;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * On the language and currency screen the user opens the currency list (the active currencies the
 * splash loaded) and picks one; the choice is kept and the app restarts from the splash to load in it. A language
 * picked restarts the app the same way, into home with that language's texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LanguageAndCurrencyScreenTest {
    /**
     * One server serves the whole class. The language test replaces its answers and its
     * dispatcher, and both changes stay on this shared instance for any test that runs after it.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    /**
     * Builds an active currency from its parts, with a name derived from the code: currency("GBP",
     * "£", 2) gives code GBP, name "GBP name", symbol £ and index 2.
     */
    private static ActiveCurrencyResponse currency(String code, String symbol, int index) {
        ActiveCurrencyResponse currency = new ActiveCurrencyResponse();
        currency.code = code;
        currency.name = code + " name";
        currency.preferredSymbol = symbol;
        currency.index = index;
        return currency;
    }

    @Test
    public void pickingACurrencyKeepsItAndRestartsFromTheSplash() throws Exception {
        // The session is filled directly, so this test makes no backend request of its own to load
        // languages or currencies.
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.activeLanguageList.add(new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB"));
        session.selectedAppLanguage = "en-US";
        session.activeCurrenciesList.add(currency("EUR", "€", 1));
        session.activeCurrenciesList.add(currency("GBP", "£", 2));
        // EUR as the reference code makes it the current currency, which the list is expected to
        // put first.
        session.currencyReferenceCode = "EUR";
        StoredTexts.store("main_account_title", "main_account_screen_login_button_text", "currency_title",
                "popular_currency_title", "all_currency_title", "title_currency_options");
        MultiLanguageMultiCurrencyActivity screen = Robolectric.buildActivity(MultiLanguageMultiCurrencyActivity.class).setup().get();
        MainAccountFragment settings = (MainAccountFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_main_multi_language_multi_currency);

        // the currency row, tapped on the settings screen, opens the currencies over it
        androidx.recyclerview.widget.RecyclerView options = settings.binding.multiLanguageAndMultiCurrencyRecyclerView;
        // The recycler view is laid out before the lookup below, because
        // findViewHolderForAdapterPosition returns null for a position that has no bound view
        // holder.
        PhoneScreen.frames(options);
        // Position 1 is the currency row; the language test opens the language list through option
        // 0.
        PhoneScreen.tap("the currency row", options.findViewHolderForAdapterPosition(1).itemView);
        LanguageCurrencySelectionFragment currencies = (LanguageCurrencySelectionFragment) settings.getChildFragmentManager()
                .findFragmentById(R.id.frame_main_account_layout);
        PhoneScreen.assertReachable("the currencies", currencies.binding.languageCurrencyRecyclerview);
        // The current currency is listed first.
        List<?> shown = ((BaseListAdapter) currencies.binding.languageCurrencyRecyclerview.getAdapter()).dataList;
        // Two currencies were seeded, so the list holds both and nothing else.
        assertEquals(2, shown.size());
        assertEquals("EUR", ((CurrencyOptionsModel) shown.get(0)).shortNameCurrency);
        // Index 1 is the second entry in the list, GBP, because EUR is listed first.
        LanguageCurrencySelectionFragment.selectCurrency(currencies, 1);

        assertEquals("GBP", session.currencyReferenceCode);
        // The choice must also be in the default shared preferences, so that the restarted app can
        // read it.
        assertEquals("GBP", PreferenceManager.getDefaultSharedPreferences(screen).getString("Locale.Helper.Selected.CURRENCY", null));
        // The one-element array lets the lambda keep the intent it found. Each
        // getNextStartedActivity call consumes one intent, so polling skips any started activity
        // that is not the splash until the splash appears.
        Intent[] next = new Intent[1];
        assertTrue(LocalBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                && next[0].getComponent() != null && SplashScreen.class.getName().equals(next[0].getComponent().getClassName())));
    }

    /**
     * Another language chosen, the app restarts through the splash into home, whose texts come only after it is
     * drawn: home shows the chosen language's texts.
     */
    @Test
    public void choosingALanguageRestartsIntoHomeWithItsTexts() throws Exception {
        // The backend answers every path the splash and home request on the restart. The only
        // localization it serves turns main_account_title into "Hesabım", and the final assertion
        // looks for that text.
        String languages = "[{\"code\":\"en-US\",\"name\":\"English\",\"native-name\":\"English\",\"is-popular\":true},"
                + "{\"code\":\"tr-TR\",\"name\":\"Turkish\",\"native-name\":\"Türkçe\",\"is-popular\":true}]";
        String parameters = "[{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Bus\"}},{\"name\":\"Images\",\"parameters\":{\"LanguageIcon\":\"https://images.example/{languageCode}.png\"}},"
                + "{\"name\":\"Tenant\",\"parameters\":{\"LastLocalizationTime\":\"2026-12-01T00:00:00\"}}]";
        backend.answer("/client/getparameters", parameters).answer("/language/getactivelanguages", languages)
                .answer("/client/getsession", "{\"session-id\":\"s-2\",\"device-id\":\"d-2\",\"ip-country\":\"DE\"}")
                .answer("/currency/getactivecurrencies", "[{\"code\":\"EUR\",\"name\":\"Euro\",\"preferred-symbol\":\"€\",\"is-popular\":true}]")
                .answer("/hotel/getskeletonparameters", "[{\"name\":\"SlowSpeed\",\"value\":\"3000\"},{\"name\":\"NormalSpeed\",\"value\":\"1000\"}]")
                .answer("/localization/getlocalizations", "[{\"id\":0,\"context\":\"main_account_title\",\"value\":\"Hesabım\"}]");
        // Localization requests are held for 1500 ms and every other request is answered at once,
        // so the texts reach home only after it has been drawn.
        backend.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().equalsIgnoreCase("/localization/getlocalizations")) {
                    Thread.sleep(1500);
                }
                return backend.dispatch(request);
            }
        });
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        // The session's parameters and languages are parsed from the same JSON the backend serves,
        // so the session and the server start out agreeing.
        session.parametersList = new Gson().fromJson(parameters, new TypeToken<List<com.cytavex.androidside.domain.entity.Parameters>>() { }.getType());
        session.activeLanguageList = new Gson().fromJson(languages, new TypeToken<List<ActiveLanguageResponse>>() { }.getType());
        session.selectedAppLanguage = "en-US";
        session.currencyReferenceCode = "EUR";
        // Home asked for this start's texts already.
        session.isGettinLocalizationText = true;
        StoredTexts.store("main_account_title", "main_account_screen_login_button_text", "language_title",
                "popular_languages_title", "all_languages_title", "title_language_options");
        MultiLanguageMultiCurrencyActivity screen = Robolectric.buildActivity(MultiLanguageMultiCurrencyActivity.class).setup().get();
        MainAccountFragment settings = (MainAccountFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_main_multi_language_multi_currency);
        // Option 0 opens the language list inside the settings fragment's child container.
        settings.onOptionClicked(0);
        // Idling the main looper runs the pending fragment transaction, so the language fragment
        // can be found in the next statement.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The current language is listed first, Turkish next.
        LanguageCurrencySelectionFragment.selectLanguage((LanguageCurrencySelectionFragment) settings.getChildFragmentManager()
                .findFragmentById(R.id.frame_main_account_layout), 1);

        Intent[] next = new Intent[1];
        // Robolectric only records the activities an app starts, so each recorded intent is given
        // to the next activity built by hand: first the splash, then home.
        assertTrue(LocalBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null));
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, next[0]).setup().get();
        assertTrue("asked: " + backend.paths(), LocalBackend.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next[0]).setup();
        // Home draws its tabs (frames) before the texts come.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // The language picked on the settings screen is already in the session before home's texts
        // arrive.
        assertEquals("tr-TR", session.selectedAppLanguage);
        CampaignFragment[] guest = new CampaignFragment[1];
        // The wait digs through the cached campaigns tab to its child campaign fragment and passes
        // once that fragment's not-logged-in title shows the Turkish text, which only the delayed
        // localization answer supplies.
        assertTrue(LocalBackend.waitFor(() -> (guest[0] = (CampaignFragment) ((CampaignContainerFragment) home.get().pagerAdapter
                .getCachedFragment(MainActivity.TAB_CAMPAIGNS)).getChildFragmentManager().findFragmentById(R.id.campaign_container_fragment_view_2)) != null
                && guest[0].binding != null && "Hesabım".contentEquals(guest[0].binding.titleNotLoginDialog.getText())));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
