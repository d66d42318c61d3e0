/*
 * Robolectric test that starts the ferry journey list with a page URL in its intent and a session
 * holding a token and currency. It checks that the web view loads exactly that URL and fills the
 * screen once measured at the configured size. It also checks that the site's cookies carry the
 * token and currency, and that the back arrow finishes the activity when the page has no history.
 */
package com.cytavex.androidside.presentation.screen.journeylist.ferryjourneylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;

import app.binding.FerryAboutUsBinding;
import app.common.model.IntentKeys;
import app.localization.LocalizationTextEntity;
import app.testing.LocalBackend;
import app.testing.PhoneScreen;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.data.local.db.AppDb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The ferry journey list opens the searched journeys' page with the member's session cookie. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class FerryJourneyListTest {

    @Test
    public void theListOpensTheSearchPageWithTheSessionCookies() throws Exception {
        LocalBackend.start();
        CytavexApplication app = CytavexApplication.sInstance;
        app.session.deviceID = "d-1";
        app.session.sessionID = "s-1";
        // tok-1 and EUR reappear below as the ob:MobileFerryCookie and ob:Currency cookie values.
        app.session.token = "tok-1";
        app.session.currencyReferenceCode = "EUR";
        LocalizationTextEntity text = new LocalizationTextEntity();
        text.key = "home_tab_title_ferry";
        text.value = "Ferry";
        app.session.localizationTextResponse.add(text);
        // The title text is put both into the session's list and into the database.
        AppDb.getInstance(app).localizationTextDao().insertAll(text);
        String url = "https://www.ticket-portal.example/ferry?from=1&to=2&date=2026-12-20";
        Intent intent = new Intent(app, FerryJourneyListActivity.class).putExtra(IntentKeys.FERRY_URL_CONSTANT, url);

        FerryJourneyListActivity list = Robolectric.buildActivity(FerryJourneyListActivity.class, intent).setup().get();

        assertEquals(url, shadowOf(((FerryAboutUsBinding) list.binding).aboutUsWebView).getLastLoadedUrl());
        // the page takes the screen
        android.view.View screen = list.getWindow().getDecorView();
        // At xhdpi the density is 2, so the configured 360 by 740 dp screen is 720 by 1480 pixels,
        // the sizes measured and laid out here.
        screen.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1480, android.view.View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1480);
        // More than 740 pixels means the web view takes over half of the 1480-pixel screen height.
        assertTrue(((FerryAboutUsBinding) list.binding).aboutUsWebView.getMeasuredHeight() > 740);
        // Cookies are read for the site's root, where both values are expected.
        String cookies = CookieManager.getInstance().getCookie("https://www.ticket-portal.example/");
        assertTrue(cookies, cookies.contains("ob:MobileFerryCookie=tok-1") && cookies.contains("ob:Currency=EUR"));
        // with no page to go back to, the back arrow above the page closes it
        PhoneScreen.tap("the back arrow", ((FerryAboutUsBinding) list.binding).backImageView);
        assertTrue(list.isFinishing());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        // Lets the backend's outstanding work finish before the next test.
        LocalBackend.settle();
    }
}
