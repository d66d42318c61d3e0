package com.cytavex.androidside.presentation.screen.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cytavex.androidside.CytavexApplication;
import com.cytavex.androidside.presentation.screen.home.MainActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1-2: the app starts on its splash, loads the start-up data from the backend and opens home. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private static final MockWebServer server = new MockWebServer();
    private static final List<String> asked = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startTheBackendOnThisMachine() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().toLowerCase();
                asked.add(path);
                return new MockResponse().setBody("{\"status\":\"Success\",\"data\":" + answer(path) + "}");
            }
        });
        server.start();
        System.setProperty("cytavex.api.baseUrl", server.url("/").toString());
    }

    private static String answer(String path) {
        switch (path) {
            case "/client/getparameters":
                return "[{\"name\":\"Verticals\",\"parameters\":{\"EnabledVerticals\":\"Bus,Flight,Hotel\"}}]";
            case "/client/getsession":
                return "{\"session-id\":\"s-1\",\"device-id\":\"d-1\",\"clean-session-id\":\"cs-1\",\"clean-device-id\":\"cd-1\",\"ip-country\":\"DE\"}";
            case "/language/getactivelanguages":
                return "[{\"code\":\"en-US\",\"name\":\"English\",\"native-name\":\"English\",\"is-popular\":true}]";
            case "/currency/getactivecurrencies":
                return "[{\"code\":\"EUR\",\"name\":\"Euro\",\"is-popular\":true},{\"code\":\"TRY\",\"name\":\"Lira\"}]";
            case "/client/getcurrencyexchangerates":
                return "[{\"from\":\"EUR\",\"to\":\"TRY\",\"rate\":35.2}]";
            default:
                return "[]";
        }
    }

    @Test
    public void launchLoadsTheStartUpDataAndOpensHome() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }

        assertNotNull("MainActivity was not started; asked: " + asked, next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(asked.toString(), asked.contains("/client/getsession"));
        CytavexApplication app = CytavexApplication.sInstance;
        assertEquals("s-1", app.session.sessionID);
        assertEquals("bus,flight,hotel", app.session.availableJourney);
    }
}
