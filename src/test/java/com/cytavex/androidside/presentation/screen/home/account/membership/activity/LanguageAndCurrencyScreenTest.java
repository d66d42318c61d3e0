package com.cytavex.androidside.presentation.screen.home.account.membership.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import app.testing.LocalBackend;
import app.ui.adapter.BaseListAdapter;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.R;
import com.cytavex.androidside.data.common.CytavexSession;
import com.cytavex.androidside.domain.model.ActiveCurrencyResponse;
import com.cytavex.androidside.domain.model.ActiveLanguageResponse;
import com.cytavex.androidside.domain.entity.multiLanguageAndMultiCurrency.CurrencyOptionsModel;
import com.cytavex.androidside.presentation.screen.home.account.StoredTexts;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.LanguageCurrencySelectionFragment;
import com.cytavex.androidside.presentation.screen.home.account.membership.fragment.MainAccountFragment;
import com.cytavex.androidside.presentation.screen.splash.activity.SplashScreen;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 60: on the language and currency screen the user opens the currency list (the active currencies the
 * splash loaded) and picks one; the choice is kept and the app restarts from the splash to load in it.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndCurrencyScreenTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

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
        CytavexSession session = CytavexApplication.sInstance.session;
        session.deviceID = "d-1";
        session.sessionID = "s-1";
        session.activeLanguageList.add(new ActiveLanguageResponse("English", "English", "en-US", "EUR", true, "GB"));
        session.selectedAppLanguage = "en-US";
        session.activeCurrenciesList.add(currency("EUR", "€", 1));
        session.activeCurrenciesList.add(currency("GBP", "£", 2));
        session.currencyReferenceCode = "EUR";
        StoredTexts.store("main_account_title", "main_account_screen_login_button_text", "currency_title",
                "popular_currency_title", "all_currency_title", "title_currency_options");
        MultiLanguageMultiCurrencyActivity screen = Robolectric.buildActivity(MultiLanguageMultiCurrencyActivity.class).setup().get();
        MainAccountFragment settings = (MainAccountFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_main_multi_language_multi_currency);

        settings.onOptionClicked(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LanguageCurrencySelectionFragment currencies = (LanguageCurrencySelectionFragment) settings.getChildFragmentManager()
                .findFragmentById(R.id.frame_main_account_layout);
        // The current currency is listed first.
        List<?> shown = ((BaseListAdapter) currencies.binding.languageCurrencyRecyclerview.getAdapter()).dataList;
        assertEquals(2, shown.size());
        assertEquals("EUR", ((CurrencyOptionsModel) shown.get(0)).shortNameCurrency);
        LanguageCurrencySelectionFragment.selectCurrency(currencies, 1);

        assertEquals("GBP", session.currencyReferenceCode);
        assertEquals("GBP", PreferenceManager.getDefaultSharedPreferences(screen).getString("Locale.Helper.Selected.CURRENCY", null));
        Intent[] next = new Intent[1];
        assertTrue(LocalBackend.waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null
                && next[0].getComponent() != null && SplashScreen.class.getName().equals(next[0].getComponent().getClassName())));
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
