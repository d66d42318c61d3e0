package app.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.MasterpassBackend;
import backend.TravelBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockWebServer;

import playservices.MapsBitmapDescriptors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's host (no test): Robolectric stands in for Android. The backend stand-ins (stubs/backend) serve on free
 * ports of this machine and the settings point at them; the app starts as Android starts it, with the manifest's
 * application and its launcher activity, and follows the splash into the screen it opens. What that screen shows (its
 * visible texts) is printed and written to target/host/home.txt, its picture to target/host/home.png.
 * Run by ./run.sh (surefire, this class only).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppHost {
    private static final MockWebServer BACKEND = new MockWebServer();
    private static final MockWebServer MASTERPASS = new MockWebServer();

    @BeforeClass
    public static void startTheBackends() throws Exception {
        BACKEND.setDispatcher(new TravelBackend());
        BACKEND.start();
        MASTERPASS.setDispatcher(new MasterpassBackend());
        MASTERPASS.start();
        System.setProperty("cytavex.api.baseUrl", BACKEND.url("/").toString());
        System.setProperty("cytavex.masterpass.baseUrl", MASTERPASS.url("/").toString());
        // the card numbers the app sends the Masterpass service are encrypted with that service's public key
        System.setProperty("cytavex.masterpass.publicKey", MasterpassBackend.PUBLIC_KEY);
        // a shared favourite list's link: a path of the backend stand-in with the list's code
        System.setProperty("cytavex.hotel.favoriteShareLink", BACKEND.url("/").toString() + "favorites/{code}");
        // the Maps SDK's bitmap descriptors, which Play services (no part of Robolectric) makes on a device
        MapsBitmapDescriptors.setUp();
    }

    @AfterClass
    public static void stopTheBackends() throws Exception {
        BACKEND.shutdown();
        MASTERPASS.shutdown();
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        Intent next = null;
        for (int i = 0; i < 600 && next == null; i++) {
            idle(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException("the splash opened no screen; the backend was asked " + BACKEND.getRequestCount() + " times");
        }
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        for (int i = 0; i < 60; i++) {
            idle(50);
        }
        View root = home.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        visibleTexts(root, texts);
        File out = new File("target/host");
        out.mkdirs();
        try (PrintWriter writer = new PrintWriter(new File(out, "home.txt"), StandardCharsets.UTF_8.name())) {
            writer.println(home.getClass().getName());
            for (String text : texts) {
                writer.println(text);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream png = new FileOutputStream(new File(out, "home.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Screen: " + home.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    /** Runs what the main looper has, then waits a little for the answers of the backend. */
    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(millis);
    }

    /** The texts of the views shown on the screen (not those of pages scrolled out of it). */
    private static void visibleTexts(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
