/*
 * One Robolectric test builds WebViewActivity from an intent carrying a URL on the local backend
 * and a title. It then checks the URL the web view last loaded and the text of the title label.
 */
package com.cytavex.androidside.presentation.screen.shared.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.common.model.IntentKeys;

import app.testing.LocalBackend;

import com.cytavex.androidside.CytavexApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web page screen opens the page it is given under the given title. */
@RunWith(RobolectricTestRunner.class)
public class WebPageScreenTest {
    private static LocalBackend backend;

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        backend = LocalBackend.start();
    }

    @Test
    public void thePageIsLoadedUnderItsTitle() {
        CytavexApplication.sInstance.session.deviceID = "d-1";
        CytavexApplication.sInstance.session.sessionID = "s-1";
        // The URL points at the local server, so any load stays on this machine; no answer is
        // registered for this path.
        String page = backend.server.url("/help/en-150").toString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(IntentKeys.WEB_VIEW_URL, page)
                .putExtra(IntentKeys.WEB_VIEW_TITLE, "Help");

        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        // The shadow records the URL the web view was asked to load, so the check does not depend
        // on any page content coming back.
        assertEquals(page, shadowOf(screen.binding.genericWebView).getLastLoadedUrl());
        assertEquals("Help", screen.binding.tabLabelTextview.getText().toString());
    }

    /** The work the test started ends before the next test runs. */
    @After
    public void letTheWorkEnd() throws Exception {
        LocalBackend.settle();
    }
}
